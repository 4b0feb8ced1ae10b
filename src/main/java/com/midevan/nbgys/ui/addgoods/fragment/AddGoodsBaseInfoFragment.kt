/*
 * Collects, checks and stores the base information of one goods item (name, region, cover, main
 * photos, video and the sections for each category) for the add-goods flow run by
 * AddGoodsActivity, and writes it into that activity's shared post bean. initView shows or hides
 * layout sections from the top category code and the edit flags, which are read lazily from the
 * host activity. initData wires text watchers into goodsBaseInfo and then either restores an
 * existing goods item by id or loads the category attributes. registerObserver reacts to the
 * activity-scoped AddGoodsVM: a loaded goods item fills every section, uploaded image URLs are
 * matched back to the photo list, and the video upload result is the only path to submit. The
 * commit and preview buttons run checkData, then checkFormData, then vm.uploadVideo; the
 * uploadVideoStatus observer then calls submit, which hands control back to the activity, while
 * the isUploading and isUploadImg flags hold off overlapping or early submissions.
 */
package com.midevan.nbgys.ui.addgoods.fragment

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.midevan.common.utils.SoftKeyUtils
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.app.BusinessConfig
import com.midevan.nbgys.app.Constants
import com.midevan.nbgys.base.BasePhotoMVVMFragment
import com.midevan.nbgys.databinding.FragmentAddGoodsBaseinfoBinding
import com.midevan.nbgys.entry.AreaDialogBean
import com.midevan.nbgys.entry.goods.AddGoodsBean
import com.midevan.nbgys.entry.goods.GoodsBrandBean
import com.midevan.nbgys.entry.goods.GoodsBrandInfo
import com.midevan.nbgys.entry.goods.GoodsInfo
import com.midevan.nbgys.entry.goods.TagList
import com.midevan.nbgys.tools.manager.ImageUploadManager
import com.midevan.nbgys.tools.room.DBUserManager
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.color
import com.midevan.nbgys.tools.utils.ext.dp
import com.midevan.nbgys.tools.utils.ext.getFileSize
import com.midevan.nbgys.tools.utils.ext.isFreeGoods
import com.midevan.nbgys.tools.utils.ext.setMediumStyle
import com.midevan.nbgys.ui.addgoods.activity.AddGoodsActivity
import com.midevan.nbgys.ui.addgoods.activity.GoodsRichTextActivity
import com.midevan.nbgys.ui.addgoods.activity.auth.GoodsAuthActivity
import com.midevan.nbgys.ui.addgoods.activity.tag.TagChooseActivity
import com.midevan.nbgys.ui.addgoods.adapter.ImageDownloadAdapter
import com.midevan.nbgys.ui.addgoods.adapter.ImageDownloadSettings
import com.midevan.nbgys.ui.addgoods.data.BasicGuaranteeBean
import com.midevan.nbgys.ui.addgoods.dialog.BasicGuaranteeDialog
import com.midevan.nbgys.ui.addgoods.dialog.VideoDiaLog
import com.midevan.nbgys.ui.addgoods.mvvm.AddGoodsVM
import com.midevan.nbgys.ui.dialog.AddressChooseDialog
import com.midevan.nbgys.ui.shop.activity.ShopListActivity
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.lxj.xpopup.util.SmartGlideImageLoader
import java.io.File
import java.io.Serializable
import kotlinx.coroutines.launch

/**
 * Relies on BasePhotoMVVMFragment for showPhotoDialog, setCrop, openPhotoResult and changeLoading.
 * Form state lives partly in the fields below and partly in the activity-scoped view model and the
 * activity's goodsPostBean.
 */
class AddGoodsBaseInfoFragment : BasePhotoMVVMFragment() {
    /**
     * Bound lazily from contentView, so it must not be read before the base class has set
     * contentView; initView is the earliest use here.
     */
    internal val bind by lazy {
        FragmentAddGoodsBaseinfoBinding.bind(contentView)
    }

    /**
     * Request codes kept in uploadType, so that openPhotoResult knows which picker produced the
     * selection; they only need to differ from each other.
     */
    companion object {
        const val UPLOAD_PHOTO_MAIN = 1000
        const val UPLOAD_VIDEO_MAIN = 1001
        const val UPLOAD_PHOTO_COVER = 1002
    }

    /**
     * activityViewModels gives one instance per host activity, so categoryId, localSpecList and
     * the LiveData observed here are the same objects the activity sees.
     */
    private val vm: AddGoodsVM by activityViewModels()
    /**
     * This flag and the lazy values below are read from AddGoodsActivity on first access and never
     * refreshed; the cast throws ClassCastException if the fragment is hosted by any other
     * activity.
     */
    private val isEditOnSaleStatus: Boolean by lazy {
        (activity as AddGoodsActivity).isEditOnSaleStatus
    }

    private val isEdit: Boolean by lazy {
        (activity as AddGoodsActivity).isEdit
    }

    /**
     * Top category code; initView, the goods observer, checkFormData and submit all branch on its
     * string values, and a null or unlisted value matches no branch, so none of those category
     * sections are changed or checked.
     */
    private val categoryTop: String? by lazy {
        (activity as AddGoodsActivity).categoryTop
    }

    private val isChangeCategory: Boolean by lazy {
        (activity as AddGoodsActivity).isChangeCategory
    }

    /**
     * Filled only for category "99", from the assembly SKUs of the first combination spec, and
     * sent to TagChooseActivity; for every other category it is sent empty.
     */
    private val goodsIdList = ArrayList<String>()

    /**
     * The host activity's post bean; checkFormData and submit write the trade DTO, detail list,
     * certificates, guarantees, freight templates and tags into it.
     */
    internal val goodsPostBean by lazy {
        (activity as AddGoodsActivity).goodsPostBean
    }
    /**
     * Built up in stages: the text watchers write name, extra description and trait as the user
     * types, the goods observer copies ids and flags, checkFormData sets the image URLs, and
     * submit sets region and category before storing it as tradeGoodsDto.
     */
    private val goodsBaseInfo = AddGoodsBean.GoodsBaseInfo()
    /**
     * Filled from a loaded goods item and handed to GoodsAuthActivity; checkFormData copies it
     * into the post bean only when it is not empty.
     */
    var goodsAuths = ArrayList<AddGoodsBean.GoodsCertificates>()
    /**
     * Snapshot of the property layout taken in checkFormData for categories "1", "2" and "7";
     * submit turns its values into the attribute relation list for those same categories.
     */
    private var goodsPropertyMap = mapOf<String, AddGoodsBean.GoodsPropertyBean>()
    /**
     * Sent to TagChooseActivity as the current selection, filled from a loaded goods item, and
     * assigned to the post bean in checkFormData.
     */
    var tagList = ArrayList<TagList>()
    /**
     * Rich-text goods detail; loaded from the last detail entry of type "1", passed to
     * GoodsRichTextActivity for editing, and required by checkFormData.
     */
    var htmlDetailStr: String? = null
    var brands = ArrayList<GoodsBrandBean>()

    // 基础保障
    private var guarantees: List<BasicGuaranteeBean>? = null

    // 已选中的基础保障
    var chooseGuarantees: MutableList<BasicGuaranteeBean> = mutableListOf()


    // 是否预览
    private var isPreview = false

    /**
     * Region codes come either from a loaded goods item or from the region dialog; they reach
     * goodsBaseInfo only in submit.
     */
    private var provinceRegionCode: String? = null
    private var cityRegionCode: String? = null
    private var districtRegionCode: String? = null

    /**
     * Kept from a loaded goods item unless the category is being changed, and used only to fill
     * the brand layout.
     */
    private var brandInfo: GoodsBrandInfo? = null
    /**
     * Starts from the activity in initData; the goods observer then either adopts the loaded
     * backend category or, when the category is being changed, forces the loaded DTO to use this
     * one.
     */
    private var categoryId: String? = null

