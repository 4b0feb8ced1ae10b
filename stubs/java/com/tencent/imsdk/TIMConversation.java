// Stand-in for Tencent IM SDK conversation: keeps its messages in memory.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

/**
 * Sending only appends to this in-memory list and reaches no peer, and every callback runs at once
 * on the calling thread, whereas the Tencent IM SDK goes through its server and answers later.
 */
public class TIMConversation {
    private final TIMConversationType type;
    private final String peer;
    final List<TIMMessage> msgs = new ArrayList<>();

    TIMConversation(TIMConversationType type, String peer) { this.type = type; this.peer = peer; }

    public TIMConversationType getType() { return type; }

    public String getPeer() { return peer; }

    public long getUnreadMessageNum() {
        long n = 0;
        for (TIMMessage m : msgs) if (!m.isSelf() && !m.isRead()) n++;
        return n;
    }

    /** Marks every message up to and including {@code last} (all when null) as read. */
    public void setReadMessage(TIMMessage last, TIMCallBack cb) {
        for (TIMMessage m : msgs) {
            m.read = true;
            if (m == last) break;
        }
        if (cb != null) cb.onSuccess();
    }

    public void sendMessage(TIMMessage msg, TIMValueCallBack<TIMMessage> cb) {
        String user = TIMManager.getInstance().getLoginUser();
        if (user == null) {
            if (cb != null) cb.onError(6014, "not logged in");
            return;
        }
        if (type == TIMConversationType.Group && TIMGroupManager.getInstance().enter(peer, user) != 0) {
            if (cb != null) cb.onError(10017, "silenced in group");
            return;
        }
        msg.conv = this;
        msg.sender = user;
        msg.self = msg.read = true;
        msg.time = System.currentTimeMillis() / 1000;
        msgs.add(msg);
        if (cb != null) cb.onSuccess(msg);
    }

    /** Newest first, at most {@code count}, older than {@code last} when given. */
    public void getLocalMessage(int count, TIMMessage last, TIMValueCallBack<List<TIMMessage>> cb) {
        List<TIMMessage> out = new ArrayList<>();
        int i = last == null ? msgs.size() - 1 : msgs.indexOf(last) - 1;
        for (; i >= 0 && out.size() < count; i--) out.add(msgs.get(i));
        cb.onSuccess(out);
    }

    public TIMMessage getLastMsg() { return msgs.isEmpty() ? null : msgs.get(msgs.size() - 1); }
}
