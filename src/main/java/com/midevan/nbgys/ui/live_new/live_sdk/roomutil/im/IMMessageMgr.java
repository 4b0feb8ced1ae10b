/*
 * Wraps the Tencent IM SDK for one live room at a time. Login registers this object as the SDK
 * message listener, and createGroup stores the room's group ID. Every send, mute query and mute
 * change then targets that stored ID. Until createGroup succeeds, or after destroyGroup, those
 * calls report "not in a room" instead of calling the SDK. Incoming messages are filtered to the
 * current group and passed, one element at a time, to the IMMessageListener given at construction.
 */
package com.midevan.nbgys.ui.live_new.live_sdk.roomutil.im;

import com.tencent.imsdk.*;

import java.util.*;

/**
 * 直播间 IM: 登录、直播间群组、群消息收发与禁言。
 * 文本消息为 TIMTextElem；自定义消息为 TIMCustomElem(desc = cmd, data = 内容)。
 */
public class IMMessageMgr implements TIMMessageListener {
    /** 禁言时长(秒) */
    private static final long SILENCE_SECONDS = 365L * 24 * 3600;

    /**
     * Result callback for the manager's operations. onSuccess carries the new group ID after
     * createGroup and no arguments in every other case.
     */
    public interface Callback {
        void onError(int code, String errInfo);

        void onSuccess(Object... args);
    }

    public interface IMMessageListener {
        /** cmd 为 null 时是文本消息 */
        void onGroupMessage(String groupID, String userID, String userName, String userAvatar, String cmd, String message);
    }

    private final IMMessageListener listener;
    /**
     * ID of the current room's group, as returned by createGroup. Null means not in a room: send,
     * getForbidden and setForbidden then fail early, and onNewMessages drops everything.
     */
    private String groupID;

    public IMMessageMgr(IMMessageListener listener) {
        this.listener = listener;
    }

