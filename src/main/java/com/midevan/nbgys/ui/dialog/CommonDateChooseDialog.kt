/*
 * Wraps a picker-view TimePickerView in a titled dialog and sends the chosen date to
 * timeSelectAction and then to the constructor's listener. The picker is built lazily on the first
 * show, using typeList, so setType must be called before show. Confirm calls returnData, which
 * fires the builder's callback, and then dismisses; the close icon only dismisses.
 */
package com.midevan.nbgys.ui.dialog

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.midevan.nbgys.R
import com.midevan.nbgys.tools.utils.ext.getNavigationBarHeight
import java.util.Calendar
import java.util.Date

class CommonDateChooseDialog(
    context: Context,
    title: String,
    useEventBus: Boolean = true,
    isCreateLive: Boolean = false,
    timeSelectListener: (date: Date) -> Unit = {},
) {

    // This is lateinit, so if setType was never called, the first access to pickerView in show
    // throws UninitializedPropertyAccessException.
    private lateinit var typeList: BooleanArray
    // This can be set after construction and is called before timeSelectListener.
    var timeSelectAction: (date: Date) -> Unit = {}
    private val pickerView: TimePickerView by lazy {
        TimePickerBuilder(context) { date, _ ->
            timeSelectAction(date) // 将日期传递给外部设置的监听器
            timeSelectListener(date)
        }.setLayoutRes(R.layout.dialog_date_choose) { v: View ->
            val title_dialog = v.findViewById<TextView>(R.id.tv_title)
            title_dialog.text = title
            val tvSubmit = v.findViewById<TextView>(R.id.btn_confirm)
            val ivCancel = v.findViewById<ImageView>(R.id.iv_close)
            // These lambdas read pickerView only when tapped, and by then the lazy value has been
            // assigned.
            tvSubmit.setOnClickListener {
                pickerView.returnData()
                pickerView.dismiss()
            }
            ivCancel.setOnClickListener { pickerView.dismiss() }
        }
            .setType(typeList)
            .isCyclic(false)
            .setOutSideCancelable(false)
            .setItemVisibleCount(7)
            .setLineSpacingMultiplier(3f)
            .isAlphaGradient(true)
            .isCenterLabel(false)  //是否只显示中间选中项的label文字，false则每项item全部都带有label
            .setLabel("年", "月", "日", "时", "分", "秒").apply {

                // The range is computed when the picker is built, which happens at the first show
                // and not at construction. A first show at 14:00 allows dates from 14:10 up to the
                // same moment one year later.
                if (isCreateLive) {
                    val startTime = Calendar.getInstance().apply {
                        add(Calendar.MINUTE, 10)
                    }
                    val endTime = Calendar.getInstance().apply {
                        add(Calendar.YEAR, 1)
                    }
                    setRangDate(startTime, endTime)
                }

            }.build()
    }

    /**
     * 时间选择器
     * @param context 上下文
     * @param title 标题
     * @param timeSelectListener 结果回调
     */
    companion object {
        /**
         * Forwards every argument unchanged to the constructor.
         */
        fun instance(
            context: Context,
            title: String,
            useEventBus: Boolean = true,
            isCreateLive: Boolean = false,
            timeSelectListener: (date: Date) -> Unit = {},
        ): CommonDateChooseDialog {
            return CommonDateChooseDialog(
                context,
                title,
                useEventBus,
                isCreateLive,
                timeSelectListener
            )
        }
    }

    fun show(context: Context) {
        //底部导航栏适配
        val param = pickerView.dialogContainerLayout.layoutParams as FrameLayout.LayoutParams
        param.bottomMargin = getNavigationBarHeight(context)
        pickerView.dialogContainerLayout.layoutParams = param
        pickerView.show()
    }

    // This only has an effect before the first show, because after that the picker is already
    // built and keeps the old array.
    fun setType(list : BooleanArray){
        typeList = list
    }

}
