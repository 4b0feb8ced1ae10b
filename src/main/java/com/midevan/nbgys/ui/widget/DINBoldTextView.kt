/*
 * Text view that applies the Font.D_DIN_EXP typeface from every constructor, so it works whether
 * it is created in code or inflated from XML with or without a default style attribute.
 */
package com.midevan.nbgys.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.midevan.nbgys.tools.utils.ext.Font
import com.midevan.nbgys.tools.utils.ext.setFont

class DINBoldTextView : AppCompatTextView {

    constructor(
            context: Context
    ) : super(context) {
        init()
    }

    constructor(
            context: Context,
            attrs: AttributeSet?
    ) : super(context, attrs) {
        init()
    }

    constructor(
            context: Context,
            attrs: AttributeSet?,
            defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        // Skipped while the layout editor renders a preview, where the font helper is not applied.
        if (!isInEditMode) {
            setFont(Font.D_DIN_EXP)
        }
    }
}
