/*
 * Checks the coupon list of tool 6: the rows of each state tab, paging of in-effect coupons,
 * issuing more, taking off and putting back, and the share dialog. Results are read back from the
 * test server's coupons collection. ids reduces each row to one key, which is a platform pack's
 * couponPackageId or otherwise the store coupon's couponId. The !! makes a row with neither fail
 * the test.
 */
package com.midevan.nbgys.ui.coupon

import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.midevan.nbgys.R
import com.midevan.nbgys.entry.coupon.ValidCouponBean
import com.midevan.nbgys.ui.coupon.vm.CouponViewModel
import com.midevan.nbgys.ui.prom.MarketingTest
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Coupons by state, issuing more, taking off / putting back, promoting. */
class CouponListTest : MarketingTest() {

    private fun ids(rows: List<ValidCouponBean>) = rows.map { it.platformCoupon?.couponPackageId ?: it.businessCoupon!!.couponId }

    @Test
    fun couponsByState() {
        val main = tool(6)
        val valid = main.page(0).root
        // Platform pack cp1 comes before the store coupons c1 and c4.
        until("in effect") { ids(valid.rows()) == listOf("cp1", "c1", "c4") }
        assertTrue(valid.has("平台新人礼包") && valid.has("满50减5") && valid.has("苹果兑换券"))
        until("not started") { ids(main.tab(1, "未开始").rows()) == listOf("c3") }
        val ended = main.tab(2, "已结束")
        until("ended") { ids(ended.rows()) == listOf("c5", "c6", "c2") }
        // An ended coupon that can return shows 重新上架 on its button, while another shows the
        // invalid mark instead.
        assertEquals("重新上架", ended.row("满100减15").findViewById<TextView>(R.id.tv_invalid).text.toString())
        assertTrue(ended.row("苹果立减3元").findViewById<android.view.View>(R.id.iv_invalid).isShown)
    }

    /** 生效中 pages platform packs first, then store coupons, carrying a page's overflow into the next. */
    @Test
    fun validCouponsPageAcrossPacksAndStoreCoupons() {
        val vm = CouponViewModel(RuntimeEnvironment.getApplication())
        // Asks the view model directly for pages 1 to 3 of size 2. Page 1 holds cp1 and c1, page 2
        // the leftover c4, and page 3 is empty, so one pack and store coupons share a page.
        val pages = (1..3).map { runBlocking { ids(vm.getValidCouponList(it, 2)) } }
        assertEquals(listOf(listOf("cp1", "c1"), listOf("c4"), emptyList()), pages)
    }

    /** 增发 on 满50减5: the dialog, once it shows the coupon's counts. */
    private fun addNumDialog(page: Fragment): DialogFragment {
        page.root.tapIn("满50减5", R.id.tv_add)
        val dialog = page.childFragmentManager.findFragmentByTag("AddCouponNumDialog") as DialogFragment
        // The dialog fills its counts after it opens; c1 shows 80张 remaining before any input.
        until("counts") { dialog.root.v<TextView>(R.id.last_num_tv).text.toString() == "80张" }
        return dialog
    }

    @Test
    fun issueMore() {
        val page = tool(6).page(0)
        val dialog = addNumDialog(page)
        val num = dialog.root.v<EditText>(R.id.coupon_num_et)
        num.type("0")
        dialog.root.v<TextView>(R.id.btn_confirm).press()
        expectToast("增发数量最少为1")
        num.type("5")
        // The total preview updates while typing, so 5 more shows as 105张.
        assertEquals("105张", dialog.root.v<TextView>(R.id.total_num_tv).text.toString())
        dialog.root.v<TextView>(R.id.btn_confirm).press()
        expectToast("操作成功")
        val c1 = record("coupons", "couponId", "c1")
        // Issuing 5 raises the remaining count from 80 to 85 and the total to 105.
        assertEquals(85 to 105, c1["couponCount"].asInt to c1["couponTotalCount"].asInt)
        until("list reloaded") { page.root.row("满50减5").findViewById<TextView>(R.id.tv_left_count).text.toString() == "85" }
    }

    /** An amount too large for a number is refused with a message; the app stays up and nothing is issued. */
    @Test
    fun issueMoreTooLarge() {
        val page = tool(6).page(0)
        val dialog = addNumDialog(page)
        // The value is larger than Int.MAX_VALUE; it must get the same refusal as zero, and c1
        // keeps its 80.
        dialog.root.v<EditText>(R.id.coupon_num_et).type("99999999999")
        dialog.root.v<TextView>(R.id.btn_confirm).press()
        expectToast("增发数量最少为1")
        assertEquals(80, record("coupons", "couponId", "c1")["couponCount"].asInt)
    }

    @Test
    fun takeOffAndPutBack() {
        val main = tool(6)
        val valid = main.page(0).root
        valid.tapIn("满50减5", R.id.tv_invalid)
        main.root.tap("确定")
        until("taken off") { "c1" !in ids(valid.rows()) }
        // Taking off sets couponStatus to 1, and putting back sets it to 0.
        assertEquals(1, record("coupons", "couponId", "c1")["couponStatus"].asInt)

        val ended = main.tab(2, "已结束")
        ended.tapIn("满30减3", R.id.tv_invalid)
        main.root.tap("确定")
        // c6 cannot be put back and stays in the ended tab, while c5 can.
        expectToast("优惠券已失效，无法重新上架")
        assertTrue("c6" in ids(ended.rows()))
        ended.tapIn("满100减15", R.id.tv_invalid)
        main.root.tap("确定")
        until("put back") { "c5" !in ids(ended.rows()) }
        assertEquals(0, record("coupons", "couponId", "c5")["couponStatus"].asInt)
    }

    @Test
    fun promoteCoupon() {
        val page = tool(6).page(0)
        page.root.tapIn("满50减5", R.id.btn_extension)
        val share = page.childFragmentManager.findFragmentByTag("ShareFragmentDialog") as DialogFragment
        until("coupon poster") { share.root.has("满50减5") }
    }
}
