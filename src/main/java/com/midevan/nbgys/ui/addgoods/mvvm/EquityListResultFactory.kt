/*
 * Creates a new, empty LiveData for an equity list on each call, so it can serve as a no-argument
 * factory.
 */
package com.midevan.nbgys.ui.addgoods.mvvm

import androidx.lifecycle.MutableLiveData
import com.midevan.nbgys.ui.addgoods.data.EquityBean

internal object EquityListResultFactory : Function0<MutableLiveData<List<EquityBean>>> {
    override fun invoke(): MutableLiveData<List<EquityBean>> {
        return MutableLiveData()
    }
}
