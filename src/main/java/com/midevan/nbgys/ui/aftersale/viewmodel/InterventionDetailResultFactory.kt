package com.midevan.nbgys.ui.aftersale.viewmodel

import androidx.lifecycle.MutableLiveData
import com.midevan.nbgys.ui.aftersale.data.InterveneInfo

/**
 * Each call yields a new, empty holder whose value starts as null.
 */
object InterventionDetailResultFactory : () -> MutableLiveData<InterveneInfo?> {
    override fun invoke(): MutableLiveData<InterveneInfo?> {
        return MutableLiveData()
    }
}
