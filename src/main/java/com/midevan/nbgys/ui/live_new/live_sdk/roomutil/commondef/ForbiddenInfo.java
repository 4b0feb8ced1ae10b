/*
 * Carries a user's ID and nickname as public fields, with no logic.
 */
package com.midevan.nbgys.ui.live_new.live_sdk.roomutil.commondef;

public class ForbiddenInfo {
    public String userId;
    public String nickName;
}
