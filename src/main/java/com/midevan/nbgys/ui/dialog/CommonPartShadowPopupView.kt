/*
 * Shows a dropdown anchored to a view, with a part shadow, that lists PartShadowData rows as a
 * single choice. Tapping a row moves the isChoose mark onto it, refreshes the list and closes the
 * popup. The optional show and dismiss callbacks are wired in `show`. The dismiss callback
 * receives the same list object the clicks changed, so the caller reads the new choice from its
 * isChoose flags.
 */
package com.midevan.nbgys.ui.dialog

import android.content.Context
import android.view.View
import com.midevan.nbgys.R
import com.midevan.nbgys.databinding.DialogRecyclerViewBinding
import com.midevan.nbgys.tools.utils.ext.init
import com.midevan.nbgys.tools.utils.ext.setOnItemClickNoRepeat
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.impl.PartShadowPopupView
import com.lxj.xpopup.interfaces.SimpleCallback

class CommonPartShadowPopupView(context: Context, val list: ArrayList<PartShadowData>) :
    PartShadowPopupView(context) {
    private val adapter by lazy {
        FilterAdapter().apply {
            setOnItemClickNoRepeat { _, _, i ->
                list.firstOrNull() { it.isChoose }?.isChoose = false
                list[i].isChoose = true
                // A full refresh is needed because both the old and the new chosen rows change.
                notifyDataSetChanged()
                dismiss()
            }
        }
    }
    private val bind by lazy {
        DialogRecyclerViewBinding.bind(attachPopupContainer)
    }

    override fun getImplLayoutId() = R.layout.dialog_recycler_view

    override fun onCreate() {
        super.onCreate()
        bind.recyclerView.init(adapter = adapter)
        adapter.setNewInstance(list)
    }

    companion object {
        fun show(
            context: Context,
            view: View,
            position: PopupPosition,
            list: ArrayList<PartShadowData>,
            popupShow: (()->Unit)? = null,
            popupDismiss: ((ArrayList<PartShadowData>)->Unit)? = null
        ) {
            XPopup.Builder(context)
                .atView(view)
                .popupPosition(position)
                .setPopupCallback(object : SimpleCallback() {
                    override fun onShow(popupView: BasePopupView?) {
                        popupShow?.invoke()
                    }

                    // Runs on every dismiss, including closing without a tap, in which case the
                    // list comes back with its flags unchanged.
                    override fun onDismiss(popupView: BasePopupView) {
                        popupDismiss?.invoke(list)
                    }
                })
                .asCustom(CommonPartShadowPopupView(context, list))
                .show()
        }
    }
}
