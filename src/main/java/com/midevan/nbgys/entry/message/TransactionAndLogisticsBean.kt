/*
 * Holds a read-only trade and logistics message together with the goods it refers to.
 */
package com.midevan.nbgys.entry.message

data class TransactionAndLogisticsBean(
    //交易物流消息部分
    val createTime: Long,
    val jumpType: Int,
    val supplierId: String,
    val jumpValue: String?,
    val title: String,
    val content: String,
    val goodsList: List<Goods>

) {
    /**
     * Each goods entry pairs a goods id with its main image URL, and neither may be null.
     */
    data class Goods(
        val goodsId: String,
        val imageMainUrl: String
    )
}
