package com.midevan.nbgys.ui.mine.data

/**
 * @description 我的界面数据
 */
data class MineData(
        var userNickname: String?,//用户昵称
        var headPic: String?,//头像
        var signature: String?,//签名
        var storeCount: String?,//商店数量
        var personCount: String?,//我的小团队数量
        var goodsCount: String?,//商品数量
        var fansCount: String?,//粉丝数量
        var newGoodsCount: String?,//新品数量
        var shipCount: String?,//海报
        var workDay: String?,//开业时间
        var feedbackCount: Int?,//意见反馈数量
        var userMobile: String?,//电话
        var isHavePurStoreGoods: Boolean?,//是否上架商品
        var status: Int?
)
