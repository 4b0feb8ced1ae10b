/*
 * Renders supply orders as list rows. convert fills in the order number, status, formatted time
 * and price, adds one goods view per item, and builds a bar of action buttons from each order's
 * buttonList. Button actions are lambdas held in three nullable fields that bindClickEvents fills.
 * createTextView maps each button code to colors and to one of those lambdas. Until
 * bindClickEvents runs, the fields stay null and taps do nothing, because each call goes through
 * ?.invoke.
 */
package com.midevan.nbgys.ui.supply.adapter

import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.common.utils.DateTimeUtils
import com.midevan.common.utils.DisplayUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.base.IBaseFragmentActivity
import com.midevan.nbgys.entry.store.FrontButtonBean
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.color
import com.midevan.nbgys.tools.utils.ext.dp
import com.midevan.nbgys.tools.utils.ext.setMediumStyle
import com.midevan.nbgys.tools.utils.ext.setPriceStyle
import com.midevan.nbgys.tools.utils.ext.showTipDialog
import com.midevan.nbgys.ui.order.activity.ShippingActivity
import com.midevan.nbgys.ui.supply.data.SupplyListBean
import com.midevan.nbgys.ui.supply.helper.supplyGoodsView
import com.midevan.nbgys.ui.supply.mvvm.SupplyViewModel
import com.midevan.nbgys.ui.webview.AnChuWebViewActivity

class SupplyListAdapter :
    BaseQuickAdapter<SupplyListBean, BaseViewHolder>(R.layout.item_store_order) {

    /**
     * Used by both the "ship" and "patch" buttons; null until bindClickEvents is called.
     */
    private var immediateDelivery: ((SupplyListBean) -> Unit)? = null
    private var checkLogistics: ((SupplyListBean) -> Unit)? = null
    private var delete: ((SupplyListBean) -> Unit)? = null

    fun bindClickEvents(fragmentActivity: IBaseFragmentActivity, vm: SupplyViewModel) {
        // Opens the shipping screen for the whole order with its shipping type, supply number and
        // full goods list; the two nulls and the 1 are passed as fixed values.
        immediateDelivery = {
            ShippingActivity.go(
                this@SupplyListAdapter.context,
                null,
                null,
                it.shippingType,
                1,
                it.supplyNo,
                it.supplyOrderGoodsVOList
            )
        }

        // Orders with several packages open the multi-logistics page keyed by id alone. Others
        // also pass packageId, so id 7 with packageId 3 gives
        // "/mall/supply-chain/logistics?id=7&packageId=3".
        checkLogistics = {
            if (it.isMultiLogistics) {
                AnChuWebViewActivity.openPath(
                    this@SupplyListAdapter.context,
                    "/mall/supply-chain/multi-logistics?id=${it.id}"
                )
            } else {
                AnChuWebViewActivity.openPath(
                    this@SupplyListAdapter.context,
                    "/mall/supply-chain/logistics?id=${it.id}&packageId=${it.packageId}"
                )
            }
        }

        delete = {
            context.showTipDialog("提示", "确认删除该订货单吗?") {
                // Loading stays visible until the view model's callback runs, which dismisses it
                // whether the delete succeeded or not.
                fragmentActivity.showLoading()
                vm.supplyDelete(it.id) { success ->
                    fragmentActivity.dismissLoading()
                    if (success) {
                        // remove is given the bean itself rather than a position, so the row
                        // removed is the one the bean sits in when the callback arrives.
                        remove(it)
                    }
                }
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: SupplyListBean) {
        with(holder) {
            setText(R.id.tv_order_no, item.supplyNo)
                .setText(R.id.tv_order_status, item.statusExplain)
                .setText(R.id.tv_order_time, DateTimeUtils.formatTime("yyyy.MM.dd HH:mm", item.time))
            getView<TextView>(R.id.tv_price).setPriceStyle(
                item.purchaseAmount,
                18f,
                R.color.text_price_red,
                isSmallPoint = true
            )
            getView<LinearLayout>(R.id.ll_goods).apply {
                // Row views are recycled, so goods views from an earlier order must be cleared
                // first or they would pile up under this one.
                removeAllViews()
                item.supplyOrderGoodsVOList.forEach {
                    addView(context.supplyGoodsView(it))
                }
            }
            getView<LinearLayout>(R.id.ll_bottom).also { ll ->
                ll.removeAllViews()
                if (item.buttonList.isNullOrEmpty()) {
                    ll.visibility = View.GONE
                } else {
                    ll.visibility = View.VISIBLE
                    item.buttonList?.forEach {
                        ll.addView(createTextView(it, item))
                    }
                }
            }
        }
    }

    /**
     * Builds one button 33dp tall and at least 84dp wide, with 12dp side padding and 12dp left and
     * top margins.
     */
    private fun createTextView(btn: FrontButtonBean, item: SupplyListBean): TextView =
        TextView(context).apply {
            text = btn.name
            gravity = Gravity.CENTER
            setMediumStyle()
            minWidth = dp(84f, context)
            setPadding(dp(12f, context), 0, dp(12f, context), 0)
            layoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    DisplayUtils.dip2px(this@SupplyListAdapter.context, 33f)
                ).apply {
                    setMargins(
                        dp(12f, this@SupplyListAdapter.context),
                        dp(12f, this@SupplyListAdapter.context),
                        0,
                        0
                    )
                }

            // Defaults are accent text on a gray outline; each code below overrides one or both.
            var tvColor: Int = R.color.colorAccent
            var bgColor: Int = R.drawable.border_radio_22dp_gray_stroke
            // Only "ship", "logistic", "patch" and "supplier_delete" get a click handler; any
            // other code gets a gray filled background, primary text and no click action.
            when (btn.code) {
                "ship" -> {
                    bgColor = R.drawable.border_radio_22dp_main_stroke
                    clickNoRepeat {
                        immediateDelivery?.invoke(item)
                    }
                }
                "logistic" -> {
                    bgColor = R.drawable.border_radio_22dp_main_stroke
                    clickNoRepeat {
                        checkLogistics?.invoke(item)
                    }
                }
                "patch" -> {
                    tvColor = R.color.textPrimaryColor
                    clickNoRepeat {
                        immediateDelivery?.invoke(item)
                    }
                }
                "supplier_delete" -> {
                    tvColor = R.color.textPrimaryColor
                    clickNoRepeat {
                        delete?.invoke(item)
                    }
                }
                else -> {
                    bgColor = R.drawable.btn_main_circle_gray
                    tvColor = R.color.textPrimaryColor
                }
            }
            // The ids chosen above are resource ids, so the text color is resolved through color
            // while the background id is applied directly.
            setTextColor(color(tvColor, this@SupplyListAdapter.context))
            setBackgroundResource(bgColor)
        }
}
