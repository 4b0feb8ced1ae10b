// Stand-in for XPopup's AttachPopupView: content placed below (or above) the Builder's atView,
// shifted by offsetX/offsetY.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;

public class AttachPopupView extends BasePopupView {
    protected FrameLayout attachPopupContainer;
    protected int defaultOffsetX;
    int gap;

    public AttachPopupView(Context context) {
        super(context);
        attachPopupContainer = new FrameLayout(context);
        setContent(attachPopupContainer, -2, -2, Gravity.TOP | Gravity.START);
    }

    @Override
    int[] place(View content) {
        View anchor = popupInfo.atView;
        // No atView leaves the content at top-start; XPopup throws when an attach popup has
        // neither an atView nor a touch point.
        if (anchor == null) return null;
        int[] o = new int[2], a = new int[2];
        getLocationInWindow(o);
        anchor.getLocationInWindow(a);
        int y = a[1] - o[1], h = content.getMeasuredHeight(), below = getHeight() - y - anchor.getHeight();
        PopupPosition p = popupInfo.popupPosition;
        boolean top = p == PopupPosition.Top || p == null && h > below && y > below;
        int x = Math.max(0, Math.min(a[0] - o[0] + popupInfo.offsetX + defaultOffsetX, getWidth() - content.getMeasuredWidth()));
        int dy = popupInfo.offsetY + gap;
        return new int[]{x, top ? y - h - dy : y + anchor.getHeight() + dy};
    }
}
