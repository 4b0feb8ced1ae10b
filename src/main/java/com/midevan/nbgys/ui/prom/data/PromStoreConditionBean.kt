/*
 * Holds a store's promotion thresholds, each with a 0/1 flag, and turns them into condition rows.
 */
package com.midevan.nbgys.ui.prom.data

data class PromStoreConditionBean(
    val siteName: String?,
    val siteIsOrNot: Int,
    val storeOperationTime: String,
    val operationTimeIsOrNot: Int,
    val storeStar: String,
    val storeStarIsOrNot: Int,
    val supplierStar: String,
    val supplierStarIsOrNot: Int,
    val shippingStar: String,
    val shippingStarIsOrNot: Int
){

    /**
     * Returns five rows in fixed order: site, operating days, then store, supplier and shipping
     * scores; a flag counts as met only when it equals 1, and a null siteName prints as empty.
     */
    fun getPromCondition():MutableList<PromConditionBean>{
        return mutableListOf(
            PromConditionBean("供应商所属馆","所属馆要求:${siteName.orEmpty()}",siteIsOrNot==1),
            PromConditionBean("店铺经营时间","经营时间≥${storeOperationTime}天",operationTimeIsOrNot==1),
            PromConditionBean("店铺评分","店铺评分≥${storeStar}",storeStarIsOrNot==1),
            PromConditionBean("商家评分","商家评分≥${supplierStar}",supplierStarIsOrNot==1),
            PromConditionBean("物流评分","物流评分≥${shippingStar}",shippingStarIsOrNot==1)
        )
    }
}
