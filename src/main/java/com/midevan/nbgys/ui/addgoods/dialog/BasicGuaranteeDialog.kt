/*
 * Shows a bottom popup that lists the basic guarantee beans the caller passes in. Tapping a row
 * flips that bean's chosen flag and redraws the row. The confirm button hands the adapter's list
 * to the callback and then closes. The list is only loaded into the adapter when onCreate runs,
 * and the toggles change the caller's bean objects directly.
 */
package com.midevan.nbgys.ui.addgoods.dialog

import android.content.Context
import com.midevan.common.widget.BaseBottomPopupDialog
import com.midevan.nbgys.R
import com.midevan.nbgys.databinding.DialogBottomListBinding
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.init
import com.midevan.nbgys.tools.utils.ext.setOnItemClickNoRepeat
import com.midevan.nbgys.ui.addgoods.adapter.BasicGuaranteeAdapter
import com.midevan.nbgys.ui.addgoods.data.BasicGuaranteeBean
import com.lxj.xpopup.XPopup

class BasicGuaranteeDialog(
    context: Context,
    private val guarantees: MutableList<BasicGuaranteeBean>,
    val action: (MutableList<BasicGuaranteeBean>) -> Unit,
) : BaseBottomPopupDialog(context) {
    companion object {
        fun show(
            context: Context,
            guarantees: MutableList<BasicGuaranteeBean>,
            action: (MutableList<BasicGuaranteeBean>) -> Unit
        ) {
            XPopup.Builder(context)
                .asCustom(BasicGuaranteeDialog(context, guarantees, action))
                .show()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_bottom_list
    }

    /**
     * The binding is built lazily from bottomPopupContainer, so it must first be touched after the
     * popup has inflated dialog_bottom_list, which onCreate guarantees.
     */
    private val bind by lazy { DialogBottomListBinding.bind(bottomPopupContainer) }
    private val adapter by lazy {
        BasicGuaranteeAdapter().apply {
            // A tap toggles only the tapped bean and refreshes only that position; other rows are
            // left alone, so any number of items can be chosen at once.
            setOnItemClickNoRepeat { adapter, view, position ->
                val bean = adapter.getItem(position) as BasicGuaranteeBean
                bean.isChoose = !bean.isChoose
                adapter.notifyItemChanged(position)
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        bind.header.apply {
            flClose.clickNoRepeat {
                dismiss()
            }
            tvDialogTitle.setText("基础保障")
        }
        bind.btnConfirm.clickNoRepeat {
            // The whole list is passed, chosen and unchosen beans alike, so the receiver must
            // filter by isChoose.
            action(adapter.data)
            dismiss()
        }
        setDataView()
    }

    private fun setDataView() {
        bind.recyclerView.init(adapter = adapter)
        adapter.setNewInstance(guarantees)
    }

}
