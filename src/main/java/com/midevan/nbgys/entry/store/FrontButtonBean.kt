package com.midevan.nbgys.entry.store

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 首页按钮个数单个实体
 *
 */
@Parcelize
data class FrontButtonBean(
    var code: String,    //店铺状态的uaCode
    var name: String     //店铺状态的uaCodeName
) : Parcelable
