package com.midevan.nbgys.ui.supply.data

/**
 *
- *物流轨迹
 *
 */
data class TrackBean(
    val time:String?,//	String	InsertTime
    val context:String?,//	String	物流信息
    val ftime:String?,//	String	格式化后时间
    val status:String,//	String	物流状态时间
)
