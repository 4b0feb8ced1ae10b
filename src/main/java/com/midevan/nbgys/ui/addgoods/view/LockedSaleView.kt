/*
 * Provides a form view for a goods item's sale-restriction settings. It offers three modes: no
 * restriction, one continuous window with minute precision, or a date range with a daily time
 * slot. The chosen window is kept as millisecond fields, and the daily slot is kept as the
 * "HH:mm-HH:mm" text of tvEveryDay. getData copies the form into the bean and setData fills the
 * form from it. setUnableEdit switches to a read-only summary. The binding is only created in
 * onFinishInflate, so the other public methods must run after inflation.
 */
package com.midevan.nbgys.ui.addgoods.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.midevan.common.utils.DateTimeUtils
import com.midevan.common.utils.SpannableHelper
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.databinding.LayoutLockedSaleBinding
import com.midevan.nbgys.entry.goods.AddGoodsBean
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.color
import com.midevan.nbgys.tools.utils.ext.showTimePickerDialog
import com.midevan.nbgys.ui.dialog.DatePicker

class LockedSaleView(context: Context, attr: AttributeSet) : FrameLayout(context, attr) {

    private lateinit var bind: LayoutLockedSaleBinding
    private var isUnableEdit = false

    /**
     * Picked start and end times in epoch milliseconds; 0 means not yet chosen, which getData
     * rejects for restricted modes.
     */
    private var startTime = 0L
    private var endTime = 0L
    /**
     * Seed values for the daily time dialog in "HH:mm" form; getData reads the tvEveryDay text
     * instead of these fields.
     */
    lateinit var everyDayEndTime: String
    lateinit var everyDayStartTime: String

    override fun onFinishInflate() {
        super.onFinishInflate()
        bind = LayoutLockedSaleBinding.inflate(LayoutInflater.from(context), this, true)
        initView()
    }

    private fun initView() {
        if(!isUnableEdit) {
            bind.rgAppoint.setOnCheckedChangeListener { _, checkId ->
                bind.llAppointSet.visibility = if (checkId == R.id.rb_appoint_yes) View.VISIBLE else View.GONE
            }
        }

        // Checked means a continuous window: the daily row is hidden and dates show hours and
        // minutes. Already picked times are reformatted in place so the display matches the new
        // mode.
        bind.cbContinuitySale.setOnCheckedChangeListener { _, isChecked ->
            bind.llEveryDay.visibility = if (!isChecked) View.VISIBLE else View.GONE
            val timeFormat = if (isChecked) "yyyy年MM月dd日 HH:mm" else "yyyy年MM月dd日"
            if(startTime > 0) {
                bind.tvStartDate.text = DateTimeUtils.formatTime(timeFormat, startTime)
            }
            if(endTime > 0) {
                bind.tvEndDate.text = DateTimeUtils.formatTime(timeFormat, endTime)
            }
        }

        bind.llStartDate.clickNoRepeat {
            val datePicker = DatePicker(
                context,
                "开始时间",
                startTime,
                booleanArrayOf(true, true, true, bind.cbContinuitySale.isChecked, bind.cbContinuitySale.isChecked, false)
            ) {
                startTime = it
                bind.tvStartDate.text = DateTimeUtils.formatTime(
                    if (bind.cbContinuitySale.isChecked) "yyyy年MM月dd日 HH:mm" else "yyyy年MM月dd日",
                    it
                )
            }
            datePicker.show(context)
        }

        bind.llEndDate.clickNoRepeat {
            val datePicker = DatePicker(
                context,
                "结束时间",
                endTime,
                booleanArrayOf(true, true, true, bind.cbContinuitySale.isChecked, bind.cbContinuitySale.isChecked, false)
            ) {
                endTime = it
                bind.tvEndDate.text = DateTimeUtils.formatTime(
                    if (bind.cbContinuitySale.isChecked) "yyyy年MM月dd日 HH:mm" else "yyyy年MM月dd日",
                    it
                )
            }
            datePicker.show(context)
        }

        everyDayStartTime = DateTimeUtils.getHHmm()
        everyDayEndTime = "23:59"
        bind.llEveryDay.clickNoRepeat {
            // Inside this callback, startTime and endTime are the dialog's string parameters and
            // shadow the millisecond fields. That is why the assignments use this-qualified names.
            context.showTimePickerDialog("每日售卖时间", everyDayStartTime, everyDayEndTime) { startTime, endTime, _ ->
                this.everyDayStartTime = startTime!!
                this.everyDayEndTime = endTime!!
                bind.tvEveryDay.text = "$startTime-$endTime"
            }
        }
    }