    /**
     * Either the remote URL of a loaded goods item or a local .mp4 path after picking; checkData
     * passes it to vm.uploadVideo, and deleteVideo clears it.
     */
    private var videoUrl: String? = null
    /**
     * Remote cover URL, set when goods load or when the OSS upload of a picked cover succeeds;
     * checkFormData refuses to go on without it.
     */
    private var coverImg: String? = null

    /**
     * A non-empty id means an existing goods item is being edited: initData restores it instead of
     * starting a new one.
     */
    internal val goodsId: String? by lazy {
        (activity as AddGoodsActivity).goodsId
    }
    /**
     * Set by checkData just before the video upload is requested and cleared by reject, which the
     * upload observer calls on both error and success, so a second tap while waiting is turned
     * away.
     */
    private var isUploading = false
    /**
     * Comma-joined shop ids passed to ShopListActivity as the preselection; relations with shop
     * ids "11" and "12" give "11,12".
     */
    var relationStore: String? = null
    /**
     * A null value from the activity counts as not being in the recommend pool.
     */
    private val isRecommendPool by lazy {
        (activity as AddGoodsActivity).isRecommendPool ?: false
    }
    private val isSyncToShop by lazy {
        (activity as AddGoodsActivity).isSyncToShop
    }

    /**
     * setClickView and setGoodsMainPhoto run first so that the three lateinit
     * ImageDownloadSettings fields exist before the goods or upload observers touch them; then the
     * category branch sets visibility, and afterwards every section gets the on-sale edit lock.
     */
    override fun initView() {
        bind.layoutBaseInfo.etGoodsName.setMediumStyle()
        setClickView()
        setGoodsMainPhoto()
        // Each category code shows its own set of sections; a section a branch does not touch
        // keeps the visibility from the layout file.
        when (categoryTop) {
            "1" -> {
                bind.layoutProperty.isVisible = true
                bind.layoutCheckIn.isVisible = false
                bind.layoutBookRule.isVisible = false
                with(bind.layoutFreightTemplate) {
                    // The freight template is hidden only for recommend-pool goods that are not
                    // synced to a shop; checkFormData uses the same condition to decide whether to
                    // check it.
                    if (isRecommendPool && !isSyncToShop) {
                        isGone = true
                    } else {
                        isVisible = true
                        setVm(vm)
                        setUnableEdit(isEditOnSaleStatus)
                    }
                }
                // The guarantee row is shown only when the feature flag is on; in this branch and
                // in "99" the flag decides it.
                bind.layoutBasicGuarantee.isVisible = BusinessConfig.enableBasicGuarantee
                bind.layoutBaseInfo.tvNameExample.text =
                    "建议：产品生产所属地+产品名称+补充说明（规格/产品优势），例：桐庐酒酿馒头香甜600g*2包"
            }
            "2" -> {
                // Category "2" swaps the media hint texts and hides the freight and SKU sections;
                // its checkFormData branch likewise checks neither specs nor freight templates.
                bind.layoutBaseInfo.tvMainPhotoHint.text =
                    "建议：720px*480px，2M以内；图片可拖动排序。限10张"
                bind.layoutBaseInfo.tvVideoHint.text = "建议：清晰度720p以上，画面比例3:2，3分钟以内，300M以内。"
                bind.layoutBaseInfo.vStore.isVisible = true
                bind.layoutProperty.isVisible = true
                bind.layoutCheckIn.isVisible = true
                bind.layoutBookRule.isVisible = false
                bind.layoutFreightTemplate.isGone = true
                bind.layoutSku.isGone = true
                bind.layoutCheckIn.setUnableEdit(isEditOnSaleStatus)
                bind.layoutBaseInfo.tvNameExample.text =
                    "建议：产品生产所属地+产品名称+补充说明（产品优势），例：余杭径山抹香阁民宿体验禅茶文化"
            }
            "5", "6" -> {
                // Inside with(bind.layoutBaseInfo), bare names such as vStore belong to the
                // base-info layout, while bind.* still reaches the root binding.
                with(bind.layoutBaseInfo) {
                    vStore.isVisible = true
                    bind.layoutProperty.isVisible = false
                    bind.layoutCheckIn.isVisible = false
                    bind.layoutBookRule.isVisible = true
                    bind.layoutFreightTemplate.isGone = true
                    bind.layoutBaseInfo.tvNameExample.text =
                        "建议：产品生产所属地+产品名称+补充说明（规格/产品优势），例：桐庐酒酿馒头香甜600g*2包、松阳杨梅采摘游玩"
                }
            }
            "7" -> {
                with(bind.layoutBaseInfo) {
                    vStore.isVisible = true
                    bind.layoutProperty.isVisible = true
                    // Category "7" turns on the adoption count, rule and after-sale sections;
                    // checkFormData later requires each of them to return a non-empty value.
                    bind.layoutAdoptionCount.isVisible = true
                    with(bind.layoutAdoptionCount) {
                        setUnableEdit(isEditOnSaleStatus)
                    }
                    with(bind.layoutAdoptionRule) {
                        isVisible = true
                        setUnableEdit(isEditOnSaleStatus)
                    }
                    with(bind.layoutFreightTemplate) {
                        if (isRecommendPool && !isSyncToShop) {
                            isGone = true
                        } else {
                            isVisible = true
                            setVm(vm)
                            setUnableEdit(isEditOnSaleStatus)
                            // Only category "7" marks the freight template as being for adoption
                            // goods.
                            setGoodsTypeAdoption()
                        }
                    }
                    with(bind.layoutAdoptionAfterSale) {
                        isVisible = true
                        setUnableEdit(isEditOnSaleStatus)
                    }
                    tvNameExample.text =
                        "建议：产品生产所属地+产品名称+补充说明（规格/产品优势），例：桐庐老赵养蜂场蜂箱野生土蜂蜜"
                }

            }
            "8" -> {
                // Category "8" only adds the rights card section; the freight template keeps its
                // layout visibility.
                bind.layoutRightsCard.isVisible = true
                bind.layoutBaseInfo.tvNameExample.text =
                    "建议：产品生产所属地+产品名称+补充说明（产品优势），例：海宁名都观潮套餐精品优选"
            }
            "9" -> {
                with(bind.layoutBaseInfo) {
                    vStore.isVisible = true
                    // Category "9" shows the pluck-buy note and hides the SKU section; its
                    // checkFormData branch reads no specs.
                    bind.layoutPluckBuyNote.isVisible = true
                    bind.layoutSku.isGone = true
                    tvNameExample.text = "建议：产品生产所属地+产品名称+补充说明（产品优势），例：松阳杨梅采摘游玩 "
                }
            }
            "99" -> {
                bind.layoutProperty.isGone = true
                with(bind.layoutFreightTemplate) {
                    if (isRecommendPool && !isSyncToShop) {
                        isGone = true
                    } else {
                        isVisible = true
                        setVm(vm)
                        setUnableEdit(isEditOnSaleStatus)
                    }
                }
                // "99" is the only branch that gives the SKU layout the combination chooser
                // launcher; its property section is hidden, so its checkFormData branch reads no
                // properties.
                bind.layoutSku.setActivityResult(combinationChooseRegister)
                bind.layoutBasicGuarantee.isVisible = BusinessConfig.enableBasicGuarantee
                bind.layoutBaseInfo.tvNameExample.text =
                    "建议：产品生产所属地+产品名称+补充说明（规格/产品优势），例：桐庐酒酿馒头香甜600g*2包"
            }
        }
        // The on-sale lock is applied to every section whatever the category, including sections
        // that are hidden.
        setGuaranteeUnableEdit(isEditOnSaleStatus)
        bind.layoutProperty.setUnableEdit(isEditOnSaleStatus)
        bind.layoutLockedSale.setUnableEdit(isEditOnSaleStatus)
        bind.layoutBookRule.setUnableEdit(isEditOnSaleStatus)
        bind.layoutRightsCard.setUnableEdit(isEditOnSaleStatus)
        bind.layoutPluckBuyNote.setUnableEdit(isEditOnSaleStatus)
        bind.layoutSku.setUnableEdit(isEditOnSaleStatus)
        // The brand lock also receives categoryTop, so its effect can differ per category.
        bind.layoutBrand.setUnableEdit(isEditOnSaleStatus, categoryTop)
        // Preview is offered only when editing an on-sale goods item outside the recommend pool
        // and not in category "9"; submit then calls the activity's preview instead of moving on.
        bind.btnPreview.isVisible = !isRecommendPool &&
            isEditOnSaleStatus && categoryTop != "9"
        // In the recommend pool the remark shows for edit or category change when not synced to a
        // shop; otherwise it needs the store flag plus edit or category change.
        bind.tvRemark.isVisible = if (isRecommendPool){
            (isEdit || isChangeCategory) && !isSyncToShop
        }else{
            Constants.isNBYXStore && (isEdit || isChangeCategory)
        }
        // The remark text is chosen by the same isRecommendPool flag as its visibility above.
        bind.tvRemark.text = if(isRecommendPool){
            "注：若该商品属于已上架线上店铺商品仅支持修改商品基础信息，若该商品属于已下架线上" +
                "店铺商品支持修改全部商品信息，保存修改后线上店铺商品信息同步更新。"
        }else{
            "注：若该商品已同步沪上公社等自建平台且属于已上架商品仅支持修改商" +
                "品基础信息，若该商品属于已下架商品支持修改全部商品信息，保存修改后" +
                "沪上公社等平台商品信息同步更新。商品已同步自建平台可在【PC端供应链】" +
                "-【选品中心-供应池】-点击按钮【设置商品上下架】查看。"
        }

        // In on-sale edit mode the commit button is relabelled as save and gets 12dp start and end
        // margins, converted to pixels for this context.
        if (isEditOnSaleStatus) {
            bind.btnCommit.text = "保存"
            bind.btnCommit.updateLayoutParams<LinearLayout.LayoutParams> {
                marginStart = 12f.dp(requireContext())
                marginEnd = 12f.dp(requireContext())
            }
        }
        // The auth section is shown only for category "1" with green auth enabled; every other
        // case hides it.
        bind.layoutAuth.isGone = !BusinessConfig.enableGreenAuth || categoryTop != "1"
        // Runs again from the goods observer once the loaded goodsType is known, since free-goods
        // status depends on it.
        isLockSaleViewVisible()
    }

