/*
 * Shows a drop-down popup anchored below a view, for choosing which order field a search uses.
 * When from is 0, it uses the order-number wording and shows the logistics option. Any other from
 * uses the purchase-number wording and hides that option. The current searchType pre-checks its
 * radio button. A new choice is reported to chooseAction as a code from 1 to 4, and then the popup
 * closes.
 */
package com.midevan.nbgys.ui.order.dialog

import android.content.Context
import android.view.View
import com.midevan.common.utils.ShapeCreator
import com.midevan.nbgys.R
import com.midevan.nbgys.databinding.DialogOrderSearchConditionBinding
import com.midevan.nbgys.tools.utils.ext.color
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.impl.PartShadowPopupView

//<editor-fold desc="订单搜索1条件">
class OrderSearchConditionDialog(
    context: Context,
    val from: Int,
    private val searchType: Int,
    private val chooseAction: (type: Int) -> Unit
): PartShadowPopupView(context) {

    private val bind by lazy { DialogOrderSearchConditionBinding.bind(attachPopupContainer) }
    override fun onCreate() {
        super.onCreate()

        // Gives the radio group a white background with 12-pixel rounded bottom corners.
        ShapeCreator.create()
            .setCornerRadiusLB(12f)
            .setCornerRadiusRB(12f)
            .setSolidColor(R.color.white.color(context))
            .into(bind.searchRG)

        if (from ==0){
            bind.orderNoRB.text = "订单编号(完整订单编号或订单后六位)"
            bind.logisticNoRB.visibility = View.VISIBLE
        }else{
            bind.orderNoRB.text = "订货单号(完整订货单号或后6位查询)"
            bind.logisticNoRB.visibility = View.GONE
        }
        // This runs before the listener is set, so pre-checking never calls chooseAction or
        // dismisses. A searchType outside 1 to 4 leaves nothing checked.
        when(searchType){
            1 -> bind.mobileRB.isChecked = true
            2 -> bind.goodsNameRB.isChecked = true
            3 -> bind.orderNoRB.isChecked = true
            4 -> bind.logisticNoRB.isChecked = true
        }

        // Maps each radio id back to the same code used above. For example, goodsNameRB reports 2.
        // Any change then closes the popup.
        bind.searchRG.setOnCheckedChangeListener { _, checkedId ->
            when(checkedId){
                R.id.mobileRB -> chooseAction(1)
                R.id.goodsNameRB -> chooseAction(2)
                R.id.orderNoRB -> chooseAction(3)
                R.id.logisticNoRB -> chooseAction(4)
            }
            dismiss()
        }
    }
    override fun onDismiss() {
        super.onDismiss()
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_order_search_condition


    companion object {

        /**
         * Anchors the popup to view and opens it below that view.
         */
        fun show(context: Context, view: View, from: Int, searchType: Int,chooseAction: (type: Int) -> Unit) {
            XPopup.Builder(context)
                .atView(view)
                .popupPosition(PopupPosition.Bottom)
                .asCustom(OrderSearchConditionDialog(context, from, searchType,chooseAction))
                .show()
        }
    }
}
//</editor-fold>
