/*
 * Singleton factory whose every invocation returns a new, empty MutableLiveData for a GoodsSpec
 * list.
 */
package com.midevan.nbgys.ui.addgoods.mvvm

import androidx.lifecycle.MutableLiveData

import com.midevan.nbgys.tools.room.entity.GoodsSpec

object SpecValueLiveDataFactory : () -> MutableLiveData<List<GoodsSpec>> {
    override fun invoke(): MutableLiveData<List<GoodsSpec>> {
        return MutableLiveData()
    }
}