    /**
     * Maps the form to saleStatus 0 (unrestricted), 1 (continuous) or 2 (daily slot). Returns
     * false after a toast on the first missing value. In that case saleTimeDto has already been
     * replaced by an empty SaleTime.
     */
    fun getData(goodsDto: AddGoodsBean.GoodsBaseInfo): Boolean {
        //校验
        goodsDto.saleStatus = if(bind.rbAppointNo.isChecked) 0 else if(bind.cbContinuitySale.isChecked) 1 else 2
        if(goodsDto.saleStatus != 0) {  //限售
            goodsDto.saleTimeDto = AddGoodsBean.SaleTime()
            if(startTime == 0L) {
                ToastUtils.showShort("请设置限售开始时间")
                return false
            }
            if(endTime == 0L) {
                ToastUtils.showShort("请设置限售结束时间")
                return false
            }
            if(goodsDto.saleStatus == 2) { //每日时段售卖
                goodsDto.saleTimeDto!!.rangeDay = DateTimeUtils.longToStr(startTime) + ", " + DateTimeUtils.longToStr(endTime)
                // The field defaults above do not fill this text view; only the dialog callback or
                // setData does, so an untouched daily row fails here.
                if(bind.tvEveryDay.text.isNullOrEmpty()) {
                    ToastUtils.showShort("请设置每日售卖时间")
                    return false
                }
                // Expects "HH:mm-HH:mm"; for example "08:00-22:00" becomes rangeTime
                // "08:00:00,22:00:00".
                with(bind.tvEveryDay.text.toString().split("-")) {
                    goodsDto.saleTimeDto!!.rangeTime = "${setHHmmToHHmmss(this[0])},${setHHmmToHHmmss(this[1])}"
                }
            }else{
                goodsDto.saleTimeDto!!.rangeDay = DateTimeUtils.longToStr2(startTime) + ", " + DateTimeUtils.longToStr2(endTime)
            }
        }

        return true
    }

    fun setData(goodsDto: AddGoodsBean.GoodsBaseInfo?) {
        if (goodsDto != null) {
            // The radio group is only driven when editable; in read-only mode it stays hidden.
            if(!isUnableEdit) bind.rgAppoint.check(if(goodsDto.saleStatus == 0) R.id.rb_appoint_no else R.id.rb_appoint_yes)
            if(goodsDto.saleStatus != 0) {
                // Setting the checkbox fires its listener, which reformats any previously held
                // times. The rangeDay block below then overwrites both date texts with the loaded
                // values.
                bind.cbContinuitySale.isChecked = goodsDto.saleStatus == 1

                goodsDto.saleTimeDto?.also { timeDto ->
                    if(goodsDto.saleStatus == 2) {
                        timeDto.rangeTime?.let {
                            with(it.split(",")){
                                // Stored "08:00:00,22:00:00" is shown as "08:00-22:00", the same
                                // format getData splits on "-".
                                bind.tvEveryDay.text = "${setHHmmssToHHmm(this[0])}-${setHHmmssToHHmm(this[1])}"
                            }
                        }
                    }
                    timeDto.rangeDay?.also {
                        with(it.split(",")){
                            // Each rangeDay part is parsed as "yyyy-MM-dd HH:mm:ss" and becomes
                            // the new millisecond start and end.
                            startTime = DateTimeUtils.strToLong("yyyy-MM-dd HH:mm:ss", this[0])
                            endTime = DateTimeUtils.strToLong("yyyy-MM-dd HH:mm:ss", this[1])
                            bind.tvStartDate.text = DateTimeUtils.formatTime(
                                if (goodsDto.saleStatus == 1) "yyyy年MM月dd日 HH:mm" else "yyyy年MM月dd日",
                                startTime
                            )
                            bind.tvEndDate.text = DateTimeUtils.formatTime(
                                if (goodsDto.saleStatus == 1) "yyyy年MM月dd日 HH:mm" else "yyyy年MM月dd日",
                                endTime
                            )
                        }
                    }
                }
            }

            // Builds the read-only summary. Status 0 gives a two-line styled text, and the other
            // statuses give a date range. That range is suffixed with the daily slot for status 2,
            // which relies on tvEveryDay having just been filled above.
            if(goodsDto.saleStatus == 0) SpannableHelper.bind(bind.layoutTop.getUnEditContentView())
                .add("不限售").setTextColor(color(R.color.textPrimaryColor, context)).setTextSize(14)
                .add("\n").add("上架期间均可售").setTextColor(color(R.color.textThirdColor, context)).setTextSize(10).show()
            else {
                bind.layoutTop.getUnEditContentView().setTextColor(color(R.color.textSecondColor, context))
                if(goodsDto.saleStatus == 2) bind.layoutTop.getUnEditContentView().text = "${DateTimeUtils.formatTime("yyyy年MM月dd日", startTime)}-${DateTimeUtils.formatTime("yyyy年MM月dd日", endTime)}，每日${bind.tvEveryDay.text}"
                else bind.layoutTop.getUnEditContentView().text = "${DateTimeUtils.formatTime("yyyy年MM月dd日 HH:mm", startTime)}-${DateTimeUtils.formatTime("yyyy年MM月dd日 HH:mm", endTime)}"
            }
        }
    }

    /**
     * Appends zero seconds, e.g. "08:00" to "08:00:00".
     */
    private fun setHHmmToHHmmss(time: String) = "$time:00"

    /**
     * Keeps the first five characters, e.g. "08:00:00" to "08:00"; strings of five or fewer
     * characters pass through unchanged.
     */
    private fun setHHmmssToHHmm(time: String) = if(time.length > 5) time.substring(0, 5) else time

    /**
     * Read-only mode hides the mode selector and the settings panel. The flag also stops setData
     * from changing the radio group.
     */
    fun setUnableEdit(isUnable: Boolean) {
        isUnableEdit = isUnable
        bind.layoutTop.unEditVisible(isUnable, false)
        bind.rgAppoint.visibility = if (isUnable) View.GONE else View.VISIBLE
        if(isUnable) bind.llAppointSet.visibility = View.GONE
    }
}
