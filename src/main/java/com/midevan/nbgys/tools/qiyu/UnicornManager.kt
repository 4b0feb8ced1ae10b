/*
 * Opens the Qiyu customer service chat and hands it the logged-in user's profile. open names the
 * page the user came from. setUserInfo reads the user from DBUserManager on each call.
 */
package com.midevan.nbgys.tools.qiyu

import android.content.Context
import com.midevan.nbgys.tools.room.DBUserManager
import com.qiyukf.unicorn.api.ConsultSource
import com.qiyukf.unicorn.api.Unicorn
import com.qiyukf.unicorn.api.YSFUserInfo
import org.json.JSONArray
import org.json.JSONObject

/**
 * 七鱼客服
 */
object UnicornManager {

    /** 打开客服会话；sourceTitle/sourceUrl 说明从哪个页面进入。 */
    fun open(context: Context, sourceTitle: String, sourceUrl: String) {
        // The second argument is the title of the chat page.
        Unicorn.openServiceActivity(context, "在线客服", ConsultSource(sourceUrl, sourceTitle, null))
    }

    /** 把当前登录用户交给客服，未登录时不做处理。 */
    fun setUserInfo() {
        val user = DBUserManager.getUserInfo() ?: return
        val data = JSONArray()
        // Each pair becomes {"key": ..., "value": ...} in one JSON array, and a null field is sent
        // as an empty string. For example, a missing headPic gives an avatar value of "".
        listOf("real_name" to user.suppliersName, "mobile_phone" to user.userMobile, "avatar" to user.headPic).forEach {
            data.put(JSONObject().put("key", it.first).put("value", it.second ?: ""))
        }
        Unicorn.setUserInfo(YSFUserInfo().apply {
            userId = user.id
            this.data = data.toString()
        })
    }
}
