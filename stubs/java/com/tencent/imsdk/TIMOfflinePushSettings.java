// Stand-in for Tencent IM SDK offline push settings.
package com.tencent.imsdk;

public class TIMOfflinePushSettings {
    private boolean enabled;

    public void setEnabled(boolean enabled) { this.enabled = enabled; }
}
