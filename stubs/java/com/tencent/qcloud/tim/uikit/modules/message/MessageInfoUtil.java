// Stand-in for TUIKit message builders (customised: custom messages carry a description).
package com.tencent.qcloud.tim.uikit.modules.message;

import com.tencent.imsdk.*;
import java.nio.charset.StandardCharsets;

public class MessageInfoUtil {
    public static MessageInfo buildTextMessage(String text) {
        TIMTextElem e = new TIMTextElem();
        e.setText(text);
        return build(e, text);
    }

    public static MessageInfo buildImageMessage(String path) {
        TIMImageElem e = new TIMImageElem();
        e.setPath(path);
        return build(e, "[图片]");
    }

    public static MessageInfo buildCustomMessage(String data) { return buildCustomMessage(data, null); }

    public static MessageInfo buildCustomMessage(String data, String description) {
        TIMCustomElem e = new TIMCustomElem();
        e.setData(data.getBytes(StandardCharsets.UTF_8));
        e.setDesc(description);
        return build(e, description == null ? "[自定义消息]" : description);
    }

    private static MessageInfo build(TIMElem e, String extra) {
        TIMMessage m = new TIMMessage();
        m.addElement(e);
        return new MessageInfo(m, extra);
    }

    public static MessageInfo TIMMessage2MessageInfo(TIMMessage m) {
        TIMElem e = m.getElement(0);
        String extra = "[消息]";
        if (e instanceof TIMTextElem) extra = ((TIMTextElem) e).getText();
        else if (e instanceof TIMImageElem) extra = "[图片]";
        else if (e instanceof TIMCustomElem) extra = ((TIMCustomElem) e).getDesc() == null ? "[自定义消息]" : ((TIMCustomElem) e).getDesc();
        return new MessageInfo(m, extra);
    }
}
