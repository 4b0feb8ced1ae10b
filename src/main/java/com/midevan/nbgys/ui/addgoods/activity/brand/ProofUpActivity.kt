/*
 * Collects a brand proof record (a proof number, a validity range and up to five proof images) and
 * returns it to the caller as the "proof" extra with RESULT_OK. initData fills the form from a
 * "data" extra. Picked images are sent to FileUploadViewModel, and the uploadImgResult observer
 * writes the returned URLs onto the adapter's items. startTime and endTime are shared by the date
 * picker, the confirm checks and enableBtn, so the confirm button stays disabled until the number
 * is filled in and both times are set.
 */
package com.midevan.nbgys.ui.addgoods.activity.brand

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import com.hjq.bar.TitleBar
import com.midevan.common.utils.DateTimeUtils
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BasePhotoMVVMActivity
import com.midevan.nbgys.common.FileUploadViewModel
import com.midevan.nbgys.databinding.ActivityBrandProofUpBinding
import com.midevan.nbgys.entry.goods.BrandPublicBean
import com.midevan.nbgys.tools.manager.ImageUploadManager
import com.midevan.nbgys.tools.utils.ext.argumentsNullable
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.color
import com.midevan.nbgys.tools.utils.ext.hideSoftInput
import com.midevan.nbgys.tools.utils.ext.mustInputStyle
import com.midevan.nbgys.tools.utils.ext.parseValidTimeFormat
import com.midevan.nbgys.ui.addgoods.adapter.ImageDownloadAdapter
import com.midevan.nbgys.ui.addgoods.adapter.ImageDownloadSettings
import com.midevan.nbgys.ui.dialog.StartEndDateDatePick
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader

private const val KEY_DATA_BRAND_ID = "brandId"
//上传证明
class ProofUpActivity : BasePhotoMVVMActivity() {

    private val bind: ActivityBrandProofUpBinding by lazy {
        ActivityBrandProofUpBinding.bind(contentView)
    }

    /**
     * Assigned only in setProvePhoto, which initView calls; any use before that throws because the
     * property is lateinit.
     */
    private lateinit var provePhoto: ImageDownloadSettings
    private val brandId: String? by argumentsNullable(KEY_DATA_BRAND_ID)//品牌id
    private var proof: BrandPublicBean? = null//详情
    /**
     * Stays null until it is loaded from the incoming bean or set by getValidTime; confirm rejects
     * the form while either time is null.
     */
    private var startTime: Long? = null//有效期开始时间
    private var endTime: Long? = null//有效期结束时间
    /**
     * Entries with a localMedia are images picked in this session; entries without one are
     * already-uploaded URLs taken from the incoming bean.
     */
    private val selectedProvePhoto = ArrayList<ImageUploadManager.ImageData>()
    private val fileUploadViewModel: FileUploadViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.activity_brand_proof_up

    override fun initTitleBar(titleBar: TitleBar?) {
        super.initTitleBar(titleBar)
        titleBar?.title = "上传证明"
    }

