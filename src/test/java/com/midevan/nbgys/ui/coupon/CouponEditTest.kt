/*
 * Drives coupon creation, goods choice, coupon detail and editing from tool 6, and checks each
 * record the test server keeps in its coupons collection. create opens a creation screen from the
 * 添加优惠券 menu dialog and checks that the menu entry and the new screen's title both read the
 * expected type. The creation tests trigger the app's validation messages one at a time and put a
 * good value back before the next check, so each message comes from a single bad field. The menu
 * entries map to sub types as btn_create_2 to 202, btn_create_0 to 204 and btn_create_1 to 201.
 */
package com.midevan.nbgys.ui.coupon

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonObject
import com.midevan.common.widget.LeftToRightLayout
import com.midevan.nbgys.R
import com.midevan.nbgys.entry.store.GoodsBean
import com.midevan.nbgys.ui.coupon.activity.CouponGoodsManageActivity
import com.midevan.nbgys.ui.prom.MarketingTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Creating a coupon, its goods, its detail, editing it. */
class CouponEditTest : MarketingTest() {

    /** 优惠券 → 添加优惠券 → the menu entry [menuId], which reads [type]. */
    private fun create(menuId: Int, type: String): FragmentActivity {
        val main = tool(6)
        main.root.tap("添加优惠券")
        // The menu dialog is looked up by its tag CreateCouponMenuDialog, so it must already be
        // attached after the tap.
        val button = (main.supportFragmentManager.findFragmentByTag("CreateCouponMenuDialog") as DialogFragment).root.v<View>(menuId)
        // The type label is a sibling of the button, so the shared parent is searched for the
        // text.
        assertTrue("menu entry reads $type", (button.parent as View).has(type))
        button.press()
        val c = next()
        assertEquals(type, c.v<TextView>(R.id.title_tv).text.toString())
        return c
    }

    private fun FragmentActivity.et(id: Int) = v<EditText>(id)

    private fun FragmentActivity.fill(vararg v: Pair<Int, String>) = v.forEach { (id, s) -> et(id).type(s) }

    /**
     * The picker is opened and given an idle pass to appear before a day is picked; days counts
     * from today, and -1 gives a start in the past.
     */
    private fun FragmentActivity.time(id: Int, days: Int) {
        v<View>(id).press()
        idle()
        root.pickDay(days)
    }

    /**
     * The read holds the server object's lock, so it does not overlap code synchronizing on the
     * same server; first throws NoSuchElementException when no coupon has that name.
     */
    private fun coupon(name: String): JsonObject = synchronized(rule.server()) {
        rule.server().col("coupons").map { it.asJsonObject }.first { it["couponName"].asString == name }
    }

    @Test
    fun createStoreCouponWithChecks() {
        val c = create(R.id.btn_create_2, "店铺满减券")
        val btn = c.v<TextView>(R.id.btn_create)
        c.fill(R.id.coupon_name_et to "满200减20", R.id.coupon_value_et to "20", R.id.coupon_condition_et to "200",
            R.id.coupon_total_num_et to "50", R.id.coupon_get_num_et to "2")
        // Five filled fields are not enough; the create button stays disabled until both times are
        // set.
        assertFalse(btn.isEnabled)
        c.time(R.id.start_time, 3)
        // Start in 3 days and end in 2 give an inverted range; the button still enables, and the
        // range is checked only on press.
        c.time(R.id.end_time, 2)
        assertTrue(btn.isEnabled)
        btn.press()
        expectToast("请选择正确的时间区间")
        c.time(R.id.end_time, 6)
        c.time(R.id.start_time, -1)
        btn.press()
        expectToast("开始时间不能早于当前时间")
        c.time(R.id.start_time, 3)
        // Each row holds field, bad value, good value and expected message, mixing Int and String,
        // so the destructured parts are cast back. The last row sets the total to 1 against a
        // per-person limit of 2.
        for ((id, bad, good, msg) in listOf(
            listOf(R.id.coupon_value_et, "0.5", "20", "优惠券面额范围为1-10000元"),
            listOf(R.id.coupon_condition_et, "20000", "200", "使用条件范围为1-10000元"),
            listOf(R.id.coupon_total_num_et, "0", "50", "发放总量不能为0"),
            listOf(R.id.coupon_get_num_et, "0", "2", "每人限领数量不能为0"),
            listOf(R.id.coupon_total_num_et, "1", "50", "每人限领数量不能大于发放总量"),
        )) {
            c.et(id as Int).type(bad as String)
            btn.press()
            expectToast(msg as String)
            c.et(id).type(good as String)
        }
        btn.press()
        expectToast("添加成功")
        assertTrue(c.isFinishing)
        val rec = coupon("满200减20")
        // The store reduction coupon is stored with sub type 202, item type 1, counts 50 and 2,
        // isShow 1, and value 20 and condition 200 as typed.
        assertEquals(listOf("202", "1", "50", "2", "1", "20", "200"),
            listOf("couponSubType", "itemType", "couponCount", "personGetCount", "isShow", "discountsValue", "discountsCondition").map { rec[it].asString })
    }

