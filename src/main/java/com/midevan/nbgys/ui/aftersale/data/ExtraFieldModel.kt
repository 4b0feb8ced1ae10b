package com.midevan.nbgys.ui.aftersale.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 售后扩展字段: logistics of the returned goods and the start time (ms) and time limit (ms) of each countdown.
 */
@Parcelize
data class ExtraFieldModel(
    val logisticNo: String? = null,
    val logisticName: String? = null,
    val currentSystemTime: Long? = null,
    val applyTime: Long? = null,
    val applyTimeLimit: Long? = null,
    val refundLogicTime: Long? = null,
    val refundLogicTimeLimit: Long? = null,
    val refuseRefundTime: Long? = null,
    val refuseRefundTimeLimit: Long? = null,
    val agreeReturnGoodsTime: Long? = null,
    val agreeReturnGoodsTimeLimit: Long? = null,
    val supplierReplenishTime: Long? = null,
    val supplierReplenishTimeLimit: Long? = null,
    val refuseRefundDeliveryTime: Long? = null,
    val refuseRefundDeliveryTimeLimit: Long? = null,
    val interveneTime: Long? = null,
    val interveneTimeLimit: Long? = null
) : Parcelable
