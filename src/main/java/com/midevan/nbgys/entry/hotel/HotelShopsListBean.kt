/*
 * Describes a shop or self-pickup address with its business hours and can be sent between screens
 * as a Parcelable. The Parcel constructor reads fields in exactly the order writeToParcel writes
 * them: eleven strings with isChoose as an int in fifth place, then a presence flag and a count
 * for the business-time list. isHaveEmptyData checks the required fields for either kind of
 * address.
 */
package com.midevan.nbgys.entry.hotel

import android.os.Parcel
import android.os.Parcelable

data class HotelShopsListBean(var address: String? = null, var name: String? = null, var moblie: String? = null,
                              var storeId: String? = null, var isChoose: Boolean = false, var supplierId: String? = null,
                              var latitude: String? = null, var longitude: String? = null, var businessHours: String? = null,
                              var id: String? = null, var selfName: String? = null, var phone: String? = null,
                              var businessTime: MutableList<BusinessTimes>? = null) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            // Reached only when the flag is nonzero; the count comes next, then that many
            // times/days pairs, e.g. flag 1, count 2, then two pairs.
            val size = parcel.readInt()
            val list = ArrayList<BusinessTimes>(size)
            for (i in 0 until size) {
                list.add(BusinessTimes.CREATOR.createFromParcel(parcel))
            }
            list
        }
    ) {
    }

    /**
     * True when a required field is null or empty: selfName and phone for a self-pickup address,
     * otherwise name and moblie, plus address and supplierId in both cases.
     */
    fun isHaveEmptyData(isSelfPickAddress: Boolean): Boolean {
        if (isSelfPickAddress) {
            if (selfName.isNullOrEmpty() || phone.isNullOrEmpty()) {
                return true
            }
        } else {
            if (name.isNullOrEmpty() || moblie.isNullOrEmpty()) {
                return true
            }
        }
        if (address.isNullOrEmpty() || supplierId.isNullOrEmpty()) {
            return true
        }
        return false
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(address)
            writeString(name)
            writeString(moblie)
            writeString(storeId)
            // The Boolean travels as 1 or 0; the reader treats any nonzero value as true.
            writeInt(if (isChoose) 1 else 0)
            writeString(supplierId)
            writeString(latitude)
            writeString(longitude)
            writeString(businessHours)
            writeString(id)
            writeString(selfName)
            writeString(phone)
            // The local copy lets the null check smart-cast, which the var property itself does
            // not allow.
            val times = businessTime
            if (times == null) {
                // An empty list is written as flag 1 and count 0, so a null list and an empty list
                // stay distinct through the round trip.
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(times.size)
                times.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HotelShopsListBean> {
        override fun createFromParcel(parcel: Parcel): HotelShopsListBean {
            return HotelShopsListBean(parcel)
        }

        override fun newArray(size: Int): Array<HotelShopsListBean?> {
            return arrayOfNulls(size)
        }
    }

}
