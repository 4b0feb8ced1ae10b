/*
 * Popup that loads an order by id, lists its goods and, when the user confirms, submits
 * verification of the given code. onCreate wires the buttons, requests the order details and
 * observes the result. The observer records the order type, seeds one count per sub-order for
 * types 5 and 6, and builds the goods list. For those ticket types the plus/minus steppers write
 * into ticketOrderVerList, which the confirm handler sends through verifyTicketOrder; every other
 * type uses verifyOrder. One shared loading popup covers both the detail load and the submit.
 */
package com.midevan.nbgys.ui.dialog

import android.app.Application
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.midevan.common.utils.DialogUtils
import com.midevan.common.utils.EventBusUtils
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.app.AnChuApp
import com.midevan.nbgys.app.AppManager
import com.midevan.nbgys.databinding.DialogVerificationCheckBinding
import com.midevan.nbgys.databinding.LayoutGoodsVerificationCheckBinding
import com.midevan.nbgys.databinding.LayoutPickGoodsExtraInfoCheckBinding
import com.midevan.nbgys.databinding.LayoutTicketVerCountBinding
import com.midevan.nbgys.entry.VerificationResponseData
import com.midevan.nbgys.entry.store.OrderBean
import com.midevan.nbgys.entry.store.TradeOrderGoodsVo
import com.midevan.nbgys.tools.glide.GlideUtils
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.setMediumStyle
import com.midevan.nbgys.tools.utils.ext.setPriceStyle
import com.midevan.nbgys.ui.order.activity.QrCodeScanningActivity
import com.midevan.nbgys.ui.order.mvvm.OrderViewModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.impl.LoadingPopupView

/**
 * 核销凭证校验提交弹窗
 */
