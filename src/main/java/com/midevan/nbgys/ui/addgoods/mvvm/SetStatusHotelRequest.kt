/*
 * Sends editBean to closeDayHotel when isClosed is true and to openDayHotel otherwise, returning
 * the API result unchanged.
 */
package com.midevan.nbgys.ui.addgoods.mvvm

import com.midevan.common.retrofit.BaseApiResult
import com.midevan.nbgys.entry.hotel.EditHotelBean

internal suspend fun AddGoodsVM.setStatusHotelRequest(
    isClosed: Boolean,
    editBean: EditHotelBean
): BaseApiResult<String> {
    return if (isClosed) {
        api.closeDayHotel(editBean)
    } else {
        api.openDayHotel(editBean)
    }
}
