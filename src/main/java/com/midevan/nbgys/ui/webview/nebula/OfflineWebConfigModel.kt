/*
 * One offline web app entry read from the assets JSON; appId starts empty and NebulaUtil fills it
 * from appIdConfig.
 */
package com.midevan.nbgys.ui.webview.nebula

data class OfflineWebConfigModel(
    val appCode: String,
    val appName: String,
    val appIdConfig: AppIdConfig,
    val mainUrl: String,
    var appId: String = ""
) {
    data class AppIdConfig(
        val test: String,
        val pre: String,
        val online: String,
    )
}
