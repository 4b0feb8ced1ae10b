// Stand-in for mPaaS dynamic-release resource entry.
package com.alipay.android.phone.mobilecommon.dynamicrelease.aidl;

import java.util.HashMap;
import java.util.Map;

public class DynamicReleaseEntity {
    public String resId, resVersion;
    private final String location;
    private final Map<String, String> logParams = new HashMap<>();

    public DynamicReleaseEntity(String resId, String resVersion, String location) {
        this.resId = resId;
        this.resVersion = resVersion;
        this.location = location;
    }

    public String getLocation() { return location; }

    public Map<String, String> getLogParams() { return logParams; }
}
