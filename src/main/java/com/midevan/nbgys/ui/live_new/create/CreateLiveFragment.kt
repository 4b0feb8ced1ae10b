/*
 * Lets a host prepare a live broadcast: it gathers a title, a cover image, tags and goods choices
 * into the activity-scoped view model's submitLiveInfo, and shows a local camera preview while the
 * screen is resumed. A picked cover photo is uploaded through the fragment-scoped upload view
 * model, and the returned string is stored as both cover and share image. Submit stays disabled
 * until title and cover are both non-empty; pressing it marks the live as turned on, calls
 * createOrEditLive, routes to the live room when a result comes back, and finishes the activity.
 * The beauty, effect, camera and mirror controls all act through one LiveSettingHelper built over
 * the shared MLVBLiveRoom.
 */
package com.midevan.nbgys.ui.live_new.create

import android.Manifest
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.anchu.android.utils.PermissionDescBean
import com.midevan.common.utils.ShapeCreator
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.app.AnChuApp
import com.midevan.nbgys.base.BasePhotoMVVMFragment
import com.midevan.nbgys.common.FileUploadViewModel
import com.midevan.nbgys.databinding.FragmentCreateLiveBinding
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.color
import com.midevan.nbgys.tools.utils.ext.load
import com.midevan.nbgys.tools.utils.ext.requestPermission
import com.midevan.nbgys.ui.coupon.activity.CouponMainActivity
import com.midevan.nbgys.ui.live_new.live_sdk.MLVBLiveRoom
import com.midevan.nbgys.ui.live_new.routeToLiveRoom
import com.midevan.nbgys.ui.live_new.viewmodel.LiveManageViewModel
import com.midevan.nbgys.ui.say.dialog.TagChooseDialog
import com.luck.picture.lib.entity.LocalMedia
import java.io.File

class CreateLiveFragment : BasePhotoMVVMFragment() {

    /**
     * Binds lazily to contentView, so it must not be read before the base class has inflated the
     * layout from getLayoutId.
     */
    private val bind: FragmentCreateLiveBinding by lazy {
        FragmentCreateLiveBinding.bind(contentView)
    }

    /**
     * Scoped to the hosting activity, so submitLiveInfo and the goods counts are not tied to this
     * fragment's own view model scope.
     */
    private val liveManageViewModel by activityViewModels<LiveManageViewModel>()

    private val commonViewModel by viewModels<FileUploadViewModel>()

    /**
     * Assigned in initView; onResume and onPause use it, so initView has to run before either of
     * them.
     */
    private lateinit var mLiveRoom: MLVBLiveRoom

    private lateinit var liveSettingHelper: LiveSettingHelper