    /** The goods row → the choose dialog (first time): picks the apples. */
    private fun FragmentActivity.choose() {
        v<View>(R.id.sel_goods_root).press()
        idle()
        val dialog = supportFragmentManager.findFragmentByTag("CouponChooseDialog") as DialogFragment
        // The dialog's rows load after it opens, so the test waits for g1 before tapping its row.
        until("goods") { "g1" in dialog.root.rows<GoodsBean>().map { it.id } }
        dialog.root.tapRow("红富士苹果 5斤装")
        // The confirm label counts the selection, so one row reads 确认(1).
        assertEquals("确认(1)", dialog.root.v<TextView>(R.id.btn_confirm).text.toString())
        dialog.root.v<View>(R.id.btn_confirm).press()
        until("1 goods") { root.has("1个") }
    }

    @Test
    fun createExchangeCouponWithItsLimits() {
        val c = create(R.id.btn_create_0, "兑换券")
        assertFalse("no value or condition fields", c.v<View>(R.id.coupon_value_et).isShown || c.v<View>(R.id.coupon_condition_et).isShown)
        // Exchange coupons are capped: typing 3000 is cut to 2000 and 10000 per person to 9999,
        // each with a toast, as the assert below reads back.
        c.et(R.id.coupon_total_num_et).type("3000")
        expectToast("发放总量不可超过2000张")
        c.et(R.id.coupon_get_num_et).type("10000")
        expectToast("每人限领张数不可超过9999张")
        assertEquals(listOf("2000", "9999"), listOf(R.id.coupon_total_num_et, R.id.coupon_get_num_et).map { c.et(it).text.toString() })
        c.fill(R.id.coupon_name_et to "鸡蛋兑换券", R.id.coupon_get_num_et to "1")
        c.time(R.id.start_time, 1)
        c.time(R.id.end_time, 6)
        // With no value or condition fields, name, counts and times alone enable creation; the
        // goods are checked only on press.
        assertTrue("no value or condition needed", c.v<View>(R.id.btn_create).isEnabled)
        c.v<View>(R.id.btn_create).press()
        expectToast("请选择商品")
        c.choose()
        c.v<View>(R.id.btn_create).press()
        expectToast("添加成功")
        val rec = coupon("鸡蛋兑换券")
        // The record has sub type 204, item type 2, total 2000 as capped and goods [g1], and no
        // value or isShow at all.
        assertEquals(listOf("204", "2", "2000", "[\"g1\"]"), listOf(rec["couponSubType"].asString, rec["itemType"].asString, rec["couponCount"].asString, rec["goodsIds"].toString()))
        assertFalse(rec.has("discountsValue") || rec.has("isShow"))
    }

