/*
 * Stores the returned HTML detail on the fragment and marks the detail row with fixed text when
 * the detail is non-empty.
 */
package com.midevan.nbgys.ui.addgoods.fragment

import androidx.activity.result.ActivityResult

suspend fun AddGoodsBaseInfoFragment.goodsDetailResult(result: ActivityResult) {
    val data = result.data
    if (data != null) {
        htmlDetailStr = data.getStringExtra("result")
        bind.tvGoodsDetail.text = if (htmlDetailStr.isNullOrEmpty()) null else "已编辑"
    }
}
