/*
 * Wraps one private SharedPreferences file named "shared_util" behind a single shared instance.
 * init must be called before any get or put, because sp stays null until then and every accessor
 * dereferences it.
 */
package com.midevan.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/** Key-value settings kept in the app's SharedPreferences; init must run first. */
public class SharedUtil {
    private static final SharedUtil INSTANCE = new SharedUtil();
    private SharedPreferences sp;

    public static SharedUtil getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        // The application context is used so the shared instance holds no reference to an
        // Activity.
        sp = context.getApplicationContext().getSharedPreferences("shared_util", Context.MODE_PRIVATE);
    }

    public void putExtra(String key, boolean value) {
        // apply writes to disk in the background, but the new value can be read back immediately.
        sp.edit().putBoolean(key, value).apply();
    }

    public void putExtra(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean def) {
        return sp.getBoolean(key, def);
    }

    public String getString(String key) {
        // Returns null when the key is absent.
        return sp.getString(key, null);
    }
}
