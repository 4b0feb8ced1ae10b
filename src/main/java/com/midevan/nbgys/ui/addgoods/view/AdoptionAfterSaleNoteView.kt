/*
 * After-sale rule input section that uses AddGoodsTitleView as its header above an edit text, both
 * inflated in onFinishInflate. Focusing an empty field pre-fills it from the hint, setUnableEdit
 * switches to read-only, and getAdoptionAfterSaleNote checks the text before returning it.
 */
package com.midevan.nbgys.ui.addgoods.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.databinding.LayoutAdoptionAfterSaleNoteBinding

class AdoptionAfterSaleNoteView(context: Context, attr: AttributeSet?) : FrameLayout(context, attr) {

    private lateinit var bind: LayoutAdoptionAfterSaleNoteBinding

    override fun onFinishInflate() {
        super.onFinishInflate()
        bind = LayoutAdoptionAfterSaleNoteBinding.inflate(LayoutInflater.from(context), this, true)
        initView()
    }

    private fun initView() {
        // On gaining focus with empty text, the hint is copied in with its leading "例：" line
        // removed, giving an editable template.
        bind.etAdoptionAfterSaleNote.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (bind.etAdoptionAfterSaleNote.text.toString().isEmpty() && hasFocus) {
                    bind.etAdoptionAfterSaleNote.setText(
                        bind.etAdoptionAfterSaleNote.hint.toString().replace("例：\n", "")
                    )
                }
            }
    }

    fun setUnableEdit(isUnableEdit: Boolean) {
        // Whatever the flag, the header is told to hide its own locked text and toggle
        // layoutAfterSale instead, so in read-only mode the arrow reveals the disabled field.
        bind.layoutTop.unEditVisible(isUnableEdit, false)
        bind.layoutTop.setUnEditContentGone()
        bind.layoutTop.setUnEditViewVisible(bind.layoutAfterSale)
        if (isUnableEdit) {
            bind.etAdoptionAfterSaleNote.isEnabled = false
            //未编辑的时候不显示输入框
            bind.layoutAfterSale.visibility = View.GONE
        }
    }

    fun setAdoptionAfterSale(adoptionAfterSale: String?) {
        bind.etAdoptionAfterSaleNote.setText(adoptionAfterSale)
    }

    /**
     * Returns null and shows a toast when empty, so callers must treat null as failed validation.
     */
    fun getAdoptionAfterSaleNote(): String? {
        if (bind.etAdoptionAfterSaleNote.text.isNullOrEmpty()) {
            ToastUtils.showShort("请输入售后规则")
            return null
        }
        return bind.etAdoptionAfterSaleNote.text.toString()
    }
}
