/*
 * A popup attached to an anchor view lists spec options. Tapping an unselected option passes it to
 * action and closes the popup. Tapping a selected option shows a toast and leaves the popup open.
 * A delete button, shown only when showDelete is true, calls deleteAction and closes. onCreate
 * copies list into a new mutable list for the adapter, so the adapter never changes the caller's
 * list.
 */
package com.midevan.nbgys.ui.addgoods.dialog

import android.content.Context
import android.view.View
import androidx.core.view.isVisible
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.databinding.DialogAddGoodsCustomInfoBinding
import com.midevan.nbgys.entry.goods.AddGoodsBean
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.dp
import com.midevan.nbgys.tools.utils.ext.init
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.AttachPopupView

class SpecChooseDialog(
    context: Context,
    val list: List<AddGoodsBean.SpecInfo>,
    private val showDelete: Boolean,
    val action: (AddGoodsBean.SpecInfo) -> Unit,
    private val deleteAction: () -> Unit
): AttachPopupView(context) {

    override fun getImplLayoutId() = R.layout.dialog_add_goods_custom_info

    private val bind by lazy {
        DialogAddGoodsCustomInfoBinding.bind(attachPopupContainer)
    }

    override fun onCreate() {
        super.onCreate()

        bind.btnDelete.isVisible = showDelete
        bind.divider.isVisible = showDelete

        bind.btnDelete.clickNoRepeat {
            deleteAction.invoke()
            dismiss()
        }
        // adapter is declared below but is lazy, so this first use creates it along with its click
        // listener.
        bind.rvInfo.init(bindAdapter = adapter)
        adapter.setNewInstance(list.toMutableList())
    }

    /**
     * Caps the popup at 396dp, so longer lists scroll inside rvInfo.
     */
    override fun getMaxHeight() = dp(396F, context)

    private val adapter by lazy {
        CustomInfoAdapter().apply {
            setOnItemClickListener { adapter, _, position ->
                if ((adapter.getItem(position) as AddGoodsBean.SpecInfo).selected) {
                    ToastUtils.showShort("“规格项不可重复选择")
                    return@setOnItemClickListener
                }
                action((adapter.getItem(position) as AddGoodsBean.SpecInfo))
                dismiss()
            }
        }
    }

    companion object {

        /**
         * showDelete defaults to false, but deleteAction has no default, so every caller must
         * still pass one.
         */
        fun show(
            context: Context,
            v: View,
            list: List<AddGoodsBean.SpecInfo>,
            showDelete: Boolean = false,
            action: (AddGoodsBean.SpecInfo) -> Unit,
            deleteAction: () -> Unit
        ) {
            // Shifts the popup 14dp horizontally from its position attached to v.
            XPopup.Builder(context)
                .offsetX(dp(14F, context))
                .atView(v)
                .asCustom(SpecChooseDialog(context, list, showDelete, action, deleteAction)).show()
        }
    }

}
