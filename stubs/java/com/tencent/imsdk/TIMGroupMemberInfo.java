// Stand-in for Tencent IM SDK group member info.
package com.tencent.imsdk;

public class TIMGroupMemberInfo {
    private String nameCard;

    public String getNameCard() { return nameCard; }
}
