/*
 * Shows a centred popup whose root has a white background, and which closes from either of its two
 * controls. The open button dismisses first and then runs the execute callback given to the
 * constructor; the close image only dismisses.
 */
package com.midevan.nbgys.ui.message.dialog

import android.content.Context
import android.graphics.Color
import com.midevan.common.utils.ShapeCreator
import com.midevan.nbgys.R
import com.midevan.nbgys.databinding.MessageNotificationDialogBinding
import com.lxj.xpopup.core.CenterPopupView

class NotificationDialog(
    context: Context,
    private val execute: OnNotificationExecute,
) : CenterPopupView(context) {

    private val bind by lazy { MessageNotificationDialogBinding.bind(contentView) }

    override fun onCreate() {
        super.onCreate()
        ShapeCreator.create().apply {
            // Radius 4 at the bottom corners and 0 at the top keeps the top edge square.
            setCornerRadiusLB(4f)
            setCornerRadiusRB(4f)
            setCornerRadiusLT(0f)
            setCornerRadiusRT(0f)
            setSolidColor(Color.WHITE)
        }.into(bind.llRoot)
        bind.btnOpen.setOnClickListener {
            dismiss()
            execute.execute()
        }
        bind.imgClose.setOnClickListener { dismiss() }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.message_notification_dialog
    }

    interface OnNotificationExecute {
        fun execute()
    }
}
