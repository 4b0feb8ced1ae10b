/*
 * Pairs a subOrderId with its verCount; both fields are mutable.
 */
package com.midevan.nbgys.entry

data class VerificationResponseData(var subOrderId: String, var verCount: Int)
