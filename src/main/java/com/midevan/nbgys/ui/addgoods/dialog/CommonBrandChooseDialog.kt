/*
 * Shows a bottom popup for choosing one public brand. Before filling the list, onCreate clears the
 * first item already flagged as selected in the caller's list. It then flags the brand whose id
 * equals selected.publicBrandId and stores that row's position in selectedIndex. Tapping a row
 * toggles it: tapping the flagged row unflags it, and tapping another row moves the flag and
 * refreshes both rows. Confirm passes the flagged bean, or null, to the callback and dismisses.
 */
package com.midevan.nbgys.ui.addgoods.dialog

import android.content.Context
import com.midevan.common.widget.BaseBottomPopupDialog
import com.midevan.nbgys.R
import com.midevan.nbgys.databinding.DialogBottomListBinding
import com.midevan.nbgys.entry.goods.BrandPublicBean
import com.midevan.nbgys.entry.goods.GoodsBrandBean
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.init
import com.midevan.nbgys.tools.utils.ext.setOnItemClickNoRepeat
import com.midevan.nbgys.ui.addgoods.adapter.BrandChooseAdapter
import com.lxj.xpopup.XPopup

class CommonBrandChooseDialog(
    context: Context,
    private val list: ArrayList<GoodsBrandBean>,
    private val selected: BrandPublicBean?,
    private val confirm: (GoodsBrandBean?) -> Unit
) : BaseBottomPopupDialog(context) {

    /**
     * Position of the flagged row, or -1 when no row is flagged. It is used only to refresh the
     * previously selected row.
     */
    private var selectedIndex = -1

    private val bind by lazy { DialogBottomListBinding.bind(bottomPopupContainer) }

    private val adapter: BrandChooseAdapter by lazy {
        BrandChooseAdapter().apply {
            setOnItemClickNoRepeat { adapter, view, position ->
                val selected = (adapter.data as MutableList<GoodsBrandBean>).firstOrNull {  it.isSelected }
                val item = adapter.getItem(position) as GoodsBrandBean
                // Tapping the already selected brand unselects it, so the user can end up with no
                // brand.
                if (selected?.id == item.id) {
                    item.isSelected = false
                    selectedIndex = -1
                } else {
                    selected?.isSelected = false
                    // For example, with row 2 flagged, tapping row 5 clears and refreshes row 2,
                    // flags row 5 and sets selectedIndex to 5.
                    if (selectedIndex != -1) {
                        adapter.notifyItemChanged(selectedIndex)
                    }
                    item.isSelected = true
                    selectedIndex = position
                }
                adapter.notifyItemChanged(position)
            }
        }
    }


    override fun getImplLayoutId(): Int = R.layout.dialog_bottom_list

    override fun onCreate() {
        super.onCreate()
        bind.header.flClose.clickNoRepeat { dismiss() }
        bind.header.tvDialogTitle.text = "请选择公用品牌"
        bind.btnConfirm.clickNoRepeat {
            // Passes null to confirm when no brand is flagged.
            val select = adapter.data.firstOrNull {
                it.isSelected
            }
            confirm(select)
            dismiss()
        }
        bind.recyclerView.init(adapter = adapter)
        val select = list.firstOrNull {
            it.isSelected
        }
        select?.isSelected = false
        val selectBean = list.firstOrNull {
            it.id == selected?.publicBrandId
        }
        selectBean?.isSelected = true
        // If nothing was flagged, firstOrNull gives null and indexOf(null) gives -1.
        selectedIndex = list.indexOf(list.firstOrNull {
            it.isSelected
        })
        adapter.setNewInstance(list)
    }

    companion object {
        fun show(
            context: Context,
            list: ArrayList<GoodsBrandBean>,
            selected: BrandPublicBean?,
            confirm: (GoodsBrandBean?) -> Unit
        ) {
            XPopup.Builder(context)
                .asCustom(CommonBrandChooseDialog(context, list, selected, confirm))
                .show()
        }
    }
}
