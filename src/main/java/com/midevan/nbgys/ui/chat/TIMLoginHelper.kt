/*
 * Logs the app's signed-in user into the Tencent IM SDK and registers this phone's vendor push
 * token so IM messages can arrive as offline notifications. login() does nothing unless
 * DBUserManager reports a login. If the SDK status is 3, it runs the private login with the stored
 * identifier and signature; otherwise it calls setOffline() directly. A successful private login
 * also calls setOffline(), loads conversations and copies the nickname and avatar into the IM
 * profile. setOffline() does all its work on a new thread.
 */
package com.midevan.nbgys.ui.chat

import com.blankj.utilcode.util.LogUtils
import com.heytap.msp.push.HeytapPushManager
import com.huawei.hms.aaid.HmsInstanceId
import com.huawei.hms.common.ApiException
import com.midevan.nbgys.app.AnChuApp
import com.midevan.nbgys.app.PrivateConstants
import com.midevan.nbgys.common.CommonHelper
import com.midevan.nbgys.tools.room.DBUserManager
import com.tencent.imsdk.TIMCallBack
import com.tencent.imsdk.TIMFriendshipManager
import com.tencent.imsdk.TIMManager
import com.tencent.imsdk.TIMOfflinePushSettings
import com.tencent.imsdk.TIMOfflinePushToken
import com.tencent.imsdk.utils.IMFunc
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.vivo.push.PushClient
import com.xiaomi.mipush.sdk.MiPushClient

object TIMLoginHelper {
    fun login() {
        LogUtils.d("腾讯IM：  login")
        if (!DBUserManager.isLogin()) return
        // 3: 未登录状态
        if (TIMManager.getInstance().loginStatus == 3) {
            // A null identifier or signature is turned into an empty string before the private
            // login receives it.
            DBUserManager.getUserInfo()!!.let {
                login(
                    it.im_identifier ?: "",
                    it.im_userSig ?: ""
                )
            }
        } else {
            LogUtils.d("腾讯IM: 已经登录了....")
            setOffline()
        }
    }

    fun setOffline() {
        LogUtils.d("腾讯IM：  setOffline")

        // The HMS token request, push settings and token registration run on a new thread, not on
        // the caller's thread.
        Thread {
            //获取 HMS 的token
            var token: String? = ""
            try {
                token = HmsInstanceId.getInstance(AnChuApp.app).getToken("HW_PUSH_APP_ID_PLACEHOLDER", "HCM")
            } catch (e: ApiException) {
                e.printStackTrace()
            }
            LogUtils.d("华为推送：  setOffline:  token:  $token")

            //配置离线推送
            val settings = TIMOfflinePushSettings()
            settings.setEnabled(true) // 开启推送

            // Push is switched on before a brand is matched, so phones that reach the else branch
            // still get this setting.
            TIMManager.getInstance().setOfflinePushSettings(settings)

            // 按手机品牌选择厂商推送通道
            val pushToken: TIMOfflinePushToken = when {
                IMFunc.isBrandXiaoMi() -> {
                    TIMOfflinePushToken(
                        PrivateConstants.XM_PUSH_BUZID,
                        MiPushClient.getRegId(AnChuApp.app)
                    )
                }
                IMFunc.isBrandHuawei() -> {
                    TIMOfflinePushToken(
                        PrivateConstants.HW_PUSH_BUZID,
                        token
                    )
                }
                IMFunc.isBrandOppo() -> {
                    TIMOfflinePushToken(
                        PrivateConstants.OPPO_PUSH_BUZID,
                        HeytapPushManager.getRegisterID()
                    )
                }
                IMFunc.isBrandVivo() -> {
                    TIMOfflinePushToken(
                        PrivateConstants.VIVO_PUSH_BUZID,
                        PushClient.getInstance(AnChuApp.app).getRegId()
                    )
                }
                else -> {
                    // Any other brand leaves the thread here without registering a push token.
                    return@Thread
                }
            }
            // Either result is only logged, and nothing retries after a failure.
            TIMManager.getInstance().setOfflinePushToken(pushToken, object : TIMCallBack {
                override fun onError(code: Int, desc: String) {
                    LogUtils.d("腾讯IM: setOfflinePushToken err code = $code")
                }

                override fun onSuccess() {
                    LogUtils.d("腾讯IM: setOfflinePushToken success")
                }
            })
        }.start()

    }

    /**
     * The user is registered for offline push only after the IM login succeeds.
     */
    private fun login(identifier: String, usersig: String) {
        TUIKit.login(identifier, usersig, 3, object : IUIKitCallBack {
            override fun onSuccess(data: Any?) {
                LogUtils.d("腾讯IM: 登录成功:IM")

                setOffline()//设置离线信息
                ConversationManagerKit.getInstance()
                    .loadConversation(null)
                // The profile is updated only if user info is still stored, and getUserInfo() is
                // read again for each field.
                if (DBUserManager.getUserInfo() != null) {
                    val profMap = HashMap<String, Any?>()
                    profMap["Tag_Profile_IM_Nick"] =
                        DBUserManager.getUserInfo()?.im_nick
                    profMap["Tag_Profile_IM_Image"] =
                        DBUserManager.getUserInfo()?.im_faceUrl
                    TIMFriendshipManager.getInstance().modifySelfProfile(
                        profMap,
                        null
                    )
                }
            }

            override fun onError(module: String, code: Int, desc: String) {
                LogUtils.d("腾讯IM: module:$module  code:$code desc:$desc")
                // Only code 6206 shows the toast and calls CommonHelper.logout(); all other errors
                // are only logged.
                if (code == 6206) {
                    ToastUtil.toastShortMessage("登录过期请重新登录")
                    CommonHelper.logout()
                }
            }
        })
    }

}
