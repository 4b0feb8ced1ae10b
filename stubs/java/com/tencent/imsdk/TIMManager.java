// Stand-in for Tencent IM SDK (V1 TIM API): an in-memory IM, no cloud; conversations live per logged-in user.
package com.tencent.imsdk;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;

public class TIMManager {
    public static final int TIM_STATUS_LOGINED = 1, TIM_STATUS_LOGOUT = 3;
    private static final TIMManager INSTANCE = new TIMManager();
    private SharedPreferences sp;
    private String user, lastUser;
    private final Map<String, Map<String, TIMConversation>> store = new HashMap<>();
    final List<TIMMessageListener> listeners = new CopyOnWriteArrayList<>();
    private TIMOfflinePushSettings pushSettings;
    private TIMOfflinePushToken pushToken;

    public static TIMManager getInstance() { return INSTANCE; }

    /**
     * The config, and with it the app id, is ignored; only the last saved user is read back,
     * whereas the real SDK sets itself up for that app id.
     */
    public boolean init(Context context, TIMSdkConfig config) {
        sp = context.getApplicationContext().getSharedPreferences("timsdk", Context.MODE_PRIVATE);
        lastUser = sp.getString("user", null);
        return true;
    }

    /**
     * Any non-empty userSig is accepted without a check, whereas the real SDK authenticates
     * identifier and userSig with its server.
     */
    public void login(String identifier, String userSig, TIMCallBack cb) {
        if (identifier == null || identifier.isEmpty() || userSig == null || userSig.isEmpty()) {
            if (cb != null) cb.onError(6017, "invalid identifier or userSig");
            return;
        }
        setUser(identifier);
        if (cb != null) cb.onSuccess();
    }

    /** Succeeds only for the user who last logged in on this device. */
    public void autoLogin(String identifier, TIMCallBack cb) {
        if (identifier == null || !identifier.equals(lastUser)) {
            if (cb != null) cb.onError(6026, "no saved login for " + identifier);
            return;
        }
        setUser(identifier);
        if (cb != null) cb.onSuccess();
    }

    private void setUser(String id) {
        user = lastUser = id;
        if (sp != null) sp.edit().putString("user", id).apply();
    }

    public void logout(TIMCallBack cb) {
        user = null;
        if (cb != null) cb.onSuccess();
    }

    public int getLoginStatus() { return user == null ? TIM_STATUS_LOGOUT : TIM_STATUS_LOGINED; }

    public String getLoginUser() { return user; }

    private Map<String, TIMConversation> convs() {
        Map<String, TIMConversation> m = store.get(user);
        if (m == null) store.put(user, m = new LinkedHashMap<>());
        return m;
    }

    public List<TIMConversation> getConversationList() {
        return user == null ? new ArrayList<>() : new ArrayList<>(convs().values());
    }

    public TIMConversation getConversation(TIMConversationType type, String peer) {
        TIMConversation c = convs().get(type + "/" + peer);
        if (c == null) convs().put(type + "/" + peer, c = new TIMConversation(type, peer));
        return c;
    }

    public boolean deleteConversation(TIMConversationType type, String peer) {
        return convs().remove(type + "/" + peer) != null;
    }

    public void setOfflinePushSettings(TIMOfflinePushSettings settings) { pushSettings = settings; }

    /**
     * The token is only stored here and is not registered with a push service, as the real SDK
     * does.
     */
    public void setOfflinePushToken(TIMOfflinePushToken token, TIMCallBack cb) {
        if (user == null) {
            if (cb != null) cb.onError(6014, "not logged in");
            return;
        }
        pushToken = token;
        if (cb != null) cb.onSuccess();
    }

    /** Stands in for the IM cloud: delivers another user's message to the logged-in user; 10017 when muted in the group, else 0. */
    public int deliver(TIMConversationType type, String peer, String sender, String nick, TIMMessage msg) {
        if (type == TIMConversationType.Group && TIMGroupManager.getInstance().enter(peer, sender) != 0) return 10017;
        TIMFriendshipManager.getInstance().profile(sender).nickName = nick;
        msg.conv = getConversation(type, peer);
        msg.sender = sender;
        msg.conv.msgs.add(msg);
        for (TIMMessageListener l : listeners) l.onNewMessages(Collections.singletonList(msg));
        return 0;
    }

    public void addMessageListener(TIMMessageListener l) { if (!listeners.contains(l)) listeners.add(l); }

    public void removeMessageListener(TIMMessageListener l) { listeners.remove(l); }
}
