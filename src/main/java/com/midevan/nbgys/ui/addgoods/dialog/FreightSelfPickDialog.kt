/*
 * Shows a bottom popup listing pickup stores and returns the ones the user checks. Tapping a row
 * flips that bean's isSelected flag and redraws the row, so several stores can be checked at once.
 * The confirm button scans the constructor list for checked beans and passes them to action. This
 * works because the adapter holds the same bean objects as that list, so the flags set on tap are
 * the ones read on confirm.
 */
package com.midevan.nbgys.ui.addgoods.dialog

import android.content.Context

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.common.utils.ToastUtils
import com.midevan.common.widget.BaseBottomPopupDialog
import com.midevan.nbgys.R
import com.midevan.nbgys.databinding.DialogRecyclerChooseBinding
import com.midevan.nbgys.entry.goods.ExpressageInfoBean
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.init
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.XPopupUtils

/**选择自提门店*/
class FreightSelfPickDialog(context: Context, val list: List<ExpressageInfoBean>, val action: (List<ExpressageInfoBean>) -> Unit) :
    BaseBottomPopupDialog(context) {

    private val bind by lazy { DialogRecyclerChooseBinding.bind(bottomPopupContainer) }
    override fun getImplLayoutId() = R.layout.dialog_recycler_choose
    /**
     * Caps the popup at three quarters of the app height, so 2000 px gives a 1500 px limit; the
     * integer cast drops any fraction.
     */
    override fun getMaxHeight() = (XPopupUtils.getAppHeight(context) * 0.75).toInt()
    override fun onCreate() {
        super.onCreate()
        bind.apply {
            layoutHeader.tvTitle.text = "自提门店"
            layoutHeader.ivClose.clickNoRepeat {
                dismiss()
            }
            bind.recyclerView.init(adapter = adapter)
            // toMutableList copies only the list and not the beans in it, so toggling a bean here
            // also changes it in the constructor list.
            adapter.setNewInstance(list.toMutableList())
            btnCommit.clickNoRepeat {
                // This local list shadows the constructor property, which is why the scan below
                // needs the this@ qualifier.
                val list = ArrayList<ExpressageInfoBean>()
                this@FreightSelfPickDialog.list.forEach {
                    if (it.isSelected){
                        list.add(it)
                    }
                }
                // With nothing checked, the toast shows, the dialog stays open and action is never
                // called.
                if (list.isEmpty()){
                    ToastUtils.showShort("请选择自提门店")
                    return@clickNoRepeat
                }
                action(list)
                dismiss()
            }
        }

    }

    private val adapter by lazy {
        ChooseAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                with(data[position]) {
                    isSelected = !isSelected
                }
                // Rebinding only the tapped row redraws its checkmark without refreshing the rest
                // of the list.
                notifyItemChanged(position)
            }
        }
    }

    inner class ChooseAdapter :
        BaseQuickAdapter<ExpressageInfoBean, BaseViewHolder>(R.layout.item_goods_category_choose) {
        override fun convert(holder: BaseViewHolder, item: ExpressageInfoBean) {
            // Trimming affects only the displayed text; the bean's name is left unchanged.
            holder.setText(R.id.tv_name, item.name.trim())
                .setVisible(R.id.iv_choose, item.isSelected)
        }

    }

    companion object {
        fun show(
            context: Context, list: List<ExpressageInfoBean>, action: (List<ExpressageInfoBean>) -> Unit,
        ) {
            XPopup.Builder(context).asCustom(FreightSelfPickDialog(context,list, action)).show()
        }
    }
}
