/*
 * Holds one yearly report record that is loaded from and sent back to the server; every field
 * except reportYear may be null.
 */
package com.midevan.nbgys.ui.data.data

data class MaMaDetailModel(
    val reportYear: String,
    val femaleEmploymentNum: Int? = null,
    val employmentNum: Int? = null,
    val auditStatus: Int? = null,
    val sales: String? = null,
    val auditReason: String? = null,
    val supplierId: String? = null,
    val id: Int? = null,
    val lowIncomeEmploymentNum: Int? = null
)
