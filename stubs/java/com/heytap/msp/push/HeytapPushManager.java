// Stand-in for OPPO (Heytap) push: registration creates a local register id (no OPPO server).
package com.heytap.msp.push;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.UUID;

public class HeytapPushManager {
    private static String registerId;

    public static void register(Context context, String appKey, String appSecret) {
        SharedPreferences sp = context.getApplicationContext().getSharedPreferences("heytappush", Context.MODE_PRIVATE);
        registerId = sp.getString("regId", null);
        if (registerId == null) sp.edit().putString("regId", registerId = UUID.randomUUID().toString().replace("-", "")).apply();
    }

    public static String getRegisterID() { return registerId; }
}
