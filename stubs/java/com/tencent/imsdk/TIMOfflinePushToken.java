// Stand-in for Tencent IM SDK vendor push token.
package com.tencent.imsdk;

public class TIMOfflinePushToken {
    private final long buzId;
    private final String token;

    public TIMOfflinePushToken(long buzId, String token) { this.buzId = buzId; this.token = token; }
}