    @Test
    fun goodsCouponChooseAndManageGoods() {
        val c = create(R.id.btn_create_1, "商品立减券")
        c.fill(R.id.coupon_name_et to "苹果立减5元", R.id.coupon_value_et to "5", R.id.coupon_condition_et to "30",
            R.id.coupon_total_num_et to "20", R.id.coupon_get_num_et to "1")
        c.time(R.id.start_time, 1)
        c.time(R.id.end_time, 6)
        c.v<View>(R.id.btn_create).press()
        expectToast("请选择商品")

        c.choose()
        c.v<View>(R.id.sel_goods_root).press()
        val manage = next()
        // Kept for returnTo below, which answers this launch with the manage screen's result.
        val request = started
        until("added goods") { manage.root.rows<GoodsBean>().map { it.id } == listOf("g1") }
        manage.root.tap("管理")
        manage.root.tapRow("红富士苹果 5斤装")
        manage.root.tap("删除(1)")
        manage.root.tap("确定")
        until("removed") { manage.root.rows<GoodsBean>().isEmpty() }
        manage.onBackPressed()
        manage.returnTo(c, request)
        // Deleting the only goods and going back must clear the 1个 count, so choose runs again as
        // a first pick.
        until("no goods") { !c.root.has("1个") }
        c.choose()
        c.v<View>(R.id.btn_create).press()
        expectToast("添加成功")
        val rec = coupon("苹果立减5元")
        assertEquals(listOf("201", "2", "[\"g1\"]"), listOf(rec["couponSubType"].asString, rec["itemType"].asString, rec["goodsIds"].toString()))
    }

    @Test
    fun couponDetailAndItsGoods() {
        val main = tool(6)
        main.page(0).root.tapRow("满50减5")
        val d = next()
        until("detail") { d.v<TextView>(R.id.coupon_name_et).text.toString() == "满50减5" }
        // Detail of 满50减5 reads as a store reduction coupon with total 100, condition 50 and value
        // 5, and its second menu button reads 下架.
        assertEquals(listOf("店铺满减券", "100", "50", "5", "下架"),
            listOf(R.id.title_tv, R.id.coupon_total_num_et, R.id.coupon_condition_et, R.id.coupon_value_et, R.id.btn_menu2).map { d.v<TextView>(it).text.toString() })

        main.tab(1, "未开始").tapRow("新品立减10元")
        val g = next()
        val count = g.v<LeftToRightLayout>(R.id.sel_goods_root).rightText
        // Records every text the count label takes, starting from its current one, so a value
        // shown only briefly is still caught.
        val counts = mutableListOf(count.text.toString()).also { c -> count.doAfterTextChanged { c += it.toString() } }
        // Waits for the list-backed count 1 and the 编辑 text; by then the earlier 1个 must be in the
        // recorded texts.
        until("goods count") { g.root.text("编辑") != null && count.text.toString() == "1" }
        // the detail itself names the coupon's goods (its first count, before their list loads)
        assertTrue(counts.toString(), "1个" in counts)
        assertEquals("商品立减券", g.v<TextView>(R.id.title_tv).text.toString())
        g.v<View>(R.id.sel_goods_root).press()
        val goods = next()
        assertTrue(goods is CouponGoodsManageActivity)
        until("coupon goods") { goods.root.rows<GoodsBean>().map { it.id } == listOf("g1") }
        // Goods opened from a detail show neither 管理 nor the add button, unlike the manage screen
        // reached while creating.
        assertTrue(goods.root.text("管理") == null && !goods.v<View>(R.id.btn_add_goods).isShown)
    }

    @Test
    fun editNotStartedCoupon() {
        tool(6).tab(1, "未开始").tapRow("新品立减10元")
        val d = next()
        d.root.tap("编辑")
        val e = next()
        until("prefilled") { e.et(R.id.coupon_name_et).text.toString() == "新品立减10元" && e.root.has("1个") }
        val save = e.v<TextView>(R.id.btn_create)
        assertEquals("保存", save.text.toString())
        e.et(R.id.coupon_total_num_et).type("3")
        save.press()
        e.root.tap("确定")
        // A total of 3 is refused because 5 have already been taken.
        expectToast("发放总量不能少于已领取数量5")
        e.et(R.id.coupon_total_num_et).type("40")
        save.press()
        e.root.tap("确定")
        expectToast("编辑成功")
        val c3 = record("coupons", "couponId", "c3")
        // Total 40 with 5 taken leaves a count of 40 - 5 = 35, so couponCount stores the
        // remainder.
        assertEquals(40 to 35, c3["couponTotalCount"].asInt to c3["couponCount"].asInt)
    }
}
