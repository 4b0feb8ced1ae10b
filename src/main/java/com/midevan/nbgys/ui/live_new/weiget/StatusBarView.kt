/*
 * A blank spacer whose height is the status bar height, read once at construction, and whose width
 * is what the parent offers.
 */
package com.midevan.nbgys.ui.live_new.weiget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.midevan.nbgys.tools.utils.ext.getStatusBarHeight

class StatusBarView : View {
    private var mStatusBarHeight = 0

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mStatusBarHeight = getStatusBarHeight(context)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Height ignores the measure spec, so layout heights in XML have no effect.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), mStatusBarHeight)
    }
}
