/*
 * Maps order status codes 1 to 8 to a label string, a status icon and a tip drawable for display.
 * Codes outside that range give an empty label, or -1 from getOrderStatusIcon. getOrderStatusTip
 * instead falls back to the same tip as status 6, including for null.
 */
@file:JvmName("OrderBeanKt")

package com.midevan.nbgys.entry.store

import com.midevan.nbgys.R

fun getOrderStatus(status: Int): String {
    return when (status) {
        1->"待付款"
        2->"待确认"
        3->"待成团"
        4->"待发货"
        5->"待使用"
        6->"待收货"
        7->"交易成功"
        8->"交易关闭"
        else->""
    }
}

/**
 * -1 is not a usable resource id, so a result of -1 needs checking before it is loaded as a
 * drawable.
 */
fun getOrderStatusIcon(status: Int):Int {
    return when (status) {
        1->R.drawable.icon_order_status_wait_pay
        2->R.drawable.icon_order_status_wait_confirm
        3->R.drawable.icon_order_status_wait_group
        4->R.drawable.icon_order_status_wait_ship
        5->R.drawable.icon_order_status_wait_use
        6->R.drawable.icon_order_status_wait_get
        7->R.drawable.icon_order_status_finish
        8->R.drawable.icon_order_status_closed
        else->-1
    }
}


fun getOrderStatusTip(status: Int?):Int {
      return when (status) {
        1-> R.drawable.icon_order_wait_pay_tip
        2-> R.drawable.icon_order_wait_confirm_tip
        // Statuses 2 and 3 share one tip drawable.
        3-> R.drawable.icon_order_wait_confirm_tip

        4-> R.drawable.icon_order_wait_send_tip
        5-> R.drawable.icon_order_wait_use_tip

        6-> R.drawable.icon_order_farmer_tip
        7-> R.drawable.icon_order_success_tip

        8-> R.drawable.icon_order_close_tip
        else -> R.drawable.icon_order_farmer_tip

    }
}
