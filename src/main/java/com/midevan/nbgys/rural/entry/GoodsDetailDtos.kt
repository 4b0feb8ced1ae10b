/*
 * Describes one goods detail entry; only detailType and value are non-null.
 */
package com.midevan.nbgys.rural.entry

data class GoodsDetailDtos(
    var detailType:Int,
    var goodsId:String?,
    var id:String?,
    var value:String,
    var optionalType:String?,
    var optionalValue:String?
) {
}
