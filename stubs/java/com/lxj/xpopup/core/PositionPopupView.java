// Stand-in for XPopup's PositionPopupView: content placed at the Builder's offsetX/offsetY in the window.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class PositionPopupView extends BasePopupView {
    public PositionPopupView(Context context) {
        super(context);
        setContent(new FrameLayout(context), -2, -2, Gravity.TOP | Gravity.START);
    }

    @Override
    int[] place(View content) {
        return new int[]{popupInfo.offsetX, popupInfo.offsetY};
    }
}
