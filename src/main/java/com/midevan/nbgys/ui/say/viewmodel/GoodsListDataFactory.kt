/*
 * Each call returns a new goods-list MutableLiveData whose value starts as null.
 */
package com.midevan.nbgys.ui.say.viewmodel

import androidx.lifecycle.MutableLiveData
import com.midevan.nbgys.entry.store.GoodsBean

private object GoodsListDataFactory : () -> MutableLiveData<List<GoodsBean>> {
    override fun invoke() = MutableLiveData<List<GoodsBean>>()
}
