/*
 * Each review state carries its string code, "0" through "3", in status.
 */
package com.midevan.nbgys.entry.goods

enum class GoodsReviewStatus(val status: String) {
    REVIER_NOT_SUBMIT("0"), //未提交
    REVIER_IN("1"),         //审核中
    REVIER_PASS("2"),       //审核通过
    REVIER_REFUSE("3")      //审核拒绝
}
