/*
 * Shows a fixed bottom popup of shipping notes. The companion show builds it through XPopup.
 * onCreate sets the header title and makes the header close icon and the confirm button both just
 * dismiss the popup.
 */
package com.midevan.nbgys.ui.order.dialog

import android.content.Context
import com.midevan.common.widget.BaseBottomPopupDialog
import com.midevan.nbgys.R
import com.midevan.nbgys.databinding.DialogAdoptionShippingNoteBinding
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.lxj.xpopup.XPopup

class AdoptionShippingNoteDialog(context: Context) : BaseBottomPopupDialog(context) {
    /**
     * Lazily binds to bottomPopupContainer on first access, which happens in onCreate after
     * super.onCreate().
     */
    private val bind: DialogAdoptionShippingNoteBinding by lazy { DialogAdoptionShippingNoteBinding.bind(bottomPopupContainer) }

    companion object {
        fun show(context: Context){
            XPopup.Builder(context)
                .asCustom(AdoptionShippingNoteDialog(context))
                .show()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_adoption_shipping_note
    override fun onCreate() {
        super.onCreate()
        bind.run {
            layoutHeader.ivClose.clickNoRepeat {
                dismiss()
            }
            layoutHeader.tvTitle.text="发货须知"
            btnConfirm.clickNoRepeat{
               dismiss()
            }
        }

    }


}
