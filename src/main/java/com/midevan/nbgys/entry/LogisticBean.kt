/*
 * Mutable record pairing a logistic id with its code and name.
 */
package com.midevan.nbgys.entry

data class LogisticBean(var logisticId: Int, var logisticCode: String, var logisticName: String)
