/*
 * Holds one spec row's price, stock, image and supply fields for a goods item, moves it between
 * Android components through a Parcel, and checks whether required fields are blank. The Parcel
 * constructor must read fields in exactly the order writeToParcel writes them. Each nullable Int
 * and the sku list is preceded by an int flag, 0 for null and 1 for present. The two helper
 * methods only read the current field values.
 */
package com.midevan.nbgys.tools.room.entity

import android.os.Parcel
import android.os.Parcelable
import com.midevan.nbgys.entry.goods.AddGoodsBean
import com.midevan.nbgys.tools.utils.ext.isFreeGoods

/**
 * Being a data class, equals, hashCode and copy cover every constructor property, including
 * mutable ones, so changing a field after storing the bean in a hashed collection changes its
 * hash.
 */
data class SetGoodsPriceBean(
    var id: Int = 0,
    var marketPrice: String? = null,
    var sellPrice: String? = null,
    var specValue: String? = null,
    var specLocalValue: String? = null,
    var num: String? = null,
    var minBuy: String? = null,
    var num_yujing: String? = null,
    var photoPath: String? = null,
    var imageIds: String? = null,
    var goodsId: String? = null,
    var checked: Boolean = false,
    var isCheckByAll: Boolean = false,  //点击批量填充时的选中
    var isCanEdit: Boolean = false,
    var specKey: String? = null,
    var isDeleted: Int = 0,  //是否删除
    var specId: String? = null,   //规格编号ID
    var assemblySkuList: List<AddGoodsBean.AssemblySkuBean>? = null,  //sku商品列表
    var skuNo: String? = null,  //bom清单商品编号--只组合装有
    var stockQuantity: Int? = null,  //bom清单自营可售数量--只组合装有
    var shopId: String? = null,  //商户ID
    var dateOne: String? = null, //保质日期
    var status: Int? = null,  //规格状态
    var supplyPrice: String? = null, //供货价
    var supplyPercent: String? = null, //供货比例
    var supplyType: Int? = null, //供货类型
) : Parcelable {
    /**
     * Each read matches the write at the same position in writeToParcel, so a new field must be
     * added at the same place in both. Booleans come back as ints, where any nonzero value means
     * true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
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
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() != 0) {
            // size followed by the items, each written without a null marker
            val size = parcel.readInt()
            // Presized to the count written just before the items.
            val list = ArrayList<AddGoodsBean.AssemblySkuBean>(size)
            for (i in 0 until size) {
                // Items are read straight through the element CREATOR, which matches writeToParcel
                // calling each bean's writeToParcel with no per-item marker.
                list.add(AddGoodsBean.AssemblySkuBean.CREATOR.createFromParcel(parcel))
            }
            list
        } else null,
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(marketPrice)
        parcel.writeString(sellPrice)
        parcel.writeString(specValue)
        parcel.writeString(specLocalValue)
        parcel.writeString(num)
        parcel.writeString(minBuy)
        parcel.writeString(num_yujing)
        parcel.writeString(photoPath)
        parcel.writeString(imageIds)
        parcel.writeString(goodsId)
        parcel.writeInt(if (checked) 1 else 0)
        parcel.writeInt(if (isCheckByAll) 1 else 0)
        parcel.writeInt(if (isCanEdit) 1 else 0)
        parcel.writeString(specKey)
        parcel.writeInt(isDeleted)
        parcel.writeString(specId)
        // A local copy lets the compiler smart-cast the mutable property to non-null.
        val skuList = assemblySkuList
        if (skuList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(skuList.size)
            for (bean in skuList) {
                bean.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(skuNo)
        // Flag then value: stockQuantity 5 writes 1 then 5, while null writes only 0, which the
        // constructor turns back into null.
        if (stockQuantity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The cast is needed because a var property cannot be smart-cast after the null check.
            parcel.writeInt(stockQuantity as Int)
        }
        parcel.writeString(shopId)
        parcel.writeString(dateOne)
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status as Int)
        }
        parcel.writeString(supplyPrice)
        parcel.writeString(supplyPercent)


        if (supplyType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(supplyType as Int)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Returns true when a required field is null or empty. When isRecommendPool is true, only the
     * price rule below applies. Example: recommend pool, empty specValue, non-free goodsType and
     * sellPrice "12" gives false.
     */
    fun isHasEmptyData(goodsType: Int, isSupplyChainGoods : Boolean, isRecommendPool: Boolean): Boolean {
        if (!isRecommendPool) {
            if (specValue.isNullOrEmpty()) {
                return true
            }
            if(num_yujing.isNullOrEmpty()){
                return true
            }
            if(imageIds.isNullOrEmpty()){
                return true
            }
            // Supply price is required only for supply-chain goods outside the recommend pool.
            if (isSupplyChainGoods){
                if(supplyPrice.isNullOrEmpty()){
                    return true
                }
            }
        }


        // Free goods never need a sell price. For other goods, an empty sellPrice counts as
        // missing data.
        return if (isFreeGoods(goodsType)) {
            false
        } else {
            sellPrice.isNullOrEmpty()
        }
    }

    /**
     * Parcelable looks up a static field named CREATOR, which this named companion object
     * provides.
     */
    companion object CREATOR : Parcelable.Creator<SetGoodsPriceBean> {
        override fun createFromParcel(parcel: Parcel): SetGoodsPriceBean {
            return SetGoodsPriceBean(parcel)
        }

        override fun newArray(size: Int): Array<SetGoodsPriceBean?> {
            return arrayOfNulls(size)
        }
    }

    fun getMarketPriceFormat(): String {
        return if (marketPrice.isNullOrEmpty() || marketPrice?.toDouble() == 0.00) {
            ""
        } else {
            marketPrice ?: ""
        }

    }


}
