/*
 * A singleton factory function that builds a new LiveMsgAdapter on every call rather than sharing
 * one instance.
 */
package com.midevan.nbgys.ui.live_new.room

import com.midevan.nbgys.ui.live_new.live_sdk.ui.msg.adapter.LiveMsgAdapter

internal object LiveMsgAdapterFactory : () -> LiveMsgAdapter {
    override fun invoke(): LiveMsgAdapter = LiveMsgAdapter()
}
