// Stand-in for XPopup's PopupInfo: the options an XPopup.Builder hands to its popup.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.SimpleCallback;

public class PopupInfo {
    public boolean dismissOnTouchOutside = true, dismissOnBackPressed = true, autoFocusEditText = true,
            autoOpenSoftInput, moveUpToKeyboard = true, enableDrag = true, hasShadowBg = true, hasStatusBarShadow;
    public View atView;
    public PopupPosition popupPosition;
    public int offsetX, offsetY, popupWidth;
    public SimpleCallback callback;
}
