/*
 * Defines the share options a menu can offer and turns a list of string type codes into the
 * matching entries, keeping the input order.
 */
package com.midevan.nbgys.ui.share.data

import androidx.annotation.DrawableRes
import com.midevan.nbgys.R

enum class ShareMenuData(val menuType: Int, @DrawableRes val menuIconRes: Int, val menuTitle: String) {

    WECHAT_APPLETS(1, R.drawable.ic_share_small_program, "微信好友"),//微信小程序
    WECHAT_ZONE_APPLETS(2, R.drawable.share_friends, "朋友圈"),//微信朋友圈小程序

    POSTER_SHARE(3, R.drawable.icon_share_live_poster, "分享海报"),//海报分享

    SAVE_IMG(4, R.drawable.icon_save_img, "保存海报"),
    COPY_LINK(5, R.drawable.link, "复制链接"),
    /**
     * Has the same icon and title as WECHAT_ZONE_APPLETS, so only menuType tells the two apart.
     */
    WECHAT_ZONE_LINK(6, R.drawable.share_friends, "朋友圈"),//微信朋友圈链接




    ;

    companion object {
        /**
         * Unknown codes are dropped and duplicates are kept, e.g. ["3","9","3"] gives
         * [POSTER_SHARE, POSTER_SHARE]; an empty input gives an empty list.
         */
        fun generalMenuData(shareTypeList: List<String>): List<ShareMenuData> {
            val list = mutableListOf<ShareMenuData>()
            shareTypeList.forEach {
                getShareMenuData(it)?.let {

                    list.add(it)
                }
            }
            return list
        }

        /**
         * The codes are matched here and not through menuType, so a new constant needs its own
         * branch; any other string gives null.
         */
        private fun getShareMenuData(type: String): ShareMenuData? {
            return when (type) {
                "1" -> WECHAT_APPLETS
                "2" -> WECHAT_ZONE_APPLETS
                "3" -> POSTER_SHARE
                "4" -> SAVE_IMG
                "5" -> COPY_LINK
                "6" -> WECHAT_ZONE_LINK


                else -> null
            }
        }
    }

}
