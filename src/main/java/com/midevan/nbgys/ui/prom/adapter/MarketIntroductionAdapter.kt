/*
 * Binds each MarketIntroductionBean to an item_market_introduction row, putting its title and
 * content into two text views through setters chained on one holder.
 */
package com.midevan.nbgys.ui.prom.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.nbgys.R

class MarketIntroductionAdapter :
    BaseQuickAdapter<MarketIntroductionBean, BaseViewHolder>(R.layout.item_market_introduction) {
    override fun convert(holder: BaseViewHolder, item: MarketIntroductionBean) {
        holder.setText(R.id.tv_title, item.title)
            .setText(R.id.tv_content, item.content)
    }
}
