/*
 * Replaces the fragment's tag list with the tags in a returned result, then rebuilds the label
 * text from the new list.
 */
package com.midevan.nbgys.ui.addgoods.fragment

import androidx.activity.result.ActivityResult
import com.midevan.nbgys.entry.goods.TagList

suspend fun AddGoodsBaseInfoFragment.goodsLabelResult(result: ActivityResult) {
    val data = result.data
    if (data != null) {
        val result = data.getParcelableArrayListExtra<TagList>("result")
        if (result != null) {
            tagList.clear()
            tagList.addAll(result)
            setLabelText()
        }
    }
}
