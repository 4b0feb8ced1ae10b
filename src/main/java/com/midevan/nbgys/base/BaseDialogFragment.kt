/*
 * A base DialogFragment that shows its layout full-width at the bottom over a transparent window
 * by default. Subclasses override the size and gravity hooks, and the initView, registerObserver
 * and initData hooks, which run in that order once the view exists.
 */
package com.midevan.nbgys.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import com.midevan.common.utils.DialogUtils
import com.midevan.nbgys.R
import com.lxj.xpopup.impl.LoadingPopupView

open class BaseDialogFragment(@LayoutRes layoutId: Int) :
    DialogFragment(layoutId) {

    open fun getWidth() = WindowManager.LayoutParams.MATCH_PARENT

    open fun getHeight() = WindowManager.LayoutParams.WRAP_CONTENT

    open fun getDialogGravity() = Gravity.BOTTOM

    /**
     * The hooks are reapplied on every start, and nothing changes if there is no dialog or window.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.setGravity(getDialogGravity())
            window.setLayout(getWidth(),getHeight())
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the style is in place when the dialog is built.
        setStyle(STYLE_NORMAL, R.style.CommonDialog)
        super.onCreate(savedInstanceState)
    }

    open fun initView(view: View) {}

    open fun registerObserver() {}

    open fun initData(){}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        registerObserver()
        initData()
    }

    private var loading: LoadingPopupView? = null

    fun showLoading(tip: String? = null) {
        // The popup is built once, so a later tip is ignored: showLoading("A") then
        // showLoading("B") still shows "A".
        if (loading == null) {
            loading = DialogUtils.showLoading(context, tip ?: "")
        }
        if (loading?.isShow == false) {
            loading?.show()
        }
    }

    fun dismissLoading() {
        // The instance is kept so a later showLoading can reuse it.
        if (loading != null) {
            loading?.dismiss()
        }
    }
}
