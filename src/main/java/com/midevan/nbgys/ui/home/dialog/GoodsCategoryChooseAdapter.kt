/*
 * Renders one level of a category list with a check mark only on the row whose id equals the
 * selected id for that level; callers pass the level and ids through setLevel, then refresh the
 * list so convert reads them.
 */
package com.midevan.nbgys.ui.home.dialog

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.nbgys.R
import com.midevan.nbgys.entry.goods.CategoryBean

class GoodsCategoryChooseAdapter :
    BaseQuickAdapter<CategoryBean, BaseViewHolder>(R.layout.item_goods_category_choose) {

    private var level = 1
    private var level1Id: String? = null
    private var level2Id: String? = null
    private var level3Id: String? = null


    override fun convert(holder: BaseViewHolder, item: CategoryBean) {
        holder.setText(R.id.tv_name, item.name)
        // For example, at level 2 with level2Id "12", only the row with id "12" shows the mark,
        // and the ids stored for other levels are ignored.
        holder.setVisible(R.id.iv_choose, item.id == when (level) {
            1 -> level1Id
            2 -> level2Id
            3 -> level3Id
            else -> ""
        })
    }

    fun setLevel(
        level: Int,
        level1Id: String? = null,
        level2Id: String? = null,
        level3Id: String? = null
    ) {
        this.level = level
        this.level1Id = level1Id
        this.level2Id = level2Id
        this.level3Id = level3Id
    }

}
