// Stand-in for Tencent IM SDK per-message offline push settings.
package com.tencent.imsdk;

import android.net.Uri;

/**
 * Lacks the real class's setters, so every getter returns its default.
 */
public class TIMMessageOfflinePushSettings {
    private boolean enabled = true;
    private byte[] ext;
    private String descr;
    private final AndroidSettings androidSettings = new AndroidSettings();

    public boolean isEnabled() { return enabled; }

    public byte[] getExt() { return ext; }

    public String getDescr() { return descr; }

    public AndroidSettings getAndroidSettings() { return androidSettings; }

    public static class AndroidSettings {
        private String title;
        private Uri sound;

        public String getTitle() { return title; }

        public Uri getSound() { return sound; }
    }
}
