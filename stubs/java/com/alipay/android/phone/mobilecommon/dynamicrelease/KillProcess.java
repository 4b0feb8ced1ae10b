// Stand-in for mPaaS restart-after-update bookkeeping: flags and params kept in memory; never kills anything.
package com.alipay.android.phone.mobilecommon.dynamicrelease;

import android.content.Context;
import java.util.HashMap;
import java.util.Map;

public class KillProcess {
    private static final KillProcess INSTANCE = new KillProcess();
    private static boolean needRestart;
    private final Map<String, String> params = new HashMap<>();
    private boolean killFlag, paused;

    public static KillProcess getInstance(Context context) { return INSTANCE; }

    public static void setNeedRestart(Context context, boolean need) { needRestart = need; }

    public void clearKillProcessFlag(Context context) { killFlag = false; }

    public void markKillProcessFlag() { killFlag = true; }

    public void pauseKillProcess() { paused = true; }

    public void resumeKillProcess() { paused = false; }

    public void addParams(String resId, String resVersion) { params.put(resId, resVersion); }
}
