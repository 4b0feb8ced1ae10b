/*
 * Each call returns a new MutableLiveData of goods id strings, initially null.
 */
package com.midevan.nbgys.ui.say.viewmodel

import androidx.lifecycle.MutableLiveData

private object SelectedGoodsIdsFactory : () -> MutableLiveData<List<String>> {
    override fun invoke() = MutableLiveData<List<String>>()
}
