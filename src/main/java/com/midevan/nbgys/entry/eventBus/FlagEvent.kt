/*
 * Carries a string flag with an optional untyped payload that defaults to null.
 */
package com.midevan.nbgys.entry.eventBus

data class FlagEvent(
    val flag: String,
    val extra: Any? = null
)
