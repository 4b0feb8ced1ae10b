// Stand-in for Xiaomi MiPush: registration creates a local reg id (no MiPush server).
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.UUID;

public class MiPushClient {
    private static SharedPreferences sp(Context c) { return c.getApplicationContext().getSharedPreferences("mipush", Context.MODE_PRIVATE); }

    public static void registerPush(Context context, String appId, String appKey) {
        if (getRegId(context) == null) sp(context).edit().putString("regId", UUID.randomUUID().toString().replace("-", "")).apply();
    }

    public static String getRegId(Context context) { return sp(context).getString("regId", null); }
}
