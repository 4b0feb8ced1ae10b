/*
 * Creates a fresh MutableLiveData holding a list of AddGoodsBean.SpecMergeInfo, with no value set,
 * each time it is invoked, acting as a factory.
 */
package com.midevan.nbgys.ui.addgoods.mvvm

import androidx.lifecycle.MutableLiveData
import com.midevan.nbgys.entry.goods.AddGoodsBean

internal object OriginSkuListInitializer : () -> MutableLiveData<List<AddGoodsBean.SpecMergeInfo>> {
    override fun invoke(): MutableLiveData<List<AddGoodsBean.SpecMergeInfo>> {
        return MutableLiveData()
    }
}
