/*
 * Carries one flag telling whether a wholesale confirmation succeeded; it starts false.
 */
package com.midevan.nbgys.ui.wholesale.data

data class ConfirmWholeSaleStatus(
    var isConfirmSuccess : Boolean = false
)
