// Stand-in for TUIKit custom-message envelope (read by Gson for its type).
package com.tencent.qcloud.tim.uikit.modules.message;

public class ICustomMessage {
    public int type;
}
