/*
 * Lists equity entries in a bottom popup. show hands the caller's list to a new dialog. onCreate
 * builds a vertical RecyclerView with the inner adapter and loads a copy of that list, and each
 * row shows an entry's powerName and powerDescription. The popup height is bounded between 40% and
 * 70% of the app height.
 */
package com.midevan.nbgys.ui.order.dialog

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.common.widget.BaseBottomPopupDialog
import com.midevan.nbgys.R
import com.midevan.nbgys.databinding.DialogEquityDescBinding
import com.midevan.nbgys.entry.store.EquityListInfo
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.XPopupUtils

class EquityDescDialog(context: Context, val source: List<EquityListInfo>) :
    BaseBottomPopupDialog(context) {
    companion object {

        fun show(context: Context, source: List<EquityListInfo>) {
            XPopup.Builder(context)
                .asCustom(EquityDescDialog(context, source))
                .show()
        }
    }

    /**
     * Unlike the other dialogs here, this binds to popupContentView rather than
     * bottomPopupContainer.
     */
    private val bind: DialogEquityDescBinding by lazy { DialogEquityDescBinding.bind(popupContentView) }
    override fun getImplLayoutId(): Int = R.layout.dialog_equity_desc
    override fun onCreate() {
        super.onCreate()

        bind.equityDescRv.layoutManager = LinearLayoutManager(context)
        val adapter = DescAdapter()
        bind.equityDescRv.adapter = adapter
        // toMutableList makes a new list, so the adapter never shares the caller's source list; an
        // empty source gives an empty list.
        adapter.setNewInstance(source.toMutableList())
        bind.header.run {
            flClose.clickNoRepeat {
                dismiss()
            }
            tvDialogTitle.text = "权益说明"
        }

    }

    override fun getMinimumHeight(): Int {
        // For example, an app height of 2000 px gives a minimum of 800 px.
        return (XPopupUtils.getAppHeight(context) * 0.4f).toInt()
    }

    override fun getMaxHeight(): Int {
        // With an app height of 2000 px, the popup is capped at 1400 px.
        return (XPopupUtils.getAppHeight(context) * 0.7f).toInt()
    }

    private inner class DescAdapter :
        BaseQuickAdapter<EquityListInfo, BaseViewHolder>(R.layout.item_dialog_equity_desc) {
        override fun convert(holder: BaseViewHolder, item: EquityListInfo) {
            holder.setText(R.id.tv_titleDesc, item.powerName)
                .setText(R.id.tv_contentDesc, item.powerDescription)
        }
    }
}
