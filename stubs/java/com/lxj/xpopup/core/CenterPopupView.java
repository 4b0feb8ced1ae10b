// Stand-in for XPopup's CenterPopupView: content centred in the window, at most 80% of its width;
// contentView is the inflated impl layout.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class CenterPopupView extends BasePopupView {
    protected FrameLayout centerPopupContainer;
    protected View contentView;

    public CenterPopupView(Context context) {
        super(context);
        centerPopupContainer = new FrameLayout(context);
        setContent(centerPopupContainer, -2, -2, Gravity.CENTER);
    }

    @Override
    void implInflated(View impl) {
        contentView = impl;
    }

    @Override
    int capWidth() {
        return getMeasuredWidth() * 4 / 5;
    }
}
