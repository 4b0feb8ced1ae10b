/*
 * Mutable pair of a tag and an id, both required non-null strings.
 */
package com.midevan.nbgys.entry.eventBus

data class UpdateListBean(
    var tag: String,
    var id: String
)
