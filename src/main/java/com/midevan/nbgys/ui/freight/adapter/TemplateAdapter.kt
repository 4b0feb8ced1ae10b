/*
 * Draws each freight template as a card showing its name, then either an edit icon or a system-set
 * label, then one inflated row per charging rule. The rows go into ll_charging, and an optional
 * grey spacer can follow them. The freightType given to the constructor is passed to getChargeName
 * to label the rules of templates that are not system-set.
 */
package com.midevan.nbgys.ui.freight.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.nbgys.R
import com.midevan.nbgys.databinding.LayoutTemplateChargingBinding
import com.midevan.nbgys.entry.freight.TemplateBean
import com.midevan.nbgys.entry.freight.TemplateChargingType
import com.midevan.nbgys.tools.utils.ext.color
import com.midevan.nbgys.tools.utils.ext.dp

class TemplateAdapter(val freightType: String) :
    BaseQuickAdapter<TemplateBean, BaseViewHolder>(R.layout.item_template) {
    init {
        addChildClickViewIds(R.id.iv_edit)
    }

    override fun convert(holder: BaseViewHolder, item: TemplateBean) {
        // System-set templates hide iv_edit and show tv_sys_set, so only user templates can emit
        // the edit child click.
        holder.setText(R.id.tv_template_name, item.name)
            .setGone(R.id.iv_edit, item.isSystemSet)
            .setVisible(R.id.tv_sys_set, item.isSystemSet)

        val llContainer = holder.getView<LinearLayout>(R.id.ll_charging)
        // Holders are recycled, so old rows must be removed first; otherwise the rows of earlier
        // items would pile up in the card.
        llContainer.removeAllViews()
        item.tradeBillCommonDtoList.forEach {
            llContainer.addView(getChargingView(it, item.isSystemSet))
        }
        if (item.isShowDivide) {
            llContainer.addView(getDivideView())
        }
    }

    private fun getChargingView(item: TemplateChargingType, isSystemSet: Boolean = false): View {
        val binding = LayoutTemplateChargingBinding.inflate(LayoutInflater.from(context))
        // System-set rules show their raw name; all others get a label computed from freightType.
        binding.tvChargingName.text = if (isSystemSet) item.name else item.getChargeName(freightType)
        // The area line is shown only when areaList is non-null and non-empty; a null list also
        // sets the text to null.
        binding.tvArea.isVisible = item.areaList?.isNotEmpty() == true
        binding.tvArea.text = item.areaList?.joinToString("、") { it.fullName }
        return binding.root
    }

    private fun getDivideView(): View {
        return View(context).apply {
            // -1 is MATCH_PARENT, so the spacer spans the full width and is 12dp tall, with a 12dp
            // top margin.
            layoutParams = FrameLayout.LayoutParams(-1, 12f.dp(context)).apply {
                setMargins(0, 12f.dp(context), 0, 0)
            }
            setBackgroundColor(R.color.main_bg.color(context))
        }
    }
}
