// Stand-in for TUIKit chat manager: holds the open conversation.
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import com.tencent.imsdk.TIMConversation;

public class ChatManagerKit {
    public TIMConversation mCurrentConversation;
}
