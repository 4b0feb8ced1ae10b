/*
 * Collects a sell price and a stock quantity for a picking goods item, checks them, and submits
 * them as one SKU together with the spec list held in the view model. The arguments set by
 * newInstance feed lazy fields, which prefill the inputs and set the edit flags. The view model is
 * scoped to the activity, so the spec list comes from earlier steps. After a successful save, the
 * host is moved to the calendar step. The host must be PluckDefaultSetActivity, because the result
 * handler casts to it.
 */
package com.midevan.nbgys.ui.addgoods.fragment

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseFragment
import com.midevan.nbgys.databinding.FragmentPluckPriceStockSetBinding
import com.midevan.nbgys.entry.goods.PluckSkuBean
import com.midevan.nbgys.entry.goods.SpecParamsBean
import com.midevan.nbgys.entry.goods.SpecValueBean
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.priceType
import com.midevan.nbgys.ui.addgoods.activity.PluckDefaultSetActivity
import com.midevan.nbgys.ui.addgoods.data.AddGoodsStepEnum
import com.midevan.nbgys.ui.addgoods.mvvm.AddGoodsVM

/**
 * 采摘商品价格、库存设置
 */
class PluckPriceStockSetFragment : BaseFragment() {

    companion object {

        /**
         * shopIds is stored only when it is non-empty, so the field reads null for both null and
         * empty input. Null default price or stock leaves the matching input blank.
         */
        fun newInstance(goodsId: String, shopIds: ArrayList<String>?, defaultPrice: String? = null, defaultStock: String? = null, isEdited: Boolean = false): PluckPriceStockSetFragment {
            return PluckPriceStockSetFragment().apply {
                arguments = Bundle().apply {
                    putString("goodsId", goodsId)
                    putString("defaultPrice", defaultPrice)
                    putString("defaultStock", defaultStock)
                    putBoolean("isEdited", isEdited)
                    if (!shopIds.isNullOrEmpty()) {
                        putStringArrayList("shopIds", shopIds)
                    }
                }
            }
        }
    }

    private val bind by lazy { FragmentPluckPriceStockSetBinding.bind(contentView) }
    private val vm by activityViewModels<AddGoodsVM>()
    /**
     * goodsId must be in the arguments; casting a missing value to non-null String throws.
     */
    private val goodsId: String by lazy { arguments?.get("goodsId") as String }
    private val shopIds: ArrayList<String>? by lazy { arguments?.get("shopIds") as ArrayList<String>? }
    private val defaultPrice: String? by lazy { arguments?.get("defaultPrice") as String? }
    private val defaultStock: String? by lazy { arguments?.get("defaultStock") as String? }
    /**
     * Read with a non-null cast, so the fragment relies on newInstance having always stored this
     * flag.
     */
    private val isEdited: Boolean by lazy { arguments?.get("isEdited") as Boolean }

    override fun getLayoutId(): Int =
        R.layout.fragment_pluck_price_stock_set

    override fun initView() {
        bind.etSellPrice.priceType()
        bind.etStock.priceType()
        bind.etSellPrice.setText(defaultPrice)
        bind.etStock.setText(defaultStock)
        // Going back pops the activity's fragment back stack.
        bind.btnPre.clickNoRepeat {
            activity?.supportFragmentManager?.popBackStack()
        }
        bind.btnNext.clickNoRepeat {
            if (bind.etSellPrice.text.isNullOrEmpty()) {
                ToastUtils.showShort("请输入销售价")
                return@clickNoRepeat
            }
            // The price must parse as a number greater than zero; "0.00" is rejected.
            if (bind.etSellPrice.text.toString().toDouble() <= 0) {
                ToastUtils.showShort("销售价必须大于0")
                return@clickNoRepeat
            }
            if (bind.etStock.text.isNullOrEmpty()) {
                ToastUtils.showShort("请输入库存")
                return@clickNoRepeat
            }
            // Stock that does not parse as an integer, such as "1.5", counts as 0 and gets the
            // same message as zero.
            if ((bind.etStock.text.toString().toIntOrNull() ?: 0) <= 0) {
                ToastUtils.showShort("库存必须大于0")
                return@clickNoRepeat
            }
            // Maps each shared spec and its values to request beans, copying only ids and names. A
            // null or empty list sends an empty specParams.
            val specParams = arrayListOf<SpecParamsBean>()
            if (!vm.localSpecList.value.isNullOrEmpty()) {
                vm.localSpecList.value?.forEach {
                    specParams.add(SpecParamsBean().apply {
                        id = it.id
                        name = it.specName
                        specValueList = arrayListOf<SpecValueBean>().apply {
                            it.specValue?.forEach {
                                add(SpecValueBean().apply {
                                    id = it.id
                                    name = it.name
                                })
                            }
                        }
                    })
                }
            }
            val bean = PluckSkuBean().apply {
                this.goodsId = this@PluckPriceStockSetFragment.goodsId
                sellPrice = bind.etSellPrice.text.toString()
                stockQuantity = bind.etStock.text.toString()
                shopIds = this@PluckPriceStockSetFragment.shopIds
                this.specParams = specParams
                // Both flags are 1 when editing and 0 for a new item.
                hasModifySpec = if (isEdited) { 1 } else { 0 }
                flag = if (isEdited) { 1 } else { 0 }
            }
            // The second argument is true only when no default price was passed in. On a false
            // result nothing happens here, so the user stays on this step.
            vm.addPluckSku(bean, defaultPrice == null) {
                if (it) {
                    ToastUtils.showShort("设置成功")
                    (activity as PluckDefaultSetActivity).setNextStep(AddGoodsStepEnum.CALENDAR)
                }
            }
        }
    }

    /**
     * Nothing is loaded here; all data comes from the arguments and the shared view model.
     */
    override fun initData() {}

}
