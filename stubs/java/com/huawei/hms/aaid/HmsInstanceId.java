// Stand-in for Huawei HMS instance id: a token created once per device and kept locally (no HMS server).
package com.huawei.hms.aaid;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import com.huawei.hms.common.ApiException;
import java.util.UUID;

public class HmsInstanceId {
    private final SharedPreferences sp;

    private HmsInstanceId(Context context) { sp = context.getApplicationContext().getSharedPreferences("hms", Context.MODE_PRIVATE); }

    public static HmsInstanceId getInstance(Context context) { return new HmsInstanceId(context); }

    public String getToken(String appId, String scope) throws ApiException {
        if (TextUtils.isEmpty(appId)) throw new ApiException("appId is empty");
        String token = sp.getString(appId + scope, null);
        if (token == null) sp.edit().putString(appId + scope, token = UUID.randomUUID().toString().replace("-", "")).apply();
        return token;
    }
}
