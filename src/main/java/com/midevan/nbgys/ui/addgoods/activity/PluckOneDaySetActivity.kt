/*
 * Shows one day's pluck settings so the user can edit each spec row's price and stock, then either
 * save them or toggle the day's sale status. The date and spec rows come from the
 * PluckOneDaySetBean extra, and the rows are shown in PluckSkuAdapter. Each action sets the
 * success text in toast, shows loading and calls the view model. The pluckUpdateResult observer
 * then dismisses loading and, on true, shows that text, sets RESULT_OK and finishes.
 */
package com.midevan.nbgys.ui.addgoods.activity

import androidx.activity.viewModels
import com.hjq.bar.TitleBar
import com.midevan.common.utils.ToastUtils
import com.midevan.common.widget.ItemDecoration.MarginItemDecoration
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseActivity
import com.midevan.nbgys.databinding.ActivityPluckOnedaySetBinding
import com.midevan.nbgys.entry.goods.PluckOneDaySetBean
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.init
import com.midevan.nbgys.tools.utils.ext.parseValidTimeFormat
import com.midevan.nbgys.ui.addgoods.adapter.PluckSkuAdapter
import com.midevan.nbgys.ui.addgoods.mvvm.AddGoodsVM

class PluckOneDaySetActivity : BaseActivity() {

    private val vm: AddGoodsVM by viewModels()
    private val bind by lazy { ActivityPluckOnedaySetBinding.bind(contentView) }
    /**
     * The caller must pass the bean under "oneDay", because casting a missing extra to a non-null
     * type throws.
     */
    private val oneDay by lazy { intent?.extras?.get("oneDay") as PluckOneDaySetBean }
    private val adapter by lazy { PluckSkuAdapter() }

    override fun getLayoutId(): Int = R.layout.activity_pluck_oneday_set
    override fun initData() {

    }

    override fun initView() {
        bind.tvDay.text = oneDay.dateOne.parseValidTimeFormat()
        // Any status other than 1 gets the start-sale label, and 1 gets stop-sale.
        bind.btnSaleStatus.text =
            if (oneDay.status != 1) "启售" else "停售"

        bind.recyclerView.init(adapter = adapter, itemDecoration = MarginItemDecoration(this))
        adapter.setNewInstance(oneDay.specKList)

        bind.btnSave.clickNoRepeat {

            adapter.data.firstOrNull { it.sellPrice.isNullOrEmpty() }?.let {
                ToastUtils.showShort("请输入[${it.specValue}]销售价")
                return@clickNoRepeat
            }
            // Values such as "0" or "-1" are rejected here.
            adapter.data.firstOrNull { it.sellPrice!!.toDouble() <= 0.0 }?.let {
                ToastUtils.showShort("[${it.specValue}]销售价必须大于0")
                return@clickNoRepeat
            }
            adapter.data.firstOrNull { it.stockQuantity.isNullOrEmpty() }?.let {
                ToastUtils.showShort("请输入[${it.specValue}]库存")
                return@clickNoRepeat
            }
            adapter.data.firstOrNull { it.stockQuantity!!.toDouble() <= 0.0 }?.let {
                ToastUtils.showShort("[${it.specValue}]库存必须大于0")
                return@clickNoRepeat
            }

            // Set before the request because the observer shows whatever toast holds when the
            // result arrives.
            toast = "修改成功"
            showLoading()
            vm.pluckOneDaySet(oneDay)
        }
        bind.btnSaleStatus.clickNoRepeat {
            toast =
                if (oneDay.status != 1) "启售成功" else "停售成功"
            showLoading()
            vm.pluckSkuSaleStatus(
                oneDay.goodsId,
                if (oneDay.status != 1) 1 else 0,
                oneDay.shopIds,
                arrayListOf(oneDay.dateOne)
            )
        }

    }

    /**
     * Shared by both buttons, so the last action started decides the message.
     */
    private var toast: String? = null

    override fun registerObserver() {
        super.registerObserver()
        vm.pluckUpdateResult.observe(this) {
            dismissLoading()
            // On false, only loading is dismissed and the screen stays open.
            if (it) {
                ToastUtils.showShort(toast)
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    override fun initTitleBar(titleBar: TitleBar?) {
        super.initTitleBar(titleBar)
        titleBar?.title = "设置价格与库存"
    }
}
