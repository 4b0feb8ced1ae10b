/*
 * Flag constants that Java sees as static fields of class FlagEventKt.
 */
@file:JvmName("FlagEventKt")

package com.midevan.nbgys.entry.eventBus

const val FLAG_REFRESH_UNREAD_MSG: String = "FLAG_REFRESH_UNREAD_MSG"

const val FLAG_SEND_COUPON_MSG: String = "FLAG_SEND_COUPON_MSG"
