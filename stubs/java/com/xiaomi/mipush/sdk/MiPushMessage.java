// Stand-in for Xiaomi MiPush message (read from a notification intent).
package com.xiaomi.mipush.sdk;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class MiPushMessage implements Serializable {
    private String title;
    private final HashMap<String, String> extra = new HashMap<>();

    public String getTitle() { return title; }

    public Map<String, String> getExtra() { return extra; }
}
