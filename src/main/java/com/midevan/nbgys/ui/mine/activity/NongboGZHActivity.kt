/*
 * Shows the WeChat notification settings screen with two QR code images. On start it shows a
 * loading indicator, asks BindingWxViewModel for the WeChat QR code and loads the result into the
 * first image with Glide. Tapping either image opens a bottom list whose single entry saves that
 * image to the gallery once the storage permissions are granted.
 */
package com.midevan.nbgys.ui.mine.activity

import android.Manifest
import android.view.View
import androidx.activity.viewModels
import com.anchu.android.utils.PermissionDescBean
import com.anchu.android.utils.permission.PermissionHelper
import com.hjq.bar.TitleBar
import com.midevan.common.utils.SavePhotoUtils
import com.midevan.common.utils.ViewUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseActivity
import com.midevan.nbgys.databinding.ActivityAttentionGzhBinding
import com.midevan.nbgys.tools.glide.GlideUtils
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.ui.mine.mvvm.BindingWxViewModel
import com.lxj.xpopup.XPopup

/**
 * 关注农博公众号
 */
class NongboGZHActivity : BaseActivity() {
    override fun getLayoutId(): Int = R.layout.activity_attention_gzh

    private val bind: ActivityAttentionGzhBinding by lazy {
        ActivityAttentionGzhBinding.bind(contentView)
    }


    private val bindingWxVm: BindingWxViewModel by viewModels()

    override fun initView() {
        bind.ivWxQrcode.clickNoRepeat {
            saveQrcode(it)
        }
        bind.ivGzhQrcode.clickNoRepeat {
            saveQrcode(it)
        }
    }

    override fun initData() {
        // The indicator is dismissed only inside the callback, so it stays visible until the view
        // model calls back.
        showLoading()
        bindingWxVm.getWxQRCode {
            dismissLoading()
            GlideUtils.load(bind.ivWxQrcode, it)
        }
    }

    override fun initTitleBar(titleBar: TitleBar?) {
        super.initTitleBar(titleBar)
        titleBar?.setTitle("微信通知设置")
    }


    /**
     * Offers to save the clicked QR code view as an image, after storage permissions are granted.
     */
    private fun saveQrcode(it: View) {
        // The list has an empty title and a single option, so the lambda ignores the selected
        // position and text.
        XPopup.Builder(this)
            .asBottomList("", arrayOf("保存")) { _, _ ->
                PermissionHelper()
                    .permissions(
                        PermissionDescBean(
                            permission = Manifest.permission.READ_EXTERNAL_STORAGE,
                            permissionDesc = "访问文件权限使用说明:\n用于保存文件等场景"
                        ),
                        PermissionDescBean(
                            permission = Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            permissionDesc = "访问文件权限使用说明:\n用于保存文件等场景"
                        )
                    )
                    .onGranted {
                        // The bitmap is captured only after the permissions are granted, which
                        // happens after the user has picked save.
                        SavePhotoUtils
                            .saveImageToGallery(
                                this,
                                ViewUtils.getViewBp(it)
                            )
                    }
                    .request(this)

            }
            .show()
    }
}
