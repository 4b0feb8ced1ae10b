/*
 * Form row made of a title, a numeric input drawn in the DIN font with price formatting, and a
 * unit label. The binding is created only in onFinishInflate, so the layout must come from XML and
 * every accessor below throws UninitializedPropertyAccessException if it is called before
 * inflation finishes.
 */
package com.midevan.nbgys.ui.widget

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import com.midevan.nbgys.databinding.LayoutInputPriceItemBinding
import com.midevan.nbgys.tools.utils.ext.Font
import com.midevan.nbgys.tools.utils.ext.priceType
import com.midevan.nbgys.tools.utils.ext.setFont

class InputTitleLayout(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private lateinit var binding: LayoutInputPriceItemBinding

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Attaches the inflated row directly under this ConstraintLayout.
        binding = LayoutInputPriceItemBinding.inflate(LayoutInflater.from(context), this, true)
        binding.etInput.setFont(Font.D_DIN_EXP)
        // Applies the price input behaviour with no extra callback action.
        binding.etInput.priceType {

        }
    }

    fun setTitleContent(content: String) {
        binding.tvContent.text = content
    }

    /**
     * Passing null, the default, clears the unit label.
     */
    fun showUnit(unit: String? = null) {
        binding.unit.text = unit
    }

    fun setInputTypeNum() {
        binding.etInput.inputType = InputType.TYPE_CLASS_NUMBER
        binding.etInput.hint = "0"
    }

    /**
     * Allows a decimal point, with a two-decimal hint.
     */
    fun setInputTypeDecimal() {
        binding.etInput.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        binding.etInput.hint = "00.00"
    }

    /**
     * Returns an empty string when nothing was entered, unlike getContentDefault.
     */
    fun getContent() = binding.etInput.text.toString()

    fun setContent(content: String?) {
        binding.etInput.setText(content)
    }

    /**
     * Exposes the input so callers can attach listeners or change its focus.
     */
    fun getContentEd(): EditText {
        return binding.etInput
    }

    // Returns "-1" when nothing was entered
    fun getContentDefault(): String {
        return if (binding.etInput.text.toString().isNotEmpty()) {
            binding.etInput.text.toString()
        } else {
            "-1"
        }
    }

}
