/*
 * Shows a bottom popup for editing one pair of count and fee on a TemplateChargingType: the
 * first-piece pair or the renewal pair, chosen by type. show builds the popup with XPopup, which
 * focuses an input and opens the keyboard. onCreate fills both fields from item. Confirm writes
 * the fields back into that same item object and then calls action. Closing from the header leaves
 * item unchanged.
 */
package com.midevan.nbgys.ui.freight.dialog

import android.annotation.SuppressLint
import android.content.Context
import com.midevan.common.utils.ToastUtils
import com.midevan.common.widget.BaseBottomPopupDialog
import com.midevan.nbgys.R
import com.midevan.nbgys.databinding.DialogFreightCoustSetBinding
import com.midevan.nbgys.entry.freight.TemplateChargingType
import com.midevan.nbgys.tools.utils.ext.Font
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.setFont
import com.lxj.xpopup.XPopup

@SuppressLint("ViewConstructor")
class FreightCostSetDialog(
    context: Context,
    val type: Int,
    var item: TemplateChargingType,
    val action: () -> Unit
) : BaseBottomPopupDialog(context) {
    /**
     * Created lazily on first use in onCreate, bound to bottomPopupContainer.
     */
    private val bind by lazy { DialogFreightCoustSetBinding.bind(bottomPopupContainer) }

    companion object {
        /**
         * onCreate compares type with the literal 0, so any value other than 0, not only ADD_EACH,
         * selects the renewal fields.
         */
        const val FIRST_EACH = 0
        const val ADD_EACH = 1

        fun show(context: Context, type: Int, item: TemplateChargingType, action: () -> Unit) {
            XPopup.Builder(context)
                .autoFocusEditText(true)
                .moveUpToKeyboard(true)
                .autoOpenSoftInput(true)
                .asCustom(FreightCostSetDialog(context, type, item,action))
                .show()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_freight_coust_set
    }

    override fun onCreate() {
        super.onCreate()
        bind.header.tvDialogTitle.text = if (type==0) "首件" else "续件"
        bind.etCost.setFont(Font.D_DIN_EXP)
        bind.etCount.setFont(Font.D_DIN_EXP)
        bind.tvCount.text = if (type==0)  "件数" else "每增加"
        bind.tvCost.text = if (type==0)  "运费" else "运费增加"
        bind.etCount.setText(if (type==0)  item.firstNum else item.renewNum)
        bind.etCost.setText(if (type==0)  item.firstFee else item.renewFee)
        bind.header.flClose.clickNoRepeat {
            dismiss()
        }
        bind.btnConfirm.clickNoRepeat {
            // Only emptiness is checked here, with no numeric parsing. Count is checked before
            // cost, so if both are empty only the count message shows.
            if(bind.etCount.text.isNullOrEmpty()){
                ToastUtils.showShort("请输入件数")
                return@clickNoRepeat
            }
            if(bind.etCost.text.isNullOrEmpty()){
                ToastUtils.showShort("请输入运费")
                return@clickNoRepeat
            }
            // Changes the caller's item in place. action takes no arguments, so the caller must
            // read the new values from item.
            if(type==0){
                item.firstFee = bind.etCost.text.toString()
                item.firstNum = bind.etCount.text.toString()
            }else{
                item.renewFee = bind.etCost.text.toString()
                item.renewNum = bind.etCount.text.toString()
            }
            // action runs before dismiss, while the popup is still showing.
            action.invoke()
            dismiss()
        }
    }
}
