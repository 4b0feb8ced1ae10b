/*
 * Mutable after-sale audit fields whose defaults allow construction with no arguments.
 */
package com.midevan.nbgys.ui.aftersale.data

data class ExamineAfterSaleModel(
        var refundId: String = "",
        var auditStatus: Int = -1,
        var auditStatusReason: Int? = null,
        var auditStatusReasondetails: String? = null

)
