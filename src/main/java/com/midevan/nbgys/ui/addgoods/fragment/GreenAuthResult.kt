/*
 * Applies a returned certificate list to the certification row. The first certificate supplies the
 * row's type text and logo, and the whole list becomes the fragment's stored certificates.
 */
package com.midevan.nbgys.ui.addgoods.fragment

import androidx.activity.result.ActivityResult
import com.midevan.nbgys.entry.goods.AddGoodsBean

suspend fun AddGoodsBaseInfoFragment.greenAuthResult(result: ActivityResult) {
    val data = result.data
    if (data != null) {
        val result = data.getParcelableArrayListExtra<AddGoodsBean.GoodsCertificates>("result")
        if (!result.isNullOrEmpty()) {
            bind.layoutAuth.setTextContent(result[0].type)
            bind.layoutAuth.setImageContent(result[0].logoUrl)
            goodsAuths = result
        } else {
            bind.layoutAuth.setTextContent(null)
            bind.layoutAuth.setImageContent(0)
            goodsAuths.clear()
        }
    } else {
        bind.layoutAuth.setTextContent(null)
        bind.layoutAuth.setImageContent(0)
        goodsAuths.clear()
    }
}
