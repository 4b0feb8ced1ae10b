package com.midevan.nbgys.ui.aftersale.data

import com.midevan.nbgys.entry.picker.CommonDialogPickerBean

data class RefuseReasonModel(
    val value: Int,
    val name: String,
    val description: String
) {
    /**
     * The numeric value is handed to the picker as a string.
     */
    fun formatData(): CommonDialogPickerBean {
        return CommonDialogPickerBean(name, value.toString(), description = description)
    }
}
