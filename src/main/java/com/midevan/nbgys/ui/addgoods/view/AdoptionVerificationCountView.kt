/*
 * A FrameLayout that wraps a verification-count input and an IMEI input, with their notice views.
 * Callers can prefill both fields and lock or unlock them. Each getter returns the text, or shows
 * a toast and returns null when the input is invalid. Inflation happens in onFinishInflate, so the
 * binding is usable only after that.
 */
package com.midevan.nbgys.ui.addgoods.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.databinding.LayoutAdoptionCountBinding
import com.midevan.nbgys.tools.utils.ext.priceType

class AdoptionVerificationCountView(context: Context, attr: AttributeSet?):FrameLayout(context, attr) {
    private lateinit var bind: LayoutAdoptionCountBinding
    override fun onFinishInflate() {
        super.onFinishInflate()
        bind = LayoutAdoptionCountBinding.inflate(LayoutInflater.from(context), this, true)
        initView()
    }

    private fun initView() {
        bind.etCount.priceType {

        }
    }

    /**
     * This toggles both ways: passing false re-enables both fields and hides the notices again.
     */
    fun setUnableEdit(unableEdit: Boolean) {
        bind.etImei.isEnabled = !unableEdit
        bind.etCount.isEnabled = !unableEdit
        bind.tvUnableEdit.isVisible = unableEdit
        // Because isGone is set to the negation, tvUnableEdit1 is shown only when editing is
        // locked, the same as tvUnableEdit.
        bind.tvUnableEdit1.isGone = !unableEdit
    }

    fun getVerificationCount(): String?{
        // This is a plain string comparison, so an empty field or exactly "0" is rejected, while
        // "00" passes.
        if (bind.etCount.text.isNullOrEmpty() || bind.etCount.text.toString() == "0"){
            ToastUtils.showShort("请输入发货（核销）次数")
            return null
        }
        return bind.etCount.text.toString()
    }

    fun getIMEI(): String?{
        if (bind.etImei.text.isNullOrEmpty()){
            ToastUtils.showShort("请输入IMEI编号")
            return null
        }
        return bind.etImei.text.toString()
    }

    fun setCount(count: String?) {
        bind.etCount.setText(count)
    }

    fun setImei(imei: String?) {
        bind.etImei.setText(imei)
        
    }

}