    override fun initView() {
        bind.tvProofNo.mustInputStyle()
        bind.tvValidTimeTitle.mustInputStyle()
        //商品证明图片
        setProvePhoto()
        bind.tvValidTime.clickNoRepeat {
            hideSoftInput(this)
            // getValidTime sets startTime and endTime as a side effect, so enableBtn must run
            // after it. The current times are passed to show so the picker opens on the existing
            // range.
            StartEndDateDatePick(this, "选择有效期") { date ->
                bind.tvValidTime.text = getValidTime(date)
                enableBtn()
            }.show(this, startTime, endTime)
        }
        bind.btnConfirm.clickNoRepeat {
            // Reusing the incoming bean keeps any fields this screen does not edit; only the
            // fields set below are overwritten.
            if (proof == null) {
                proof = BrandPublicBean()
            }
            val authNo = bind.etProofNo.text

            if (authNo.isNullOrEmpty()) {
                ToastUtils.showShort("请输入证明编号")
                return@clickNoRepeat
            }
            if (startTime == null || endTime == null) {
                ToastUtils.showShort("请选择有效期")
                return@clickNoRepeat
            }
            // Items whose upload is pending or failed have no httpUrl and are left out. For
            // example, three images with one still uploading give two URLs.
            val authPic = provePhoto.getImaAdapter().data.filter { it?.httpUrl != null }.map { it?.httpUrl!! }
            if (authPic.isEmpty()) {
                ToastUtils.showShort("请上传证明图片")
                return@clickNoRepeat
            }
            proof?.apply {
                this.authNo = bind.etProofNo.text.toString()
                this.authBeginTime = startTime
                this.authEndTime = endTime
                this.authPic = authPic.toMutableList()
                // authType is always set to 2, whatever the incoming bean held.
                this.authType = 2
                this.brandId = this@ProofUpActivity.brandId
            }
            setResult(RESULT_OK, Intent().apply {
                putExtra("proof", proof)
            })
            finish()
        }
        bind.etProofNo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                enableBtn()
            }
        })
    }

    override fun initData() {
        proof = intent?.getParcelableExtra("data")
        proof?.let { proof ->
            bind.etProofNo.setText(proof.authNo)
            startTime = proof.authBeginTime
            endTime = proof.authEndTime
            bind.tvValidTime.text = "${startTime.parseValidTimeFormat()}-${endTime.parseValidTimeFormat()}"
            selectedProvePhoto.clear()
            // A null authPic gives an empty list. Each URL becomes an ImageData with only httpUrl
            // set, so it counts as already uploaded and later passes the confirm filter.
            selectedProvePhoto.addAll(proof.authPic?.map {
                ImageUploadManager.ImageData().apply { httpUrl = it }
            } ?: arrayListOf())
            provePhoto.setImaData(selectedProvePhoto)
            enableBtn()
        }
    }

    /**
     * 商品证明图片设置
     */
    private fun setProvePhoto() {
        provePhoto = ImageDownloadSettings(this@ProofUpActivity, bind.rvProof.id)
        provePhoto.init(5, bind.rvProof, 4, false)
        provePhoto.setOnTargetViewImageListener(object : ImageDownloadSettings.OnImageTargetViewListener {
            override fun onItemPreview(itemView: View, adapter: ImageDownloadAdapter, position: Int) {
                XPopup.Builder(this@ProofUpActivity).asImageViewer(itemView as? ImageView, position, adapter.getUrls(),
                    false, false, -1, -1, -1, false,
                    color(R.color.black, this@ProofUpActivity),
                    { _, _ -> }, SmartGlideImageLoader(), null
                ).show()
            }

            override fun openPhotoAdd(maxSelectNum: Int, mCurrentPosition: Int) {
                setCrop(false, 1, 1)
                // The picker limit is 5 minus the number of remote images. For example, two remote
                // images leave room for three local ones. Earlier local picks are passed in as the
                // preselection, so the picker returns the complete local set.
                showPhotoDialog(5 - selectedProvePhoto.filter { it.localMedia == null }.size, false, selectedProvePhoto.mapNotNull { it.localMedia }.toList())
            }

            override fun openVideoAdd() {}
            override fun deleteImage(mCurrentPosition: Int) {}
            override fun deleteVideo() {}
        })
    }

    override fun registerObserver() {
        super.registerObserver()
        fileUploadViewModel.uploadImgResult.observe(this) {
            val urlMap = it.urlMap
            dismissLoading()
            // An empty result clears every adapter item, including remote images that were already
            // uploaded.
            if (urlMap.isNullOrEmpty()) {
                provePhoto.getImaAdapter().data.clear()
                provePhoto.getImaAdapter().notifyDataSetChanged()
                ToastUtils.showShort("图片上传失败，请重新选择")
                return@observe
            }

            // Each index is added once. Removing the indexes in descending order keeps the lower
            // indexes valid while items are removed.
            val removeIds = LinkedHashSet<Int>()
            provePhoto.getImaAdapter().data.forEachIndexed { index, imageData ->
                if (imageData?.httpUrl.isNullOrEmpty()) {
                    // The returned map is keyed by the local path set in openPhotoResult. Items
                    // that already have an httpUrl are skipped, and items the map does not cover
                    // are queued for removal.
                    imageData?.httpUrl = urlMap[imageData?.url]
                    if (imageData?.httpUrl.isNullOrEmpty()) {
                        removeIds.add(index)
                    }
                }
            }
            // 从后往前删除，避免下标偏移
            removeIds.sortedDescending().forEach { provePhoto.getImaAdapter().removeAt(it) }
            provePhoto.getImaAdapter().notifyDataSetChanged()
        }
    }

    override fun openPhotoResult(selectList: MutableList<LocalMedia>) {
        super.openPhotoResult(selectList)
        showLoading("图片上传中...")
        // Earlier local picks are dropped because selectList already contains them through the
        // preselection. Remote entries are kept.
        selectedProvePhoto.removeIf { it.localMedia != null }

        val filterData = selectList.map { localMedia ->
            ImageUploadManager.ImageData().apply {
                url = localMedia.realPath
                id = localMedia.id
                this.localMedia = localMedia
            }
        }
        // The upload starts before the new items are shown; the observer later fills in their
        // httpUrl values on the adapter's data.
        fileUploadViewModel.uploadBaseOrDetailImg(filterData, 0)
        selectedProvePhoto.addAll(filterData)
        provePhoto.setImaData(selectedProvePhoto)
    }


    override fun setPermissionCamera(): String = "相机权限使用说明:\n用于拍照图片上传作为商品品牌信息等场景"
    override fun setPermissionStorage(): String = "访问文件权限使用说明:\n用于选则图片上传作为商品品牌信息等场景"
    //获取有效期
    private fun getValidTime(time: String?): String {
        if (time == null) return ""
        // Expects two comma-separated yyyy-MM-dd parts, start first, and reads both indexes
        // without checking them.
        val date = time.split(",")
        //选有效期
        startTime = DateTimeUtils.strToLong("yyyy-MM-dd", date[0])
        endTime = DateTimeUtils.strToLong("yyyy-MM-dd", date[1])
        return "${startTime.parseValidTimeFormat()}-${endTime.parseValidTimeFormat()}"
    }

    /**
     * 是否可点击按钮
     */
    private fun enableBtn() {
        //证明编号、有效期必须
        bind.btnConfirm.isEnabled = !TextUtils.isEmpty(bind.etProofNo.text)
                && startTime != null && endTime != null
    }
}
