// Stand-in for mPaaS trace logger: writes to logcat.
package com.alipay.mobile.common.logging.api.trace;

import android.util.Log;

public class TraceLogger {
    public void debug(String tag, String msg) { Log.d(tag, msg); }

    public void info(String tag, String msg) { Log.i(tag, msg); }

    public void warn(String tag, String msg) { Log.w(tag, msg); }

    public void warn(String tag, Throwable t) { Log.w(tag, t); }

    public void warn(String tag, String msg, Throwable t) { Log.w(tag, msg, t); }

    public void error(String tag, Throwable t) { Log.e(tag, "", t); }

    public void error(String tag, String msg, Throwable t) { Log.e(tag, msg, t); }
}
