package com.midevan.nbgys.ui.order

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import com.midevan.nbgys.R
import com.midevan.nbgys.ui.order.activity.OrderDetailsActivity
import com.midevan.nbgys.ui.order.activity.QrCodeScanningActivity
import com.midevan.nbgys.ui.order.activity.ShippingActivity
import com.midevan.nbgys.ui.supply.activity.SupplyDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ShippingTest : OrdersTestBase() {
    /** An incomplete waybill is refused; the scanned tracking number fills number and courier; shipping closes the screen; 补发 re-ships. */
    @Test
    fun shipOrderWithScannedWaybill() {
        val d = start(OrderDetailsActivity::class.java, Intent().putExtra("orderId", "o4"))
        tap(d, "发货")
        val a = next(d, ShippingActivity::class.java)
        click(a, R.id.btn_commit)
        untilToast("订单无法发货，请将必填项填写完整")
        click(a, R.id.iv_scan)
        val scan = next(a, QrCodeScanningActivity::class.java)
        assertEquals(ShippingActivity::class.java.toString(), scan.intent.getStringExtra("TARGET_NAME"))
        scan.onScanQRCodeSuccess("SF1234567890")
        until("number and courier filled") {
            id<EditText>(a, R.id.et_delivery_number).text.toString() == "SF1234567890" && id<TextView>(a, R.id.tv_delivery_company).text == "顺丰速运"
        }
        pause()
        click(a, R.id.btn_commit)
        untilToast("发货成功")
        assertTrue(a.isFinishing)
        assertEquals(6, order("o4")["orderStatus"].asInt)
        assertEquals("SF1234567890", rule.server().find("orders", "tradeOrderVo.orderId", "o4")["deliveries"].asJsonArray[0].asJsonObject["logisticNo"].asString)
        until("detail refreshed") { d.findViewById<TextView>(R.id.tv_status).text == "待收货" }
        // re-ship / patch (补发): the shipped order takes another waybill, which the detail then shows
        tap(d, "补发")
        val p = next(d, ShippingActivity::class.java)
        shipBy(p, "SF999")
        until("patched") { p.isFinishing }
        val sent = rule.server().find("orders", "tradeOrderVo.orderId", "o4")["deliveries"].asJsonArray
        assertEquals(listOf("SF1234567890" to "顺丰速运", "SF999" to "顺丰速运"), sent.map { it.asJsonObject.run { get("logisticNo").asString to get("logisticName").asString } })
        assertEquals(6, order("o4")["orderStatus"].asInt)
        until("detail shows new waybill") { d.findViewById<TextView>(R.id.tv_logisticsContent).text == "顺丰速运 SF999" }
    }

    /** A supply order is shipped with a courier picked from the list. */
    @Test
    fun shipSupplyOrder() {
        val s = start(SupplyDetailActivity::class.java, Intent().putExtra("id", "so1"))
        tap(s, "发货")
        val a = next(s, ShippingActivity::class.java)
        shipBy(a, "SF555")
        untilToast("发货成功")
        val o = rule.server().find("supplyOrders", "supplyNo", "GH2024050001")
        assertEquals(6, o["status"].asInt)
        assertEquals("SF555", o["logisticsTrack"].asJsonObject["logisticNo"].asString)
    }

    /** A count chosen on one waybill stays when the goods chooser opens on another, and each waybill sends its own count. */
    @Test
    fun chosenCountsStayPerWaybill() {
        val good = rule.server().find("orders", "tradeOrderVo.orderId", "o4")["tradeOrderGoodsVoList"].asJsonArray[0].asJsonObject
        good.addProperty("sellCount", 5)
        val d = start(OrderDetailsActivity::class.java, Intent().putExtra("orderId", "o4"))
        tap(d, "发货")
        val a = next(d, ShippingActivity::class.java)
        // The goods arrive over HTTP with no sign on the screen; the chooser lists what has arrived.
        until("goods loaded") { (ShippingActivity::class.java.getDeclaredField("goodsList").apply { isAccessible = true }.get(a) as List<*>).isNotEmpty() }
        // waybill 1: the good with count 3
        click(a, R.id.layout_goods)
        tap(a, "红富士苹果 5斤装")
        click(a, R.id.iv_add); pause(); click(a, R.id.iv_add)
        click(a, R.id.btn_commit)
        until("waybill 1 shows 3") { shows(a, "已选3件") }
        // waybill 2: the chooser leaves 5 - 3 and the good goes on with count 1
        click(a, R.id.btn_add_package)
        click(a, R.id.layout_goods)
        until("2 left") { shows(a, "剩余2件") }
        tap(a, "红富士苹果 5斤装")
        click(a, R.id.btn_commit)
        until("both counts shown") { shows(a, "已选1件") }
        assertTrue("waybill 1 keeps 3", shows(a, "已选3件"))
        val forms = all(a).filter { it.id == R.id.ll_delivery_company }.toList()
        forms.forEachIndexed { i, f ->
            press(f)
            click(a, R.id.tv_confirm)
            all(a).filter { it.id == R.id.et_delivery_number }.toList()[i].let { (it as EditText).setText("SF10$i") }
            pause()
        }
        click(a, R.id.btn_commit)
        tap(a, "确定")
        untilToast("发货成功")
        val sent = rule.server().find("orders", "tradeOrderVo.orderId", "o4")["deliveries"].asJsonArray
        assertEquals(listOf(1, 3), sent.map { it.asJsonObject["orderDeliveryGoodsList"].asJsonArray.single().asJsonObject["shipmentCount"].asInt }.sorted())
        assertEquals(4, good["shipmentCount"].asInt)
    }

    /** Picks the first courier of the list, types the waybill and submits. */
    private fun shipBy(a: ShippingActivity, number: String) {
        click(a, R.id.ll_delivery_company)
        click(a, R.id.tv_confirm)
        until("courier chosen") { id<TextView>(a, R.id.tv_delivery_company).text == "顺丰速运" }
        id<EditText>(a, R.id.et_delivery_number).setText(number)
        click(a, R.id.btn_commit)
    }
}
