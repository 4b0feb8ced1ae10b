/*
 * Collects the details of a scheduled live (cover, title, start time, tags and goods) and writes
 * each edit into the activity-shared `liveManageViewModel.submitLiveInfo`. Every edit that touches
 * cover, title or time calls `updateSubmitStatus` to refresh whether the submit button is enabled.
 * When not in create mode, `initData` fetches an existing live's detail, and the `preLiveInfo`
 * observer fills the views from it. The cover image is picked, cropped and uploaded through
 * `FileUploadViewModel` in `openPhotoResult`, and the returned id is stored back into
 * `submitLiveInfo`.
 */
package com.midevan.nbgys.ui.live_new.create

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.midevan.common.utils.DateTimeUtils
import com.midevan.common.utils.ShapeCreator
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.app.AnChuApp
import com.midevan.nbgys.base.BasePhotoMVVMFragment
import com.midevan.nbgys.common.FileUploadViewModel
import com.midevan.nbgys.databinding.FragmentPreLiveBinding
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.load
import com.midevan.nbgys.ui.coupon.activity.CouponMainActivity
import com.midevan.nbgys.ui.dialog.CommonDateChooseDialog
import com.midevan.nbgys.ui.live_new.viewmodel.LiveManageViewModel
import com.midevan.nbgys.ui.say.dialog.TagChooseDialog
import com.luck.picture.lib.entity.LocalMedia
import java.io.File

/**
 *  展示页面
 */
