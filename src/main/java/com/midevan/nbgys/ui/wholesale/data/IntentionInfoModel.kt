/*
 * Holds one intention record as immutable data, pairing buyer and store details with goods, string
 * prices and a list of line items.
 */
package com.midevan.nbgys.ui.wholesale.data

data class IntentionInfoModel(
    val id: String,
    val intentionNo: String,
    val createTime: Long,
    val description: String?,//介绍
    val detailList: List<DetailInfo>,
    val userHeadPic: String?,//买家头像
    val userName: String?,//买家用户名
    val mobile: String?,//买家手机
    val storeHeadPic: String?,//店铺头像
    val storeName: String?,//店铺名称
    val state: Int,
    val goodsName: String?,
    val goodsPic: String?,
    val purchasePrice: String?,//进货价
    val deposit: String?,//保证金
    val depositDescription: String?,//定金说明
) {
    /**
     * Quantity and price stay strings, so callers must parse them before any arithmetic.
     */
    data class DetailInfo(
        val name: String,
        val quantity: String,
        val price: String,
    )
}
