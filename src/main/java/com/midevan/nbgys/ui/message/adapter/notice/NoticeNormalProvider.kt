/*
 * Renders normal notices as time, title and content, and on a tap opens a screen chosen by
 * jumpType. jumpValue is passed as a plain id or URL, or parsed as JSON for goods types. JSON
 * parse failures are caught and printed, so a bad value does nothing instead of crashing. Jump
 * types not listed in the when do nothing on tap.
 */
package com.midevan.nbgys.ui.message.adapter.notice

import android.view.View
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.common.utils.DateTimeUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.entry.message.MessageItemBean
import com.midevan.nbgys.tools.utils.ext.goodsPreView
import com.midevan.nbgys.ui.addgoods.activity.AddGoodsActivity
import com.midevan.nbgys.ui.aftersale.activity.AfterSaleDetailActivity
import com.midevan.nbgys.ui.goods.activity.GoodsMainActivity
import com.midevan.nbgys.ui.order.activity.OrderDetailsActivity
import com.midevan.nbgys.ui.order.activity.OrderMainActivity
import com.midevan.nbgys.ui.webview.AnChuWebViewActivity
import com.midevan.nbgys.ui.wholesale.activity.IntentionDetailActivity
import org.json.JSONObject

class NoticeNormalProvider : BaseItemProvider<MessageItemBean>() {

    override val itemViewType: Int
        get() = MESSAGE_CONTENT_TYPE_NORMAL
    override val layoutId: Int
        get() = R.layout.message_notice_item

    override fun convert(helper: BaseViewHolder, item: MessageItemBean) {
        helper.setText(R.id.txtTime, DateTimeUtils.formatDateTime(item.createTime))
            .setText(R.id.txtTitle, item.title)
            .setText(R.id.txtDesc, item.content)
    }

    /**
     * @param data MessageItemBean
     * 1 订单详情
     * 2 订单列表
     * 7 售后详情
     * 31 供应商的WEB端商品详情
     * 32 运营后台商品列表中的全选分类的商家编辑商品
     * 33 运营后台已审核商家审批信息列表，商品参数编辑
     * 11 web端
     * 12 采购意向单详情
     */
    override fun onClick(helper: BaseViewHolder, view: View, data: MessageItemBean, position: Int) {
        super.onChildClick(helper, view, data, position)
        when(data.jumpType) {
            1 -> {
                // Unlike types 7, 11 and 12, type 1 navigates even when jumpValue is null, passing
                // an empty id.
                OrderDetailsActivity.go(context, data.jumpValue ?: "")
            }
            2 -> {
                // Opens the order list with the fixed arguments 0 and 3; jumpValue is not read.
                OrderMainActivity.go(context, 0, 3)
            }
            7 -> {
                // Types 7, 11 and 12 skip navigation entirely when jumpValue is null.
                data.jumpValue ?.let {
                    AfterSaleDetailActivity.go(context, it)
                }
            }
            11 -> {
                data.jumpValue ?.let {
                    AnChuWebViewActivity.openUrl(context, it)
                }
            }
            12 -> {
                data.jumpValue ?.let {
                    IntentionDetailActivity.go(context, it)
                }
            }
            31 -> {
                if (!data.jumpValue.isNullOrEmpty()) {
                    try {
                        // jumpValue must be a JSON object here. For example, {"goodsId":"55"}
                        // previews goods 55. A missing key gives an empty string from optString,
                        // and malformed JSON throws, which is caught below.
                        val goodsId = JSONObject(data.jumpValue!!).optString("goodsId")
                        goodsPreView(context, goodsId)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            32 -> {
                if (!data.jumpValue.isNullOrEmpty()) {
                    try {
                        val json = JSONObject(data.jumpValue!!)
                        val goodsId = json.optString("goodsId")
                        val cateId = json.optString("ancestryCategoryId")
                        // Only the exact string "1" marks a combination goods; an absent key, "0"
                        // or "true" all give false.
                        val isCombinationGoods = json.optString("isCombinationGoods") == "1"

                        AddGoodsActivity.go(
                            context, categoryTop = cateId,
                            goodsId = goodsId,
                            isCombinationGoods = isCombinationGoods
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            33 -> {
                // Opens the goods screen with a fixed true flag; jumpValue is not read.
                GoodsMainActivity.go(context, true)
            }
        }
    }
}
