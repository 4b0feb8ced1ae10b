/*
 * Shows a bottom popup for setting stock or price in bulk over either a date range or a list of
 * picked dates, then hands the result to a callback. show builds the popup through XPopup.
 * onCreate first sets up the weekday price rows through setPriceType, then fills the time display
 * and wires the commit and close buttons. On commit the input is checked, an EditHotelBean is
 * filled with the values and the dates, action receives it with the set type, and the popup
 * closes.
 */
package com.midevan.nbgys.ui.addgoods.dialog

import android.content.Context
import android.view.View
import com.midevan.common.utils.DateTimeUtils
import com.midevan.common.utils.ToastUtils
import com.midevan.common.widget.BaseBottomPopupDialog
import com.midevan.nbgys.R
import com.midevan.nbgys.databinding.DialogHomestayAllSetBinding
import com.midevan.nbgys.entry.DateBean
import com.midevan.nbgys.entry.hotel.EditHotelBean
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.priceType
import com.midevan.nbgys.ui.addgoods.data.AllSetType
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.XPopupUtils

/**
 * isChooseTimePart decides which time arguments are required: when true, startTime and endTime
 * must be non-null; otherwise pointTimes must be non-null, or onCreate throws on the !! calls.
 */
class HomestayAllSetDialog(
    context: Context, var setType: AllSetType,
    private var isChooseTimePart: Boolean,
    var startTime: Long?,//起始时间
    var endTime: Long?,//结束时间
    private var pointTimes: ArrayList<DateBean>?,//时间点
    var action: (EditHotelBean, AllSetType) -> Unit
) : BaseBottomPopupDialog(context) {


    companion object {
        fun show(
            context: Context,
            setType: AllSetType,
            isChooseTimePart: Boolean,
            startTime: Long? = 0L,//起始时间
            endTime: Long? = 0L,//结束时间
            pointTimes: ArrayList<DateBean>? = null,//时间点
            action: (EditHotelBean, AllSetType) -> Unit
        ) {
            // The first edit text takes focus and opens the soft keyboard, the popup moves up
            // above it, and drag-to-dismiss is off. In range mode startTime and endTime default to
            // 0L rather than null.
            XPopup.Builder(context).autoFocusEditText(true).moveUpToKeyboard(true).autoOpenSoftInput(true).enableDrag(false)
                .asCustom(
                    HomestayAllSetDialog(context,
                        setType,
                        isChooseTimePart,
                        startTime,
                        endTime,
                        pointTimes,
                        action
                    )
                ).show()
        }
    }

    /**
     * Binds the layout already inflated into bottomPopupContainer, so it is first read in
     * onCreate, after super.onCreate.
     */
    private val bind by lazy {
        DialogHomestayAllSetBinding.bind(bottomPopupContainer)
    }

    /**
     * 默认75%的全屏
     */
    override fun getMaxHeight() =
        (XPopupUtils.getAppHeight(context) * 0.75).toInt()

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_homestay_all_set
    }


    override fun onCreate() {
        super.onCreate()
        setPriceType()

        bind.timeModel.setTimeModel(isChooseTimePart)

        if (isChooseTimePart) {
            bind.timeModel.setTimePart(startTime!!, endTime!!)
        } else {
            bind.timeModel.setTimePoint(pointTimes!!)
        }

        //确定
        bind.btnCommit.clickNoRepeat {
            val bean = EditHotelBean()
            if (setType == AllSetType.ALL_STOCK) {
                //库存
               if (bind.layoutAllDay.getContent().isNullOrEmpty())  return@clickNoRepeat ToastUtils.showShort("请输入库存")
                // Stock mode always reads the single all-day field, because the radio group is
                // hidden in that mode.
                bean.stock = bind.layoutAllDay.getContent()

            } else {
                //价格
                if (bind.rbAllDay.isChecked) {
                    // "0" marks one price for every day and "1" marks per-weekday prices.
                    bean.isDistinguish = "0"
                    //全天价
                    if (bind.layoutAllDay.getContent().isNullOrEmpty())  return@clickNoRepeat ToastUtils.showShort("请输入价格")
                    bean.price = bind.layoutAllDay.getContent()
                } else {
                    bean.isDistinguish = "1"
                    //按周
                    val strings = arrayListOf<String>(
                        bind.layoutMondayPrice.getContentDefault(),
                        bind.layoutTuesdayPrice.getContentDefault(),
                        bind.layoutWednesdayPrice.getContentDefault(),
                        bind.layoutThursdayPrice.getContentDefault(),
                        bind.layoutFridayPrice.getContentDefault(),
                        bind.layoutSaturdayPrice.getContentDefault(),
                        bind.layoutSundayPrice.getContentDefault(),
                    )
                    // The seven entries run from Monday to Sunday. Commit is refused when no entry
                    // differs from "-1", or when the first entry that differs is empty. For
                    // example, with Monday "120" and the rest "-1", the check passes. The full
                    // list is then stored, "-1" entries included.
                    if (strings.firstOrNull { it != "-1" }.isNullOrEmpty()) return@clickNoRepeat ToastUtils.showShort("请至少输入一项价格")
                    bean.priceList = strings
                }
            }

            // Range mode takes the days from DateTimeUtils.getDays, and point mode formats each
            // DateBean date as yyyy-MM-dd. A null pointTimes leaves specValueList null.
            bean.specValueList = if (isChooseTimePart) {
                DateTimeUtils.getDays(this.startTime, this.endTime)
            } else {
                this.pointTimes?.map { DateTimeUtils.formatTime("yyyy-MM-dd", it.date.time) }?.toMutableList()
            }

            // The callback runs before dismiss, so it gets the bean while the popup is still
            // showing.
            action(bean,setType)
            dismiss()

        }


        //关闭
        bind.layoutHeader.ivClose.clickNoRepeat {
            dismiss()
        }

        // The title, field label and unit all follow setType. The input type is numeric for stock
        // and decimal for price, and priceType applies to the all-day field in both modes.
        bind.layoutHeader.tvTitle.text = if (setType == AllSetType.ALL_STOCK) "修改库存" else "修改价格"
        bind.layoutAllDay.setTitleContent(if (setType == AllSetType.ALL_STOCK) "库存" else "价格")
        bind.layoutAllDay.showUnit(if (setType == AllSetType.ALL_STOCK) "间" else "元")
        if (setType == AllSetType.ALL_STOCK) bind.layoutAllDay.setInputTypeNum() else bind.layoutAllDay.setInputTypeDecimal()
        bind.layoutAllDay.getContentEd().priceType()


    }

    private fun setPriceType() {
        // The all-day/weekly choice appears only in price mode.
        bind.layoutPriceRg.visibility = if (setType == AllSetType.ALL_PRICE) View.VISIBLE else View.GONE

        bind.layoutMondayPrice.setTitleContent("周一")
        bind.layoutMondayPrice.setInputTypeDecimal()

        bind.layoutTuesdayPrice.setTitleContent("周二")
        bind.layoutTuesdayPrice.setInputTypeDecimal()

        bind.layoutWednesdayPrice.setTitleContent("周三")
        bind.layoutWednesdayPrice.setInputTypeDecimal()

        bind.layoutThursdayPrice.setTitleContent("周四")
        bind.layoutThursdayPrice.setInputTypeDecimal()

        bind.layoutFridayPrice.setTitleContent("周五")
        bind.layoutFridayPrice.setInputTypeDecimal()

        bind.layoutSaturdayPrice.setTitleContent("周六")
        bind.layoutSaturdayPrice.setInputTypeDecimal()

        bind.layoutSundayPrice.setTitleContent("周日")
        bind.layoutSundayPrice.setInputTypeDecimal()

        // Switching the radio button only swaps which inputs are visible. Commit decides the
        // branch from rbAllDay.isChecked, and values typed in the hidden inputs stay in place.
        bind.rgSetDay.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == bind.rbAllDay.id) {
                bind.layoutAllDay.visibility = View.VISIBLE
                bind.llWeek.visibility = View.GONE
            } else {
                bind.layoutAllDay.visibility = View.GONE
                bind.llWeek.visibility = View.VISIBLE
            }
        }

    }


}
