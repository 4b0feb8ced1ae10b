package com.midevan.nbgys.tools.getui

import android.content.Context
import android.util.Log
import com.midevan.common.utils.ALog
import com.midevan.common.utils.EventBusUtils
import com.midevan.nbgys.entry.eventBus.FlagEvent
import com.midevan.nbgys.tools.utils.msg.sendJsonMsg
import com.igexin.sdk.GTIntentService
import com.igexin.sdk.message.GTCmdMessage
import com.igexin.sdk.message.GTNotificationMessage
import com.igexin.sdk.message.GTTransmitMessage
import org.json.JSONException
import org.json.JSONObject

class GeTuiIntentService : GTIntentService() {

    /**
     * These callbacks are left empty; only payload messages and client ids are handled here.
     */
    override fun onReceiveCommandResult(context: Context?, message: GTCmdMessage?) {}

    override fun onNotificationMessageArrived(context: Context?, message: GTNotificationMessage?) {}

    override fun onNotificationMessageClicked(context: Context?, message: GTNotificationMessage?) {}

    override fun onReceiveServicePid(context: Context?, pid: Int) {}

    override fun onReceiveOnlineState(context: Context?, online: Boolean) {}

    override fun onReceiveMessageData(context: Context, msg: GTTransmitMessage) {
        val payload = msg.payload
        val payloadString = String(msg.payload)
        ALog.e("个推", "onReceiveMessageData:$payloadString")
        if (payload == null) {
            Log.e("intentSer", "receiver payload = null")
        } else {
            val data = String(payload)

            // Empty payloads post nothing. Otherwise the unread refresh is posted before parsing,
            // so it fires even when the payload is not valid JSON.
            if (data.isNotEmpty()) {
                EventBusUtils.post(FlagEvent("FLAG_REFRESH_UNREAD_MSG")) // 刷新未读消息
                try {
                    // A JSON parse failure is only printed and the message is dropped.
                    sendJsonMsg(JSONObject(data))
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onReceiveClientId(context: Context?, clientId: String?) {
        // A null id skips the upload. uploadClientId reads the id from PushManager again instead
        // of using this argument.
        clientId?.apply {
            GeTuiManager.uploadClientId()
        }
    }
}
