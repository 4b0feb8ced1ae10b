/*
 * Holds the full payload for creating a goods as nested mutable data classes. AddGoodsBean groups
 * base info, spec definitions, SKU rows, detail images, tags, templates, shops, certificates,
 * guarantees and brand. Spec data runs from SpecInfo through its SpecInfoValue lists, and both SKU
 * rows and spec values can carry AssemblySkuBean entries naming component goods. AssemblySkuBean,
 * SpecInfo, SpecInfoValue and GoodsCertificates implement Parcelable by hand: they write fields in
 * a fixed order and read them back in exactly that order, with a 0/1 presence flag before nullable
 * ints and lists, and a size before list elements. SpecInfo.params() fills tradeSpecValueDtos from
 * specValueList when the former is null or empty.
 */
package com.midevan.nbgys.entry.goods

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable

/**
 * Every property has a default, so an empty instance can be built and filled in step by step. As a
 * data class, equals, hashCode and copy cover all constructor properties, and copy shares the same
 * list and nested object references rather than duplicating them. coverImgUrl and isAssembly also
 * exist on GoodsBaseInfo, and nothing in this class keeps the two copies in step.
 */
data class AddGoodsBean(
          var coverImgUrl: String? = null,//是是所有图片其中之一，自己选择

          var isAssembly: Int = 0, //是否是组合商品

          var tradeGoodsAttributeRelationDtos: MutableList<GoodsPropertyBean>? = null, //商品属性
          var tradeGoodsDto: GoodsBaseInfo? = null, //商品基础信息
          var tradeSpecDtos: MutableList<SpecInfo>? = null, //规格信息
          var tradeGoodsSkuDtos: MutableList<SpecMergeInfo>? = null, //规格组合

          var tradeGoodsDetailDtos: MutableList<GoodsDetailInfo>? = null, //商品详情图信息

          var tradeServiceTagDtos: MutableList<TagList>? = null, //服务标签
          var tradeTemplateGoodsRelationDtos: MutableList<PendingInfo>? = null, //所需模板
          var tradeShopGoodsRelationDtos: MutableList<ShopsBean>? = null, //平台加入

          var goodsCertificates: MutableList<GoodsCertificates>? = null, //商品资质
          var goodsBaseGuarantees: MutableList<BaseGuarantee>? = null, //商品保障

          var goodsDetailBrandInfo: GoodsBrandInfo? = null //品牌

) {

        /**
         * Extends BaseObservable, so data-binding listeners can be registered on it; equality and
         * copy still come only from the constructor properties. isPartOfAssembly, isExchange and
         * goodsType are nullable Ints with non-null defaults, so callers can still set them to
         * null and readers must handle that. publishState and hsgsOnSale start as null.
         */
        data class GoodsBaseInfo(
                  var name: String? = null, //商品名称
                  var address: String? = null, //区域
                  var trait: String? = null, //商品特点
                  var imageUrls: String? = null, //商品大主图
                  var coverImgUrl: String? = null, //是是所有图片其中之一
                  var videoUrl: String? = null,
                  var latitude: String? = null,
                  var longitude: String? = null,
                  var ancestryCategoryId: String? = null,
                  var backendCategoryId: String? = null,
                  var storeId: String? = null,
                  var supplierId: String? = null,
                  var goodsDetailImg: MutableList<GoodsDetailInfo>? = null,
                  var status: String? = null, //商品状态
                  var id: String? = null, //商品id
                  var saleStatus: Int = 0, //商品购买有效期类型
                  var saleTimeDto: SaleTime? = null, //商品购买有效期
                  var isAssembly: Int = 0, //是否是组合商品, 1:是 0:否
                  var isPartOfAssembly: Int? = 0, //是否属于组合商品, 1:是 0:否
                  var isExchange: Int? = 0, //是否能换货, 1:能 0:不能

                  var shipments: String? = null,//出货地址
                  var imei: String? = null,//imei

                  var extendDTO: ExtendDTO? = null,

                  var goodsType: Int? = 1, //商品类型 1普通商品 2 IMEI商品,
                  var isSupplyChainGoods: Boolean = false,
/*--------------------地址相关--------------------*/
                  var provinceRegionCode: String? = null,                  //省
                  var cityRegionCode: String? = null,                      //市
                  var districtRegionCode: String? = null,                  //区
                  var provinceRegionName: String? = null,                  //省
                  var cityRegionName: String? = null,                      //市
                  var districtRegionName: String? = null,                  //区

/*--------------------供应链参数--------------------*/
                  var productName: String? = null,                  //供应链产品名称
                  var extraDesc: String? = null,                  //供应链补充商品介绍


/*--------------------供应链本地扩展--------------------*/
                  var publishState: Int? = null,//0 待下架 1待发布  2 已上架
                  var hsgsOnSale: Int? = null, //供应链是否上架
        ) : BaseObservable()

        /**
         * Neither parameter has a default, so both must be passed explicitly, even though either
         * may be null.
         */
        data class ExtendDTO(
                  var deliveryDays: String?,   //交付时间
                  var deliveryTimeType: Int?,   //交付时间类型
        )

        /**
         * Entries of tradeTemplateGoodsRelationDtos, each pairing a templateId with a goodsId;
         * every field defaults to null, so partial entries can be built.
         */
        data class PendingInfo(
                  var name: String? = null,
                  var templateId: String? = null,
                  var templateType: String? = null,
                  var goodsId: String? = null,
        )


        /**
         * Entries of tradeShopGoodsRelationDtos, each pairing a shopId with a goodsId.
         */
        data class ShopsBean(
                  var name: String? = null,
                  var goodsId: String? = null,
                  var shopId: String? = null,
        )

        /**
         * One SKU row in tradeGoodsSkuDtos. Prices, stock counts and the supply percent are
         * strings, and isDelete and isDefault are string flags that default to "0" and "1". minBuy
         * starts at 1. Unlike the spec classes, it is not Parcelable.
         */
        data class SpecMergeInfo(
                  var imageIds: String? = null,
                  var marketPrice: String? = null,
                  var imgUrl: String? = null,
                  var sellPrice: String? = null,
                  var stockQuantity: String? = null,
                  var stockQuantityWarning: String? = null,
                  var specValue: String? = null,
                  var goodsId: String? = null,
                  var minBuy: Int = 1,
                  var id: String? = null,
                  var specKey: String? = null,
                  var isDelete: String = "0",
                  var isDefault: String = "1",
                  var assemblySkuList: MutableList<AssemblySkuBean>? = null,
                  var skuNo: String? = null,
                  var isAssembly: Int = 0, //该SKU 是否属于组合商品  0 不属于 1属于
                  var isHasEquity: Boolean? = false, //是否包含在套餐中
                  var supplyPrice: String? = null,
                  var supplyPercent: String? = null,
                  var supplyType: Int? = null,
                  var isPreview: Int? = null, //sku是否含组合商品 1是 0否
                  var onLine: String? = null, //sku是否在售
        )

        /**
         * All four fields are non-null vals, and the parcel format is four strings in declaration
         * order. Equality compares all four, so the same component SKU with the same count and
         * spec key compares equal.
         */
        data class AssemblySkuBean(
                  val goodsId: String, //其中一个组合商品ID
                  val skuId: String, //其中一个组合商品 skuId
                  val singleSkuCount: String, //其中一个组合商品组合数量 (这个是单个)
                  val specKey: String, //规格key

                  ) : Parcelable {

                // Writes the fields in constructor order. createFromParcel must read them in the
                // same order, because a parcel carries no field names.
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                        parcel.writeString(goodsId)
                        parcel.writeString(skuId)
                        parcel.writeString(singleSkuCount)
                        parcel.writeString(specKey)
                }

                // Returns 0 because no file descriptors are written.
                override fun describeContents(): Int {
                        return 0
                }

                // Declared as a companion object named CREATOR so Android finds it as the static
                // CREATOR field. SpecInfoValue also calls it directly for nested entries.
                companion object CREATOR : Parcelable.Creator<AssemblySkuBean> {
                        /**
                         * Applies !! to each read string, so a parcel with null in any of the four
                         * slots throws NullPointerException. writeToParcel never writes null here,
                         * because the fields are non-null.
                         */
                        override fun createFromParcel(parcel: Parcel): AssemblySkuBean {
                                return AssemblySkuBean(
                                        parcel.readString()!!,
                                        parcel.readString()!!,
                                        parcel.readString()!!,
                                        parcel.readString()!!)
                        }

                        /**
                         * Returns an array of size nulls, as the Creator contract requires.
                         */
                        override fun newArray(size: Int): Array<AssemblySkuBean?> {
                                return arrayOfNulls(size)
                        }
                }

        }

        /**
         * A spec dimension with two value lists, tradeSpecValueDtos and specValueList, which
         * params() bridges. Constructor defaults are empty strings for id and name, 2 for
         * valueType and empty mutable lists for both lists, but a parcel round trip restores
         * whatever was written, including null. unitId, unitName and valueType are vals, so only
         * copy can change them.
         */
        data class SpecInfo(
                  var id: String? = "", //规格id
                  var name: String? = "", //规格名称
                  val unitId: String? = "",// 规格单位
                  var belongType: Int? = 0,//属于该规格的商品是否属于组合商品  0 不属于 1属于
                  val unitName: String? = null, //规格单位名称
                  var selected: Boolean = false, //是否需要展示
                  val valueType: Int? = 2, //唯一值类型 1普通,2色卡,3尺码,4图片,5IMEI
                  var tradeSpecValueDtos: MutableList<SpecInfoValue>? = ArrayList(), //规格值集合
                  var tradeUnitDto: TradeUnitDto? = null,
                  var isItemChoose: Boolean = false, //item是否需要展示
                  var goodsId: String? = null,
                  var isDelete: Int = 0,
                  var specValueList: MutableList<SpecInfoValue>? = mutableListOf(),
        ) : Parcelable {

                /**
                 * Copies the reference, not the elements, so afterwards both properties point at
                 * the same list and edits through one show in the other. Example: specValueList =
                 * [red, blue] and tradeSpecValueDtos = [] leaves tradeSpecValueDtos as that same
                 * [red, blue] list. If tradeSpecValueDtos already holds [green], or specValueList
                 * is null or empty, nothing changes. A second call has no further effect.
                 */
                fun params() {
                        if (!specValueList.isNullOrEmpty() && tradeSpecValueDtos.isNullOrEmpty()) {
                                tradeSpecValueDtos = specValueList
                        }
                }

                /**
                 * Returns 0 because no file descriptors are written.
                 */
                override fun describeContents(): Int {
                        return 0
                }

                /**
                 * The field order is id, name, unitId, belongType, unitName, selected, valueType,
                 * tradeSpecValueDtos, tradeUnitDto, isItemChoose, goodsId, isDelete,
                 * specValueList. The CREATOR below reads exactly this sequence, so adding or
                 * moving a field means changing both.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                        parcel.writeString(id)
                        parcel.writeString(name)
                        parcel.writeString(unitId)
                        // A nullable Int is written as a presence flag, 0 for null, or 1 followed
                        // by the value. This keeps null and 0 distinct: null writes [0], while 0
                        // writes [1, 0].
                        if (belongType == null) {
                                parcel.writeInt(0);
                        } else {
                                parcel.writeInt(1);
                                parcel.writeInt(belongType!!);
                        }
                        parcel.writeString(unitName)
                        // Booleans are stored as the ints 1 or 0.
                        parcel.writeInt(if (selected) 1 else 0)
                        if (valueType == null) {
                                parcel.writeInt(0);
                        } else {
                                parcel.writeInt(1);
                                parcel.writeInt(valueType!!);
                        }
                        // A list is written as a flag, then its size, then each element. Null
                        // writes [0], an empty list writes [1, 0], and two values write [1, 2]
                        // followed by both SpecInfoValue bodies.
                        if (tradeSpecValueDtos == null) {
                                parcel.writeInt(0);
                        } else {
                                parcel.writeInt(1);
                                parcel.writeInt(tradeSpecValueDtos!!.size);
                                for (tt in tradeSpecValueDtos!!) {
                                        // Each element's own writeToParcel is called directly
                                        // rather than writeParcelable, so no class name precedes
                                        // it and the reader must call SpecInfoValue.CREATOR
                                        // directly.
                                        tt.writeToParcel(parcel, flags)
                                }
                        }
                        if (tradeUnitDto == null) {
                                parcel.writeInt(0);
                        } else {
                                parcel.writeInt(1);
                                // TradeUnitDto writes itself inline after the flag, and
                                // TradeUnitDto.CREATOR reads it back below, so that type's writer
                                // and reader must stay matched too.
                                tradeUnitDto!!.writeToParcel(parcel, flags)
                        }
                        parcel.writeInt(if (isItemChoose) 1 else 0)
                        parcel.writeString(goodsId)
                        parcel.writeInt(isDelete)
                        // specValueList uses the same flag, size, elements layout as
                        // tradeSpecValueDtos and is written last.
                        if (specValueList == null) {
                                parcel.writeInt(0);
                        } else {
                                parcel.writeInt(1);
                                parcel.writeInt(specValueList!!.size);
                                for (tt in specValueList!!) {
                                        tt.writeToParcel(parcel, flags)
                                }
                        }
                }

                /**
                 * Nested inside SpecInfo. specKeys is a set, so a key added twice is stored once.
                 * equals compares all ten constructor fields, including selected.
                 */
                data class SpecInfoValue(
                          var name: String? = null, //唯一值名称
                          var goodsId: String? = null,    //商品ID
                          var specId: String? = null,//规格ID
                          var id: String? = null, //规格值ID
                          var isDefault: String? = "0", //是否主图
                          var isDelete: Int = 0, //是否删除 0 正常 1 删除
                          var specKeys: MutableSet<String>? = null, //规格key值
                          var belongType: Int? = 1,// 1普通商品 2组合商品 (属于该规格值的商品)
                          var selected: Boolean = false, //颜色是否选中
                          var assemblySkuList: MutableList<AssemblySkuBean>? = null,
                ) : Parcelable {

                        /**
                         * The order is name, goodsId, specId, id, isDefault, isDelete, specKeys,
                         * belongType, selected, assemblySkuList, matching createFromParcel below.
                         */
                        override fun writeToParcel(parcel: Parcel, flags: Int) {
                                parcel.writeString(name)
                                parcel.writeString(goodsId)
                                parcel.writeString(specId)
                                parcel.writeString(id)
                                parcel.writeString(isDefault)
                                parcel.writeInt(isDelete)
                                // specKeys is written as a flag, a size and one string per key, in
                                // the set's iteration order.
                                if (specKeys == null) {
                                        parcel.writeInt(0);
                                } else {
                                        parcel.writeInt(1);
                                        parcel.writeInt(specKeys!!.size);
                                        for (tt in specKeys!!) {
                                                parcel.writeString(tt)
                                        }
                                }
                                // The default is 1, but null is still possible; it is written as a
                                // lone 0 flag and comes back as null rather than 1.
                                if (belongType == null) {
                                        parcel.writeInt(0);
                                } else {
                                        parcel.writeInt(1);
                                        parcel.writeInt(belongType!!);
                                }

                                parcel.writeInt(if (selected) 1 else 0)
                                // Each AssemblySkuBean is written inline as four strings, with no
                                // class name.
                                if (assemblySkuList == null) {
                                        parcel.writeInt(0);
                                } else {
                                        parcel.writeInt(1);
                                        parcel.writeInt(assemblySkuList!!.size);
                                        for (tt in assemblySkuList!!) {
                                                tt.writeToParcel(parcel, flags)
                                        }
                                }
                        }

                        /**
                         * Returns 0 because no file descriptors are written.
                         */
                        override fun describeContents(): Int {
                                return 0
                        }

                        /**
                         * SpecInfo.CREATOR calls this directly for each list entry, so it must
                         * consume exactly what one writeToParcel call produced. Otherwise every
                         * later field of the enclosing SpecInfo is read from the wrong position.
                         */
                        companion object CREATOR : Parcelable.Creator<SpecInfoValue> {
                                override fun createFromParcel(parcel: Parcel): SpecInfoValue {
                                        val name = parcel.readString()
                                        val goodsId = parcel.readString()
                                        val specId = parcel.readString()
                                        val id = parcel.readString()
                                        val isDefault = parcel.readString()
                                        val isDelete = parcel.readInt()
                                        // Read into a LinkedHashSet so the keys keep the order
                                        // they were written in. A flag of 0 leaves specKeys null
                                        // instead of empty.
                                        var specKeys: LinkedHashSet<String>? = null;
                                        if (parcel.readInt() != 0) {
                                                val size = parcel.readInt()
                                                specKeys = LinkedHashSet<String>(size)
                                                for (item in 0 until size) {
                                                        // The !! is needed because the set holds non-null
                                                        // strings; writeToParcel writes only set members, so
                                                        // none are null.
                                                        specKeys.add(parcel.readString()!!)
                                                }
                                        }
                                        var belongType: Int? = null;
                                        if (parcel.readInt() != 0) {
                                                belongType = parcel.readInt()
                                        }
                                        // Any non-zero int counts as true, matching the 1/0
                                        // written above.
                                        val selected = parcel.readInt() != 0
                                        var assemblySkuList: MutableList<AssemblySkuBean>? = null
                                        if (parcel.readInt() != 0) {
                                                val size = parcel.readInt()
                                                // Pre-sized to the stored count. A count of 0 gives
                                                // an empty list, which is distinct from the null
                                                // that a 0 flag produces.
                                                assemblySkuList = ArrayList(size)
                                                for (item in 0 until size) {
                                                        // Calls AssemblySkuBean.CREATOR directly, matching
                                                        // the inline write, and consumes four strings per
                                                        // entry.
                                                        assemblySkuList.add(AssemblySkuBean.CREATOR.createFromParcel(parcel))
                                                }
                                        }
                                        // Arguments are positional, so their order must follow the
                                        // constructor's parameter order as well as the parcel
                                        // order.
                                        return SpecInfoValue(name,
                                                  goodsId,
                                                  specId,
                                                  id,
                                                  isDefault,
                                                  isDelete, specKeys,
                                                  belongType, selected, assemblySkuList)
                                }

                                /**
                                 * Returns an array of size nulls, as the Creator contract
                                 * requires.
                                 */
                                override fun newArray(size: Int): Array<SpecInfoValue?> {
                                        return arrayOfNulls(size)
                                }
                        }

                }

                /**
                 * Reads the sequence written by SpecInfo.writeToParcel, including the nested
                 * SpecInfoValue and TradeUnitDto bodies in place.
                 */
                companion object CREATOR : Parcelable.Creator<SpecInfo> {
                        override fun createFromParcel(parcel: Parcel): SpecInfo {
                                val id = parcel.readString()
                                val name = parcel.readString()
                                val unitId = parcel.readString()

                                var belongType: Int? = null;
                                if (parcel.readInt() != 0) {
                                        belongType = parcel.readInt()
                                }
                                val unitName = parcel.readString()
                                val selected = parcel.readInt() != 0
                                // When the flag is 0 this stays null, and null is passed to the
                                // constructor, so the default of 2 does not apply. A SpecInfo
                                // written with valueType null comes back with null, not 2.
                                var valueTypeType: Int? = null;
                                if (parcel.readInt() != 0) {
                                        valueTypeType = parcel.readInt()
                                }
                                // Comes back null when its flag was 0, even though the constructor
                                // defaults it to an empty list; specValueList below behaves the
                                // same way.
                                var tradeSpecValueDtos: MutableList<SpecInfoValue>? = null
                                if (parcel.readInt() != 0) {
                                        val size = parcel.readInt()
                                        tradeSpecValueDtos = ArrayList(size)
                                        for (item in 0 until size) {
                                                tradeSpecValueDtos.add(SpecInfoValue.CREATOR.createFromParcel(parcel))
                                        }
                                }

                                // A 0 flag means no TradeUnitDto follows; otherwise its body
                                // starts right here.
                                val tradeUnitDto =
                                          if (parcel.readInt() == 0) null else TradeUnitDto.CREATOR.createFromParcel(parcel)
                                val isItemChoose = parcel.readInt() != 0
                                val goodsId = parcel.readString()
                                val isDelete = parcel.readInt()
                                var specValueList: MutableList<SpecInfoValue>? = null
                                if (parcel.readInt() != 0) {
                                        val size = parcel.readInt()
                                        specValueList = ArrayList(size)
                                        for (item in 0 until size) {
                                                specValueList.add(SpecInfoValue.CREATOR.createFromParcel(parcel))
                                        }
                                }
                                // Positional arguments must follow the constructor order:
                                // valueTypeType fills valueType, the seventh parameter.
                                return SpecInfo(id,
                                          name,
                                          unitId,
                                          belongType,
                                          unitName,
                                          selected, valueTypeType,
                                          tradeSpecValueDtos, tradeUnitDto,
                                          isItemChoose, goodsId, isDelete,
                                          specValueList)
                        }

                        /**
                         * Returns an array of size nulls, as the Creator contract requires.
                         */
                        override fun newArray(size: Int): Array<SpecInfo?> {
                                return arrayOfNulls(size)
                        }
                }
        }

        /**
         * Used both in tradeGoodsDetailDtos on AddGoodsBean and in goodsDetailImg on
         * GoodsBaseInfo. value is read according to detailType.
         */
        data class GoodsDetailInfo(
                  var detailType: String? = null, //1 banner图[数据是逗号分隔的图片Id] 2详情图[图片字段] 3商品描述，货期等
                  var value: String? = null,
                  var goodsId: String? =null,
                  var optionalType: String? = null,//扩展类型
                  var optionalValue: String? = null,//扩展内容
        )


        /**
         * Held in GoodsBaseInfo.saleTimeDto next to saleStatus. Both ranges default to empty
         * strings rather than null.
         */
        data class SaleTime(
                  var rangeDay: String? = "", //购买有效期(少于符号分隔day-day)
                  var rangeTime: String? = ""
        )

        /**
         * id has no default and is non-null, so every guarantee must be created with one.
         */
        data class BaseGuarantee(
                  val id: String,
        )

        /**
         * Mixes certificate data with selection state (isEdit, choose, unable). Since all of these
         * are constructor properties, equals treats two certificates that differ only in choose as
         * different.
         */
        data class GoodsCertificates(
                  var certificateId: String? = null, //商品资质id
                  var certificateType: String? = null, //商品资质
                  var certificateName: String? = null, //商品资质图片名称
                  var certificateCode: String? = null, //证书编码
                  var certificate: String? = null, //商品资质图片
                  var validStartTime: String? = null, //起始时间
                  var validEndTime: String? = null,  //结束时间
                  var goodsId: String? = null,        //商品ID
                  var isEdit: Boolean = false,    //是否可编辑
                  var choose: Boolean = false,  //是否选中
                  var unable: Boolean = false,
                  val certificateConfigName: String? = null,    //证书类型后台返回
                  var id: String? = null, //证书类型
                  var name: String? = null, //证书类型
                  var logoUrl: String? = null, //证书类型图标
        ) : Parcelable {

                // Computed on each access and not a constructor property, so it is neither
                // parcelled nor part of equals. Example: name = null and certificateConfigName = X
                // gives X; any non-null name takes precedence.
                val type get() = name ?: certificateConfigName

                // Writes eight strings, then three booleans as 1/0 ints, then four strings, in
                // constructor order. writeString accepts null, so strings need no presence flags.
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                        parcel.writeString(certificateId)
                        parcel.writeString(certificateType)
                        parcel.writeString(certificateName)
                        parcel.writeString(certificateCode)
                        parcel.writeString(certificate)
                        parcel.writeString(validStartTime)
                        parcel.writeString(validEndTime)
                        parcel.writeString(goodsId)
                        parcel.writeInt(if (isEdit) 1 else 0)
                        parcel.writeInt(if (choose) 1 else 0)
                        parcel.writeInt(if (unable) 1 else 0)
                        parcel.writeString(certificateConfigName)
                        parcel.writeString(id)
                        parcel.writeString(name)
                        parcel.writeString(logoUrl)
                }

                override fun describeContents(): Int {
                        return 0
                }

                // Reads positionally into the constructor, so the constructor order, the write
                // order and this read order must all agree. readString returns null where null was
                // written.
                companion object CREATOR : Parcelable.Creator<GoodsCertificates> {
                        override fun createFromParcel(parcel: Parcel): GoodsCertificates {
                                return GoodsCertificates(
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
                                        parcel.readString(),
                                        parcel.readString(),
                                        parcel.readString())
                        }

                        override fun newArray(size: Int): Array<GoodsCertificates?> {
                                return arrayOfNulls(size)
                        }
                }
        }

        /**
         * Elements of tradeGoodsAttributeRelationDtos. Every value is a string except belongType
         * and isRequire, which are nullable Ints defaulting to 1, and tradeUnitDto. Not
         * Parcelable.
         */
        data class GoodsPropertyBean(
                  var attributeGroupId: String? = null, //参数分组ID
                  var attributeId: String? = null, //参数id
                  var attributeName: String? = null, //参数名称
                  var attributeType: String? = null, //参数类型 1文本 2日期 3数字 4链接 5枚举 6单位
                  var attributeValue: String? = null, //参数值
                  var attributeValueId: String? = null,
                  var attributeValueType: String? = null, //维度类型
                  var relateId: String? = null,
                  var goodsId: String? = null,
                  var unit: String? = null, //单位
                  var belongType: Int? = 1, //  1 商品;2 品牌  (该商品参数属于)
                  var isRequire: Int? = 1,//是否必填  1 必填 0 非必填
                  var tradeUnitDto: TradeUnitDto? = null,)
}