    override fun initView() {
        mLiveRoom = MLVBLiveRoom.sharedInstance(mContext)
        liveSettingHelper = LiveSettingHelper(mLiveRoom, liveManageViewModel.liveStyle)

        bind.apply {
            ShapeCreator.create()
                .setCornerRadius(6f)
                .setSolidColor(color(R.color.main_bg))
                .into(coverImageRoot)
            ShapeCreator.create()
                .setCornerRadiusLB(6f)
                .setCornerRadiusRB(6f)
                .setSolidColor(Color.parseColor("#80000000"))
                .into(changeCoverTip)
            // The coupon entry and the goods row below are shown only when appType is -1.
            liveCoupon.isVisible = AnChuApp.app.appType == -1
            coverImageRoot.clickNoRepeat {
                // Crop is configured before the picker opens, so the picked image reaches
                // openPhotoResult with these crop settings.
                setCrop(true, 3, 4)
                showPhotoDialog(1, false)
            }
            tvGoods.isVisible = AnChuApp.app.appType == -1
            tvGoods.clickNoRepeat {
                // Only the boolean passed to newInstance differs from the tvDistributionGoods
                // handler below, and both use the same fragment tag.
                LiveGoodsManageDialogFragment
                    .newInstance(false)
                    .show(childFragmentManager, "LiveGoodsManageDialogFragment")
            }
            tvDistributionGoods.clickNoRepeat {
                LiveGoodsManageDialogFragment
                    .newInstance(true)
                    .show(childFragmentManager, "LiveGoodsManageDialogFragment")
            }
            tvBeauty.clickNoRepeat {
                EffectSettingDialog.newInstance(0)
                    .apply {
                        // Both effect dialogs get the fragment's own helper, so their changes
                        // apply to the same MLVBLiveRoom that runs the preview.
                        setLiveSettingHelper(this@CreateLiveFragment.liveSettingHelper)
                    }
                    .show(childFragmentManager, "EffectSettingDialog")
            }
            tvEffect.clickNoRepeat {
                EffectSettingDialog.newInstance(1)
                    .apply {
                        setLiveSettingHelper(this@CreateLiveFragment.liveSettingHelper)
                    }
                    .show(childFragmentManager, "EffectSettingDialog")
            }
            tvCamera.clickNoRepeat {
                liveSettingHelper.switchCamera()
            }
            tvMirror.clickNoRepeat {
                liveSettingHelper.switchMirror()
            }
            liveCoupon.clickNoRepeat {
                startActivity(CouponMainActivity::class.java)
            }
            liveTitleEt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // Each edit writes the title straight into submitLiveInfo and then re-checks
                    // whether submit may be enabled.
                    liveManageViewModel.submitLiveInfo.title = s.toString()
                    updateSubmitStatus()
                }
            })
            // The watcher is already attached, so restoring a saved title also writes it back and
            // refreshes the button; a null title is shown as empty text.
            liveTitleEt.setText(liveManageViewModel.submitLiveInfo.title ?: "")
            setCoverImage(liveManageViewModel.submitLiveInfo.coverImageId)
            updateSubmitStatus()
            btnSubmit.clickNoRepeat {
                // isTurnOn is set just before the request, so a create sent from here always
                // carries 1.
                liveManageViewModel.submitLiveInfo.isTurnOn = 1
                liveManageViewModel.createOrEditLive {
                    ToastUtils.showShort("创建成功")
                    // A null result skips routing to the room, but the activity still finishes; a
                    // missing goods count is passed as 0.
                    if (it != null) {
                        mContext.routeToLiveRoom(it, liveManageViewModel.selGoodsNum.value ?: 0)
                    }
                    activity?.finish()
                }
            }
        }
    }

    override fun initData() {
        liveManageViewModel.getLiveTags()
    }

    override fun registerObserver() {
        super.registerObserver()
        // A positive count is shown with a suffix, for example 3 becomes "3个商品"; zero clears the
        // text.
        liveManageViewModel.selGoodsNum.observe(this) {
            if (it > 0) {
                bind.tvGoods.rightText.text = "${it}个商品"
            } else {
                bind.tvGoods.rightText.text = ""
            }
        }
        liveManageViewModel.selDistributionGoodsNum.observe(this) {
            if (it > 0) {
                bind.tvDistributionGoods.rightText.text = "${it}个商品"
            } else {
                bind.tvDistributionGoods.rightText.text = ""
            }
        }

        // The click handler is replaced each time tagList emits, so the dialog always gets the
        // latest list; before the first emission this code sets no handler on tvTag.
        liveManageViewModel.tagList.observe(this) { tagList ->
            bind.tvTag.clickNoRepeat {
                TagChooseDialog.show(requireContext(), tagList) { ids ->
                    liveManageViewModel.submitLiveInfo.tagIdList.run {
                        clear()
                        addAll(ids)
                        bind.tvTag.rightText.text = if (isEmpty()) {
                            ""
                        } else {
                            "${size}个"
                        }

                    }
                }
            }
        }
    }

    private fun setCoverImage(imageUrl: String?) {
        bind.coverIv.load(imageUrl)
        // The change-cover hint is shown only once a non-empty image value exists.
        bind.changeCoverTip.isVisible = !imageUrl.isNullOrEmpty()
    }

    private fun updateSubmitStatus() {
        bind.btnSubmit.isEnabled = !liveManageViewModel.submitLiveInfo.coverImageId.isNullOrEmpty() && !liveManageViewModel.submitLiveInfo.title.isNullOrEmpty()
    }


    override fun openPhotoResult(selectList: List<LocalMedia>) {
        super.openPhotoResult(selectList)
        // Only the first picked item is used, and an empty list does nothing; loading is dismissed
        // on both success and failure.
        selectList.firstOrNull()?.also {
            showLoading()
            commonViewModel.uploadImageFileByOss(File(it.realPath), {
                // The upload result serves as coverImageId, shareImageId and the image loaded into
                // coverIv.
                liveManageViewModel.submitLiveInfo.coverImageId = it
                liveManageViewModel.submitLiveInfo.shareImageId = it
                setCoverImage(it)
                updateSubmitStatus()
                dismissLoading()
            }, {
                dismissLoading()
            })
        }
    }

    override fun setPermissionCamera(): String {
        return "相机权限使用说明:\n用于拍照图片上传/拍摄作为直播信息展示等场景"
    }

    override fun setPermissionStorage(): String {
        return "访问文件权限使用说明:\n用于选则图片上传作为直播信息展示等场景"
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_create_live
    }

    override fun onResume() {
        super.onResume()
        // Permissions are requested again on every resume, and the preview starts only in the
        // callback, after its view is made visible.
        requestPermission(this, arrayOf(
            PermissionDescBean(Manifest.permission.CAMERA, "相机权限使用说明:\n用于拍照图片上传/拍摄作为直播信息展示等场景"),
            PermissionDescBean(Manifest.permission.RECORD_AUDIO, "麦克风权限使用说明:\n用于直播声音录制等场景"),
        )) {
            bind.anchorVideoView.isVisible = true
            mLiveRoom.startLocalPreview(true, bind.anchorVideoView)
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops the preview that onResume started, so the camera is not held while the fragment is
        // paused.
        mLiveRoom.stopLocalPreview()
    }


}
