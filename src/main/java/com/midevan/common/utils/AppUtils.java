/*
 * Small app-wide helpers: reading the version name, drawing content under a transparent status
 * bar, and reading an asset file as text. Both readers catch every exception and return an empty
 * string, so callers cannot tell a failure from an empty value.
 */
package com.midevan.common.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class AppUtils {

    /** versionName of the app, "" if it can't be read. */
    public static String getVerName(Context context) {
        try {
            // Flags of 0 ask for the basic package info; versionName can be null when the manifest
            // sets none.
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (Exception e) {
            return "";
        }
    }

    /** Lays the content out behind a transparent status bar. */
    public static void setNewTransparentForWindow(Activity activity) {
        Window window = activity.getWindow();
        // setStatusBarColor only takes effect with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and
        // FLAG_TRANSLUCENT_STATUS cleared, hence this order before the color is set.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        // LAYOUT_FULLSCREEN lets the content extend under the status bar, and LAYOUT_STABLE keeps
        // the insets steady. The OR keeps any visibility flags that are already set.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /** Whole text of an asset file as UTF-8, "" if it can't be read. */
    public static String readAssetsFile(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            // read returns -1 at the end of the stream; the loop stops on any count that is not
            // positive.
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            // The bytes are collected first and decoded once, so a multi-byte character split
            // across two 8 KB reads still decodes correctly.
            return out.toString("UTF-8");
        } catch (Exception e) {
            ALog.e(String.valueOf(e));
            return "";
        }
    }
}
