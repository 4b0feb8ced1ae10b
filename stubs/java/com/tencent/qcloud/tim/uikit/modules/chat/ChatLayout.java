// Stand-in for TUIKit chat view: message list over an input bar, sending through the IM stand-in.
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChatLayout extends LinearLayout {
    private final MessageLayout messageLayout;
    private final InputLayout inputLayout;
    private final ChatManagerKit chatManager = new ChatManagerKit();

    public ChatLayout(Context context) { this(context, null); }

    public ChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        messageLayout = new MessageLayout(context);
        addView(messageLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        inputLayout = new InputLayout(context);
        addView(inputLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void initDefault() { inputLayout.setMessageHandler(msg -> sendMessage(msg, false)); }

    public void setChatInfo(ChatInfo info) {
        chatManager.mCurrentConversation = TIMManager.getInstance().getConversation(info.getType(), info.getId());
        chatManager.mCurrentConversation.getLocalMessage(Integer.MAX_VALUE, null, new TIMValueCallBack<List<TIMMessage>>() {
            @Override public void onError(int code, String desc) { }

            @Override public void onSuccess(List<TIMMessage> msgs) {
                List<MessageInfo> infos = new ArrayList<>();
                for (TIMMessage m : msgs) infos.add(MessageInfoUtil.TIMMessage2MessageInfo(m));
                Collections.reverse(infos);
                messageLayout.setMessages(infos);
            }
        });
        chatManager.mCurrentConversation.setReadMessage(null, null);
    }

    /**
     * retry is ignored, so each call sends the message anew, whereas the real kit uses it to
     * resend a failed message already in the list.
     */
    public void sendMessage(MessageInfo msg, boolean retry) {
        if (chatManager.mCurrentConversation == null) return;
        chatManager.mCurrentConversation.sendMessage(msg.getTimMessage(), new TIMValueCallBack<TIMMessage>() {
            @Override public void onError(int code, String desc) { ToastUtil.toastShortMessage("发送失败 " + code + " " + desc); }

            @Override public void onSuccess(TIMMessage m) { messageLayout.addMessage(msg); }
        });
    }

    public MessageLayout getMessageLayout() { return messageLayout; }

    public InputLayout getInputLayout() { return inputLayout; }

    public ChatManagerKit getChatManager() { return chatManager; }
}
