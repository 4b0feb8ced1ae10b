/*
 * A Parcelable receiving address made of region names and their codes, the detail address and the
 * receiver's name and mobile. writeToParcel writes all eleven strings, and Creator reads them back
 * by position into the constructor, so the two must list fields in the same order.
 */
package com.midevan.nbgys.ui.delivery_address.data

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field is nullable and defaults to null, so a bean can be built with only some parts
 * filled.
 */
data class DeliveryAddressBean(
    var provinceName: String? = null, //省份
    var cityName: String? = null, //地级市
    var districtName: String? = null, //区/县
    var townName: String? = null, //镇/街道
    var provinceCode: String? = null, //省份
    var cityCode: String? = null, //地级市
    var districtCode: String? = null, //区/县
    var townCode: String? = null, //镇/街道
    var address: String? = null,//	详细地址
    var receiverName: String? = null, //收货人
    var receiverMobile: String? = null, //收货人电话
) : Parcelable {
    override fun describeContents(): Int {
        // Returns 0 because the bean holds only strings and no file descriptors.
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The write order must match the constructor parameter order used in createFromParcel. A
        // new field has to be added at the same position in both places, or values shift into the
        // wrong fields.
        out.apply {
            writeString(provinceName)
            writeString(cityName)
            writeString(districtName)
            writeString(townName)
            writeString(provinceCode)
            writeString(cityCode)
            writeString(districtCode)
            writeString(townCode)
            writeString(address)
            writeString(receiverName)
            writeString(receiverMobile)
        }
    }

    class Creator : Parcelable.Creator<DeliveryAddressBean> {
        override fun createFromParcel(parcel: Parcel): DeliveryAddressBean {
            // Each readString takes the next string in write order, and a null that was written
            // comes back as null.
            return DeliveryAddressBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DeliveryAddressBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeliveryAddressBean> = Creator()
    }
}
