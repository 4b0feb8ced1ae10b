/*
 * Live-centre profile data; Gson reads avatarImageUrl from the JSON key avatarImagePath, and only
 * that field is declared nullable.
 */
package com.midevan.nbgys.ui.live_new.data

import com.google.gson.annotations.SerializedName

data class LiveCenterInfoModel(
        val actorId: String,
        @SerializedName("avatarImagePath")
        val avatarImageUrl: String?,
        val roomId: String,
        val nickname: String,
        val fansCount: Int,
)
