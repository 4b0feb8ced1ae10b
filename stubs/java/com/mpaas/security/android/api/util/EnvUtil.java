// Stand-in for mPaaS environment helper: the application the framework was set up with.
package com.mpaas.security.android.api.util;

import android.content.Context;
import com.alipay.mobile.framework.LauncherApplicationAgent;

public class EnvUtil {
    public static Context getContext() { return LauncherApplicationAgent.getInstance().getApplicationContext(); }
}
