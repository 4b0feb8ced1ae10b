/*
 * Signs goods up for activities along three paths: a one-tap sign-up confirmed in a dialog, a
 * per-SKU price and stock screen whose checks are walked one by one, and a homestay screen priced
 * by discount. Each test then reads the stub's promGoods collection to see what was stored, or
 * that nothing was. Every read or change of the stub's data holds the server object's lock,
 * because its HTTP calls run on other threads.
 */
package com.midevan.nbgys.ui.prom

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.BasePopupView
import com.midevan.nbgys.R
import com.midevan.nbgys.ui.prom.activity.PromGoodsPriceSetActivity
import com.midevan.nbgys.ui.prom.activity.PromHomestayPriceActivity
import com.midevan.nbgys.ui.prom.activity.PromSignUpSuccessActivity
import com.midevan.nbgys.ui.prom.activity.SignUpRecordActivity
import com.midevan.nbgys.ui.prom.data.PromGoodsSkuBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Signing goods up for an activity. */
class PromSignUpTest : MarketingTest() {

    /**
     * Returns the first promGoods record for this activity and goods, or null when there is none;
     * it is used both to show that nothing was saved and to read what was.
     */
    private fun signedUp(promId: String, goodsId: String) = synchronized(rule.server()) {
        rule.server().col("promGoods").map { it.asJsonObject }.firstOrNull { it["promId"].asString == promId && it["goodsId"].asString == goodsId }
    }

    @Test
    fun oneTapSignUpThenSeeRecords() {
        val detail = openProm("跨店满100减10")
        until("multi-store terms") { detail.root.has("满100减10，商家承担比例50%") }
        detail.root.tapIn("红富士苹果 5斤装", R.id.btn_sign_up)
        // This activity takes the goods straight after the confirm dialog, with no price screen in
        // between.
        detail.root.tap("确定")
        val done = next()
        assertTrue(done is PromSignUpSuccessActivity)
        // p3 is the activity opened by title above; the new record starts with auditStatus 0.
        assertEquals(0, signedUp("p3", "g1")!!["auditStatus"].asInt)
        assertTrue(done.root.has("商品将在48个工作日审核完成"))
        done.v<View>(R.id.btn_sign_goods).press()
        assertTrue(next() is SignUpRecordActivity)
        // Opening the records also finishes the success screen.
        assertTrue(done.isFinishing)
    }

    @Test
    fun signUpWithPriceAndStockChecked() {
        val detail = openProm("秋季直降专场")
        detail.root.tapIn("红富士苹果 5斤装", R.id.btn_sign_up)
        val set = next()
        assertTrue(set is PromGoodsPriceSetActivity)
        val list = set.v<RecyclerView>(R.id.rv_goods_sku)
        until("SKUs") { list.rows<PromGoodsSkuBean>().size == 2 }
        val confirm = set.v<TextView>(R.id.btn_confirm)
        assertEquals("确认报名", confirm.text.toString())
        // Each case fills both SKU rows with the same price and stock, confirms, and waits for its
        // toast. The cases run in order and each trips a different check: empty input, a price of
        // 45 not below the sale price, stock of 200 above the goods' stock, a price of 36 that
        // misses the discount rule while 30 passes it, and stock of 3 under the minimum.
        for ((p, s, msg) in listOf(
            Triple("", "", "请输入完整信息"),
            Triple("45", "10", "活动价格必须低于当前销售价格"),
            Triple("30", "200", "活动库存不能超过商品库存"),
            Triple("36", "10", "活动价格不满足折扣要求"),
            Triple("30", "3", "活动库存不满足最低要求"),
        )) {
            for (i in 0..1) {
                // A row that was never bound has no view holder, and
                // findViewHolderForAdapterPosition would return null, so each row is scrolled into
                // view and laid out first.
                list.scrollToPosition(i)
                idle()
                val row = list.findViewHolderForAdapterPosition(i)!!.itemView
                row.v<EditText>(R.id.et_price).type(p)
                row.v<EditText>(R.id.et_stock).type(s)
            }
            confirm.press()
            // expectToast clears the toasts after matching, so a message left over from one round
            // cannot satisfy the next.
            expectToast(msg)
        }
        // None of the rejected attempts reached the server.
        assertEquals(null, signedUp("p2", "g1"))
        // The all-set switch, the select-all box and then confirm open the batch popup instead of
        // submitting.
        set.v<View>(R.id.btn_all_set).press()
        set.v<View>(R.id.cb_all).press()
        confirm.press()
        // The popup just opened is the last BasePopupView in the window's view tree.
        val batch = set.root.all().filterIsInstance<BasePopupView>().last()
        batch.v<EditText>(R.id.et_price).type("31")
        batch.v<EditText>(R.id.et_stock).type("12")
        batch.v<View>(R.id.btn_confirm).press()
        // The batch values must be copied into every SKU bean, not only shown on screen.
        until("batch applied") { list.rows<PromGoodsSkuBean>().all { it.promPrice == "31" && it.promStock == "12" } }
        // The button text is unchanged after the batch fill, so the next press submits.
        assertEquals("确认报名", confirm.text.toString())
        confirm.press()
        expectToast("设置成功")
        assertTrue(next() is PromSignUpSuccessActivity)
        val skus = signedUp("p2", "g1")!!["tradePromGoodsSkuDtoList"].asJsonArray.map { it.asJsonObject }
        // Both SKUs are stored with the batch price 31 and stock 12.
        assertEquals(listOf("31" to "12", "31" to "12"), skus.map { it["promPrice"].asString to it["promStock"].asString })
    }

    @Test
    fun homestaySignUpByDiscount() {
        // a homestay meets the activity's goods requirements only where the platform asks for one
        synchronized(rule.server()) {
            // The stub's goods requirement and goods g7 are changed before the screen opens, so
            // that the homestay g7 counts as eligible.
            rule.server().obj("promRequirement").getAsJsonObject("goods").run { addProperty("goodsLevelName", "酒店民宿"); addProperty("highPrice", "300") }
            rule.server().find("goods", "id", "g7").run { addProperty("totalCommentStar", 5); addProperty("templateId", "t1") }
        }
        val detail = openProm("秋季直降专场")
        detail.root.tapIn("西湖民宿 大床房", R.id.btn_sign_up)
        val hs = next()
        assertTrue(hs is PromHomestayPriceActivity)
        assertEquals("确认报名", hs.v<TextView>(R.id.btn_confirm).text.toString())
        // Confirming is refused both with no pricing mode chosen and with subtraction chosen but
        // no amount entered.
        hs.v<View>(R.id.btn_confirm).press()
        expectToast("请输入完整信息")
        hs.v<View>(R.id.rb_price_sub).press()
        hs.v<View>(R.id.btn_confirm).press()
        expectToast("请输入完整信息")
        hs.v<View>(R.id.rb_price_discount).press()
        hs.v<View>(R.id.layout_price_discount).press()
        hs.root.tap("8折")
        until("8折") { hs.v<TextView>(R.id.tv_discount).text.toString() == "8折" }
        hs.v<View>(R.id.btn_confirm).press()
        expectToast("设置成功")
        assertTrue(next() is PromSignUpSuccessActivity)
        val sku = signedUp("p2", "g7")!!["tradePromGoodsSkuDtoList"].asJsonArray[0].asJsonObject
        // Choosing 8折 is stored as discount type 2 with the value 0.8.
        assertEquals("2" to "0.8", sku["discountsType"].asString to sku["discountsValue"].asString)
    }
}
