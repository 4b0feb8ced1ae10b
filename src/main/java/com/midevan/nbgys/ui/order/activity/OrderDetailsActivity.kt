/*
 * Shows one supplier order, loaded by id, and lets the user act on it. initView reads the id from
 * the intent and wires the fixed click handlers. onResume asks OrderViewModel for the detail, and
 * the orderDataResult observer stores the OrderBean in orderData. It then builds the info rows,
 * the goods list and the bottom buttons, in that order. Which sections appear depends on
 * orderType, and the bottom buttons come from the server's frontButtonList, each code mapped to an
 * action in createTextView. The dealOrderResult observer and EventBus strings trigger reloads, and
 * vm.timeCounter drives the accept countdown text through changeTimer.
 */
package com.midevan.nbgys.ui.order.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.anchu.android.utils.PermissionDescBean
import com.anchu.android.utils.permission.PermissionRequestFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.bar.TitleBar
import com.midevan.common.utils.DateTimeUtils
import com.midevan.common.utils.DisplayUtils
import com.midevan.common.utils.GsonUtils
import com.midevan.common.utils.SpannableHelper
import com.midevan.common.utils.StringUtils
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseActivity
import com.midevan.nbgys.databinding.ActivityOrderDetailsBinding
import com.midevan.nbgys.databinding.LayoutEquityInfoBinding
import com.midevan.nbgys.databinding.LayoutPickOrderInfoBinding
import com.midevan.nbgys.entry.store.EquityListInfo
import com.midevan.nbgys.entry.store.FrontButtonBean
import com.midevan.nbgys.entry.store.OrderBean
import com.midevan.nbgys.entry.store.TradeOrderGoodsVo
import com.midevan.nbgys.entry.store.TradeOrderHotelVo
import com.midevan.nbgys.entry.store.TradeOrderLogisticInfoDto
import com.midevan.nbgys.entry.store.TradeOrderVo
import com.midevan.nbgys.entry.store.getOrderStatus
import com.midevan.nbgys.entry.store.getOrderStatusTip
import com.midevan.nbgys.tools.qiyu.UnicornManager
import com.midevan.nbgys.tools.utils.ext.call
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.color
import com.midevan.nbgys.tools.utils.ext.dp
import com.midevan.nbgys.tools.utils.ext.isFreeGoods
import com.midevan.nbgys.tools.utils.ext.long2Date
import com.midevan.nbgys.tools.utils.ext.long2Week
import com.midevan.nbgys.tools.utils.ext.setMediumStyle
import com.midevan.nbgys.tools.utils.ext.setPriceStyle
import com.midevan.nbgys.tools.utils.ext.showContactDialog
import com.midevan.nbgys.tools.utils.ext.showTipDialog
import com.midevan.nbgys.tools.utils.ext.yyyyMMdd2Long
import com.midevan.nbgys.ui.delivery_address.activity.DeliveryModifyActivity
import com.midevan.nbgys.ui.delivery_address.data.DeliveryAddressBean
import com.midevan.nbgys.ui.dialog.VerifyCodeDialog
import com.midevan.nbgys.ui.message.activity.ChatActivity
import com.midevan.nbgys.ui.message.data.ChatAddressMessage
import com.midevan.nbgys.ui.order.dialog.AdoptionShippingNoteDialog
import com.midevan.nbgys.ui.order.dialog.EquityDescDialog
import com.midevan.nbgys.ui.order.dialog.EquityDetailDialog
import com.midevan.nbgys.ui.order.dialog.HomestayPayDetailDialog
import com.midevan.nbgys.ui.order.dialog.OrderBuyNoteDialog
import com.midevan.nbgys.ui.order.dialog.OrderRemarkDialog
import com.midevan.nbgys.ui.order.helper.itemGoodsView
import com.midevan.nbgys.ui.order.mvvm.OrderViewModel
import com.midevan.nbgys.ui.webview.AnChuWebViewActivity
import com.lishang.library.statuslayout.StatusLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 界面名称：订单详情<br/>
 * 功能描述：可对订单发货<br/>
 */
class OrderDetailsActivity : BaseActivity(), PermissionRequestFragment.PermissionListener {

    /**
     * List adapter for the rights of an equity card. showStatus hides or shows the status label on
     * every row at once. A powerState of 1 or 3 colours the label orange, and any other state uses
     * the tertiary text colour.
     */
    inner class EquityInfoAdapter(val showStatus: Boolean):BaseQuickAdapter<EquityListInfo,BaseViewHolder>(R.layout.item_equity_info){
        override fun convert(holder: BaseViewHolder, item: EquityListInfo) {
            // setGone takes a "gone" flag, so passing !showStatus hides the label whenever the
            // adapter was built with showStatus false.
            holder.setGone(R.id.equity_status_tv,!showStatus)
                .setText(R.id.equity_title_tv,item.powerName)
                .setText(R.id.equity_status_tv,item.getEquityState())
                .getView<TextView>(R.id.equity_status_tv).setTextColor(if(item.powerState == 1 || item.powerState == 3) Color.parseColor("#FFFC8106") else R.color.textThirdColor.color())
        }
    }

