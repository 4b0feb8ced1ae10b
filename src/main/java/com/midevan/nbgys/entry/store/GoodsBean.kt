/*
 * Holds one goods item's category, audit, sale, stock, price and SKU fields, and lets it pass
 * between Android components as a Parcelable. writeToParcel flattens the fields in constructor
 * order. It writes a 0/1 presence flag before each nullable number and a count before the SKU
 * list. Creator.createFromParcel reads the same sequence back as positional constructor arguments.
 * The two sides share only the Parcel cursor, so their field order must stay identical.
 * getLocalStatus folds the sale and audit fields into one code, and getGoodsImg supplies a
 * non-null cover image.
 */
package com.midevan.nbgys.entry.store

import android.os.Parcel
import android.os.Parcelable
import com.midevan.nbgys.entry.goods.GoodsSkuBean
import java.math.BigDecimal

/**
 * Every field is a var, and isSelected is parcelled with the rest, so a selection made on one
 * screen survives passing the object to another.
 */
data class GoodsBean(
    var isAssembly: Int = 0,//是否为组合 0 不是、 1 是
    var ancestryCategoryId: String?,//分类ID
    var auditId: String?,//审核id
    var auditName: String?,//操作人名字
    var backGoryName: String?,
    var backendCategoryId: Int?,//分类ID value 整型
    var createTime: Long?,//创建时间
    var goodsDetail: String?,//商品详情
    var id: String,//商品ID
    var imageUrls: String?,//商品列表图片
    var isOnSale: Int?,//是否上架
    var isSellOut: Int?,//是否售罄
    var name: String?,//商品名称
    var onTime: Long?,//上架时间
    var parentPath: String?,
    var salesSumTrue: Long?,//售卖数量
    var sellPrice: String?,//卖出价格
    var status: Int?,//状态 0 待处理 1 初审通过
    var stockQuantity: Int,//库存数量
    var stockQuantityWarning: Int,//库存报警数量
    var storeName: String?,//品牌名字
    var supplierId: String?,//供应商ID
    var tagName: String?,//标签
    var totalCommentStar: Int?,//综合评分 0~9
    var minPrice: BigDecimal?,//最低售价
    var isExchange: Int? = 0,//是否代金券商品
    var coverImgUrl: String?,//首页主图封面
    var isSelected: Boolean = false,//自定义 选中状态
    var tradeGoodsSkuDtoList: List<GoodsSkuBean>? = null,
    var isPartOfAssembly: Int? = 0,//是否是楼层配置（0：不是，1:是）
    var goodsType: Int? = 0,//商品类型 ，1：真实商品，2：虚拟商品，3：云上商品
    var syncErp: Int? = 0,//是否是ERP发布商品 0：否 1：是
    var isProduct: Int = 0,//是否是生鲜商品 0：否 1：是
    var isGoods: Int = 1,//是否在途 0：否 1：是
    var publishState: Int = 0,//发布状态 0：未发布 1：已发布
    var hsgsOnSale: Int? = null //全国上架状态  0：未上架;1：已上架
) : Parcelable {

    /**
     * Uses only coverImgUrl and never falls back to imageUrls; a null cover gives an empty string,
     * so callers need no null check.
     */
    fun getGoodsImg(): String {
        return coverImgUrl ?: ""
    }

    /**
     * Branches are tried top to bottom, so sale state wins over audit status: isOnSale 1 with
     * status 0 gives 1, not 6. With isOnSale 0, status 3 gives 4, while status 2 or null gives 3.
     */
    fun getLocalStatus(): Int {
        return when {
            isOnSale == 1 && isSellOut == 1 -> 2
            isOnSale == 1 -> 1
            status == 0 -> 6
            status == 1 -> 5
            status == 3 -> 4
            else -> 3
        }
    }

    /**
     * Parcel data is positional, so the write order here must match the read order in
     * Creator.createFromParcel. Adding or moving a field means changing both, or every later field
     * is read from the wrong offset.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(isAssembly)
        parcel.writeString(ancestryCategoryId)
        parcel.writeString(auditId)
        parcel.writeString(auditName)
        parcel.writeString(backGoryName)

        // A nullable number is written as a flag (0 absent, 1 present) and then its value. The
        // reader checks the flag first. The !! is needed because a var property cannot be smart
        // cast after the null check.
        if (backendCategoryId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(backendCategoryId!!)
        }


        if (createTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)

            parcel.writeLong(createTime!!)
        }

        parcel.writeString(goodsDetail)
        // id is non-null, so its string is always present, and the reader relies on that with
        // readString()!!.
        parcel.writeString(id)
        parcel.writeString(imageUrls)


        if (isOnSale == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)

            parcel.writeInt(isOnSale!!)
        }

        if (isSellOut == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isSellOut!!)

        }

        parcel.writeString(name)


        if (onTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)

            parcel.writeLong(onTime!!)
        }

        parcel.writeString(parentPath)

        if (salesSumTrue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)

            parcel.writeLong(salesSumTrue!!)
        }
        parcel.writeString(sellPrice)

        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)

            parcel.writeInt(status!!)
        }
        parcel.writeInt(stockQuantity)
        parcel.writeInt(stockQuantityWarning)
        parcel.writeString(storeName)
        parcel.writeString(supplierId)
        parcel.writeString(tagName)

        if (totalCommentStar == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)

            parcel.writeInt(totalCommentStar!!)
        }

        // BigDecimal goes through Java serialization, so a null minPrice is written and read back
        // as null without a separate flag.
        parcel.writeSerializable(minPrice)

        if (isExchange == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isExchange!!)

        }

        parcel.writeString(coverImgUrl)
        // The Boolean is stored as 1 or 0 and read back with != 0.
        parcel.writeInt(if (isSelected) 1 else 0)
        // Written as a flag, then the size, then each SKU in turn. An empty list writes flag 1 and
        // size 0, and it comes back as an empty list rather than null.
        if (tradeGoodsSkuDtoList == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(tradeGoodsSkuDtoList!!.size)
            for (bean in tradeGoodsSkuDtoList!!) {
                bean.writeToParcel(parcel, flags)
            }
        }
        if (isPartOfAssembly == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(isPartOfAssembly!!)
        }
        if (goodsType == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(goodsType!!)
        }
        if (syncErp == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(syncErp!!)
        }

        parcel.writeInt(isProduct)
        parcel.writeInt(isGoods)
        parcel.writeInt(publishState)

        if (hsgsOnSale == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(hsgsOnSale!!)
        }

    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<GoodsBean> {
        override fun createFromParcel(parcel: Parcel): GoodsBean {
            // Kotlin evaluates arguments left to right, so each read takes the next value in the
            // parcel. Arguments must match both the constructor's parameter order and
            // writeToParcel's order.
            return GoodsBean(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readSerializable() as BigDecimal?,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else {
                    val list = mutableListOf<GoodsSkuBean>()
                    val size= parcel.readInt()
                    for (i in 0 until size){
                        // Each SKU is rebuilt by GoodsSkuBean's own CREATOR, which must read
                        // exactly what its writeToParcel wrote, or the next SKU will not line up.
                        list.add(GoodsSkuBean.CREATOR.createFromParcel(parcel))

                    }
                   list
                },

                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        /**
         * Returns an array of nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<GoodsBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GoodsBean> = Creator()
    }
}
