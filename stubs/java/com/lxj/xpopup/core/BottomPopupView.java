// Stand-in for XPopup's BottomPopupView: a full-width sheet at the bottom of the window.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;

public class BottomPopupView extends BasePopupView {
    protected LinearLayout bottomPopupContainer;

    public BottomPopupView(Context context) {
        super(context);
        bottomPopupContainer = new LinearLayout(context);
        bottomPopupContainer.setOrientation(LinearLayout.VERTICAL);
        setContent(bottomPopupContainer, -1, -2, Gravity.BOTTOM);
    }
}
