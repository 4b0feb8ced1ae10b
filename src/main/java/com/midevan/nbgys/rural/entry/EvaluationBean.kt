/*
 * Carries one review's text, images, author, comment counts and two star scores for goods and
 * supplier, both defaulting to 5, and turns each score into a one-decimal display string.
 */
package com.midevan.nbgys.rural.entry

import java.math.RoundingMode
import java.text.DecimalFormat

data class EvaluationBean(
    val id: String?,
    val comment: String?,
    val goodCommentNum: Int = 0,
    val goodsStar: Float = 5f,
    val headPic: String?,
    val imageUrl: List<String>?,
    val imageUrls: List<String>?,
    val nickname: String?,
    val totalCommentNum: Int,
    val supplierStar:Float = 5f
) {
    /**
     * Truncates goodsStar down to one decimal instead of rounding, so 4.97 gives "4.9" and the
     * default 5 gives "5.0"; each call builds a new DecimalFormat.
     */
    fun getGoodsStar_2() :String{
        val format = DecimalFormat("0.0")
        format.roundingMode = RoundingMode.FLOOR
        return format.format(goodsStar)
    }

    /**
     * Applies the same floor-to-one-decimal formatting to supplierStar instead of goodsStar.
     */
    fun getHomestayGoodsStar() :String{
        val format = DecimalFormat("0.0")
        format.roundingMode = RoundingMode.FLOOR
        return format.format(supplierStar)
    }

}
