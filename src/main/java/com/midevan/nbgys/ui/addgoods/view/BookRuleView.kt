/*
 * A custom FrameLayout that edits and reports a set of goods rule records. Once its XML children
 * are inflated, it adds its own form layout and binds to it. Two radio groups show or hide
 * dependent sections, and a date-range picker stores the chosen range in specifiedTime.
 * getRuleInfo turns the form into GoodsDetailInfo records, setData fills the form from
 * GoodsBuyNoteBean records, and setUnableEdit switches to a read-only state. Both bind and the
 * listeners exist only after onFinishInflate, so no public method may be called before it.
 */
package com.midevan.nbgys.ui.addgoods.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.midevan.common.utils.DateTimeUtils
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.databinding.LayoutBookRuleBinding
import com.midevan.nbgys.entry.goods.AddGoodsBean.GoodsDetailInfo
import com.midevan.nbgys.entry.goods.GoodsInfo.GoodsBuyNoteBean
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.editTextLimit
import com.midevan.nbgys.tools.utils.ext.hideSoftInput
import com.midevan.nbgys.tools.utils.ext.parseValidTimeFormat
import com.midevan.nbgys.ui.dialog.StartEndDateDatePick

class BookRuleView: FrameLayout {
    lateinit var bind: LayoutBookRuleBinding

    constructor(context: Context):this(context, null)
    constructor(context: Context, attrs:AttributeSet?):this(context, attrs, 0)
    constructor(context: Context, attrs:AttributeSet?, defStyleAttr:Int):super(context, attrs, defStyleAttr){

    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // With this as root, inflate appends the layout after any children declared in XML, making
        // it the last child.
        inflate(context, R.layout.layout_book_rule, this)
        initView()
    }

    private fun initView() {
        // Binding the last child picks exactly the layout just inflated, not any XML-declared
        // child.
        bind = LayoutBookRuleBinding.bind(getChildAt(childCount -1))

        bind.rgValid.setOnCheckedChangeListener { group, checkedId ->
            bind.layoutSpecifiedTime.isVisible = checkedId == R.id.rb_specified_time
        }

        bind.rgRuleBook.setOnCheckedChangeListener { group, checkedId ->
            bind.layoutBookDays.isVisible = checkedId == R.id.rb_need_book
        }
        // The picker receives the bounds parsed by the most recent getValidTime call; both are
        // null until a range has been chosen or loaded.
        bind.layoutSpecifiedTime.clickNoRepeat {
            hideSoftInput(it)
            StartEndDateDatePick(context,"指定时间"){
                time ->
                    specifiedTime = time
                bind.layoutSpecifiedTime.rightText.setText(getValidTime(time))
            }.show(context,startTime,endTime)
        }

        bind.etContent.editTextLimit(1000, bind.tvContentLeft)
    }

    /**
     * Returns null after a toast when no validity or booking option is checked. Otherwise it
     * returns four records in fixed order, with detailType "8", "9", "10" and "5". The same
     * goodsDetailList is cleared and reused on every call, so a previously returned list changes
     * on the next call. Callers that keep it must copy it.
     */
    fun getRuleInfo(goodsId: String?): MutableList<GoodsDetailInfo>? {
        goodsDetailList.clear()
        if(bind.rbValidForever.isChecked){
            val detailValidity = GoodsDetailInfo()
            goodsDetailList.add(detailValidity)
            detailValidity.detailType = "8"
            detailValidity.goodsId = goodsId
            detailValidity.optionalType = "1"
            detailValidity.optionalValue = bind.etUnableDate.text.toString()
        }else if(bind.rbSpecifiedTime.isChecked){
            val timeStr = bind.layoutSpecifiedTime.rightText.text
            // The check reads the displayed text rather than specifiedTime. A range restored by
            // setData passes because that also fills the text.
            if(timeStr.isNullOrEmpty()){
                ToastUtils.showShort("请选择有效日期范围")
                return null
            }

            val detailValidity = GoodsDetailInfo()
            goodsDetailList.add(detailValidity)
            detailValidity.detailType = "8"
            detailValidity.goodsId = goodsId
            detailValidity.optionalType = "2"
            // The record's value is the raw comma-joined range, and the unable-date text travels
            // in optionalValue.
            detailValidity.value = specifiedTime
            detailValidity.optionalValue = bind.etUnableDate.text.toString()
        }else{
            ToastUtils.showShort("请选择有效期")
            return null
        }

        if(bind.rbNoBook.isChecked){
            val detailBooking = GoodsDetailInfo()
            goodsDetailList.add(detailBooking)
            detailBooking.detailType = "9"
            detailBooking.goodsId = goodsId
            detailBooking.optionalType = "4"
        }else if(bind.rbNeedBook.isChecked){
            val detailBooking = GoodsDetailInfo()
            goodsDetailList.add(detailBooking)
            detailBooking.detailType = "9"
            detailBooking.goodsId = goodsId
            detailBooking.optionalType = "5"
            // The day count is sent as raw text and is not validated here, so an empty field gives
            // an empty value.
            detailBooking.value = bind.etBookDays.text.toString()
        }else{
            ToastUtils.showShort("请选择预约规则")
            return null
        }

        // This record is added on every successful call with a fixed value, whatever state
        // rbAfterSale is in.
        val detailSale = GoodsDetailInfo()
        goodsDetailList.add(detailSale)
        detailSale.detailType = "10"
        detailSale.goodsId = goodsId
        detailSale.value = "支持未核销申请退单"
        detailSale.optionalType = "6"

       val detailContent = GoodsDetailInfo()
        goodsDetailList.add(detailContent)
        detailContent.detailType = "5"
        detailContent.goodsId = goodsId
        detailContent.value = bind.etContent.text.toString()

        return goodsDetailList
    }

