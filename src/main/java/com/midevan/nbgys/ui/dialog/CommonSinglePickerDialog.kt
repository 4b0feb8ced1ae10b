/*
 * Shows a bottom popup with one non-cyclic wheel of item names and, on confirm, passes the
 * selected bean to the caller's callback and closes. The companion show builds the dialog through
 * XPopup. onCreate then binds the inflated layout, sets up the wheel and loads sourceList into the
 * inner adapter. The adapter keeps sourceList's order, so a wheel index maps straight to a
 * sourceList index.
 */
package com.midevan.nbgys.ui.dialog

import android.content.Context
import com.contrarywind.adapter.WheelAdapter
import com.midevan.common.widget.BaseBottomPopupDialog
import com.midevan.nbgys.R
import com.midevan.nbgys.databinding.DialogSinglePickerCommonBinding
import com.midevan.nbgys.entry.picker.CommonDialogPickerBean
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.XPopupUtils

class CommonSinglePickerDialog(
    val mContext: Context, private val sourceList: List<CommonDialogPickerBean>,
    val title: String? = null,
    val action: (CommonDialogPickerBean) -> Unit
) : BaseBottomPopupDialog(mContext) {



    /**
     * Caps the popup at three quarters of the app height; for example, an app height of 2000 px
     * gives 1500 px.
     */
    override fun getMaxHeight(): Int = (XPopupUtils.getAppHeight(mContext) * .75).toInt()

    private lateinit var bind: DialogSinglePickerCommonBinding

    override fun onCreate() {
        super.onCreate()

        // Takes the last child view as the root of the layout from getImplLayoutId.
        bind = DialogSinglePickerCommonBinding.bind(getChildAt(childCount-1))
        bind.dialogBottomCommonTitle.tvDialogTitle.text = title

        bind.dialogBottomCommonTitle.flClose.clickNoRepeat { dismiss() }

        bind.pickerContent.setCyclic(false)

        bind.pickerContent.setItemsVisibleCount(5)
        bind.pickerContent.setTextSize(16f)

        // The adapter field is set at construction, so it already exists by the time onCreate
        // runs.
        adapter.setData(sourceList)
        bind.pickerContent.adapter = adapter
        bind.pickerContent.setLineSpacingMultiplier(3.0f)
        bind.tvConfirm.setOnClickListener {
            // Uses the wheel's current position as an index into sourceList, which works because
            // the adapter holds the same items in the same order.
            action(sourceList[bind.pickerContent.currentItem])
            dismiss()
        }
    }

    private val adapter = PickerAdapter()

    override fun getImplLayoutId() = R.layout.dialog_single_picker_common

    inner class PickerAdapter : WheelAdapter<String> {
        private var list = mutableListOf<CommonDialogPickerBean>()
        override fun getItemsCount(): Int {
            return list.size
        }

        /**
         * Clears the list before adding, so calling this more than once replaces the items instead
         * of adding duplicates.
         */
        fun setData(newData: List<CommonDialogPickerBean>) {
            list.clear()
            list.addAll(newData)
        }

        override fun getItem(index: Int): String {
            return list[index].name
        }

        override fun indexOf(o: String): Int {
            return -1
        }
    }

    companion object {
        fun show(
            context: Context,
            sourceList: List<CommonDialogPickerBean>,
            title: String? = null,
            action: (CommonDialogPickerBean) -> Unit
        ) {
            XPopup.Builder(context)
                .moveUpToKeyboard(false)
                .asCustom(
                    CommonSinglePickerDialog(
                        context,
                        sourceList, title, action
                    )
                ).show()
        }
    }

}
