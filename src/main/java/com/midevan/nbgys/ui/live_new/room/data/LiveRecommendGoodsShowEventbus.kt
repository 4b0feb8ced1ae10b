/*
 * Event payload with one mutable flag for showing or hiding recommended goods.
 */
package com.midevan.nbgys.ui.live_new.room.data

data class LiveRecommendGoodsShowEventbus(var isShow: Boolean)
