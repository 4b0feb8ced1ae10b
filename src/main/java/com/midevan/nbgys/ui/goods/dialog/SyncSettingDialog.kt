/*
 * Bottom popup that has the user pick one of two options, held in a boolean that defaults to true.
 * Tapping either row sets it and refreshes both icons. Confirm passes the value to the callback,
 * then dismisses. Cancel and close only dismiss.
 */
package com.midevan.nbgys.ui.goods.dialog

import android.content.Context
import android.view.View
import com.midevan.common.widget.BaseBottomPopupDialog
import com.midevan.nbgys.R
import com.midevan.nbgys.databinding.DialogSyncSettingBinding
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.lxj.xpopup.XPopup

class SyncSettingDialog(context: Context, private val action: (isUp: Boolean) -> Unit) :
    BaseBottomPopupDialog(context) {


    /**
     * Built lazily on first use in onCreate, from the base popup's container.
     */
    private val bind: DialogSyncSettingBinding by lazy { DialogSyncSettingBinding.bind(bottomPopupContainer as View) }


    private var isPublishGoods = true
    override fun onCreate() {
        super.onCreate()
        bind.layoutTitle.tvDialogTitle.text = "同步商品"
        bind.layoutTitle.flClose.clickNoRepeat { dismiss() }
        // Syncs the icons with the default before any tap.
        setPublishStatus()
        bind.layoutPublishYes.clickNoRepeat {
            isPublishGoods = true
            setPublishStatus()
        }
        bind.layoutPublishNo.clickNoRepeat {
            isPublishGoods = false
            setPublishStatus()
        }
        bind.btnCancel.clickNoRepeat { dismiss() }
        bind.btnConfirm.clickNoRepeat {
            action.invoke(isPublishGoods)
            dismiss()
        }
    }

    /**
     * Exactly one icon stays selected, mirroring isPublishGoods.
     */
    private fun setPublishStatus() {
        bind.ivPublishYes.isSelected = isPublishGoods
        bind.ivPublishNo.isSelected = !isPublishGoods

    }

    override fun getImplLayoutId(): Int = R.layout.dialog_sync_setting

    companion object {
        /**
         * Wraps a new dialog in an XPopup builder and shows it.
         */
        fun show(context: Context, action: (isUp: Boolean) -> Unit) {
            XPopup.Builder(context)
                .asCustom(SyncSettingDialog(context, action))
                .show()
        }
    }
}
