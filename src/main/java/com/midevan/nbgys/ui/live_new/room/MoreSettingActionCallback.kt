/*
 * Carries out the actions picked in the more-settings dialog against the live room activity.
 * Camera and mirror switches go to its liveSettingHelper, forbidden opens ForbiddenDialog, and
 * complain starts ComplainActivity.
 */
package com.midevan.nbgys.ui.live_new.room

import com.midevan.nbgys.ui.live_new.activity.ComplainActivity
import com.midevan.nbgys.ui.live_new.live_sdk.ui.dialog.ForbiddenDialog
import com.midevan.nbgys.ui.live_new.live_sdk.ui.dialog.MoreSettingDialog

internal class MoreSettingActionCallback(private val activity: LiveRoomActivity) :
    MoreSettingDialog.OnActionCallBack {
    override fun onCamera() {
        activity.liveSettingHelper.also {
            it.switchCamera()
        }
    }

    override fun onMirror() {
        activity.liveSettingHelper.also {
            it.switchMirror()
        }
    }

    override fun onForbidden() {
        ForbiddenDialog.go(activity, true, null)
    }

    override fun onRecord() {
        // isRecord acts as a 0/1 flag: 0 becomes 1 and any other value becomes 0. setRecord then
        // applies the new value, so the order of these two lines matters.
        activity.isRecord = if (activity.isRecord == 0) 1 else 0
        activity.setRecord()
    }

    override fun onComplain() {
        activity.startActivity(ComplainActivity::class.java)
    }
}
