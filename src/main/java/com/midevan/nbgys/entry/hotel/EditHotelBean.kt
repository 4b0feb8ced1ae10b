/*
 * Holds the editable, nullable values of one spec row and is observable for data binding; setData
 * pulls another instance's values into this one.
 */
package com.midevan.nbgys.entry.hotel

import androidx.databinding.BaseObservable

class EditHotelBean: BaseObservable() {
    var isDistinguish: String? = null
    var skuId: String? = null
    var goodsId: String? = null
    var price: String? = null
    var priceList: MutableList<String>? = null
    var specValueList: MutableList<String>? = null
    var stock: String? = null //规格详情的库存
    var defaultPrice: String? = null //规格里面第一项的具体的
    var stockQuantity: String? = null //保存在库里面的最大值
    var flag: Int? = 0

    /**
     * Assigns source's values over this one's; the list fields end up pointing at source's lists,
     * and priceList is left unchanged.
     */
    fun setData(source: EditHotelBean) {
        goodsId = source.goodsId
        price = source.price
        specValueList = source.specValueList
        stock = source.stock
        defaultPrice = source.defaultPrice
        isDistinguish = source.isDistinguish
        skuId = source.skuId
        stockQuantity = source.stockQuantity
        flag = source.flag
    }

    /**
     * Tests only the argument, never this bean's own isDistinguish field.
     */
    fun checkIsDistinguish(distinguish: String): Boolean = distinguish.equals("0")
}
