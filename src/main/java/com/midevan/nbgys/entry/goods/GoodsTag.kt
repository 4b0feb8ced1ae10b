/*
 * Plain data holders: a goods item's attribute entries, each a mutable PropertyList, paired with a
 * list of service tags, plus two nested value shapes.
 */
package com.midevan.nbgys.entry.goods

data class GoodsTag(
    val tradeAttributeDtos: List<PropertyList>,
    val tradeServiceTagDtos: ArrayList<TagList>
){

    /**
     * Constructing without belongType, isRequire or status sets each to 1;
     * tradeAttributeValueVoList holds GoodsInfo's PropertyInfoList, not the one declared inside
     * this class.
     */
    data class PropertyList(
        var name: String,
        var id: String,
        var valueType: String?,
        var attributeGroupId: String,
        var type: String,
        var tradeAttributeValueVoList: List<GoodsInfo.PropertyList.PropertyInfoList>?,
        var propertyValue: String? = null,
        var attributeValueId: String?,
        var relateId: String? = null,
        var goodsId: String? = null,
        var unit: String? = null,
        var belongType: Int? = 1,
        var tradeUnitDto: TradeUnitDto? = null,
        var isRequire: Int = 1,
        var status: Int = 1
    ){

        /**
         * Only goodsId, belongType, tradeUnitDto and isRequire can be reassigned; unlike
         * PropertyList, isRequire has no default here.
         */
        data class GetInfoPropertyBean(
            val attributeId: String,
            val attributeName: String,
            val attributeValue: String,
            val attributeType: String,
            val attributeValueId: String,
            val attributeGroupId: String,
            val attributeValueType: String,
            var goodsId: String?,
            val unit: String?,
            var belongType: Int?,
            var tradeUnitDto: TradeUnitDto?,
            var isRequire: Int
        )

        data class PropertyInfoList(
            var id: String,
            var value: String
        )
    }
}
