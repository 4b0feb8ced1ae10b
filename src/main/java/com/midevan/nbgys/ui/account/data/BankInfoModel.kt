/*
 * Bank code-and-name pair whose picker entry text is the bank name alone.
 */
package com.midevan.nbgys.ui.account.data

import com.contrarywind.interfaces.IPickerViewData

data class BankInfoModel(
    val bankCode: String,
    val bankName: String
) : IPickerViewData {
    override fun getPickerViewText() = bankName
}
