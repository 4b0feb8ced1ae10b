/*
 * Drop-down with two search conditions, attached below an anchor view. The caller passes the
 * current searchType and a callback. The option equal to searchType (1 or 2) gets the accent
 * colour and its check icon, and any other value leaves both plain. Tapping an option reports 1 or
 * 2 through chooseAction, then dismisses.
 */
package com.midevan.nbgys.rural.dialog

import android.content.Context
import android.view.View
import androidx.core.view.isVisible
import com.midevan.nbgys.R
import com.midevan.nbgys.databinding.DialogGoodsSearchConditionBinding
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.color
import com.midevan.nbgys.tools.utils.ext.dp
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.impl.PartShadowPopupView

class GoodsSearchConditionDialog(
    context: Context,
    private val searchType: Int,
    private val chooseAction: (Int) -> Unit
) : PartShadowPopupView(context) {

    private val bind by lazy {
        // Attach-type popups inflate their layout into attachPopupContainer.
        DialogGoodsSearchConditionBinding.bind(attachPopupContainer)
    }

    override fun onCreate() {
        super.onCreate()
        // color(context) turns the resource id into a colour int, since setTextColor expects a
        // colour value rather than an id.
        bind.tvSearch1.setTextColor(
            if (searchType == 1) R.color.colorAccent.color(context) else R.color.textPrimaryColor.color(
                context
            )
        )
        bind.tvSearch2.setTextColor(
            if (searchType == 2) R.color.colorAccent.color(context) else R.color.textPrimaryColor.color(
                context
            )
        )
        bind.ivSearch1.isVisible = searchType == 1
        bind.ivSearch2.isVisible = searchType == 2
        bind.layoutSearch1.clickNoRepeat {
            // Fires even when the already-selected option is tapped again, so the caller must
            // tolerate a repeated value.
            chooseAction(1)
            dismiss()
        }
        bind.layoutSearch2.clickNoRepeat {
            chooseAction(2)
            dismiss()
        }
    }

    override fun onDismiss() {
        super.onDismiss()
    }


    override fun getImplLayoutId(): Int = R.layout.dialog_goods_search_condition

    companion object {
        fun show(
            context: Context,
            view: View,
            searchType: Int,
            chooseAction: (Int) -> Unit
        ) {
            // The popup sits below the view, offset by 1dp, with no dimming background. It is 24dp
            // wider than the anchor, so a 100dp anchor gives a 124dp popup, converted to pixels by
            // dp.
            XPopup.Builder(context)
                .atView(view)
                .popupPosition(PopupPosition.Bottom)
                .offsetY(1.0f.dp(context))
                .hasShadowBg(false)
                .popupWidth(view.width + 24f.dp(context))
                .asCustom(GoodsSearchConditionDialog(context, searchType, chooseAction))
                .show()
        }
    }

}
