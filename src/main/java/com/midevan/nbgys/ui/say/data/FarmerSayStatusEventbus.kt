package com.midevan.nbgys.ui.say.data

/**
 * description : 同步列表状态
 */
data class FarmerSayStatusEventbus(
    var talkId:String?=null,
    var isLike:Int?=0,
    var likeNum:Int?=0,
    var likeStatus:Int?=0,
    var commentNum:Int=0

)
