@file:JvmName("GoodsDataBeanKt")

package com.midevan.nbgys.rural.entry

// Keeps only the first image of a comma-separated imageUrls list
fun formatRuralGoodsData(list: MutableList<GoodsDataBean.RuralGoods>):List<GoodsDataBean.RuralGoods>{
    // Items are changed in place, so the returned list shares objects with the input.
    return list.map {
        if(!it.imageUrls.isNullOrEmpty()){
            if(it.imageUrls!!.indexOf(",")!=-1){
                it.imageUrls=it.imageUrls!!.split(",")[0]
            }

        }
        return@map it
    }.toMutableList()
}
