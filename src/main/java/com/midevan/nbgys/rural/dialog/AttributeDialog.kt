/*
 * Shows a list of goods attributes in a bottom popup. It reuses the shared dialog_bottom_list
 * layout, hides its confirm button and lets the header close button dismiss it. The static show
 * builds the dialog through XPopup. onCreate then binds the layout, sets the title and attaches
 * AttributeAdapter before handing it a copy of attrs.
 */
package com.midevan.nbgys.rural.dialog

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.midevan.common.widget.BaseBottomPopupDialog
import com.midevan.nbgys.R
import com.midevan.nbgys.databinding.DialogBottomListBinding
import com.midevan.nbgys.rural.entry.GoodsAttributeData
import com.midevan.nbgys.tools.utils.ext.bottomDialogFixHeight
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.init
import com.lxj.xpopup.XPopup

/*
 * 参数弹框
 * */
class AttributeDialog(context: Context, var attrs: List<GoodsAttributeData>,var title: String? = "参数") :
    BaseBottomPopupDialog(context) {
    companion object {
        fun show(
            context: Context,
            attrs: List<GoodsAttributeData>,
            title: String? = "参数"
        ) {
            // asCustom wraps this dialog in XPopup, and show displays it. Callers need only a
            // Context and the data.
            XPopup.Builder(context)
                .asCustom(AttributeDialog(context, attrs,title)).show()
        }
    }

    private val adapter = AttributeAdapter()


    /**
     * The binding is lazy because bottomPopupContainer holds the inflated layout only once the
     * popup is being created.
     */
    private val bind: DialogBottomListBinding by lazy {
        DialogBottomListBinding.bind(bottomPopupContainer)
    }


    override fun onCreate() {
        super.onCreate()
        bind.header.flClose.clickNoRepeat {
            dismiss()
        }
        // The shared layout has a confirm button that this read-only list does not use.
        bind.btnConfirm.visibility = View.GONE
        bind.header.tvDialogTitle.text = title
        bind.recyclerView.init(LinearLayoutManager(context), adapter)
        // toMutableList gives the adapter its own list, so later changes by the adapter do not
        // touch attrs.
        adapter.setNewInstance(attrs.toMutableList())
    }

    override fun getPopupHeight(): Int {
        // Height comes from the shared bottomDialogFixHeight helper, not from the list length.
        return bottomDialogFixHeight(context)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_bottom_list
    }
}
