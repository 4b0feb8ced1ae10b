/*
 * Shows a centered popup with two amounts from a MineAccountInfoModel, each formatted through
 * priceScale after a ¥ sign. The popup closes from either the close icon or the confirm button.
 */
package com.midevan.nbgys.ui.account.dialog

import android.content.Context
import com.midevan.nbgys.R
import com.midevan.nbgys.databinding.DialogJdFreightHelpBinding
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.priceScale
import com.midevan.nbgys.ui.account.data.MineAccountInfoModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

class JDFreightHelpDialog(context: Context, val data: MineAccountInfoModel) :
    CenterPopupView(context) {

    private val bind by lazy { DialogJdFreightHelpBinding.bind(contentView) }

    companion object {
        /**
         * Back press closes the popup, but outside taps don't.
         */
        fun showHelpDialog(context: Context, data: MineAccountInfoModel) {
            XPopup.Builder(context)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(false)
                .asCustom(JDFreightHelpDialog(context, data))
                .show()
        }
    }

    override fun getImplLayoutId() = R.layout.dialog_jd_freight_help

    override fun onCreate() {
        super.onCreate()
        // The amounts are read once here, so later changes to data don't reach the popup.
        bind.settlementTv.text = "¥${data.settlementAmount?.priceScale()}"
        bind.jdFreightTv.text = "¥${data.jdSettlementAmount?.priceScale()}"
        bind.ivClose.clickNoRepeat {
            dismiss()
        }
        bind.tvConfirm.clickNoRepeat {
            dismiss()
        }
    }
}
