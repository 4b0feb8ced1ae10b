/*
 * Holds a mutable spec entry: an id, a name, a belongType that defaults to 0, and its AddGoodsBean
 * spec values, all nullable.
 */
package com.midevan.nbgys.ui.addgoods.data

import com.midevan.nbgys.entry.goods.AddGoodsBean

data class LocalSpecBean(var id: String? = null, var specName: String? = null, var belongType: Int? = 0,
                         var specValue: List<AddGoodsBean.SpecInfo.SpecInfoValue>? = null)
