/*
 * Turns a hotel price response into a ReShowManageHotelBean set on hotelPriceBean. Entries with
 * isDefault "1" supply the default room id, price and stock, plus per-day prices spread over the
 * WeeklyArray labels. All other entries go to otherList. A nonzero code only shows a toast, and
 * the data is still parsed.
 */
package com.midevan.nbgys.ui.addgoods.mvvm

import com.midevan.common.retrofit.BaseApiResult
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.app.AnChuApp
import com.midevan.nbgys.base.BaseLoadingViewModel
import com.midevan.nbgys.entry.hotel.ManageHotelPriceBean
import com.midevan.nbgys.entry.hotel.ReShowManageHotelBean

@Suppress("UNCHECKED_CAST")
internal fun BaseLoadingViewModel.applyHotelPriceResult(showLoading: Boolean, result: BaseApiResult<*>, vm: AddGoodsVM) {
    this.showLoading(showLoading)
    if (result.code != 0) {
        ToastUtils.showShort(result.msg)
    }

    var defaultRoomId: String? = null
    var defaultRoomPrice: String? = null
    var defaultRoomStock: String? = null
    val stringArray = vm.getApplication<AnChuApp>().applicationContext.resources.getStringArray(R.array.WeeklyArray)
    val priceMap = mutableMapOf<String, String>()

    val otherList = mutableListOf<ManageHotelPriceBean>()
    // A null data field yields null defaults with an empty list and an empty map.
    val info = result.data as List<ManageHotelPriceBean>?
    info?.forEach { item ->
        if (item.isDefault == "1") {
            // The id is taken from the last default entry, while price and stock keep the first
            // non-empty value found.
            defaultRoomId = item.id
            // Example: defaultPrice "100,120" puts 100 under the first WeeklyArray label and 120
            // under the second.
            if (item.isDistinguish == "1") {
                //inflate prices when price differ by day
                item.defaultPrice!!.split(",").forEachIndexed { index, s ->
                    priceMap[stringArray[index]] = s
                }
            }
            if (item.defaultPrice?.contains(",") == false) {
                //default price
                if (defaultRoomPrice.isNullOrEmpty()) {
                    defaultRoomPrice = item.defaultPrice
                }
            }
            if (defaultRoomStock.isNullOrEmpty()) {
                defaultRoomStock = item.stockQuantity
            }
        } else {
            otherList.add(item)
        }
    }
    vm.hotelPriceBean.value = ReShowManageHotelBean(defaultRoomId, defaultRoomPrice, defaultRoomStock, otherList, priceMap)
}
