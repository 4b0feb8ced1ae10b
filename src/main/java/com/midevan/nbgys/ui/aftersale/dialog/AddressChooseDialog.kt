package com.midevan.nbgys.ui.aftersale.dialog

import android.content.Context
import android.content.Intent
import androidx.core.view.isVisible
import com.midevan.common.utils.DisplayUtils
import com.midevan.common.widget.BaseBottomPopupDialog
import com.midevan.nbgys.R
import com.midevan.nbgys.databinding.DialogBottomListBinding
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.init
import com.midevan.nbgys.tools.utils.ext.setOnItemClickNoRepeat
import com.midevan.nbgys.ui.mine.address.AddressAdapter
import com.midevan.nbgys.ui.mine.address.AddressEditActivity
import com.midevan.nbgys.ui.mine.data.AddressModel
import com.lxj.xpopup.XPopup

class AddressChooseDialog(context: Context,val list:MutableList<AddressModel>, val action: (String?) -> Unit) :
    BaseBottomPopupDialog(context) {
    var selectedItem: AddressModel? = null

    private var selectedIndex = 0

    companion object {
        fun show(
            context: Context,
            list: MutableList<AddressModel>,
            action: (String?) -> Unit
        ) {
            val popup = XPopup.Builder(context)
                .asCustom(AddressChooseDialog(context, list, action))
            popup.show()
        }
    }

    private val bind:DialogBottomListBinding by lazy {
        DialogBottomListBinding.bind(bottomPopupContainer)
    }
    private val adapter: AddressAdapter by lazy {
        AddressAdapter(true).apply {
            setOnItemClickNoRepeat { _, _, position ->
                val item = this.getItem(position)!!
                // Clearing the old flag keeps exactly one address marked; the flags live on the
                // model objects themselves.
                if (selectedItem != null){
                    selectedItem!!.isSelected = false
                }
                item.isSelected = true
                selectedItem = item
                // Full refresh because both the old and the new row change.
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        bind.header.run {
            tvDialogTitle.text = "请选择退货地址"
            flClose.clickNoRepeat {
                dismiss()
            }
        }
        bind.run {
            btnConfirm.text = "同意退货"
            btnConfirm.clickNoRepeat {
                // Id of the chosen address; null only when the list was empty, since one is
                // otherwise preselected.
                action(selectedItem?.id)
                dismiss()
            }
            tvAddAddress.isVisible = true
            tvAddAddress.clickNoRepeat {
                context.startActivity(Intent(context,AddressEditActivity::class.java))
                // The dialog closes rather than reloading, so a newly added address is not listed
                // here.
                dismiss()
            }
        }
        bind.recyclerView.init(adapter = adapter)
        // Start from the first address already flagged as selected.
        selectedItem = list.find {
            it.isSelected
        }
        // Fall back to the first address when none is marked as selected
        if (selectedItem == null && list.size >0){
            selectedItem = list[0]
            list[0].isSelected = true
            selectedIndex = 0
        }
        adapter.setNewInstance(list)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_bottom_list
    }

    override fun getPopupHeight(): Int {
        // Three quarters of screen height, e.g. 2000 px gives 1500 px.
        return (DisplayUtils.getScreenHeight(context) * 0.75).toInt()
    }
}
