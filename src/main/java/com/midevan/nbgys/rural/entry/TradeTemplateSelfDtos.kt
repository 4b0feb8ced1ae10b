/*
 * Holds a record's name, phone, address, optional coordinates, a list of BusinessTimes entries,
 * shop identifiers and business-hours text, and makes it Parcelable. writeToParcel and
 * createFromParcel work as a pair over one fixed field order, so any field added or moved must
 * change both in the same way.
 */
package com.midevan.nbgys.rural.entry

import android.os.Parcel
import android.os.Parcelable
import com.midevan.nbgys.entry.hotel.BusinessTimes

data class TradeTemplateSelfDtos(
    val selfName: String?,
    val phone: String?,
    val address: String?,
    val longitude: Double?,
    val latitude: Double?,
    val businessTimeDtos: List<BusinessTimes>?,
    val name: String?,
    val shopId: String?,
    val moblie: String?,
    var businessHours: String?,
    var businessHoursList:List<String>?
    ) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel stores values without names, so fields are written in exactly the order
     * createFromParcel reads them. Any mismatch shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(selfName)
        parcel.writeString(phone)
        parcel.writeString(address)
        // Nullable values are preceded by a 0/1 presence flag
        if (longitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(longitude)
        }

        if (latitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(latitude)
        }

        // The list is written as a presence flag, then its size, then each entry through its own
        // writeToParcel. For example, two entries give 1, 2, entry, entry. An empty list gives 1,
        // 0, so after reading it stays distinct from null.
        if (businessTimeDtos == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(businessTimeDtos!!.size)
            businessTimeDtos.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(name)
        parcel.writeString(shopId)
        parcel.writeString(moblie)
        parcel.writeString(businessHours)
        // writeStringList accepts null, and createStringArrayList at the end of createFromParcel
        // reads that back as null.
        parcel.writeStringList(businessHoursList)
    }

    companion object CREATOR : Parcelable.Creator<TradeTemplateSelfDtos> {
        override fun createFromParcel(parcel: Parcel): TradeTemplateSelfDtos {
            var longitude: Double? = null
            var latitude: Double? = null
            val selfName = parcel.readString()
            val phone = parcel.readString()
            val address = parcel.readString()
            // A flag of 0 leaves the coordinate null. The double is read only when a flag of 1
            // says it was written.
            if (parcel.readInt() != 0) {
                longitude = parcel.readDouble()
            }
            if (parcel.readInt() != 0) {
                latitude = parcel.readDouble()
            }
            var businessTimeDtos: MutableList<BusinessTimes>? = null
            if(parcel.readInt()!=0){
                val businessTimeSize = parcel.readInt()
                businessTimeDtos = mutableListOf()
                for (i in 0 until businessTimeSize) {
                    // Each entry is rebuilt by BusinessTimes.CREATOR, which must consume exactly
                    // what that entry's writeToParcel wrote.
                    businessTimeDtos.add(BusinessTimes.CREATOR.createFromParcel(parcel))
                }
            }
            val name = parcel.readString()
            val shopId: String? = parcel.readString()
            val moblie: String? = parcel.readString()
            val businessHours = parcel.readString()
            val businessHoursList:List<String>? = parcel.createStringArrayList()
            return TradeTemplateSelfDtos(
                selfName,
                phone,
                address,
                longitude,
                latitude,
                businessTimeDtos,
                name,
                shopId,
                moblie,
                businessHours,
                businessHoursList
            )
        }

        /**
         * Returns an array of the given size with every slot null.
         */
        override fun newArray(size: Int): Array<TradeTemplateSelfDtos?> {
            return arrayOfNulls(size)
        }
    }
}
