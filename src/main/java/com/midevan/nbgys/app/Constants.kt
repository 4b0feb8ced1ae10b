/*
 * Holds app-wide values: the build's app type, the API mode read from stored settings with the
 * build value as fallback, shared mutable flags, and URLs built from the nbgys.api.url system
 * property.
 */
package com.midevan.nbgys.app

import com.midevan.nbgys.BuildConfig
import com.midevan.nbgys.tools.room.DBSettingManager

object Constants {
    object AppType {
        const val WSNB = "wsnb"
        const val BSSH = "bssh"
    }

    @JvmField
    val APP_TYPE: String = BuildConfig.APP_TYPE

    /** 接口环境 0 dev 1 pre 2 online 3 test；切换后存于 "CURRENT_API_MODE" */
    @JvmField
    var CURRENT_API_MODE = DBSettingManager.getInt("CURRENT_API_MODE", BuildConfig.API_MODE)

    @JvmField
    var reloadWeb = false

    /** 是否农博优选店铺 */
    @JvmField
    var isNBYXStore = false

    @JvmName("isNBYXStoreCall")
    fun isNBYXStore() = isNBYXStore

    const val WX_SMALL_APP_ID = "YOUR_MINI_PROGRAM_ID"

    /**
     * Type 2 picks the second id; any other value gets WX_SMALL_APP_ID.
     */
    fun getWXSmallAppId(type: Int) = if (type == 2) "YOUR_COMMUNITY_MINI_PROGRAM_ID" else WX_SMALL_APP_ID

    /** 后端地址取自系统属性 nbgys.api.url */
    @JvmStatic
    fun initNewUrl(gateway: String?): String = System.getProperty("nbgys.api.url")!!

    /**
     * Like initNewUrl, this throws if the property is unset; it also removes one trailing slash.
     */
    @JvmStatic
    fun initWebUrl(): String = System.getProperty("nbgys.api.url")!!.removeSuffix("/")

    object H5 {
        const val COMPANY_INFO = "/companyInfo"
        // A getter, so the URL is rebuilt from the property on each read.
        val MERCHANT_SETTLEMENT get() = initWebUrl() + "/merchantSettlement"
    }
}
