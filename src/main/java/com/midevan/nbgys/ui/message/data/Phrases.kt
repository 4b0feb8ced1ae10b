/*
 * Holds one phrase record as eight string fields, among them the message text and several ids.
 */
package com.midevan.nbgys.ui.message.data

data class Phrases(
    val copy_id: String,
    val ctime: String,
    val group_id: String,
    val id: String,
    val message: String,
    val phrases_id: String,
    val suppliers_id: String,
    val uptime: String
)
