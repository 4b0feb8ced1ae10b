package com.midevan.nbgys.ui.aftersale.viewmodel

import androidx.lifecycle.MutableLiveData
import com.midevan.nbgys.ui.aftersale.data.RefuseReasonModel

/**
 * Each call yields a new, empty holder whose value starts as null.
 */
object RefuseReasonsFactory : () -> MutableLiveData<List<RefuseReasonModel>?> {
    override fun invoke(): MutableLiveData<List<RefuseReasonModel>?> {
        return MutableLiveData()
    }
}
