/*
 * Creates a fresh MutableLiveData holding a list of BasicGuaranteeBean, with no value set, each
 * time it is invoked, acting as a factory function.
 */
package com.midevan.nbgys.ui.addgoods.mvvm

import androidx.lifecycle.MutableLiveData
import com.midevan.nbgys.ui.addgoods.data.BasicGuaranteeBean

internal object GuaranteesInitializer : () -> MutableLiveData<List<BasicGuaranteeBean>> {
    override fun invoke(): MutableLiveData<List<BasicGuaranteeBean>> {
        return MutableLiveData()
    }

}
