/*
 * Creates a fresh MutableLiveData holding a list of AddGoodsBean.SpecInfo, with no value set, each
 * time it is invoked, acting as a factory.
 */
package com.midevan.nbgys.ui.addgoods.mvvm

import androidx.lifecycle.MutableLiveData
import com.midevan.nbgys.entry.goods.AddGoodsBean

internal object OriginSpecListInitializer : () -> MutableLiveData<List<AddGoodsBean.SpecInfo>> {
    override fun invoke(): MutableLiveData<List<AddGoodsBean.SpecInfo>> {
        return MutableLiveData()
    }
}
