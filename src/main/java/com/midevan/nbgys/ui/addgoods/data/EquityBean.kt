/*
 * Moves an optional list of equity goods and an optional sku equity through a Parcel.
 * writeToParcel writes the values in a fixed order, and the nested Creator reads them back in
 * exactly that order.
 */
package com.midevan.nbgys.ui.addgoods.data

import android.os.Parcel
import android.os.Parcelable

data class EquityBean(val equityScopeList: List<EquityGoodsBean>? = null,  val skuEquity: SkuEquity? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0/1 flag marks whether each nullable value is present
        if (equityScopeList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count goes before the items so the reader can size the list and knows how many
            // records to read. An empty list writes flag 1 and size 0, and it comes back as an
            // empty list, not null.
            parcel.writeInt(equityScopeList.size)
            for (bean in equityScopeList) {
                bean.writeToParcel(parcel, flags)
            }
        }
        if (skuEquity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            skuEquity.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<EquityBean> {
        override fun createFromParcel(parcel: Parcel): EquityBean {
            // Reads follow the write order: list flag, size, items, then the sku flag. Reading
            // them in any other order would take later values from the wrong place.
            val list = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val items = ArrayList<EquityGoodsBean>(size)
                for (i in 0 until size) {
                    items.add(EquityGoodsBean.CREATOR.createFromParcel(parcel))
                }
                items
            }
            // Any nonzero flag counts as present, which matches the 1 written above.
            val equity = if (parcel.readInt() != 0) SkuEquity.CREATOR.createFromParcel(parcel) else null
            return EquityBean(list, equity)
        }

        override fun newArray(size: Int): Array<EquityBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EquityBean> = Creator()
    }
}
