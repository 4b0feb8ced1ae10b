/*
 * Factory that gives a new, empty MutableLiveData holding PluckSkuDetailBean on each call.
 */
package com.midevan.nbgys.ui.addgoods.mvvm

import androidx.lifecycle.MutableLiveData
import com.midevan.nbgys.entry.goods.PluckSkuDetailBean

internal object PluckSkuResultInit : (() -> MutableLiveData<PluckSkuDetailBean>) {
    override fun invoke(): MutableLiveData<PluckSkuDetailBean>  = MutableLiveData()
}
