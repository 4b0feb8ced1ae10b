/*
 * Shows a bottom popup where the user picks a year and month, then hands the chosen time back
 * through result. The shared currentTime starts as the caller's value and is overwritten by the
 * picker's scroll and select callbacks. The confirm button passes whatever currentTime holds at
 * that moment to result and dismisses. The picker is built lazily and embedded into the dialog's
 * layout when onCreate calls timePickerView.show.
 */
package com.midevan.nbgys.ui.account.dialog

import android.content.Context
import android.graphics.Color
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.midevan.common.utils.ShapeCreator
import com.midevan.common.widget.BaseBottomPopupDialog
import com.midevan.nbgys.R
import com.midevan.nbgys.databinding.DialogJdFreightTimeBinding
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.toYMDInMillis
import com.lxj.xpopup.XPopup
import java.util.Calendar
import java.util.Date

class JDFreightTimePickerDialog(
    context: Context,
    var currentTime: Long,
    val result: (Long) -> Unit
) :
    BaseBottomPopupDialog(context) {
    /**
     * Created lazily, so the binding is made the first time onCreate touches a view.
     */
    private val bind: DialogJdFreightTimeBinding by lazy { DialogJdFreightTimeBinding.bind(bottomPopupContainer) }
    /**
     * Lower bound of the picker range: 1 January 2000, since Calendar months start at 0; the upper
     * bound is the current moment when the picker is built.
     */
    private val rangStartDate by lazy {
        Calendar.getInstance().apply {
            set(
                2000,
                0,
                1
            )
        }
    }

    companion object {
        /**
         * Back presses and outside touches are ignored, so only the confirm button or the close
         * icon can end the dialog.
         */
        fun show(context: Context, currentTime: Long, result: (Long) -> Unit) {
            XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(JDFreightTimePickerDialog(context, currentTime, result)).show()
        }
    }

    private val timePickerView: TimePickerView by lazy {
        TimePickerBuilder(context, OnTimeSelectListener { date, _ ->
            currentTime = date.toYMDInMillis()
        }).setRangDate(rangStartDate, Calendar.getInstance())
            .setDate(Calendar.getInstance().apply {
                // The wheels open at the caller's currentTime.
                time = Date(currentTime)
            })
            .setDecorView(bind.timePickerContent)
            .setLayoutRes(R.layout.layout_credit_bill_time_picker) {
            }
            // 只显示年、月
            .setType(booleanArrayOf(true, true, false, false, false, false))
            .setLabel("年", "月", null, null, null, null)
            .isDialog(false)
            .setTimeSelectChangeListener {
                // Every wheel change stores the raw epoch millis, so confirm returns the latest
                // position even if the select callback never fires.
                currentTime = it.time
            }
            .setOutSideCancelable(false)
            .build()

    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_jd_freight_time
    }

    override fun onCreate() {
        super.onCreate()
        // confirmTv
        bind.confirmTv.apply {
            ShapeCreator.create()
                .setGradientStartColor(Color.parseColor("#00DDA0"))
                .setGradientEndColor(Color.parseColor("#00CB99"))
                .setCornerRadius(6f)
                .into(this)
            // If the wheels were never moved, this returns the caller's original currentTime
            // unchanged.
            clickNoRepeat {
                result.invoke(currentTime)
                dismiss()
            }
        }
        bind.closeIv.apply {
            clickNoRepeat { dismiss() }
        }
        timePickerView.show(false)
    }
}