    /**
     * Set in initView from contentView and read by every other method, so none of them may run
     * before initView.
     */
    private lateinit var bind: ActivityOrderDetailsBinding
    /**
     * Phone used by the call and copy buttons, read at click time. setContactUserInfo and
     * setDeliveryView both assign it, and setDeliveryView does so after its contact or address
     * step, so delivery orders end with the order's mobile either way.
     */
    private var customerPhone: String? = null
    /**
     * The same instance is handed to VerifyCodeDialog, so the dialog and this screen share one
     * view model.
     */
    internal val vm: OrderViewModel by viewModels()
    /**
     * Assigned only in the orderDataResult observer. Being lateinit, reading it before the first
     * non-null result throws UninitializedPropertyAccessException, so the contact click checks
     * ::orderData.isInitialized first.
     */
    private lateinit var orderData: OrderBean

    /**
     * Starts as an empty string, but initView replaces it with the intent extra, which is null
     * when the extra is absent. Every caller passes it to the view model or other screens as it
     * stands.
     */
    var orderId: String? = ""  //订单id，从intent中取得

    companion object {
        /**
         * Request code sent with the camera permission request and matched in permissionGranTed
         * before the scanner opens.
         */
        const val SCAN = 122

        /**
         * Starts this screen for one order id. FLAG_ACTIVITY_NEW_TASK lets a context that is not
         * an activity start it.
         */
        fun go(context: Context, orderId: String) {
            val intent = Intent(context, OrderDetailsActivity::class.java)
            intent.putExtra("orderId", orderId)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_order_details

    /**
     * Registers this screen on EventBus so that event() receives the refresh strings.
     */
    override fun isEventBus(): Boolean {
        return true
    }

    /**
     * The layout has its own toolbar (llToolbar, ivBack, tvToolbarTitle), so the base title bar
     * stays off.
     */
    override fun isShowTitleBar(): Boolean {
        return false
    }

    override fun initView() {
        bind = ActivityOrderDetailsBinding.bind(contentView)
        orderId = intent.getStringExtra("orderId")
        // Fades the toolbar title in over the first 200 px of scroll. For example, scrollY 100
        // gives alpha 0.5, and any value from 200 up stays at 1.
        bind.scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            val ratio = scrollY / 200f
            bind.tvToolbarTitle.alpha = if (ratio > 1f) 1f else ratio
        }
        setOnViewClick()
    }

    override fun initData() {
        // Ties the status layout to the scroll view it swaps with, then shows loading until the
        // first detail result arrives.
        bind.slStatus.bindDataView(bind.scrollView)
        bind.slStatus.showStatus(StatusLayout.Status.LOADING)
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so changes made on screens opened from here show when the user
        // returns (shipping, address edit, scanner, chat).
        vm.orderDetail(orderId)
    }

    override fun registerObserver() {
        // A null result shows the error state and leaves any earlier orderData untouched. A value
        // replaces orderData first, because all three builders below read it instead of taking a
        // parameter.
        vm.orderDataResult.observe(this) {
            it ?: run {
                bind.slStatus.showStatus(StatusLayout.Status.ERROR)
                return@observe
            }
            bind.slStatus.showStatus(StatusLayout.Status.DATA)

            orderData = it
            setOrderInfo()
            setGoodsView()
            setFrontBtnView()
        }

        vm.dealOrderResult.observe(this) {
            // Hides the loading shown by the accept or refuse button. On success, the detail
            // reloads so the status and button set update.
            dismissLoading()
            if (it) {
                vm.orderDetail(orderId)
                showToast("操作成功")
            } else showToast("操作失败，请重试")
        }

        vm.timeCounter.observe(this){
            // Ticks come from vm.startTimer. A null tick counts as 0, which ends the countdown in
            // changeTimer.
            changeTimer(it ?: 0)
        }
    }

    override fun initTitleBar(titleBar: TitleBar) {
        super.initTitleBar(titleBar)
    }

    @SuppressLint("SetTextI18n")
    private fun setOrderInfo() {
        val info = orderData.tradeOrderVo

        //订单状态图标
        //订单状态为8的，灰色，其他都是主题色
        bind.arcBg.setBgColor(if (8 == info.orderStatus) R.color.textThirdColor else R.color.colorAccent)
        // Order status 8 turns the arc, the toolbar and the status bar grey. Every other status
        // uses the accent colour.
        bind.llToolbar.setBackgroundColor(
            ContextCompat.getColor(
                this,
                if (8 == info.orderStatus) R.color.textThirdColor else R.color.colorAccent
            )
        )
        bind.statusBarView.setBackgroundColor(
            ContextCompat.getColor(
                this,
                if (8 == info.orderStatus) R.color.textThirdColor else R.color.colorAccent
            )
        )
        bind.ivOrderStatusTip.setImageResource(getOrderStatusTip(info.orderStatus))

        bind.tvStatus.text = getOrderStatus(info.orderStatus)
        bind.tvToolbarTitle.text = getOrderStatus(info.orderStatus)
        // This reads the first goods item. An order with no goods lines counts as not free.
        val freeGoods = orderData.tradeOrderGoodsVoList.firstOrNull()?.type?.isFreeGoods() == true
        // orderType is compared as a string. "1"/"7" get delivery, "2" homestay, "5"/"6" coupon
        // codes, "8" equity card and "9" pick card. Any other type gets only the shared rows
        // below.
        when (info.orderType.toString()) {
            "1", "7" -> {
                // When orderFrom is "6", the shipping address block is hidden and both the
                // delivery setup and the logistics block are skipped.
                if ("6" == info.orderFrom) bind.layoutShippingAddress.root.visibility = View.GONE
                else {
                    setDeliveryView(info)
                    initLogisticsInfo(orderData.tradeOrderLogisticInfoDto)
                }
            }
            "2" -> {
                setHomestayInfoView(orderData.tradeOrderHotelVo)
                setHomestayPayDetail(orderData.tradeOrderGoodsVoList, freeGoods)
            }
            "5", "6" -> {
                setTicketOrderType(info, orderData.tradeOrderGoodsVoList)
            }
            "8" ->{
                setEquityInfoView(info)
            }
            "9" ->{
                setPickCardInfoView(info)
            }
        }

        //商品总价
        bind.layoutGoodsTotalPrice.isGone = freeGoods && info.useExchangeCoupon == 1

        // Coupon row. An exchange coupon shows a fixed label. Otherwise a positive discountFee
        // such as "5.00" shows as a red "-" price, and anything else hides the row.
        if (info.useExchangeCoupon == 1) {
            bind.tvStoreCoupon.text = "抵扣商品"
        } else if (info.discountFee?.toDouble() ?: .0 > .0) {
            bind.tvStoreCoupon.setPriceStyle(info.discountFee, 16f, R.color.text_price_red, addPre = "-")
        } else {
            bind.llCoupon.isVisible = false
        }
        // The full-minus row is only ever shown here, never hidden, and only when fullMinusFee is
        // above zero.
        if(info.fullMinusFee>.0){
            bind.tvOnSaleCoupon.setPriceStyle(info.fullMinusFee,addPre = "-")
            bind.llCouponOnSale.isVisible = true
        }

        // The promotion row follows the same rule: it is shown as a negative price only when
        // promFee parses to more than zero.
        @Suppress("SpellCheckingInspection")
        if(!info.promFee.isNullOrEmpty() && info.promFee!!.toDouble() > .0){
            bind.layoutPromDiscount.isVisible = true
            bind.layoutPromDiscount.rightText.setPriceStyle(info.promFee, 16f, R.color.text_price_red, addPre = "-")
        }

        //平台优惠
        bind.tvPlatformCoupon.isVisible = (info.memberType == 2) || (!info.couponFee.isNullOrEmpty() && info.couponFee!!.toDouble() > .0)
        // Builds the "含" note. memberType 2 with a positive membershipCardFee adds the union
        // benefit, and a positive couponFee adds the platform subsidy. Both are joined with no
        // separator, e.g. "含工会福利：¥10平台优惠补贴：¥5". With memberType 2 and neither fee positive, the
        // row is visible but its text is not set.
        val sb = StringBuilder()
        if (info.memberType == 2 && !info.membershipCardFee.isNullOrEmpty() && info.membershipCardFee!!.toDouble() > .0) {
            sb.append("工会福利：¥${info.membershipCardFee}")
        }
        if (!info.couponFee.isNullOrEmpty() && info.couponFee!!.toDouble() > .0) {
            sb.append("平台优惠补贴：¥${info.couponFee}")
        }
        if (sb.isNotEmpty()) {
            bind.tvPlatformCoupon.text = "含$sb"
        }

        //会员卡优惠
        if (!info.membershipCardFee.isNullOrEmpty() && info.membershipCardFee!!.toDouble() > .0 && info.memberType == 1) {
            // The member card row is used only for memberType 1. A memberType 2 fee appears in the
            // note above instead.
            bind.llMemberCard.isVisible = true
            bind.tvMemberCardFee.setPriceStyle(info.membershipCardFee, 16f, R.color.text_price_red, addPre = "-")
        } else bind.llMemberCard.isVisible = false

        //实付，供应商收款
        bind.layoutGoodsTotalPrice.rightText.setPriceStyle(info.totalAmount, 16f, R.color.textPrimaryColor, false, false)
        // The red total shows supplierPayment, not totalAmount. totalAmount fills the goods total
        // row just above.
        bind.tvTotalPay.setPriceStyle(info.supplierPayment, 16f, R.color.text_price_red, false, false)
        //订单状态提示
        when (info.orderStatus) {
            // Status 2 on a homestay order (type 2) starts a countdown from
            // autoCancelWaitConfirmTime, divided by 1000 because changeTimer works in seconds
            // (90000 becomes 90). If that time is null, the tip is left untouched. Other order
            // types show a fixed 24-hour notice.
            2 -> {
                if (info.orderType == 2) {
                    info.autoCancelWaitConfirmTime?.let { vm.startTimer(it/1000) }
                } else {
                    bind.tvStatusTip.text = "请尽快接单，24小时后订单将自动取消。"
                    bind.tvStatusTip.visibility = View.VISIBLE
                }
            }
            4 -> {
                //认养类订单（orderType 7）按认养卡规则提示发货
                bind.tvStatusTip.text = if(orderData.tradeOrderVo.orderType == 7)
                        "请按认养卡发货规则按时发货"
                    else "提示：请尽快发货，48小时未发货，将记延期发货一次"
                bind.tvStatusTip.visibility = View.VISIBLE
            }
            else -> {
                // Statuses other than 2 and 4 hide the tip line.
                bind.tvStatusTip.visibility = View.GONE
            }
        }

        //订单号
        bind.layoutOrderSn.rightText.apply {
            text = info.orderNo
            setMediumStyle()
        }
        //下单时间
        bind.layoutOrderCrateTime.rightText.apply {
            text = DateTimeUtils.longToStr2(info.createTime)
            setMediumStyle()
        }
        //付款时间
        info.payTime?.let { lng ->
            bind.layoutPayTime.visibility = View.VISIBLE
            // A null payTime hides the row. Otherwise the time is formatted with the same
            // longToStr2 used for the creation time.
            bind.layoutPayTime.rightText.apply {
                text = DateTimeUtils.longToStr2(lng)
                setMediumStyle()
            }
        } ?: run { bind.layoutPayTime.visibility = View.GONE }
        //支付方式
        if (info.payName?.isNotEmpty() == true) {
            bind.layoutPayWay.visibility = View.VISIBLE
            bind.layoutPayWay.rightText.apply {
                text = info.payName
                setMediumStyle()
            }
        } else bind.layoutPayWay.visibility = View.GONE
        //配送方式
        bind.layoutShippingType.isVisible = info.shippingType_2?.isNotEmpty() == true
        // The text is set even when the row is hidden because shippingType_2 is null or empty.
        bind.layoutShippingType.rightText.apply {
            text = info.shippingType_2
            setMediumStyle()
        }
    }

    /**
     * 券码类订单特殊处理
     */
    private fun setTicketOrderType(order: TradeOrderVo, goodsList: List<TradeOrderGoodsVo>) {
        // Coupon-code orders hide the buyer remark, use the contact label "联系人姓名" and pass every
        // goods line to the coupon block.
        bind.layoutRemark.visibility = View.GONE
        setContactUserInfo(order.receiverName, order.mobile, "联系人姓名")
        //券信息
        bind.layoutCouponInfo.isVisible = true
        bind.layoutCouponInfo.setData(goodsList)
    }

    private fun setDeliveryView(it: TradeOrderVo) {
        // The remark row appears only when buyerMomo is non-empty. Tapping it opens the full memo
        // in OrderRemarkDialog.
        bind.layoutRemark.isVisible = !it.buyerMomo.isNullOrEmpty()
        bind.tvRemark.text = it.buyerMomo

        bind.layoutRemark.clickNoRepeat { _ ->
            OrderRemarkDialog.show(this, it.buyerMomo)
        }
        //配送方式
        if (it.shippingType == 3) {
            // shippingType 3 shows the self-pick point name and the contact block. Any other value
            // shows the full shipping address instead.
            bind.layoutSelfPick.visibility = View.VISIBLE
            bind.tvSelfPickAddress.text = it.goodsPickInfo?.name
            setContactUserInfo(it.receiverName, it.mobile, "客户姓名")
        } else setShippingAddress(it)
        // Both branches above read the same mobile field, so setting it again here leaves the call
        // and copy buttons on that number.
        customerPhone = it.mobile
        // The postage row is hidden only for shippingType 0. Otherwise postFee is shown with a "+"
        // prefix.
        bind.llPost.isGone = it.shippingType == 0
        bind.tvPostFee.setPriceStyle(it.postFee, 16f, R.color.textPrimaryColor, false, false, addPre = "+")
    }

    /**
     * 民宿订单住客信息
     */
    @SuppressLint("SetTextI18n")
    private fun setHomestayInfoView(homestayInfo: TradeOrderHotelVo?) {
        // The contact block is filled only when hotel info is present. The guest block is always
        // shown and receives the value even when it is null.
        bind.layoutRemark.visibility = View.GONE
        homestayInfo?.apply { setContactUserInfo(identityName, mobile, "住客姓名") }
        bind.layoutGuestInfo.isVisible = true
        bind.layoutGuestInfo.setDate(homestayInfo)
    }

    /**
     * 民宿详情-查看详情
     */
    @SuppressLint("SetTextI18n")
    private fun setHomestayPayDetail(list: List<TradeOrderGoodsVo>, isFreeGoods: Boolean) {
        // For free goods the total row stays plain. Otherwise it is relabelled, gets an arrow and
        // opens a breakdown. On tap, the breakdown reads totalAmount from the latest loaded
        // orderData and receives the goods list passed in.
        if (!isFreeGoods) {
            bind.layoutGoodsTotalPrice.leftText.text = "房费总价"
            bind.layoutGoodsTotalPrice.rightIcon.setImageResource(R.drawable.icon_right_gray)
            bind.layoutGoodsTotalPrice.setRightTextDefaultPadding(4f.dp(this))
            bind.layoutGoodsTotalPrice.clickNoRepeat {
                HomestayPayDetailDialog.show(this, orderData.tradeOrderVo.totalAmount, list)
            }
        }
    }

    private fun setGoodsView() {
        // Clears the old rows first, because every reload calls this again.
        bind.llGoods.removeAllViews()
        // A homestay order (type 2) shows only its first goods line. Other types show every line.
        val goodsList = if (orderData.tradeOrderVo.orderType.toString() == "2") {
            orderData.tradeOrderGoodsVoList.subList(0, 1)
        } else {
            orderData.tradeOrderGoodsVoList
        }
        // The fifth flag is true only for the last line carrying its goodsId. For lines A1, A2,
        // B1, where A1 and A2 share a goodsId, the flags are false, true, true.
        goodsList.forEach { goods ->
            bind.llGoods.addView(
                this.itemGoodsView(
                    goods,
                    orderData.tradeOrderVo.shippingType == 3,
                    true,
                    orderData.tradeOrderVo.orderType.toString(),
                    goodsList.lastOrNull { it.goodsId == goods.goodsId } == goods
                ) {
                    // The notes dialog title depends on the order type, and the dialog loads notes
                    // for the tapped line's subOrderId.
                    val type = if (orderData.tradeOrderVo.orderType.toString() == "2")
                        "住店须知" else "购买须知"
                    OrderBuyNoteDialog(type, goods.subOrderId).show(
                        supportFragmentManager, "buyNote"
                    )
                }
            )
        }
    }

    private fun setFrontBtnView() {
        // Hides the bottom bar when the list is null or empty. Otherwise the bar is cleared and
        // rebuilt. modify_receive_info is inserted at index 0 so it comes first, and the rest keep
        // the server order: [ship, modify_receive_info, view_logistics] becomes
        // modify_receive_info, ship, view_logistics.
        if (orderData.frontButtonList.isNullOrEmpty()) bind.llBottom.visibility = View.GONE
        else {
            bind.llBottom.visibility = View.VISIBLE
            bind.llBottom.removeAllViews()
            orderData.frontButtonList.forEach {
                if (it.code == "modify_receive_info") {
                    bind.llBottom.addView(createTextView(it), 0)
                } else {
                    bind.llBottom.addView(createTextView(it))
                }
            }
        }
    }

    /**
     * 会员权益
     */
    @SuppressLint("SetTextI18n")
    private fun setEquityInfoView(order: TradeOrderVo) {
        bind.layoutRemark.visibility = View.GONE
        setContactUserInfo(order.receiverName, order.mobile, "联系人姓名")
        // The container is cleared before inflating, so a reload does not stack a second card
        // block. Nothing is inflated when userExchangeCard is null.
        bind.equityInfoRoot.removeAllViews()
        bind.equityInfoRoot.isVisible = true
        orderData.userExchangeCard?.let { card ->
            val binding = LayoutEquityInfoBinding.inflate(LayoutInflater.from(this),bind.equityInfoRoot,true)
            // Shows the card's validity as "start—end", both ends formatted as 年月日.
            binding.timeTv.text = card.startTime.long2Date("yyyy年MM月dd日")+"—"+card.endTime.long2Date("yyyy年MM月dd日")
            // Per-right status labels are shown only for order status 5 or 7.
            val adapter = EquityInfoAdapter(order.orderStatus == 7 || order.orderStatus == 5)
            binding.equityRv.layoutManager = LinearLayoutManager(this)
            binding.equityRv.adapter = adapter
            adapter.setNewInstance(card.powerList.toMutableList())
            // The reservation group appears when any right has powerState 2, 3 or 4.
            binding.reservationGroup.isVisible = card.powerList.any { arrayOf(2,3,4).contains(it.powerState) }
            binding.equityInfoTitle.clickNoRepeat {
                EquityDescDialog.show(this,card.powerList)
            }
            binding.btnShowReservationTip.clickNoRepeat {
                // Opens the appointment records for this card's exchangeCardId.
                AppointmentRecordActivity.go(this,card.exchangeCardId)
            }
        }
    }

    /**
     * 提货卡订单
     */
    @SuppressLint("SetTextI18n")
    private fun setPickCardInfoView(order: TradeOrderVo) {
        bind.layoutGoodsTotalPrice.isVisible = true
        bind.llCoupon.isVisible = false
        bind.layoutRemark.visibility = View.GONE
        setContactUserInfo(order.receiverName, order.mobile, "联系人姓名")
        bind.layoutRightsCard.isVisible = true
        // The tap uses the exchange card fields of the first goods line. Nothing opens when the
        // order has no goods lines.
        bind.layoutRightsCard.clickNoRepeat {
            orderData.tradeOrderGoodsVoList.firstOrNull()?.let {
                EquityDetailDialog.show(this,it.exchangeCardOrderId,it.exchangeCardOrderNo,it.exchangeCardName,it.exchangeCardPowerName,it.exchangeCardPowerAppointNum)
            }
        }
        bind.equityInfoRoot.removeAllViews()
        bind.equityInfoRoot.isVisible = true
        // Inflated into the cleared container, the same one the equity view uses. The store row
        // and date row show only when the first line has a non-empty shopName or appointDay.
        val binding = LayoutPickOrderInfoBinding.inflate(LayoutInflater.from(this),bind.equityInfoRoot,true)
        binding.llStore.isVisible = !orderData.tradeOrderGoodsVoList.firstOrNull()?.shopName.isNullOrEmpty()
        @Suppress("SpellCheckingInspection")
        binding.llDate.isVisible = !orderData.tradeOrderGoodsVoList.firstOrNull()?.appointDay.isNullOrEmpty()
        orderData.tradeOrderGoodsVoList.firstOrNull()?.let {
            binding.tvReservationStore.text = it.shopName?:""
            // appointDay is parsed from yyyyMMdd to a long. It is shown as a bold 14 sp "MM月dd日",
            // two spaces, then the weekday in regular 12 sp.
            @Suppress("SpellCheckingInspection") val appointDay = it.appointDay.yyyyMMdd2Long()
            SpannableHelper
                .bind(binding.tvReservationDate)
                .add(appointDay.long2Date("MM月dd日"))
                .setTextBold(true)
                .setTextSize(14)
                .add("  ")
                .add(appointDay.long2Week())
                .setTextBold(false)
                .setTextSize(12)
                .show()
        }
    }

    private fun setOnViewClick() {
        // Runs in initView before any data exists, so these handlers read orderData and
        // customerPhone only when clicked.
        bind.ivBack.clickNoRepeat { finish() }

        //复制订单号
        bind.tvOrderSnCopy.clickNoRepeat { StringUtils.stringCopy(this, orderData.tradeOrderVo.orderNo) }

        //联系买家
        bind.imContact.clickNoRepeat {
            if (::orderData.isInitialized) {
                showContactDialog(this, phone = customerPhone, customerUserId = orderData.tradeOrderVo.userId?: "", identifier = orderData.tradeOrderVo.identify ?: "", storeName = orderData.tradeOrderVo.nickname ?: "")
            }
        }

        //客服
        bind.llKf.clickNoRepeat { UnicornManager.open(this, "", "") }

        bind.tvShippingNote.clickNoRepeat {
            // Opens the adoption shipping rules, matching the type 7 reminder shown for status 4.
            AdoptionShippingNoteDialog.show(this)
        }

        //查看物流
        bind.llOrderLogistics.apply {
            tvOrderDetailShowLogistics.clickNoRepeat {
                // Same target as the view_logistics bottom button.
                goLogisticView()
            }
        }
    }

    /**
     * 初始化物流信息，有物流信息时才显示
     */
    private fun initLogisticsInfo(logisticsBean: TradeOrderLogisticInfoDto?) {
        // A null DTO leaves the logistics block as it was. A non-null one shows it with the latest
        // status and description.
        if (logisticsBean != null) {
            bind.llOrderLogistics.root.isVisible = true

            bind.llOrderLogistics.tvOrderDetailLogisticsState.text =
                logisticsBean.newestLogisticStatus
            bind.llOrderLogistics.tvLogisticsContent.text = logisticsBean.logisticDesc
        }
    }

    /**
     * 设置物流地址
     */
    private fun setShippingAddress(info: TradeOrderVo) {

        // Puts the street address in tvReceiptAddress and the region line in
        // tvReceiptAddressDetail. String templates render a null region part as "null".
        bind.layoutShippingAddress.root.visibility = View.VISIBLE
        bind.layoutShippingAddress.tvReceiptName.text = info.receiverName
        bind.layoutShippingAddress.tvReceiptPhone.text = info.mobile
        bind.layoutShippingAddress.tvReceiptAddress.text = info.address
        bind.layoutShippingAddress.tvReceiptAddressDetail.text =
            "${info.province} ${info.city} ${info.district} ${info.town}"

        bind.layoutShippingAddress.tvCopyAddress.clickNoRepeat {
            // Copies what is displayed, as "name  phone \nregion \naddress", reading the text
            // views rather than the order.
            StringUtils.copyContent(
                this,
                bind.layoutShippingAddress.tvReceiptName.text.toString() + "  " +
                        bind.layoutShippingAddress.tvReceiptPhone.text.toString() + " \n" +
                        bind.layoutShippingAddress.tvReceiptAddressDetail.text.toString() + " \n" +
                        bind.layoutShippingAddress.tvReceiptAddress.text.toString()
            )
            showToast("复制地址成功")
        }
        bind.layoutShippingAddress.tvCallAddress.clickNoRepeat {
            // Dials whatever customerPhone holds at click time, which may have been set by a later
            // contact setup.
            call(this, customerPhone)
        }
    }

    /**
     * 设置联系人信息
     */
    private fun setContactUserInfo(userName: String?, mobile: String?, content: String) {
        // content is the label for the name field ("客户姓名", "住客姓名" or "联系人姓名"). Storing mobile in
        // customerPhone makes the call and copy buttons here and on the address block use this
        // number.
        bind.layoutContactUser.root.visibility = View.VISIBLE
        bind.layoutContactUser.tvUsername.text = content
        bind.layoutContactUser.tvContactUsername.text = userName
        bind.layoutContactUser.tvContactMobile.text = mobile
        customerPhone = mobile
        bind.layoutContactUser.tvCall.clickNoRepeat {
            call(this, customerPhone)

        }
        bind.layoutContactUser.tvCopyPhone.clickNoRepeat {
            StringUtils.stringCopy(this, customerPhone)
        }
    }

    /**
     * 底部按钮
     */
    private fun createTextView(btn: FrontButtonBean): TextView {
        // Every button is 44 dp high with WRAP_CONTENT (-2) width, at least 105 dp wide, with 20
        // dp side padding and 12 dp left and top margins. It starts grey with primary text, and
        // each code below sets its own click and style. An unknown code gives a grey button with
        // no click action.
        val button = TextView(this)
        button.text = btn.name
        button.textSize = 14f
        button.gravity = Gravity.CENTER
        button.setMediumStyle()
        button.minWidth = 105f.dp(button.context)
        button.setPadding(
            20f.dp(button.context),
            0,
            20f.dp(button.context),
            0,
        )
        val params = LinearLayout.LayoutParams(-2, DisplayUtils.dip2px(this, 44f))
        params.setMargins(12f.dp(this), 12f.dp(this), 0, 8f.dp(this))
        button.layoutParams = params

        var textColor = R.color.textPrimaryColor
        var backgroundDrawable = R.drawable.btn_main_circle_gray
        when (btn.code) {
            "accept_order" -> {
                button.clickNoRepeat {
                    // The loading shown here is dismissed by the dealOrderResult observer.
                    showLoading()
                    vm.acceptOrder(orderId)
                }
                textColor = R.color.white
                backgroundDrawable = R.drawable.btn_main_circle_theme
            }

            "verify_code" -> {
                // Passes this class's name string as a tag. event() reloads the detail when that
                // same string is posted. A null orderId shows a toast instead.
                button.clickNoRepeat {
                    //弹出核销码的弹窗
                    orderId?.let { VerifyCodeDialog.showDialog(this, it, vm, OrderDetailsActivity::class.java.toString()) }
                        ?: ToastUtils.showShort("订单ID为null")
                }
                textColor = R.color.textPrimaryColor
                backgroundDrawable = R.drawable.btn_main_circle_gray
            }

            "verify_scan" -> {
                button.clickNoRepeat {
                    // Asks for CAMERA with request code SCAN. A grant leads to permissionGranTed,
                    // which opens the scanner, and a denial does nothing.
                    PermissionRequestFragment.requestPermission(
                        supportFragmentManager, SCAN, this,
                        PermissionDescBean(
                            Manifest.permission.CAMERA,
                            "相机权限使用说明:\n用于扫一扫等场景"
                        )
                    )
                }
                textColor = R.color.white
                backgroundDrawable = R.drawable.btn_main_circle_theme
            }

            "ship" -> {
                // Shipping and patch both open ShippingActivity and differ only in style.
                button.clickNoRepeat {
                    ship()
                }
                textColor = R.color.white
                backgroundDrawable = R.drawable.btn_main_circle_theme
            }

            "patch" -> {
                button.clickNoRepeat {
                    ship()
                }
                textColor = R.color.textPrimaryColor
                backgroundDrawable = R.drawable.btn_main_circle_gray
            }

            "supplier_delete" -> {
                button.clickNoRepeat {
                    // After confirmation, the result is handled by OrderDeleteResultAction, built
                    // with this activity.
                    showDlg("提示", "确认删除该订单吗？") {
                        showLoading()
                        vm.deleteOrder(orderId, OrderDeleteResultAction(this))
                    }
                }
                textColor = R.color.textPrimaryColor
                backgroundDrawable = R.drawable.btn_main_circle_gray
            }

            "modify_receive_info" -> {
                button.clickNoRepeat {
                    // modifyReceiveStatus 0 blocks editing with a toast. Otherwise the current
                    // receiver and region fields are copied into a DeliveryAddressBean, and the
                    // edit screen gets the order id and that bean. The reload on resume shows the
                    // result.
                    if (orderData.tradeOrderVo.modifyReceiveStatus == 0) {

                        ToastUtils.showShort("用户已提交改地址申请，请先至改地址申请列表处理")

                    } else {
                        val bean = DeliveryAddressBean()
                        bean.provinceName = orderData.tradeOrderVo.province
                        bean.cityName = orderData.tradeOrderVo.city
                        bean.cityCode = orderData.tradeOrderVo.cityCode
                        bean.districtName = orderData.tradeOrderVo.district
                        bean.districtCode = orderData.tradeOrderVo.districtCode
                        bean.townName = orderData.tradeOrderVo.town
                        bean.townCode = orderData.tradeOrderVo.townCode
                        bean.address = orderData.tradeOrderVo.address
                        bean.receiverName = orderData.tradeOrderVo.receiverName
                        bean.receiverMobile = orderData.tradeOrderVo.mobile

                        startActivity(
                            DeliveryModifyActivity::class.java, Bundle().apply {
                                putString("orderId", orderData.tradeOrderVo.orderId)
                                putParcelable("address", bean)
                            }
                        )
                    }
                }
                textColor = R.color.textPrimaryColor
                backgroundDrawable = R.drawable.btn_main_circle_gray
            }

            "refuse_order" -> {
                button.clickNoRepeat {
                    // After confirmation, loading shows until dealOrderResult arrives.
                    showDlg("提示", "确认拒绝该接单吗？") {
                        showLoading()
                        vm.refuseOrder(orderId)
                    }
                }
                textColor = R.color.textPrimaryColor
                backgroundDrawable = R.drawable.btn_main_circle_gray
            }

            "view_logistics" -> {
                button.clickNoRepeat {
                    goLogisticView()
                }
                textColor = R.color.white
                backgroundDrawable = R.drawable.btn_main_circle_theme
            }

            "approve_address" -> {
                button.clickNoRepeat {
                    // Requires non-null receiverName and mobile because of the !!. The address
                    // joins province, city, district, town and street with no spaces. The message
                    // is sent to the chat as JSON in custom, and this button keeps the default
                    // grey style.
                    val addressMessage = ChatAddressMessage(
                        userName = orderData.tradeOrderVo.receiverName!!,
                        userPhoneNumber = orderData.tradeOrderVo.mobile!!,
                        address = "${orderData.tradeOrderVo.province}"
                            .plus("${orderData.tradeOrderVo.city}")
                            .plus("${orderData.tradeOrderVo.district}")
                            .plus("${orderData.tradeOrderVo.town}")
                            .plus(orderData.tradeOrderVo.address)
                    )
                    // The chat opens only when identify and nickname are present. Otherwise the
                    // click does nothing, even though the message was already built.
                    if (orderData.tradeOrderVo.identify.isNullOrEmpty()
                        || orderData.tradeOrderVo.nickname.isNullOrEmpty()
                    ) {
                        return@clickNoRepeat
                    }
                    ChatActivity.go(
                        this,
                        title = orderData.tradeOrderVo.nickname!!,
                        identifier = orderData.tradeOrderVo.identify!!,
                        isGroup = false,
                        custom = GsonUtils.toJson(addressMessage)
                    )
                }
            }
        }
        // Colours and backgrounds are resolved once after the when, so each branch only picks
        // resource ids.
        button.setTextColor(textColor.color(button.context))
        button.setBackgroundResource(backgroundDrawable)
        return button
    }

    /**
     * 发货
     */
    private fun ship() {
        // Requires a non-null orderId. The orderNo and shippingType go to the shipping screen, and
        // returning triggers a reload through onResume or the "ship_success" event.
        ShippingActivity.go(
            this,
            orderId!!,
            orderData.tradeOrderVo.orderNo,
            orderData.tradeOrderVo.shippingType
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(event: String) {
        // Reloads on three strings: this class's name string (the tag given to the verify dialog
        // and the scanner), "ship_success" and "verification_success". Any other string is
        // ignored, and delivery happens on the main thread.
        if (event == OrderDetailsActivity::class.java.toString() || event == "ship_success" || event == "verification_success") vm.orderDetail(
            orderId
        )
    }

    private fun showDlg(title: String, content: String, confirm: () -> Unit) {
        // Runs confirm only when the user confirms the tip dialog.
        showTipDialog(
            title,
            content,
            confirm = { confirm() }
        )
    }

    /**
     * A denied camera request is ignored.
     */
    override fun permissionDenied(requestCode: Int) {}
    override fun permissionGranTed(requestCode: Int) {
        // Only SCAN opens the scanner. It passes scan type 1, the order id and this class's name
        // string, which event() recognises as a refresh trigger.
        if (requestCode == SCAN) {
            val intent = Intent(this, QrCodeScanningActivity::class.java)
            intent.putExtra("KEY_TITLE", "扫一扫")
            intent.putExtra("KEY_SCANTYPE", 1)
            intent.putExtra("KEY_SCANTYPE", 1)
            intent.putExtra("TARGET_PURCHASE_ID", orderId)
            intent.putExtra("TARGET_NAME", OrderDetailsActivity::class.java.toString())
            startActivity(intent)
        }
    }

    /**
     * 查看物流
     */
    private fun goLogisticView() {
        // Appends orderId to the logistics page path. A null id is written as "null" by string
        // concatenation.
        AnChuWebViewActivity.openPath(this, "/logistics/state?orderId=" + this.orderId)
    }

    /**
     * 倒计时
     */
    @SuppressLint("SetTextI18n")
    private fun changeTimer(total: Long) {
        // total is in seconds. At zero or below, the tip is hidden, the timer stopped and, after 2
        // s in a new IO coroutine, the detail reloaded so the changed status shows.
        if (total <= 0) {
            bind.tvStatusTip.visibility = View.GONE
            vm.cancelTimer()
            CoroutineScope(Dispatchers.IO).launch {
                delay(2000)
                vm.orderDetail(orderId)
            }
            return
        }
        bind.tvStatusTip.visibility = View.VISIBLE

        // 3725 gives 1 h, 2 min, 5 s and shows "01小时02分05秒". Under an hour the hours are omitted,
        // so 125 shows "02分05秒". Each part below 10 gets a leading zero.
        val hour = total / 3600
        val minute = total % 3600 / 60
        val seconds = total % 60

        if (hour == 0L){
            bind.tvStatusTip.text = "请尽快接单，剩 ${minute.let { if (it<10)"0$it" else "$it" }}分${seconds.let { if (it<10)"0$it" else "$it" }}秒订单将自动取消。"
        } else {
            bind.tvStatusTip.text = "请尽快接单，剩 ${hour.let { if (it<10)"0$it" else "$it" }}小时${minute.let { if (it<10)"0$it" else "$it" }}分${seconds.let { if (it<10)"0$it" else "$it" }}秒订单将自动取消。"
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the view model's countdown so no ticks are posted for a screen that is gone.
        vm.cancelTimer()
    }
}
