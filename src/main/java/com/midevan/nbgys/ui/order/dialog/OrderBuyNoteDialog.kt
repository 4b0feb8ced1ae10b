/*
 * Shows a bottom dialog listing the purchase notes of one sub-order. initView binds the list
 * layout, sets the title, hides the confirm button, wires the close control and attaches the
 * adapter to the recycler view. initData asks the view model for the notes of subOrderId and fills
 * the adapter with the result. The dialog height comes from bottomDialogFixHeight.
 */
package com.midevan.nbgys.ui.order.dialog

import android.view.View
import androidx.fragment.app.viewModels
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseDialogFragment
import com.midevan.nbgys.databinding.DialogBottomListBinding
import com.midevan.nbgys.tools.utils.ext.bottomDialogFixHeight
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.init
import com.midevan.nbgys.ui.order.adapter.BuyNoteAdapter
import com.midevan.nbgys.ui.order.mvvm.OrderViewModel

//<editor-fold desc="订单采购单">
class OrderBuyNoteDialog(
    val title: String,
    private val subOrderId: String
): BaseDialogFragment(R.layout.dialog_bottom_list){

    /**
     * Set in initView; reading it before then throws.
     */
    private lateinit var bind: DialogBottomListBinding
    private val vm: OrderViewModel by viewModels()
    private val adapter by lazy { BuyNoteAdapter() }

    override fun initView(view: View) {
        super.initView(view)
        bind = DialogBottomListBinding.bind(view)
        bind.header.tvDialogTitle.text = title
        bind.btnConfirm.run{
            // The confirm button stays hidden, so its dismiss handler only matters if the button
            // is shown again.
            visibility = View.GONE
            clickNoRepeat { dismiss() }
        }
        bind.header.flClose.clickNoRepeat {
            dismiss()
        }

        bind.recyclerView.init(adapter = adapter)
    }

    override fun initData() {
        super.initData()

        // The callback replaces the adapter's data with a mutable copy of the returned list, so
        // each result overwrites the previous one.
        vm.getGoodsBuyNote(subOrderId) {
            adapter.setNewInstance(it.toMutableList())
        }
    }

    override fun getHeight(): Int {
        return bottomDialogFixHeight(requireContext())
    }
}
//</editor-fold>
