package com.midevan.nbgys.ui.order.adapter

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.anchu.android.utils.PermissionDescBean
import com.anchu.android.utils.permission.PermissionHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.common.utils.DisplayUtils
import com.midevan.common.utils.GsonUtils
import com.midevan.common.utils.ShapeCreator
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.base.IBaseFragmentActivity
import com.midevan.nbgys.entry.store.FrontButtonBean
import com.midevan.nbgys.entry.store.OrderBean
import com.midevan.nbgys.entry.store.getOrderStatus
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.color
import com.midevan.nbgys.tools.utils.ext.dp
import com.midevan.nbgys.tools.utils.ext.getDayCount
import com.midevan.nbgys.tools.utils.ext.long2Date
import com.midevan.nbgys.tools.utils.ext.setMediumStyle
import com.midevan.nbgys.tools.utils.ext.setPriceStyle
import com.midevan.nbgys.tools.utils.ext.showTipDialog
import com.midevan.nbgys.ui.dialog.VerifyCodeDialog
import com.midevan.nbgys.ui.message.activity.ChatActivity
import com.midevan.nbgys.ui.message.data.ChatAddressMessage
import com.midevan.nbgys.ui.order.activity.QrCodeScanningActivity
import com.midevan.nbgys.ui.order.activity.ShippingActivity
import com.midevan.nbgys.ui.order.fragment.OrderListFragment
import com.midevan.nbgys.ui.order.helper.itemGoodsView
import com.midevan.nbgys.ui.store.mvvm.StoreViewModel
import com.midevan.nbgys.ui.webview.AnChuWebViewActivity
import com.midevan.nbgys.ui.widget.DINBoldTextView
import com.midevan.nbgys.ui.delivery_address.activity.DeliveryModifyActivity
import com.midevan.nbgys.ui.delivery_address.data.DeliveryAddressBean

/**
 * Renders one order card per OrderBean. The button actions stay null, so buttons do nothing, until
 * bindClickEvents runs.
 */
