/*
 * Shows the goods' spec rows from the activity-scoped AddGoodsVM so the user can edit prices,
 * stock, a photo per spec and the supply price, and validates them before handing off to the host
 * AddGoodsActivity. initData copies vmAdd.getLocalSkuList() into specList and gives that list to
 * the adapter. Row clicks and the batch dialog then change those beans in place. checkData walks
 * every row and, only if all pass, writes specList back to vmAdd.goodsSpecPriceStock. Photo
 * picking records currentPos in chooseImg, and openPhotoResult uploads through vmAdd. While
 * isUploadingPhoto is set, row clicks and checkData are refused.
 */
package com.midevan.nbgys.ui.addgoods.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.app.Constants
import com.midevan.nbgys.base.BasePhotoMVVMFragment
import com.midevan.nbgys.databinding.FragmentAddGoodsPriceSetBinding
import com.midevan.nbgys.tools.room.entity.SetGoodsPriceBean
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.color
import com.midevan.nbgys.tools.utils.ext.init
import com.midevan.nbgys.tools.utils.ext.isFreeGoods
import com.midevan.nbgys.ui.addgoods.activity.AddGoodsActivity
import com.midevan.nbgys.ui.addgoods.adapter.AddGoodsSpecPriceSetAdapter
import com.midevan.nbgys.ui.addgoods.dialog.SpecAllSetDialog
import com.midevan.nbgys.ui.addgoods.dialog.SupplyPriceSetDialog
import com.midevan.nbgys.ui.addgoods.mvvm.AddGoodsVM
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import java.io.File

/**
 * 商品价格与库存Fragment 包含商品规格、市场价、售价、库存等信息
 */
class AddGoodsPriceStockFragment : BasePhotoMVVMFragment() {

    companion object {
        private const val GOODS_ID = "goodsId"
        /**
         * Puts goodsId, which may be null, into the arguments under GOODS_ID; nothing shown here
         * reads it back.
         */
        fun newInstance(goodsId: String? = null) = AddGoodsPriceStockFragment().apply {
            arguments = Bundle().apply {
                putString(GOODS_ID, goodsId)
            }
        }
    }

    /**
     * activityViewModels gives this fragment the same AddGoodsVM instance as the host activity and
     * its other fragments.
     */
    private val vmAdd by activityViewModels<AddGoodsVM>()
    /**
     * Toggled only by setAllSet; true shows the batch-edit layout and hides the commit layout.
     */
    private var isAllSet = false
    private var isUploadingPhoto = false //是否正在上传图片
    /**
     * Built lazily from contentView, so it must not be touched before the fragment's view exists.
     */
    private val bind by lazy {
        FragmentAddGoodsPriceSetBinding.bind(contentView)
    }

    /**
     * Indexed with adapter positions throughout (delete photo, chooseImg, openPhotoResult), so its
     * order must match the adapter's rows.
     */
    private var specList = mutableListOf<SetGoodsPriceBean>()

    /**
     * Each lazy mode flag casts the activity to AddGoodsActivity on first use, which throws if the
     * fragment is hosted elsewhere; a null categoryTop becomes "".
     */
    private val categoryTop: String by lazy {
        (activity as AddGoodsActivity).categoryTop ?: ""
    }
    private val goodsType: Int by lazy {
        (activity as AddGoodsActivity).goodsType
    }

    //是否是商品推荐商品池
    internal val isRecommendPool: Boolean by lazy {
        (activity as AddGoodsActivity).isRecommendPool ?: false
    }
    internal val isSyncToShop: Boolean by lazy { (activity as AddGoodsActivity).isSyncToShop }

    //是否修改分类
    private val isChangeCategory: Boolean by lazy {
        (activity as AddGoodsActivity).isChangeCategory
    }
    private val isEdit: Boolean by lazy { (activity as AddGoodsActivity).isEdit }
    /**
     * Stays -1 until a row click or chooseImg sets it; openPhotoResult indexes specList with it.
     */
    private var currentPos: Int = -1

    private var isAllSelected: MutableLiveData<Boolean> = MutableLiveData(false)// 是否全选

