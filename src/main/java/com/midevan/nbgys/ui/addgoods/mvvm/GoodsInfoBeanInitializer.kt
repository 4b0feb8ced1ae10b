/*
 * Creates a fresh MutableLiveData<GoodsInfo> with no value set each time it is invoked, acting as
 * a factory function.
 */
package com.midevan.nbgys.ui.addgoods.mvvm

import androidx.lifecycle.MutableLiveData
import com.midevan.nbgys.entry.goods.GoodsInfo

internal object GoodsInfoBeanInitializer : () -> MutableLiveData<GoodsInfo> {
    override fun invoke(): MutableLiveData<GoodsInfo> {
        return MutableLiveData()
    }
}
