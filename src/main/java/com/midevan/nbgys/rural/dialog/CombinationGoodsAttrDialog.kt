/*
 * Shows a bottom popup listing the parts of a combination product, and tapping a row opens a
 * second popup with that row's attribute relations. The caller's list goes into the adapter in
 * onCreate, the confirm button is hidden, and the height comes from bottomDialogFixHeight.
 */
package com.midevan.nbgys.rural.dialog

import android.content.Context
import androidx.core.view.isVisible
import com.midevan.common.widget.BaseBottomPopupDialog
import com.midevan.nbgys.R
import com.midevan.nbgys.databinding.DialogBottomListBinding
import com.midevan.nbgys.rural.entry.AssemblyGoodsDetailList
import com.midevan.nbgys.tools.utils.ext.bottomDialogFixHeight
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.init
import com.lxj.xpopup.XPopup

class CombinationGoodsAttrDialog(
    context: Context, val list: List<AssemblyGoodsDetailList>
) : BaseBottomPopupDialog(context) {


    /**
     * Lazy, so the lookup first runs in onCreate, after dialog_bottom_list has been inflated into
     * bottomPopupContainer.
     */
    private val bind by lazy {
        DialogBottomListBinding.bind(bottomPopupContainer)
    }

    private val adapter by lazy {
        CombinationGoodsAdapter().apply {
            // The row is read back by position and cast to AssemblyGoodsDetailList. The cast holds
            // because onCreate only ever sets that list.
            setOnItemClickListener { adapter, _, position ->
                AttributeDialog.show(
                    context, (adapter.getItem(position) as AssemblyGoodsDetailList).tradeGoodsAttributeRelationDtos
                )
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        bind.header.tvDialogTitle.text = "组合商品参数"
        bind.header.flClose.clickNoRepeat {
            dismiss()
        }
        // The shared list layout has a confirm button, but nothing here is selected or submitted.
        bind.btnConfirm.isVisible = false
        bind.recyclerView.init(adapter = adapter)
        // setNewInstance takes a mutable list, so toMutableList builds a new one rather than
        // handing over the caller's list.
        adapter.setNewInstance(list.toMutableList())
    }

    override fun getPopupHeight(): Int = bottomDialogFixHeight(context)

    override fun getImplLayoutId(): Int = R.layout.dialog_bottom_list

    companion object {
        fun show(context: Context, list: List<AssemblyGoodsDetailList>) {
            XPopup.Builder(context)
                .autoFocusEditText(false)
                .asCustom(CombinationGoodsAttrDialog(context, list))
                .show()
        }
    }
}
