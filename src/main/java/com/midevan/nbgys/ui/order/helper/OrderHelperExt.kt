/*
 * Maps order status codes 1 through 8 to fixed labels. Any other code, including zero or a
 * negative value, returns an empty string.
 */
package com.midevan.nbgys.ui.order.helper

/**
 * Maps an order status code to its display text.
 */
fun Int.getOrderStatus(): String {
    return when (this) {
        1 -> {
            "待付款"
        }

        2 -> {
            "待确认"
        }

        3 -> {
            "待成团"
        }

        4 -> {
            "待发货"
        }

        5 -> {
            "待使用"
        }

        6 -> {
            "待收货"
        }

        7 -> {
            "交易成功"
        }

        8 -> {
            "交易关闭"
        }

        else -> {
            ""
        }
    }
}
