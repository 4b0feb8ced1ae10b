/*
 * Shows a bottom sheet, three quarters of the screen high, that lists picker entries with
 * multi-select checkmarks and returns the chosen ones through `action`. Entries whose name appears
 * in `currentSelectIds` start selected; each tap flips one entry's flag in place. On commit the
 * WORK_TIME type passes the selected names on to ShopWorkTimeChooseDialog, while every other type
 * calls `action` at once with comma-joined ids and names and a null BusinessTimes. Nothing is
 * delivered and the sheet stays open when no entry is selected.
 */
package com.midevan.nbgys.ui.dialog

import android.content.Context
import com.midevan.common.utils.DisplayUtils
import com.midevan.common.utils.ToastUtils
import com.midevan.common.widget.BaseBottomPopupDialog
import com.midevan.nbgys.R
import com.midevan.nbgys.databinding.DialogRecyclerChooseBinding
import com.midevan.nbgys.entry.hotel.BusinessTimes
import com.midevan.nbgys.entry.picker.CommonDialogPickerBean
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.init
import com.midevan.nbgys.ui.shop.dialog.ShopWorkTimeChooseDialog
import com.lxj.xpopup.XPopup

class CommonMulityChooseDialog(
    var mContext: Context,
    private val sourceList: List<CommonDialogPickerBean>,
    var title: String? = null,
    private val currentSelectIds: List<String>? = null,
    private val dialogType: MulityDialogType? = null,
    var time: String? = null,
    var action: (String, String, BusinessTimes?) -> Unit
) :
    BaseBottomPopupDialog(mContext) {
    /**
     * Binds the inflated sheet content lazily, so it can only be touched once the popup container
     * exists, from onCreate on.
     */
    private val bind by lazy { DialogRecyclerChooseBinding.bind(bottomPopupContainer) }
    private val adapter by lazy {
        ChooseAdapter().apply {
            // Flips the tapped entry's flag on the shared bean object and redraws only that row;
            // the commit handlers read the flags back from adapter.data.
            this.setOnItemClickListener { _, _, i ->
                this.data[i].isSelected = !this.data[i].isSelected
                notifyItemChanged(i)
            }
        }
    }

    /**
     * Integer math, e.g. a 2400 px screen gives 7200 / 4 = 1800 px.
     */
    override fun getPopupHeight() = DisplayUtils.getScreenHeight(context).times(3) / 4

    override fun getImplLayoutId() = R.layout.dialog_recycler_choose

    override fun onCreate() {
        super.onCreate()

        bind.layoutHeader.apply {
            tvTitle.text = title
            ivClose.clickNoRepeat {
                dismiss()
            }
        }
        bind.recyclerView.init(adapter = adapter)
        sourceList.forEach {
            // With null or empty `currentSelectIds` the loop changes nothing, so entries keep
            // whatever isSelected they already carried. Matching is by name, not id.
            if (!currentSelectIds.isNullOrEmpty()) {
                it.isSelected = currentSelectIds.contains(it.name)
            }
        }
        // toMutableList makes a new list but holds the same bean objects, so selection changes
        // still show in the caller's `sourceList`.
        adapter.setNewInstance(sourceList.toMutableList())
        if (dialogType == MulityDialogType.WORK_TIME) {
            bind.btnCommit.text = "下一步"
            bind.btnCommit.clickNoRepeat {
                val list = adapter.data.filter { it.isSelected }.map {
                    it.name
                }
                // `map` never yields null, so in practice this only catches the empty case.
                if (list.isNullOrEmpty()) {
                    ToastUtils.showShort("请先选择日期")
                    return@clickNoRepeat
                }
                // Selected names travel as one string, e.g. Mon and Tue become "Mon,Tue"; the
                // caller's `action` is handed on to the next dialog instead of being called here.
                ShopWorkTimeChooseDialog.show(
                    context,
                    list.joinToString(","),
                    time,
                    action = action
                )
                dismiss()
            }
        } else {
            bind.btnCommit.text = "确定"
            bind.btnCommit.clickNoRepeat {
                val selectList = adapter.data.filter { it.isSelected }
                val ids = selectList.map { it.id }
                val nameList = selectList.map {
                    it.name
                }
                if (ids.isNullOrEmpty()) {
                    ToastUtils.showShort("请先选择")
                    return@clickNoRepeat
                }
                // ids and names keep the same order, e.g. ids "3,7" pair with names "A,B".
                action(ids.joinToString(","), nameList.joinToString(","), null)
                dismiss()
            }
        }
    }

    companion object {
        fun show(
            context: Context,
            sourceList: List<CommonDialogPickerBean>,
            title: String? = null,
            currentSelectIds: List<String>? = null,
            dialogType: MulityDialogType? = null,
            time: String? = null,
            action: ((String, String, BusinessTimes?) -> Unit)
        ) {
            // moveUpToKeyboard(false) keeps the sheet from shifting when a soft keyboard opens.
            XPopup.Builder(context)
                .moveUpToKeyboard(false)
                .asCustom(
                    CommonMulityChooseDialog(
                        context,
                        sourceList, title, currentSelectIds, dialogType, time, action
                    )
                )
                .show()
        }
    }
}
