/*
 * Holds a finished live session's summary: money totals as BigDecimal, integer counts, and
 * nullable host name, picture and title.
 */
package com.midevan.nbgys.ui.live_new.room.data

import java.math.BigDecimal

data class FinishLiveInfo(
    val tradeTotalAmount: BigDecimal, val commissionTotalValue: BigDecimal,
    val tradeGoodsNum: Int, val tradePurchaseNum: Int, val liveWatchNum: Int,
    val newFansNum: Int, val liveLikeNum: Int, val liverName: String?, val liverHeadPic: String?, val title: String?
)
