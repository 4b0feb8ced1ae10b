package com.midevan.nbgys.ui.order

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import com.midevan.nbgys.R
import com.midevan.nbgys.ui.main.activity.MainActivity
import com.midevan.nbgys.ui.main.activity.StoreOrderMainActivity
import com.midevan.nbgys.ui.order.activity.OrderDetailsActivity
import com.midevan.nbgys.ui.order.activity.QrCodeScanningActivity
import com.midevan.nbgys.ui.order.fragment.PickOrderFragment
import com.midevan.nbgys.ui.order.fragment.PickOrderListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class VerifyTest : OrdersTestBase() {
    /** A short code cannot be sent, a wrong one is refused by the server, the right one writes the order off. */
    @Test
    fun verifyByCode() {
        val d = start(OrderDetailsActivity::class.java, Intent().putExtra("orderId", "o5"))
        tap(d, "输入核销码")
        id<EditText>(d, R.id.verify_code_et).setText("12345")
        assertFalse(id<TextView>(d, R.id.btn_confirm).isEnabled)
        id<EditText>(d, R.id.verify_code_et).setText("000000")
        click(d, R.id.btn_confirm)
        untilToast("核销码错误")
        assertEquals(5, order("o5")["orderStatus"].asInt)
        tap(d, "输入核销码")
        id<EditText>(d, R.id.verify_code_et).setText("123456")
        click(d, R.id.btn_confirm)
        until("check dialog") { shows(d, "数量:1份") }
        click(d, R.id.btn_confirm)
        untilToast("核销成功")
        assertEquals(7, order("o5")["orderStatus"].asInt)
        until("detail refreshed") { d.findViewById<TextView>(R.id.tv_status).text == "交易成功" }
    }

    /** Home's scan button, once the store has loaded: Home and the scanner it opens. */
    private fun scanFromHome(): Pair<MainActivity, QrCodeScanningActivity> {
        val m = start(MainActivity::class.java)
        until("store loaded") { m.findViewById<TextView>(R.id.store_name_tv).text.isNotEmpty() }
        click(m, R.id.btn_scan)
        val scan = next(m, QrCodeScanningActivity::class.java)
        return m to scan
    }

    /** Home's scan button; a scanned write-off code opens the check over Home. */
    @Test
    fun verifyByScan() {
        val (m, scan) = scanFromHome()
        assertTrue(scan.intent.getBooleanExtra("ORDER_VERIFICATION", false))
        scan.onScanQRCodeSuccess("http://example.com/x")
        until("not-a-code tip") { shows(scan, "您扫描的不是快递单号") }
        scan.onScanQRCodeSuccess("scanapp://verify.example?orderId=o5&code=123456")
        until("check dialog over Home") { scan.isFinishing && shows(m, "数量:1份") }
        click(m, R.id.btn_confirm)
        untilToast("核销成功")
        assertEquals(7, order("o5")["orderStatus"].asInt)
    }

    /** A scanned code with a trailing "&" (a pair without "=") still opens the check. */
    @Test
    fun scannedCodeWithTrailingAmpersand() {
        val (m, scan) = scanFromHome()
        scan.onScanQRCodeSuccess("scanapp://verify.example?orderId=o5&code=123456&")
        until("check dialog over Home") { scan.isFinishing && shows(m, "数量:1份") }
    }

    /** A code scanned for another order is rejected before anything is sent. */
    @Test
    fun scannedCodeOfAnotherOrder() {
        val scan = start(QrCodeScanningActivity::class.java, Intent().putExtra("KEY_SCANTYPE", 1).putExtra("TARGET_PURCHASE_ID", "o9"))
        scan.onScanQRCodeSuccess("scanapp://verify.example?orderId=o5&code=123456")
        untilToast("该核销码不属于该订单")
        assertTrue(scan.isFinishing)
        assertEquals(5, order("o5")["orderStatus"].asInt)
    }

    /** The store-order shell lists pick-up appointments by state and writes one off by its code. */
    @Test
    fun pickUpOrders() {
        val a = start(StoreOrderMainActivity::class.java)
        fun page(type: Int) = a.supportFragmentManager.fragments.filterIsInstance<PickOrderFragment>().first()
            .childFragmentManager.fragments.filterIsInstance<PickOrderListFragment>().first { it.arguments?.getInt("type") == type }.requireView()
        until("appointments") { inPage(page(-1), "农家土鸡蛋 提货卡") != null && inPage(page(-1), "农场权益卡") != null }
        tab(a, "待使用")
        until("awaiting use only") { inPage(page(1), "农家土鸡蛋 提货卡") != null && inPage(page(1), "农场权益卡") == null }
        press(views(page(1)).first { it.id == R.id.btn_input })
        id<EditText>(a, R.id.verify_code_et).setText("654321")
        click(a, R.id.btn_confirm)
        until("check dialog") { shows(a, "提货门店") }
        click(a, R.id.btn_confirm)
        untilToast("核销成功")
        assertEquals(7, order("o9")["orderStatus"].asInt)
        until("list reloaded") { inPage(page(1), "农家土鸡蛋 提货卡") == null }
    }
}
