/*
 * Shows a centered pop-up that offers two loan routes: one button opens a mini program page, and
 * the other opens the QR code dialog. Each choice, like the close icon, dismisses this pop-up
 * afterwards.
 */
package com.midevan.nbgys.ui.home.dialog

import android.content.Context
import com.midevan.nbgys.R
import com.midevan.nbgys.databinding.DialogLoanChooseBinding
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.openMiniProgram
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

/**
 * <pre>
 *     desc   : 贷款选单弹窗
 * </pre>
 */
class LoanChooseDialog(context: Context) : CenterPopupView(context) {

    private lateinit var bind: DialogLoanChooseBinding

    override fun getImplLayoutId() = R.layout.dialog_loan_choose

    override fun onCreate() {
        super.onCreate()
        // Binding happens in onCreate, after the pop-up has inflated contentView from
        // getImplLayoutId; touching bind before then throws, because it is lateinit.
        bind = DialogLoanChooseBinding.bind(contentView)
        bind.ivClose.clickNoRepeat {
            dismiss()
        }
        bind.btnSingle.clickNoRepeat {
            context.openMiniProgram("pages/index/index", "gh_placeholder")
            dismiss()
        }
        bind.btnCompany.clickNoRepeat {
            LoanQRCodeDialog.show(context)
            dismiss()
        }
    }

    companion object {
        fun show(context: Context) {
            XPopup.Builder(context)
                .asCustom(LoanChooseDialog(context))
                .show()
        }
    }

}
