// Stand-in for mPaaS quinox logger: writes to logcat.
package com.alipay.mobile.quinox.log;

public class Log {
    public static void d(String tag, String msg) { android.util.Log.d(tag, msg); }

    public static void i(String tag, String msg) { android.util.Log.i(tag, msg); }
}
