/*
 * Screen for adding or editing a custom brand: a name, a required logo, and an optional link to a
 * public brand with proof photos and a validity range. When brandId is passed, initData loads that
 * brand and fills the fields and brandAuth. The confirm button checks the input, copies the screen
 * state into brandModel and sends it through vm.editBrand. Logo and proof photos share one picker,
 * so uploadType records which one opened it and openPhotoResult routes the picked files. Proof
 * uploads finish later in the uploadImgResult observer, and the public brand list is fetched on
 * first use and cached in commonBrands.
 */
package com.midevan.nbgys.ui.addgoods.activity.brand

import android.app.Activity
import android.content.Intent
import android.text.Editable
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
import com.midevan.nbgys.databinding.ActivityBrandEditBinding
import com.midevan.nbgys.entry.goods.BrandPublicBean
import com.midevan.nbgys.entry.goods.GoodsBrandBean
import com.midevan.nbgys.tools.manager.ImageUploadManager
import com.midevan.nbgys.tools.utils.ext.browseImage
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.color
import com.midevan.nbgys.tools.utils.ext.hideSoftInput
import com.midevan.nbgys.tools.utils.ext.loadDefault
import com.midevan.nbgys.tools.utils.ext.mustInputStyle
import com.midevan.nbgys.tools.utils.ext.parseValidTimeFormat
import com.midevan.nbgys.tools.utils.ext.showTipDialog
import com.midevan.nbgys.ui.addgoods.adapter.ImageDownloadAdapter
import com.midevan.nbgys.ui.addgoods.adapter.ImageDownloadSettings
import com.midevan.nbgys.ui.addgoods.dialog.CommonBrandChooseDialog
import com.midevan.nbgys.ui.addgoods.mvvm.GoodsBrandViewModel
import com.midevan.nbgys.ui.dialog.StartEndDateDatePick
import com.luck.picture.lib.entity.LocalMedia
import java.io.File

/**
 * 品牌编辑 页面
 * 自定义品牌
 */
class BrandEditActivity : BasePhotoMVVMActivity() {

    /**
     * Binds to the already inflated contentView on first access, so it must not be read before the
     * content view exists.
     */
    private val bind: ActivityBrandEditBinding by lazy {
        ActivityBrandEditBinding.bind(contentView)
    }

    private val vm by viewModels<GoodsBrandViewModel>()

    //品牌模型
    private var brandModel: GoodsBrandBean? = null

    //是否编辑
    private val isEdit by lazy {
        // Uses a hard cast, unlike the other extras, so the launching Intent must carry a Boolean
        // isEdit. It decides the title bar mode, the result extras and the success toast.
        intent?.extras?.get("isEdit") as Boolean
    }

    private val backendCategoryId by lazy {
        // Null when absent; it only serves as a filter for the public brand list request.
        intent?.extras?.get("backendCategoryId") as? String
    }

    private val brandId by lazy {
        // When present, initData loads this brand and the delete action sends it.
        intent?.extras?.get("brandId") as? String
    }

    //品牌logo
    private var brandLogo: String? = null

    //公用品牌数据
    private var brandAuth: BrandPublicBean? = null

    //有效开始时间
    private var startTime: Long? = null

    //有效结束时间
    private var endTime: Long? = null

    companion object {

        /**
         * Stored in uploadType before a picker opens, so openPhotoResult can tell proof photos
         * from the logo.
         */
        const val UPLOAD_PROVE_PHOTO = 1000

        const val UPLOAD_BRAND_PHOTO = 1001

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_brand_edit
    }

