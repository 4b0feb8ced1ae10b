/*
 * Holds one filter option's title and category, plus a mutable chosen flag.
 */
package com.midevan.nbgys.ui.goods.dialog

data class GoodsFilter(val title: String, val category: String, var isChoose: Boolean)
