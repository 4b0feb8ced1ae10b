// Stand-in for XPopup's PartShadowPopupView: a full-width panel attached below (or above) the atView.
package com.lxj.xpopup.impl;

import android.content.Context;

import com.lxj.xpopup.core.AttachPopupView;

public class PartShadowPopupView extends AttachPopupView {
    public PartShadowPopupView(Context context) {
        super(context);
        attachPopupContainer.getLayoutParams().width = -1;
    }
}
