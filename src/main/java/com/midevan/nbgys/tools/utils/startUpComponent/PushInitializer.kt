/*
 * At app startup, registers Getui push with GeTuiIntentService, then registers vendor push for the
 * phone's brand using keys from PrivateConstants. Phones that are not Xiaomi, vivo or OPPO get
 * Getui only.
 */
package com.midevan.nbgys.tools.utils.startUpComponent

import android.content.Context
import androidx.startup.Initializer
import com.heytap.msp.push.HeytapPushManager
import com.igexin.sdk.PushManager
import com.midevan.nbgys.app.PrivateConstants
import com.midevan.nbgys.tools.getui.GeTuiIntentService
import com.tencent.imsdk.utils.IMFunc
import com.vivo.push.PushClient
import com.xiaomi.mipush.sdk.MiPushClient

/**
 * 个推 + 厂商推送注册（TIMLoginHelper.setOffline 读取各厂商的 regId）。
 */
class PushInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        // The intent service is registered first so the client id reaches GeTuiIntentService.
        PushManager.getInstance().registerPushIntentService(context, GeTuiIntentService::class.java)
        PushManager.getInstance().initialize(context)
        // Brands are tested in the order Xiaomi, vivo, OPPO, and only the first match registers.
        when {
            IMFunc.isBrandXiaoMi() -> MiPushClient.registerPush(context, PrivateConstants.XM_PUSH_APPID, PrivateConstants.XM_PUSH_APPKEY)
            IMFunc.isBrandVivo() -> PushClient.getInstance(context).initialize()
            IMFunc.isBrandOppo() -> HeytapPushManager.register(context, PrivateConstants.OPPO_PUSH_APPKEY, PrivateConstants.OPPO_PUSH_APPSECRET)
        }
    }

    /**
     * No other initializer has to run first.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
