package com.midevan.nbgys.ui.mine.data

/**
 * @description 我的界面item
 */
data class MineItemBean(
    var id: Int,
    var content: String,
    var value: String,
    var drawableId: Int = 0
)
