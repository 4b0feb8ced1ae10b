// Stand-in for Tencent IM SDK group member info.
package com.tencent.imsdk;

public class TIMGroupMemberInfo {
    private String nameCard;
    String user;
    long silenceSeconds;

    public String getNameCard() { return nameCard; }

    public String getUser() { return user; }

    /** Epoch seconds until which the member is silenced (0 when not). */
    public long getSilenceSeconds() { return silenceSeconds; }
}
