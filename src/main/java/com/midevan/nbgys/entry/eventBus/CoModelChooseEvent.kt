/*
 * Immutable value holding two independent finish flags, compared field by field.
 */
package com.midevan.nbgys.entry.eventBus

data class CoModelChooseEvent(val isOpenStoreModelFinish: Boolean, val isCoSupplierModelFinish: Boolean)
