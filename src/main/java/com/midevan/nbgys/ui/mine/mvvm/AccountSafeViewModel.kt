/*
 * Changes the user's password after either old-password or SMS verification. For SMS, the caller
 * uses sendIdentityCode, then verifyPhone, then updatePassword, all against the mobile number
 * captured when the view model is built. Each method runs its request in scopeLaunch and reports
 * the outcome to the caller through a Boolean callback. updatePassword picks one of two request
 * formats by app type.
 */
package com.midevan.nbgys.ui.mine.mvvm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.midevan.nbgys.app.AnChuApp
import com.midevan.nbgys.base.BaseViewModel
import com.midevan.nbgys.tools.http.HttpRequestBodyBuilder
import com.midevan.nbgys.tools.http.transformHttpResponse
import com.midevan.nbgys.tools.room.DBUserManager
import com.midevan.sms_verification.sms.utils.MD5Util

class AccountSafeViewModel(application: Application) : BaseViewModel(application) {

    //1是通过原密码验证 2是短信验证
    val verifyType = MutableLiveData<Int>()

    //当前验证的手机号
    val currentVerifyMobile = DBUserManager.getUserInfo()?.userMobile

    //发送短信验证码
    fun sendIdentityCode(result: (Boolean) -> Unit) {
        scopeLaunch({
            api.sendIdentityCode(
                currentVerifyMobile ?: "",
                "FORGET_PASSWORD"
            ).transformHttpResponse()
            // True is passed only after the response has been transformed; the second block passes
            // false.
            result.invoke(true)
        }, {
            result.invoke(false)
        })
    }

    //验证验证码
    fun verifyPhone(code: String, result: (Boolean) -> Unit) {
        scopeLaunch({
            val body = HttpRequestBodyBuilder().params("code", code)
                .params("mobile", currentVerifyMobile).build()
            api.verifyPhone(body).transformHttpResponse()
            result.invoke(true)
        }, {
            result.invoke(false)
        })
    }

    //修改密码
    fun updatePassword(
        verifyType: Int,
        newPassword: String,
        oldPassword: String = "",
        result: (Boolean) -> Unit
    ) {
        // The verifyType parameter shadows the LiveData field of the same name, so the caller's
        // value decides every branch below.
        scopeLaunch({
            // App type above zero sends MD5-hashed passwords in a map; zero or below sends them as
            // given in a built body.
            if (AnChuApp.getApp().getAppType() > 0) {
                //农村接口
                val encrypNewPassword =
                    MD5Util.encode(newPassword)
                // Both maps are filled the same way, and only the endpoint differs: 2 resets, any
                // other value updates. For example, verifyType 1 with oldPassword "abc" sends the
                // MD5 of "abc" to updateRuralPassword.
                if (verifyType == 2) {
                    val hashMap: MutableMap<String, Any> = mutableMapOf()
                    hashMap["password"] = encrypNewPassword
                    hashMap["newPassword"] = encrypNewPassword
                    hashMap["verifyType"] = verifyType
                    // An empty old password, which is the default, is sent as an empty string
                    // instead of being hashed.
                    hashMap["oldPassword"] =
                        if (oldPassword.isEmpty()) "" else MD5Util.encode(
                            oldPassword
                        )
                    api.resetRuralPassword(hashMap).transformHttpResponse()
                } else {
                    val hashMap: MutableMap<String, Any> = mutableMapOf()
                    hashMap["password"] = encrypNewPassword
                    hashMap["newPassword"] = encrypNewPassword
                    hashMap["verifyType"] = verifyType
                    hashMap["oldPassword"] =
                        if (oldPassword.isEmpty()) "" else MD5Util.encode(
                            oldPassword
                        )
                    api.updateRuralPassword(hashMap).transformHttpResponse()
                }
            } else {
                val body = HttpRequestBodyBuilder().params("newPassword", newPassword)
                    .params("verifyType", verifyType)
                    .params("mobile", currentVerifyMobile)
                // The old password is added only for type 1; for other types the key is left out.
                if (verifyType == 1) {
                    body.params("oldPassword", oldPassword)
                }
                api.updatePassword(body.build()).transformHttpResponse()
            }
            result.invoke(true)
        }, {
            result.invoke(false)
        })
    }
}
