/*
 * A FrameLayout form for a rights card: it takes a card name, a validity date range, an optional
 * after-sale option and usage notes, and turns them into goods detail entries tagged by
 * detailType. setEquityData fills the inputs and read-only text views from existing entries.
 * getData checks the inputs and builds the list to submit. bind is only set in onFinishInflate, so
 * the other methods must be called after inflation.
 */
package com.midevan.nbgys.ui.addgoods.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isGone
import com.midevan.common.utils.DateTimeUtils
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.databinding.LayoutRightsCardBinding
import com.midevan.nbgys.entry.goods.AddGoodsBean
import com.midevan.nbgys.entry.goods.GoodsInfo
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.hideSoftInput
import com.midevan.nbgys.tools.utils.ext.parseValidTimeFormat
import com.midevan.nbgys.ui.dialog.StartEndDateDatePick

class RightsCardView: FrameLayout  {
    constructor(context: Context, attr: AttributeSet?) : super(context, attr)

    /**
     * Reused on every getData call and cleared at its start, so callers get this same instance
     * back, and a later call empties it.
     */
    private val goodsDetailList: MutableList<AddGoodsBean.GoodsDetailInfo> = mutableListOf()
    lateinit var bind: LayoutRightsCardBinding
    /**
     * Set by getValidTime and passed to the picker's show; both stay null until some range has
     * been formatted.
     */
    private var startTime: Long? = null
    private var endTime: Long? = null
    /**
     * Raw "start,end" string that getData sends as the detailType "8" value, while tvTime shows
     * the formatted form.
     */
    var validTime: String? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Attached to this view as root, so the binding's views become its children; done here so
        // it works when the view is declared in XML.
        bind = LayoutRightsCardBinding.inflate(LayoutInflater.from(context), this, true)
        initView()
    }

    private fun initView() {
        bind.layoutTime.clickNoRepeat {
            hideSoftInput(it)
            StartEndDateDatePick(context, "指定时间") {
                // The raw range is stored, and getValidTime updates startTime and endTime so the
                // next opening starts on this range.
                validTime = it
                bind.tvTime.text = getValidTime(it)
            }.apply {
                show(context, startTime, endTime)
            }
        }
    }

    fun setEquityData(list: List<GoodsInfo.GoodsBuyNoteBean>?) {
        // A null list leaves every field unchanged; for each detailType only the first match is
        // used, and a missing type blanks its views.
        list?.let {
            val cardName = list.firstOrNull { it.detailType == "16" }
            bind.etCardName.setText(cardName?.value)
            val time = list.firstOrNull { it.detailType == "8" }
            bind.tvTime.text = getValidTime(time?.value)
            validTime = time?.value
            val afterSale = list.firstOrNull { it.detailType == "10" }
            val useNote = list.firstOrNull { it.detailType == "5" }
            bind.etUseRuleNote.setText(useNote?.value)
            bind.tvCardNameEdit.text = cardName?.value
            bind.tvTimeEdit.text = getValidTime(time?.value)
            bind.tvAfterSaleEdit.text = afterSale?.value
            bind.tvUseNoteEdit.text = useNote?.value
        }
    }

    /**
     * Stops with a toast and null at the first empty required field, checking card name, then
     * time, then usage note; entries added before that stay in the list.
     */
    fun getData(id: String?): MutableList<AddGoodsBean.GoodsDetailInfo>? {
        goodsDetailList.clear()
        if (bind.etCardName.text.isNullOrEmpty()) {
            ToastUtils.showShort("请输入卡面名称")
            return null
        }
        goodsDetailList.add(AddGoodsBean.GoodsDetailInfo().apply {
            detailType = "16"
            goodsId = id
            value = bind.etCardName.text.toString()
        })
        // The check reads the displayed text, but the value sent is validTime.
        if (bind.tvTime.text.isNullOrEmpty()) {
            ToastUtils.showShort("请选择有效日期范围")
            return null
        }
        goodsDetailList.add(AddGoodsBean.GoodsDetailInfo().apply {
            detailType = "8"
            goodsId = id
            value = validTime
            optionalType = "2"
        })
        if (bind.rbAfterSale.isChecked) {
            goodsDetailList.add(AddGoodsBean.GoodsDetailInfo().apply {
                detailType = "10"
                goodsId = id
                value = "支持未使用过权益的订单退款"
                optionalType = "9"
            })
        }
        if (bind.etUseRuleNote.text.isNullOrEmpty()) {
            ToastUtils.showShort("请输入使用说明")
            return null
        }
        goodsDetailList.add(AddGoodsBean.GoodsDetailInfo().apply {
            detailType = "5"
            goodsId = id
            value = bind.etUseRuleNote.text.toString()
        })
        return goodsDetailList
    }

    fun setUnableEdit(isUnable: Boolean) {
        bind.layoutTop.unEditVisible(isUnable, false)
        bind.layoutTop.setUnEditContentGone()
        bind.layoutTop.setUnEditViewVisible(bind.layoutEditStatus)
        // The add-status layout is hidden only when isUnable, while the edit-status layout is
        // hidden in every case.
        bind.layoutAddStatus.isGone = isUnable
        bind.layoutEditStatus.isGone = true
    }

    // time is "start,end"; also stores both dates as the picker's preset range
    private fun getValidTime(time: String?): String {
        if (time == null) return ""
        // Expects a comma-separated pair; the two formatted parts are joined with a hyphen.
        val split = time.split(",")
        startTime = DateTimeUtils.strToLong("yyyy-MM-dd", split[0])
        endTime = DateTimeUtils.strToLong("yyyy-MM-dd", split[1])
        return "${split[0].parseValidTimeFormat()}-${split[1].parseValidTimeFormat()}"
    }

}
