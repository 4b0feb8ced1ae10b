/*
 * Exercises the offline-store screens: the store list opened directly with its choose extras, and
 * the store editor reached from it. Each test first seeds or changes the server's shops
 * collection, then drives ShopListActivity and ShopEditActivity with the base-class helpers and
 * checks the stored record. editStore is the shared way into the editor for the first listed
 * store.
 */
package com.midevan.nbgys.ui.mine

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.midevan.common.widget.TextViewAndEditTextView
import com.midevan.nbgys.R
import com.midevan.nbgys.ui.shop.activity.ShopEditActivity
import com.midevan.nbgys.ui.shop.activity.ShopListActivity
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Test

class ShopTest : MineTestBase() {
    @Test
    fun offlineStoreIsAddedWithBusinessHoursAfterChecks() {
        // With canChoose false, the commit button of the one-row list starts the editor for a new
        // store.
        val shops = open(ShopListActivity::class.java, Intent(app, ShopListActivity::class.java)
            .putExtra("singleChoose", false).putExtra("shopsId", "").putExtra("canChoose", false))
        list(shops, 1)
        click(shops, R.id.btn_commit)
        val edit = openStarted(ShopEditActivity::class.java)
        // Submitting with nothing filled fails on the text fields first. Once they are filled, the
        // next check is the first business-hours row.
        click(edit, R.id.tv_confirm)
        waitFor("fields check") { toast() == "请完善信息后提交" }
        view<TextViewAndEditTextView>(edit, R.id.layout_shop_name).etContent = "滨江门店"
        view<TextViewAndEditTextView>(edit, R.id.layout_shop_mobile).etContent = "0571-86666666"
        view<TextViewAndEditTextView>(edit, R.id.layout_address).etContent = "滨江区江南大道1号"
        click(edit, R.id.tv_confirm)
        waitFor("hours check") { toast() == "请完善第1项营业时间" }

        // In the hours picker, two days are ticked, 下一步 moves to the time step and 确定 keeps the
        // offered 08:00-18:00. The row then shows the days joined by commas, then the times.
        click(edit, R.id.tv_content)
        clickText(edit, "周一")
        clickText(edit, "周二")
        clickText(edit, "下一步")
        clickText(edit, "确定")
        waitFor("hours") { view<android.widget.TextView>(edit, R.id.tv_content).text.toString() == "周一,周二 08:00-18:00" }
        click(edit, R.id.tv_confirm)
        waitFor("added") { toast() == "新增成功" }
        // The new store is at index 0 of the server's collection. businessHours is stored as a
        // JSON string whose first entry holds the joined days.
        val shop = rule.server().col("shops")[0].asJsonObject
        assertEquals("滨江门店", shop["name"].asString)
        assertEquals("周一,周二", JSONArray(shop["businessHours"].asString).getJSONObject(0).getString("days"))
    }

    private fun editStore(): ShopEditActivity {
        val shops = open(ShopListActivity::class.java, Intent(app, ShopListActivity::class.java)
            .putExtra("singleChoose", false).putExtra("shopsId", "").putExtra("canChoose", false))
        // Taps the edit icon of the first row, not the row itself.
        clickRow(list(shops, 1), 0, R.id.iv_edit)
        return openStarted(ShopEditActivity::class.java)
    }

    @Test
    fun storeWithoutBusinessHoursOpensForEditing() {
        // Without businessHours in the stored record, the editor still opens and fills in the
        // store's name.
        rule.server().col("shops")[0].asJsonObject.remove("businessHours")
        val edit = editStore()
        assertEquals("西湖门店", view<TextViewAndEditTextView>(edit, R.id.layout_shop_name).etContent)
    }

    @Test
    fun storeHoursRowsWithoutTimesCanBeEditedAndSaved() {
        // Seeds two hours rows with empty times. Only the first one is edited, which gives it the
        // default times.
        rule.server().col("shops")[0].asJsonObject.addProperty("businessHours", """[{"times":"","days":"周一"},{"times":"","days":"周二"}]""")
        val edit = editStore()
        click(edit, R.id.tv_content)
        clickText(edit, "下一步")
        clickText(edit, "确定")
        waitFor("hours") { view<android.widget.TextView>(edit, R.id.tv_content).text.toString() == "周一 08:00-18:00" }
        click(edit, R.id.tv_confirm)
        waitFor("saved") { toast() == "编辑成功" }
        val hours = JSONArray(record("shops", "id", "sh1")["businessHours"].asString)
        // Each entry is rendered as days, a space, then times. The expected "周一 08:00-18:00|周二 "
        // shows that the second row keeps its empty times.
        assertEquals("周一 08:00-18:00|周二 ", (0..1).joinToString("|") { hours.getJSONObject(it).let { h -> "${h.getString("days")} ${h.getString("times")}" } })
    }

    @Test
    fun storesPickedBeforeARefreshAreReturned() {
        val shops = open(ShopListActivity::class.java, Intent(app, ShopListActivity::class.java)
            .putExtra("singleChoose", false).putExtra("shopsId", "").putExtra("canChoose", true))
        val rv = list(shops, 1)
        // Keeps the first adapter item so the reload can be detected by identity, once the item at
        // index 0 is a different object.
        val before = (rv.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data[0]
        clickRow(rv, 0)
        view<com.scwang.smart.refresh.layout.SmartRefreshLayout>(shops, R.id.mSmartRefreshLayout).autoRefresh()
        waitFor("reloaded") { (rv.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data[0] !== before }
        // Back sets the result. The row picked before the refresh is still in the shopsId extra.
        shops.onBackPressed()
        assertEquals("sh1", org.robolectric.Shadows.shadowOf(shops).resultIntent.getStringExtra("shopsId"))
    }
}
