/*
 * Bottom sheet where the user picks exactly one refusal reason from a list of strings and hands it
 * to a callback. The companion show wraps it in XPopup. onCreate wires the confirm and close
 * buttons, sets the title and fills the list. Each string becomes a DeliveryRefuseReasonBean with
 * the first one checked. Row clicks move the single check mark, and confirm passes the checked
 * reason to action, then closes.
 */
package com.midevan.nbgys.ui.delivery_address.dialog

import android.content.Context
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.common.utils.ToastUtils
import com.midevan.common.widget.BaseBottomPopupDialog
import com.midevan.nbgys.R
import com.midevan.nbgys.databinding.DialogBottomListBinding
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.dp
import com.midevan.nbgys.tools.utils.ext.init
import com.midevan.nbgys.tools.utils.ext.setOnItemClickNoRepeat
import com.midevan.nbgys.ui.delivery_address.data.DeliveryRefuseReasonBean
import com.lxj.xpopup.XPopup

class RefuseReasonDialog(
    context: Context,
    private val reasons: List<String>,
    val action: (String) -> Unit,
) : BaseBottomPopupDialog(context) {

    companion object {
        fun show(
            context: Context,
            reasons: List<String>,
            action: (String) -> Unit
        ) {
            XPopup.Builder(context)
                .asCustom(
                    RefuseReasonDialog(context, reasons, action)
                )
                .show()
        }
    }

    /**
     * Bound on first use, which is in onCreate after super.onCreate().
     */
    private val bind: DialogBottomListBinding by lazy {
        DialogBottomListBinding.bind(bottomPopupContainer)
    }

    private val adapter: ReasonAdapter by lazy {
        ReasonAdapter().apply {
            setOnItemClickNoRepeat { adapter, _, position ->
                val bean = adapter.getItem(position) as DeliveryRefuseReasonBean
                // Tapping the checked row does nothing, so a row can't be unchecked and at most
                // one row stays checked.
                if (bean.isCheck) return@setOnItemClickNoRepeat
                (adapter.data as MutableList<DeliveryRefuseReasonBean>).firstOrNull { it.isCheck }?.isCheck = false
                bean.isCheck = true
                // A full refresh redraws both the old and the new row.
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        bind.btnConfirm.text = "确定"
        bind.btnConfirm.clickNoRepeat {
            // With the first row preselected, this branch is reached only when reasons is empty.
            val bean = adapter.data.firstOrNull { it.isCheck } ?: let {
                ToastUtils.showShort("请选择拒绝原因")
                return@clickNoRepeat
            }
            action.invoke(bean.reason)
            dismiss()
        }
        bind.header.flClose.clickNoRepeat {
            dismiss()
        }
        bind.header.tvDialogTitle.text = "请选择拒绝原因"
        setRecyclerView()
    }

    private fun setRecyclerView() {
        // The first reason is preselected
        val list = reasons.mapIndexedTo(ArrayList()) { index, s -> DeliveryRefuseReasonBean(s, index == 0) }
        bind.recyclerView.init(adapter = adapter)
        adapter.setNewInstance(list)
    }

    /**
     * Keeps the sheet at least 280 dp tall even when the list is short.
     */
    override fun getMinimumHeight(): Int {
        return dp(280f, context)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_bottom_list
    }

    inner class ReasonAdapter :
        BaseQuickAdapter<DeliveryRefuseReasonBean, BaseViewHolder>(R.layout.item_delivery_modify_refuse_reason) {

        override fun convert(holder: BaseViewHolder, item: DeliveryRefuseReasonBean) {
            holder.setText(R.id.tv_content, item.reason)
            // The check icon's selected state mirrors isCheck.
            holder.getView<ImageView>(R.id.iv_check).isSelected = item.isCheck
        }
    }
}
