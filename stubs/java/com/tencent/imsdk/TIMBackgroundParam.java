// Stand-in for Tencent IM SDK background parameter.
package com.tencent.imsdk;

public class TIMBackgroundParam {
    private int c2cUnread;

    public int getC2cUnread() { return c2cUnread; }

    public void setC2cUnread(int c2cUnread) { this.c2cUnread = c2cUnread; }
}
