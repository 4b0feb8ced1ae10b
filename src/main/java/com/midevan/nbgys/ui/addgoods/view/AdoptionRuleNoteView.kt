/*
 * A custom FrameLayout that holds two editable rule fields, one for the adoption rule and one for
 * the shipment rule. It inflates its own layout in onFinishInflate and then attaches focus
 * listeners that prefill an empty field from its hint. Callers can load saved text with the
 * setters, lock the fields with setUnableEdit, and read them back with the getters. Each getter
 * shows a toast and returns null when its field is empty. The binding exists only after inflation,
 * so every public method must run after onFinishInflate.
 */
package com.midevan.nbgys.ui.addgoods.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.databinding.LayoutAdoptionRuleNoteBinding

class AdoptionRuleNoteView(context: Context, attr: AttributeSet?) : FrameLayout(context, attr) {
    /**
     * This is assigned in onFinishInflate, so calling any public method before then throws because
     * the lateinit binding is still uninitialized.
     */
    private lateinit var bind: LayoutAdoptionRuleNoteBinding
    override fun onFinishInflate() {
        super.onFinishInflate()
        // Passing attachToRoot as true adds the inflated layout as a child of this FrameLayout.
        bind = LayoutAdoptionRuleNoteBinding.inflate(LayoutInflater.from(context), this, true)
        initView()
    }

    private fun initView() {
        // On first focus of an empty field, prefill it with the hint text minus its "例：" prefix
        bind.etAdoptionRule.setOnFocusChangeListener { v, hasFocus ->
            if (bind.etAdoptionRule.text.toString().isEmpty() && hasFocus) {
                bind.etAdoptionRule.setText(
                    bind.etAdoptionRule.hint.toString().replace("例：\n", "")
                )
            }
        }
        // The shipment field follows the same rule: a hint of "例：\nabc" becomes "abc", and a hint
        // without that exact prefix and newline is copied unchanged.
        bind.etShipmentRule.setOnFocusChangeListener { v, hasFocus ->
            if (bind.etShipmentRule.text.toString().isEmpty() && hasFocus) {
                bind.etShipmentRule.setText(
                    bind.etShipmentRule.hint.toString().replace("例：\n", "")
                )
            }
        }
    }

    /**
     * The three layoutTop calls run whatever the flag is. Only disabling the fields depends on it,
     * so passing false never re-enables them.
     */
    fun setUnableEdit(isUnableEdit: Boolean) {
        bind.layoutTop.unEditVisible(isUnableEdit, false)
        bind.layoutTop.setUnEditContentGone()
        bind.layoutTop.setUnEditViewVisible(bind.layoutRule)
        if (isUnableEdit) {
            bind.etAdoptionRule.isEnabled = false
            bind.etShipmentRule.isEnabled = false
        }
    }

    fun setAdoptionRule(adoptionRule: String?) {
        bind.etAdoptionRule.setText(adoptionRule)
    }

    fun setAdoptionShipmentRule(shipmentRule: String?) {
        bind.etShipmentRule.setText(shipmentRule)

    }

    fun getAdoptionRule(): String? {
        // Whitespace-only text is not empty, so it passes this check.
        if (bind.etAdoptionRule.text.isNullOrEmpty()) {
            ToastUtils.showShort("请输入认养规则")
            return null
        }
        return bind.etAdoptionRule.text.toString()
    }

    fun getAdoptionShipmentRule(): String? {
        if (bind.etShipmentRule.text.isNullOrEmpty()) {
            ToastUtils.showShort("请输入发货规则")
            return null
        }
        return bind.etShipmentRule.text.toString()
    }
}
