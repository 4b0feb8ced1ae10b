/*
 * Lists the basic guarantee items in a bottom popup built on the same dialog_bottom_list layout as
 * the attribute dialog. Here the confirm button is shown and relabelled, and both it and the
 * header close button dismiss the popup. Data passes from show through the constructor into
 * BasicGuaranteeAdapter during onCreate.
 */
package com.midevan.nbgys.rural.dialog

import android.content.Context
import android.view.View
import com.midevan.common.widget.BaseBottomPopupDialog
import com.midevan.nbgys.R
import com.midevan.nbgys.databinding.DialogBottomListBinding
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.dp
import com.midevan.nbgys.tools.utils.ext.init
import com.midevan.nbgys.ui.addgoods.adapter.BasicGuaranteeAdapter
import com.midevan.nbgys.ui.addgoods.data.BasicGuaranteeBean
import com.lxj.xpopup.XPopup

/**
 * 基础保障
 */
class BasicGuaranteeDialog(context: Context,val list:List<BasicGuaranteeBean>) :
    BaseBottomPopupDialog(context) {

    private val bind: DialogBottomListBinding by lazy {
        DialogBottomListBinding.bind(bottomPopupContainer)
    }

    private val adapter: BasicGuaranteeAdapter by lazy {
        // The adapter is created on first use inside onCreate, with the flag set to true.
        BasicGuaranteeAdapter(true)
    }

    override fun onCreate() {
        super.onCreate()
        bind.header.tvDialogTitle.text = "基础保障"
        bind.header.flClose.clickNoRepeat {
            dismiss()
        }
        bind.btnConfirm.text = "知道了"
        bind.btnConfirm.clickNoRepeat { dismiss() }
        // The visibility is set explicitly because the same layout is used elsewhere with this
        // button hidden.
        bind.btnConfirm.visibility = View.VISIBLE
        bind.recyclerView.init(adapter = adapter)
        // A mutable copy of list is handed over, so the caller's list stays unchanged.
        adapter.setNewInstance(list.toMutableList())
    }

    override fun getPopupHeight(): Int {
        // A fixed 425dp is converted to pixels for the current display, whatever the number of
        // items.
        return dp(425f, context)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_bottom_list
    }

    companion object {
        fun show(context: Context, list:List<BasicGuaranteeBean>) {
            XPopup.Builder(context)
                .asCustom(BasicGuaranteeDialog(context,list)).show()
        }
    }


}
