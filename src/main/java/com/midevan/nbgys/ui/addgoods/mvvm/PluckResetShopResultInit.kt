/*
 * Factory that gives a new, empty Boolean MutableLiveData on each call.
 */
package com.midevan.nbgys.ui.addgoods.mvvm

import androidx.lifecycle.MutableLiveData

internal object PluckResetShopResultInit : (() -> MutableLiveData<Boolean>) {
    override fun invoke(): MutableLiveData<Boolean> = MutableLiveData()
}
