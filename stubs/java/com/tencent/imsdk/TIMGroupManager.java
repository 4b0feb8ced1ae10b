// Stand-in for Tencent IM SDK group manager: groups (owner, members, member silence) kept in memory.
package com.tencent.imsdk;

import java.util.*;

public class TIMGroupManager {
    private static final TIMGroupManager INSTANCE = new TIMGroupManager();
    /** group id → owner and members (user → silenced until, epoch seconds). */
    private final Map<String, String> owners = new HashMap<>();
    private final Map<String, Map<String, Long>> members = new HashMap<>();

    public static TIMGroupManager getInstance() { return INSTANCE; }

    private String user(TIMCallBack cb, TIMValueCallBack<?> vcb) {
        String u = TIMManager.getInstance().getLoginUser();
        if (u == null) {
            if (cb != null) cb.onError(6014, "not logged in");
            if (vcb != null) vcb.onError(6014, "not logged in");
        }
        return u;
    }

    /** Creates the group owned by the logged-in user; an id held by another owner is refused. */
    public synchronized void createGroup(String type, String groupId, String name, TIMValueCallBack<String> cb) {
        String u = user(null, cb);
        if (u == null) return;
        String owner = owners.get(groupId);
        if (owner != null && !owner.equals(u)) {
            cb.onError(10021, "group id is used");
            return;
        }
        owners.put(groupId, u);
        if (!members.containsKey(groupId)) members.put(groupId, new LinkedHashMap<>());
        cb.onSuccess(groupId);
    }

    public synchronized void deleteGroup(String groupId, TIMCallBack cb) {
        String u = user(cb, null);
        if (u == null) return;
        if (!u.equals(owners.get(groupId))) {
            cb.onError(10007, "no permission");
            return;
        }
        owners.remove(groupId);
        members.remove(groupId);
        cb.onSuccess();
    }

    /** Silences a member for the given seconds (0 lifts it); only the owner may. */
    public synchronized void modifyMemberSilence(String groupId, String member, long seconds, TIMCallBack cb) {
        String u = user(cb, null);
        if (u == null) return;
        Map<String, Long> m = members.get(groupId);
        if (m == null || !u.equals(owners.get(groupId))) cb.onError(10007, "no permission");
        else if (!m.containsKey(member)) cb.onError(10007, "not a group member");
        else {
            m.put(member, seconds > 0 ? System.currentTimeMillis() / 1000 + seconds : 0L);
            cb.onSuccess();
        }
    }

    public synchronized void getGroupMembers(String groupId, TIMValueCallBack<List<TIMGroupMemberInfo>> cb) {
        if (user(null, cb) == null) return;
        Map<String, Long> m = members.get(groupId);
        if (m == null) {
            cb.onError(10010, "group not found");
            return;
        }
        List<TIMGroupMemberInfo> out = new ArrayList<>();
        for (Map.Entry<String, Long> e : m.entrySet()) {
            TIMGroupMemberInfo i = new TIMGroupMemberInfo();
            i.user = e.getKey();
            i.silenceSeconds = e.getValue();
            out.add(i);
        }
        cb.onSuccess(out);
    }

    /** Joins a sender to an existing group; 10017 when the sender is silenced there, else 0. */
    synchronized int enter(String groupId, String user) {
        Map<String, Long> m = members.get(groupId);
        if (m == null || user.equals(owners.get(groupId))) return 0;
        Long until = m.get(user);
        if (until == null) m.put(user, 0L);
        return until != null && until > System.currentTimeMillis() / 1000 ? 10017 : 0;
    }
}
