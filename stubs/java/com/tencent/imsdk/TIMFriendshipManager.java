// Stand-in for Tencent IM SDK friendship manager: profiles and black lists in memory.
package com.tencent.imsdk;

import com.tencent.imsdk.friendship.TIMFriendResult;
import java.util.*;

public class TIMFriendshipManager {
    private static final TIMFriendshipManager INSTANCE = new TIMFriendshipManager();
    private final Map<String, TIMUserProfile> profiles = new HashMap<>();
    private final Map<String, Set<String>> blackLists = new HashMap<>();

    public static TIMFriendshipManager getInstance() { return INSTANCE; }

    TIMUserProfile profile(String id) {
        if (id == null) return null;
        TIMUserProfile p = profiles.get(id);
        if (p == null) profiles.put(id, p = new TIMUserProfile(id));
        return p;
    }

    private String user(TIMCallBack cb, TIMValueCallBack<?> vcb) {
        String u = TIMManager.getInstance().getLoginUser();
        if (u == null) {
            if (cb != null) cb.onError(6014, "not logged in");
            if (vcb != null) vcb.onError(6014, "not logged in");
        }
        return u;
    }

    /**
     * Only the nick and image keys are applied and other profile keys are dropped without error,
     * unlike the real SDK, which accepts further profile fields.
     */
    public void modifySelfProfile(HashMap<String, Object> values, TIMCallBack cb) {
        String u = user(cb, null);
        if (u == null) return;
        TIMUserProfile p = profile(u);
        if (values.containsKey("Tag_Profile_IM_Nick")) p.nickName = String.valueOf(values.get("Tag_Profile_IM_Nick"));
        if (values.containsKey("Tag_Profile_IM_Image")) p.faceUrl = String.valueOf(values.get("Tag_Profile_IM_Image"));
        if (cb != null) cb.onSuccess();
    }

    private Set<String> black(String u) {
        Set<String> s = blackLists.get(u);
        if (s == null) blackLists.put(u, s = new LinkedHashSet<>());
        return s;
    }

    private void changeBlack(List<String> ids, boolean add, TIMValueCallBack<List<TIMFriendResult>> cb) {
        String u = user(null, cb);
        if (u == null) return;
        List<TIMFriendResult> out = new ArrayList<>();
        for (String id : ids) {
            if (add) black(u).add(id); else black(u).remove(id);
            out.add(new TIMFriendResult(id, 0));
        }
        if (cb != null) cb.onSuccess(out);
    }

    public void addBlackList(List<String> ids, TIMValueCallBack<List<TIMFriendResult>> cb) { changeBlack(ids, true, cb); }

    public void deleteBlackList(List<String> ids, TIMValueCallBack<List<TIMFriendResult>> cb) { changeBlack(ids, false, cb); }

    public void getBlackList(TIMValueCallBack<List<TIMUserProfile>> cb) {
        String u = user(null, cb);
        if (u != null) getUsersProfile(new ArrayList<>(black(u)), false, cb);
    }

    /**
     * forceUpdate is ignored and no login is needed; profiles come from memory only, without the
     * server lookup of the real SDK.
     */
    public void getUsersProfile(List<String> ids, boolean forceUpdate, TIMValueCallBack<List<TIMUserProfile>> cb) {
        List<TIMUserProfile> out = new ArrayList<>();
        for (String id : ids) out.add(profile(id));
        cb.onSuccess(out);
    }
}
