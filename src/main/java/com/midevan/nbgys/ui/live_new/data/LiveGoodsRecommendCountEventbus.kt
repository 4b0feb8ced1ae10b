/*
 * Wraps one mutable Int count in a data class with value equality.
 */
package com.midevan.nbgys.ui.live_new.data

data class LiveGoodsRecommendCountEventbus(var count: Int)
