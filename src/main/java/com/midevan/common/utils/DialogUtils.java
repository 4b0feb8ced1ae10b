package com.midevan.common.utils;

import android.content.Context;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;

public class DialogUtils {

    /** Shows a loading popup with the message; touches outside it don't close it. */
    public static LoadingPopupView showLoading(Context context, String msg) {
        return (LoadingPopupView) new XPopup.Builder(context).dismissOnTouchOutside(false).asLoading(msg).show();
    }
}
