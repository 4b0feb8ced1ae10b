/*
 * A form view for a goods item's purchase notes, made of an after-sale refund choice and two
 * required text fields. setPluckData fills the inputs and read-only text views from saved notes,
 * picked by detail type. getData turns the current inputs back into detail entries tagged with
 * those same types, and setUnableEdit switches which layout shows. The binding is created in
 * onFinishInflate, so all three methods need that to have run first.
 */
package com.midevan.nbgys.ui.addgoods.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isGone
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.databinding.LayoutPluckBuyNoteBinding
import com.midevan.nbgys.entry.goods.AddGoodsBean
import com.midevan.nbgys.entry.goods.GoodsInfo

class PluckBuyNoteView(context: Context, attr: AttributeSet?) : FrameLayout(context, attr) {

    private lateinit var bind: LayoutPluckBuyNoteBinding

    /**
     * Reused across calls: getData clears and refills it and returns this same list, so a caller
     * holding an earlier result will see it change.
     */
    private val goodsDetailList = mutableListOf<AddGoodsBean.GoodsDetailInfo>()

    override fun onFinishInflate() {
        super.onFinishInflate()
        bind = LayoutPluckBuyNoteBinding.inflate(LayoutInflater.from(context), this, true)
        initView()
    }

    /**
     * Shows a toast and returns null when the rule or usage field is empty; otherwise returns
     * three entries in the order type 10, 9, 5.
     */
    fun getData(id: String?): List<AddGoodsBean.GoodsDetailInfo>? {
        goodsDetailList.clear()
        goodsDetailList.add(AddGoodsBean.GoodsDetailInfo().apply {
            detailType = "10"
            goodsId = id
            value =
                if (bind.rbAfterSale1.isChecked) "预约使用日24:00前，支持未核销订单申请退单。" else "下单后即不支持退单"
            // Option "7" pairs with the first radio button; setPluckData reads this value back to
            // choose which button to check.
            optionalType = if (bind.rbAfterSale1.isChecked) "7" else "8"
        })
        if (!bind.etRule.text.isNullOrEmpty()) {
            goodsDetailList.add(AddGoodsBean.GoodsDetailInfo().apply {
                detailType = "9"
                goodsId = id
                value = bind.etRule.text.toString()
            })
        } else {
            ToastUtils.showShort("请输入预约规则")
            return null
        }
        if (!bind.etUseRuleNote.text.isNullOrEmpty()) {
            goodsDetailList.add(AddGoodsBean.GoodsDetailInfo().apply {
                detailType = "5"
                goodsId = id
                value = bind.etUseRuleNote.text.toString()
            })
        } else {
            ToastUtils.showShort("请输入使用说明")
            return null
        }
        return goodsDetailList
    }

    fun setPluckData(list: List<GoodsInfo.GoodsBuyNoteBean>?) {
        list?.apply {
            val reserveInfo = firstOrNull { it.detailType == "9" }
            bind.etRule.setText(reserveInfo?.value)
            val useInfo = firstOrNull { it.detailType == "5" }
            bind.etUseRuleNote.setText(useInfo?.value)
            val afterInfo = firstOrNull { it.detailType == "10" }
            bind.tvRuleEdit.text = reserveInfo?.value
            bind.tvAfterSaleEdit.text = afterInfo?.value
            bind.tvUseNoteEdit.text = useInfo?.value
            // With no type-10 entry afterInfo is null, so the second button is checked.
            bind.rgAfterSale.check(if (afterInfo?.optionalType == "7") R.id.rb_after_sale_1 else R.id.rb_after_sale_2)
        }
    }

    fun setUnableEdit(isUnable: Boolean) {
        bind.layoutTop.unEditVisible(isUnable, false)
        bind.layoutTop.setUnEditContentGone()
        bind.layoutTop.setUnEditViewVisible(bind.layoutEditStatus)
        bind.layoutAddStatus.isGone = isUnable
        // The edit-status layout is hidden whatever isUnable is.
        bind.layoutEditStatus.isGone = true
    }

    private fun initView() {

    }
}
