/*
 * Banner ad entry that gives the banner library its image URL and supplies no title.
 */
package com.midevan.nbgys.entry.home

import com.stx.xhb.androidx.entity.BaseBannerInfo

/**
 * 广告位
 */
data class HomeOperateBannerModel(
    val adId: Int = 0,
    val imageUrl: String = "",
    val name: String = "",
    val pluginTempId: String?
): BaseOperateModel(), BaseBannerInfo {
    override fun getXBannerUrl(): String {
        return imageUrl
    }

    /**
     * Always null, whatever the ad's name.
     */
    override fun getXBannerTitle(): String? {
        return null
    }
}
