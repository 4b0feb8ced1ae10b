package com.midevan.nbgys.ui.message.data

/** Offline push payload: type, and ext (JSON: a Sender for chat messages, a link for type 6). */
data class PushInfo(var type: Int = 0, var ext: String? = null) {
    data class Sender(var senderId: String? = null, var nickname: String? = null, var type: Int = 0)
}
