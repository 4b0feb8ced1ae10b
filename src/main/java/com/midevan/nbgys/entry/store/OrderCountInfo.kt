/*
 * Parcelable holder of per-status order counts, mutable so each count can be reassigned after
 * creation.
 */
package com.midevan.nbgys.entry.store

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderCountInfo(
    var all: Int,//全部
    var tradeSuccess: Int,
    var waitDeliveryCancel: Int,//待发货待取消
    var waitPay: Int,//待付款
    var waitReceive: Int//待完成
) : Parcelable
