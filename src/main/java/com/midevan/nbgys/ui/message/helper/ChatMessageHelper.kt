package com.midevan.nbgys.ui.message.helper

/** Remembers whose chat is open (null when none). */
object ChatMessageHelper {
    private var currentChatUserId: String? = null

    fun setCurrentChatUserId(id: String?) {
        currentChatUserId = id
    }
}
