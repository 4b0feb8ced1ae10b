/*
 * Wraps an image URL as a banner entry, returned by getXBannerUrl.
 */
package com.midevan.nbgys.entry

import com.stx.xhb.androidx.entity.SimpleBannerInfo

data class BannerBean(var imgUrl: String) : SimpleBannerInfo() {
  override fun getXBannerUrl(): Any? {
    return imgUrl
  }
}