    /**
     * A null list leaves the form untouched. For each detailType only the first matching record is
     * used. An optionalType outside the listed cases leaves the radios unchanged but still copies
     * optionalValue into etUnableDate.
     */
    fun setData(detailBeanList: List<GoodsBuyNoteBean>?){
        if(detailBeanList != null){
            val validityBeans = detailBeanList.filter { it.detailType == "8" }
            if(validityBeans.isNotEmpty()){
                when(validityBeans[0].optionalType){
                    "1" ->{ //永久有效
                        bind.rbValidForever.isChecked = true
                        bind.rbSpecifiedTime.isChecked = false
                        bind.layoutSpecifiedTime.isVisible = false
                    }
                    "2" ->{ //指定日期
                        bind.rbValidForever.isChecked = false
                        bind.rbSpecifiedTime.isChecked = true
                        // getValidTime also sets startTime and endTime, so a later picker opening
                        // gets the restored range.
                        bind.layoutSpecifiedTime.rightText.setText(getValidTime("${validityBeans[0].value}"))
                        bind.layoutSpecifiedTime.isVisible = true
                        // A null value becomes the string "null" here through toString().
                        specifiedTime = validityBeans[0].value.toString()
                    }
                }
                bind.etUnableDate.setText(validityBeans[0].optionalValue)
            }

            val bookingBeans = detailBeanList.filter { it.detailType == "9" }
            if(bookingBeans.isNotEmpty()){
                when(bookingBeans[0].optionalType){
                    "4" ->{ //不需要预约
                        bind.rbNoBook.isChecked = true
                        bind.rbNeedBook.isChecked = false
                        bind.layoutBookDays.isVisible = false
                    }
                    "5" ->{ //需要预约
                        bind.rbNoBook.isChecked = false
                        bind.rbNeedBook.isChecked = true
                        bind.layoutBookDays.isVisible = true
                        bind.etBookDays.setText("${bookingBeans[0].value}")
                    }
                }
            }

            val afterSaleBeans = detailBeanList.filter { it.detailType == "10" }
            // Checked exactly when at least one record has detailType "10".
            bind.rbAfterSale.isChecked = afterSaleBeans.isNotEmpty()

            val contentBeans = detailBeanList.filter { it.detailType == "5" }
            if(contentBeans.isNotEmpty()){
                bind.etContent.setText("${contentBeans[0].value}")
            }
        }
    }

    //设置不可编辑状态
    fun setUnableEdit(isUnable:Boolean){
        // The content section is recursively disabled and hidden when isUnable is true, and
        // re-enabled and shown otherwise.
        bind.layoutTop.unEditVisible(isUnable, false)
        bind.layoutTop.setUnEditContentGone()
        bind.layoutTop.setUnEditViewVisible(bind.layoutContent)
        bind.layoutContent.showStatus(!isUnable)
        bind.layoutContent.isVisible = !isUnable
    }

    /**
     * Depth-first pass that sets isEnabled on every descendant. The receiver's own enabled state
     * is left as is.
     */
    private fun View.showStatus(enabled:Boolean){
        if(this is ViewGroup){
            val childCount = this.childCount
            for(index in 0 until childCount){
                val view = this.getChildAt(index)
                if (view is ViewGroup){
                    view.showStatus(enabled)
                }
                view.isEnabled = enabled
            }
        }
    }

    /**
     * Expected to hold two yyyy-MM-dd dates joined by a comma, as getValidTime splits and parses
     * it that way.
     */
    var specifiedTime: String? = null
    private var startTime: Long? = null
    private var endTime: Long? = null
    /**
     * Splits the range at the comma, parses both halves into startTime and endTime, and returns
     * the halves reformatted and joined by "-". Null returns "" and leaves both bounds unchanged.
     */
    internal fun getValidTime(time: String?):String{
        if(time == null)return ""
        val tagList = time.split(",")

        startTime = DateTimeUtils.strToLong("yyyy-MM-dd", tagList[0])

        endTime = DateTimeUtils.strToLong("yyyy-MM-dd", tagList[1])

        return tagList[0].parseValidTimeFormat() + "-"+ tagList[1].parseValidTimeFormat()
    }

    /**
     * Shared output buffer owned by getRuleInfo and returned directly to its caller.
     */
    private val goodsDetailList: MutableList<GoodsDetailInfo> = mutableListOf()
}
