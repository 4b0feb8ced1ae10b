/*
 * Shows the detail page of one supply order. The order id comes from the launch intent, and the
 * detail is requested from SupplyViewModel on every onResume. Each result from supplyDataResult
 * either switches the status layout to its error state (null) or is stored in supplyDetail and
 * spread by setDataView over the address, goods, logistics, amount and button sections. Bottom
 * buttons are built at runtime from the server's button list, and each button's code decides
 * whether a tap opens logistics, opens shipping or asks to delete the order.
 */
package com.midevan.nbgys.ui.supply.activity

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.widget.NestedScrollView
import com.midevan.common.utils.DateTimeUtils
import com.midevan.common.utils.DisplayUtils
import com.midevan.common.utils.StringUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseActivity
import com.midevan.nbgys.databinding.ActivitySupplyDetailBinding
import com.midevan.nbgys.entry.store.FrontButtonBean
import com.midevan.nbgys.entry.store.getOrderStatusTip
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.color
import com.midevan.nbgys.tools.utils.ext.dp
import com.midevan.nbgys.tools.utils.ext.setMediumStyle
import com.midevan.nbgys.tools.utils.ext.setPriceStyle
import com.midevan.nbgys.tools.utils.ext.showTipDialog
import com.midevan.nbgys.ui.order.activity.ShippingActivity
import com.midevan.nbgys.ui.supply.data.SupplyListBean
import com.midevan.nbgys.ui.supply.data.SupplyOrderGoodsBean
import com.midevan.nbgys.ui.supply.helper.supplyGoodsView
import com.midevan.nbgys.ui.supply.mvvm.SupplyViewModel
import com.midevan.nbgys.ui.webview.AnChuWebViewActivity
import com.lishang.library.statuslayout.StatusLayout

class SupplyDetailActivity : BaseActivity() {

    /**
     * Read once from the "id" extra on first access, which happens in onResume; the extra has to
     * be a String for the cast in ArgumentLazy to succeed.
     */
    private val id: String by ArgumentLazy(this, "id")

