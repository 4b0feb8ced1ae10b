// Stand-in for mPaaS dynamic-release behaviour log: writes to logcat.
package com.alipay.android.phone.mobilecommon.dynamicrelease;

import android.util.Log;
import java.util.Map;

public class DynamicReleaseBehaveLogger {
    public static void writeLog(String bizType, String resId, String resVersion, int type, String stage, Throwable t, Map<String, String> params) {
        Log.w("DynamicRelease", bizType + " " + resId + "@" + resVersion + " type=" + type + " " + stage + " " + params, t);
    }
}
