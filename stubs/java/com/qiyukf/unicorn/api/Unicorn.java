// Stand-in for Qiyu (NetEase) customer-service SDK: keeps config and user; there is no service to open.
package com.qiyukf.unicorn.api;

import android.content.Context;

public class Unicorn {
    private static Context context;
    private static String appKey;
    private static boolean inited;
    private static YSFUserInfo userInfo;

    public static void config(Context ctx, String key) {
        context = ctx.getApplicationContext();
        appKey = key;
    }

    public static boolean initSdk() {
        inited = context != null;
        return inited;
    }

    public static boolean setUserInfo(YSFUserInfo info) {
        userInfo = info;
        return inited;
    }

    public static void logout() { userInfo = null; }

    /** No customer-service backend: opening shows nothing. */
    public static void openServiceActivity(Context ctx, String title, ConsultSource source) { }
}
