/*
 * Creates a new, empty LiveData for an optional list of freight templates on each call, so null
 * can be stored to mean no list.
 */
package com.midevan.nbgys.ui.addgoods.mvvm

import androidx.lifecycle.MutableLiveData
import com.midevan.nbgys.entry.goods.ExpressageInfoBean

internal object FreightTemplateListFactory : Function0<MutableLiveData<List<ExpressageInfoBean>?>> {
    override fun invoke(): MutableLiveData<List<ExpressageInfoBean>?> {
        return MutableLiveData()
    }
}