    /**
     * Counter kept in step with the checked flags by iv_check and btnAll. With 3 rows, checking
     * two gives 2 ≠ 3, so isAllSelected is false; checking the third makes it true.
     */
    private var selectedSize: Int = 0//已经选中的个数
    internal val adapter: AddGoodsSpecPriceSetAdapter by lazy {
        AddGoodsSpecPriceSetAdapter(
            categoryTop,
            goodsType,
            vmAdd.isSupplyChainGoods,
            isRecommendPool,
            isSyncToShop,
            isEdit
        ).apply {
            // Every child click on a row is ignored while a photo upload is in progress.
            setOnItemChildClickListener { adapter, view, position ->
                if (isUploadingPhoto) {
                    ToastUtils.showShort("图片正在上传请稍后")
                    return@setOnItemChildClickListener
                }
                currentPos = position
                when (view.id) {
                    R.id.iv_delete_photo -> {
                        specList[currentPos].photoPath = null
                        adapter.notifyItemChanged(position)
                    }

                    R.id.layout_recommend_supply_price -> {
                        val bean = adapter.getItem(position) as SetGoodsPriceBean
                        if (bean.sellPrice.isNullOrEmpty() || (bean.sellPrice?.toDouble()
                                ?: 0.0) <= 0.0
                        ) {
                            ToastUtils.showLong("请先设置销售价")
                            return@setOnItemChildClickListener
                        }
                        // The dialog edits the bean itself; the callback only redraws the row.
                        SupplyPriceSetDialog.show(requireContext(), bean) {
                            adapter.notifyItemChanged(position)
                        }
                    }

                    R.id.iv_goods_spec -> {
                        // 已经有图片时不处理
                        if (!specList[currentPos].photoPath.isNullOrEmpty()) {
                            return@setOnItemChildClickListener
                        } else if (isUploadingPhoto) {
                            ToastUtils.showShort("当前正在上传图片，请稍后")
                            return@setOnItemChildClickListener
                        }
                        chooseImg(currentPos, view)
                    }

                    R.id.iv_check -> {
                        (adapter.getItem(position) as SetGoodsPriceBean).checked =
                            !(adapter.getItem(position) as SetGoodsPriceBean).checked
                        selectedSize =
                            if ((adapter.getItem(position) as SetGoodsPriceBean).checked) {
                                selectedSize + 1
                            } else {
                                selectedSize - 1
                            }
                        isAllSelected.value = selectedSize == adapter.data.size
                        notifyItemChanged(position)
                    }
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_add_goods_price_set

    override fun initView() {
        bind.tvTitle.text =
            if (isSyncToShop) "价格与库存" else if (isFreeGoods(goodsType) || isRecommendPool) "库存" else "价格与库存"
        bind.rvSpecPrice.init(adapter = adapter)
        // Checked in order, so sync mode wins over edit mode. A new recommend-pool goods with no
        // category change gets "提交并保存"; otherwise categoryTop "8" gets "下一步".
        bind.btnCommit.text =
            if (isSyncToShop) "提交审核"
            else if (isEdit) "保存"
            else if (isRecommendPool && !isChangeCategory) "提交并保存"
            else if (categoryTop == "8") "下一步" else "提交审核"
        bind.btnCommit.clickNoRepeat {
            // Step 2 is passed true only for a new, unrecategorised recommend-pool goods and null
            // otherwise; btnSave below passes false.
            if (checkData()) {
                (activity as AddGoodsActivity).switchStep(
                    2,
                    if (isRecommendPool && !isChangeCategory && !isEdit) true else null
                )
            }

        }
        bind.btnSave.isVisible = isRecommendPool && !isChangeCategory && !isEdit
        bind.btnSave.clickNoRepeat {
            if (checkData()) {
                (activity as AddGoodsActivity).switchStep(2, false)
            }
        }
        bind.btnPreview.isVisible = categoryTop != "8" && !isRecommendPool
        // Assigned after the line above, so the preview button's final visibility follows
        // isSyncToShop alone.
        bind.btnPreview.isVisible = isSyncToShop
        // Recommend-pool goods show the remark when edited or recategorised and not syncing; other
        // goods need the NBYX store flag as well.
        if (isRecommendPool) {
            bind.tvRemark.isVisible = (isEdit || isChangeCategory) && !isSyncToShop
        } else {
            bind.tvRemark.isVisible = Constants.isNBYXStore && (isEdit || isChangeCategory)
        }
        bind.tvRemark.text = when {
            isRecommendPool -> "注：若该商品属于已上架线上店铺商品仅支持修改商品基础信息，若该商品属于已下架线上店铺商品支持修改全部商品信息，保存修改后线上店铺商品信息同步更新。"
            else -> "注：若该商品已同步沪上公社等自建平台且属于已上架商品仅支持修改商品基础信息，若该商品属于已下架商品支持修改全部商品信息，保存修改后沪上公社等平台商品信息同步更新。商品已同步自建平台可在【PC端供应链】-【选品中心-供应池】-点击按钮【设置商品上下架】查看。"
        }
        // Going back resets the step indicator to 0 and pops this fragment off the activity's back
        // stack.
        bind.btnPreStep.clickNoRepeat {
            (activity as AddGoodsActivity).run {
                setStepView(0)
                supportFragmentManager.popBackStack()
            }
        }
        bind.btnPreview.clickNoRepeat {
            if (checkData()) {
                (activity as AddGoodsActivity).preview(!isSyncToShop)
            }
        }
        // 批量设置
        bind.tvAllSet.clickNoRepeat {
            setAllSet()
        }
        bind.btnAll.clickNoRepeat {
            // The value starts as false and is only ever set to non-null Booleans, so the !! reads
            // hold. Toggling also forces every row's checked flag and the counter to match.
            isAllSelected.value = !isAllSelected.value!!
            adapter.data.forEach {
                it.checked = isAllSelected.value!!
            }
            selectedSize = if (isAllSelected.value!!) adapter.data.size else 0
            adapter.notifyDataSetChanged()
        }
        bind.btnAllSet.clickNoRepeat {
            // At least one row must be checked before the batch dialog opens.
            adapter.data.firstOrNull { it.checked } ?: kotlin.run {
                ToastUtils.showShort("请选择需要批量设置的规格")
                return@clickNoRepeat
            }
            // Only non-empty fields from the dialog overwrite the checked rows, so leaving a field
            // blank keeps each row's own value. Stock, minimum-buy, warning and supply fields are
            // copied only outside recommend-pool mode or when syncing. setAllSet then leaves batch
            // mode.
            SpecAllSetDialog.show(requireContext(), categoryTop, goodsType) { bean ->
                adapter.data.forEach {
                    if (it.checked) {
                        if (!bean.marketPrice.isNullOrEmpty())
                            it.marketPrice = bean.marketPrice
                        if (!bean.sellPrice.isNullOrEmpty())
                            it.sellPrice = bean.sellPrice
                        if (!isRecommendPool || isSyncToShop) {
                            if (!bean.num.isNullOrEmpty()) it.num = bean.num
                            if (!bean.minBuy.isNullOrEmpty()) it.minBuy = bean.minBuy
                            if (!bean.num_yujing.isNullOrEmpty()) it.num_yujing = bean.num_yujing
                            if (!bean.supplyPrice.isNullOrEmpty()) it.supplyPrice = bean.supplyPrice
                        }
                    }
                }
                setAllSet()
            }
        }
    }

    override fun initData() {
        // Clearing first means calling initData again replaces the rows instead of appending
        // duplicates.
        specList.clear()
        specList.addAll(vmAdd.getLocalSkuList())
        adapter.setNewInstance(specList)
    }

    override fun registerObserver() {
        // Observed with the fragment as owner, keeping the check-all button in step with the
        // selection count.
        isAllSelected.observe(this) {
            bind.btnAll.isChecked = it
        }
    }

    // 批量设置
    internal fun setAllSet() {
        // Each call flips between batch mode and normal mode and tells the adapter which one is
        // active.
        isAllSet = !isAllSet
        bind.tvAllSet.text = if (isAllSet) "取消" else "批量设置"
        bind.layoutAllSet.isVisible = isAllSet
        bind.layoutCommit.isVisible = !isAllSet
        adapter.isAllSet(isAllSet)
    }

    /**
     * Stops at the first failing row with a toast and returns false. Only a full pass publishes
     * specList to the view model.
     */
    private fun checkData(): Boolean {
        val list = specList

        if (isUploadingPhoto) {
            ToastUtils.showShort("正在上传图片，请稍后")
            return false
        }
        list.forEach {
            if (it.isHasEmptyData(
                    goodsType,
                    vmAdd.isSupplyChainGoods && Constants.isNBYXStore,
                    isRecommendPool
                )
            ) {
                ToastUtils.showShort("请完善相关信息")
                return false
            }

            if (!isRecommendPool || isSyncToShop) {
                // The minimum buy must parse to an Int above 0: null or "0" fails, and non-integer
                // text makes toInt throw.
                if ((it.minBuy?.toInt() ?: 0) <= 0) {
                    ToastUtils.showShort("[${it.specValue}]起购量须大于0")
                    return false
                }
                // The warning stock may not exceed the stock: num_yujing "10" with num "5" fails,
                // and a missing num counts as 0.
                if ((it.num_yujing?.toInt() ?: 0) > (it.num?.toInt() ?: 0)) {
                    ToastUtils.showLong("[${it.specValue}]预警库存不能大于库存")
                    return false
                }
            }

            if (!isFreeGoods(goodsType)) {
                // Compared only when a formatted market price exists: sell "12" against market
                // "10" fails.
                if (!it.getMarketPriceFormat().isNullOrEmpty() && (it.sellPrice?.toDouble() ?: 0.0) > (it.marketPrice?.toDouble()
                        ?: 0.0)
                ) {
                    ToastUtils.showLong("[${it.specValue}]销售价不能大于市场价")
                    return false
                }

                if ((it.sellPrice?.toDouble() ?: 0.0) <= 0) {
                    ToastUtils.showLong("销售价须大于0")
                    return false
                }
            }
            // A supplyType of null or 0 is rejected. Type 1 requires the supply price not to
            // exceed the sell price, and any other type passes.
            if (isRecommendPool && !isSyncToShop) {
                when {
                    it.supplyType == null -> {
                        ToastUtils.showLong("请设置供货价")
                        return false
                    }
                    it.supplyType == 0 -> {
                        ToastUtils.showLong("请设置供货价")
                        return false
                    }
                    it.supplyType == 1 -> {
                        if ((it.sellPrice?.toDouble() ?: 0.0) < (it.supplyPrice?.toDouble()
                                ?: 0.0)
                        ) {
                            ToastUtils.showLong("[${it.specValue}]供货价不能大于销售价")
                            return false
                        }
                    }
                }
            }
        }
        vmAdd.goodsSpecPriceStock.value = specList
        return true
    }

    private fun chooseImg(pos: Int, view: View) {
        currentPos = pos
        // An out-of-range position or an empty photo opens the single-image picker. Otherwise
        // XPopup previews the existing photo from the tapped ImageView on a black background.
        if (specList.size <= pos || specList[pos].photoPath.isNullOrEmpty()) {
            showPhotoDialog(1, false)
        } else {
            XPopup.Builder(requireContext())
                .asImageViewer(
                    view as? ImageView,
                    specList[pos].photoPath,
                    false,
                    -1,
                    -1,
                    -1,
                    false,
                    color(R.color.black, requireContext()),
                    SmartGlideImageLoader(),
                    null
                )
                .show()
        }

    }

    /**
     * Rationale text shown when the base class asks for camera permission.
     */
    override fun setPermissionCamera(): String {
        return "相机权限使用说明:\n用于拍照图片上传作为商品规格信息等场景"
    }

    /**
     * Rationale text shown when the base class asks for storage permission.
     */
    override fun setPermissionStorage(): String {
        return "访问文件权限使用说明:\n用于选则图片上传作为商品规格信息等场景"
    }

    override fun openPhotoResult(selectList: List<LocalMedia>) {
        // pos is captured so the upload callbacks write to the row that was chosen, even if
        // currentPos changes before they run.
        val pos = currentPos
        // The local path is stored at once so the row can show the picked image before the upload
        // returns.
        specList[pos].photoPath = selectList[0].realPath
        isUploadingPhoto = true
        vmAdd.uploadImageFileByOss(
            File(selectList[0].realPath), {
                // On success the returned ids are stored on the row; the flag is cleared so the
                // user can act on rows again.
                isUploadingPhoto = false
                specList[pos].imageIds = it
                specList[pos].photoPath =
                    if (selectList.isEmpty()) null
                    else specList[pos].photoPath
            }, {
                // On failure the flag is cleared and loading dismissed, but the local photoPath
                // set above stays on the row.
                isUploadingPhoto = false
                dismissLoading()
            }
        )
        LogUtils.d("上传图片:  uploadResult currentPos: $currentPos")
        // The row is redrawn right after the upload is started; neither callback redraws it.
        adapter.notifyItemChanged(currentPos)

    }

}
