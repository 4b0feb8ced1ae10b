/*
 * Registers this device's Getui client id with the backend for a logged-in user. In API modes 0
 * and 3 it first tags the device as "Debug". The upload runs as a detached coroutine.
 */
package com.midevan.nbgys.tools.getui

import com.midevan.common.utils.ALog
import com.midevan.nbgys.app.AnChuApp
import com.midevan.nbgys.app.Constants
import com.midevan.nbgys.tools.http.RetrofitUtils
import com.midevan.nbgys.tools.room.DBUserManager
import com.igexin.sdk.PushManager
import com.igexin.sdk.Tag
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 个推
 */
object GeTuiManager {

    fun uploadClientId() {
        // Only an appType of -1 goes on to the upload.
        if (AnChuApp.app.appType != -1) {
            return;
        }
        if (DBUserManager.isLogin()) {
            val clientId = PushManager.getInstance().getClientid(AnChuApp.app)
            // An empty or missing client id means nothing is tagged or sent.
            if (!clientId.isNullOrEmpty()) {
                ALog.d("uploadClientId", "clientId:$clientId")
                if (Constants.CURRENT_API_MODE == 0 || Constants.CURRENT_API_MODE == 3) {
                    PushManager.getInstance().setTag(AnChuApp.app.applicationContext, arrayOf(Tag().apply {
                        name = "Debug"
                    }), DBUserManager.getUserInfo()?.userId.toString())
                }
                // Runs on GlobalScope without awaiting it. Failures are only printed and never
                // reach the caller.
                GlobalScope.launch(CoroutineExceptionHandler { _, t ->
                    t.printStackTrace()
                }) {
                    RetrofitUtils.getInstance().getServiceApi().setClientId(clientId)
                }
            }
        }
    }

}
