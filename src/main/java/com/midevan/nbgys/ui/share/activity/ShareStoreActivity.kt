/*
 * Displays a store's share card and offers several ways to share it. initData asks homeViewModel
 * for the store's score, which registerObserver shows in the rating bar. It also asks
 * shareViewModel for share info of type 8 for the storeId extra, and only then fills in the logo,
 * name and QR code and wires the share buttons. Each button takes one path: a WeChat image share
 * of a poster, a WeChat mini-program share, copying the share URL, or saving the poster to the
 * gallery. Both poster actions first ask for storage permissions, then call getPosterBitmap to
 * capture rootFrame.
 */
package com.midevan.nbgys.ui.share.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.anchu.android.utils.PermissionDescBean
import com.anchu.android.utils.permission.PermissionHelper
import com.midevan.common.utils.SavePhotoUtils
import com.midevan.common.utils.ShapeCreator
import com.midevan.common.utils.StringUtils
import com.midevan.common.utils.ToastUtils
import com.midevan.common.utils.ViewUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.app.Constants
import com.midevan.nbgys.base.BaseActivity
import com.midevan.nbgys.databinding.ActivityShareStoreBinding
import com.midevan.nbgys.tools.room.DBUserManager
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.load
import com.midevan.nbgys.tools.utils.ext.loadDefault
import com.midevan.nbgys.ui.home.viewmodel.HomeViewModel
import com.midevan.nbgys.ui.share.data.ShareBean
import com.midevan.nbgys.ui.share.viewmodel.ShareViewModel
import com.midevan.nbgys.wxapi.WXApiManager
import com.midevan.nbgys.wxapi.WxApiShare
import kotlinx.coroutines.launch

class ShareStoreActivity : BaseActivity() {

    private val shareViewModel by viewModels<ShareViewModel>()
    private val homeViewModel by viewModels<HomeViewModel>()

    /**
     * Read on first use from the extra that go() writes under the same key; if that extra is
     * missing or is not a String, the cast throws.
     */
    private val storeId by lazy {
        (intent?.extras?.get("storeId")) as String
    }

    /**
     * Binds to the contentView the base class already holds, so no second layout is inflated.
     */
    private val bind:ActivityShareStoreBinding by lazy {
        ActivityShareStoreBinding.bind(contentView)
    }
    override fun getLayoutId(): Int = R.layout.activity_share_store

    override fun isShowTitleBar(): Boolean {
       return false
    }

    override fun initView() {
        bind.apply {
            // The BSSH app type always gets the 3100 background but the default top image; other
            // app types choose both images by whether projectCode is "3100".
            if (Constants.APP_TYPE == Constants.AppType.BSSH) {
                rootFrame.setBackgroundResource(R.drawable.ic_share_store_bg_3100)
                storeTopIv.setImageRes(R.drawable.ic_share_store_top)
            }else {
                if (DBUserManager.projectCode  == "3100") {
                    rootFrame.setBackgroundResource(R.drawable.ic_share_store_bg_3100)
                    storeTopIv.setImageRes(R.drawable.ic_share_store_top_3100)
                }else {
                    rootFrame.setBackgroundResource(R.drawable.ic_share_store_bg)
                    storeTopIv.setImageRes(R.drawable.ic_share_store_top)
                }
            }
            ShapeCreator.create().setSolidColor(Color.WHITE).setCornerRadius(12f).into(contentRoot)
            ShapeCreator.create().setSolidColor(Color.parseColor("#33FFFFFF")).setCornerRadius(12f).into(shareMenuRoot)

            btnBack.clickNoRepeat { finish() }

            posterStepIv.setImageRes(R.drawable.ic_share_poster_step)
        }
    }

    /**
     * The loading indicator is dismissed whether or not the bean arrives, but the buttons are only
     * given click handlers when it is non-null, so a failed fetch leaves them doing nothing.
     */
    override fun initData() {

        showLoading()
        homeViewModel.getStoreInfo_2()
        shareViewModel.getShareInfo(storeId, 8){ bean ->
            dismissLoading()
            if(bean != null){
                bind.apply {
                    storeLogoIv.load(bean.imagePath)
                    storeNameTv.text = bean.shareTitle
                    storeQrCodeIv.loadDefault(bean.wxminiImage)

                    // Scene 0 is used for the friends button and scene 1 for the zone button; both
                    // produce the same poster bitmap and differ only in the scene passed to
                    // WXApiManager.
                    shareByFriends.clickNoRepeat { shareBitmap(0) }
                    shareByZone.clickNoRepeat { shareBitmap(1) }
                    shareBySmallApplet.clickNoRepeat { shareSmallProgram(bean) }
                    btnCopyLink.clickNoRepeat { StringUtils.copyContent(this@ShareStoreActivity,bean.shareUrl);ToastUtils.showLong("复制成功") }
                    btnSavePoster.clickNoRepeat { savePoster() }
                }

            }
        }
    }



