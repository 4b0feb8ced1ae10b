/*
 * Holds one post's data and derives its media from it: the comma-joined image string is split into
 * a list, which feeds both the cover fallback and the banner items.
 */
package com.midevan.nbgys.ui.say.data

import com.midevan.nbgys.entry.BannerBean
import com.midevan.nbgys.entry.comment.TagModel
import com.midevan.nbgys.entry.store.GoodsBean

data class FarmerSayInfoModel(
    val id: String,
    val talkId: String,
    val imageUrls: String?=null,
    val videoUrl: String?=null,
    val videoImageUrl: String?=null,
    val title: String?=null,
    val content: String?=null,
    val updateTime:Long,
    val tradeTopicDtoList:List<TopicInfoModel>?,
    val tradeGoodsDtoList: List<GoodsBean>?,
    val tradeTagDtoList:List<TagModel>?,
    val talkType: Int,
    val talkTypeName:String?,
    val readNum: String,
    val likeNum: Int?,
    val collectNum: String?,
    var commentCount: Int,
    val userName: String?,
    val userImage: String?,
    val pubTime: Long,
    val cityName: String?,
    val areaName: String?,
    val contentCode:Int
) {

    /**
     * A null or empty string gives an empty list; otherwise "a.jpg,b.jpg" gives two entries, and a
     * trailing comma adds an empty entry.
     */
    fun getImageUrl(): List<String> {
        return if (imageUrls.isNullOrEmpty()){
            arrayListOf()
        } else{
            try {
                imageUrls.split(",")
            }catch (e:Exception){
                arrayListOf<String>()
            }
        }
    }

    fun isVideo():Boolean{
        return !videoUrl.isNullOrEmpty()
    }

    /**
     * A non-empty video cover is returned first; otherwise the first image is used, or null when
     * there are no images.
     */
    fun getCoverPath():String?{
        return if (videoImageUrl.isNullOrEmpty()) getImageUrl().firstOrNull() else videoImageUrl
    }


    /**
     * Only images become banner items; the video URL is not included.
     */
    fun getMediaSourceList(): List<BannerBean> {
       return getImageUrl().map { BannerBean(it) }
    }

}
