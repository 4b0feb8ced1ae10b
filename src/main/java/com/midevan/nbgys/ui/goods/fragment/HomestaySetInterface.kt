/*
 * Contract through which a parent forwards homestay setting, search and selection queries to goods
 * pages.
 */
package com.midevan.nbgys.ui.goods.fragment

import com.midevan.nbgys.entry.store.GoodsBean

interface HomestaySetInterface {
    fun setHomestaySet(isSet: Boolean)
    fun search(key: String,isEmpty:Boolean)
    fun getSelectedData(): List<GoodsBean>
}
