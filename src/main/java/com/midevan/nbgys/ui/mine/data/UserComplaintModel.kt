/*
 * Holds one complaint record about a goods item and order, and turns its comma-joined image field
 * into a list.
 */
package com.midevan.nbgys.ui.mine.data

data class UserComplaintModel(
    val content: String,
    val createTime: Long,
    val goodsId: Int,
    val goodsName: String,
    val id: Int,
    val identify: String,
    val imageUrls: String?,
    val headPic: String?,
    val nickName: String,
    val order_no: String,
    val videoUrl: String,
    val violationId: Int,
    val violationName: String,
    val userId: String,
) {
    fun getComplaintImages(): List<String> {
        return if (imageUrls.isNullOrEmpty()) {
            emptyList()
        } else {
            // Splits on commas without trimming, so "a.jpg,b.jpg" yields two entries.
            imageUrls.split(",")
        }
    }
}
