/*
 * A multi-type adapter that maps each transaction entry's jumpType to one of the item types below,
 * each served by a registered provider.
 */
package com.midevan.nbgys.ui.message.adapter.notice

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.midevan.nbgys.entry.message.TransactionAndLogisticsBean

/**
 * These values are the item types that getItemType returns.
 */
const val TRANSACTION_LOGISTICS_MSG_TYPE_ORDER = 1
const val TRANSACTION_LOGISTICS_MSG_TYPE_AFTER_SALE = 2
const val TRANSACTION_LOGISTICS_MSG_TYPE_INTENT_ORDER = 3
const val TRANSACTION_LOGISTICS_MSG_TYPE_FIX = 4

class TransactionAndLogisticsAdapter : BaseProviderMultiAdapter<TransactionAndLogisticsBean>() {

    init {
        addItemProvider(TransactionAndLogisticsOrderProvider())
        addItemProvider(TransactionAndLogisticsAfterSaleProvider())
        addItemProvider(TransactionAndLogisticsFixProvider())
    }

    /**
     * 1 订单详情(普通订单)
     * 2 订单
     * 7 售后
     * 4 维修
     * 12 采购意向单详情
     * 3 采购意向单
     * 5 结算单
     * 8 授信平台
     */
    override fun getItemType(data: List<TransactionAndLogisticsBean>, position: Int): Int {
        // jumpTypes 1 to 6, 8 and 12 use the order type, 7 uses the after-sale type, and
        // everything else, such as 9, 11 or 13, uses the fix type.
        return when(data[position].jumpType) {
            in 1..6, 12, 8 -> TRANSACTION_LOGISTICS_MSG_TYPE_ORDER
            7 -> TRANSACTION_LOGISTICS_MSG_TYPE_AFTER_SALE
            else -> TRANSACTION_LOGISTICS_MSG_TYPE_FIX
        }
    }
}
