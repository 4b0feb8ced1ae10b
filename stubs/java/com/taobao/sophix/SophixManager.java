// Stand-in for Aliyun Sophix hotfix manager: keeps its settings; there is no patch server, so queries find no patch.
package com.taobao.sophix;

import android.app.Application;
import com.taobao.sophix.listener.PatchLoadStatusListener;

/**
 * Settings are only stored and initialize loads nothing; queryAndLoadNewPatch answers "no new
 * patch" at once on the calling thread, even before initialize, with no server query.
 */
public class SophixManager {
    /** Sophix status code for "no new patch". */
    public static final int CODE_REQ_NOUPDATE = 6;
    private static final SophixManager INSTANCE = new SophixManager();
    private Application context;
    private String appVersion, idSecret, appSecret, rsaSecret;
    private boolean debug, fullLog, initialized;
    private PatchLoadStatusListener listener;

    public static SophixManager getInstance() { return INSTANCE; }

    public SophixManager setContext(Application context) { this.context = context; return this; }

    public SophixManager setAppVersion(String version) { appVersion = version; return this; }

    public SophixManager setSecretMetaData(String idSecret, String appSecret, String rsaSecret) {
        this.idSecret = idSecret;
        this.appSecret = appSecret;
        this.rsaSecret = rsaSecret;
        return this;
    }

    public SophixManager setEnableDebug(boolean debug) { this.debug = debug; return this; }

    public SophixManager setEnableFullLog() { fullLog = true; return this; }

    public SophixManager setPatchLoadStatusStub(PatchLoadStatusListener l) { listener = l; return this; }

    public void initialize() { initialized = true; }

    public void queryAndLoadNewPatch() {
        if (listener != null) listener.onLoad(0, CODE_REQ_NOUPDATE, "no new patch", 0);
    }
}
