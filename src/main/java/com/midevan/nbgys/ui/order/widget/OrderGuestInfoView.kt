/*
 * Shows a hotel order's stay: the check-in and check-out dates with weekdays, the number of
 * nights, and the guest's identity number. The binding is inflated in onFinishInflate, and setDate
 * fills it afterwards. setDate always makes the check-in block visible. It writes the texts only
 * when hotel info is given, so a null argument leaves the block showing whatever text it had
 * before.
 */
package com.midevan.nbgys.ui.order.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.midevan.common.utils.SpannableHelper
import com.midevan.nbgys.databinding.LayoutOrderGuestInfoBinding
import com.midevan.nbgys.entry.store.TradeOrderHotelVo
import com.midevan.nbgys.tools.utils.ext.setMediumStyle
import com.midevan.nbgys.tools.utils.ext.long2Date
import com.midevan.nbgys.tools.utils.ext.long2Week
import com.midevan.nbgys.tools.utils.ext.getDayCount

class OrderGuestInfoView(
    context: Context,
    attributeSet: AttributeSet?
) : LinearLayoutCompat(context, attributeSet) {
    override fun onFinishInflate() {
        super.onFinishInflate()
        bind =
            LayoutOrderGuestInfoBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Declared after onFinishInflate but still first assigned there; setDate depends on that.
     */
    private lateinit var bind: LayoutOrderGuestInfoBinding
    fun setDate(
        homestayInfo: TradeOrderHotelVo?
    ) {
        // Made visible before the null check, so it shows even when homestayInfo is null.
        bind.llCheckInPersonInfo.visibility = View.VISIBLE
        homestayInfo?.apply {
            // One styled line is built: each date in bold size 14, its weekday in regular size 12,
            // joined by a bold " - ".
            SpannableHelper.bind(bind.tvStayInfo)
                .add(beginTime.long2Date("MM月dd日")).setTextBold(true).setTextSize(14)
                .add(" ").add(beginTime.long2Week()).setTextBold(false).setTextSize(12)
                .add(" - ").setTextBold(true).setTextSize(14)
                .add(endTime.long2Date("MM月dd日")).setTextBold(true).setTextSize(14)
                .add(" ").add(endTime.long2Week()).setTextBold(false).setTextSize(12)
                .show()
            // The night count comes from getDayCount applied to the begin and end times.
            bind.tvStayNum.text = "共${beginTime.getDayCount(endTime)}晚"
            bind.tvPersonId.text = identityNo
            // The medium style is reapplied after every update of the identity text.
            bind.tvPersonId.setMediumStyle()
        }


    }
}
