/*
 * Immutable freight-settlement row in which orderTime and jdSettlementStatus are non-null, while
 * the other fields may be null.
 */
package com.midevan.nbgys.ui.account.data

import java.math.BigDecimal

data class JDFreightInfoModel(
    val orderNo: String?, //	业务订单号
    val logisticNo: String?,	//物流单号
    val orderTime: Long,	//下单时间
    val settlementFee: BigDecimal?,//	结算运费
    val jdSettlementStatus: Int//	JD结算状态
)
