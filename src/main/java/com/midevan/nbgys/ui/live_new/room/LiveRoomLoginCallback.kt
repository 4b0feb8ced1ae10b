/*
 * Reacts to the result of a live-room login. On failure it logs the code and message. Error code
 * 70001 shows a re-login toast and logs the user out, while any other code toasts the SDK's own
 * message. On success, an anchor opens LiveRoomActivity straight away. Anyone else first requests
 * the room list from the same MLVBLiveRoom and opens the page however that request ends, without
 * using the list.
 */
package com.midevan.nbgys.ui.live_new.room

import android.content.Context
import android.content.Intent
import com.midevan.common.utils.ALog
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.common.CommonHelper
import com.midevan.nbgys.ui.live_new.live_sdk.IMLVBLiveRoomListener
import com.midevan.nbgys.ui.live_new.live_sdk.MLVBLiveRoom
import com.midevan.nbgys.ui.live_new.live_sdk.roomutil.commondef.RoomInfo
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import java.util.ArrayList

internal class LiveRoomLoginCallback(
    private val anchor: Boolean,
    private val context: Context,
    private val intent: Intent,
    private val liveRoom: MLVBLiveRoom
) : IMLVBLiveRoomListener.LoginCallback {
    override fun onError(errCode: Int, errInfo: String) {
        ALog.e("live room login error:$errCode  $errInfo")
        if (errCode == 70001) {
            ToastUtils.showShort("直播信息失效，请重新登录")
            CommonHelper.logout()
        } else {
            ToastUtil.toastShortMessage(errInfo)
        }
    }

    override fun onSuccess() {
        if (anchor) {
            LiveRoomActivity.startPage(context, intent)
        } else {
            // The range 0 to Int.MAX_VALUE asks for every room, but the returned list is not read.
            liveRoom.getRoomList(0, Int.MAX_VALUE,
                object : IMLVBLiveRoomListener.GetRoomListCallback {
                    override fun onSuccess(roomInfoList: ArrayList<RoomInfo>) {
                        LiveRoomActivity.startPage(context, intent)
                    }

                    // Opening the page on error as well means a failed room-list request never
                    // blocks entry.
                    override fun onError(errCode: Int, errInfo: String) {
                        LiveRoomActivity.startPage(context, intent)
                    }
                }
            )
        }
    }
}
