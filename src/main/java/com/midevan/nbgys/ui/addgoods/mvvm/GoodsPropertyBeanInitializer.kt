/*
 * Creates a fresh MutableLiveData<GoodsTag> with no value set each time it is invoked, acting as a
 * factory function.
 */
package com.midevan.nbgys.ui.addgoods.mvvm

import androidx.lifecycle.MutableLiveData
import com.midevan.nbgys.entry.goods.GoodsTag

internal object GoodsPropertyBeanInitializer : () -> MutableLiveData<GoodsTag> {
    override fun invoke(): MutableLiveData<GoodsTag> {
        return MutableLiveData()
    }
}
