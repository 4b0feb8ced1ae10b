/*
 * Screen where a seller refuses an after-sale request by picking a reason, optionally adding text
 * and photos, and submitting. Tapping the reason row fetches reasons once through the view model,
 * and the observer then opens the picker. The picked reason sets reasonId and, through its
 * description, decides whether text and photos are required. On commit, any local photos are
 * uploaded first and their URLs are passed to refuseApi. A successful result returns RESULT_OK and
 * closes the screen.
 */
package com.midevan.nbgys.ui.aftersale.activity

import android.app.Activity
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import com.hjq.bar.TitleBar
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BasePhotoMVVMActivity
import com.midevan.nbgys.common.FileUploadViewModel
import com.midevan.nbgys.databinding.ActivitySellerRefuseApplyBinding
import com.midevan.nbgys.entry.picker.CommonDialogPickerBean
import com.midevan.nbgys.tools.manager.ImageUploadManager
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.color
import com.midevan.nbgys.tools.utils.ext.mustInputStyle
import com.midevan.nbgys.ui.addgoods.adapter.ImageDownloadAdapter
import com.midevan.nbgys.ui.addgoods.adapter.ImageDownloadSettings
import com.midevan.nbgys.ui.aftersale.viewmodel.AfterSaleViewModel
import com.midevan.nbgys.ui.dialog.CommonSinglePickerDialog
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.ImageViewerPopupView
import com.lxj.xpopup.util.SmartGlideImageLoader
import java.io.File

class SellerRefuseApplyActivity : BasePhotoMVVMActivity() {
    companion object {
        /**
         * These values arrive in the "type" extra as refuseReasonType, which is used for the
         * reason query. refuseApi sends true as its last flag only when the type equals
         * TYPE_WAIT_SELLER_DEAL (2).
         */
        const val TYPE_ONLY_REFUND = 1//仅退款/退货退款

        //卖家同意未发货
        const val TYPE_WAIT_SELLER_DEAL = 2

        const val TYPE_WAIT_SELLER_REFUND = 3//买家已发货
        const val TYPE_HOMESTAY_REFUND = 4//民宿

    }

    private val bind by lazy { ActivitySellerRefuseApplyBinding.bind(contentView) }
    private val vm by viewModels<AfterSaleViewModel>()
    private val uploadVm by viewModels<FileUploadViewModel>()
    /**
     * Stays null until a reason is picked in showReasonDialog, and the commit handler stops while
     * it is null.
     */
    private var reasonId: String? = null
    /**
     * Filled by the refuseReasons observer, after which later taps on the reason row reuse it
     * without a new request.
     */
    private val reasons = mutableListOf<CommonDialogPickerBean>()
    /**
     * Both extras are read on first access rather than at construction, then cached by the
     * delegates.
     */
    private val refuseReasonType by IntentIntExtraLazy(this, "type")
    private val refundId by IntentStringExtraLazy(this, "refundId")
    private lateinit var photoSettings: ImageDownloadSettings
    /**
     * Holds the URLs returned by the upload and is cleared on each commit, so a retried submit
     * sends only the current upload's URLs.
     */
    val images = mutableListOf<String>()
    /**
     * Local files to upload, kept equal to the grid's items by mirrorImgFiles.
     */
    private val imgFiles = mutableListOf<File>()
    override fun initView() {
        setPhotoView()
        bind.tvReasonTitle.mustInputStyle()
        bind.btnCommit.clickNoRepeat {
            if (reasonId == null) {
                ToastUtils.showShort("请选择拒绝理由")
                return@clickNoRepeat
            }
            // The tip is non-empty only when the chosen reason has a description. For example, a
            // reason with the description "photo of package" makes both the text and at least one
            // photo mandatory.
            if (!bind.tvUploadTip.text.isNullOrEmpty() && bind.etContent.text.isNullOrEmpty()) {
                ToastUtils.showShort("请输入内容")
                return@clickNoRepeat
            }
            if (!bind.tvUploadTip.text.isNullOrEmpty() && imgFiles.isEmpty()) {
                ToastUtils.showShort("请上传图片")
                return@clickNoRepeat
            }
            showLoading()
            images.clear()
            if (imgFiles.isNotEmpty()) {
                // Only a successful upload reaches refuseApi. On failure the loading indicator is
                // dismissed and nothing is submitted.
                uploadVm.uploadImageFilesByOss(imgFiles, {
                    images.addAll(it)
                    refuseApi()
                }, {
                    dismissLoading()
                    ToastUtils.showShort("图片上传失败，请重试")
                })
            } else {
                refuseApi()
            }

        }
        bind.layoutReason.clickNoRepeat {
            if (reasons.isNotEmpty()) {
                showReasonDialog()
            } else {
                showLoading()
                vm.getRefuseReasons(refuseReasonType)
            }
        }
    }

