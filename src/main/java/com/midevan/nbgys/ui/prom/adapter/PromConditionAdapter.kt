/*
 * Binds each PromConditionBean to a condition row with a title, content and a met or not-met
 * status. setShowSatisfy controls the visibility of that status for the whole list at once.
 */
package com.midevan.nbgys.ui.prom.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.nbgys.R
import com.midevan.nbgys.tools.utils.ext.TextViewDrawableDirection
import com.midevan.nbgys.tools.utils.ext.setDrawable
import com.midevan.nbgys.ui.prom.data.PromConditionBean

class PromConditionAdapter : BaseQuickAdapter<PromConditionBean, BaseViewHolder>(
    R.layout.item_prom_condition
) {

    /**
     * This flag is shared by all rows and stays false until setShowSatisfy(true) is called.
     */
    private var showSatisfy = false

    override fun convert(holder: BaseViewHolder, item: PromConditionBean) {
        holder.setText(R.id.tv_title, item.title)
            .setText(R.id.tv_content, item.content)
            .setVisible(R.id.tv_satisfy_status, showSatisfy)

        // The icon and text are set for both isSatisfy cases even while the status view is hidden,
        // so revealing it later shows the correct state.
        holder.getView<TextView>(R.id.tv_satisfy_status)
            .apply {
                if (item.isSatisfy) {
                    this.setDrawable(R.drawable.ic_check_box_yes, TextViewDrawableDirection.LEFT)
                    text = "已达标"
                } else {
                    this.setDrawable(
                        R.drawable.icon_condition_fail,
                        TextViewDrawableDirection.LEFT
                    )
                    text = "未达标"
                }
            }
    }

    fun setShowSatisfy(show: Boolean) {
        showSatisfy = show
        // Rebinds every row so the new flag also reaches rows already on screen.
        notifyDataSetChanged()
    }

}
