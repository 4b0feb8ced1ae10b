/*
 * Collects a written statement and picked photos as proof for an after-sale intervention, then
 * submits them. The launch extras carry the refund and intervention ids, a flag that shows a
 * label, and an optional tip text. When that tip is non-empty, at least one photo is required. On
 * commit, photos are first uploaded through FileUploadViewModel, and the URLs it returns fill
 * images before AfterSaleViewModel.uploadProof sends everything; without photos the submit goes
 * out directly. The grid and imgFiles are kept in step by mirrorImgFiles after each pick and each
 * delete, and the screen closes only when the submit callback reports true.
 */
package com.midevan.nbgys.ui.aftersale.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.hjq.bar.TitleBar
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BasePhotoMVVMActivity
import com.midevan.nbgys.common.FileUploadViewModel
import com.midevan.nbgys.databinding.ActivityUploadProofBinding
import com.midevan.nbgys.tools.manager.ImageUploadManager
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.color
import com.midevan.nbgys.ui.addgoods.adapter.ImageDownloadAdapter
import com.midevan.nbgys.ui.addgoods.adapter.ImageDownloadSettings
import com.midevan.nbgys.ui.aftersale.viewmodel.AfterSaleViewModel
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import java.io.File

/**
 * @ClassName: UploadProofActivity.kt
 * @Description: 上传举证
 */
class UploadProofActivity : BasePhotoMVVMActivity() {

    companion object {
        /**
         * Starts this screen. The extra keys written here must match the lazy reads below; request
         * defaults to false and uploadImg may be null.
         */
        fun go(
            context: Context,
            refundId: String,
            interveneId: String,
            request: Boolean = false,
            uploadImg: String? = null
        ) {
            val intent = Intent(context, UploadProofActivity::class.java).apply {
                putExtra("refundId", refundId)
                putExtra("interveneId", interveneId)
                putExtra("request", request)
                putExtra("uploadImg", uploadImg)
            }
            context.startActivity(intent)
        }
    }

    private val bind: ActivityUploadProofBinding by lazy {
        ActivityUploadProofBinding.bind(contentView)
    }

    private val vm: AfterSaleViewModel by viewModels()
    private val uploadVm: FileUploadViewModel by viewModels()

    /**
     * Read once, on first access, from the extras that go writes.
     */
    private val refundId by lazy { intent?.extras?.get("refundId") as String }
    private val interveneId by lazy { intent?.extras?.get("interveneId") as String }
    /**
     * A missing extra becomes false, and the safe cast gives null for a non-Boolean value, which
     * initView treats as false through == true.
     */
    private val request by lazy { (intent?.extras?.get("request") ?: false) as? Boolean }
    /**
     * A missing tip becomes an empty string, so initView hides the tip view.
     */
    private val uploadImg by lazy { (intent?.extras?.get("uploadImg") ?: "") as? String }
    private lateinit var photoSettings: ImageDownloadSettings
    /**
     * Local files for the pictures the grid currently shows. The list is rebuilt on each change,
     * never appended to.
     */
    private val imgFiles = mutableListOf<File>()
    /**
     * URLs returned by the photo upload. They are later passed to uploadProof.
     */
    private val images = mutableListOf<String>()

