/*
 * Lets the user pick tag proof photos, uploads them, and returns the uploaded URLs to the caller.
 * URLs passed in the "data" extra are shown as already uploaded. Newly picked photos are listed by
 * their local compressed path and sent to the view model. The upload result map then fills in the
 * remote URL of each entry that lacks one. Save returns every non-empty remote URL in the "data"
 * extra with RESULT_OK. uploadPicHelper is lateinit and only assigned in setUploadPhoto, so any
 * use of it before that runs throws.
 */
package com.midevan.nbgys.ui.addgoods.activity.tag

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import com.hjq.bar.TitleBar
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BasePhotoMVVMActivity
import com.midevan.nbgys.common.FileUploadViewModel
import com.midevan.nbgys.databinding.ActivityLabelUploadBinding
import com.midevan.nbgys.tools.manager.ImageUploadManager
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.ui.addgoods.adapter.ImageDownloadAdapter
import com.midevan.nbgys.ui.addgoods.adapter.ImageDownloadSettings
import com.luck.picture.lib.entity.LocalMedia

/**
 * 上传标签图片
 */
class TagUploadPicActivity : BasePhotoMVVMActivity() {

    private val vm: FileUploadViewModel by viewModels()

    private val bind: ActivityLabelUploadBinding by lazy {
        ActivityLabelUploadBinding.bind(contentView)
    }

    private lateinit var uploadPicHelper: ImageDownloadSettings

    override fun initView() {
        bind.cbSync.setOnCheckedChangeListener { _, _ ->
        }
        bind.btnSave.clickNoRepeat {
            val array = arrayListOf<String>()
            // Only entries with a remote URL are returned. An entry whose upload has not finished,
            // or has failed, is left out rather than failing the save.
            uploadPicHelper.getImaAdapter().data.forEach { imgData ->
                val httpUrl = imgData.httpUrl
                if (httpUrl.isNullOrEmpty()) return@forEach
                array.add(httpUrl)
            }
            val intent = Intent().putStringArrayListExtra("data", array)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        setUploadPhoto()
    }

    override fun initData() {
        // A missing extra leaves imgList empty, so the helper is still given an empty list.
        val stringArrayListExtra = intent.getStringArrayListExtra("data")
        val imgList = mutableListOf<ImageUploadManager.ImageData>()
        stringArrayListExtra?.forEach {
            imgList.add(ImageUploadManager.ImageData().apply {
                url = it
                // Setting httpUrl to the same value marks these as already uploaded. The result
                // observer then skips them instead of looking them up in the map and removing
                // them.
                httpUrl = it
            })
        }
        uploadPicHelper.setImaData(imgList)
    }

    override fun initTitleBar(titleBar: TitleBar?) {
        super.initTitleBar(titleBar)
        titleBar?.setTitle("上传证明")
    }

    private fun setUploadPhoto() {
        uploadPicHelper = ImageDownloadSettings(this@TagUploadPicActivity, bind.recyclerView.id)
        uploadPicHelper.init(10, bind.recyclerView, 4, false)
        uploadPicHelper.setOnTargetViewImageListener(object :
            ImageDownloadSettings.OnImageTargetViewListener {
            override fun openPhotoAdd(maxNumber: Int, targetView: Int) {
                // The helper supplies maxNumber, so the dialog's limit follows the count set on
                // the helper.
                showPhotoDialog(maxNumber, false)
            }

            override fun onItemPreview(view: View, adapter: ImageDownloadAdapter, position: Int) {

            }

            override fun openVideoAdd() {
            }

            override fun deleteImage(position: Int) {
            }

            override fun deleteVideo() {
            }
        })
    }

    override fun setPermissionCamera(): String {
        return "相机权限使用说明:\n用于拍照图片上传作为商品标签信息等场景"
    }

    override fun setPermissionStorage(): String {
        return "访问文件权限使用说明:\n用于选则图片上传作为商品标签信息等场景"
    }

    override fun openPhotoResult(selectList: MutableList<LocalMedia>) {
        super.openPhotoResult(selectList)
        val list = selectList.map {
            return@map ImageUploadManager.ImageData().apply {
                // url holds the compressed local path. The observer looks up the result map by
                // this url, so the map keys must match compressPath for an entry to get a remote
                // URL.
                this@apply.url = it.compressPath
                this@apply.id = it.id
            }
        }
        showLoading()
        vm.uploadBaseOrDetailImg(list, 0)
        uploadPicHelper.setImaData(list.toMutableList())
    }

    override fun registerObserver() {
        super.registerObserver()
        vm.uploadImgResult.observe(this) {
            dismissLoading()
            val map = it.urlMap
            // A null or empty map clears every entry in the adapter, including ones already
            // uploaded.
            if (map.isNullOrEmpty()) {
                uploadPicHelper.getImaAdapter().data.clear()
                uploadPicHelper.getImaAdapter().notifyDataSetChanged()
                ToastUtils.showShort("图片上传失败，请重新选择")
                return@observe
            }
            val removeIndex = mutableSetOf<Int>()
            // Example: entries A (remote set), B (url p1), C (url p2) with map {p1: u1}. A is
            // skipped, B gets u1, and C at index 2 is marked for removal.
            uploadPicHelper.getImaAdapter().data.forEachIndexed { index, imageData ->
                if (imageData.httpUrl.isNullOrEmpty()) {
                    imageData.httpUrl = map[imageData.url]
                    if (imageData.httpUrl.isNullOrEmpty()) {
                        removeIndex.add(index)
                    }
                }
            }
            // 从后往前删除，避免下标错位
            removeIndex.sortedDescending().forEach {
                uploadPicHelper.getImaAdapter().removeAt(it)
            }
            // Refreshes the whole list once after all fills and removals.
            uploadPicHelper.getImaAdapter().notifyDataSetChanged()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_label_upload
    }

}
