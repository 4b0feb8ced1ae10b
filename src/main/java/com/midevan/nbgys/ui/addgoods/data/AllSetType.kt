/*
 * Identifies which bulk operation is applied: price, stock, listing, delisting, or batch price and
 * sale status.
 */
package com.midevan.nbgys.ui.addgoods.data

enum class AllSetType{
    /**
     * 全部设置价格
     */
    ALL_PRICE,
    /**
     * 批量设置的库存
     */
    ALL_STOCK,

    /**
     * 批量上架
     */
    ALL_OPEN,

    /**
     * 批量下架
     */
    ALL_CLOSE,

    /**
     * 批量设置价格
     */
    ALL_PLUCK_PRICE,

    /**
     * 批量设置销售状态
     */
    ALL_PLUCK_SALE_STATUS,
}