class VerificationCheckDialog(
    context: Context,
    val orderId: String,
    /**
     * 核销码
     */
    val code: String,
    private val verifyAnyway: Boolean
) : CenterPopupView(context) {
    /**
     * Created on first access from the application instance; onCreate both calls it and observes
     * its orderDataResult.
     */
    private val vm by lazy { OrderViewModel(AnChuApp.app as Application) }
    private lateinit var bind: DialogVerificationCheckBinding
    /**
     * Assigned only inside the order observer, so setGoodsView and getReservationView must not run
     * before the first non-null order arrives.
     */
    private lateinit var orderData: OrderBean

    /**
     * Starts at 1, so a confirm pressed before the details load takes the verifyOrder branch.
     */
    private var orderType = 1

    /**套票门票商品核销明细**/
    private var ticketOrderVerList: MutableList<VerificationResponseData> = mutableListOf()

    override fun onCreate() {
        super.onCreate()
        bind = DialogVerificationCheckBinding.bind(contentView)
        bind.ivClose.clickNoRepeat { dismiss() }
        bind.tvCancel.clickNoRepeat { dismiss() }
        // Both branches behave the same on the result: success shows a toast, posts the event and
        // closes the dialog, while failure only hides the loading and leaves the dialog open.
        bind.btnConfirm.clickNoRepeat {
            showLoading()
            if (orderType == 5 || orderType == 6) {
                vm.verifyTicketOrder(
                    orderId,
                    code,
                    ticketOrderVerList,
                    verifyAnyway
                ) { success ->
                    dismissLoading()
                    if (success) {
                        ToastUtils.showShort("核销成功")
                        //通过通道，把数据发送过去
                        EventBusUtils.post("verification_success")
                        dismiss()
                    }
                }
            } else {
                vm.verifyOrder(orderId, code, verifyAnyway) { success ->
                    dismissLoading()
                    if (success) {
                        ToastUtils.showShort("核销成功")
                        //通过通道，把数据发送过去
                        EventBusUtils.post("verification_success")
                        dismiss()
                    }
                }
            }
        }
        // The observer hides this loading popup whether the result is null or not.
        showLoading()
        vm.orderDetail(orderId)
        vm.orderDataResult.observe(this) {
            dismissLoading()
            // A null result leaves the goods area empty.
            it?.let { bean ->
                orderData = bean
                // The order type is assumed present; a null value throws here.
                orderType = bean.tradeOrderVo.orderType!!
                // Each count starts at 0, matching the "0" each stepper initially shows.
                if (orderType == 5 || orderType == 6) {
                    orderData.tradeOrderGoodsVoList.forEach { order ->
                        ticketOrderVerList.add(
                            VerificationResponseData(order.subOrderId, 0)
                        )
                    }
                }
                setGoodsView()
            }
        }
    }

    /**
     * Separators go between items, never after the last one. Example: a type 5 order with three
     * goods yields header, stepper, divider, stepper, divider, stepper, because only the first
     * goods gets a header card. Type 9 adds a reservation block after each goods card.
     */
    private fun setGoodsView() {
        // Clearing first keeps a repeated observer emission from duplicating rows.
        bind.llGoods.removeAllViews()
        orderData.tradeOrderGoodsVoList.forEachIndexed { index, goods ->
            when (orderType) {
                5, 6 -> {
                    if (index == 0) {
                        bind.llGoods.addView(getGoodsItemView(goods))
                    }
                    bind.llGoods.addView(getTicketVerCountView(index, goods))
                }

                9 -> {
                    bind.llGoods.addView(getGoodsItemView(goods))
                    bind.llGoods.addView(getReservationView(goods))
                }

                else -> {
                    bind.llGoods.addView(getGoodsItemView(goods))
                }
            }
            if (index < (orderData.tradeOrderGoodsVoList.size - 1)) {
                bind.llGoods.addView(getDivideView())
            }
        }
    }

    /**
     * Inflated without a parent, so the root's layout params come from the container it is added
     * to.
     */
    private fun getGoodsItemView(goods: TradeOrderGoodsVo): View {
        val view =
            LayoutInflater.from(context).inflate(R.layout.layout_goods_verification_check, null)
        val goodsViewBind = LayoutGoodsVerificationCheckBinding.bind(view)
        GlideUtils.loadRadius(goodsViewBind.ivGoods, goods.goodsImage, 4)
        goodsViewBind.tvGoodsName.text = goods.goodsName
        goodsViewBind.tvGoodsName.setMediumStyle()
        when (orderType) {
            // Ticket orders show only the image and name here, because each stepper row carries
            // the sku.
            5, 6 -> {
                //门票核销商品视图需要隐藏一下
                goodsViewBind.tvGoodsSpec.visibility = View.GONE
                goodsViewBind.tvGoodsNum.visibility = View.GONE
                goodsViewBind.tvGoodsPrice.visibility = View.GONE
            }

            9 -> {
                goodsViewBind.tvGoodsSpec.visibility = View.VISIBLE
                goodsViewBind.tvGoodsNum.visibility = View.VISIBLE
                goodsViewBind.tvGoodsPrice.visibility = View.VISIBLE
                goodsViewBind.tvGoodsSpec.text = goods.skuName
                // Type 9 shows quantity as "x" plus the count, e.g. "x2". The default branch uses
                // the "数量:…份" form.
                goodsViewBind.tvGoodsNum.text = "x" + goods.sellCount
                goodsViewBind.tvGoodsPrice.setPriceStyle(
                    goods.sellPrice,
                    textColor = R.color.textPrimaryColor,
                    isShowUnit = false,
                    isNormalFont = true
                )
                goodsViewBind.tvGoodsPrice.setMediumStyle()
            }

            else -> {
                goodsViewBind.tvGoodsSpec.visibility = View.VISIBLE
                goodsViewBind.tvGoodsNum.visibility = View.VISIBLE
                goodsViewBind.tvGoodsPrice.visibility = View.VISIBLE
                goodsViewBind.tvGoodsSpec.text = goods.skuName
                goodsViewBind.tvGoodsNum.text = "数量:" + goods.sellCount + "份"
                goodsViewBind.tvGoodsPrice.setPriceStyle(
                    goods.sellPrice,
                    textColor = R.color.textPrimaryColor,
                    isShowUnit = false,
                    isNormalFont = true
                )
                goodsViewBind.tvGoodsPrice.setMediumStyle()
            }
        }
        return view
    }

    private fun getTicketVerCountView(index: Int, goods: TradeOrderGoodsVo): View {
        val itemBind = LayoutTicketVerCountBinding.inflate(LayoutInflater.from(context))
        // Remaining = sold minus already verified. For example, 5 sold and 2 used shows 3 waiting
        // and enables the add button.
        itemBind.tvWaitUsedCount.text = (goods.sellCount - goods.verCount).toString()
        itemBind.tvUsedCount.text = goods.verCount.toString()
        itemBind.tvSku.text = goods.skuName
        itemBind.tvVerCount.text = "0"
        // Subtract starts disabled because the count starts at 0.
        itemBind.tvSub.isEnabled = false
        itemBind.tvAdd.isEnabled = goods.sellCount - goods.verCount > 0
        itemBind.tvSub.clickNoRepeat {
            setVerCount(
                index,
                itemBind.tvVerCount,
                false,
                itemBind.tvSub,
                itemBind.tvAdd,
                maxVerEnable = goods.sellCount - goods.verCount,
            )
        }
        itemBind.tvAdd.clickNoRepeat {
            setVerCount(
                index,
                itemBind.tvVerCount,
                true,
                itemBind.tvSub,
                itemBind.tvAdd,
                maxVerEnable = goods.sellCount - goods.verCount,
            )
        }
        return itemBind.root
    }


    /**
     * Receiver name and phone come from the whole order. The time and store rows are hidden when
     * their value is null or empty.
     */
    private fun getReservationView(goods: TradeOrderGoodsVo): View {
        val reservationViewBind = LayoutPickGoodsExtraInfoCheckBinding.inflate(LayoutInflater.from(context))
        reservationViewBind.userNameTv.text = orderData.tradeOrderVo.receiverName
        reservationViewBind.userPhoneTv.text = orderData.tradeOrderVo.mobile
        reservationViewBind.timeGroup.isVisible = !goods.appointDay.isNullOrEmpty()
        reservationViewBind.storeGroup.isVisible = !goods.shopName.isNullOrEmpty()
        reservationViewBind.timeInfoTv.text = goods.appointDay ?: ""
        reservationViewBind.storeInfoTv.text = goods.shopName ?: ""
        return reservationViewBind.root
    }

    /**
     * The displayed TextView holds the current count, and the same value is copied into the list
     * entry at index. The range 0..maxVerEnable is kept only by disabling the buttons at the
     * limits; no clamping is done. Example: max 3 and count 2, add gives 3, which disables add and
     * enables subtract.
     */
    private fun setVerCount(
        index: Int,
        tvCount: TextView,
        isAdd: Boolean,
        tvSub: TextView,
        tvAdd: TextView,
        maxVerEnable: Int,
    ) {
        var newCount = tvCount.text.toString().toInt()
        if (isAdd) {
            newCount++
        } else {
            newCount--
        }
        tvCount.text = newCount.toString()
        tvSub.isEnabled = newCount > 0
        tvAdd.isEnabled = newCount < maxVerEnable
        ticketOrderVerList[index].verCount = newCount
    }

    private fun getDivideView(): View {
        return LayoutInflater.from(context).inflate(R.layout.layout_divide, null)
    }

    /**
     * Created on the first showLoading call and reused afterwards.
     */
    private var loading: LoadingPopupView? = null

    /**
     * The tip only applies when the popup is first created; later calls ignore it.
     */
    fun showLoading(tip: String? = null) {
        if (loading == null) {
            loading = DialogUtils.showLoading(context, tip.orEmpty())
        }
        // Skips show() when the popup is already visible, so nested calls do not stack.
        if (loading != null && !loading!!.isShow) {
            loading?.show()
        }
    }

    /**
     * Hides the popup but keeps the instance for the next showLoading.
     */
    fun dismissLoading() {
        loading?.run {
            dismiss()
        }
    }

    /**
     * The content view inflated from this layout is what onCreate binds.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_verification_check
    }

    companion object {
        /**
         * Finishes the scanning activity first, then hosts the dialog on whatever activity is
         * current; at least one activity must remain, or the non-null assertion throws. Keyboard
         * auto-focus and move-up are turned off.
         */
        fun show(
            orderId: String,
            code: String,
            verifyAnyway: Boolean = false
        ) {
            AppManager.getAppManager().finishActivity(QrCodeScanningActivity::class.java)
            val activity = AppManager.getAppManager().currentActivity()!!
            XPopup.Builder(activity)
                .autoFocusEditText(false)
                .moveUpToKeyboard(false)
                .asCustom(
                    VerificationCheckDialog(
                        activity,
                        orderId,
                        code,
                        verifyAnyway
                    )
                ).show()
        }
    }
}
