/*
 * Bundles a user ID, nickname and avatar set through the constructor; the fields stay public and
 * writable.
 */
package com.midevan.nbgys.ui.live_new.live_sdk.ui.msg;

public class TCSimpleUserInfo {
    public String userid;
    public String nickname;
    public String avatar;

    public TCSimpleUserInfo(String userid, String nickname, String avatar) {
        this.userid = userid;
        this.nickname = nickname;
        this.avatar = avatar;
    }
}
