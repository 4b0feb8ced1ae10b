/*
 * TextView whose paint draws all text with the fake-bold flag, a synthetic thickening of the
 * current typeface that is set once at construction.
 */
package com.midevan.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** TextView drawn in a medium weight (fake bold over the regular face). */
public class MediumTextView extends AppCompatTextView {

    public MediumTextView(Context context) {
        this(context, null);
    }

    public MediumTextView(Context context, AttributeSet attrs) {
        // Passing textViewStyle as the default style attribute keeps the theme's normal TextView
        // styling.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public MediumTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getPaint().setFakeBoldText(true);
    }
}
