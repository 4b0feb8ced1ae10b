/*
 * Groups the parts of one goods record: service tags, detail entries, attributes, SKU lists, shop
 * relations, assembly items, brand, certificates, guarantees and hotel attributes.
 */
package com.midevan.nbgys.rural.entry

import com.midevan.nbgys.ui.addgoods.data.BasicGuaranteeBean

/**
 * Two fields hold TradeGoodsSkuDtos lists: tradeGoodsDetailWithSkuDtos and tradeGoodsSkuDtos. The
 * nullable fields may be absent, while the non-null ones must always be supplied.
 */
data class GoodsData(
    var tradeCommonGoodsDetailDto: GoodsBaseInfoData,//基本信息
    var tradeServiceTagDtos:MutableList<GoodsTag>,
    var tradeGoodsDetailDtos:MutableList<GoodsDetailDtos>,
    var tradeGoodsAttributeRelationDtos: MutableList<GoodsAttributeData>,
    var tradeGoodsDetailWithSkuDtos: MutableList<TradeGoodsSkuDtos>,
    var tradeShopGoodsRelationDtos:List<TradeTemplateSelfDtos>?,
    var assemblyGoodsDetailList:List<AssemblyGoodsDetailList>?,
    var tradeGoodsBrandDto:GoodsBrandBean?,
    var goodsCertificates:MutableList<GoodsCertificates>?,
    var tradeGoodsSkuDtos:MutableList<TradeGoodsSkuDtos>,
    val goodsBaseGuaranteeVOS: MutableList<BasicGuaranteeBean>?,
    val attributeForHotelVO: AttributeForHotelVO?

    )
