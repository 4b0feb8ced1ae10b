/*
 * Shows the details of one equity card in a bottom popup. The caller passes the number, card name,
 * power name and count to show. onCreate writes them into the layout and lets the user copy the
 * number.
 */
package com.midevan.nbgys.ui.order.dialog

import android.content.Context
import com.midevan.common.utils.StringUtils
import com.midevan.common.utils.ToastUtils
import com.midevan.common.widget.BaseBottomPopupDialog
import com.midevan.nbgys.R
import com.midevan.nbgys.databinding.DialogEquitDetailBinding
import com.midevan.nbgys.tools.utils.ext.bottomDialogFixHeight
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.lxj.xpopup.XPopup

/**
 * 权益卡详情
 */
class EquityDetailDialog(
    context: Context,
    val id: String?,
    val no: String?,
    private var cardName: String?,
    private val powerName: String?,
    val count: Int?,
) : BaseBottomPopupDialog(context) {
    /**
     * Lazily bound on first use in onCreate.
     */
    private val bind: DialogEquitDetailBinding by lazy { DialogEquitDetailBinding.bind(bottomPopupContainer) }

    companion object {
        fun show(context: Context, id: String?,
                 no: String?,
                 cardName: String?,
                 powerName: String?,
                 count: Int?,) {

            XPopup.Builder(context)
                .asCustom(EquityDetailDialog(context,id,no,cardName,powerName,count))
                .show()
        }
    }

    override fun getImplLayoutId() = R.layout.dialog_equit_detail

    override fun onCreate() {
        super.onCreate()
        bind.header.run {
            tvDialogTitle.text = "权益卡详情"
            flClose.clickNoRepeat {
                dismiss()
            }
        }
        bind.run {
            tvOrderNo.text=no
            tvCardName.text=cardName
            tvPower.text=powerName
            // The count goes into a string template as it is, so 3 gives "抵扣3次" and a null count
            // gives "抵扣null次".
            tvCount.text="抵扣${count}次"
            tvCopy.clickNoRepeat {
                // Copies the same no that tvOrderNo displays, then confirms with a short toast.
                StringUtils.copyContent(context, no)
                ToastUtils.showShort("已复制")
            }
        }


    }

    /**
     * The height comes from bottomDialogFixHeight for this context, not from the content.
     */
    override fun getPopupHeight(): Int = bottomDialogFixHeight(context)
}
