/*
 * Shows an XPopup part-shadow panel anchored above a view that lists only the combination goods
 * with at least one chosen SKU. Deleting a row asks for confirmation, then clears every SKU choice
 * on that bean, calls removeAction and drops the row from the adapter. The SKU flags are changed
 * on the same bean objects the caller passed in, so the caller sees the deselection. Closing the
 * panel, by the header button or otherwise, runs popuDismiss through onDismiss.
 */
package com.midevan.nbgys.ui.addgoods.dialog

import android.content.Context
import android.view.View
import com.midevan.nbgys.R
import com.midevan.nbgys.databinding.DialogLableShowBinding
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.dp
import com.midevan.nbgys.tools.utils.ext.init
import com.midevan.nbgys.tools.utils.ext.showTipDialog
import com.midevan.nbgys.ui.addgoods.adapter.CombinationGoodsChooseAdapter
import com.midevan.nbgys.ui.addgoods.data.CombinationGoodsBean
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.impl.PartShadowPopupView
import com.lxj.xpopup.util.XPopupUtils

class CombinationGoodsSkuChooseShowDialog(
    context: Context,
    var goodsList: List<CombinationGoodsBean>,
    private val popuDismiss: () -> Unit,
    private val removeAction: () -> Unit
) : PartShadowPopupView(context) {

    private val bind by lazy { DialogLableShowBinding.bind(attachPopupContainer) }

    /**
     * Built lazily, so the click listener is attached the first time onCreate touches the adapter.
     */
    private val adapter: CombinationGoodsChooseAdapter by lazy {
        CombinationGoodsChooseAdapter().apply {
            setDialogAdapter()
            setOnItemChildClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as CombinationGoodsBean
                if (view.id == R.id.iv_goods_delete) {
                    context.showTipDialog(
                        content = "是否确认删除？"
                    ) {
                        // Clearing isChoose is what takes these goods out of the caller's
                        // selection, because the bean is shared with goodsList.
                        item.skuList.forEach {
                            it.isChoose = false
                        }
                        // removeAction runs after the flags are cleared and before the row
                        // disappears, so the callback already sees the bean as unchosen.
                        removeAction()
                        // Removes only from the adapter's filtered copy; goodsList itself keeps
                        // the element.
                        adapter.removeAt(position)
                    }
                }
            }
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_lable_show

    override fun onCreate() {
        super.onCreate()
        bind.layoutHeader.ivClose.clickNoRepeat {
            dismiss()
        }
        bind.layoutHeader.tvTitle.text = "已选商品"
        bind.recyclerView.init(adapter = adapter)
        // For example, three goods where only one has a SKU with isChoose true give a one-row
        // list. It is copied into a mutable list so removeAt can work on it.
        val newList = goodsList.filter {
            it.skuList.any { sku -> sku.isChoose }
        }.toMutableList()
        adapter.setNewInstance(newList)

    }

    override fun onDismiss() {
        super.onDismiss()
        popuDismiss()
    }

    override fun getMaxHeight(): Int {
        // Caps the height at 75% of the app height minus 60dp. With an app height of 2000px this
        // gives 1500px minus the pixel value of 60dp.
        return (XPopupUtils.getAppHeight(context) * 0.75).toInt() - 60f.dp(context)
    }

    companion object {

        fun show(
            context: Context,
            view: View,
            goodsList: List<CombinationGoodsBean>,
            popuDismiss: () -> Unit,
            removeAction: () -> Unit
        ) {
            // With atView and PopupPosition.Top, the panel opens above the given view.
            val popu = XPopup.Builder(context)
                .atView(view)
                .popupPosition(PopupPosition.Top)
                .asCustom(CombinationGoodsSkuChooseShowDialog(context, goodsList, popuDismiss, removeAction))
            popu.show()

        }
    }


}
