package com.midevan.nbgys.ui.addgoods.data

/**
 * Each constant names one editable SKU field, labelled by its trailing comment.
 */
enum class SkuSetType {
    PRICE_MARKET,   //市场价
    PRICE_SELL,     //销售价
    PRICE_SUPPLY,   //供货价
    STOCK,          //库存
    STOCK_ALERT,    //库存预警
    MIN_BUY,        //起购
    SKU_NO          //货号
}
