/*
 * Answers a yes/no result for the activity: true passes its mRoomId to onRoomDestroy, while false
 * only calls finish.
 */
package com.midevan.nbgys.ui.live_new.room

internal class BackConfirmCallback(
    private val activity: LiveRoomActivity
) : (Boolean) -> Unit {
    override fun invoke(confirmed: Boolean) {
        if (confirmed) {
            //停止直播
            activity.onRoomDestroy(activity.mRoomId)
        } else {
            activity.finish()
        }
    }

}
