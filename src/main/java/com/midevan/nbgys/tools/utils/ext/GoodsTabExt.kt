/*
 * Builds small rounded label TextViews for goods. setGoodsLab fills a LinearLayout with
 * filled-background labels, while getLabelTextView returns a single outlined label for the caller
 * to add.
 */
package com.midevan.nbgys.tools.utils.ext

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.midevan.common.utils.DisplayUtils
import com.midevan.common.utils.ShapeCreator
import com.midevan.nbgys.R

/**
 * 根据标签参数生成商品标签
 */
fun LinearLayout.setGoodsLab(labs: List<String>?, isDetail: Boolean? = false) {
    // Labels are shown only when isDetail is true and the list is non-empty; a null isDetail, the
    // default false or an empty list hides the whole layout.
    if (isDetail == true && !labs.isNullOrEmpty()) {
        visibility = View.VISIBLE
        // Clearing first keeps repeated calls from stacking old labels next to the new ones.
        removeAllViews()
        labs.forEach { s ->
            val textView = TextView(context)
            textView.setTextColor(color(R.color.color_goods_label))
            textView.setPadding(DisplayUtils.dp2px(textView.context, 4f),DisplayUtils.dp2px(textView.context, 2f),DisplayUtils.dp2px(textView.context, 4f),DisplayUtils.dp2px(textView.context, 2f))
            // A float textSize is in sp; padding and margins go through DisplayUtils.dp2px with dp
            // values.
            textView.textSize = 12f
            textView.text = s
            textView.setLines(1)
            val labelParam =
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            labelParam.setMargins(0, 0, DisplayUtils.dp2px(textView.context, 4f), 0)
            textView.layoutParams = labelParam
            ShapeCreator.create().setCornerRadius(4f)
                .setSolidColor(color(R.color.color_goods_label_bg_alpha8)).into(textView)
            addView(textView)
        }

    }else{
        visibility = View.GONE
    }
}

/**
 * 根据标签参数将标签文字转化成TextView
 */
fun Context.getLabelTextView(lab:String):TextView{
    // The view is returned unattached; its LayoutParams assume a LinearLayout parent, with a 4dp
    // top and right margin.
    val textView = TextView(this)
    textView.setTextColor(Color.parseColor("#FF5C00"))
    textView.setPadding(DisplayUtils.dp2px(textView.context, 4f), DisplayUtils.dp2px(textView.context, 1f),DisplayUtils.dp2px(textView.context, 4f), DisplayUtils.dp2px(textView.context, 1f))
    textView.textSize = 11f
    textView.text = lab
    textView.setLines(1)
    val labelParam =
        LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
    labelParam.setMargins(0, DisplayUtils.dp2px(textView.context, 4f), DisplayUtils.dp2px(textView.context, 4f), 0)
    textView.layoutParams = labelParam
    ShapeCreator.create().setCornerRadius(4f)
        .setStrokeWidth(0.5f)
        .setStrokeColor(Color.parseColor("#FF5C00")).into(textView)
    return textView
}
