/*
 * Reads and writes the logged-in user as JSON under one DBSetting key, and a billing account draft
 * under another. Every getter parses the stored JSON again, so it reflects the last save or clear,
 * and no copy is kept in memory.
 */
package com.midevan.nbgys.tools.room

import com.google.gson.Gson
import com.midevan.nbgys.entry.login.UserInfoBean
import com.midevan.nbgys.ui.account.data.BillingInfoModel

/** 登录用户，以 JSON 存于 DBSetting */
object DBUserManager {
    private const val KEY_USER = "user_info"

    @JvmStatic
    fun getUserInfo(): UserInfoBean? =
        DBSettingManager.getString(KEY_USER)?.let { Gson().fromJson(it, UserInfoBean::class.java) }

    /**
     * This property's default Java getter would clash with the function of the same JVM name, so
     * it is renamed; the same holds for isLogin, projectCode and userType below.
     */
    @get:JvmName("userInfo")
    val userInfo get() = getUserInfo()

    @JvmStatic
    fun save(user: UserInfoBean?) {
        // save(null) leaves the stored user unchanged; clear removes it.
        user?.let { DBSettingManager.put(KEY_USER, Gson().toJson(it)) }
    }

    @JvmStatic
    fun clear() = DBSettingManager.put(KEY_USER, null)

    @JvmStatic
    fun isLogin() = getUserInfo() != null

    @get:JvmName("isLoginValue")
    val isLogin get() = isLogin()

    @JvmStatic
    fun getToken(): String = getUserInfo()?.token ?: ""

    @JvmStatic
    fun getProjectCode(): String = getUserInfo()?.projectCode ?: ""

    @get:JvmName("projectCode")
    val projectCode get() = getProjectCode()

    /** 1 店主，其它 店员 */
    @JvmStatic
    fun getUserType(): Int? = getUserInfo()?.isAdmin

    @get:JvmName("userType")
    val userType get() = getUserType()

    @JvmStatic
    fun isDistribution() = getUserInfo()?.liveDistribution == 1

    @JvmStatic
    fun getChatInfo() = getUserInfo()?.getChatInfo()
}

private const val KEY_ACCOUNT = "account_info"

/** 收款账户信息草稿 */
var accountInfo: BillingInfoModel?
    get() = DBSettingManager.getString(KEY_ACCOUNT)?.let { Gson().fromJson(it, BillingInfoModel::class.java) }
    set(value) = DBSettingManager.put(KEY_ACCOUNT, value?.let { Gson().toJson(it) })

fun clearAccount() {
    accountInfo = null
}
