/*
 * Creates a fresh MutableLiveData holding a list of SetGoodsPriceBean, with no value set, each
 * time it is invoked, acting as a factory function.
 */
package com.midevan.nbgys.ui.addgoods.mvvm

import androidx.lifecycle.MutableLiveData
import com.midevan.nbgys.tools.room.entity.SetGoodsPriceBean

internal object GoodsSpecPriceStockInitializer : () -> MutableLiveData<List<SetGoodsPriceBean>> {
    override fun invoke(): MutableLiveData<List<SetGoodsPriceBean>> {
        return MutableLiveData()
    }
}
