/*
 * Backs live-stream screens with calls to `api` to list, delete and start lives and to load centre
 * info, and it also restores a saved effect style for a live. Listing suspends and returns an
 * empty list when the response is null. Delete and start report success through a callback. Centre
 * info is loaded inside scopeLaunch. Effect bytes are read from DBSettingManager, Base64-decoded,
 * DES-decrypted and parsed by Gson.
 */
package com.midevan.nbgys.ui.live_new.viewmodel

import android.app.Application
import android.util.Base64
import com.google.gson.Gson
import com.midevan.common.utils.SecureUtils
import com.midevan.nbgys.base.BaseViewModel
import com.midevan.nbgys.entry.live.LiveStyle
import com.midevan.nbgys.tools.http.HttpRequestBodyBuilder
import com.midevan.nbgys.tools.http.transformHttpResponse
import com.midevan.nbgys.tools.http.transformHttpResponseNotNull
import com.midevan.nbgys.tools.room.DBSettingManager
import com.midevan.nbgys.ui.live_new.data.LiveCenterInfoModel
import com.midevan.nbgys.ui.live_new.data.LiveInfoModel

/**
 * %s takes the live id, so each live has its own stored entry; id 42 gives LIVE_EFFECT_KEY_42.
 */
const val LIVE_EFFECT_KEY = "LIVE_EFFECT_KEY_%s"

class LiveViewModel(application: Application) : BaseViewModel(application) {
    //直播间发券倒计时(秒)
    var sendCouponCountDown = 0

    //当前发放中的优惠券id
    var currentSendCouponId: String? = null

    /**
     * The page and size are sent as currentPage and pageSize, and a null result becomes an empty
     * list, so callers never receive null.
     */
    suspend fun getLiveList(page: Int, size: Int): List<LiveInfoModel> =
        transformHttpResponse(
            api.getLiveList(HttpRequestBodyBuilder().params("currentPage", page).params("pageSize", size).build())
        ) ?: listOf()

    fun delLive(id: String, result: (Boolean) -> Unit) {
        request({ api.deleteLive(id) }) { success, _ -> result(success) }
    }

    fun startLive(id: String, result: (Boolean) -> Unit) {
        request({ api.startLive(id) }) { success, _ -> result(success) }
    }

    fun getLiveCenterInfo(result: (LiveCenterInfoModel) -> Unit) {
        scopeLaunch { result(transformHttpResponseNotNull(api.getLiveCenterInfo())) }
    }

    /**
     * 读取开播时保存的特效配置(Base64 + DES 加密的 LiveStyle json)
     */
    fun getLiveEffectData(liveId: String): LiveStyle? {
        // If no bytes are stored under this live's key, there is nothing to decode and the method
        // returns null.
        val data = DBSettingManager.getBytes(String.format(LIVE_EFFECT_KEY, liveId)) ?: return null
        return try {
            val json = String(SecureUtils.decryptDES(Base64.decode(data, Base64.NO_WRAP), "DES_KEY_PLACEHOLDER"))
            Gson().fromJson(json, LiveStyle::class.java)
        } catch (e: Exception) {
            null
        }
    }
}
