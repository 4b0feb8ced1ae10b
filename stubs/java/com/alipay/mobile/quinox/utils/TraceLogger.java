// Stand-in for mPaaS quinox trace logger: writes to logcat.
package com.alipay.mobile.quinox.utils;

import android.util.Log;

public class TraceLogger {
    public static void d(String tag, String msg) { Log.d(tag, msg); }

    public static void w(String tag, Throwable t) { Log.w(tag, t); }
}
