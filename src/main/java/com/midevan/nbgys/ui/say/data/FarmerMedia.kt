/*
 * Describes one post image or video with its size and crop flag.
 */
package com.midevan.nbgys.ui.say.data

data class FarmerMedia(
    var isVideo: Boolean,
    var cover: Any?,
    var filePath: String,
    var height: Int = 0,
    var width: Int = 0,
    var isCropped: Boolean = false
) {

    /**
     * 封面是否已裁剪，或高宽比为 1、3:4 或 4:3
     */
    fun isCoverRight(): Boolean {
        // For example, 300 high by 400 wide gives 0.75 and passes. A width of 0 gives NaN or
        // Infinity, which never matches.
        return isCropped || mutableListOf(1f, 0.75f, 1.3333334f).contains(height / width.toFloat())
    }
}
