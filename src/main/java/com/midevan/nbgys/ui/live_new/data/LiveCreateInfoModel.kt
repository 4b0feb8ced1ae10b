/*
 * Mutable holder for the fields needed to create a live session; nullable defaults and empty ID
 * lists let callers fill it in step by step.
 */
package com.midevan.nbgys.ui.live_new.data

data class LiveCreateInfoModel(
    var id: String? = null,
    var title: String? = null,
    var coverImageId: String? = null,
    var shareImageId: String? = null,
    var liveEndTime: Long? = null,
    var liveStartTime: Long? = null,
    var goodsIdList: ArrayList<String> = ArrayList(),
    var tagIdList: ArrayList<Long> = ArrayList(),
    var isTurnOn: Int = 0,
    var openRecording: Int = 1
)
