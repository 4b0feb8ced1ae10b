/*
 * Shows a room-fee breakdown in a bottom popup. show passes in a total price string and a list of
 * goods records. onCreate styles the total row and fills a RecyclerView through
 * HomestayPayDetailAdapter. The popup height is fixed to three quarters of the app height.
 */
package com.midevan.nbgys.ui.order.dialog

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.midevan.common.widget.BaseBottomPopupDialog
import com.midevan.nbgys.R
import com.midevan.nbgys.databinding.DialogHomestayPayDetailBinding
import com.midevan.nbgys.entry.store.TradeOrderGoodsVo
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.init
import com.midevan.nbgys.tools.utils.ext.setMediumStyle
import com.midevan.nbgys.tools.utils.ext.setPriceStyle
import com.midevan.nbgys.ui.order.adapter.HomestayPayDetailAdapter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.XPopupUtils

/**
 * 房费
 */
class HomestayPayDetailDialog(context: Context,private val totalPrice:String?,private val list: List<TradeOrderGoodsVo>?) :
    BaseBottomPopupDialog(context) {
    /**
     * The adapter and the binding are both lazy and are first created when onCreate uses them.
     */
    private val payDetailAdapter: HomestayPayDetailAdapter by lazy { HomestayPayDetailAdapter() }
    private val bind: DialogHomestayPayDetailBinding by lazy {
        DialogHomestayPayDetailBinding.bind(
            bottomPopupContainer
        )
    }
    override fun getImplLayoutId() = R.layout.dialog_homestay_pay_detail
    override fun onCreate() {
        super.onCreate()
        bind.header.run {
            tvDialogTitle.text = "房费明细"
            flClose.clickNoRepeat {
                dismiss()
            }
        }
        bind.layoutTotal.leftText.setMediumStyle()
        // Renders the total through setPriceStyle at size 18 in the red price colour, with the
        // remaining flags passed as given.
        bind.layoutTotal.rightText.setPriceStyle(totalPrice, 18f, R.color.text_price_red, false, false, false, false, null, true)
        bind.recyclerView.init(LinearLayoutManager(context), payDetailAdapter)
        // A null list passes null to setNewInstance; otherwise the adapter gets its own mutable
        // copy of the caller's list.
        payDetailAdapter.setNewInstance(list?.toMutableList())
    }

    /**
     * For example, an app height of 2000 px gives a fixed 1500 px popup, whatever the number of
     * rows.
     */
    override fun getPopupHeight(): Int = (XPopupUtils.getAppHeight(context) *.75f).toInt()


    companion object {
        fun show(context: Context, totalPrice: String?, list: List<TradeOrderGoodsVo>?){
            XPopup.Builder(context)
                .asCustom(HomestayPayDetailDialog(context,totalPrice,list))
                .show()
        }
    }


}