    override fun initTitleBar(titleBar: TitleBar?) {
        super.initTitleBar(titleBar)
        titleBar?.run {
            setTitle("拒绝退款")
        }
    }

    override fun initData() {

    }

    override fun registerObserver() {
        super.registerObserver()
        vm.refuseReasons.observe(this) {
            // The list is replaced rather than appended, and if no reasons come back no dialog
            // opens, so the next tap requests again.
            reasons.clear()
            it.forEach {
                reasons.add(it.formatData())
            }
            dismissLoading()
            if (reasons.isNotEmpty()) {
                showReasonDialog()
            }
        }
    }

    /**
     * reasonId is non-null here because the commit handler returns early while it is null. A false
     * result only hides loading and keeps the screen open.
     */
    fun refuseApi() {
        vm.refuseApply(
            refundId,
            reasonId!!,
            images,
            bind.etContent.text.toString(),
            refuseReasonType == 2
        ) {
            dismissLoading()
            if (it) {
                ToastUtils.showShort("操作成功")
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    private fun setPhotoView() {
        photoSettings = ImageDownloadSettings(
            this@SellerRefuseApplyActivity,
            bind.rvPhoto.id
        ).apply {
            init(9, bind.rvPhoto, 4, false)
            setOnTargetViewImageListener(object : ImageDownloadSettings.OnImageTargetViewListener {
                // Opens the photo picker with cropping turned off, limited to the maxNumber passed
                // in by the grid settings.
                override fun openPhotoAdd(maxNumber: Int, targetView: Int) {
                    setCrop(false, 1, 1)
                    showPhotoDialog(maxNumber, false)
                }

                override fun openVideoAdd() {

                }

                override fun onItemPreview(
                    view: View,
                    adapter: ImageDownloadAdapter,
                    position: Int
                ) {
                    XPopup.Builder(this@SellerRefuseApplyActivity)
                        .asImageViewer(
                            view as? ImageView,
                            position,
                            adapter.getUrls(),
                            false,
                            false,
                            -1,
                            -1,
                            -1,
                            false,
                            color(R.color.black, this@SellerRefuseApplyActivity),
                            { _: ImageViewerPopupView, _: Int -> },
                            SmartGlideImageLoader(),
                            null
                        ).show()
                }

                override fun deleteImage(position: Int) {
                    // The grid's remaining items are copied back into imgFiles, so a deleted photo
                    // is not uploaded.
                    mirrorImgFiles(photoSettings.getImaAdapter().data)
                }

                override fun deleteVideo() {

                }
            })
        }
    }

    /** imgFiles mirrors the pictures the grid shows: its files are rebuilt from them. */
    private fun mirrorImgFiles(images: List<ImageUploadManager.ImageData>) {
        imgFiles.clear()
        images.forEach {
            imgFiles.add(File(it.url))
        }
    }

    /**
     * Each picked item's compressPath becomes the image url, and both imgFiles and the grid are
     * replaced with this selection.
     */
    override fun openPhotoResult(selectList: MutableList<LocalMedia>) {
        super.openPhotoResult(selectList)
        val resources = selectList.map {
            ImageUploadManager.ImageData().also { img ->
                img.url = it.compressPath
                img.id = it.id
            }
        }
        mirrorImgFiles(resources)
        photoSettings.setImaData(resources.toMutableList())
    }

    /**
     * Explanation texts shown for the camera and storage permission requests.
     */
    override fun setPermissionCamera(): String = "相机权限使用说明:\n用于拍照图片上传作为订单售后信息等场景"
    override fun setPermissionStorage(): String = "访问文件权限使用说明:\n用于选则图片上传作为订单售后信息等场景"

    override fun getLayoutId(): Int = R.layout.activity_seller_refuse_apply

    private fun showReasonDialog() {
        CommonSinglePickerDialog.show(this, reasons, "选择原因") {
            bind.tvReason.setText(it.name)
            reasonId = it.id
            // An empty description hides the tip, which removes the text and photo requirements
            // from the commit checks.
            bind.tvUploadTip.visibility =
                if (!it.description.isNullOrEmpty()) View.VISIBLE else View.GONE
            bind.tvUploadTip.setText(it.description)
        }
    }

}
