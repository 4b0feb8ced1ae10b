/*
 * A factory function: each invoke creates a new empty MutableLiveData for a list of after-sale
 * records, with no value until one is set.
 */
package com.midevan.nbgys.ui.aftersale.viewmodel

import androidx.lifecycle.MutableLiveData
import com.midevan.nbgys.ui.aftersale.data.AfterSaleRecode

/**
 * 售后历史
 */
internal object AfterSaleHistoryProvider : () -> MutableLiveData<List<AfterSaleRecode>> {

    override fun invoke(): MutableLiveData<List<AfterSaleRecode>> {
        return MutableLiveData()
    }
}
