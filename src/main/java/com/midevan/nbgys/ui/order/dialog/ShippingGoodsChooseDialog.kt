/*
 * A bottom popup lets the user tick which order goods to ship and hands the goods list to a
 * callback on commit. Callers open it through the companion show, which builds an XPopup that
 * cannot be dragged and closes on an outside tap. Item taps and the select-all button both flip
 * isChecked on the shared beans and keep selectedCount in step. setAllChoose then derives the
 * select-all state from that count. Goods whose sendEnable() is false are never toggled.
 */
package com.midevan.nbgys.ui.order.dialog

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.midevan.common.utils.DisplayUtils
import com.midevan.common.widget.BaseBottomPopupDialog
import com.midevan.nbgys.R
import com.midevan.nbgys.databinding.DialogShippingGoodsChooseBinding
import com.midevan.nbgys.tools.utils.ext.init
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.ui.order.adapter.ShippingGoodsChooseAdapter
import com.midevan.nbgys.ui.order.data.OrderGoodsBean
import com.lxj.xpopup.XPopup

class ShippingGoodsChooseDialog(
    context: Context, var list: MutableList<OrderGoodsBean>,
    private val chooseAction: (List<OrderGoodsBean>) -> Unit
) : BaseBottomPopupDialog(context) {
    /**
     * Starts at zero, so onCreate must recount from the list before the first setAllChoose call,
     * or pre-checked items would be missed.
     */
    private var selectedCount = 0
    private val bind by lazy { DialogShippingGoodsChooseBinding.bind(bottomPopupContainer) }

    companion object {
        fun show(
            context: Context,
            list: MutableList<OrderGoodsBean>,
            chooseAction: (List<OrderGoodsBean>) -> Unit,
        ) {
            XPopup.Builder(context)
                .enableDrag(false)
                .dismissOnTouchOutside(true)
                .asCustom(
                    ShippingGoodsChooseDialog(
                        context, list, chooseAction
                    )
                )
                .show()
        }
    }

    private val adapter by lazy {
        ShippingGoodsChooseAdapter().apply {
            setOnItemClickListener { a, _, position ->
                val bean = a.getItem(position) as OrderGoodsBean
                // A disabled item ignores the tap, so neither its check state nor the count
                // changes.
                if (!bean.sendEnable()) return@setOnItemClickListener
                bean.isChecked = !bean.isChecked
                if(bean.isChecked){
                    selectedCount++
                }else{
                    selectedCount--
                }
                // For example, with 3 sendable items all ticked, the count is 3 and select-all is
                // on; unticking one drops the count to 2 and turns select-all off.
                setAllChoose()
                a.notifyItemChanged(position)
            }
        }
    }


    override fun onCreate() {
        super.onCreate()
        bind.layoutHeader.ivClose.clickNoRepeat {
            dismiss()
        }
        bind.layoutHeader.tvTitle.text = "请选择发货商品"

        bind.rvGoods.init(LinearLayoutManager(context), adapter)
        adapter.setNewInstance(list)
        selectedCount = list.filter { it.isChecked }.size
        setAllChoose()
        bind.btnAll.clickNoRepeat {
            adapter.data.forEach{
                if(it.sendEnable()){
                    it.isChecked = bind.btnAll.isChecked
                }
            }
            // When select-all is on, the count equals the number of sendable items; when it is
            // off, the count is reset to 0, since every sendable item was just cleared.
            selectedCount = if(bind.btnAll.isChecked) adapter.data.filter { it.sendEnable() }.size else 0
            adapter.notifyDataSetChanged()
        }
        bind.btnCommit.clickNoRepeat {
            // Passes the whole list, unchecked items included, so the receiver must read isChecked
            // on each bean.
            chooseAction(list)
            dismiss()
        }
    }

    private fun setAllChoose(){
        // The count > 0 check keeps select-all off when no item is sendable, where 0 == 0 would
        // otherwise tick it.
        bind.btnAll.isChecked = selectedCount == adapter.data.filter { it.sendEnable() }.size && selectedCount > 0
    }

    override fun getPopupHeight() = DisplayUtils.getScreenHeight(context) * 3  / 5

    override fun getImplLayoutId() = R.layout.dialog_shipping_goods_choose
}
