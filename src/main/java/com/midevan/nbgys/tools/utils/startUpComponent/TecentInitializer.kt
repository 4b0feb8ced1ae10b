/*
 * Initialises Tencent's TUIKit at app startup through androidx.startup, with no dependency on
 * other initializers.
 */
package com.midevan.nbgys.tools.utils.startUpComponent

import android.content.Context
import androidx.startup.Initializer
import com.tencent.qcloud.tim.uikit.TUIKit

/**
 * 腾讯 IM（TUIKit）初始化。
 */
class TecentInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        // 0: SDKAppID placeholder, as in LiveRoomActivity.
        TUIKit.init(context, 0)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
