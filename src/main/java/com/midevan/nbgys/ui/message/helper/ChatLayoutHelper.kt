/*
 * Customizes a Tencent IM UI-kit chat screen: bubble look, text style, three extra input actions,
 * and rendering of custom card messages. customizeChatLayout styles the MessageLayout, registers a
 * CustomMessageDraw, and adds goods, order and complaint actions to the input layout. The goods
 * and order actions open ChatGoodsDialog, build a message data object from the picked item,
 * serialize it with GsonUtils and send it through the same ChatLayout. CustomMessageDraw.onDraw
 * later reads that JSON back from the TIMCustomElem payload, picks a card by the type value, and
 * fills it. The JSON field names written on send must therefore match what onDraw parses.
 */
package com.midevan.nbgys.ui.message.helper

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.midevan.common.dialog.BottomSheetDialog
import com.midevan.common.utils.ALog
import com.midevan.common.utils.DisplayUtils
import com.midevan.common.utils.GsonUtils
import com.midevan.common.utils.ShapeCreator
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.app.AnChuApp
import com.midevan.nbgys.entry.store.GoodsBean
import com.midevan.nbgys.entry.store.OrderBean
import com.midevan.nbgys.entry.store.getOrderStatus
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.color
import com.midevan.nbgys.tools.utils.ext.drawable
import com.midevan.nbgys.tools.utils.ext.goodsPreView
import com.midevan.nbgys.ui.aftersale.activity.AfterSaleDetailActivity
import com.midevan.nbgys.ui.message.data.ChatAddressMessage
import com.midevan.nbgys.ui.message.data.ChatGoodsMessage
import com.midevan.nbgys.ui.message.data.ChatOrderMessage
import com.midevan.nbgys.ui.message.dialog.ChatGoodsDialog
import com.midevan.nbgys.ui.order.activity.OrderDetailsActivity
import com.midevan.nbgys.ui.order.helper.getOrderStatus
import com.lxj.xpopup.XPopup
import com.tencent.imsdk.TIMCustomElem
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout
import com.tencent.qcloud.tim.uikit.modules.chat.layout.inputmore.InputMoreActionUnit
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageCustomHolder
import com.tencent.qcloud.tim.uikit.modules.message.ICustomMessage
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil

/**
 * Holds the context used only to resolve drawables and colors in customizeChatLayout; the nested
 * CustomMessageDraw does not use it.
 */
class ChatLayoutHelper(private val mContext: Context) {


