/*
 * Sets up offline web apps through the mPaaS Nebula container and sends the store-data page either
 * to an offline app or to an online path. init has to run first: when
 * BusinessConfig.enableOfflineWeb is true it registers an SSL-error provider and a user-agent
 * provider, updates all apps on a background thread, and loads offline_web_data.json from assets
 * into offlineWeb on an IO coroutine. toStoreData then finds the entry by app code and sets its
 * appId from Constants.CURRENT_API_MODE. Because offlineWeb fills asynchronously, a lookup made
 * before loading finishes finds no entry and opens nothing.
 */
package com.midevan.nbgys.ui.webview.nebula

import android.app.Application
import android.content.Context

import com.alipay.mobile.framework.quinoxless.QuinoxlessFramework
import com.alipay.mobile.nebula.provider.H5ReceivedSslErrorHandler
import com.alipay.mobile.nebula.provider.H5UaProvider
import com.alipay.mobile.nebulacore.Nebula
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.midevan.common.utils.AppUtils
import com.midevan.nbgys.app.BusinessConfig
import com.midevan.nbgys.app.Constants
import com.midevan.nbgys.tools.room.DBUserManager
import com.midevan.nbgys.ui.webview.AnChuWebViewActivity
import com.mpaas.nebula.adapter.api.MPNebula
import com.mpaas.nebula.adapter.api.MpaasNebulaUpdateCallback

import kotlin.concurrent.thread

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object NebulaUtil {
    private const val OFFLINE_WEB_CODE_STORE_DATA = "002"

    /**
     * Shared mutable list, visible to Java as a plain static field, and replaced by each setup
     * run.
     */
    @JvmField
    internal val offlineWeb = mutableListOf<OfflineWebConfigModel>()
    private fun setup(app: Application) {
        if (!BusinessConfig.enableOfflineWeb) return
        QuinoxlessFramework.setup(app) {
            val providerManager = Nebula.getProviderManager()
            //H5证书校验失败时取消加载
            providerManager.setProvider(H5ReceivedSslErrorHandler::class.java.name,
                H5ReceivedSslErrorHandler { _, sslErrorHandler, _ ->
                    sslErrorHandler?.cancel()
                })
            //定制UA
            providerManager.setProvider(H5UaProvider::class.java.name, H5UaProvider {
                // The result is the base UA, a space, then #Nbgys/android/<version name>#.
                it + " " + "#Nbgys/android/" + AppUtils.getVerName(app) + "#"
            })
            thread {
                // The callback has no overrides, so update results are ignored.
                MPNebula.updateAllApp(object : MpaasNebulaUpdateCallback() {})
            }

            CoroutineScope(Dispatchers.IO).launch {
                val configModels = Gson().fromJson<List<OfflineWebConfigModel>>(
                    AppUtils.readAssetsFile(app, "offline_web_data.json")
                    ,
                    object : TypeToken<List<OfflineWebConfigModel>>() {}.type
                )
                // Clearing before addAll makes a repeated setup replace entries instead of
                // duplicating them.
                offlineWeb.clear()
                offlineWeb.addAll(configModels)
            }
        }
    }

    fun init(app: Application) {
        if (!BusinessConfig.enableOfflineWeb) return
        setup(app)
        // init runs after setup has registered the setup callback.
        QuinoxlessFramework.init()
    }

    fun toStoreData(context: Context) {
        if (BusinessConfig.enableOfflineWeb) {
            // A null lookup, meaning no entry with code "002", opens nothing.
            getAppData(OFFLINE_WEB_CODE_STORE_DATA)?.let {
                AnChuWebViewActivity.startApp(
                    context,
                    it.appId,
                    it.mainUrl + "?storeId=${DBUserManager.getUserInfo()?.defaultStoreId}"
                )
            }
        } else {
            // Without offline web, the same report page loads online by path.
            AnChuWebViewActivity.openPath(
                context,
                "/report/#/shop/transaction?storeId=${DBUserManager.getUserInfo()?.defaultStoreId}"
            )
        }
    }

    private fun getAppData(@NebulaAppCodeEnum appCode: String): OfflineWebConfigModel? {
        // The found model is changed in place, so its appId stays set for later readers.
        return offlineWeb.find { it.appCode == appCode }?.also {
            // 根据当前接口环境选择对应的appId
            when (Constants.CURRENT_API_MODE) {
                0 -> it.appId = it.appIdConfig.test
                1 -> it.appId = it.appIdConfig.pre
                3 -> it.appId = it.appIdConfig.test
                else -> it.appId = it.appIdConfig.online
            }
        }
    }

}