    companion object {
        // FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a non-activity context.
        fun go(context: Context, id: String) {
            context.startActivity(Intent(context, SupplyDetailActivity::class.java).apply {
                putExtra("id", id)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            })
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_supply_detail
    }

    override fun initView() {
        bind.run {
            ivBack.clickNoRepeat {
                finish()
            }
            scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
                val offset = scrollY / 200.0f
                tvToolbarTitle.alpha = if (offset > 1) 1f else offset
            })
            slStatus.bindDataView(scrollView)
            // The page stays in the loading state until the first observer result replaces it with
            // data or error.
            slStatus.showStatus(StatusLayout.Status.LOADING)
            tvOrderSnCopy.clickNoRepeat {
                // supplyDetail is null until data arrives, so a tap before then passes null to the
                // copy helper.
                StringUtils.stringCopy(this@SupplyDetailActivity, supplyDetail?.supplyNo)
            }
        }
    }

    private val vm: SupplyViewModel by viewModels()

    private var supplyDetail: SupplyListBean? = null

    override fun onResume() {
        super.onResume()
        // The detail is reloaded on every resume, so the page refreshes after returning from the
        // shipping screen or from web pages opened here.
        vm.supplyDetail(id)
    }

    override fun registerObserver() {
        super.registerObserver()
        // A null result shows the error state and leaves the previous supplyDetail in place; a
        // non-null result replaces it and redraws every section.
        vm.supplyDataResult.observe(this) { data ->
            data?.let {
                bind.slStatus.showStatus(StatusLayout.Status.DATA)
                supplyDetail = data
                setDataView()
            } ?: let {
                bind.slStatus.showStatus(StatusLayout.Status.ERROR)
            }
        }
    }

    private fun setDataView() {
        supplyDetail?.let { detail ->
            bind.arcBg.setBgColor(R.color.colorAccent)
            bind.llToolbar.setBackgroundColor(color(R.color.colorAccent, this))
            bind.statusBarView.setBackgroundColor(color(R.color.colorAccent, this))
            bind.ivOrderStatusTip.setImageResource(getOrderStatusTip(detail.status))
            bind.tvStatus.text = detail.statusExplain
            setAddressInfo()
            setGoodsView(detail.supplyOrderGoodsVOList)
            setLogisticsView()
            bind.tvRemark.text = detail.buyerMemo
            bind.layoutAmount.getRightText().setPriceStyle(detail.purchaseAmount, 16f, R.color.textPrimaryColor, false, false)
            bind.layoutSupplyNo.getRightText().text = detail.supplyNo
            bind.layoutTime.getRightText().text = DateTimeUtils.longToStr2(detail.time)
            setButtonView(detail.buttonList)
        }
    }

    private fun setGoodsView(goodsList: List<SupplyOrderGoodsBean>) {
        // The container is cleared first, because each resume delivers a new result and the rows
        // would otherwise pile up.
        bind.llGoods.removeAllViews()
        goodsList.forEach {
            val view = supplyGoodsView(goods = it)
            bind.llGoods.addView(view)
        }
    }

    /**
     * 底部按钮
     */
    private fun setButtonView(buttons: List<FrontButtonBean>?) {
        // A null or empty list hides the bottom bar; otherwise the bar is shown, cleared and
        // refilled, for the same repeat-load reason.
        buttons?.takeIf { it.isNotEmpty() }?.let {
            bind.llBottom.visibility = View.VISIBLE
            bind.llBottom.removeAllViews()
            it.forEach { btn ->
                val v = createTextView(btn)
                bind.llBottom.addView(v)
            }
        } ?: let {
            bind.llBottom.visibility = View.GONE
        }
    }

    private fun createTextView(btn: FrontButtonBean): TextView {
        val v = TextView(this)
        v.text = btn.name
        v.textSize = 14f
        v.gravity = Gravity.CENTER
        v.setMediumStyle()
        // Each button has a minimum width of 105dp, 20dp side padding and a fixed 44dp height,
        // with 12dp left and top margins and an 8dp bottom margin.
        v.minWidth = 105f.dp(v.context)
        v.setPadding(20f.dp(v.context), 0, 20f.dp(v.context), 0)
        val params =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, DisplayUtils.dip2px(this, 44f))
        params.setMargins( 12f.dp(this), 12f.dp(this), 0, 8f.dp(this))
        v.layoutParams = params
        val colorId: Int
        val backgroundId: Int
        // "logistic" and "ship" get filled theme buttons, while "patch" is gray but also calls
        // ship(). "supplier_delete" asks for confirmation before deleting. Any other code gets a
        // gray button with no click handler.
        when (btn.code) {
            "logistic" -> {
                colorId = R.color.white
                backgroundId = R.drawable.btn_main_circle_theme
                v.clickNoRepeat {
                    goLogisticView()
                }
            }
            "ship" -> {
                colorId = R.color.white
                backgroundId = R.drawable.btn_main_circle_theme
                v.clickNoRepeat {
                    ship()
                }
            }
            "patch" -> {
                colorId = R.color.textPrimaryColor
                backgroundId = R.drawable.btn_main_circle_gray
                v.clickNoRepeat {
                    ship()
                }
            }
            "supplier_delete" -> {
                colorId = R.color.textPrimaryColor
                backgroundId = R.drawable.btn_main_circle_gray
                v.clickNoRepeat {
                    showTipDialog(title = "提示", content = "确认删除该订货单吗？") {
                        showLoading()
                        // Loading is dismissed whatever the outcome; the toast and finish() happen
                        // only when the callback reports true.
                        vm.supplyDelete(id) {
                            dismissLoading()
                            if (it) {
                                showToast("删除成功")
                                finish()
                            }
                        }
                    }
                }
            }
            else -> {
                colorId = R.color.textPrimaryColor
                backgroundId = R.drawable.btn_main_circle_gray

            }
        }
        v.setTextColor(color(colorId, this))
        v.setBackgroundResource(backgroundId)
        return v
    }

    private fun setAddressInfo() {
        supplyDetail?.let { detail ->
            if (detail.shippingType == 3) {
                bind.layoutSelfPick.visibility = View.VISIBLE
                bind.llShippingAddress.visibility = View.GONE
            } else {
                bind.llShippingAddress.visibility = View.VISIBLE
                bind.tvReceiptName.text = detail.receiverName
                bind.tvReceiptPhone.text = detail.receiverMobile
                bind.tvReceiptAddress.visibility = View.GONE
                bind.tvReceiptAddressDetail.text = detail.fullAddress
                bind.tvCopyAddress.clickNoRepeat {
                    // The copied text is read back from the views and joined as name, two spaces,
                    // mobile, one space, address.
                    val name = bind.tvReceiptName.text
                    val mobile = bind.tvReceiptPhone.text
                    val address = bind.tvReceiptAddressDetail.text
                    StringUtils.copyContent(this, "$name  $mobile $address")
                    showToast("复制成功")
                }
            }
        }
    }

    private fun setLogisticsView() {
        // Despite its name, count holds the first "logistic" button; without one the method
        // returns before setting any views or click listener.
        val count = supplyDetail?.buttonList?.firstOrNull { it.code == "logistic" }
        count ?: return
        // A multi-waybill order gets fixed text. Otherwise only the first tracking entry is shown.
        // When there are no entries, the section keeps whatever visibility it already had.
        if (supplyDetail?.isMultiLogistics == true) {
            bind.llOrderDetailLogistics.visibility = View.VISIBLE
            bind.tvOrderDetailLogisticsState.text = "多运单发货"
            bind.tvLogisticsContent.text = """订单已被拆分为多个运单发货，可点击"查看物流"进行查看"""
        } else if (supplyDetail?.logisticsTrack?.data.isNullOrEmpty().not()) {
            bind.llOrderDetailLogistics.visibility = View.VISIBLE
            supplyDetail?.logisticsTrack?.data?.get(0)?.let { item ->
                bind.tvOrderDetailLogisticsState.text = item.status
                bind.tvLogisticsContent.text= item.context
            }

        }
        bind.tvOrderDetailShowLogistics.clickNoRepeat {
            goLogisticView()
        }
    }

    private fun ship() {
        // from = 1 marks the shipping screen as opened from a supply order; all other arguments
        // are null if the detail has not loaded yet.
        ShippingActivity.go(
            this,
            shippingType = supplyDetail?.shippingType,
            from = 1,
            supplyNo = supplyDetail?.supplyNo,
            supplyGoodsList = supplyDetail?.supplyOrderGoodsVOList
        )
    }

    private fun goLogisticView() {
        // The multi-waybill page needs only the order id; the single-waybill page also carries the
        // packageId of the current logistics track.
        if (supplyDetail?.isMultiLogistics == true) {
            AnChuWebViewActivity.openPath(this, "/mall/supply-chain/multi-logistics?id=$id")
        } else {
            AnChuWebViewActivity.openPath(this, "/mall/supply-chain/logistics?id=$id&packageId=${supplyDetail?.logisticsTrack?.packageId}")
        }
    }

    override fun initData() {
    }

    override fun isShowTitleBar(): Boolean {
        return false
    }

    /**
     * Bound to contentView on first use rather than inflated here, so the first access has to come
     * after the layout is in place.
     */
    private val bind: ActivitySupplyDetailBinding by lazy {
        ActivitySupplyDetailBinding.bind(contentView)
    }
}
