/*
 * Holds one audience member's ID, name, avatar and a raw JSON string; transferUserInfo fills the
 * name and avatar from that string.
 */
package com.midevan.nbgys.ui.live_new.live_sdk.roomutil.commondef;

import com.midevan.common.utils.ALog;

import org.json.JSONException;
import org.json.JSONObject;

public class AudienceInfo {
    public String userID;
    public String userName;
    public String userAvatar;

    public String userInfo;


    public void transferUserInfo() {
        try {
            // Malformed JSON is only logged and leaves the name and avatar as they were; missing
            // keys become empty strings.
            JSONObject jsonObject = new JSONObject(userInfo);
            userName = jsonObject.optString("userName");
            userAvatar = jsonObject.optString("userAvatar");
        } catch (JSONException e) {
            ALog.e(String.valueOf(e));
        }
    }

}
