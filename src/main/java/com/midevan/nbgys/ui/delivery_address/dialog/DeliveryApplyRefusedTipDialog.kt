/*
 * Shows a small bubble tooltip with a refusal message, anchored to a given view. The companion
 * show builds it through XPopup with no dimmed background and sized bubble and arrow, shows it,
 * and dismisses it after 3000 ms. onCreate then fills the text and sets the horizontal offset.
 */
package com.midevan.nbgys.ui.delivery_address.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.midevan.nbgys.R
import com.midevan.nbgys.tools.utils.ext.color
import com.midevan.nbgys.tools.utils.ext.dp
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BubbleAttachPopupView

class DeliveryApplyRefusedTipDialog(context: Context, val content: String?) :
    BubbleAttachPopupView(context) {

    companion object {
        fun show(context: Context, view: View, content: String?) {
            XPopup.Builder(context)
                .atView(view)
                .hasShadowBg(false)
                .asCustom(
                    DeliveryApplyRefusedTipDialog(context, content)
                        .setBubbleBgColor(color(R.color.blackAlpha70, context))
                        .setBubbleRadius(dp(4f, context))
                        .setArrowRadius(dp(2f, context))
                        .setArrowHeight(dp(4f, context))
                        .setArrowWidth(dp(4f, context)) as BasePopupView,
                )
                .show()
                .delayDismiss(3000L)
        }
    }

    /**
     * Layout must contain a TextView with id tv_tip, which onCreate looks up.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_delivery_apply_refused_tip
    }

    override fun onCreate() {
        super.onCreate()
        // A null content leaves the tip text empty.
        findViewById<TextView>(R.id.tv_tip).text = content
        // Set after super.onCreate(), so this offset replaces the base class's horizontal offset
        // value.
        defaultOffsetX = 60
    }
}
