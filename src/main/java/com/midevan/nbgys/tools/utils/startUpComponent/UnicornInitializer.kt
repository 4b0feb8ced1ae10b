/*
 * Runs at app startup through androidx.startup and only passes the app key to Unicorn.config; it
 * depends on no other initializer.
 */
package com.midevan.nbgys.tools.utils.startUpComponent

import android.content.Context
import androidx.startup.Initializer
import com.qiyukf.unicorn.api.Unicorn

/**
 * 七鱼客服：配置 SDK；initSdk 由主页面在隐私同意后调用。
 */
class UnicornInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        Unicorn.config(context, "YOUR_QIYU_APP_KEY")
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
