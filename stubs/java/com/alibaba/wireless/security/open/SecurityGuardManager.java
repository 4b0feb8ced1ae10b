// Stand-in for Alibaba SecurityGuard: its native security engine is absent, so getting it always fails.
package com.alibaba.wireless.security.open;

import android.content.Context;

public class SecurityGuardManager {
    private SecurityGuardManager() { }

    public static SecurityGuardManager getInstance(Context context) throws SecException {
        throw new SecException("SecurityGuard native engine not available", 1);
    }

    public <T> T getInterface(Class<T> type) throws SecException {
        throw new SecException("SecurityGuard native engine not available", 1);
    }
}
