/*
 * Factory that gives a new, empty String MutableLiveData on each call.
 */
package com.midevan.nbgys.ui.addgoods.mvvm

import androidx.lifecycle.MutableLiveData

internal object PreviewGoodsIdInit : (() -> MutableLiveData<String>) {
    override fun invoke(): MutableLiveData<String> = MutableLiveData()
}
