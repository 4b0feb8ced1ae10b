/*
 * Plain holder of an IM login identity: app ID, user ID, display name, avatar and signature, as
 * public mutable fields set by the constructor.
 */
package com.midevan.nbgys.ui.live_new.live_sdk.roomutil.commondef;

/**
 * 直播间登录身份(IM 账号)
 */
public class LoginInfo {
    public long sdkAppID;
    public String userID;
    public String userName;
    public String userAvatar;
    public String userSig;

    public LoginInfo(long sdkAppID, String userID, String userName, String userAvatar, String userSig) {
        this.sdkAppID = sdkAppID;
        this.userID = userID;
        this.userName = userName;
        this.userAvatar = userAvatar;
        this.userSig = userSig;
    }
}
