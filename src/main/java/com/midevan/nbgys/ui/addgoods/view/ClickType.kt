/*
 * Enumerates click kinds, from NONE to the two time choices.
 */
package com.midevan.nbgys.ui.addgoods.view

/**
 * 点击类型
 */
enum class ClickType {
    NONE,
    ITEM_SET,
    TIME_PART_CHOOSE,
    TIME_POINT_CHOOSE,
}