    override fun initView() {
        bind.tvType.mustInputStyle()
        bind.tvLogo.mustInputStyle()
        setProvePhoto()
        bind.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Checks the button state again after every edit, because the button needs both a name
            // and a logo.
            override fun afterTextChanged(s: Editable?) {
                enableBtn()
            }
        })
        bind.btnConfirm.clickNoRepeat {
            // The check is true when brandLogo is null or empty, so a logo whose upload never
            // succeeded blocks saving.
            if (brandLogo?.isEmpty() != false) {
                ToastUtils.showShort("请上传logo")
                return@clickNoRepeat
            }
            if (brandAuth != null) {
                // Keeps only images that already have a server URL, so images still uploading or
                // failed are left out of authPic.
                val photos = provePhoto.getImaAdapter().data.mapNotNull {
                    it.httpUrl
                }
                brandAuth?.let {
                    //公用品牌 提交授权信息
                    it.authPic = photos.toMutableList()
                    it.authBeginTime = startTime
                    it.authEndTime = endTime
                }
                //上传公用品牌信息 必须上传图片
                brandAuth?.takeIf { it.authPic.isNullOrEmpty() }?.let {
                    ToastUtils.showShort("请上传入选公用品牌的证明图片")
                    return@clickNoRepeat
                }
                //上传公用品牌信息 必须选择日期
                if(brandAuth?.authBeginTime == null){
                    ToastUtils.showShort("请选择入选公用品牌的有效期")
                    return@clickNoRepeat
                }
                if(brandAuth?.authEndTime == null){
                    ToastUtils.showShort("请选择入选公用品牌的有效期")
                    return@clickNoRepeat
                }
            }

            // On the add path there is no loaded model, so a fresh bean is created and stays in
            // brandModel for retries.
            if(brandModel == null){
                brandModel = GoodsBrandBean()
            }
            brandModel?.let {
                it.brandLogo = brandLogo
                it.brandName = bind.etContent.text.toString()
                // A bean with no id is new and gets type 1; an existing brand keeps its own type.
                it.brandType = if(it.id.isNullOrEmpty()) 1 else it.brandType
                it.tradeBrandAuthDto = brandAuth
                // Public flag follows whether a public brand is linked: brandAuth null gives 0,
                // otherwise 1.
                it.isPublic = if (brandAuth == null) 0 else 1
                it.brandDomain = 1
            }
            // The callback gets true on success; on false the screen stays open with its state
            // kept.
            vm.editBrand(brandModel!!){
                if (it){
                    brandModel?.brandName = bind.etContent.text.toString()
                    val intent = Intent()
                    intent.putExtra("isEdit", isEdit)
                    // Only the typed name goes back to the caller, under "data", together with the
                    // isEdit flag.
                    intent.putExtra("data", bind.etContent.text.toString())
                    setResult(Activity.RESULT_OK, intent)
                    ToastUtils.showShort(if (isEdit) "保存成功" else "已保存至自定义品牌")
                    finish()
                }
            }
        }
        bind.ivLogo.clickNoRepeat {
            // Must be set before the picker opens, since openPhotoResult reads it when the
            // selection returns.
            uploadType = UPLOAD_BRAND_PHOTO
            showPhotoDialog(1, false)
        }
        bind.llPublicBrand.clickNoRepeat {
            // The first tap fetches the list, and the brandListResult observer opens the dialog.
            // Later taps reuse the cached list without a request.
            if (commonBrands.isEmpty()) {
                showLoading()
                vm.getBrandList(
                    1,
                    0,
                    2,
                    backendCategoryId = backendCategoryId
                )
            } else {
                openChooseCommonBrandDialog()
            }
        }
        //有效期
        bind.llProveTime.clickNoRepeat {
            hideSoftInput(this)
            // The picker returns its range as one string; getValidTime parses it, updates
            // startTime and endTime, and returns the label.
            val dialog = StartEndDateDatePick(this, "选择有效期") {
                bind.tvProveTime.text = getValidTime(it)
            }
            // Passes the current range so the picker opens on the previous choice; both may be
            // null.
            dialog.show(
                this, startTime, endTime
            )
        }
    }

    override fun initData() {
        //加载品牌详情
       brandId?.let {id ->
            showLoading()
            // Fills the form from the loaded brand. brandLogo is set here too, so an edit can be
            // saved without uploading a new logo.
            vm.brandDetail(id){
                dismissLoading()
                brandModel = it
                brandModel?.let{ brand ->
                    bind.etContent.setText(brand.brandName)
                    bind.ivLogo.loadDefault(
                        brand.brandLogo,
                        R.drawable.icon_brand_default,
                        R.drawable.icon_brand_default
                    )
                    brandLogo = brand.brandLogo
                    enableBtn()
                    brandAuth = brand.tradeBrandAuthDto
                    brandAuth?.also{ auth ->
                        startTime = auth.authBeginTime
                        endTime = auth.authEndTime
                        bind.tvProveTime.text = auth.authBeginTime.parseValidTimeFormat() + "-" +
                                auth.authEndTime.parseValidTimeFormat()
                        // Loaded proof images get only an httpUrl and no localMedia, so later
                        // picks keep them and the upload observer skips them.
                        selectedProvePhoto.clear()
                        selectedProvePhoto.addAll(
                            auth.authPic?.map {picUrl ->
                                ImageUploadManager.ImageData().apply {
                                    httpUrl = picUrl
                                }
                            } ?: listOf()
                        )
                        provePhoto.setImaData(selectedProvePhoto)
                        //公共品牌信息
                        bind.tvCommonBrand.hint = ""
                        bind.layoutCommonBrand.root.visibility = View.VISIBLE
                        bind.layoutCommonBrand.tvBrand.text = auth.publicBrandName
                        bind.layoutCommonBrand.ivBrand.loadDefault(auth.publicBrandLogo)
                        bind.llPublicBrandProve.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    override fun initTitleBar(titleBar: TitleBar?) {
        super.initTitleBar(titleBar)
        titleBar?.let{
            // Only edit mode shows the delete action in the title bar.
            if(!isEdit){
                titleBar.title = "新增品牌"
            }else{
                titleBar.title = "编辑品牌"
                titleBar.rightTitle = "删除"
                titleBar.rightView.textSize = 16f
                titleBar.rightView.setTextColor(color(R.color.text_price_red, this))
                titleBar.rightView.clickNoRepeat {
                    this.showTipDialog(
                        content = "若该品牌在商品中被选中，删除品牌，会把商品的品牌信息清空，确认删除？"
                    ){
                        // Edit mode relies on brandId being passed, because the delete request
                        // needs it.
                        vm.deleteBrand(brandId!!){
                            if(it){
                                val intent = Intent()
                                // The isDelete extra lets the caller tell a deletion apart from a
                                // save, which sends isEdit and data instead.
                                intent.putExtra("isDelete", true)
                                setResult(Activity.RESULT_OK, intent)
                                finish()
                            }
                        }
                    }
                }
            }
        }
    }

    private var uploadType = UPLOAD_BRAND_PHOTO

    /**
     * Holds the proof images: entries without localMedia are already on the server, and entries
     * with localMedia were picked on this device.
     */
    private val selectedProvePhoto = mutableListOf<ImageUploadManager.ImageData>()

    private lateinit var provePhoto: ImageDownloadSettings

    private val fileUploadViewModel by viewModels<FileUploadViewModel>()

    private fun setProvePhoto() {
        val settings = ImageDownloadSettings(this, bind.rvProve.id, R.drawable.icon_upload_photo_white_bg)
        settings.init(5,bind.rvProve,4,false)
        settings.setOnTargetViewImageListener(object : ImageDownloadSettings.OnImageTargetViewListener{
            override fun openPhotoAdd(maxNum: Int, positionType: Int) {
                uploadType = UPLOAD_PROVE_PHOTO
                setCrop(isCrop = false, aspectRatioX = 1, aspectRatioY = 1)
                // Counts the server images so the picker offers only the remaining room. For
                // example, with 2 server images and 1 local one it allows 3 and preselects the
                // local one.
                val size = selectedProvePhoto.filter {
                    it.localMedia == null
                }.size
                showPhotoDialog(5 - size, false, selectedProvePhoto.mapNotNull {
                    it.localMedia
                })
            }

            override fun openVideoAdd() {
            }

            override fun onItemPreview(view: View, adapter: ImageDownloadAdapter, position: Int) {
                view as ImageView
               browseImage(view, adapter.getUrls(), position)
            }

            override fun deleteImage(positionType: Int) {
            }

            override fun deleteVideo() {
            }
        })
        provePhoto = settings
    }

    override fun openPhotoResult(selectList: MutableList<LocalMedia>) {
        super.openPhotoResult(selectList)
        showLoading("图片上传中...")
        when (uploadType) {
            UPLOAD_PROVE_PHOTO -> {
                // The picker returns the whole local selection, preselected items included, so old
                // local entries are dropped first to avoid duplicates.
                selectedProvePhoto.removeIf {
                    it.localMedia != null
                }
                val images = selectList.map {
                    ImageUploadManager.ImageData().apply {
                        url = it.realPath
                        id = it.id
                        localMedia = it
                    }
                }
                // Upload runs in the background, and its URLs arrive in the uploadImgResult
                // observer.
                fileUploadViewModel.uploadBaseOrDetailImg(images, 0)
                // New images are shown at once with local paths, before their httpUrl is known.
                selectedProvePhoto.addAll(images)
                provePhoto.setImaData(selectedProvePhoto)
            }
            UPLOAD_BRAND_PHOTO -> {
                // Only the first selected file's compressed path is uploaded. On success the URL
                // goes to both brandModel and brandLogo, and the button state is checked again.
                fileUploadViewModel.uploadImageFileByOss(File(selectList[0].compressPath),{
                    brandModel?.brandLogo = it
                    brandLogo = it
                    bind.ivLogo.loadDefault(brandLogo,R.drawable.icon_brand_default,R.drawable.icon_brand_default)
                    dismissLoading()
                    enableBtn()
                }, {
                    dismissLoading()
                })

            }
        }
    }

    override fun setPermissionCamera(): String {
        return "相机权限使用说明:\n" +
                "用于拍照图片上传作为商品品牌信息等场景"
    }

    override fun setPermissionStorage(): String {
        return "访问文件权限使用说明:\n" +
                "用于选则图片上传作为商品品牌信息等场景"
    }

    private val commonBrands = ArrayList<GoodsBrandBean>()

    override fun registerObserver() {
        super.registerObserver()
        vm.brandListResult.observe(this) {
            dismissLoading()
            commonBrands.clear()
            commonBrands.addAll(it)
            // Marks the currently linked public brand as selected so the dialog opens on it.
            if(brandAuth != null){
                commonBrands.firstOrNull{bean ->
                    bean.id == brandAuth?.publicBrandId
                }?.isSelected = true
            }
            openChooseCommonBrandDialog()
        }
        fileUploadViewModel.uploadImgResult.observe(this) {
            val urls = it.urlMap
            dismissLoading()
            // A null or empty URL map clears the adapter's whole list, server images included, and
            // asks the user to pick again.
            if (urls?.isNotEmpty() != true) {
                provePhoto.getImaAdapter().data.clear()
                provePhoto.getImaAdapter().notifyDataSetChanged()
                ToastUtils.showShort("图片上传失败，请重新选择")
                return@observe
            }
            val emptyIndexes = mutableSetOf<Int>()
            // Fills a missing httpUrl by looking up the image's local path in the map. Entries
            // still without a URL are collected for removal.
            provePhoto.getImaAdapter().data.forEachIndexed { index, imageData ->
                if (imageData.httpUrl.isNullOrEmpty()) {
                    imageData.httpUrl = urls[imageData.url]
                    if (imageData.httpUrl.isNullOrEmpty()) {
                       emptyIndexes.add(index)
                    }
                }
            }
            // remove from the back so the remaining indexes stay valid
            emptyIndexes.sortedDescending().forEach{
                provePhoto.getImaAdapter().removeAt(it)
            }
            provePhoto.getImaAdapter().notifyDataSetChanged()
        }
    }

    private fun openChooseCommonBrandDialog() {
        if(commonBrands.isNotEmpty()){
            CommonBrandChooseDialog.show(
                this,
                commonBrands,
                brandAuth
            ){
                // A null choice means the user cleared the public brand, so the proof section is
                // hidden and brandAuth is dropped.
                if(it != null){
                    bind.tvCommonBrand.hint = ""
                    bind.layoutCommonBrand.root.visibility = View.VISIBLE
                    bind.layoutCommonBrand.tvBrand.text = it.brandName
                    bind.layoutCommonBrand.ivBrand.loadDefault(it.brandLogo)
                    bind.llPublicBrandProve.visibility = View.VISIBLE
                    // Starts a new auth record with only the brand fields; its photos and validity
                    // times are filled from the screen at confirm.
                    brandAuth = BrandPublicBean().apply {
                        publicBrandId = it.id
                        publicBrandName = it.brandName
                        publicBrandLogo = it.brandLogo
                        authType = 1
                    }
                }else{
                    bind.layoutCommonBrand.root.visibility = View.GONE
                    bind.tvCommonBrand.hint = "请选择"
                    bind.llPublicBrandProve.visibility = View.GONE
                    brandAuth = null
                }
            }
        }else{
            ToastUtils.showShort("暂无公用品牌")
        }
    }

    private fun enableBtn(){
        // Enabled only when both the name and the logo URL are non-empty.
        bind.btnConfirm.isEnabled = !bind.etContent.text.isNullOrEmpty() && !brandLogo.isNullOrEmpty()
    }

    /**
     * 获取选择的日期
     */
    private fun getValidTime(time: String?): String{
        // Expects two yyyy-MM-dd values joined by a comma and updates both times as a side effect.
        // A null input returns an empty label and leaves the times unchanged.
        return time?.split(",")?.run{
            startTime = DateTimeUtils.strToLong("yyyy-MM-dd", get(0))
            endTime = DateTimeUtils.strToLong("yyyy-MM-dd", get(1))
            startTime.parseValidTimeFormat() + "-" +
                    endTime.parseValidTimeFormat()
        } ?: ""
    }

}
