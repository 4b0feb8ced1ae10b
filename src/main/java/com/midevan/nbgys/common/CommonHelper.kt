/*
 * Holds supplier state flags in one mutable singleton with no persistence here, so they must be
 * set before the checks read them. checkAuth decides whether an action may run.
 * checkCooperateModel sends the user to a setup screen when a requirement is unmet. logout clears
 * the session and opens the login screen.
 */
package com.midevan.nbgys.common

import android.content.Context
import android.content.Intent
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.app.AnChuApp
import com.midevan.nbgys.app.AppManager
import com.midevan.nbgys.app.BusinessConfig
import com.midevan.nbgys.app.Constants
import com.midevan.nbgys.tools.room.clearAccount
import com.midevan.nbgys.tools.room.DBUserManager
import com.midevan.nbgys.ui.login.activity.LoginActivity
import com.midevan.nbgys.ui.store.activity.StoreInfoActivity
import com.midevan.nbgys.ui.supply.activity.SupplyChainInfoActivity
import com.igexin.sdk.PushManager
import com.qiyukf.unicorn.api.Unicorn
import com.tencent.qcloud.tim.uikit.TUIKit

object CommonHelper {
    /**
     * 是否开通门店
     */
    var isOpenStore: Boolean = false
    /**
     * The setter is renamed because openStore's setOpenStore would clash with isOpenStore's own
     * JVM setter.
     */
    @set:JvmName("writeOpenStore")
    var openStore: Boolean
        get() = isOpenStore
        set(value) { isOpenStore = value }
    /**
     * Renamed because isOpenStore() would clash with the property getter of the same JVM name.
     */
    @JvmName("isOpenStoreCall")
    fun isOpenStore() = isOpenStore

    /**
     * 是否合作了
     */
    var isCooperation: Boolean = false
    /**
     * Delegates to isCooperation. The setter is renamed to avoid the same setCooperation clash.
     */
    @set:JvmName("writeCooperation")
    var cooperation by ::isCooperation
    /**
     * 供应商合作 0提交信息待审核 1审核通过 2审核不通过 个体户需要先申请经营范围变更  没有是-1
     */
    var cooperationStatus: Int = 1
    /**
     * 供应商提交合作信息后 0协议待审核 1协议审核通过 2协议审核不通过 没有是-1
     */
    var protocolStatus: Int = -1
    /**
     * 是否提交了合作信息
     */
    fun isSubmitCooperation(): Boolean {
        // Any status except -1 counts as submitted, including 2, which means rejected.
        return cooperationStatus != -1
    }
    /**
     * 是否政策性农信业务
     */
    var agriculturalCreditBusiness: Boolean = false
    fun isAgriculturalCreditBusiness() = agriculturalCreditBusiness
    /**
     * 是否一市场供应商
     */
    var mmdwdSupplier: Boolean = false
    fun isMmdwdSupplier() = mmdwdSupplier
    /**
     * 采购商投诉功能权限 true 有 否则没有
     */
    var complainAuth: Boolean? = null
    fun setComplainAuth(auth: Boolean) {
        complainAuth = auth
    }

    /**
     * 检测供应商权限
     */
    fun checkAuth(action: () -> Unit) {
        if (BusinessConfig.enableThreeColorComplain) {
            // While the feature is on, a null complainAuth skips the action with no message.
            if (complainAuth != null) {
                if (complainAuth == true) {
                    action()
                } else {
                    ToastUtils.showShort("您存在严重违规行为，无法操作")
                }
            }
        } else {
            action()
        }
    }

    /**
     * 登出
     */
    fun logout(context: Context = AnChuApp.app) {
        // The alias is read from DBUserManager before clear() is called on it.
        PushManager.getInstance().unBindAlias(AnChuApp.app, DBUserManager.getUserInfo()?.userMobile, true)
        DBUserManager.clear()
        AppManager.getAppManager().finishAllActivity()
        TUIKit.logout()
        Unicorn.logout()

        //清除登录信息
        clearAccount()
        //跳转登录页
        val intent = Intent(context, LoginActivity::class.java)
        // The default context may not be an activity, and starting an activity from a non-activity
        // context needs NEW_TASK.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    const val openStoreModelCheck = 1//开通门店检测
    const val chainCooperateModelCheck = 2//供应链合作检测
    /**
     * 检测合作模式是否满足，是否需要跳转页面完成其他操作
     * @return true 不满足 false 满足 继续执行
     */
    fun checkCooperateModel(context: Context = AnChuApp.app, model: Int): Boolean {
        // For example, model 1 with isOpenStore false opens StoreInfoActivity and returns true, so
        // the caller stops. Unknown models return false.
        return when (model) {
            openStoreModelCheck -> {
                //是否开通门店
                if (!isOpenStore) {
                    StoreInfoActivity.go(context)
                    return true
                }
                return false
            }
            chainCooperateModelCheck -> {
                // The check passes if either flag is true. Only when both are false does it open
                // the supply chain screen.
                if ((isCooperation || Constants.isNBYXStore).not()) {
                    SupplyChainInfoActivity.go(context, true)
                    return true
                }
                return false
            }
            else -> {
                false
            }
        }

    }

}
