/*
 * Creates a fresh MutableLiveData holding a list of LocalSpecBean, with no value set, each time it
 * is invoked, acting as a factory.
 */
package com.midevan.nbgys.ui.addgoods.mvvm

import androidx.lifecycle.MutableLiveData
import com.midevan.nbgys.ui.addgoods.data.LocalSpecBean

internal object LocalSpecListInitializer : () -> MutableLiveData<List<LocalSpecBean>> {
    override fun invoke(): MutableLiveData<List<LocalSpecBean>> {
        return MutableLiveData()
    }
}
