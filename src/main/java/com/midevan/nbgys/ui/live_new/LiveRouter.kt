/*
 * Context extension functions that open the live room or live replay screen by passing every
 * argument unchanged to that activity's go method, with the calling Context as launcher.
 */
package com.midevan.nbgys.ui.live_new

import android.content.Context

import com.midevan.nbgys.ui.live_new.room.LiveReplayActivity
import com.midevan.nbgys.ui.live_new.room.LiveRoomActivity

/**
 *
 * @Description:直播路由
 */


    fun Context.routeToLiveRoom(liveId: String,goodsSum:Int){
        LiveRoomActivity.go(this,liveId,goodsSum)
    }

    fun Context.routeToLiveReplay(roomId: String,liveId: String,playUrl: String,goodsSum: Int,likeNum:Int,watchNum:Int){
        LiveReplayActivity.go(this,roomId,liveId,playUrl,goodsSum,likeNum,watchNum)
    }
