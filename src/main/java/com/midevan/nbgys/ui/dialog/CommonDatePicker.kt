/*
 * Shows a date-range dialog. The user taps the start or end label, then scrolls the wheel, and
 * each wheel change writes the formatted date and its millis into the targeted label and into the
 * matching optional external TextView. Confirm requires both dates, with start not after end, and
 * then passes them and tag to the listener. If no listener is given, the context is used when it
 * implements OnDateResultListener.
 */
package com.midevan.nbgys.ui.dialog

import android.content.Context
import android.widget.TextView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.R
import java.text.SimpleDateFormat
import java.util.Calendar

class CommonDatePicker(
    var mContext: Context,
    var title: String? = null,
    private var startTimeView: TextView? = null,
    private var endTimeView: TextView? = null,
    var tag: String? = null,
    var listener: OnDateResultListener? = null
) {
    var targetView: TextView? = null
    /**
     * The output has year, then 年, then month, then 月, then a two-digit day, with no character
     * after the day.
     */
    private val dateFormat = SimpleDateFormat("yyyy年MM月dd")
    /**
     * A value of 0 means not chosen yet, and confirm rejects the range while either stamp is 0.
     */
    private var startTimeStamp = 0L
    private var endTimeStamp = 0L

    /**
     * A listener passed in explicitly takes precedence over the context.
     */
    init {
        if (listener == null) {
            listener = mContext as? OnDateResultListener
        }
    }


    fun show() {
        val lastCal = Calendar.getInstance()
        val currCal = Calendar.getInstance()
        // Calendar's leniency rolls overflowing months into the next year: month index 9 (October)
        // plus 6 gives 15, which becomes April of the next year.
        lastCal.set(currCal.get(Calendar.YEAR), currCal.get(Calendar.MONTH)+6, currCal.get(Calendar.DAY_OF_MONTH) )
        // The final-selection callback is empty; values are only captured through the change
        // listener below.
        val datepicker = TimePickerBuilder(mContext) { date, _ ->

        }.setLayoutRes(R.layout.dialog_date_picker_common) { _ ->

        }.isCyclic(false)
            .setLineSpacingMultiplier(2.6f)
            .setRangDate(currCal, lastCal)
            .setOutSideCancelable(false)
            .setItemVisibleCount(4)
            .setTimeSelectChangeListener { date ->
                targetView?.let {

                    var mtargetView = it



                    // Before either label is tapped, targetView is null, so scrolling records
                    // nothing.
                    when (mtargetView.id) {
                        R.id.tv_chooseEndDate -> {

                            endTimeStamp = date.time

                            mtargetView.text = dateFormat.format(date)
                            endTimeView?.text = mtargetView.text
                            endTimeView?.tag = endTimeStamp
                        }
                        // Only the two label ids are handled; any other target is ignored.
                        R.id.tv_chooseStartDate -> {
                            startTimeStamp = date.time
                            mtargetView.text = dateFormat.format(date)
                            startTimeView?.text = mtargetView.text
                            startTimeView?.tag = startTimeStamp
                        }
                    }
                }
            }
            .build()



        (datepicker.findViewById(R.id.tv_dialog_title) as TextView).text = title
        datepicker.findViewById(R.id.fl_close).setOnClickListener {
            datepicker.dismiss()
        }
        datepicker.findViewById(R.id.tv_confirm).setOnClickListener {


            if (startTimeStamp == 0L || endTimeStamp == 0L) {
                ToastUtils.showShort("请选择日期")
            } else if (startTimeStamp > endTimeStamp){
                ToastUtils.showShort("日期有误，请更改")
            }else{

                listener?.onDateResult(startTimeStamp, endTimeStamp, tag)
                datepicker.dismiss()
            }
        }
        // Tapping a label only chooses which stamp the next wheel change updates; it does not
        // record a date by itself.
        datepicker.findViewById(R.id.tv_chooseStartDate).setOnClickListener {
            targetView = (it as? TextView)
        }
        datepicker.findViewById(R.id.tv_chooseEndDate).setOnClickListener {
            targetView = (it as? TextView)
        }
        datepicker.show()
    }


    interface OnDateResultListener {
        fun onDateResult(startTimeStamp: Long, endTimeStamp: Long, tag: String?)
    }
}