    override fun registerObserver() {
        super.registerObserver()
        //获取基地详情
        homeViewModel.storeInfo.observe(this) {
            // The rating bar and label both show the raw score; for example, a score of 4.5 sets
            // the bar to 4.5 and the label to "4.5".
            bind.ratingBar.rating = it.score.toFloat()
            bind.ratingLabel.text = it.score.toString()
        }

    }


    /**
     * Builds a mini-program share from the fetched bean, with scene 3 for WXApiManager; only
     * errors are reported to the user, while success and cancel do nothing.
     */
    private fun shareSmallProgram(mData: ShareBean) {
        val shareInfo =WxApiShare.ShareInfo.createMini(
            mData.shareTitle,
            mData.description,
            mData.imagePath + "?x-oss-process=image/resize,w_300",
            mData.shareUrl,
            Constants.WX_SMALL_APP_ID,
            mData.wxminiPath,
            0
        )

        WXApiManager.share(3, shareInfo, object : WXApiManager.OnShareListener{
            override fun onSuccess() {

            }

            override fun onCancel() {
            }

            override fun onError(errorCode: Int, errorMsg: String) {
                ToastUtils.showShort(errorMsg)
            }
        })
    }

    /**
     * Starts the capture and the share only after the storage permissions are granted, inside
     * lifecycleScope so the work ends if the activity is destroyed.
     */
    private fun shareBitmap(scene: Int) {
        PermissionHelper()
            .permissions(
                PermissionDescBean("android.permission.READ_EXTERNAL_STORAGE", "访问文件权限使用说明:\n用于保存文件等场景"),
                PermissionDescBean("android.permission.WRITE_EXTERNAL_STORAGE", "访问文件权限使用说明:\n用于保存文件等场景")
            )
            .onGranted {
                // 同意权限
                lifecycleScope.launch {
                    val imagePosterBitmap = getPosterBitmap()
                    val shareInfo = WxApiShare.ShareInfo.createBitmap(imagePosterBitmap)

                    WXApiManager.share(scene, shareInfo, object :
                        WXApiManager.OnShareListener {
                        override fun onSuccess() {
                        }

                        override fun onCancel() {
                        }

                        override fun onError(errorCode: Int, errorMsg: String) {
                            showToast(errorMsg)
                        }

                    })
                }
            }.request(this)
    }

    private fun savePoster() {
        PermissionHelper()
            .permissions(
                PermissionDescBean("android.permission.READ_EXTERNAL_STORAGE", "访问文件权限使用说明:\n用于保存文件等场景"),
                PermissionDescBean("android.permission.WRITE_EXTERNAL_STORAGE", "访问文件权限使用说明:\n用于保存文件等场景")
            )
            .onGranted {
                // 同意权限
                lifecycleScope.launch {
                    SavePhotoUtils.saveImageToGallery(this@ShareStoreActivity,getPosterBitmap())
                }

            }.request(this)

    }

    /**
     * Hides the back button and the share menu and shows the step image, captures rootFrame, then
     * restores the controls at once. The step image goes back to INVISIBLE rather than GONE, so it
     * keeps its layout space and the card does not shift between normal view and capture.
     */
    private fun getPosterBitmap(): Bitmap {
        bind.btnBack.visibility = View.GONE
        bind.shareRoot.visibility = View.GONE
        bind.posterStepIv.visibility = View.VISIBLE
        val viewBp = ViewUtils.getViewBp(bind.rootFrame)
        bind.btnBack.visibility = View.VISIBLE
        bind.shareRoot.visibility = View.VISIBLE
        bind.posterStepIv.visibility = View.INVISIBLE
        return viewBp
    }

    companion object{
        /**
         * The only entry point shown; storeId must be passed here because the activity reads it
         * without a default.
         */
        fun go(context: Context ,storeId:String){
            val intent = Intent(context, ShareStoreActivity::class.java)
            intent.putExtra("storeId",storeId)
            context.startActivity(intent)
        }
    }
}