class PreLiveFragment : BasePhotoMVVMFragment(
) {

    /**
     * Bound lazily to `contentView`, so it must not be touched before the fragment's view exists.
     */
    private val bind by lazy { FragmentPreLiveBinding.bind(contentView) }

    /**
     * Activity-scoped, so `submitLiveInfo` and the counts observed below are shared with other
     * fragments of the same activity.
     */
    internal val liveManageViewModel by activityViewModels<LiveManageViewModel>()
    private val commonViewModel by viewModels<FileUploadViewModel>()


    override fun getLayoutId() = R.layout.fragment_pre_live

    override fun initView() {
        ShapeCreator.create().setCornerRadius(6f).setSolidColor(Color.parseColor("#4D333333")).into(bind.coverImageRoot)
        ShapeCreator.create()
            .setCornerRadiusLB(6f).setCornerRadiusRB(6f).setSolidColor(Color.parseColor("#80000000")).into(bind.changeCoverTip)

        val liveCoupon = bind.liveCoupon
        // The coupon and goods entries are shown only when `appType` is -1.
        liveCoupon.isVisible = AnChuApp.app.appType == -1
        val liveGoodsView = bind.liveGoodsView
        liveGoodsView.isVisible = AnChuApp.app.appType == -1

        liveCoupon.clickNoRepeat {
            startActivity(CouponMainActivity::class.java)
        }

        bind.coverImageRoot.clickNoRepeat {
            // Crop is locked to a 3:4 ratio, and the chosen image comes back through
            // `openPhotoResult`.
            setCrop(true, 3, 4)
            showPhotoDialog(1, false)
        }
        bind.liveTitleView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                liveManageViewModel.submitLiveInfo.title = s.toString()
                updateSubmitStatus()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        bind.liveTimeView.clickNoRepeat {
            val commonDateChooseDialog = CommonDateChooseDialog.instance(
                mContext,
                "直播时间",
                false,
                true,
            ) { time ->
                liveManageViewModel.submitLiveInfo.liveStartTime = time.time
                // The end is fixed at seven days after the start: 7*24*60*60*1000 = 604,800,000
                // ms, which still fits in an Int before it is added to the Long time.
                liveManageViewModel.submitLiveInfo.liveEndTime = time.time + 7 * 24 * 60 * 60 * 1000
                bind.liveTimeView.text = DateTimeUtils.formatTime("yyyy年MM月dd日HH时mm分", time.time)
                updateSubmitStatus()
            }
            commonDateChooseDialog.setType(
                booleanArrayOf(true, true, true, true, true, false))
            commonDateChooseDialog.show(requireActivity())
        }

        bind.liveGoodsView.clickNoRepeat {
            // Own goods use `false` and distribution goods use `true`; both dialogs share the same
            // tag.
            LiveGoodsManageDialogFragment.newInstance(false)
                .show(childFragmentManager, "LiveGoodsManageDialogFragment")
        }

        bind.liveDistributionGoodsView.clickNoRepeat {
            LiveGoodsManageDialogFragment.newInstance(true)
                .show(childFragmentManager, "LiveGoodsManageDialogFragment")
        }

        bind.btnSubmit.clickNoRepeat {
            // A missing start time falls back to now, giving a difference of 0, so it is rejected
            // too. A start five minutes ahead gives 300,000 < 600,000 and is also refused.
            if ((liveManageViewModel.submitLiveInfo.liveStartTime ?: System.currentTimeMillis()) - System.currentTimeMillis() < 10 * 60 * 1000) {
                ToastUtils.showShort("您的开播时间需要设置在当前时间10分钟后")
                return@clickNoRepeat
            }
            // Sets `isTurnOn` to 0 on every submit, before the create or edit request is sent.
            liveManageViewModel.submitLiveInfo.isTurnOn = 0
            liveManageViewModel.createOrEditLive {
                ToastUtils.showShort("创建成功")
                activity?.finish()
            }
        }
        // Sets the initial state: the button stays disabled until cover, title and time are all
        // present.
        updateSubmitStatus()
    }

    override fun initData() {
        // Existing detail is loaded only when editing, but tags are fetched in both modes.
        if (!liveManageViewModel.isCreateLiveStatus) {
            liveManageViewModel.getPreLiveDetail()
        }
        liveManageViewModel.getLiveTags()
    }

    override fun registerObserver() {
        super.registerObserver()
        liveManageViewModel.preLiveInfo.observe(this) {
            bind.coverIv.load(it.coverImageId)
            bind.changeCoverTip.isVisible = true
            // Calling `setText` fires the TextWatcher above, which copies the loaded title into
            // `submitLiveInfo.title`.
            bind.liveTitleView.setText(it.title ?: "")
            // If the loaded live has no start time, the current time is shown instead.
            bind.liveTimeView.text = (DateTimeUtils.formatTime(
                "yyyy年MM月dd日HH时mm分",
                it.liveStartTime ?: System.currentTimeMillis()
            ))
            with(bind.liveTag) {
                // Shows the tag count, for example three tags gives "3个", and an empty list leaves
                // the text blank.
                rightText.text = if (it.tagIdList.isEmpty()) "" else "${it.tagIdList.size}个"
            }
            updateSubmitStatus()
        }

        liveManageViewModel.selGoodsNum.observe(this) {
            if (it > 0) {
                bind.liveGoodsView.rightText.text = "${it}个商品"
            } else {
                bind.liveGoodsView.rightText.text = ""
            }
        }
        liveManageViewModel.selDistributionGoodsNum.observe(this) {
            if (it > 0) {
                bind.liveDistributionGoodsView.rightText.text = "${it}个商品"
            } else {
                bind.liveDistributionGoodsView.rightText.text = ""
            }
        }

        liveManageViewModel.tagList.observe(this) {
            // The click listener is replaced on each emission, so the dialog always offers the
            // latest tag list.
            bind.liveTag.clickNoRepeat { _ ->
                TagChooseDialog.show(this.requireContext(), it) { mutableList ->
                    val result = liveManageViewModel.submitLiveInfo.tagIdList
                    // Replaces the contents of `submitLiveInfo.tagIdList` in place instead of
                    // assigning a new list.
                    result.clear()
                    result.addAll(mutableList)
                    bind.liveTag.rightText.text = if (result.isEmpty()) "" else "${result.size}个"
                }
            }
        }
    }

    override fun openPhotoResult(selectList: List<LocalMedia>) {
        super.openPhotoResult(selectList)
        // Only the first selected item is used; an empty selection returns before any loading is
        // shown.
        val media = selectList.firstOrNull() ?: return
        showLoading()
        // `dismissLoading` runs in both the success and the failure callback, so the spinner
        // closes either way.
        commonViewModel.uploadImageFileByOss(File(media.realPath), {
            liveManageViewModel.submitLiveInfo.coverImageId = it
            // The same uploaded id serves as both the cover and the share image.
            liveManageViewModel.submitLiveInfo.shareImageId = it
            bind.coverIv.load(it)
            bind.changeCoverTip.isVisible = true
            updateSubmitStatus()
            dismissLoading()
        }, {
            dismissLoading()
        })
    }

    override fun setPermissionCamera(): String {
        return "相机权限使用说明:\n用于拍照图片上传/拍摄作为直播信息展示等场景"
    }

    override fun setPermissionStorage(): String {
        return "访问文件权限使用说明:\n用于选则图片上传作为直播信息展示等场景"
    }


    /**
     * Checks only that the cover id and title are present and the start time is set. The
     * ten-minute lead rule is enforced later, in the submit click handler.
     */
    internal fun updateSubmitStatus() {
        with(bind.btnSubmit) {
            isEnabled = !liveManageViewModel.submitLiveInfo.coverImageId.isNullOrEmpty()
                    && !liveManageViewModel.submitLiveInfo.title.isNullOrEmpty()
                    && liveManageViewModel.submitLiveInfo.liveStartTime != null
        }
    }
}
