/*
 * Shows the publishing steps as numbered circles joined by dotted lines, with the lines hidden at
 * the start and end items. Each item is colored by comparing its index with step, set through
 * setCurrentStep. Items whose isPassed is false always get the red circle. Items whose isPassed is
 * true get the main circle when reached and the gray outline otherwise.
 */
package com.midevan.nbgys.ui.addgoods.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.nbgys.R
import com.midevan.nbgys.tools.utils.ext.color
import com.midevan.nbgys.ui.addgoods.data.AddGoodsStepBean

/**
 * 发布商品  进度显示
 */
class AddGoodsStepAdapter : BaseQuickAdapter<AddGoodsStepBean, BaseViewHolder>(R.layout.item_add_goods_step) {
    /**
     * Items with index <= step are drawn as reached.
     */
    private var step = 0
    override fun convert(holder: BaseViewHolder, item: AddGoodsStepBean) {
        // With step 2, indices 1 and 2 get white numbers and primary text, and index 3 gets
        // third-level gray. The text colors ignore isPassed.
        holder.setText(R.id.tv_index, item.index.toString())
            .setText(R.id.tv_content, item.content)
            .setGone(R.id.left_dotted, item.isStart)
            .setGone(R.id.right_dotted, item.isEnd)
            .setBackgroundResource(
                R.id.tv_index,
                if (item.isPassed) //是否值流程
                    if (item.index <= step) R.drawable.circle_main_solid else R.drawable.circle_gray_stroke
                else R.drawable.circle_red_solid
            ).setTextColor(
                R.id.tv_index,
                if (item.index <= step) color(R.color.white, context) else color(
                    R.color.textThirdColor,
                    context
                )
            ).setTextColor(
                R.id.tv_content,
                if (item.index <= step) color(R.color.textPrimaryColor, context) else color(
                    R.color.textThirdColor,
                    context
                )
            )
    }

    /**
     * Does not notify the adapter, so rows already bound keep their colors until the list is
     * refreshed.
     */
    fun setCurrentStep(step: Int) {
        this.step = step
    }
}
