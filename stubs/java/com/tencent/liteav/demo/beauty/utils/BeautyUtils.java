// Stand-in for the LiteAV demo beauty utils: only the running app's package name is used.
package com.tencent.liteav.demo.beauty.utils;

public class BeautyUtils {
    public static String getPackageName() {
        try {
            return (String) Class.forName("android.app.ActivityThread").getMethod("currentPackageName").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}
