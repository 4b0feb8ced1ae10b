/*
 * Shows a list of goods in a bottom sheet that only displays them. The companion show builds the
 * popup through XPopup, and onCreate sets the header, makes close dismiss it, hands the list to
 * the adapter and hides the confirm button.
 */
package com.midevan.nbgys.ui.say.dialog

import android.content.Context
import android.view.View
import com.midevan.common.widget.BaseBottomPopupDialog
import com.midevan.nbgys.R
import com.midevan.nbgys.databinding.DialogBottomListBinding
import com.midevan.nbgys.entry.store.GoodsBean
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.init
import com.midevan.nbgys.ui.say.adapter.GoodsSelectAdapter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.XPopupUtils

class GoodsDialog(
    context: Context,
    private var goodsList: MutableList<GoodsBean>?,
) : BaseBottomPopupDialog(context) {
    /**
     * Bound to the popup container on first use, which happens in onCreate after the layout from
     * getImplLayoutId is in place.
     */
    private val bind: DialogBottomListBinding by lazy { DialogBottomListBinding.bind(bottomPopupContainer) }
    private val adapter: GoodsSelectAdapter by lazy { GoodsSelectAdapter(false) }
    override fun getPopupHeight(): Int {
        // Three quarters of the app height, so an app height of 2000 px gives a 1500 px sheet.
        return (XPopupUtils.getAppHeight(context) * 0.75).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        bind.header.tvDialogTitle.text = "商品"
        bind.header.flClose.clickNoRepeat { dismiss() }
        bind.recyclerView.init(adapter = adapter)
        adapter.setNewInstance(goodsList)
        // No confirm action exists, so nothing is reported back to the caller.
        bind.btnConfirm.visibility = View.GONE
    }

    companion object {
        fun show(context: Context, goodsList: MutableList<GoodsBean>?) {
            XPopup.Builder(context)
                .asCustom(GoodsDialog(context, goodsList))
                .show()
        }
    }
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_bottom_list
    }
}
