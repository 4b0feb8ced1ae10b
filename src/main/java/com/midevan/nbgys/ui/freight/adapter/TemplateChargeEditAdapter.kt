/*
 * Edits the list of charging rules for one template and writes input straight back into each
 * TemplateChargingType. The checkbox sets isShip, and text watchers write firstFee or
 * shipCondition. Holders are recycled, so each watcher is kept in its EditText's tag and removed
 * before any text is set; otherwise setting text would write one row's value into another row's
 * item. When templateType is "1", the first and additional rows replace the fee input, and the
 * owner handles the registered clicks.
 */
package com.midevan.nbgys.ui.freight.adapter

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.common.utils.SpannableHelper
import com.midevan.nbgys.R
import com.midevan.nbgys.entry.freight.TemplateChargingType
import com.midevan.nbgys.tools.utils.ext.Font
import com.midevan.nbgys.tools.utils.ext.color
import com.midevan.nbgys.tools.utils.ext.setFont

/**
 * templateType is only compared with "1"; any other value, including null, takes the fee-input
 * branch.
 */
class TemplateChargeEditAdapter(private var templateType: String?) :
    BaseQuickAdapter<TemplateChargingType, BaseViewHolder>(R.layout.item_template_charge) {
    init {
        addChildClickViewIds(
            R.id.iv_condition_cost,
            R.id.iv_condition_count,
            R.id.ll_first_each,
            R.id.ll_add_each,
            R.id.ll_area,
            R.id.tv_delete,
        )
    }

    override fun convert(holder: BaseViewHolder, item: TemplateChargingType) {
        // Watchers left from the item this holder last showed must be detached before the setText
        // calls below, or those calls would overwrite that item's fields.
        clearTextWatch(holder.getView(R.id.et_freight_fee))
        clearTextWatch(holder.getView(R.id.et_condition_count))
        clearTextWatch(holder.getView(R.id.et_condition_cost))
        holder.setText(R.id.tv_area, item.areaList?.joinToString("、") { it.fullName })
            .getView<AppCompatCheckBox>(R.id.cb_condition_free).apply {
                // The old listener is cleared first, because assigning isChecked would otherwise
                // fire it and change isShip on the previous item.
                setOnCheckedChangeListener(null)
                isChecked = item.isShip == 1
                setOnCheckedChangeListener { _, isChecked ->
                    item.isShip = if (isChecked) 1 else 0
                    setFeeCondition(holder, item)
                    if (isChecked) {
                        setTextWatch(holder.getView<EditText>(R.id.et_condition_count), item, true)
                        setTextWatch(holder.getView<EditText>(R.id.et_condition_cost), item, true)
                    }
                }
            }
        // When only one rule remains, its delete button and divider are hidden.
        holder.setGone(R.id.layout_condition_free, item.isShip != 1)
            .setGone(R.id.ll_first_each, templateType != "1")
            .setGone(R.id.ll_add_each, templateType != "1")
            .setGone(R.id.ll_city_freight_fee, templateType == "1")
            .setGone(R.id.tv_delete, data.size == 1)
            .setGone(R.id.divider, data.size == 1)
        if (templateType != "1") {
            // The text is set before the watcher is attached, so binding does not trigger a
            // write-back.
            holder.setText(R.id.et_freight_fee, item.firstFee)
            setTextWatch(holder.getView<EditText>(R.id.et_freight_fee), item, false)
        }

        // Both condition inputs share shipCondition, and isFee picks which one shows it. For
        // example, isFee 1 with shipCondition "99" puts "99" in et_condition_cost and blanks
        // et_condition_count.
        if (item.isShip == 1) {
            if (item.isFee == 1) {
                holder.setText(R.id.et_condition_cost, item.shipCondition)
                    .setText(R.id.et_condition_count, "")
            }else{
                holder.setText(R.id.et_condition_count, item.shipCondition)
                    .setText(R.id.et_condition_cost, "")
            }
            setFeeCondition(holder, item)
            setTextWatch(holder.getView<EditText>(R.id.et_condition_count), item, true)
            setTextWatch(holder.getView<EditText>(R.id.et_condition_cost), item, true)
        }

        if (!item.firstNum.isNullOrEmpty()) {
            // Builds, for example, firstNum "1" and firstFee "10" into "1件内运费10元", with the
            // numbers at size 18 and the labels at size 14.
            SpannableHelper.bind(holder.getView(R.id.tv_first_each) as TextView)
                .add(item.firstNum).setTextSize(18).setTextColor(R.color.textPrimaryColor.color(context))
                .add("件内运费").setTextSize(14).setTextColor(R.color.textSecondColor.color(context))
                .add(item.firstFee).setTextSize(18).setTextColor(R.color.textPrimaryColor.color(context))
                .add("元").setTextSize(14).setTextColor(R.color.textSecondColor.color(context))
                .show()
        } else {
            // An empty span is set so a recycled holder does not keep the previous row's text.
            SpannableHelper.bind(holder.getView(R.id.tv_first_each) as TextView)
                .add("")
                .show()
        }
        if (!item.renewNum.isNullOrEmpty()) {
            SpannableHelper.bind(holder.getView(R.id.tv_add_each) as TextView)
                .add("超出部分每").setTextSize(14).setTextColor(R.color.textSecondColor.color(context))
                .add(item.renewNum).setTextSize(18).setTextColor(R.color.textPrimaryColor.color(context))
                .add("件").setTextSize(14).setTextColor(R.color.textSecondColor.color(context))
                .add(item.renewFee).setTextSize(18).setTextColor(R.color.textPrimaryColor.color(context))
                .add("元").setTextSize(14).setTextColor(R.color.textSecondColor.color(context))
                .show()
        } else {
            SpannableHelper.bind(holder.getView(R.id.tv_add_each) as TextView)
                .add("")
                .show()
        }
    }

    /**
     * Exactly one condition icon is selected and one input is enabled, depending on whether isFee
     * equals 1.
     */
    private fun setFeeCondition(holder: BaseViewHolder, item: TemplateChargingType) {
        holder.setGone(R.id.layout_condition_free, item.isShip != 1)
        if (item.isShip == 1) {
            holder.getView<ImageView>(R.id.iv_condition_cost).isSelected = item.isFee == 1
            holder.getView<ImageView>(R.id.iv_condition_count).isSelected = item.isFee != 1
            holder.setEnabled(R.id.et_condition_cost, item.isFee == 1)
                .setEnabled(R.id.et_condition_count, item.isFee != 1)
        }
    }

    /**
     * clearTextWatch runs first so each EditText holds at most one watcher added by this adapter.
     */
    private fun setTextWatch(et: EditText, item: TemplateChargingType, isCondition: Boolean) {
        et.setFont(Font.D_DIN_EXP)
        clearTextWatch(et)
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (isCondition) {
                    // Empty condition text is ignored, so clearing the field keeps the last
                    // shipCondition; the fee field writes even an empty string.
                    if (!s.isNullOrEmpty()) {
                        item.shipCondition = s.toString()
                    }
                } else item.firstFee = s.toString()
            }
        }
        et.addTextChangedListener(watcher)
        // The tag holds the watcher so clearTextWatch can find it and remove it later.
        et.tag = watcher
    }

    private fun clearTextWatch(et: EditText) {
        (et.tag as? TextWatcher)?.let { et.removeTextChangedListener(it) }
        et.tag = null
    }
}