class OrderAdapter(var type: Int, layoutResId: Int = R.layout.item_store_order) :
    BaseQuickAdapter<OrderBean, BaseViewHolder>(layoutResId) {

    /**
     * Public so a caller can set it, but bindClickEvents replaces whatever was set here.
     */
    var delete: ((OrderBean) -> Unit)? = null

    /**
     * Fills every button action. Call it before rows can be clicked, and again after a new
     * activity or view model, since the lambdas keep both.
     */
    fun bindClickEvents(fragmentActivity: IBaseFragmentActivity, vm: StoreViewModel) {
        // Requires receiverName and mobile to be non-null. The chat only opens when identify and
        // nickname are non-empty; otherwise the tap does nothing.
        remindCheckAddress = {
            val address = ChatAddressMessage(
                userName = it.tradeOrderVo.receiverName!!,
                userPhoneNumber = it.tradeOrderVo.mobile!!,
                address = it.tradeOrderVo.province + it.tradeOrderVo.city + it.tradeOrderVo.district + it.tradeOrderVo.town + it.tradeOrderVo.address
            )
            if (!it.tradeOrderVo.identify.isNullOrEmpty() && !it.tradeOrderVo.nickname.isNullOrEmpty()) {
                ChatActivity.go(
                    context, it.tradeOrderVo.nickname!!, it.tradeOrderVo.identify!!, false, GsonUtils.toJson(address)
                )
            }
        }

        // The "ship" and "patch" buttons both open the shipping screen with the same three fields.
        immediateDelivery = {
            ShippingActivity.go(
                context,
                orderId = it.tradeOrderVo.orderId,
                orderNo = it.tradeOrderVo.orderNo,
                shippingType = it.tradeOrderVo.shippingType
            )
        }
        reDelivery = {
            ShippingActivity.go(
                context,
                orderId = it.tradeOrderVo.orderId,
                orderNo = it.tradeOrderVo.orderNo,
                shippingType = it.tradeOrderVo.shippingType
            )
        }
        checkLogistics = {
            AnChuWebViewActivity.openPath(
                context, "/logistics/state?orderId=${it.tradeOrderVo.orderId}"
            )
        }

        // The order is refused only after the user confirms. The loading indicator is shown here
        // and is not dismissed in this adapter.
        refuseOrder = {
            showDlg("提示", "确认拒绝该接单吗？") {
                fragmentActivity.showLoading()
                vm.refuseOrder(it.tradeOrderVo.orderId)
            }
        }
        acceptOrder = {
            fragmentActivity.showLoading()
            vm.acceptOrder(it.tradeOrderVo.orderId)
        }

        // The tag is the list fragment's class name followed by this adapter's type, so each tab
        // has its own tag. verifyScan sends the same string as TARGET_NAME.
        verifyCode = {
            VerifyCodeDialog.showDialog(
                context, it.tradeOrderVo.orderId, vm, "${OrderListFragment::class.java.toString()}${type}"
            )
        }

        // The scanner starts only inside onGranted, so it never opens without camera permission.
        verifyScan = {
            PermissionHelper()
                .permissions(
                    PermissionDescBean(
                        permission = android.Manifest.permission.CAMERA,
                        permissionDesc = "相机权限使用说明:\n用于扫一扫等场景"
                    )
                ).onGranted {
                    val intent = Intent(context, QrCodeScanningActivity::class.java)
                    intent.putExtra("KEY_TITLE", "扫一扫")
                    intent.putExtra("KEY_SCANTYPE", 1)
                    intent.putExtra("KEY_SCANTYPE", 1)
                    intent.putExtra("TARGET_PURCHASE_ID", it.tradeOrderVo.orderId)
                    intent.putExtra("TARGET_NAME", "${OrderListFragment::class.java.toString()}${type}")
                    context.startActivity(intent)
                }.request(context)

        }
        // The row is removed only when the server reports success. The loading indicator is
        // dismissed either way.
        delete = {
            showDlg("提示", "确认删除该订单吗？") {
                fragmentActivity.showLoading()
                vm.deleteOrder(it.tradeOrderVo.orderId) { ok ->
                    fragmentActivity.dismissLoading()
                    if (ok) {
                        // Here `it` is still the OrderBean from the outer lambda, because the
                        // result parameter is named ok.
                        remove(it)
                    }
                }
            }
        }
        modifyAddress = {
            if (it.tradeOrderVo.modifyReceiveStatus == 0) {
                ToastUtils.showShort("用户已提交改地址申请，请先至改地址申请列表处理")
            } else {
                val addressBean = DeliveryAddressBean(
                    provinceName = it.tradeOrderVo.province,

                    cityName = it.tradeOrderVo.city,
                    cityCode = it.tradeOrderVo.cityCode,
                    districtName = it.tradeOrderVo.district,
                    districtCode = it.tradeOrderVo.districtCode,
                    townName = it.tradeOrderVo.town,
                    townCode = it.tradeOrderVo.townCode,
                    address = it.tradeOrderVo.address,
                    receiverName = it.tradeOrderVo.receiverName,
                    receiverMobile = it.tradeOrderVo.mobile
                )
                // The order id and the current receiver address travel as Bundle extras.
                fragmentActivity.startActivity(
                    DeliveryModifyActivity::class.java,
                    Bundle().apply {
                        putString("orderId", it.tradeOrderVo.orderId)
                        putParcelable("address", addressBean)
                    }
                )
            }
        }
    }

    private var modifyAddress: ((OrderBean) -> Unit)? = null

    private var acceptOrder: ((OrderBean) -> Unit)? = null
    private var refuseOrder: ((OrderBean) -> Unit)? = null

    private var reDelivery: ((OrderBean) -> Unit)? = null
    private var immediateDelivery: ((OrderBean) -> Unit)? = null
    private var checkLogistics: ((OrderBean) -> Unit)? = null
    private var verifyCode: ((OrderBean) -> Unit)? = null
    private var verifyScan: ((OrderBean) -> Unit)? = null

    private var remindCheckAddress: ((OrderBean) -> Unit)? = null


    /**
     * Holders are recycled, so every view that any order type changes is set or reset here on each
     * bind.
     */
    override fun convert(holder: BaseViewHolder, item: OrderBean) {
        holder.getView<DINBoldTextView>(R.id.tv_order_no).apply {
            text = item.tradeOrderVo.orderNo
            setMediumStyle()
        }
        holder.setText(R.id.tv_order_no, item.tradeOrderVo.orderNo)
            .setGone(
                R.id.tv_community_order, item.tradeOrderVo.groupPurId.isNullOrEmpty()
            )
        holder.getView<TextView>(R.id.tv_price)
            .setPriceStyle(item.tradeOrderVo.supplierPayment, 18f, R.color.text_price_red, isShowPoint = true)
        holder.setText(
            R.id.tv_member_card,
            if (item.tradeOrderVo.memberTypeExplain.isNullOrEmpty()) "会员卡：" else item.tradeOrderVo.memberTypeExplain + ":"
        )
        // The member fee row is hidden when the fee is empty or not above zero, and also when
        // memberType is 2.
        if (item.tradeOrderVo.membershipCardFee.isNullOrEmpty() || item.tradeOrderVo.membershipCardFee!!.toDouble() <= 0.0) {
            holder.setGone(R.id.group_member, true)
        } else {
            if (item.tradeOrderVo.memberType != null && item.tradeOrderVo.memberType == 2) {
                holder.setGone(R.id.group_member, true)
            } else {
                holder.setGone(R.id.group_member, false)
                holder.getView<TextView>(R.id.tv_member_card_fee)
                    .setPriceStyle(item.tradeOrderVo.membershipCardFee, 18f, R.color.text_price_red, isShowPoint = true)
            }
        }


        holder.getView<LinearLayout>(R.id.ll_goods).apply {
            // The goods views from the previously bound order must be cleared before new ones are
            // added.
            removeAllViews()

            // Homestay orders only show their first goods entry
            item.tradeOrderGoodsVoList
                .let { goods ->
                    if ("${item.tradeOrderVo.orderType}" == "2") {
                        // The check compares the string form, so it matches whether orderType
                        // holds the number 2 or the text "2".
                        goods.subList(0, 1)
                    } else {
                        goods
                    }
                }
                .map { goods ->
                    addView(
                        context.itemGoodsView(
                            goods = goods,
                            isZiTi = item.tradeOrderVo.shippingType == 3,
                            orderType = "${item.tradeOrderVo.orderType}"
                        )
                    )
                }

            // The verification-time group is hidden when verTime is null.
            holder.setText(R.id.tv_order_status, getOrderStatus(item.tradeOrderVo.orderStatus))
                .setText(
                    R.id.tv_order_time,
                    item.tradeOrderVo.createTime.long2Date("yyyy.MM.dd HH:mm")
                )
                .setGone(R.id.group_ver_time, item.tradeOrderVo.verTime == null)
                .setText(
                    R.id.tv_ver_time,
                    item.tradeOrderVo.verTime.long2Date("yyyy.MM.dd HH:mm")
                )

            holder.getView<TextView>(R.id.tv_modify_status).apply {
                text = when (item.tradeOrderVo.modifyReceiveStatus) {
                    0 -> {
                        "改地址待处理"
                    }
                    1 -> {
                        "改地址已同意"
                    }
                    else -> ""
                }
                setTextColor(
                    when (item.tradeOrderVo.modifyReceiveStatus) {
                        0 -> {
                            color(R.color.label_yellow_bg, context)
                        }
                        else -> {
                            color(R.color.textThirdColor, context)
                        }
                    }
                )
                // The label shows only when orderStatus is 4 and modifyReceiveStatus is 0 or 1,
                // since any other status leaves the text empty.
                visibility = if (text.isNullOrEmpty() || item.tradeOrderVo.orderStatus != 4) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
            // The border uses the same color rule as the text: yellow for a pending request, grey
            // for anything else.
            ShapeCreator.create()
                .setStrokeColor(
                    when (item.tradeOrderVo.modifyReceiveStatus) {
                        0 -> {
                            color(R.color.label_yellow_bg, context)
                        }
                        else -> {
                            color(R.color.textThirdColor, context)
                        }
                    }
                )
                .setCornerRadius(2f)
                .setStrokeWidth(0.5f)
                .into(holder.getView<View>(R.id.tv_modify_status))
            holder.getView<LinearLayout>(R.id.ll_bottom).apply {
                // Old buttons are removed first, because recycled rows would otherwise add a
                // second set.
                removeAllViews()
                if (item.frontButtonList.isNullOrEmpty()) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                    item.frontButtonList.map { btn ->
                        if (btn.code == "modify_receive_info") {
                            // Index 0 puts the address change button before all other buttons,
                            // whatever its place in the list.
                            addView(createTextView(btn, item), 0)
                        } else {
                            addView(createTextView(btn, item))
                        }
                    }

                }
            }
        }

        // Both type-specific sections start hidden; only the section that matches orderType is
        // shown again below.
        holder.setGone(R.id.layout_homestay_info, true)
            .setGone(R.id.layout_order_pick_type_info, true)

        when ("${item.tradeOrderVo.orderType}") {
            "2" -> {
                holder.setGone(R.id.layout_homestay_info, false)
                // The date range and night count are set only when both times are positive.
                if ((item.tradeOrderHotelVo?.beginTime ?: 0) > 0 &&
                    (item.tradeOrderHotelVo?.endTime ?: 0) > 0
                ) {
                    holder.getView<DINBoldTextView>(R.id.tv_extraContent).apply {
                        text =
                            "${(item.tradeOrderHotelVo?.beginTime).long2Date("yyyy.MM.dd")} - ${
                                (item.tradeOrderHotelVo?.endTime).long2Date("yyyy.MM.dd")
                            }"
                        setMediumStyle()
                    }
                    holder.setText(
                        R.id.tv_extraContent2,
                        "共${getDayCount(item.tradeOrderHotelVo?.beginTime, item.tradeOrderHotelVo?.endTime)}晚"
                    )
                }
            }
            "9" -> {
                holder.setGone(R.id.layout_order_pick_type_info, false)

                // Only the first goods entry is used. Dashes become dots, so a "yyyy-MM-dd" day
                // matches the "yyyy.MM.dd" dates used elsewhere on the card.
                holder.setText(R.id.tv_store_name, item.tradeOrderGoodsVoList.firstOrNull()?.shopName)
                    .setText(R.id.tv_time, item.tradeOrderGoodsVoList.firstOrNull()?.appointDay?.replace("-", "."))
            }
        }
    }

    private fun showDlg(title: String, content: String, confirmCallback: () -> Unit) {
        context.showTipDialog(
            title = title,
            content = content,
            confirm = confirmCallback
        )
    }

    /**
     * Builds one bottom button: 33dp high, at least 84dp wide, with 12dp top and left margins. The
     * button code decides its action and style.
     */
    private fun createTextView(btn: FrontButtonBean, item: OrderBean): TextView = TextView(context).apply {
        text = btn.name
        gravity = Gravity.CENTER
        setMediumStyle()
        minWidth = dp(84f, context)
        setPadding(dp(12f, context), 0, dp(12f, context), 0)
        layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            DisplayUtils.dip2px(context, 33f)
        ).apply {
            setMargins(dp(12f, context), dp(12f, context), 0, 0)
        }
        // Primary actions (ship, view_logistics, verify_scan, accept_order) get the accent stroke;
        // the others get the grey stroke.
        when (btn.code) {
            "ship" -> {
                clickNoRepeat {
                    immediateDelivery?.invoke(item)
                }
                setTextColor(color(R.color.colorAccent, context))
                setBackgroundResource(R.drawable.border_radio_22dp_main_stroke)
            }

            "patch" -> {
                clickNoRepeat {
                    reDelivery?.invoke(item)
                }
                setTextColor(color(R.color.textPrimaryColor, context))
                setBackgroundResource(R.drawable.border_radio_22dp_gray_stroke)
            }

            "modify_receive_info" -> {
                clickNoRepeat {
                    modifyAddress?.invoke(item)
                }
                setTextColor(color(R.color.textPrimaryColor, context))
                setBackgroundResource(R.drawable.border_radio_22dp_gray_stroke)
            }
            "view_logistics" -> {
                clickNoRepeat {
                    checkLogistics?.invoke(item)
                }
                setTextColor(color(R.color.colorAccent, context))
                setBackgroundResource(R.drawable.border_radio_22dp_main_stroke)
            }

            "supplier_delete" -> {
                clickNoRepeat {
                    delete?.invoke(item)
                }
                setTextColor(color(R.color.textPrimaryColor, context))
                setBackgroundResource(R.drawable.border_radio_22dp_gray_stroke)
            }

            "verify_code" -> {
                clickNoRepeat {
                    verifyCode?.invoke(item)
                }
                setTextColor(color(R.color.textPrimaryColor, context))
                setBackgroundResource(R.drawable.border_radio_22dp_gray_stroke)
            }

            "verify_scan" -> {
                clickNoRepeat {
                    verifyScan?.invoke(item)
                }
                setTextColor(color(R.color.colorAccent, context))
                setBackgroundResource(R.drawable.border_radio_22dp_main_stroke)
            }

            "approve_address" -> {
                clickNoRepeat {
                    remindCheckAddress?.invoke(item)
                }
                setTextColor(color(R.color.textPrimaryColor, context))
                setBackgroundResource(R.drawable.border_radio_22dp_gray_stroke)
            }

            "refuse_order" -> {
                clickNoRepeat {
                    refuseOrder?.invoke(item)
                }
                setTextColor(color(R.color.textPrimaryColor, context))
                setBackgroundResource(R.drawable.border_radio_22dp_gray_stroke)
            }

            "accept_order" -> {
                clickNoRepeat {
                    acceptOrder?.invoke(item)
                }
                setTextColor(color(R.color.colorAccent, context))
                setBackgroundResource(R.drawable.border_radio_22dp_main_stroke)
            }

            else -> {
                setTextColor(color(R.color.textPrimaryColor, context))
                setBackgroundResource(R.drawable.btn_main_circle_gray)
            }
        }
    }


}
