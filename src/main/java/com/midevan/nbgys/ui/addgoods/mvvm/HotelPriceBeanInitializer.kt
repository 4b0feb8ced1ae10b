/*
 * Creates a fresh MutableLiveData<ReShowManageHotelBean> with no value set each time it is
 * invoked, acting as a zero-argument factory function.
 */
package com.midevan.nbgys.ui.addgoods.mvvm

import androidx.lifecycle.MutableLiveData
import com.midevan.nbgys.entry.hotel.ReShowManageHotelBean

internal object HotelPriceBeanInitializer : () -> MutableLiveData<ReShowManageHotelBean> {
    override fun invoke(): MutableLiveData<ReShowManageHotelBean> {
        return MutableLiveData()
    }
}
