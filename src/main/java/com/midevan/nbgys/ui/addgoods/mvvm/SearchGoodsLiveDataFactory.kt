/*
 * Creates a new, empty MutableLiveData for search results on each call, for use wherever a
 * no-argument factory function is expected.
 */
package com.midevan.nbgys.ui.addgoods.mvvm

import androidx.lifecycle.MutableLiveData
import com.midevan.nbgys.tools.http.BaseRow
import com.midevan.nbgys.ui.addgoods.data.EquityGoodsBean

internal object SearchGoodsLiveDataFactory : () -> MutableLiveData<BaseRow<EquityGoodsBean>> {
    override fun invoke(): MutableLiveData<BaseRow<EquityGoodsBean>> {
        return MutableLiveData()
    }
}
