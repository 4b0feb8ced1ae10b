/*
 * Mutable refresh marker; time defaults to the creation instant in epoch milliseconds.
 */
package com.midevan.nbgys.entry.eventBus

data class RefreshGoodsListBean(
    var isRefresh: Boolean = true,
    var time:Long = System.currentTimeMillis()
)
