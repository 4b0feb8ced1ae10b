/*
 * A multi-type adapter that sends each notice entry to one of two providers, picked by that
 * entry's jumpType.
 */
package com.midevan.nbgys.ui.message.adapter.notice

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.midevan.nbgys.entry.message.MessageItemBean

/**
 * Each value must equal the itemViewType of the provider registered for it.
 */
const val MESSAGE_CONTENT_TYPE_NORMAL = 0
const val MESSAGE_CONTENT_TYPE_WARN = 1

/**
 * 普通消息，
 * 预警消息
 */
class NoticeAdapter: BaseProviderMultiAdapter<MessageItemBean>() {

    init {
        addItemProvider(NoticeNormalProvider())
        addItemProvider(NoticeWarnProvider())
    }

    override fun getItemType(data: List<MessageItemBean>, position: Int): Int {
        // Only jumpType 13 selects the warning provider; every other value, including unknown
        // ones, falls back to the normal provider.
        return when(data[position].jumpType) {
            13 -> MESSAGE_CONTENT_TYPE_WARN
            else -> MESSAGE_CONTENT_TYPE_NORMAL
        }
    }

}
