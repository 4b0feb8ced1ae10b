/*
 * Factory giving each caller a new, empty MutableLiveData<Boolean>.
 */
package com.midevan.nbgys.ui.wholesale.viewmodel

import androidx.lifecycle.MutableLiveData

internal object DelSpecStatusInit : () -> MutableLiveData<Boolean> {
    override fun invoke() = MutableLiveData<Boolean>()
}
