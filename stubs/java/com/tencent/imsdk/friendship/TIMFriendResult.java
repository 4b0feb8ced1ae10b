// Stand-in for Tencent IM SDK friendship operation result.
package com.tencent.imsdk.friendship;

public class TIMFriendResult {
    private final String identifier;
    private final int resultCode;

    public TIMFriendResult(String identifier, int resultCode) { this.identifier = identifier; this.resultCode = resultCode; }
}
