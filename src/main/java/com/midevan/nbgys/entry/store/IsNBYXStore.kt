/*
 * Pairs a supplier flag with a list of store id strings.
 */
package com.midevan.nbgys.entry.store

data class IsNBYXStore(
    val isNBYXSupplier: Boolean,
    val storeId: List<String>
)
