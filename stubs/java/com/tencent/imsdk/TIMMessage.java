// Stand-in for Tencent IM SDK message.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

public class TIMMessage {
    private final List<TIMElem> elems = new ArrayList<>();
    TIMConversation conv;
    String sender;
    boolean self, read;
    long time = System.currentTimeMillis() / 1000;

    public int addElement(TIMElem elem) { elems.add(elem); return 0; }

    public TIMElem getElement(int i) { return i < elems.size() ? elems.get(i) : null; }

    public int getElementCount() { return elems.size(); }

    public TIMConversation getConversation() { return conv; }

    public String getSender() { return sender; }

    public String getSenderNickname() {
        TIMUserProfile p = TIMFriendshipManager.getInstance().profile(sender);
        return p == null ? "" : p.getNickName();
    }

    public boolean isSelf() { return self; }

    public boolean isRead() { return read; }

    public long timestamp() { return time; }

    public boolean remove() { return conv != null && conv.msgs.remove(this); }

    /** No per-message offline push settings are kept. */
    public TIMMessageOfflinePushSettings getOfflinePushSettings() { return null; }

    /**
     * Always reports ReceiveAndNotify, whereas the real SDK reports the receive option set for the
     * message's group.
     */
    public TIMGroupReceiveMessageOpt getRecvFlag() { return TIMGroupReceiveMessageOpt.ReceiveAndNotify; }

    /** Groups are not modelled, so there is no group member profile. */
    public TIMGroupMemberInfo getSenderGroupMemberProfile() { return null; }
}
