// Stand-in for XPopup's DrawerPopupView: a full-height panel at the left, or at the right for PopupPosition.Right.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;

public class DrawerPopupView extends BasePopupView {
    protected FrameLayout drawerContentContainer;

    public DrawerPopupView(Context context) {
        super(context);
        drawerContentContainer = new FrameLayout(context);
        setContent(drawerContentContainer, -2, -1, Gravity.TOP | Gravity.START);
    }

    @Override
    int[] place(View content) {
        return new int[]{popupInfo.popupPosition == PopupPosition.Right ? getWidth() - content.getMeasuredWidth() : 0, 0};
    }
}
