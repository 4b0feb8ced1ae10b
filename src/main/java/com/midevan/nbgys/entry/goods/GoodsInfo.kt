/*
 * Models one goods record whose fields are all nullable and default to null, so any subset can be
 * left out; nested beans carry buy-note entries and attribute lists, and only the buy-note bean
 * has logic, turning its type code into a label.
 */
package com.midevan.nbgys.entry.goods

import com.midevan.nbgys.ui.addgoods.data.BasicGuaranteeBean
import java.util.ArrayList

/**
 * Every property has a null default, so an instance can be built with no arguments; most are var
 * and can be filled in later, while the two leading lists are val.
 */
data class GoodsInfo(
    val tradeGoodsAttributeRelationDtos: List<GoodsTag.PropertyList.GetInfoPropertyBean>? = null,
    val tradeServiceTagDtos: ArrayList<TagList>? = null,
    var tradeGoodsDto: AddGoodsBean.GoodsBaseInfo? = null,
    var tradeGoodsDetailDtos: List<GoodsBuyNoteBean>? = null,
    //待定商品详细信息
    var tradeTemplateGoodsRelationDtos: List<AddGoodsBean.PendingInfo>? = null,
    //规格
    var tradeSpecDtos: List<AddGoodsBean.SpecInfo>? = null,
    //组合规格
    var tradeGoodsSkuDtos: List<AddGoodsBean.SpecMergeInfo>? = null,
    //属性
    var tradeAttributeDtos: List<GoodsTag.PropertyList>? = null,
    var allTagDtos: ArrayList<TagList>? = null,
    //门店
    var tradeShopGoodsRelationDtos: List<AddGoodsBean.ShopsBean>? = null,
    //品牌信息
    var goodsDetailBrandInfo: GoodsBrandInfo? = null,
    var goodsCertificates: List<AddGoodsBean.GoodsCertificates>? = null,
    //基础保障
    var goodsBaseGuarantees: List<BasicGuaranteeBean>? = null,
) {
    data class GoodsBuyNoteBean(
        /**
         *  详情类型(2:入住规则，3:退改须知，4:购买须知，
         *  5:使用说明，6:费用须知 7:其他说明,8:使用期限 ,16:卡面名称 ,  9:预约规则 , 10:售后政策)
         */

        var detailType: String? = null,
        var value: String? = null,

        var detailValue: String? = null,

        var goodsId: String? = null,

        var optionalType: String? = null,
        var optionalValue: String? = null

        ) {
        fun getTypeName(): String {
            // Compares detailType as exact text, so null, "02" or " 2" match no case and the else
            // branch returns an empty string.
            return when (detailType) {
                "2" -> "入住规则"
                "3" -> "退改须知"
                "4" -> "购买须知"
                "5" -> "使用说明"
                "6" -> "费用须知"
                "7" -> "其他说明"
                "8" -> "使用期限"
                "9" -> "预约规则"
                "10" -> "售后政策"
                "16" -> "卡面名称"
                else -> ""
            }
        }


    }

    /**
     * Unlike the outer class, every field except the value list is non-null with no default, so
     * each must be given at construction.
     */
    data class PropertyList(
        var name: String,
        var id: String,
        var valueType: String,
        var attributeGroupId: String,
        var isRequire: String,
        var type: String,
        var relateId: String,
        var tradeAttributeValueVoList: List<PropertyInfoList>?
    )
    {
        data class PropertyInfoList(
            var id: String,
            var value: String
        )
    }
}
