/*
 * Runs the rights-setting step of the goods-adding flow and shares AddGoodsVM with its host
 * activity. initData asks the view model for the goods specs, and the observer loads their SKUs
 * into the adapter. Tapping a row's rights button records that SKU in skuItem and opens the
 * rights-card screen. The result callback then writes the returned flag back onto that SKU. Commit
 * and preview only proceed once checkData finds no SKU whose flag is false.
 */
package com.midevan.nbgys.ui.addgoods.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseFragment
import com.midevan.nbgys.databinding.FragmentAddGoodsPriceSetBinding
import com.midevan.nbgys.entry.goods.AddGoodsBean
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.init
import com.midevan.nbgys.tools.utils.ext.setOnItemChildClickNoRepeat
import com.midevan.nbgys.ui.addgoods.activity.AddGoodsActivity
import com.midevan.nbgys.ui.addgoods.activity.rightscard.RightsCardSettingActivity
import com.midevan.nbgys.ui.addgoods.adapter.RightsSkuSettingAdapter
import com.midevan.nbgys.ui.addgoods.mvvm.AddGoodsVM
import kotlinx.coroutines.launch

class AddGoodsRightsSetFragment: BaseFragment() {
    private val vm: AddGoodsVM by activityViewModels()

    private val bind: FragmentAddGoodsPriceSetBinding by lazy { FragmentAddGoodsPriceSetBinding.bind(contentView) }

    /**
     * Casting to non-null String throws if the argument is absent, so the fragment must be created
     * through newInstance.
     */
    private val goodsId: String by lazy { arguments?.get("goodsId") as String }

    private val goodsType by lazy { (activity as AddGoodsActivity).goodsType }

    /**
     * Holds the row that was tapped last, and the activity result is applied to whichever row this
     * points at.
     */
    private var skuItem: AddGoodsBean.SpecMergeInfo? = null
    val  adapter by lazy {
        RightsSkuSettingAdapter(goodsType)
    }

    /** Stores on the selected SKU whether its rights were set, then refreshes the list. */
    private  val rightsSetRegister = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        lifecycleScope.launch {
            // A cancelled or data-less result reads as false, so leaving the rights screen without
            // a result marks the SKU as unset.
            skuItem?.isHasEquity = it.data?.getBooleanExtra("data", false) == true
            adapter.notifyDataSetChanged()
        }
    }

    companion object {
        fun newInstance(goodsId: String): AddGoodsRightsSetFragment {
            val fragment = AddGoodsRightsSetFragment()
            val bundle = Bundle()
            bundle.putString("goodsId", goodsId)
            fragment.arguments = bundle
            return  fragment
        }
    }

    override fun initView() {
        bind.layoutTop.visibility = View.GONE
        adapter.setOnItemChildClickNoRepeat { _, view, position ->
            skuItem = adapter.getItem(position) as AddGoodsBean.SpecMergeInfo
            when(view.id){
                R.id.tv_rights_setting ->{
                    rightsSetRegister.launch(Intent(requireContext(), RightsCardSettingActivity::class.java).apply {
                        putExtra("goodsId", goodsId)
                        putExtra("skuId", skuItem?.id)
                    })
                }
            }

        }
        bind.rvSpecPrice.init(bindAdapter = adapter)
        bind.btnCommit.clickNoRepeat {
            if(!checkData()) return@clickNoRepeat
            // The host only advances to step 3 when the view model reports success through the
            // callback.
            vm.addEquityGoods(goodsId){
                if(it)(activity as AddGoodsActivity).switchStep(3)
            }
        }
        bind.btnPreStep.clickNoRepeat {
            (activity as AddGoodsActivity).setStepView(1)
            (activity as AddGoodsActivity).supportFragmentManager.popBackStack()
            // Restores from the activity's goodsId, not from this fragment's argument.
            vm.restoreGoodsInfo((activity as AddGoodsActivity).goodsId)
        }
        bind.btnPreview.visibility = View.VISIBLE
        bind.btnPreview.clickNoRepeat {
            if(checkData()){
                (activity as AddGoodsActivity).preview(false)
            }
        }
    }

    override fun initData() {
        vm.getGoodsSpec(goodsId)
    }

    override fun getLayoutId() = R.layout.fragment_add_goods_price_set

    override fun registerObserver() {
        super.registerObserver()
        vm.goodsSpec.observe(this) {
            // Each emission replaces the whole list, which drops any rights flags set locally that
            // the new data does not carry.
            adapter.setNewInstance(it.tradeGoodsSkuDtos?.toMutableList())
        }
    }

    private fun checkData(): Boolean{
        // Only flags equal to false block progress. For example, with three SKUs where only the
        // second is false, the toast names the second SKU's specValue and the method returns
        // false.
        val skuItem = adapter.data.firstOrNull { it.isHasEquity == false }
        if(skuItem != null){
            ToastUtils.showShort("【${skuItem.specValue}】请设置权益")
            return false
        }
        return true
    }

}
