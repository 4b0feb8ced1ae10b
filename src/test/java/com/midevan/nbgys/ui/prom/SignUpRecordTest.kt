/*
 * Checks the sign-up records screen reached through 营销活动 and 商品报名记录: its four status tabs, the
 * refuse reason, cancelling a pending record, adding stock to a running one and signing rejected
 * ones up again. The tabs are fragments tagged f0 to f3 (all, active, pending, rejected), and a
 * page is read after its tab title has been tapped. Results are checked against the stub's
 * promGoods records, whose ids sg1 to sg5 are the ids of the rows.
 */
package com.midevan.nbgys.ui.prom

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.midevan.nbgys.R
import com.midevan.nbgys.ui.prom.activity.PromGoodsPriceSetActivity
import com.midevan.nbgys.ui.prom.data.PromGoodsSkuBean
import com.midevan.nbgys.ui.prom.data.PromSignupRecordBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Sign-up records, cancelling, adding stock, signing up again. */
class SignUpRecordTest : MarketingTest() {

    /**
     * Reads the record ids shown on one tab's page, in list order.
     */
    private fun ids(records: androidx.fragment.app.FragmentActivity, tab: Int) = records.page(tab).root.rows<PromSignupRecordBean>().map { it.id }

    @Test
    fun recordsByStatusWithRefuseReason() {
        val records = openRecords()
        until("all records") { ids(records, 0) == listOf("sg1", "sg2", "sg3", "sg4", "sg5") }
        // Each tab shows only its own status; the rejected tab holds three records, sg2, sg4 and
        // sg5.
        for ((i, t, want) in listOf(Triple(1, "活动中", listOf("sg1")), Triple(2, "待审核", listOf("sg3")), Triple(3, "已驳回", listOf("sg2", "sg4", "sg5")))) {
            records.tab(i, t)
            until(t) { ids(records, i) == want }
        }
        val rice = records.page(3).root.row("五常大米 10kg")
        // A rejected goods row shows both its refuse-reason label and its activity stock.
        assertTrue(rice.findViewById<View>(R.id.refuse_reason_label).isShown && rice.findViewById<View>(R.id.stock_tv).isShown)
        assertEquals("活动库存 5", rice.findViewById<TextView>(R.id.stock_tv).text.toString())
        // Homestay rows hide the activity-stock line even when rejected.
        assertFalse("a homestay row shows no activity stock", records.page(3).root.row("山间民宿 大床房").findViewById<View>(R.id.stock_tv).isShown)
        records.page(3).root.tapIn("五常大米 10kg", R.id.refuse_reason_tv)
        // tv_result is searched for on the whole activity window, because the reason does not show
        // inside the row.
        until("refuse reason") { records.root.v<TextView>(R.id.tv_result).text.toString() == "活动价高于近30天最低价" }
        // tab taps the title and returns that page's root, so the row lookup chains on the active
        // tab.
        assertFalse("no refuse reason while active", records.tab(1, "活动中").row("赣南脐橙 10斤装").findViewById<View>(R.id.refuse_reason_label).isShown)
    }

    @Test
    fun cancelPendingSignUp() {
        val records = openRecords()
        val pending = records.tab(2, "待审核")
        pending.tapIn("土鸡蛋 30枚", R.id.btn_cancel)
        records.root.tap("确定")
        // sg3 was the only pending record, so after the cancel the page is empty.
        until("row removed") { pending.rows<PromSignupRecordBean>().isEmpty() }
        // The cancel must also delete sg3 on the server, not only drop the row from the list.
        assertTrue(synchronized(rule.server()) { rule.server().col("promGoods").none { it.asJsonObject["id"].asString == "sg3" } })
    }

    @Test
    fun addActivityStockWithChecks() {
        val records = openRecords()
        // Tapping the row body opens a view-only SKU screen.
        records.tab(1, "活动中").tapRow("赣南脐橙 10斤装")
        val view = next()
        until("view SKUs") { view.root.rows<PromGoodsSkuBean>().size == 1 }
        // In view mode the bottom action bar is hidden.
        assertFalse(view.v<View>(R.id.ll_bottom).isShown)
        // The submit button in the same row on the records page opens the price screen in
        // add-stock mode.
        records.page(1).root.tapIn("赣南脐橙 10斤装", R.id.btn_submit)
        val set = next()
        assertTrue(set is PromGoodsPriceSetActivity)
        until("SKUs") { set.root.rows<PromGoodsSkuBean>().size == 1 }
        val add = set.v<EditText>(R.id.et_add_stock)
        // The cases run in order and only the last succeeds: empty input, zero, then 35 above the
        // goods' stock are each refused before 5 is accepted.
        for ((n, msg) in listOf("" to "请输入增加的库存", "0" to "增加库存不能为0", "35" to "活动库存不能超过商品库存", "5" to "设置成功")) {
            add.type(n)
            set.v<TextView>(R.id.btn_confirm).press()
            expectToast(msg)
            idle()
        }
        // sg1 held 10 before, so adding 5 gives 15.
        assertEquals("15", record("promGoods", "id", "sg1")["promStock"].asString)
        // The price screen finishes itself after a successful save.
        assertTrue(set.isFinishing)
    }

    @Test
    fun signUpAgainAfterRejection() {
        val records = openRecords()
        val rejected = records.tab(3, "已驳回")
        rejected.tapIn("五常大米 10kg", R.id.btn_submit)
        val set = next()
        // Signing up again opens the price screen filled from the saved record, and its button
        // reads 确定 rather than 确认报名.
        until("saved price") { set.v<EditText>(R.id.et_price).text.toString() == "38.00" }
        assertEquals("确定", set.v<TextView>(R.id.btn_confirm).text.toString())
        set.v<EditText>(R.id.et_price).type("33")
        set.v<TextView>(R.id.btn_confirm).press()
        expectToast("设置成功")
        val sg2 = record("promGoods", "id", "sg2")
        // Resubmitting puts the record back to auditStatus 0 and stores the new price.
        assertEquals("0" to "33", sg2["auditStatus"].asString to sg2["promPrice"].asString)

        // This rejected row signs up again through a confirm dialog, without the price screen.
        assertEquals("重新报名", rejected.row("野生菌干货").findViewById<TextView>(R.id.btn_submit).text.toString())
        rejected.tapIn("野生菌干货", R.id.btn_submit)
        records.root.tap("确定")
        // The row's status changes to pending in place.
        until("resubmitted") { rejected.row("野生菌干货").findViewById<TextView>(R.id.status_tv).text.toString() == "待审核" }
        assertEquals(0, record("promGoods", "id", "sg4")["auditStatus"].asInt)
    }
}
