/*
 * Factory that gives a new, empty MutableLiveData of a mutable Any list on each call.
 */
package com.midevan.nbgys.ui.addgoods.mvvm

import androidx.lifecycle.MutableLiveData

internal object ResolveHtmlResultInit : (() -> MutableLiveData<MutableList<Any>>) {
    override fun invoke(): MutableLiveData<MutableList<Any>> = MutableLiveData()
}
