// Stand-in for Tencent IM SDK configuration.
package com.tencent.imsdk;

public class TIMSdkConfig {
    private final int sdkAppId;

    public TIMSdkConfig(int sdkAppId) { this.sdkAppId = sdkAppId; }
}
