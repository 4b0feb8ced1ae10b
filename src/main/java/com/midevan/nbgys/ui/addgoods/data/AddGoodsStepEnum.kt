/*
 * Names the stages of the add-goods flow, including the two picking stages used by set-all.
 */
package com.midevan.nbgys.ui.addgoods.data

enum class AddGoodsStepEnum{

    /**
     * 基本信息
     */
    BASE_INFO,

    /**
     * sku设置
     */
    SKU,

    /**
     * 日历组件
     */
    CALENDAR,

    /**
     * 全部设置的选择SKU
     */
    PLUCK_SKU,

    /**
     * 全部设置的选择价格和库存
     */
    PLUCK_PRICE_STOCK,


}
