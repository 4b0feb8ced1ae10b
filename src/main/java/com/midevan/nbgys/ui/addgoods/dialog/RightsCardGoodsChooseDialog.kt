/*
 * Lists the chosen rights goods in a shadowed popup anchored above a view, with a delete button on
 * each row and a clear-all button. The caller's list is edited in place: deleting or clearing sets
 * isSelected to false, removes the items from that same list and calls removeAction so the caller
 * can refresh. The popup dismisses itself once the list is empty. The companion show anchors the
 * popup and forwards its show and dismiss events to optional callbacks.
 */
package com.midevan.nbgys.ui.addgoods.dialog

import android.content.Context
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.nbgys.R
import com.midevan.nbgys.databinding.DialogLableShowBinding
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.dp
import com.midevan.nbgys.tools.utils.ext.init
import com.midevan.nbgys.tools.utils.ext.setOnItemChildClickNoRepeat
import com.midevan.nbgys.tools.utils.ext.showTipDialog
import com.midevan.nbgys.ui.addgoods.adapter.helper.setRightsGoodsItemView
import com.midevan.nbgys.ui.addgoods.data.EquityGoodsBean
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.impl.PartShadowPopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.lxj.xpopup.util.XPopupUtils

class RightsCardGoodsChooseDialog(
    context: Context,
    val list: MutableList<EquityGoodsBean>,
    private val removeAction: () -> Unit
) : PartShadowPopupView(context) {

    /**
     * Inside apply, list resolves to the dialog's list, which is the one given to setNewInstance.
     * Removing from it and calling notifyItemRemoved keeps the rows in step. Deleting index 1 of
     * three leaves two rows and the popup open; deleting the last row dismisses it.
     */
    private val adapter: GoodsAdapter by lazy {
        GoodsAdapter().apply {
            setOnItemChildClickNoRepeat { _, view, position ->
                when (view.id) {
                    R.id.iv_delete -> {
                        list[position].isSelected = false
                        this@RightsCardGoodsChooseDialog.list.removeAt(position)
                        notifyItemRemoved(position)
                        removeAction.invoke()
                        if (list.isEmpty()) dismiss()
                    }
                }
            }
        }
    }

    /**
     * 75% of the app height minus dp(60f, context): a 2000 px app height gives 1500 before the
     * subtraction.
     */
    override fun getMaxHeight(): Int {
        return (XPopupUtils.getAppHeight(context) * 0.75).toInt() - dp(60f, context)
    }

    private val bind: DialogLableShowBinding by lazy {
        DialogLableShowBinding.bind(attachPopupContainer)
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_lable_show

    override fun onCreate() {
        super.onCreate()
        bind.layoutHeader.ivClose.clickNoRepeat {
            dismiss()
        }
        bind.layoutHeader.tvTitle.text = "已选权益商品"
        bind.recyclerView.init(adapter = adapter)
        // The caller's list object itself is handed to the adapter, so removals made through list
        // are what the rows show.
        adapter.setNewInstance(list)
        bind.btnOperate.visibility = View.VISIBLE
        bind.btnOperate.text = "清空已选"
        // The items are cleared only inside the confirm dialog's callback. isSelected is reset on
        // every item before clearing, so the caller's objects no longer count as chosen.
        bind.btnOperate.clickNoRepeat {
            context.showTipDialog(message = "确认清空?") {
                list.forEach {
                    it.isSelected = false
                }
                list.clear()
                removeAction.invoke()
                dismiss()
            }
        }
    }


    /**
     * Declared inner so it belongs to the dialog. Each row is drawn by setRightsGoodsItemView on
     * layout_goods, and registering iv_delete routes its taps to the child-click handler above.
     */
    inner class GoodsAdapter :
        BaseQuickAdapter<EquityGoodsBean, BaseViewHolder>(R.layout.item_rights_card_goods_choose) {
        init {
            addChildClickViewIds(R.id.iv_delete)
        }

        override fun convert(holder: BaseViewHolder, item: EquityGoodsBean) {
            setRightsGoodsItemView(holder.getView<View>(R.id.layout_goods), item)
        }

    }

    companion object {
        fun show(
            context: Context,
            view: View,
            list: MutableList<EquityGoodsBean>,
            removeAction: () -> Unit,
            popupShow: (() -> Unit)? = null,
            popupDismiss: (() -> Unit)? = null,
        ) {
            // PopupPosition.Top places the popup above view. popupShow and popupDismiss may be
            // null and run on XPopup's show and dismiss events.
            XPopup.Builder(context)
                .atView(view)
                .popupPosition(PopupPosition.Top)
                .setPopupCallback(object : SimpleCallback() {
                    override fun onDismiss(popupView: BasePopupView) {
                        popupDismiss?.invoke()
                    }

                    override fun onShow(popupView: BasePopupView) {
                        popupShow?.invoke()
                    }
                })
                .asCustom(RightsCardGoodsChooseDialog(context, list, removeAction=removeAction))
                .show()
        }
    }

}
