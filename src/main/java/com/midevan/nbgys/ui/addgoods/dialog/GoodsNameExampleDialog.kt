/*
 * Shows a bottom popup whose example content comes entirely from its layout. onCreate only sets
 * the header title and closes the popup when the close area is clicked.
 */
package com.midevan.nbgys.ui.addgoods.dialog

import android.content.Context

import com.midevan.common.widget.BaseBottomPopupDialog
import com.midevan.nbgys.R
import com.midevan.nbgys.databinding.DialogGoodsNameExampleBinding
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.lxj.xpopup.XPopup

/**商品名称示例
 *
 */
class GoodsNameExampleDialog(context: Context) : BaseBottomPopupDialog(context) {

    private val bind by lazy {
        DialogGoodsNameExampleBinding.bind(bottomPopupContainer)
    }

    override fun getImplLayoutId() = R.layout.dialog_goods_name_example
    override fun onCreate() {
        super.onCreate()
        bind.header.apply {
            tvDialogTitle.text = "示例"
            flClose.clickNoRepeat { dismiss() }
        }


    }

    companion object {
        fun show(
            context: Context,
        ) {
            // Callers need only a context; each call builds a new dialog instance and shows it.
            XPopup.Builder(context).asCustom(GoodsNameExampleDialog(context)).show()
        }
    }
}
