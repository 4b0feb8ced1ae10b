/*
 * Shows a centered popup with a fixed agreement title and body text, both passed through
 * formatProduct before display. It can be closed with the back key, the close icon or the close
 * button, but not by touching outside. Its width is fixed at 280 dp.
 */
package com.midevan.nbgys.ui.account.dialog

import android.content.Context
import android.graphics.Color
import com.midevan.common.utils.ShapeCreator
import com.midevan.nbgys.R
import com.midevan.nbgys.databinding.DialogWithdrawalAgreementBinding
import com.midevan.nbgys.tools.utils.ext.color
import com.midevan.nbgys.tools.utils.ext.dp
import com.midevan.nbgys.tools.utils.ext.formatProduct
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

class WithdrawalAgreementDialog(context: Context) : CenterPopupView(context) {
    companion object {
        fun showHelpDialog(context: Context) {
            XPopup.Builder(context)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(false)
                .asCustom(WithdrawalAgreementDialog(context))
                .show()

        }
    }

    private val bind: DialogWithdrawalAgreementBinding by lazy {
        DialogWithdrawalAgreementBinding.bind(
            this.contentView
        )
    }


    override fun onCreate() {
        super.onCreate()
        // Gives the container a white background and the close button the accent color, both with
        // 6-unit rounded corners.
        ShapeCreator.create().setCornerRadius(6f).setSolidColor(Color.WHITE).into(bind.container)
        ShapeCreator.create().setCornerRadius(6f).setSolidColor(color(R.color.colorAccent, context)).into(bind.tvClose)
        bind.tvTitle.text = "网上农博运费结算协议".formatProduct()
        bind.contentTv.text = context.getString(R.string.withdrawal_agreement).formatProduct()

        bind.ivClose.setOnClickListener { dismiss() }
        bind.tvClose.setOnClickListener { dismiss() }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_withdrawal_agreement
    }

    override fun getPopupWidth(): Int {
        // The 280 dp width is converted to pixels before it is returned to the popup.
        return 280f.dp()
    }
}
