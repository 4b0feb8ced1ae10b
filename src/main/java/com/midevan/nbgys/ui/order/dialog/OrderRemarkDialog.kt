/*
 * Shows an order's remark in a bottom popup under a fixed title with a close control. The
 * companion show builds it through XPopup and displays it.
 */
package com.midevan.nbgys.ui.order.dialog

import android.content.Context
import com.midevan.common.widget.BaseBottomPopupDialog
import com.midevan.nbgys.R
import com.midevan.nbgys.databinding.DialogOrderRemarkBinding
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.lxj.xpopup.XPopup

//<editor-fold desc="订单备注">
class OrderRemarkDialog(
    context: Context,
    private val remark: String?
): BaseBottomPopupDialog(context) {

    /**
     * The binding is lazy because bottomPopupContainer holds the layout only once the popup is
     * created. It is first read in onCreate.
     */
    private val bind by lazy { DialogOrderRemarkBinding.bind(bottomPopupContainer) }
    override fun onCreate() {
        super.onCreate()
        bind.header.tvDialogTitle.text = "订单备注"
        bind.header.flClose.clickNoRepeat {
            dismiss()
        }
        // A null remark leaves the text view empty.
        bind.tvRemark.text = remark
    }


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_order_remark
    }

    companion object{
        fun show(context: Context, remark: String?){
            XPopup.Builder(context).asCustom(OrderRemarkDialog(context,remark)).show()
        }
    }
}
//</editor-fold>
