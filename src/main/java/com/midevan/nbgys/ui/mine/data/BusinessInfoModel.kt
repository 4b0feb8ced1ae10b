/*
 * Holds a supplier's business profile and turns its coded goods-type string into readable category
 * labels.
 */
package com.midevan.nbgys.ui.mine.data

data class BusinessInfoModel(
    val suppliersName: String?,
    val mobile: String?,
    val supplierGoodsType: String?,
    val address: String?,
    val email: String?,
    val contact: String?,
    val infoChangeStatus: Int?,
    val relationShopDTO: RelationShop?
) {
    val supplierGoodsTypeStr get() = run {
        // Swaps each digit 1–8 for its label in place, keeping separators, so "1,3" becomes two
        // labels joined by a comma; null or empty gives "".
        if (supplierGoodsType.isNullOrEmpty()) ""
        else supplierGoodsType.replace("1", "初级农产品").replace("2", "农加工产品")
            .replace("3", "民宿").replace("4", "农家乐")
            .replace("5", "餐饮").replace("6", "文创用品")
            .replace("7", "旅游社").replace("8", "景点")
    }
}