    /**
     * Applies the styling and adds the actions to the given layout. userImIdentify is passed only
     * to the order dialog; the goods dialog is opened without it.
     */
    fun customizeChatLayout(layout: ChatLayout, userImIdentify: String?) {

        // 自定义消息气泡的显示
        val messageLayout: MessageLayout = layout.getMessageLayout()
        // 设置头像圆角
        messageLayout.setAvatarRadius(4)
        // 设置消息气泡背景
        messageLayout.setRightBubble(drawable(R.drawable.chat_bubble_myself, mContext))
        messageLayout.setLeftBubble(drawable(R.drawable.chat_other_bg, mContext))
        // 设置消息字体大小
        messageLayout.setChatContextFontSize(12)
        messageLayout.setRightChatContentFontColor(color(R.color.textPrimaryColor, mContext))
        messageLayout.setLeftChatContentFontColor(color(R.color.textPrimaryColor, mContext))
        // Without this listener, the goods, order and address cards would not be drawn by this
        // class; a fresh stateless instance is registered on each call.
        messageLayout.setOnCustomMessageDrawListener(CustomMessageDraw())

        val inputLayout = layout.inputLayout

        // 禁用发送文件和录制视频
        inputLayout.disableSendFileAction(true)
        // The custom actions below are added in the order goods, order, complaint. Each one builds
        // a new dialog and listener on every click.
        inputLayout.disableVideoRecordAction(true)

        val goodsActionUnit = InputMoreActionUnit()
        goodsActionUnit.setIconResId(R.drawable.ic_more_goods)
        goodsActionUnit.setTitleId(R.string.msg_chat_action_goods)
        goodsActionUnit.setOnClickListener {

            // The dialog is opened with 0 here and with 1 for orders. Only onSendGoods does work
            // in this listener; onSendOrder is left empty.
            ChatGoodsDialog.show(it.context, 0)
                .listener = object : ChatGoodsDialog.OnSendMessageListener {
                    override fun onSendGoods(dialog: ChatGoodsDialog, item: GoodsBean) {
                        dialog.dismiss()
                        // name and sellPrice are forced non-null with !!, so a GoodsBean missing
                        // either throws inside the listener before anything is sent. A null
                        // ancestryCategoryId leaves categoryId null.
                        val message = ChatGoodsMessage(
                            goodsId = item.id,
                            goodsName = item.name!!,
                            goodsPrice = item.sellPrice!!,
                            imageUrl = item.getGoodsImg(),
                            categoryId = item.ancestryCategoryId?.toInt()
                        )
                        // The JSON of the data object becomes the custom element's payload, which
                        // onDraw decodes; message.extra is passed as the second argument.
                        val msg = MessageInfoUtil.buildCustomMessage(
                            GsonUtils.toJson(message),
                            message.extra
                        )
                        layout.sendMessage(msg, false)
                    }

                    override fun onSendOrder(dialog: ChatGoodsDialog, item: OrderBean) {
                    }
                }
        }
        inputLayout.addAction(goodsActionUnit)

        val orderActionUnit = InputMoreActionUnit()
        orderActionUnit.setIconResId(R.drawable.ic_more_order)
        orderActionUnit.setTitleId(R.string.msg_chat_action_order)
        orderActionUnit.setOnClickListener {
            // Only this dialog receives userImIdentify. Only onSendOrder does work in this
            // listener; onSendGoods is left empty.
            ChatGoodsDialog.show(it.context, 1, userImIdentify)
                .listener = object : ChatGoodsDialog.OnSendMessageListener {
                    override fun onSendGoods(dialog: ChatGoodsDialog, item: GoodsBean) {

                    }

                    override fun onSendOrder(dialog: ChatGoodsDialog, item: OrderBean) {
                        dialog.dismiss()
                        // The card shows only the first goods line, left empty for an order
                        // with none. count is the number of goods lines, not a quantity: two
                        // lines give "2". The status is sent as text and chatType is
                        // always "1" here.
                        val message = ChatOrderMessage(
                            imageUrl = item.tradeOrderGoodsVoList.firstOrNull()?.goodsImage,
                            goodsName = item.tradeOrderGoodsVoList.firstOrNull()?.goodsName,
                            purchase_sn = item.tradeOrderVo.orderNo,
                            realIncome = item.tradeOrderVo.paymet,
                            orderId = item.tradeOrderVo.orderId,
                            orderStatus = "${item.tradeOrderVo.orderStatus}",
                            chatType = "1",
                            sku = item.tradeOrderGoodsVoList.firstOrNull()?.skuName,
                            realPay = item.tradeOrderVo.supplierPayment,
                            count = "${item.tradeOrderGoodsVoList.size}",
                        )
                        val msg = MessageInfoUtil.buildCustomMessage(
                            GsonUtils.toJson(message),
                            message.extra
                        )
                        layout.sendMessage(msg, false)
                    }
                }
        }
        inputLayout.addAction(orderActionUnit)

        val complaintActionUnit = InputMoreActionUnit()
        complaintActionUnit.setIconResId(R.drawable.ic_more_complain)
        complaintActionUnit.setTitleId(R.string.msg_chat_action_complaint)
        complaintActionUnit.setOnClickListener {
            // Shows five choices in a bottom sheet. Index 4, the last entry, returns without
            // effect. Any other index, for example 2, only shows a toast; nothing is sent or
            // stored by the code shown.
            XPopup.Builder(it.context)
                .asCustom(
                    BottomSheetDialog(it.context)
                        .setStringData(
                            arrayOf(
                                "广告、推销",
                                "不友善行为",
                                "色情欺诈",
                                "其他",
                                "取消"
                            )
                        ).setShowLine(true)
                        .setOnSelectListener { position, item ->
                            if (position == 4) return@setOnSelectListener
                            ToastUtils.showShort("举报成功，我们会尽快处理")
                        }
                )
                .show()


        }
        inputLayout.addAction(complaintActionUnit)

    }

    /**
     * Stateless drawer for custom messages. Each call to onDraw inflates a new view and hands it
     * to the holder.
     */
    class CustomMessageDraw : IOnCustomMessageDrawListener {


