/*
 * Holds the fields of a new farmer post: region codes and names, text, and linked goods, tags,
 * topics and media, each as one nullable string.
 */
package com.midevan.nbgys.ui.say.data

data class AddFarmerTalk(
    var provinceCode: String? = null,
    var provinceName: String? = null,
    var cityCode: String? = null,
    var cityName: String? = null,
    var areaCode: String? = null,
    var areaName: String? = null,
    var title: String? = null,
    var content: String? = null,
    var goodsIds: String? = null,
    var tagIds: String? = null,
    var topicIds: String? = null,
    var imageUrls: String? = null,
    var videoUrl: String? = null,
    var videoImageUrl: String? = null,
    val pubStatus: Int = 1,
)
