/*
 * Immutable record of one item: text fields, a list of labels, an integer type and a Long
 * createTime.
 */
package com.midevan.nbgys.entry.home

data class UniversityInfoModel(
    val content: String,
    val createTime: Long,
    val id: Int,
    val image: String,
    val labels: List<String>,
    val name: String,
    val summary: String,
    val type: Int
)
