// Stand-in for XPopup's SimpleCallback: told when a popup built by XPopup.Builder shows and dismisses.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public abstract class SimpleCallback {
    public void onShow(BasePopupView popupView) {}

    public void onDismiss(BasePopupView popupView) {}
}