    private var deliverStatus: Int? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_upload_proof
    }

    override fun initData() {
    }

    override fun initView() {
        bind.tvLabel.isVisible = request == true
        bind.tvUploadTip.isVisible = !uploadImg.isNullOrEmpty()
        bind.tvUploadTip.text = uploadImg
        setPhotoView()
        bind.btnCommit.clickNoRepeat {
            if (bind.etContent.text.isNullOrEmpty()) {
                ToastUtils.showShort("请输入内容")
                return@clickNoRepeat
            }
            // This reads the tip view's text, which initView set from uploadImg, so a non-empty
            // tip makes photos mandatory.
            if (!bind.tvUploadTip.text.isNullOrEmpty()) {
                if (imgFiles.isEmpty()) {
                    ToastUtils.showShort("请上传图片")
                    return@clickNoRepeat
                }
            }
            showLoading("")
            // Clearing first keeps URLs from an earlier attempt out of this submit.
            images.clear()
            if (imgFiles.isNotEmpty()) {
                // The success callback receives the uploaded URLs and then submits. The failure
                // callback hides loading and leaves the form as it is, so the user can retry.
                uploadVm.uploadImageFilesByOss(imgFiles, {
                    images.addAll(it)
                    api()
                }, {
                    dismissLoading()
                    ToastUtils.showShort("图片上传失败，请重试")
                })
            } else {
                api()
            }
        }
    }

    private fun api() {
        // Sends the ids, deliverStatus, the collected URLs and the typed text. Loading is
        // dismissed on either outcome, but the screen finishes only when the callback gets true.
        vm.uploadProof(
            refundId,
            interveneId,
            deliverStatus,
            images,
            bind.etContent.text.toString()
        ) {
            dismissLoading()
            if (it) {
                finish()
            }
        }
    }

    override fun initTitleBar(titleBar: TitleBar?) {
        super.initTitleBar(titleBar)
        titleBar?.title = "上传举证"
    }

    private fun setPhotoView() {
        photoSettings = ImageDownloadSettings(this, bind.rvPhoto.id).apply {
            this.init(9, bind.rvPhoto, 4, false)
            setOnTargetViewImageListener(object : ImageDownloadSettings.OnImageTargetViewListener {
                override fun openPhotoAdd(maxNumber: Int, targetView: Int) {
                    // Cropping is switched off before the picker opens with the limit the grid
                    // passes in.
                    setCrop(false, 1, 1)
                    showPhotoDialog(maxNumber, false)
                }

                override fun onItemPreview(
                    view: View,
                    imageAdapter: ImageDownloadAdapter,
                    position: Int
                ) {
                    // Opens a full-screen viewer at the tapped position over all the adapter's
                    // URLs, on a black background.
                    XPopup.Builder(this@UploadProofActivity)
                        .asImageViewer(
                            view as? ImageView,
                            position,
                            imageAdapter.getUrls(),
                            false,
                            false,
                            -1,
                            -1,
                            -1,
                            false,
                            color(R.color.black, this@UploadProofActivity),
                            { popupView, position -> },
                            SmartGlideImageLoader(),
                            null
                        )
                        .show()
                }

                override fun deleteVideo() {
                }

                override fun deleteImage(position: Int) {
                    // Rebuilds imgFiles from the adapter's remaining data, so a removed photo is
                    // not uploaded.
                    mirrorImgFiles(photoSettings.getImaAdapter().data)
                }

                override fun openVideoAdd() {
                }
            })
        }
    }

    /** imgFiles mirrors the pictures the grid shows: its files are rebuilt from them. */
    private fun mirrorImgFiles(images: List<ImageUploadManager.ImageData>) {
        imgFiles.clear()
        images.forEach {
            // Here url holds a local path (compressPath from the picker), so File wraps it
            // directly.
            imgFiles.add(File(it.url))
        }
    }

    override fun openPhotoResult(selectList: MutableList<LocalMedia>) {
        super.openPhotoResult(selectList)
        mutableListOf<ImageUploadManager.ImageData>().apply {
            selectList.forEach {
                this.add(ImageUploadManager.ImageData().apply {
                    // Each picked item is turned into ImageData using its compressed path and its
                    // id.
                    url = it.compressPath
                    id = it.id
                })
            }
            // imgFiles now reflects only this selection, before the grid receives a copy of the
            // same list.
            mirrorImgFiles(this)

            photoSettings.setImaData(this.toMutableList())
        }
    }

    /**
     * Explanation text shown when asking for the camera permission; the storage one below works
     * the same way.
     */
    override fun setPermissionCamera(): String {
        return "相机权限使用说明:\n用于拍照图片上传作为订单售后信息等场景"
    }

    override fun setPermissionStorage(): String {
        return "访问文件权限使用说明:\n用于选则图片上传作为订单售后信息等场景"
    }
}
