/*
 * A factory function: each invoke creates a new empty MutableLiveData for after-sale detail, so
 * calls never share an instance.
 */
package com.midevan.nbgys.ui.aftersale.viewmodel

import androidx.lifecycle.MutableLiveData
import com.midevan.nbgys.ui.aftersale.data.AfterSaleInfoModel

/**
 * 售后详情
 */
internal object AfterSaleDetailProvider : () -> MutableLiveData<AfterSaleInfoModel> {

    override fun invoke(): MutableLiveData<AfterSaleInfoModel> {
        return MutableLiveData()
    }
}
