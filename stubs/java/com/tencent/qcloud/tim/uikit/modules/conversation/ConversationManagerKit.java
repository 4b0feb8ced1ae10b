// Stand-in for TUIKit conversation manager: reads the IM stand-in's conversations and black list.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import com.tencent.imsdk.*;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ConversationManagerKit {
    public interface BlackListWatcher {
        void onBlackListChanged(List<TIMUserProfile> list);
    }

    private static final ConversationManagerKit INSTANCE = new ConversationManagerKit();
    private final List<BlackListWatcher> blackListWatchers = new ArrayList<>();

    public static ConversationManagerKit getInstance() { return INSTANCE; }

    /** Delivers the conversations, newest first, to {@code cb}. */
    public void loadConversation(IUIKitCallBack cb) {
        List<TIMConversation> convs = TIMManager.getInstance().getConversationList();
        Collections.sort(convs, (a, b) -> Long.compare(time(b), time(a)));
        List<ConversationInfo> out = new ArrayList<>();
        for (TIMConversation c : convs) {
            if (c.getLastMsg() == null) continue;
            ConversationInfo info = new ConversationInfo();
            info.setId(c.getPeer());
            info.setTitle(c.getPeer());
            info.setGroup(c.getType() == TIMConversationType.Group);
            info.setUnRead((int) c.getUnreadMessageNum());
            info.setLastText(String.valueOf(MessageInfoUtil.TIMMessage2MessageInfo(c.getLastMsg()).getExtra()));
            out.add(info);
        }
        if (cb != null) cb.onSuccess(out);
    }

    private static long time(TIMConversation c) { return c.getLastMsg() == null ? 0 : c.getLastMsg().timestamp(); }

    public void deleteConversation(String id, boolean isGroup) {
        TIMManager.getInstance().deleteConversation(isGroup ? TIMConversationType.Group : TIMConversationType.C2C, id);
    }

    public void addBlackListWatcher(BlackListWatcher watcher) { blackListWatchers.add(watcher); }

    public void loadBlackList() {
        TIMFriendshipManager.getInstance().getBlackList(new TIMValueCallBack<List<TIMUserProfile>>() {
            @Override public void onError(int code, String desc) { }

            @Override public void onSuccess(List<TIMUserProfile> list) {
                for (BlackListWatcher w : blackListWatchers) w.onBlackListChanged(list);
            }
        });
    }
}
