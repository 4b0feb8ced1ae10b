/*
 * Creates a fresh, empty MutableLiveData of EditHotelBean on every invocation, usable as a
 * function object.
 */
package com.midevan.nbgys.ui.addgoods.mvvm

import androidx.lifecycle.MutableLiveData
import com.midevan.nbgys.entry.hotel.EditHotelBean

internal object SetStatusLiveDataFactory : () -> MutableLiveData<EditHotelBean> {
    override fun invoke() = MutableLiveData<EditHotelBean>()
}
