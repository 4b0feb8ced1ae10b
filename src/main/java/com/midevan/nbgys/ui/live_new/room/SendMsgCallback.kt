/*
 * Handles the outcome of sending a room text message. Failures are logged and toasted, and error
 * code 10017 gets a muted-user message. On success, the sent text is wrapped in a TCChatEntity
 * from the local user and passed to the activity's notifyMsg.
 */
package com.midevan.nbgys.ui.live_new.room

import com.midevan.common.utils.ALog
import com.midevan.nbgys.tools.room.DBUserManager
import com.midevan.nbgys.ui.live_new.live_sdk.IMLVBLiveRoomListener
import com.midevan.nbgys.ui.live_new.live_sdk.ui.msg.TCChatEntity

internal class SendMsgCallback(
    private val activity: LiveRoomActivity,
    private val msg: String
) : IMLVBLiveRoomListener.SendRoomTextMsgCallback {

    override fun onError(errCode: Int, errInfo: String) {
        ALog.e(activity.tag, "sendRoomTextMsg error:$errCode  errInfo:$errInfo")
        if (10017 == errCode) {
            activity.showToast("你已被禁言，消息发送失败")
        } else {
            activity.showToast("消息发送失败")
        }
    }

    override fun onSuccess() {
        ALog.d(activity.tag, "sendRoomTextMsg success:")
        // If no user is stored, the echo is skipped without any message.
        val userInfo = DBUserManager.getUserInfo() ?: return
        val entity = TCChatEntity()
        // Uses im_nick and falls back to userNickname when it is null, then appends a colon; for
        // example, "Tom" becomes "Tom:".
        entity.senderName = "${userInfo.im_nick ?: userInfo.userNickname}:"
        entity.content = msg
        entity.type = 0
        activity.notifyMsg(entity)
    }

}
