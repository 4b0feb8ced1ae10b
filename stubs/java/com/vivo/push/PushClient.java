// Stand-in for vivo push: initialization creates a local reg id (no vivo server).
package com.vivo.push;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.UUID;

public class PushClient {
    private final SharedPreferences sp;

    private PushClient(Context context) { sp = context.getApplicationContext().getSharedPreferences("vivopush", Context.MODE_PRIVATE); }

    public static PushClient getInstance(Context context) { return new PushClient(context); }

    /**
     * Makes a random 32-hex-character id on the device instead of registering with vivo's server.
     */
    public void initialize() {
        if (getRegId() == null) sp.edit().putString("regId", UUID.randomUUID().toString().replace("-", "")).apply();
    }

    public String getRegId() { return sp.getString("regId", null); }
}
