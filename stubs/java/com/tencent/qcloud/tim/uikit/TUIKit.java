// Stand-in for TUIKit (the old Tencent IM UI kit, customised here): wires the IM stand-in.
package com.tencent.qcloud.tim.uikit;

import android.content.Context;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMSdkConfig;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

public class TUIKit {
    private static Context appContext;

    public static void init(Context context, int sdkAppId) {
        appContext = context.getApplicationContext();
        TIMManager.getInstance().init(appContext, new TIMSdkConfig(sdkAppId));
    }

    public static Context getAppContext() { return appContext; }

    public static void login(String userId, String userSig, int type, IUIKitCallBack cb) {
        TIMManager.getInstance().login(userId, userSig, new TIMCallBack() {
            @Override public void onError(int code, String desc) { cb.onError("TUIKit", code, desc); }

            @Override public void onSuccess() { cb.onSuccess(null); }
        });
    }

    public static void logout() { TIMManager.getInstance().logout(null); }
}
