/*
 * Binding model that switches a hotel management screen between price and stock modes;
 * ChangeListener sets isPriceMode, and its setter notifies observers so bound views refresh.
 */
package com.midevan.nbgys.entry.hotel

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class HotelManageDataBind : BaseObservable() {
    @get:Bindable
    var isPriceMode: Boolean = true
        set(value) {
            field = value
            // 1 is the generated binding id of priceMode
            notifyPropertyChanged(1)
        }
    val tvChangePrice: String = "统一改价"
    val tvChangeStock: String = "统一修改"

    class ChangeListener {
        fun changeMode(viewBean: HotelManageDataBind, isPriceMode: Boolean) {
            viewBean.isPriceMode = isPriceMode
        }
    }

}
