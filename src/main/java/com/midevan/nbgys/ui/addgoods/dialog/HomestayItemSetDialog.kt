/*
 * Shows a bottom popup for editing one day of a homestay listing. It displays the day's date and
 * open or closed state, steps to the previous or next day, toggles the day's open state after a
 * confirmation tip, and saves price and stock. All data changes go through the caller's callbacks.
 * Day stepping asks the caller for the neighbouring DateBean and redraws only if one comes back.
 * Toggling and saving pass the date as yyyy-MM-dd, then dismiss the popup.
 */
package com.midevan.nbgys.ui.addgoods.dialog

import android.content.Context

import androidx.core.view.isVisible

import com.midevan.common.utils.DateTimeUtils
import com.midevan.common.utils.ShapeCreator
import com.midevan.common.utils.ToastUtils
import com.midevan.common.widget.BaseBottomPopupDialog
import com.midevan.nbgys.R
import com.midevan.nbgys.databinding.DialogHomestayItemSetBinding
import com.midevan.nbgys.entry.DateBean
import com.midevan.nbgys.tools.utils.ext.Font
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.color
import com.midevan.nbgys.tools.utils.ext.setFont
import com.midevan.nbgys.tools.utils.ext.showTipDialog
import com.lxj.xpopup.XPopup

class HomestayItemSetDialog(
    context: Context,
    var dateBean: DateBean,
    val isFreeGoods: Boolean,
    private var beforeDayAction: (b: DateBean) -> DateBean?,
    private var nextDayAction: (b: DateBean) -> DateBean?,
    var changeStatusAction: (date: String, open: Boolean) -> Unit,
    private var saveAction: (date: String, price: String, stock: String) -> Unit
) : BaseBottomPopupDialog(context) {
    /**
     * Bound lazily, so the view lookup happens on first access in onCreate rather than at
     * construction.
     */
    private val bind: DialogHomestayItemSetBinding by lazy { DialogHomestayItemSetBinding.bind(bottomPopupContainer) }

    override fun onCreate() {
        super.onCreate()
        bind.etStock.setFont(Font.D_DIN_EXP)
        bind.etSellPrice.setFont(Font.D_DIN_EXP)
        // For free goods the price group is hidden, and the save check below then skips the price
        // requirement.
        bind.groupPrice.isVisible = !isFreeGoods
        bind.btnSetStatus.clickNoRepeat {
            // The open flag sent is the inverse of the current state, so a day with isClosed true
            // is sent with open = true. The dismiss after this call closes this popup once the tip
            // is shown, and the confirm lambda reads dateBean when it runs.
            context.showTipDialog(if (dateBean.isClosed) "确认开启房源？" else "确认关闭房源？", "", confirm = {
                changeStatusAction(DateTimeUtils.formatTime("yyyy-MM-dd", dateBean.date.time), !dateBean.isClosed)
                dismiss()
            })
            dismiss()
        }
        bind.tvBeforeDay.clickNoRepeat {
            // A null result keeps the dialog on the current day. Otherwise dateBean is replaced,
            // so a later toggle or save acts on the new day. setData leaves the price and stock
            // fields alone, so typed text carries over.
            beforeDayAction.invoke(dateBean)?.let {
                dateBean = it
                setData(it)
            }
        }
        bind.tvNextDay.clickNoRepeat {
            nextDayAction.invoke(dateBean)?.let {
                dateBean = it
                setData(it)
            }
        }
        bind.btnSave.clickNoRepeat {
            // Only emptiness is checked, and any non-empty text is passed through unchanged. Stock
            // is required for every goods type.
            if (bind.etSellPrice.text.isNullOrEmpty() && !isFreeGoods) {
                ToastUtils.showShort("请输入价格")
                return@clickNoRepeat
            }
            if (bind.etStock.text.isNullOrEmpty()) {
                ToastUtils.showShort("请输入库存")
                return@clickNoRepeat
            }
            saveAction.invoke(
                DateTimeUtils.formatTime("yyyy-MM-dd", dateBean.date.time),
                bind.etSellPrice.text.toString(),
                bind.etStock.text.toString()
            )
            dismiss()
        }
        setData(dateBean)
    }

    /**
     * Redraws the title and status button from the given bean. A closed day gets an
     * accent-coloured outline and the open label, and an open day gets price-red with the close
     * label.
     */
    private fun setData(dateBean: DateBean) {
        bind.tvTitle.text = DateTimeUtils.formatTime("yyyy年MM月dd日", dateBean.date.time)
        ShapeCreator
            .create()
            .setStrokeWidth(1)
            .setStrokeColor(if (dateBean.isClosed) R.color.colorAccent.color(context) else R.color.text_price_red.color(context))
            .setCornerRadius(22f)
            .into(bind.btnSetStatus)
        bind.btnSetStatus.text = if (dateBean.isClosed) "开启房源" else "关闭房源"
        bind.btnSetStatus.setTextColor(if (dateBean.isClosed) R.color.colorAccent.color(context) else R.color.text_price_red.color(context))
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_homestay_item_set

    companion object {
        fun show(
            context: Context,
            dateBean: DateBean,
            isFreeGoods: Boolean,
            beforeDayAction: (b: DateBean) -> DateBean?,
            nextDayAction: (b: DateBean) -> DateBean?,
            changeStatusAction: (date: String, open: Boolean) -> Unit,
            saveAction: (date: String, price: String, stock: String) -> Unit
        ) {
            // The popup moves up with the keyboard, but the keyboard is not opened automatically
            // when it first shows.
            XPopup.Builder(context).autoFocusEditText(true)
                .moveUpToKeyboard(true)
                .autoOpenSoftInput(false)
                .asCustom(
                    HomestayItemSetDialog(
                        context,
                        dateBean,
                        isFreeGoods,
                        beforeDayAction,
                        nextDayAction,
                        changeStatusAction,
                        saveAction
                    )
                )
                .show()
        }
    }
}
