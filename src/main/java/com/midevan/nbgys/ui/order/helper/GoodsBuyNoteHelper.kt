/*
 * Builds the list of labelled purchase-note rows for a goods item from its detail entries. It
 * looks up each known detailType code in a fixed order and emits at most one row per code. Most
 * rows take their text from value, then detailValue, then an empty string. The validity and
 * appointment rows instead build their text from optionalType. A null or empty input yields a new
 * empty list.
 */
package com.midevan.nbgys.ui.order.helper

import com.midevan.nbgys.entry.goods.GoodsInfo
import com.midevan.nbgys.rural.entry.GoodsAttributeData

//"detailType":2,入住规则
//"detailType":3,退改须知
//"detailType":6,费用须知
//"detailType":16,卡名
//"detailType":8,使用期限
//"detailType":9,预约规则
//"detailType":10,售后政策
//"detailType":5,使用说明

fun getBuyNotes(tradeGoodsDetailDtos: List<GoodsInfo.GoodsBuyNoteBean>?): MutableList<GoodsAttributeData> {
    val notes = mutableListOf<GoodsAttributeData>()
    if (tradeGoodsDetailDtos.isNullOrEmpty()) {
        return notes
    }
    // find returns only the first entry with a matching detailType, so later duplicates are
    // ignored, and output order follows these lookups rather than input order.
    var buyNote = tradeGoodsDetailDtos.find { it.detailType == "2" }
    buyNote?.let {
        notes.add(
            GoodsAttributeData(
                attributeName = "入住规则",
                attributeValue = arrayListOf(it.value ?: it.detailValue ?: "")
            )
        )
    }
    buyNote = tradeGoodsDetailDtos.find { it.detailType == "3" }
    buyNote?.let {
        notes.add(
            GoodsAttributeData(
                attributeName = "退改须知",
                attributeValue = arrayListOf(it.value ?: it.detailValue ?: "")
            )
        )
    }
    buyNote = tradeGoodsDetailDtos.find { it.detailType == "6" }
    buyNote?.let {
        notes.add(
            GoodsAttributeData(
                attributeName = "费用须知",
                attributeValue = arrayListOf(it.value ?: it.detailValue ?: "")
            )
        )
    }
    buyNote = tradeGoodsDetailDtos.find { it.detailType == "16" }
    buyNote?.let {
        notes.add(
            GoodsAttributeData(
                attributeName = "卡名",
                attributeValue = arrayListOf(it.value ?: it.detailValue ?: "")
            )
        )
    }
    buyNote = tradeGoodsDetailDtos.find { it.detailType == "8" }
    buyNote?.let {
        // If optionalType is "1", the text is permanent validity. If it is "2", every comma in the
        // range becomes 至, so "a,b" yields "a至b可用". Any other optionalType leaves the text empty,
        // but the row is still added.
        var timeContent = ""
        when (it.optionalType) {
            "1" -> {
                timeContent = "永久有效"
            }
            "2" -> {
                timeContent =
                    "${(it.value ?: it.detailValue ?: "").replace(",", "至")}可用"
            }
        }
        notes.add(
            GoodsAttributeData(
                attributeName = "使用期限",
                attributeValue = arrayListOf(
                    timeContent
                )
            )
        )

        // An extra 不可用 row follows the validity row only when optionalValue is non-empty.
        if (!it.optionalValue.isNullOrEmpty()) {
            notes.add(
                GoodsAttributeData(
                    attributeName = "不可用",
                    attributeValue = arrayListOf(
                        it.optionalValue!!
                    )
                )
            )
        }
    }
    buyNote = tradeGoodsDetailDtos.find { it.detailType == "9" }
    buyNote?.let {
        var timeContent = ""
        // Type "4" needs no appointment, and type "5" embeds the day count, so value "3" gives
        // 需提前至少3天预约. Any other type uses detailValue alone and ignores value.
        when (it.optionalType) {
            "4" -> {
                timeContent = "无需预约"
            }
            "5" -> {
                timeContent =
                    "需提前至少${it.value ?: it.detailValue}天预约"
            }
            else -> timeContent = it.detailValue ?: ""
        }
        notes.add(
            GoodsAttributeData(
                attributeName = "预约规则",
                attributeValue = arrayListOf(
                    timeContent
                )
            )
        )
    }

    buyNote = tradeGoodsDetailDtos.find { it.detailType == "10" }
    buyNote?.let {
        notes.add(
            GoodsAttributeData(
                attributeName = "售后政策",
                attributeValue = arrayListOf(it.value ?: it.detailValue ?: "")
            )
        )
    }
    buyNote = tradeGoodsDetailDtos.find { it.detailType == "5" }
    buyNote?.let {
        notes.add(
            GoodsAttributeData(
                attributeName = "使用说明",
                attributeValue = arrayListOf(it.value ?: it.detailValue ?: "")
            )
        )
    }
    // Row order is always codes 2, 3, 6, 16, 8 (with its optional 不可用 row), 9, 10 and then 5.
    return notes
}
