/*
 * A bottom sheet that lists one spec's values as a toggle list, adds a value through AddGoodsVM,
 * and deletes a value after a confirm prompt. On confirm it hands a filtered list to action and
 * closes. The ids that were already selected are captured once at construction in chosenBefore, so
 * the confirm step can tell earlier picks from picks made in this dialog.
 */
package com.midevan.nbgys.ui.addgoods.dialog

import android.content.Context
import com.midevan.common.utils.ToastUtils
import com.midevan.common.widget.BaseBottomPopupDialog
import com.midevan.nbgys.R
import com.midevan.nbgys.databinding.DialogSkuValueChooseBinding
import com.midevan.nbgys.entry.goods.AddGoodsBean
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.init
import com.midevan.nbgys.tools.utils.ext.showTipDialog
import com.midevan.nbgys.ui.addgoods.adapter.SkuValueChooseAdapter
import com.midevan.nbgys.ui.addgoods.mvvm.AddGoodsVM
import com.lxj.xpopup.XPopup

/**
 * Picks values of one spec (spec.tradeSpecValueDtos, already chosen ones arrive selected), adds a new
 * value or deletes one. Colour cards (valueType 2) return the whole selection; other types return
 * only the values picked here, which the caller appends.
 */
class SkuValueChooseDialog(
    context: Context,
    private val vm: AddGoodsVM,
    private val spec: AddGoodsBean.SpecInfo,
    private val action: (List<AddGoodsBean.SpecInfo.SpecInfoValue>) -> Unit
) : BaseBottomPopupDialog(context) {

    private val bind by lazy { DialogSkuValueChooseBinding.bind(bottomPopupContainer) }
    /**
     * Captured before any toggle, so later changes to selected do not move it. Example: A is
     * selected and B is not; the user selects B. A colour spec then returns [A, B], and any other
     * type returns [B].
     */
    private val chosenBefore = spec.tradeSpecValueDtos?.filter { it.selected }?.map { it.id }.orEmpty()

    private val adapter by lazy {
        SkuValueChooseAdapter().apply {
            setOnItemChildClickListener { _, view, position ->
                val item = getItem(position)
                // A delete first asks for confirmation, and the row is removed only when the view
                // model reports success; on failure the list stays as it was.
                if (view.id == R.id.iv_delete) {
                    context.showTipDialog("提示", "是否删除该规格值？") {
                        vm.deleteSkuValue(item.id ?: "") { if (it) remove(item) }
                    }
                } else {
                    // Any other child click flips the item's selected flag in place and redraws
                    // only that row.
                    item.selected = !item.selected
                    notifyItemChanged(position)
                }
            }
        }
    }

    override fun getImplLayoutId() = R.layout.dialog_sku_value_choose

    override fun onCreate() {
        super.onCreate()
        bind.header.tvDialogTitle.text = spec.name
        bind.header.flClose.clickNoRepeat { dismiss() }
        bind.tvUnit.text = spec.tradeUnitDto?.unitName ?: spec.unitName
        bind.recyclerView.init(bindAdapter = adapter)
        // A spec without values gets an empty list, so the add button still has a list to append
        // to.
        adapter.setNewInstance(spec.tradeSpecValueDtos ?: mutableListOf())
        bind.btnAdd.clickNoRepeat {
            val name = bind.etContent.text.toString().trim()
            // The input is trimmed, then blank text and names already in the list are rejected
            // before any request is sent. The name check is exact and case-sensitive against the
            // names as stored.
            if (name.isEmpty()) return@clickNoRepeat ToastUtils.showShort("请输入规格值")
            if (adapter.data.any { it.name == name }) return@clickNoRepeat ToastUtils.showShort("规格值已存在")
            vm.addSkuValue(spec.id ?: "", name) { isSuccess, id ->
                if (isSuccess) {
                    // A new value arrives already selected and its id is not in chosenBefore, so
                    // confirm returns it for every valueType; the input is cleared only on
                    // success.
                    adapter.addData(AddGoodsBean.SpecInfo.SpecInfoValue(name, specId = spec.id, id = id, selected = true))
                    bind.etContent.setText("")
                }
            }
        }
        bind.btnConfirm.clickNoRepeat {
            val chosen = adapter.data.filter { it.selected && (spec.valueType == 2 || it.id !in chosenBefore) }
            // Only colour specs require at least one value; other types may call action with an
            // empty list.
            if (spec.valueType == 2 && chosen.isEmpty()) return@clickNoRepeat ToastUtils.showShort("请设置规格值")
            action(chosen)
            dismiss()
        }
    }

    companion object {
        /**
         * Builds the dialog and shows it through XPopup in one step.
         */
        fun show(context: Context, vm: AddGoodsVM, spec: AddGoodsBean.SpecInfo, action: (List<AddGoodsBean.SpecInfo.SpecInfoValue>) -> Unit) {
            XPopup.Builder(context).asCustom(SkuValueChooseDialog(context, vm, spec, action)).show()
        }
    }
}
