/*
 * Shows a refusal result text in a centred popup. onCreate paints rounded white and accent
 * backgrounds on the container and the close button. It then draws gradient bars on either side in
 * the same hue, with the left bar fading in and the right bar fading out. It wires the close
 * action and sets the text, and showDialog opens the popup so that back dismisses it but a tap
 * outside does not.
 */
package com.midevan.nbgys.ui.prom.dialog

import android.content.Context
import android.graphics.Color
import com.midevan.common.utils.ShapeCreator
import com.midevan.nbgys.R
import com.midevan.nbgys.databinding.DialogActivityRefuseResultBinding
import com.midevan.nbgys.tools.utils.ext.color
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

class RefuseResultDialog(
        context: Context,
        var result: String
) : CenterPopupView(context) {

    /**
     * The binding is deferred until onCreate, when contentView holds the inflated layout.
     */
    private val bind by lazy { DialogActivityRefuseResultBinding.bind(contentView) }

    override fun onCreate() {
        super.onCreate()

        ShapeCreator.create()
                .setCornerRadius(6f)
                .setSolidColor(Color.WHITE)
                .into(bind.container)

        ShapeCreator.create()
                .setCornerRadius(6f)
                .setSolidColor(R.color.colorAccent.color(context))
                .into(bind.tvClose)

        // A start colour with alpha 00 means the left bar runs from transparent to opaque along
        // angle 0, which is left to right, and the right bar reverses this.
        ShapeCreator.create()
                .setCornerRadius(2f)
                .setGradientStartColor(Color.parseColor("#0000DDA0"))
                .setGradientEndColor(Color.parseColor("#FF00DDA0"))
                .setGradientAngle(0)
                .into(bind.vLeft)
        ShapeCreator.create()
                .setCornerRadius(2f)
                .setGradientStartColor(Color.parseColor("#FF00DDA0"))
                .setGradientEndColor(Color.parseColor("#0000DDA0"))
                .setGradientAngle(0)
                .into(bind.vRight)
        bind.tvClose.setOnClickListener {
            dismiss()
        }
        bind.tvClose.setOnClickListener {
            dismiss()
        }

        bind.tvResult.text = result
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_activity_refuse_result
    }

    companion object {
        fun showDialog(context: Context, result: String) {
            // Because touch-outside dismissal is off, only the close button or the back key closes
            // the popup.
            XPopup.Builder(context)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(false)
                    .asCustom(RefuseResultDialog(context, result))
                    .show()
        }
    }
}