    public void login(String userID, String userSig, String userName, String userAvatar, Callback cb) {
        TIMManager.getInstance().login(userID, userSig, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                cb.onError(code, desc);
            }

            @Override
            public void onSuccess() {
                TIMManager.getInstance().addMessageListener(IMMessageMgr.this);
                HashMap<String, Object> profile = new HashMap<>();
                // A null name or avatar is uploaded as an empty string. The profile update passes
                // a null callback, so cb.onSuccess does not wait for its result.
                profile.put("Tag_Profile_IM_Nick", userName == null ? "" : userName);
                profile.put("Tag_Profile_IM_Image", userAvatar == null ? "" : userAvatar);
                TIMFriendshipManager.getInstance().modifySelfProfile(profile, null);
                cb.onSuccess();
            }
        });
    }

    public void createGroup(String groupID, String name, Callback cb) {
        // Creates an AVChatRoom group. The ID the SDK reports back, not the requested one, becomes
        // the current room.
        TIMGroupManager.getInstance().createGroup("AVChatRoom", groupID, name, new TIMValueCallBack<String>() {
            @Override
            public void onError(int code, String desc) {
                cb.onError(code, desc);
            }

            @Override
            public void onSuccess(String id) {
                IMMessageMgr.this.groupID = id;
                cb.onSuccess(id);
            }
        });
    }

    public void destroyGroup(Callback cb) {
        // The ID is cleared before the delete request, so the manager is out of the room even if
        // deletion fails. With no room, cb succeeds at once.
        String id = groupID;
        groupID = null;
        if (id == null) {
            cb.onSuccess();
            return;
        }
        TIMManager.getInstance().deleteConversation(TIMConversationType.Group, id);
        TIMGroupManager.getInstance().deleteGroup(id, callBack(cb));
    }

    public void sendGroupTextMessage(String text, Callback cb) {
        TIMTextElem elem = new TIMTextElem();
        elem.setText(text);
        send(elem, cb);
    }

    public void sendGroupCustomMessage(String cmd, String message, Callback cb) {
        TIMCustomElem elem = new TIMCustomElem();
        elem.setDesc(cmd);
        // A null message is sent as an empty payload, which onNewMessages turns back into an empty
        // string. Text is encoded with the platform default charset and decoded the same way on
        // receipt.
        elem.setData(message == null ? new byte[0] : message.getBytes());
        send(elem, cb);
    }

    /**
     * Sends one element as a single message to the current group. Here cb may be null, in which
     * case results are dropped.
     */
    private void send(TIMElem elem, Callback cb) {
        if (groupID == null) {
            if (cb != null) cb.onError(10010, "not in a room");
            return;
        }
        TIMMessage msg = new TIMMessage();
        msg.addElement(elem);
        TIMManager.getInstance().getConversation(TIMConversationType.Group, groupID).sendMessage(msg, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                if (cb != null) cb.onError(code, desc);
            }

            @Override
            public void onSuccess(TIMMessage m) {
                if (cb != null) cb.onSuccess();
            }
        });
    }

    /**
     * 当前直播间内被禁言的用户
     */
    public void getForbidden(TIMValueCallBack<List<TIMUserProfile>> cb) {
        if (groupID == null) {
            cb.onError(10010, "not in a room");
            return;
        }
        TIMGroupManager.getInstance().getGroupMembers(groupID, new TIMValueCallBack<List<TIMGroupMemberInfo>>() {
            @Override
            public void onError(int code, String desc) {
                cb.onError(code, desc);
            }

            @Override
            public void onSuccess(List<TIMGroupMemberInfo> members) {
                List<String> ids = new ArrayList<>();
                // Silence seconds are compared with the current Unix time in seconds, so a member
                // counts as muted while that value lies ahead. For example, now + 60 is muted and
                // now - 1 is not.
                long now = System.currentTimeMillis() / 1000;
                for (TIMGroupMemberInfo m : members) if (m.getSilenceSeconds() > now) ids.add(m.getUser());
                TIMFriendshipManager.getInstance().getUsersProfile(ids, false, cb);
            }
        });
    }

    public void setForbidden(String userID, boolean silence, Callback cb) {
        if (groupID == null) {
            cb.onError(10010, "not in a room");
            return;
        }
        // Muting sets a silence of SILENCE_SECONDS, which is 31,536,000 seconds (365 days).
        // Passing false sends 0.
        TIMGroupManager.getInstance().modifyMemberSilence(groupID, userID, silence ? SILENCE_SECONDS : 0, callBack(cb));
    }

    private static TIMCallBack callBack(Callback cb) {
        return new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                cb.onError(code, desc);
            }

            @Override
            public void onSuccess() {
                cb.onSuccess();
            }
        };
    }

    @Override
    public boolean onNewMessages(List<TIMMessage> msgs) {
        for (TIMMessage msg : msgs) {
            TIMConversation conv = msg.getConversation();
            // Skips messages from outside the current group, and every message when no room is
            // set.
            if (groupID == null || conv == null || conv.getType() != TIMConversationType.Group || !groupID.equals(conv.getPeer())) continue;
            List<TIMUserProfile> profiles = new ArrayList<>();
            TIMFriendshipManager.getInstance().getUsersProfile(Collections.singletonList(msg.getSender()), false, new TIMValueCallBack<List<TIMUserProfile>>() {
                @Override
                public void onError(int code, String desc) {
                }

                @Override
                public void onSuccess(List<TIMUserProfile> list) {
                    profiles.addAll(list);
                }
            });
            String name = profiles.isEmpty() ? "" : profiles.get(0).getNickName();
            String avatar = profiles.isEmpty() ? "" : profiles.get(0).getFaceUrl();
            // Each text or custom element becomes its own listener call. Text goes with a null
            // cmd; custom goes with its desc as cmd and its data as a string. Other element types
            // are ignored.
            for (int i = 0; i < msg.getElementCount(); i++) {
                TIMElem elem = msg.getElement(i);
                if (elem instanceof TIMTextElem) {
                    listener.onGroupMessage(groupID, msg.getSender(), name, avatar, null, ((TIMTextElem) elem).getText());
                } else if (elem instanceof TIMCustomElem) {
                    TIMCustomElem c = (TIMCustomElem) elem;
                    listener.onGroupMessage(groupID, msg.getSender(), name, avatar, c.getDesc(), c.getData() == null ? "" : new String(c.getData()));
                }
            }
        }
        // Returning false lets other SDK message listeners receive the same messages.
        return false;
    }
}
