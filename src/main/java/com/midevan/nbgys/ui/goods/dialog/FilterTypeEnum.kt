/*
 * Marks which of the two goods filter kinds applies: goods type or goods category.
 */
package com.midevan.nbgys.ui.goods.dialog

enum class FilterTypeEnum {
    /**
     * 商品类型
     */
    GOODS_TYPE,

    /**
     * 商品类目
     */
    GOODS_CATEGORY
}
