/*
 * Sets up a CardView in code with a corner radius and an elevation given in dp, converted to
 * pixels by the screen density.
 */
package com.midevan.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

/** White card with rounded corners (8dp) and a soft shadow (4dp). */
public class ShadowCardView extends CardView {

    public ShadowCardView(Context context) {
        this(context, null);
    }

    public ShadowCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // At density 3 the radius becomes 24px and the elevation 12px.
        float density = getResources().getDisplayMetrics().density;
        setRadius(8 * density);
        setCardElevation(4 * density);
        setUseCompatPadding(true);
    }
}
