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

    /** Picks the first courier of the list, types the waybill and submits. */
    private fun shipBy(a: ShippingActivity, number: String) {
        click(a, R.id.ll_delivery_company)
        click(a, R.id.tv_confirm)
        until("courier chosen") { id<TextView>(a, R.id.tv_delivery_company).text == "顺丰速运" }
        id<EditText>(a, R.id.et_delivery_number).setText(number)
        click(a, R.id.btn_commit)
    }
}
