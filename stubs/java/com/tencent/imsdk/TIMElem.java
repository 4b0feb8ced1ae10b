// Stand-in for Tencent IM SDK message element.
package com.tencent.imsdk;

public class TIMElem {
    protected TIMElemType type = TIMElemType.Invalid;

    public TIMElemType getType() { return type; }
}
