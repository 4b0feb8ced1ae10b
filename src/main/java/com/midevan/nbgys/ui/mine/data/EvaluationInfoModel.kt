/*
 * Describes one order's evaluation: service and shipping scores plus a comment for each of its
 * goods. Each comment splits its comma-separated image ids and seller reply images into lists and
 * wraps them as display items. User images are capped at three, with a count tag on the third.
 */
package com.midevan.nbgys.ui.mine.data

import java.math.BigDecimal

/**
 * 评价模型
 */
data class EvaluationInfoModel(
    val orderNo: String, // 订单编号
    val orderId: String,   // 订单id
    val serverStar: BigDecimal,          // 服务评分
    val shippingStar: BigDecimal,        // 物流评分
    val orderGoodsCommentList: List<CommentInfo>      // 商品评价列表
) {
    data class CommentInfo(
        val id: String,  // 商品评价id
        val comment: String,    // 评价内容
        val goodsImage: String, // 商品图片
        val goodsName: String,  // 商品名称
        val goodsPrice: String, // 商品价格
        val goodsStar: Float,           // 商品评分
        val imageIds: String?,   // 评价图片id
        val isReply: Int,       // 是否回复
        val reply: String?,     // 回复内容
        val replyImage: String?, // 商家回复图片
        val userNick: String?,   // 用户昵称
        val skuName: String?,   // sku名称
    ) {
        val totalReplayImageList
            get() = run {
                // Null or empty imageIds yields an empty list rather than a list holding one blank
                // entry.
                if (imageIds.isNullOrEmpty()) {
                    mutableListOf()
                } else imageIds.split(",")
            }

        val replayImageList
            get() = run {
                val result = mutableListOf<EvaluationChildImage>()
                totalReplayImageList.let {
                    // With more than three images only the first three are shown, and the third
                    // carries the total; for example, five ids give three items, the last tagged
                    // with a count of 5.
                    if (it.size > 3) {
                        it.take(3).forEachIndexed { index, url ->
                            if (index == 2) {
                                result.add(EvaluationChildImage(url, "共${it.size}张"))
                            } else {
                                result.add(EvaluationChildImage(url))
                            }
                        }
                    } else {
                        it.forEach { result.add(EvaluationChildImage(it)) }
                    }
                }
                result
            }

        val totalBusinessReplayImageList
            get() = run {
                if (replyImage.isNullOrEmpty()) {
                    mutableListOf()
                } else replyImage.split(",")
            }

        /**
         * Seller reply images are neither capped nor tagged, unlike replayImageList.
         */
        val businessReplayImageList
            get() = run {
                val result = mutableListOf<EvaluationChildImage>()
                totalBusinessReplayImageList.forEach { result.add(EvaluationChildImage(it)) }
                result
            }
    }

    /**
     * tag stays null unless an overflow count is set.
     */
    data class EvaluationChildImage(
        val imageUrl:String,
        var tag:String?=null
    )
}
