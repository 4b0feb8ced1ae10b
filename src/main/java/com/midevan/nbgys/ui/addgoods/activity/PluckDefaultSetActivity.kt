/*
 * Runs a two-step default-settings flow for one product, swapping a spec fragment and then a
 * price/stock fragment into a single container, with a tip banner that changes per step. When
 * opened with isSet true, it first loads the existing SKU details through the view model and keeps
 * their price, stock and specs to build the fragments from. Otherwise it starts at the spec step
 * with those values null. Steps advance through setNextStep, and the calendar step returns
 * RESULT_OK and closes.
 */
package com.midevan.nbgys.ui.addgoods.activity

import android.app.Activity
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.hjq.bar.TitleBar
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseActivity
import com.midevan.nbgys.databinding.ActivityPluckDefaultSetBinding
import com.midevan.nbgys.entry.goods.AddGoodsBean
import com.midevan.nbgys.entry.goods.PluckSkuDetailBean
import com.midevan.nbgys.tools.utils.ext.arguments
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.ui.addgoods.data.AddGoodsStepEnum
import com.midevan.nbgys.ui.addgoods.fragment.PluckPriceStockSetFragment
import com.midevan.nbgys.ui.addgoods.fragment.PluckSkuSetFragment
import com.midevan.nbgys.ui.addgoods.mvvm.AddGoodsVM

class PluckDefaultSetActivity : BaseActivity() {
    private val vm by viewModels<AddGoodsVM>()
    private val bind by lazy { ActivityPluckDefaultSetBinding.bind(contentView) }

    private val goodsId by arguments<String>("goodsId")
    private val shopIds by arguments<ArrayList<String>?>("shopIds")
    private val categoryId by arguments<String>("categoryId")
    private val isSet by arguments<Boolean?>("isSet")

    private var defaultPrice: String? = null
    private var defaultStock: String? = null
    private var specs: ArrayList<AddGoodsBean.SpecInfo>? = null

    override fun getLayoutId() = R.layout.activity_pluck_default_set
    override fun initView() {}

    override fun initData() {
        // A missing isSet is null and counts as false here, so only an explicit true triggers the
        // load.
        if (isSet == true) {
            showLoading()
            vm.pluckGoodsSku(goodsId)
        } else {
            setNextStep(AddGoodsStepEnum.PLUCK_SKU)
        }
    }

    override fun registerObserver() {
        super.registerObserver()
        vm.pluckSkuResult.observe(this) { it: PluckSkuDetailBean ->
            dismissLoading()
            defaultPrice = it.sellPrice
            defaultStock = it.stockQuantity
            it.specs.forEach { spec -> spec.params() }
            specs = it.specs
            // In the isSet case the first fragment is only committed once this result arrives, so
            // the specs it receives are already filled in.
            setNextStep(AddGoodsStepEnum.PLUCK_SKU)
        }
    }

    private fun commitFragment(f: Fragment) {
        val ft = supportFragmentManager.beginTransaction()
        // Each step goes on the back stack so back navigation returns to the previous step, as
        // handled in onBackPressed.
        ft.addToBackStack(null)
        ft.replace(R.id.container, f)
        ft.commit()
    }

    override fun initTitleBar(titleBar: TitleBar?) {
        super.initTitleBar(titleBar)
        titleBar?.setTitle("默认设置")
        titleBar?.leftView?.clickNoRepeat { onBackPressed() }
    }

    /**
     * isEdited only reaches the price/stock fragment, and steps other than the three handled ones
     * do nothing.
     */
    fun setNextStep(step: AddGoodsStepEnum, isEdited: Boolean = false) {
        when (step) {
            AddGoodsStepEnum.PLUCK_SKU -> {
                bind.tvTip.text =
                    "注：每日规格被修改，各门店每日规格将同步被修改，包括您特别设置过的日期规格，且每日状态将重置为启售，请谨慎操作。(价格与库存日历中，特别设置过的日期下方带黄点标识。)"
                val f = PluckSkuSetFragment.newInstance(
                    categoryId,
                    specs
                )
                commitFragment(f)
            }

            AddGoodsStepEnum.PLUCK_PRICE_STOCK -> {
                bind.tvTip.text =
                    "注：默认销售价、库存被修改，各门店日期规格使用的默认销售价、库存将同步被修改。您特别设置过日期的销售价、库存，将不受影响。(价格与库存日历中，特别设置过的日期下方带黄点标识。)"
                val f = PluckPriceStockSetFragment.newInstance(
                    goodsId,
                    shopIds,
                    defaultPrice,
                    defaultStock,
                    isEdited
                )
                commitFragment(f)
            }

            AddGoodsStepEnum.CALENDAR -> {
                setResult(Activity.RESULT_OK)
                finish()
            }

            else -> {}
        }
    }

    override fun onBackPressed() {
        // The first step is itself a back-stack entry, so popping at a count of 1 would leave an
        // empty container. Finishing closes the screen instead, while a count of 2 on the price
        // step pops back to the spec step.
        if (supportFragmentManager.backStackEntryCount <= 1) {
            finish()
        } else {
            supportFragmentManager.popBackStack()
        }
    }
}
