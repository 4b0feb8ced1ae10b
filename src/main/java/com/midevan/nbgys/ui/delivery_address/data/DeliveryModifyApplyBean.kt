/*
 * Holds one address-change request for an order, with its old and new receive info, and maps the
 * reviewStatus code to a label, a color and three boolean checks. Codes 0, 1 and 2 map
 * consistently across all of these. Any other code gets an empty label, the primary text color and
 * false from all three checks.
 */
package com.midevan.nbgys.ui.delivery_address.data

import android.content.Context
import com.midevan.nbgys.R
import com.midevan.nbgys.tools.utils.ext.color

data class DeliveryModifyApplyBean(
    val id: String,
    val applyNo: String,
    val applyUserId: String,
    val applyUserName: String,
    val applyUserType: Int,
    val buyerNick: String,
    val createTime: Long,
    val orderId: String,
    val orderNo: String,
    var refuseReason: String?,
    var reviewStatus: Int,
    val reviewTime: Long,
    val reviewUserId: String,
    val reviewUserName: String,
    val newReceiveInfo: DeliveryAddressBean,
    val oldReceiveInfo: DeliveryAddressBean,

    var isOldSee: Boolean = false,
    var isNewSee: Boolean = false
) {
    fun getApplyStatus() =
        when (reviewStatus) {
            0 -> "待处理"
            1 -> "已同意"
            2 -> "已拒绝"
            else -> ""
        }

    /**
     * Resolves the color resource through the given Context, so it needs a live Context. For
     * example, reviewStatus 2 gives text_price_red.
     */
    fun getApplyStatusColor(context: Context): Int =
        when (reviewStatus) {
            0 -> R.color.complain_yellow.color(context)
            1 -> R.color.colorAccent.color(context)
            2 -> R.color.text_price_red.color(context)
            else -> R.color.textPrimaryColor.color(context)
        }

    fun applyStatusAgree() = reviewStatus == 1

    fun applyStatusRefuse() = reviewStatus == 2

    fun applyStatusWait() = reviewStatus == 0
}
