/*
 * Holds a supplier id and a URL, both mutable and nullable.
 */
package com.midevan.nbgys.ui.mine.data

data class WxQRCodeData(
    var supplierId: String?,
    var url: String?,
)
