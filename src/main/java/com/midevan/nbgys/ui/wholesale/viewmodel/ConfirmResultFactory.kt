/*
 * Each call produces a new, empty MutableLiveData<Boolean> with no initial value.
 */
package com.midevan.nbgys.ui.wholesale.viewmodel

import androidx.lifecycle.MutableLiveData

internal object ConfirmResultFactory : () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> = MutableLiveData()
}