    private fun setLabelUnableEdit(b: Boolean) {
        bind.layoutGoodsLabel.isEnabled = !b
        bind.layoutGoodsLabel.unEditVisible(b)
    }

    /**
     * true locks the guarantee row: it disables the view and passes the same flag to
     * unEditVisible.
     */
    private fun setGuaranteeUnableEdit(b: Boolean) {
        bind.layoutBasicGuarantee.isEnabled = !b
        bind.layoutBasicGuarantee.unEditVisible(b)
    }

    /**
     * Supplier and default store come from the logged-in user; with no stored user both stay
     * unset.
     */
    override fun initData() {
        DBUserManager.getUserInfo()?.apply {
            goodsBaseInfo.supplierId = suppliersId
            goodsBaseInfo.storeId = defaultStoreId
        }
        (activity as AddGoodsActivity).categoryId?.apply {
            categoryId = this
            bind.layoutProperty.setVm(vm, this)
            bind.layoutSku.setVm(vm, this, categoryTop)
        }
        goodsBaseInfo.ancestryCategoryId = categoryTop
        // Registered now with a category id that may be null; the goods observer registers it
        // again after it settles categoryId.
        bind.layoutBrand.setActivityResult(goodsBrandRegister, categoryId)
        // The watchers write into goodsBaseInfo on every change, including setText calls from the
        // goods observer, so loaded values reach the DTO without extra code.
        bind.layoutBaseInfo.etGoodsName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                goodsBaseInfo.productName = s.toString()
                // Name and extra description both feed the name preview, so each change refreshes
                // it.
                setGoodsNamePreview()
            }
        })
        bind.layoutBaseInfo.etGoodsReplenish.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                goodsBaseInfo.extraDesc = s.toString()
                setGoodsNamePreview()
            }
        })
        bind.layoutBaseInfo.etGoodsSellingPoint.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable) {
                    goodsBaseInfo.trait = s.toString()
                }
            })

        // Edit path restores the goods item; the new-goods path loads category attributes, except
        // for "99" and "8", and shows loading that the goodsPropertyBean observer dismisses.
        if (goodsId.isNullOrEmpty().not()) {
            vm.restoreGoodsInfo(goodsId)
        } else {
            if (categoryTop != "99" && categoryTop != "8") {
                showLoading()
                vm.getGoodsBaseInfo(categoryId)
            }
            // On the edit path the guarantee request is sent from the goods observer instead, so
            // chooseGuarantees is filled before the guarantees observer matches labels.
            if (BusinessConfig.enableBasicGuarantee) vm.getBaseGuarantee()
        }
    }

    /**
     * Copies the shop relations into the post bean, which is where checkFormData checks for linked
     * stores; two relations with ids "11" and "12" show a count of 2 and set relationStore to
     * "11,12".
     */
    private fun setStoreInfo(goods: GoodsInfo) {
        bind.layoutBaseInfo.tvStore.text = "已关联${goods.tradeShopGoodsRelationDtos?.size ?: "null"}家门店"
        goodsPostBean.tradeShopGoodsRelationDtos = goods.tradeShopGoodsRelationDtos?.toMutableList()
        relationStore =
            goods.tradeShopGoodsRelationDtos?.map { it.shopId }?.joinToString(",")
    }

    /**
     * Every observer uses this fragment as lifecycle owner, so updates stop once it is destroyed.
     */
    override fun registerObserver() {
        // Ends the loading shown by initData and draws one row per attribute of the category.
        vm.goodsPropertyBean.observe(this) {
            dismissLoading()
            bind.layoutProperty.addGoodsPropertyLayout(it?.tradeAttributeDtos)
        }
        // urlMap maps each local path to its uploaded URL; a null or empty map clears every entry
        // in the photo adapter, remote ones included, and asks the user to pick again.
        vm.uploadImgResult.observe(this) {
            val urlMap = it.urlMap
            // Cleared before any other check so that checkFormData stops blocking on the upload
            // whatever its outcome.
            isUploadImg = false
            if (urlMap.isNullOrEmpty()) {
                goodsMainPhoto.getImaAdapter().data.clear()
                goodsMainPhoto.getImaAdapter().notifyDataSetChanged()
                ToastUtils.showShort("图片上传失败，请重新选择")
                return@observe
            }
            // Only entries without an httpUrl are looked up by their local url; with data [remote
            // A, local B, local C] and urlMap holding only B, index 2 is collected and C is
            // removed.
            val set = mutableSetOf<Int>()
            goodsMainPhoto.getImaAdapter().data.forEachIndexed { index, item ->
                if (item.httpUrl.isNullOrEmpty()) {
                    item.httpUrl = urlMap[item.url]
                    if (item.httpUrl.isNullOrEmpty()) {
                        set.add(index)
                    }
                }
            }
            // remove from the back so the remaining indexes stay valid
            set.sortedDescending().forEach {
                goodsMainPhoto.getImaAdapter().removeAt(it)
            }
            goodsMainPhoto.getImaAdapter().notifyDataSetChanged()
        }
        // The string "error" means failure; any other value is taken as the uploaded video URL and
        // stored before submit runs.
        vm.uploadVideoStatus.observe(this) {
            if (it == "error") {
                reject("视频上传失败")
                return@observe
            }
            // reject() without a message ends loading and clears isUploading before submit, so the
            // next tap can start a new round.
            reject()
            goodsBaseInfo.videoUrl = it
            submit()
        }

        // A null goods item still ends loading, wires the category and asks for guarantees, but
        // skips all field filling.
        vm.goodsInfoBean.observe(this) {
            dismissLoading()
            // When the category is being changed, the loaded DTO is pointed at the newly chosen
            // categoryId; otherwise the fragment takes the loaded backend category as its own.
            if (isChangeCategory) {
                it?.tradeGoodsDto?.backendCategoryId = categoryId
            } else {
                categoryId = it?.tradeGoodsDto?.backendCategoryId
            }

            categoryId?.apply {
                vm.categoryId = this
                bind.layoutProperty.setVm(vm, this)
                // On this path the SKU layout gets a trailing true that the initData path does not
                // pass.
                bind.layoutSku.setVm(vm, this, categoryTop, true)
            }
            bind.layoutBrand.setActivityResult(goodsBrandRegister, categoryId)
            val goods = it
            // Assigned even when goods is null, which leaves the spec list null.
            goodsPostBean.tradeSpecDtos = goods?.tradeSpecDtos?.toMutableList()
            if (goods != null) {
                (activity as AddGoodsActivity).goodsType = goods.tradeGoodsDto?.goodsType ?: 0
                isLockSaleViewVisible()
                val goodsInfo = goods.tradeGoodsDto
                // Ids, status and flags are copied so that submit sends them back inside the same
                // DTO.
                goodsBaseInfo.isPartOfAssembly = goodsInfo?.isPartOfAssembly
                goodsBaseInfo.isExchange = goodsInfo?.isExchange
                goodsBaseInfo.backendCategoryId = goodsInfo?.backendCategoryId
                goodsBaseInfo.id = goodsInfo?.id
                goodsBaseInfo.status = goodsInfo?.status
                goodsBaseInfo.isSupplyChainGoods = goodsInfo?.isSupplyChainGoods == true
                // setText fires the watchers from initData, which write productName, trait and
                // extraDesc and refresh the preview.
                bind.layoutBaseInfo.etGoodsName.setText(goodsInfo?.productName)
                bind.layoutBaseInfo.etGoodsSellingPoint.setText(goodsInfo?.trait)
                bind.layoutBaseInfo.etGoodsReplenish.setText(goodsInfo?.extraDesc)

                // The area label is set only when a province code exists, showing the district
                // name first, then the city name, else empty.
                if (goodsInfo?.provinceRegionCode.isNullOrEmpty().not()) {
                    bind.layoutBaseInfo.tvGoodsArea.text =
                        goodsInfo?.districtRegionName ?: goodsInfo?.cityRegionName ?: ""
                }
                provinceRegionCode = goodsInfo?.provinceRegionCode
                cityRegionCode = goodsInfo?.cityRegionCode
                districtRegionCode = goodsInfo?.districtRegionCode
                // Refreshed again because the area text is set after the name fields.
                setGoodsNamePreview()

                videoUrl = goodsInfo?.videoUrl
                if (videoUrl.isNullOrEmpty().not()) {
                    goodsMainVideo.setVideoData(videoUrl)
                }
                // The cover slot always gets exactly one entry, built from coverImg even when that
                // is null.
                coverImg = goodsInfo?.coverImgUrl
                goodsCoverPhoto.setImaData(
                    mutableListOf(
                        ImageUploadManager.ImageData().apply {
                            httpUrl = coverImg
                            url = coverImg
                        }
                    )
                )
                // imageUrls is comma-joined with an optional trailing comma; "a,b," becomes
                // ["a","b"], each entry with url equal to httpUrl, so the upload observer never
                // looks them up.
                val photoUrl = goodsInfo?.imageUrls?.removeSuffix(",")
                selectedMainPhoto.clear()
                selectedMainPhoto.addAll(photoUrl?.split(",")?.map {
                    ImageUploadManager.ImageData().apply {
                        httpUrl = it
                        url = it
                    }
                } ?: arrayListOf())
                goodsMainPhoto.setImaData(selectedMainPhoto)

                // Without a category change, saved attribute values are copied by id from the
                // relations onto the attribute list before drawing; with a change, the new
                // category's attributes are requested instead.
                if (isChangeCategory.not()) {
                    goods.tradeAttributeDtos?.forEach { goodsAttribute ->
                        goods.tradeGoodsAttributeRelationDtos?.forEach { goodsAttributeRelation ->
                            if (goodsAttribute.id == goodsAttributeRelation.attributeId) {
                                goodsAttribute.propertyValue =
                                    goodsAttributeRelation.attributeValue
                            }
                        }
                    }
                    bind.layoutProperty.addGoodsPropertyLayout(goods.tradeAttributeDtos, goodsId)
                } else {
                    vm.getGoodsBaseInfo(categoryId)
                }
                // The default brand is passed as a one-item list with type 1, and authorized
                // brands with type 2.
                if (isChangeCategory.not()) {
                    brandInfo = goods.goodsDetailBrandInfo
                    brandInfo?.goodsDefaultBrand?.apply {
                        bind.layoutBrand.setBrandData(mutableListOf(this), 1)
                    }
                    brandInfo?.goodsAuthorizeBrands?.apply {
                        bind.layoutBrand.setBrandData(this, 2)
                    }
                }
                // A null coverImgUrlList on any tag is replaced with an empty list before the tags
                // are stored.
                goods.tradeServiceTagDtos?.apply {
                    forEach { it.coverImgUrlList = it.coverImgUrlList ?: ArrayList() }
                    tagList.clear()
                    tagList.addAll(this)
                }
                // Specs and SKUs are kept only when the category stays the same.
                if (isChangeCategory.not()) {
                    goods.tradeSpecDtos?.apply {
                        bind.layoutSku.setData(this.toMutableList(), goods.tradeGoodsSkuDtos?.toMutableList())
                    }
                }
                // Fills the section each category showed in initView; the codes mirror that
                // branch.
                when (categoryTop) {
                    "1", "99" -> {
                        with(bind.layoutFreightTemplate) {
                            if (!isRecommendPool || isSyncToShop) {
                                setData(goods.tradeTemplateGoodsRelationDtos)
                                setAgeingData(goods.tradeGoodsDto?.extendDTO)
                            }
                        }
                        // Supply-chain goods outside on-sale edit mode get their SKU section
                        // locked unless the store flag is set.
                        if (isEditOnSaleStatus.not() && goodsInfo?.isSupplyChainGoods == true
                            && !Constants.isNBYXStore) {
                            bind.layoutSku.setUnableEdit(true)
                        }
                    }
                    "2" -> {
                        setStoreInfo(goods)
                        bind.layoutCheckIn.setData(goods.tradeGoodsDetailDtos?.toMutableList())
                    }
                    "9" -> {
                        setStoreInfo(goods)
                        bind.layoutPluckBuyNote.setPluckData(goods.tradeGoodsDetailDtos)
                    }
                    "8" -> {
                        bind.layoutRightsCard.setEquityData(goods.tradeGoodsDetailDtos)
                    }
                    "5", "6" -> {
                        bind.layoutBookRule.setData(goods.tradeGoodsDetailDtos)
                        setStoreInfo(goods)
                    }
                    "7" -> {
                        setStoreInfo(goods)
                        bind.layoutAdoptionCount.setCount(goods.tradeGoodsDto?.shipments)
                        bind.layoutAdoptionCount.setImei(goods.tradeGoodsDto?.imei)
                        if (!isRecommendPool || isRecommendPool) {
                            with(bind.layoutFreightTemplate) {
                                setData(goods.tradeTemplateGoodsRelationDtos)
                                setAgeingData(goods.tradeGoodsDto?.extendDTO)
                            }
                        }
                        // Detail types "11", "12" and "10" feed the adoption rule, shipment rule
                        // and after-sale note; checkFormData writes them back under the same
                        // types.
                        goods.tradeGoodsDetailDtos?.forEach {
                            when (it.detailType) {
                                "11" -> bind.layoutAdoptionRule.setAdoptionRule(it.value)
                                "12" -> bind.layoutAdoptionRule.setAdoptionShipmentRule(it.value)
                                "10" -> bind.layoutAdoptionAfterSale.setAdoptionAfterSale(it.value)
                            }
                        }
                    }
                }
                // Every certificate is kept, but only the first one is shown on the auth row.
                if (goods.goodsCertificates.isNullOrEmpty().not()) {
                    goodsAuths.clear()
                    goodsAuths.addAll(goods.goodsCertificates!!)
                    goods.goodsCertificates?.get(0)?.let { certificates ->
                        bind.layoutAuth.setTextContent(certificates.type)
                        bind.layoutAuth.setImageContent(certificates.logoUrl)
                    }
                }
                // Replaced only when the loaded list has items; otherwise any earlier choice
                // stays.
                if (goods.goodsBaseGuarantees.isNullOrEmpty().not()) {
                    chooseGuarantees = goods.goodsBaseGuarantees!!.toMutableList()
                }
                // When several detail entries have type "1", the last one wins.
                htmlDetailStr =
                    goods.tradeGoodsDetailDtos?.lastOrNull { it.detailType == "1" }?.value
                bind.tvGoodsDetail.text =
                    if (htmlDetailStr.isNullOrEmpty().not()) "已编辑" else null
                // Locked-sale data is loaded only outside the recommend pool, the same condition
                // under which checkFormData reads it back.
                if (!isRecommendPool){
                    bind.layoutLockedSale.setData(goods.tradeGoodsDto)
                }
            }
            if (BusinessConfig.enableBasicGuarantee) vm.getBaseGuarantee()
        }
        // For an existing goods item, labels are copied onto the chosen items by id and matching
        // master items are flagged; master [1:A, 2:B] with chosen [2] gives label B, item 2
        // flagged, and row text "B". New goods store the list with nothing chosen.
        vm.guarantees.observe(this) {
            if (it != null) {
                guarantees = it
                if (goodsId.isNullOrEmpty().not()) {
                    chooseGuarantees.forEach { good ->
                        good.label = it.find { it.id == good.id }?.label
                    }
                    guarantees?.forEach { good ->
                        good.isChoose = chooseGuarantees.any { it.id == good.id }
                    }
                    bind.layoutBasicGuarantee.setTextContent(chooseGuarantees.map { it.label }
                        .joinToString(","))
                }
            }
        }
        // Each region level the view model loads is pushed into the region dialog.
        vm.areaList.observe(this) {
            showRegionDialog(it)
        }
    }

    /**
     * One dialog instance is reused while it is shown; the popup's onDismiss sets it back to null,
     * so the next open builds a new one.
     */
    var dialog: AddressChooseDialog? = null
    /**
     * The first call, from the area row with null data, builds and shows the dialog; later calls
     * come from areaList and load the returned level into the existing dialog.
     */
    private fun showRegionDialog(data: List<AreaDialogBean>?) {
        SoftKeyUtils.hideSoftKeyboard(activity)
        if (dialog == null) {
            dialog = AddressChooseDialog(
                requireContext(),
                data,
                maxSelectedLevel = 3,
                isShortName = true,
                title = "所属地",
            ).apply {
                setOnRegionClickListener(object : AddressChooseDialog.OnRegionClickListener {
                    // Tapping a region requests its children; a null id asks for "0".
                    override fun region(type: Int, id: String?) {
                        vm.getAreaShort(id ?: "0")
                    }

                    // On confirm the dialog's selected ids are copied, the label shows the
                    // district name or else the city name, and the name preview is rebuilt from
                    // the new label.
                    override fun selected() {
                        this@AddGoodsBaseInfoFragment.dialog?.apply {
                            provinceRegionCode = selectProvinceId
                            cityRegionCode = selectCityId
                            districtRegionCode = selectDistrictId
                            bind.layoutBaseInfo.tvGoodsArea.text =
                                selectDistrictName ?: selectCityName ?: ""
                            dismiss()
                            setGoodsNamePreview()
                        }
                    }
                })
            }
            // Touching outside and pressing back do not close the popup, so it closes only through
            // dismiss in selected or the dialog itself.
            XPopup.Builder(requireContext())
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .autoFocusEditText(false)
                .setPopupCallback(object : SimpleCallback() {
                    override fun onDismiss(popupView: BasePopupView) {
                        super.onDismiss(popupView)
                        dialog = null
                    }
                }).asCustom(dialog).show()
        } else {
            // Reopens a hidden dialog before loading data into it.
            if (!dialog!!.isShow) {
                dialog!!.show()
            }
            dialog!!.loadData(data as MutableList<AreaDialogBean>)
        }
    }

    private fun setClickView() {
        bind.layoutBaseInfo.layoutGoodsArea.clickNoRepeat {
            showRegionDialog(null)
        }
        // Both buttons go through checkData; only isPreview differs, which submit reads later.
        bind.btnCommit.isEnabled = true
        bind.btnCommit.clickNoRepeat {
            isPreview = false
            checkData()
        }
        bind.btnPreview.clickNoRepeat {
            isPreview = true
            checkData()
        }
        bind.layoutGoodsDetail.clickNoRepeat {
            // The current HTML is passed so that the editor opens with it; goodsDetailResult
            // handles an OK result.
            goodsDetailRegister.launch(
                Intent(
                    requireContext(),
                    GoodsRichTextActivity::class.java
                ).apply {
                    putExtra("htmlValue", htmlDetailStr)
                }
            )
        }
        bind.layoutBaseInfo.vStore.clickNoRepeat {
            relationStoreRegister.launch(
                Intent(requireContext(), ShopListActivity::class.java).apply {
                    // Category "2" limits the shop list to one choice; relationStore preselects
                    // the current shops, or none when it is null.
                    putExtra("singleChoose", categoryTop == "2")
                    putExtra("shopsId", relationStore ?: "")
                    putExtra("canChoose", true)
                }
            )
        }

        bind.layoutGoodsLabel.clickNoRepeat {
            // For "99" the tag picker needs goods ids taken from the assembly SKUs of the first
            // combination spec; with none found it shows a toast and stops.
            if (categoryTop == "99") {
                goodsIdList.clear()
                bind.layoutSku.combinationSpecValue[0]
                    .tradeSpecValueDtos?.forEach {
                        it.assemblySkuList?.map { it.goodsId }?.apply {
                            goodsIdList.addAll(this)
                        }
                    }
                if (goodsIdList.isEmpty()) {
                    ToastUtils.showShort("请先选择规格")
                    return@clickNoRepeat
                }
            }

            goodsLabelRegister.launch(
                Intent(requireContext(), TagChooseActivity::class.java).apply {
                    putExtra("categoryId", categoryId)
                    putStringArrayListExtra("goodsIdList", goodsIdList)
                    putParcelableArrayListExtra("selectedTags", tagList)
                }
            )
        }
        bind.layoutAuth.clickNoRepeat {
            // isAdd is true exactly when no certificates exist yet.
            greenAuthRegister.launch(
                Intent(requireContext(), GoodsAuthActivity::class.java)
                    .putParcelableArrayListExtra("data", goodsAuths)
                    .putExtra("isAdd", goodsAuths.isEmpty())
            )
        }
        bind.layoutBasicGuarantee.clickNoRepeat {
            guarantees?.apply {
                if (this.isNotEmpty()) {
                    // The dialog gets a copy of the list; the selection is handled by
                    // BasicGuaranteeSelectedHandler.
                    BasicGuaranteeDialog.show(
                        requireContext(),
                        this@apply.toMutableList(),
                        BasicGuaranteeSelectedHandler(this@AddGoodsBaseInfoFragment)
                    )
                }
            }
        }
    }

    /**
     * The result launchers are registered as property initializers, that is while the fragment is
     * being constructed, as registerForActivityResult requires; each handles only RESULT_OK,
     * inside lifecycleScope.
     */
    private val relationStoreRegister =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            lifecycleScope.launch {
                if (it.resultCode == Activity.RESULT_OK) relationStoreResult(it)
            }
        }
    private val goodsDetailRegister =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            lifecycleScope.launch {
                if (it.resultCode == Activity.RESULT_OK) goodsDetailResult(it)
            }
        }
    private val goodsLabelRegister =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            lifecycleScope.launch {
                if (it.resultCode == Activity.RESULT_OK) goodsLabelResult(it)
            }
        }

    private val goodsBrandRegister =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            lifecycleScope.launch {
                if (it.resultCode == Activity.RESULT_OK) goodsBrandResult(it)
            }
        }
    private val combinationChooseRegister =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            lifecycleScope.launch {
                if (it.resultCode == Activity.RESULT_OK) combinationChooseResult(it)
            }
        }
    private val greenAuthRegister =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            lifecycleScope.launch {
                if (it.resultCode == Activity.RESULT_OK) greenAuthResult(it)
            }
        }

    /**
     * Shows the tags joined with "、", each item rendered through TagNameLabel.
     */
    fun setLabelText() {
        bind.layoutGoodsLabel.setTextContent(tagList.joinToString("、", transform = TagNameLabel))
    }

    /**
     * Ends loading, frees isUploading, and shows the message only when one is given.
     */
    private fun reject(error: String? = null) {
        loading(false)
        isUploading = false
        if (error != null) {
            ToastUtils.showShort(error)
        }
    }

    private fun loading(isShow: Boolean) = changeLoading(isShow)

    /**
     * Validation comes first, then the in-progress guard, then the flag; submit continues later
     * from the uploadVideoStatus observer, not from here.
     */
    private fun checkData() {
        loading(true)
        if (!checkFormData()) {
            reject()
            return
        }
        if (isUploading) {
            loading(true)
            reject("正在提交信息，请稍后")
            return
        }
        isUploading = true
        vm.uploadVideo(videoUrl)
    }

    /**
     * Assigned in setGoodsMainPhoto; any use before initView has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var goodsMainPhoto: ImageDownloadSettings
    private lateinit var goodsCoverPhoto: ImageDownloadSettings
    private lateinit var goodsMainVideo: ImageDownloadSettings

    /**
     * Sets up three ImageDownloadSettings: main photos with a limit of 10, a single cover slot,
     * and a video slot whose last init argument is true.
     */
    private fun setGoodsMainPhoto() {
        ImageDownloadSettings(
            requireContext(),
            bind.layoutBaseInfo.rvMainPhoto.id
        ).apply {
            init(10, bind.layoutBaseInfo.rvMainPhoto, 4, false)
            setOnTargetViewImageListener(object : ImageDownloadSettings.OnImageTargetViewListener {
                // The picker limit is 10 minus the remote photos, with the local picks
                // preselected; 3 remote and 2 local give a limit of 7 with both locals
                // preselected, and openPhotoResult then replaces the old local entries.
                override fun openPhotoAdd(maxNumber: Int, targetView: Int) {
                    uploadType = UPLOAD_PHOTO_MAIN
                    // Cropping is turned off for main photos.
                    setCrop(false, 1, 1)
                    showPhotoDialog(
                        10 - selectedMainPhoto.count {
                            it.localMedia == null
                        },
                        false,
                        selectedMainPhoto
                            .mapNotNull { it.localMedia }
                            .toList(),
                    )
                }

                override fun openVideoAdd() {
                }

                override fun deleteVideo() {
                }

                override fun deleteImage(position: Int) {
                }

                override fun onItemPreview(view: View, adapter: ImageDownloadAdapter, position: Int) {
                    // Opens a viewer over every URL in the adapter, starting at the tapped
                    // position.
                    XPopup.Builder(requireContext())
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
                            color(R.color.black, requireContext()),
                            { _, _ -> },
                            SmartGlideImageLoader(),
                            null
                        ).show()
                }
            })
            goodsMainPhoto = this
        }

        ImageDownloadSettings(
            requireContext(),
            bind.layoutBaseInfo.rvCover.id
        ).apply {
            init(1, bind.layoutBaseInfo.rvCover, 4, false)
            setOnTargetViewImageListener(object : ImageDownloadSettings.OnImageTargetViewListener {
                override fun openPhotoAdd(maxNumber: Int, targetView: Int) {
                    // The cover picker uses the maxNumber that its settings supply.
                    uploadType = UPLOAD_PHOTO_COVER
                    showPhotoDialog(maxNumber, false)
                }

                override fun openVideoAdd() {
                }

                override fun deleteVideo() {
                }

                override fun deleteImage(position: Int) {
                }

                override fun onItemPreview(view: View, adapter: ImageDownloadAdapter, position: Int) {

                    // The cover viewer shows only the tapped URL.
                    XPopup.Builder(requireContext())
                        .asImageViewer(
                            view as? ImageView,
                            adapter.getUrls()[position],
                            false,
                            -1,
                            -1,
                            -1,
                            false,
                            color(R.color.black, requireContext()),
                            SmartGlideImageLoader(),
                            null
                        ).show()
                }
            })
            goodsCoverPhoto = this
        }
        ImageDownloadSettings(
            requireContext(),
            bind.layoutBaseInfo.rvVideo.id
        ).apply {
            init(0, bind.layoutBaseInfo.rvVideo, 4, true)
            setOnTargetViewImageListener(object : ImageDownloadSettings.OnImageTargetViewListener {
                override fun openPhotoAdd(maxNumber: Int, targetView: Int) {
                }

                override fun openVideoAdd() {
                    // With no video, a one-item video picker opens; otherwise the existing video
                    // plays in VideoDiaLog, using goodsBaseInfo.videoUrl first and videoUrl after
                    // it.
                    if (goodsBaseInfo.videoUrl.isNullOrEmpty() && videoUrl.isNullOrEmpty()) {
                        uploadType = UPLOAD_VIDEO_MAIN
                        showPhotoDialog(1, true)
                        return
                    }
                    XPopup.Builder(requireContext())
                        .asCustom(
                            VideoDiaLog(
                                requireContext(),
                                goodsBaseInfo.videoUrl ?: videoUrl,
                                ""
                            )
                        ).show()
                }

                override fun deleteVideo() {
                    // Both fields are cleared, so openVideoAdd and checkData see no video.
                    goodsBaseInfo.videoUrl = null
                    videoUrl = null
                }

                override fun deleteImage(position: Int) {
                }

                override fun onItemPreview(view: View, adapter: ImageDownloadAdapter, position: Int) {
                }
            })
            goodsMainVideo = this
        }
    }

    /**
     * Reached only from the uploadVideoStatus observer after a successful upload; property
     * relations are rebuilt only for categories "1", "2" and "7".
     */
    private fun submit() {
        if (categoryTop == "1" || categoryTop == "2" || categoryTop == "7") {
            //filler property
            val pMap = goodsPostBean
            val list = ArrayList<AddGoodsBean.GoodsPropertyBean>(goodsPropertyMap.size)
            goodsPropertyMap.forEach { (_, v) ->
                v.goodsId = v.goodsId
                list.add(v)
            }
            pMap.tradeGoodsAttributeRelationDtos = list.toMutableList()
        }
        // 所属地
        goodsBaseInfo.provinceRegionCode = provinceRegionCode
        goodsBaseInfo.cityRegionCode = cityRegionCode
        goodsBaseInfo.districtRegionCode = districtRegionCode
        goodsBaseInfo.backendCategoryId = categoryId
        // Brand info is written only when the brand layout has data; otherwise that field of the
        // post bean is left as it was.
        if (bind.layoutBrand.isHaveBrandData()) {
            goodsPostBean.goodsDetailBrandInfo = GoodsBrandInfo(
                bind.layoutBrand.getOwnerBrand(),
                bind.layoutBrand.honorBrands)
        }
        // Assigned after the region and category fields so that the post bean holds the finished
        // DTO.
        goodsPostBean.tradeGoodsDto = goodsBaseInfo
        if (isPreview) {
            (activity as AddGoodsActivity).preview()
        } else {
            // Category "9" is saved right away through addPluckGoods; all others move the activity
            // to step 1.
            if (categoryTop == "9") {
                (activity as AddGoodsActivity).addPluckGoods()
            } else {
                (activity as AddGoodsActivity).switchStep(1)
            }
        }
    }

    /**
     * Chosen by the picker that opened last; openPhotoResult branches on it.
     */
    private var uploadType = UPLOAD_PHOTO_MAIN
    /**
     * True from picking main photos until uploadImgResult arrives; while true, checkFormData
     * refuses to go on.
     */
    private var isUploadImg = false
    /**
     * Entries with localMedia are the user's current local picks; entries without it are remote
     * photos that are already uploaded.
     */
    private var selectedMainPhoto = mutableListOf<ImageUploadManager.ImageData>()

    override fun openPhotoResult(selectList: List<LocalMedia>) {
        super.openPhotoResult(selectList)
        when (uploadType) {
            UPLOAD_PHOTO_MAIN -> {
                // Old local picks are dropped and the new selection appended, so a repeated pick
                // replaces rather than adds; the upload is requested with the same list whose url
                // values the observer matches.
                selectedMainPhoto.removeIf { it.localMedia != null }
                val imageDataList = selectList.map {
                    ImageUploadManager.ImageData().apply {
                        url = it.realPath
                        id = it.id
                        localMedia = it
                    }
                }
                isUploadImg = true
                vm.uploadBaseOrDetailImg(imageDataList, 0)
                selectedMainPhoto.addAll(imageDataList)
                goodsMainPhoto.setImaData(selectedMainPhoto)
            }
            UPLOAD_VIDEO_MAIN -> {
                // Only the first item is used, and its path must end in .mp4.
                if (selectList[0].realPath.isNullOrEmpty() || !selectList[0].realPath.endsWith(".mp4")) {
                    ToastUtils.showShort("文件不存在")
                    return
                }
                // Size must be above 0 and at most 300 * 1024 * 1024 = 314,572,800 bytes, so a
                // file of exactly 300 MB passes.
                val videoSzie = getFileSize(selectList[0].realPath)
                LogUtils.d("videoSzie: $videoSzie")
                if (videoSzie <= 0) {
                    ToastUtils.showShort("视频大小有误,请重新选择")
                    return
                } else if (videoSzie > 300 * 1024 * 1024) {
                    ToastUtils.showShort("视频大于300M")
                    return
                }
                // Only the local path is stored; the upload waits until checkData.
                videoUrl = selectList[0].realPath
                goodsMainVideo.setVideoData(selectList[0].realPath)
            }
            // Covers upload at once: on success coverImg takes the returned URL and the slot shows
            // the picked item; on failure only the loading ends and coverImg is unchanged.
            UPLOAD_PHOTO_COVER -> {
                val imageDataList = selectList.map {
                    ImageUploadManager.ImageData().apply {
                        url = it.realPath
                        id = it.id
                    }
                }
                showLoading()
                vm.uploadImageFileByOss(File(imageDataList[0].url),
                    {
                        coverImg = it
                        goodsCoverPhoto.setImaData(imageDataList.toMutableList())
                        dismissLoading()
                    },
                    {
                        dismissLoading()
                    })
            }
        }
    }

    /**
     * Rationale texts shown by the base class when camera or storage permission is asked for.
     */
    override fun setPermissionCamera(): String {
        return "相机权限使用说明:\n用于拍照图片上传作为商品信息等场景"
    }

    override fun setPermissionStorage(): String {
        return "访问文件权限使用说明:\n用于选则图片上传作为商品信息等场景"
    }

    /**
     * Returns false at the first failing rule, usually with a toast, but writes into goodsBaseInfo
     * and goodsPostBean as it goes, so a failed check can leave some fields already updated.
     */
    private fun checkFormData(): Boolean {
        if (isUploadImg) {
            ToastUtils.showShort("图片正在上传，请稍后")
            return false
        }
        // The region is checked through the label text, not through the stored codes.
        if (bind.layoutBaseInfo.tvGoodsArea.text.isEmpty()) {
            ToastUtils.showShort("请选择所属地")
            return false
        }
        if (bind.layoutBaseInfo.etGoodsName.text.isEmpty()) {
            ToastUtils.showShort("请输入商品名称")
            return false
        }
        if (bind.layoutBaseInfo.etGoodsReplenish.text.isEmpty()) {
            ToastUtils.showShort("请输入补充说明")
            return false
        }
        if (bind.layoutBaseInfo.etGoodsSellingPoint.text.isEmpty()) {
            ToastUtils.showShort("请输入商品卖点")
            return false
        }
        if (coverImg.isNullOrEmpty()) {
            ToastUtils.showShort("请上传商品封面")
            return false
        }
        goodsBaseInfo.coverImgUrl = coverImg
        // Only entries with an httpUrl count, so photos still uploading are left out; remote
        // ["u1","u2"] gives "u1,u2".
        goodsBaseInfo.imageUrls = goodsMainPhoto.getImaAdapter().data.mapNotNull {
            it.httpUrl
        }.let {
            if (it.isEmpty()) {
                ToastUtils.showShort("请上传商品主图")
                return false
            }
            it.joinToString(",")
        }


        // The detail list is rebuilt on every check, so repeated taps do not pile up duplicate
        // entries.
        goodsPostBean.tradeGoodsDetailDtos = arrayListOf()
        if (goodsAuths.isNotEmpty()) {
            goodsPostBean.goodsCertificates = goodsAuths
        }
        // Guarantees are always overwritten, with an empty list when nothing is chosen.
        goodsPostBean.goodsBaseGuarantees = chooseGuarantees.map {
            AddGoodsBean.BaseGuarantee(it.id)
        }.toMutableList()
        when (categoryTop) {
            "1", "7" -> {
                // Every property row must have a value before the check continues.
                goodsPropertyMap = bind.layoutProperty.getPropertyData()
                goodsPropertyMap.forEach {
                    if (it.value.attributeValue.isNullOrEmpty()) {
                        ToastUtils.showShort("请完善相关属性")
                        return false
                    }
                }
                if (!isRecommendPool || isSyncToShop) {
                    // pendingTypeMap is a field, so a value set in an earlier check stays for
                    // categories that do not set it.
                    pendingTypeMap = bind.layoutFreightTemplate.getData()
                    if (pendingTypeMap.isEmpty()) {
                        ToastUtils.showShort("请至少选择一个运费模板")
                        return false
                    }
                    // getAgeingData writes into goodsBaseInfo and returns false when its own data
                    // is not valid.
                    if (!bind.layoutFreightTemplate
                            .getAgeingData(goodsBaseInfo)
                    ) return false
                }
                // A null spec result stops the check; otherwise the spec list is published to the
                // shared view model.
                if (bind.layoutSku.getSpecData() == null) return false
                vm.localSpecList.value = bind.layoutSku.getSpecData()
                if (categoryTop == "7") {
                    // Category "7" also needs linked stores, count, IMEI, both rules and the
                    // after-sale note; each failure after the store check returns false without a
                    // toast here.
                    if (goodsPostBean.tradeShopGoodsRelationDtos.isNullOrEmpty()) {
                        ToastUtils.showShort("请选择关联门店")
                        return false
                    }
                    if (bind.layoutAdoptionCount.getVerificationCount().isNullOrEmpty()) {
                        return false
                    } else {
                        goodsBaseInfo.shipments =
                            bind.layoutAdoptionCount.getVerificationCount()
                    }
                    if (bind.layoutAdoptionCount.getIMEI().isNullOrEmpty()) {
                        return false
                    } else {
                        goodsBaseInfo.imei = bind.layoutAdoptionCount.getIMEI()
                    }

                    if (bind.layoutAdoptionRule.getAdoptionRule().isNullOrEmpty()) {
                        return false
                    } else {
                        goodsPostBean.tradeGoodsDetailDtos?.add(
                            AddGoodsBean.GoodsDetailInfo().apply {
                                detailType = "11"
                                this.goodsId = this@AddGoodsBaseInfoFragment.goodsId
                                value = bind.layoutAdoptionRule.getAdoptionRule()
                            }
                        )
                    }
                    if (bind.layoutAdoptionRule.getAdoptionShipmentRule().isNullOrEmpty()) {
                        return false
                    } else {
                        goodsPostBean.tradeGoodsDetailDtos?.add(
                            AddGoodsBean.GoodsDetailInfo().apply {
                                detailType = "12"
                                this.goodsId = this@AddGoodsBaseInfoFragment.goodsId
                                value = bind.layoutAdoptionRule.getAdoptionShipmentRule()
                            }
                        )
                    }
                    if (bind.layoutAdoptionAfterSale.getAdoptionAfterSaleNote().isNullOrEmpty()) {
                        return false
                    } else {
                        goodsPostBean.tradeGoodsDetailDtos?.add(
                            AddGoodsBean.GoodsDetailInfo().apply {
                                detailType = "10"
                                this.goodsId = this@AddGoodsBaseInfoFragment.goodsId
                                value = bind.layoutAdoptionAfterSale.getAdoptionAfterSaleNote()
                            }
                        )
                    }
                }
            }
            "2" -> {
                if (goodsPostBean.tradeShopGoodsRelationDtos.isNullOrEmpty()) {
                    ToastUtils.showShort("请选择关联门店")
                    return false
                }
                goodsPropertyMap = bind.layoutProperty.getPropertyData()
                goodsPropertyMap.forEach {
                    if (it.value.attributeValue.isNullOrEmpty()) {
                        ToastUtils.showShort("请完善相关属性")
                        return false
                    }
                }
                // Check-in details are built with goodsId, which is null for new goods.
                with(bind.layoutCheckIn.getData(goodsId)) {
                    if (isNullOrEmpty()) return false
                    else goodsPostBean.tradeGoodsDetailDtos?.addAll(this)
                }
            }
            "5", "6" -> {
                if (goodsPostBean.tradeShopGoodsRelationDtos.isNullOrEmpty()) {
                    ToastUtils.showShort("请选择关联门店")
                    return false
                }
                with(bind.layoutBookRule.getRuleInfo(goodsId)) {
                    if (isNullOrEmpty()) return false
                    else goodsPostBean.tradeGoodsDetailDtos?.addAll(this)
                }
                if (bind.layoutSku.getSpecData() == null) return false
                vm.localSpecList.value = bind.layoutSku.getSpecData()
            }
            "9" -> {
                if (goodsPostBean.tradeShopGoodsRelationDtos.isNullOrEmpty()) {
                    ToastUtils.showShort("请选择关联门店")
                    return false
                }
                with(bind.layoutPluckBuyNote.getData(goodsId)) {
                    if (isNullOrEmpty()) return false
                    else goodsPostBean.tradeGoodsDetailDtos?.addAll(this)
                }
            }
            "8" -> {
                if (bind.layoutSku.getSpecData() == null) return false
                vm.localSpecList.value = bind.layoutSku.getSpecData()
                with(bind.layoutRightsCard.getData(goodsId)) {
                    if (isNullOrEmpty()) return false
                    else goodsPostBean.tradeGoodsDetailDtos?.addAll(this)
                }
            }
            "99" -> {
                if (bind.layoutSku.getSpecData() == null) return false
                vm.localSpecList.value = bind.layoutSku.getSpecData()
                if (!isRecommendPool || isSyncToShop) {
                    pendingTypeMap = bind.layoutFreightTemplate.getData()
                    if (pendingTypeMap.isEmpty()) {
                        ToastUtils.showShort("请至少选择一个运费模板")
                        return false
                    }
                    if (
                        !bind.layoutFreightTemplate
                            .getAgeingData(goodsBaseInfo)
                    ) return false
                }
            }
        }

        // Every template relation gets goodsId before being copied into the post bean.
        if (pendingTypeMap.isNotEmpty()) {
            pendingTypeMap.forEach {
                it.goodsId = goodsId
            }
            goodsPostBean.tradeTemplateGoodsRelationDtos = pendingTypeMap.toMutableList()
        }
        goodsPostBean.tradeServiceTagDtos = tagList

        // The HTML detail is required and is added last, as type "1".
        if (htmlDetailStr.isNullOrEmpty()) {
            ToastUtils.showShort("请设置商品详情")
            return false
        } else {
            goodsPostBean.tradeGoodsDetailDtos?.add(
                AddGoodsBean.GoodsDetailInfo(
                    "1",
                    htmlDetailStr,
                    goodsId
                )
            )
        }
        // Outside the recommend pool the locked-sale layout decides the final result and also
        // writes into goodsBaseInfo.
        if (!isRecommendPool)
            return bind.layoutLockedSale.getData(goodsBaseInfo)
        return true
    }

    /**
     * Freight template relations read in checkFormData for "1", "7" and "99", when the template is
     * shown.
     */
    private var pendingTypeMap = listOf<AddGoodsBean.PendingInfo>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_add_goods_baseinfo
    }

    /**
     * Shop-synced goods always show the locked-sale section; otherwise free goods, categories "9"
     * and "7", and recommend-pool goods hide it. A category "1" paid goods item outside the pool
     * shows it.
     */
    private fun isLockSaleViewVisible() {
        bind.layoutLockedSale.isGone =
            !isSyncToShop && (isFreeGoods((activity as AddGoodsActivity).goodsType) ||
            categoryTop == "9" || categoryTop == "7" || isRecommendPool)
    }

    /**
     * Joins area, name and extra description without separators, and hides the preview when all
     * three are empty.
     */
    private fun setGoodsNamePreview() {
        bind.layoutBaseInfo.tvGoodsNamePreview.text =
            "${bind.layoutBaseInfo.tvGoodsArea.text}${bind.layoutBaseInfo.etGoodsName.text}${bind.layoutBaseInfo.etGoodsReplenish.text}"
        bind.layoutBaseInfo.tvGoodsNamePreview.isVisible =
            bind.layoutBaseInfo.tvGoodsNamePreview.text.isNotEmpty()
    }
}
