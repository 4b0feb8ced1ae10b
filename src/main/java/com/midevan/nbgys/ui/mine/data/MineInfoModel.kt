package com.midevan.nbgys.ui.mine.data

/**
 * @description 用户信息user
 */
class MineInfoModel (
    val headPic: String?,
    val signature: String?,
    val userMobile: String?,
    val userNickname: String?
)
