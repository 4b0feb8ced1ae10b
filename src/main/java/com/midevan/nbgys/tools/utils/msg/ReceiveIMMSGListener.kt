/*
 * Callback that receives each IM message with its combined type key and the raw JSON.
 */
package com.midevan.nbgys.tools.utils.msg

import org.json.JSONObject

/**
 * 收到IM消息回调
 */
interface ReceiveIMMSGListener {
    fun onReceivedJson(msgType: String, data: JSONObject)
}
