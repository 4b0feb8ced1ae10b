package com.midevan.common.widget;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;

/** Base of the app's bottom sheets; subclasses bind their layout from bottomPopupContainer. */
public abstract class BaseBottomPopupDialog extends BottomPopupView {

    public BaseBottomPopupDialog(@NonNull Context context) {
        super(context);
    }
}
