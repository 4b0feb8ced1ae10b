/*
 * Bottom-anchored confirmation dialog. initView binds the layout, gives the cancel button an
 * outline and the confirm button a gradient, and wires the close, cancel and confirm buttons.
 */
package com.midevan.nbgys.ui.aftersale.fragment

import android.graphics.Color
import android.view.Gravity
import android.view.View
import com.midevan.common.utils.ShapeCreator
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseDialogFragment
import com.midevan.nbgys.databinding.DialogConfirmExchangeShoppingBinding
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat

class ConfirmExchangeShoppingDialog : BaseDialogFragment(R.layout.dialog_confirm_exchange_shopping) {

    private lateinit var bind: DialogConfirmExchangeShoppingBinding

    /**
     * Callback run on confirm before the dialog closes; it must be set before the user taps, and
     * the default does nothing.
     */
    var confirmCLickAction: () -> Unit = {}

    override fun initView(view: View) {
        super.initView(view)
        // The binding is assigned here, before the styling and listeners below use it.
        bind = DialogConfirmExchangeShoppingBinding.bind(view)
        ShapeCreator.create()
            .setStrokeColor(Color.parseColor("#FFD0D2D1"))
            .setStrokeWidth(1)
            .setCornerRadius(6f)
            .into(bind.btnCancel)
        ShapeCreator.create()
            .setGradientStartColor(Color.parseColor("#FF00CB99"))
            .setGradientEndColor(Color.parseColor("#FF00DDA0"))
            .setCornerRadius(6f)
            .into(bind.btnConfirm)
        bind.btnClose.clickNoRepeat { dismiss() }
        bind.btnCancel.clickNoRepeat { dismiss() }
        // Confirm runs the callback first and then dismisses, while close and cancel only dismiss.
        bind.btnConfirm.clickNoRepeat {
            confirmCLickAction()
            dismiss()
        }
    }

    override fun getDialogGravity(): Int {
        return Gravity.BOTTOM
    }
}
