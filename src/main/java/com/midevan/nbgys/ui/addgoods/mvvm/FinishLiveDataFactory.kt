/*
 * Creates a new, empty Boolean LiveData on each call, so it can serve as a no-argument factory.
 */
package com.midevan.nbgys.ui.addgoods.mvvm

import androidx.lifecycle.MutableLiveData

internal object FinishLiveDataFactory : Function0<MutableLiveData<Boolean>> {
    override fun invoke(): MutableLiveData<Boolean> = MutableLiveData()
}
