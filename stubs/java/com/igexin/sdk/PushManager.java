// Stand-in for Getui push SDK: a local client id, tags and alias; messages reach the registered GTIntentService.
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import java.util.UUID;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private Tag[] tags;
    private String alias;

    public static PushManager getInstance() { return INSTANCE; }

    private static SharedPreferences sp(Context c) { return c.getApplicationContext().getSharedPreferences("getui", Context.MODE_PRIVATE); }

    public void registerPushIntentService(Context context, Class<? extends GTIntentService> service) {
        sp(context).edit().putString("service", service.getName()).apply();
    }

    /** Registers this device: creates the client id once and hands it to the intent service. */
    public void initialize(Context context) {
        String cid = getClientid(context);
        if (cid == null) sp(context).edit().putString("cid", cid = UUID.randomUUID().toString().replace("-", "")).apply();
        sendToService(context, new Intent().putExtra(GTIntentService.EXTRA_CID, cid));
    }

    /** Starts the registered GTIntentService with {@code extras}. */
    public void sendToService(Context context, Intent extras) {
        String name = sp(context).getString("service", null);
        if (name == null) return;
        try {
            context.startService(extras.setClassName(context, name));
        } catch (RuntimeException ignored) {
        }
    }

    public String getClientid(Context context) { return sp(context).getString("cid", null); }

    public int setTag(Context context, Tag[] tags, String sn) {
        this.tags = tags;
        return 0;
    }

    public boolean bindAlias(Context context, String alias) {
        this.alias = alias;
        return true;
    }

    public boolean unBindAlias(Context context, String alias, boolean isSeft) {
        this.alias = null;
        return true;
    }
}
