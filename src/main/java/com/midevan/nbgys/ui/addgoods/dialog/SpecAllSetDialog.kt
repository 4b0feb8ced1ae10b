/*
 * A bottom popup collects one set of market price, sell price, minimum purchase, stock and
 * stock-alert values and returns them as a SetGoodsPriceBean through the action callback. The
 * companion show builds it with XPopup's keyboard handling. onCreate sets up the fields from
 * category and goodsType. The confirm button copies each field's raw text, with no parsing or
 * checks, into the bean, invokes action, then dismisses.
 */
package com.midevan.nbgys.ui.addgoods.dialog

import android.content.Context
import androidx.core.view.isVisible
import com.midevan.common.widget.BaseBottomPopupDialog
import com.midevan.nbgys.R
import com.midevan.nbgys.databinding.DialogSpecAllSetBinding
import com.midevan.nbgys.tools.room.entity.SetGoodsPriceBean
import com.midevan.nbgys.tools.utils.ext.Font
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.isFreeGoods
import com.midevan.nbgys.tools.utils.ext.setFont
import com.lxj.xpopup.XPopup

class SpecAllSetDialog(
    context: Context,
    val category: String?,
    val goodsType: Int,
    val action:(SetGoodsPriceBean) -> Unit,
): BaseBottomPopupDialog(context) {

    override fun getImplLayoutId() = R.layout.dialog_spec_all_set

    /**
     * The binding is created on first access, which is in onCreate after super.onCreate() has set
     * up bottomPopupContainer.
     */
    private val bind by lazy {
        DialogSpecAllSetBinding.bind(bottomPopupContainer)
    }

    override fun onCreate() {
        super.onCreate()

        bind.header.tvDialogTitle.text = "请输入批量修改信息"
        bind.header.flClose.clickNoRepeat { dismiss() }
        bind.etMarketPrice.setFont(Font.D_DIN_EXP)
        bind.etSellPrice.setFont(Font.D_DIN_EXP)
        bind.etMinBuy.setFont(Font.D_DIN_EXP)
        bind.etStock.setFont(Font.D_DIN_EXP)
        bind.etStockAlert.setFont(Font.D_DIN_EXP)

        // 类目8或免费商品：起购量固定为1
        if (category == "8" || goodsType.isFreeGoods()) {
            // The field is disabled and also preset, because confirm reads the text and not the
            // enabled state, so minBuy arrives as "1".
            bind.etMinBuy.isEnabled = false
            bind.etMinBuy.setText("1")
        }

        // 免费商品不显示价格
        bind.layoutPriceTitle.isVisible = !goodsType.isFreeGoods()
        // Hidden price fields are still read on confirm, so marketPrice and sellPrice carry
        // whatever text those fields hold.
        bind.layoutPrice.isVisible = !goodsType.isFreeGoods()
        bind.btnConfirm.clickNoRepeat {
            val bean = SetGoodsPriceBean().apply {
                marketPrice = bind.etMarketPrice.text.toString()
                sellPrice = bind.etSellPrice.text.toString()
                minBuy = bind.etMinBuy.text.toString()
                num = bind.etStock.text.toString()
                num_yujing = bind.etStockAlert.text.toString()
            }

            // The callback runs before dismiss, so the caller gets the bean while the popup is
            // still open.
            action.invoke(bean)
            dismiss()
        }
    }

    companion object {

        fun show(
            context: Context,
            category: String?,
            goodsType: Int,
            action: (SetGoodsPriceBean) -> Unit
        ) {
            // autoFocusEditText and autoOpenSoftInput focus an input and raise the keyboard at
            // once, and moveUpToKeyboard lifts the popup so the fields stay visible.
            XPopup.Builder(context)
                .autoFocusEditText(true)
                .moveUpToKeyboard(true)
                .autoOpenSoftInput(true)
                .asCustom(
                    SpecAllSetDialog(
                        context,
                        category,
                        goodsType,
                        action
                    )
                )
                .show()
        }

    }
}
