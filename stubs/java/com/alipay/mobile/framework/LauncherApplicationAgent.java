// Stand-in for the mPaaS framework host: holds the application and its service context.
package com.alipay.mobile.framework;

import android.app.Application;

public class LauncherApplicationAgent {
    private static final LauncherApplicationAgent INSTANCE = new LauncherApplicationAgent();
    private final MicroApplicationContext microApplicationContext = new MicroApplicationContext();
    private Application application;

    public static LauncherApplicationAgent getInstance() { return INSTANCE; }

    public MicroApplicationContext getMicroApplicationContext() { return microApplicationContext; }

    public Application getApplicationContext() { return application; }

    public void setApplication(Application app) { application = app; }
}
