// Stand-in for TUIKit message model: a TIM message plus its display text (extra).
package com.tencent.qcloud.tim.uikit.modules.message;

import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMMessage;

public class MessageInfo {
    private final TIMMessage timMessage;
    private final Object extra;

    MessageInfo(TIMMessage timMessage, Object extra) { this.timMessage = timMessage; this.extra = extra; }

    public TIMMessage getTimMessage() { return timMessage; }

    public TIMElem getElement() { return timMessage.getElement(0); }

    public boolean isSelf() { return timMessage.isSelf(); }

    public Object getExtra() { return extra; }
}
