package com.midevan.nbgys.ui.order

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.midevan.nbgys.R
import com.midevan.nbgys.ui.delivery_address.activity.DeliveryAddressModifyMainActivity
import com.midevan.nbgys.ui.delivery_address.activity.DeliveryModifyActivity
import com.midevan.nbgys.ui.delivery_address.fragment.DeliveryModifyApplyFragment
import com.midevan.nbgys.ui.delivery_address.data.DeliveryAddressBean
import com.midevan.nbgys.ui.message.activity.ChatActivity
import com.midevan.nbgys.ui.order.activity.AppointmentRecordActivity
import com.midevan.nbgys.ui.order.activity.OrderDetailsActivity
import com.midevan.nbgys.ui.order.activity.OrderMainActivity
import com.midevan.nbgys.ui.order.activity.OrderSearchNewActivity
import com.midevan.nbgys.ui.order.fragment.OrderListFragment
import com.midevan.nbgys.ui.order.fragment.OrderTypeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class OrderFlowTest : OrdersTestBase() {
    private fun main() = start(OrderMainActivity::class.java, Intent().putExtra("TYPE", 0).putExtra("CHILD_TYPE", 0))

    private fun page(a: OrderMainActivity, type: Int): View = a.supportFragmentManager.fragments.filterIsInstance<OrderTypeFragment>().first()
        .childFragmentManager.fragments.filterIsInstance<OrderListFragment>().first { it.arguments?.getInt("type") == type }.requireView()

    private fun detail(id: String) = start(OrderDetailsActivity::class.java, Intent().putExtra("orderId", id))

    /** The orders tab lists every order, a status tab only its own; a card opens the detail. */
    @Test
    fun browseOrdersByStatusAndOpenDetail() {
        val a = main()
        until("all orders listed") { inPage(page(a, 0), "NB2024000001") != null }
        val all = views(page(a, 0)).filterIsInstance<RecyclerView>().first()
        assertEquals(10, all.adapter!!.itemCount)
        views(page(a, 0)).filterIsInstance<SmartRefreshLayout>().first().autoLoadMore()
        until("second page appended") { all.adapter!!.itemCount == 11 }
        tab(a, "待确认")
        until("awaiting-confirm list") { inPage(page(a, 5), "NB2024000002") != null }
        assertNull(inPage(page(a, 5), "NB2024000001"))
        press(inPage(page(a, 5), "NB2024000002")!!)
        val d = next(a, OrderDetailsActivity::class.java)
        until("detail shown") { d.findViewById<TextView>(R.id.tv_status).text == "待确认" && shows(d, "红富士苹果") }
        assertTrue(shows(d, "接单"))
        assertFalse("no logistics before shipping", d.findViewById<View>(R.id.ll_order_logistics).isShown)
    }

    /** Accepting moves the order to awaiting shipment and out of the awaiting-confirm list. */
    @Test
    fun acceptOrder() {
        val a = main()
        tab(a, "待确认")
        until("accept button") { inPage(page(a, 5), "接单") != null }
        press(inPage(page(a, 5), "接单")!!)
        untilToast("操作成功")
        assertEquals(4, order("o2")["orderStatus"].asInt)
        until("list reloaded") { inPage(page(a, 5), "NB2024000002") == null }
    }

    /** Refusing asks first and closes the order; a closed order can be deleted from its detail. */
    @Test
    fun refuseThenDeleteOrder() {
        val d = detail("o2")
        tap(d, "拒绝接单")
        assertTrue(shows(d, "确认拒绝该接单吗？"))
        tap(d, "确定")
        untilToast("操作成功")
        assertEquals(8, order("o2")["orderStatus"].asInt)
        tap(d, "删除订单")
        tap(d, "确定")
        untilToast("删除成功")
        assertTrue(d.isFinishing)
        assertTrue(rule.server().col("orders").none { it.asJsonObject["tradeOrderVo"].asJsonObject["orderId"].asString == "o2" })
    }

    /** Search by phone number, then by the last six digits of the order number. */
    @Test
    fun searchOrders() {
        val m = main()
        click(m, R.id.iv_search)
        val a = next(m, OrderSearchNewActivity::class.java)
        val input = id<EditText>(a, R.id.orderSearch)
        input.setText("13900000004")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        until("phone result") { text(a, "NB2024000004") != null }
        assertNull(text(a, "NB2024000005"))
        click(a, R.id.tv_search_dimension)
        tap(a, "订单编号(完整订单编号或订单后六位)")
        until("field cleared and all orders listed again") { input.text.isEmpty() && text(a, "NB2024000001") != null }
        input.setText("000005")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        until("order-number result") { text(a, "NB2024000005") != null && text(a, "NB2024000004") == null }
    }

    /** Logistics opens the tracking page; the buyer can be chatted with or called; customer service is reachable. */
    @Test
    fun logisticsAndContact() {
        val d = detail("o6")
        tap(d, "查看物流")
        assertEquals("/logistics/state?orderId=o6", shadowOf(d).nextStartedActivity.getStringExtra("path"))
        click(d, R.id.im_contact)
        tap(d, "在线联系")
        assertEquals(ChatActivity::class.java.name, shadowOf(d).nextStartedActivity.component!!.className)
        pause()
        click(d, R.id.im_contact)
        tap(d, "电话联系")
        assertEquals("tel:13900000006", shadowOf(d).nextStartedActivity.dataString)
        click(d, R.id.ll_kf) // customer service: the Qiyu stand-in opens no screen, so only the tap's path is run
    }

    /** The receiving address is changed in the editor; a buyer's pending request blocks it; the buyer is asked to confirm through IM. */
    @Test
    fun changeAndConfirmAddress() {
        val d = detail("o4")
        tap(d, "修改地址")
        val m = next(d, DeliveryModifyActivity::class.java)
        assertEquals("买家4", (m.intent.getParcelableExtra<DeliveryAddressBean>("address"))!!.receiverName)
        // read-only and masked until the eye is tapped: the masked values can't be confirmed
        assertEquals("买**", id<TextView>(m, R.id.tv_new_person).text.toString())
        assertFalse(id<View>(m, R.id.btn_confirm).isEnabled)
        assertTrue(id<View>(m, R.id.layout_Area).height > 0)
        click(m, R.id.iv_eye)
        assertEquals("13900000004", id<TextView>(m, R.id.tv_new_mobile).text.toString())
        id<TextView>(m, R.id.tv_new_address).text = "文三路100号"
        click(m, R.id.btn_confirm)
        untilToast("修改成功")
        assertEquals("文三路100号", order("o4")["address"].asString)
        assertEquals("买家4" to "13900000004", order("o4")["receiverName"].asString to order("o4")["mobile"].asString)
        tap(d, "核对地址")
        val chat = shadowOf(d).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, chat.component!!.className)
        assertTrue(chat.getStringExtra("CUSTOM_MSG")!!.contains("\"userName\":\"买家4\""))
        val blocked = detail("o11")
        tap(blocked, "修改地址")
        untilToast("用户已提交改地址申请，请先至改地址申请列表处理")
        assertNull(shadowOf(blocked).nextStartedActivity)
    }

    /** An order with no goods lines still shows its detail and buttons. */
    @Test
    fun orderWithoutGoodsLinesOpensDetail() {
        rule.server().find("orders", "tradeOrderVo.orderId", "o2").add("tradeOrderGoodsVoList", com.google.gson.JsonArray())
        val d = detail("o2")
        until("detail shown") { d.findViewById<TextView>(R.id.tv_status).text == "待确认" && shows(d, "接单") }
    }

    /** Asking a buyer with no nickname to check the address opens no chat and does not crash. */
    @Test
    fun checkAddressForBuyerWithoutNickname() {
        order("o4").remove("nickname")
        val d = detail("o4")
        tap(d, "核对地址")
        assertNull(shadowOf(d).nextStartedActivity)
    }

    /** From the home tool, buyers' address-change requests are agreed, or refused with a reason from the server's list. */
    @Test
    fun reviewAddressChangeRequests() {
        val a = start(DeliveryAddressModifyMainActivity::class.java)
        fun row(st: Int, no: String): View? = a.supportFragmentManager.fragments.filterIsInstance<DeliveryModifyApplyFragment>()
            .first { it.requireArguments().getInt("reviewStatus") == st }.view?.let { p -> views(p).filterIsInstance<RecyclerView>().first() }
            ?.let { r -> (0 until r.childCount).map { r.getChildAt(it) }.firstOrNull { inPage(it, no) != null } }
        until("both waiting") { row(0, "NB2024000011") != null && row(0, "NB2024000003") != null }
        press(row(0, "NB2024000011")!!.findViewById(R.id.btn_agree))
        until("agreed one leaves") { row(0, "NB2024000011") == null }
        press(row(0, "NB2024000003")!!.findViewById(R.id.btn_refuse))
        tap(a, "新地址超出配送范围")
        tap(a, "确定")
        until("refused one leaves") { row(0, "NB2024000003") == null }
        val ma = { id: String -> rule.server().find("modifyApplies", "id", id) }
        assertEquals(1, ma("ma1")["reviewStatus"].asInt)
        assertEquals("西溪路88号", order("o11")["address"].asString)
        assertEquals(2, ma("ma2")["reviewStatus"].asInt)
        assertEquals("新地址超出配送范围", ma("ma2")["refuseReason"].asString)
        assertEquals(2, order("o3")["modifyReceiveStatus"].asInt)
        assertEquals("北山街道3号", order("o3")["address"].asString)
        tab(a, "已拒绝")
        until("refused tab") { row(2, "NB2024000003")?.findViewById<TextView>(R.id.tv_deal_name)?.text == "张店长" }
        val r = row(2, "NB2024000003")!!
        assertEquals("已拒绝", r.findViewById<TextView>(R.id.tv_status).text)
        assertFalse(r.findViewById<View>(R.id.btn_agree).isShown)
        tab(a, "已同意")
        until("agreed tab") { row(1, "NB2024000011")?.findViewById<View>(R.id.tv_copy)?.isShown == true }
    }

    /** A goods row opens its buy notes; an equity card lists its reservation records. */
    @Test
    fun buyNotesAndReservationRecords() {
        val d = detail("o9")
        // the pick-up day booked for tomorrow
        val tomorrow = java.text.SimpleDateFormat("MM月dd日").format(java.util.Date(System.currentTimeMillis() + 86_400_000L))
        until("pick-up day") { d.findViewById<TextView>(R.id.tv_reservation_date)?.text.toString().startsWith(tomorrow) }
        click(d, R.id.tv_note)
        until("notes") { shows(d, "需提前至少1天预约") && shows(d, "到店出示核销码提货") }
        val e = detail("o10")
        click(e, R.id.btn_show_reservation_tip)
        val r = next(e, AppointmentRecordActivity::class.java)
        until("records") { text(r, "农场权益卡") != null && text(r, "交易成功") != null }
        assertFalse(shows(r, "农家土鸡蛋"))
    }
}
