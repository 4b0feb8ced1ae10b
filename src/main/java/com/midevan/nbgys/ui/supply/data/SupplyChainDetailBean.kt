/*
 * Holds one supply-chain detail record; cooperationStatus is the only var, so it alone can change
 * after construction.
 */
package com.midevan.nbgys.ui.supply.data

/**
 * Only approvalRemark, cooperationStatus and cooperationStatusDescription may be null.
 */
data class SupplyChainDetailBean(
    val category: String,
    val productionQualityCount: String,
    val customerServiceCount: String,
    val productionArea: String,
    val coldStorage: Int,
    val maxDailyShipment: String,
    val cooperativeCourier: String,
    val productSource: String,
    val maxDailySupply: String,
    val disputeLitigation: Int,
    var cooperationStatus: Int?,
    val cooperationStatusName: String,
    val approvalRemark: String?,
    val applyTime: Long,
    val cooperationStatusDescription: String?,
)
