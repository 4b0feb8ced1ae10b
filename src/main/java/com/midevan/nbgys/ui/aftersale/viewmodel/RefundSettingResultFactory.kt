package com.midevan.nbgys.ui.aftersale.viewmodel

import androidx.lifecycle.MutableLiveData
import com.midevan.nbgys.entry.RefundManageModel

/**
 * Each call yields a new, empty holder whose value starts as null.
 */
object RefundSettingResultFactory : () -> MutableLiveData<RefundManageModel?> {
    override fun invoke(): MutableLiveData<RefundManageModel?> {
        return MutableLiveData()
    }
}