        /**
         * Returns without drawing when the element is not a TIMCustomElem or its data is null or
         * empty. The payload is parsed twice: first as ICustomMessage to read type, then as the
         * concrete class for that type. Types other than 1, 2 and 3 match no branch, so no card is
         * drawn.
         */
        override fun onDraw(parent: ICustomMessageViewGroup, info: MessageInfo) {
            if (info.element !is TIMCustomElem) return
            // The parent is assumed to be a MessageCustomHolder. Any other ICustomMessageViewGroup
            // throws ClassCastException here, before the data checks.
            val msgContentFrame = (parent as MessageCustomHolder).msgContentFrame
            val data = (info.element as TIMCustomElem).data ?: return
            val msg = String(data)
            // Logs the whole payload at error level on every draw.
            ALog.e("msg:$msg")
            if (TextUtils.isEmpty(msg)) return

            val customMessage = GsonUtils.fromJson(msg, ICustomMessage::class.java)
            when (customMessage.type) {
                3 -> {
                    // Order card for type 3. initView inflates it without attaching it, and
                    // addMessageContentView adds it at the end of this branch.
                    val view = initView(R.layout.message_chat_order_item, msgContentFrame,isSelf = info.isSelf)

                    val orderMessage = GsonUtils.fromJson(msg, ChatOrderMessage::class.java)
                    view.findViewById<TextView>(R.id.tv_goods_name).text = orderMessage.goodsName
                    // These values pass through string templates, so a null order number shows as
                    // "null" and a null realIncome as "¥null".
                    view.findViewById<TextView>(R.id.tv_order_sn).text = "${orderMessage.purchase_sn}"
                    val imgGoods = view.findViewById<ImageView>(R.id.iv_goods)
                    view.findViewById<TextView>(R.id.tv_real_pay).text = "¥" + "${orderMessage.realIncome}"

                    GlideEngine.loadCornerImage(
                            imgGoods,
                            orderMessage.imageUrl,
                            null,
                            DisplayUtils.dip2px(view.context, 8f)
                    )

                    val tvSku = view.findViewById<TextView>(R.id.tv_sku)
                    tvSku.text = orderMessage.sku

                    val tvCount = view.findViewById<TextView>(R.id.tv_count)

                    // A null count keeps the layout's own text; a count of "2" shows "x2".
                    if (orderMessage.count != null) {
                        tvCount.text = "x${orderMessage.count}"
                    }

                    val tvStatus = view.findViewById<TextView>(R.id.tv_status)
                    // orderStatus is a numeric string. toInt() turns it into an Int, and
                    // getOrderStatus maps that Int to text. A non-empty, non-numeric value makes
                    // toInt() throw. "7" and "8" use textThirdColor; every other value uses
                    // text_price_red.
                    if (!orderMessage.orderStatus.isNullOrEmpty()) {
                        tvStatus.text = orderMessage.orderStatus?.toInt()?.getOrderStatus()
                        when (orderMessage.orderStatus) {
                            "7", "8" -> tvStatus.setTextColor(color(R.color.textThirdColor))
                            else -> tvStatus.setTextColor(color(R.color.text_price_red))
                        }

                    }

                    // chatType "2" opens the after-sale detail with refundId; any other value
                    // opens the order detail with orderId. Both ids are forced with !!, so a
                    // missing id throws on click. Both screens are started from the application
                    // context.
                    view.clickNoRepeat {
                        if (orderMessage.chatType == "2") {
                            AfterSaleDetailActivity.go(AnChuApp.app, orderMessage.refundId!!)
                        } else {
                            OrderDetailsActivity.go(AnChuApp.app, orderMessage.orderId!!)

                        }
                    }
                    parent.addMessageContentView(view)

                }
                1 -> {
                    // Goods card for type 1. The price gets a "¥" prefix, the image corners are
                    // 4dp against 8dp on the order card, and a click opens the goods preview by
                    // goodsId.
                    val view = initView(R.layout.layout_chat_goods, msgContentFrame,isSelf = info.isSelf)
                    val goodsMessage = GsonUtils.fromJson(msg, ChatGoodsMessage::class.java)
                    view.findViewById<TextView>(R.id.txtTitle).text = goodsMessage.goodsName
                    view.findViewById<TextView>(R.id.txtPrice).text = "¥" + "${goodsMessage.goodsPrice}"
                    GlideEngine.loadCornerImage(
                            view.findViewById(R.id.imgGoods),
                            goodsMessage.imageUrl,
                            null,
                            DisplayUtils.dip2px(view.context, 4f)
                    )
                    view.clickNoRepeat {
                        AnChuApp.app.goodsPreView(goodsMessage.goodsId)
                    }
                    parent.addMessageContentView(view)
                }
                2 -> {
                    // Address card for type 2. Name and phone share one line, separated by spaces,
                    // the address fills a second view, and no click handler is set.
                    val view = initView(R.layout.message_chat_address_item, msgContentFrame,isSelf = info.isSelf)
                    val orderMessage = GsonUtils.fromJson(msg, ChatAddressMessage::class.java)
                    view.findViewById<TextView>(R.id.txtUser).apply {
                        text = "姓名  ${orderMessage.userName}     ${orderMessage.userPhoneNumber}"
                    }
                    view.findViewById<TextView>(R.id.txtAddress).apply {
                        text = orderMessage.address
                    }
                    parent.addMessageContentView(view)
                }
            }

        }

        /**
         * Inflates the layout against the parent for layout params but leaves it unattached, so
         * the caller adds it. It then gives the view a white background with every corner at 8f
         * except the top-left, which is square.
         */
        private fun initView(@LayoutRes layout: Int, parent: ViewGroup,isSelf: Boolean): View {
            val view = LayoutInflater.from(parent.context)
                .inflate(layout, parent, false)
            ShapeCreator.create()
                .setSolidColor(Color.WHITE)
                .setCornerRadiusRT(8f)
                .setCornerRadiusLT(0f)//left
                .setCornerRadiusLB(8f)
                .setCornerRadiusRB(8f)
                .into(view)
            return view
        }

    }


}
