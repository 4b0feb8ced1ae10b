package com.midevan.nbgys.ui.addgoods

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.midevan.nbgys.R
import com.midevan.nbgys.entry.DateBean
import com.midevan.nbgys.ui.addgoods.activity.AddGoodsActivity
import com.midevan.nbgys.ui.addgoods.activity.PluckDefaultSetActivity
import com.midevan.nbgys.ui.addgoods.activity.PluckOneDaySetActivity
import com.midevan.nbgys.ui.addgoods.adapter.AddSkuAdapter
import com.midevan.nbgys.ui.addgoods.fragment.AddGoodsResultFragment
import com.midevan.nbgys.ui.addgoods.fragment.PluckCalendarManageFragment
import com.midevan.nbgys.ui.addgoods.view.CalendarList
import com.midevan.nbgys.ui.shop.activity.ShopListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** A pluck (采摘) goods item, category 9: default specs and price, the per-store calendar, one day. */
class PluckTest : AddGoodsTestBase() {
    /** The calendar on top (a dialog's over the page's) and the first day a user can pick. */
    fun firstDay(a: Activity): Pair<RecyclerView, Int> {
        val rv = view<CalendarList>(a, R.id.calendar).findViewById<RecyclerView>(R.id.recyclerView)
        val days = (rv.adapter as CalendarList.CalendarAdapter).data
        return rv to days.indexOfFirst { it.itemType == DateBean.item_type_day && it.isEnable && it.date != null }
    }

    /** The saved pluck goods 9301, opened at its calendar step for 西湖门店. */
    private fun calendarStep(): AddGoodsActivity {
        val a = openAddGoods(null, "9", goodsId = "9301")
        waitFor("restored") { view<EditText>(a, R.id.et_goods_name).text.toString() == "采摘草莓" }
        click(a, R.id.btn_commit)
        waitFor("calendar step") { step(a) is PluckCalendarManageFragment && view<TextView>(a, R.id.tv_store_name).text.toString() == "西湖门店" }
        return a
    }

    /** 默认设置 with one spec, 采摘时段 上午, moved on to its price page. */
    private fun defaultPricePage(a: Activity): Pair<Activity, Intent> {
        click(a, R.id.tv_all_set); clickText(a, "默认设置")
        val (d, launched) = openForResult(a, PluckDefaultSetActivity::class.java)
        val rows = view<RecyclerView>(d, R.id.rv_sku)
        waitFor("no spec yet") { (rows.adapter as AddSkuAdapter).data.isEmpty() }
        click(d, R.id.btn_add_sku)
        clickItem(rows, 0, R.id.tv_sku_name); clickText(d, "采摘时段")
        layout(rows)
        click(rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<LinearLayout>(R.id.layout_spec_value).let { it.getChildAt(it.childCount - 1) }.findViewById(R.id.iv_delete))
        clickText(d, "上午"); click(d, R.id.btn_confirm)
        click(d, R.id.btn_next)
        return d to launched
    }

    /** 批量改价格与库存 for 西湖门店 by time point; the dialog's calendar and its first day. */
    private fun batchDialog(a: Activity): Pair<RecyclerView, Int> {
        click(a, R.id.tv_all_set); clickText(a, "批量改价格与库存")
        val (shops, picked) = openForResult(a, ShopListActivity::class.java)
        clickText(shops, "西湖门店"); click(shops, R.id.btn_commit)
        deliver(shops, picked, a)
        click(a, R.id.tv_time_point)
        return firstDay(a)
    }

    @Test
    fun defaultsCalendarAndOneDay() {
        val a = calendarStep()
        // default daily spec, price and stock
        val (d, launched) = defaultPricePage(a)
        click(d, R.id.btn_next); waitToast("请输入销售价")
        type(d, R.id.et_sell_price, "0"); type(d, R.id.et_stock, "10")
        click(d, R.id.btn_next); waitToast("销售价必须大于0")
        type(d, R.id.et_sell_price, "39.9")
        click(d, R.id.btn_next); waitToast("设置成功")
        deliver(d, launched, a)
        assertEquals("39.9", goods("9301").getAsJsonObject("pick").get("sellPrice").asString)
        waitFor("calendar stock") { shows(a, "剩余10") }
        // batch price and stock of one day for the store
        val (dialogDays, pos) = batchDialog(a)
        val day = java.text.SimpleDateFormat("yyyy-MM-dd").format((dialogDays.adapter as CalendarList.CalendarAdapter).data[pos].date)
        clickItem(dialogDays, pos)
        click(a, R.id.btn_commit)
        type(a, R.id.et_price, "45"); type(a, R.id.et_stock, "8")
        click(a, R.id.btn_commit); waitToast("设置成功")
        val days = goods("9301").getAsJsonObject("pick").getAsJsonObject("days")
        assertEquals("45" to "8", days.getAsJsonObject("sh1@$day").let { it.get("sellPrice").asString to it.get("stockQuantity").asString })
        // that day alone: its price, then stop its sale
        val (pageDays, _) = firstDay(a)
        clickItem(pageDays, pos)
        val (one, opened) = openForResult(a, PluckOneDaySetActivity::class.java)
        assertEquals("45", (view<RecyclerView>(one, R.id.recyclerView).also { layout(it) }.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<EditText>(R.id.et_sell_price)).text.toString())
        type(view<RecyclerView>(one, R.id.recyclerView).findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.et_sell_price), "50")
        click(one, R.id.btn_save); waitToast("修改成功")
        deliver(one, opened, a)
        clickItem(firstDay(a).first, pos)
        val (again, reopened) = openForResult(a, PluckOneDaySetActivity::class.java)
        click(again, R.id.btn_sale_status); waitToast("停售成功")
        deliver(again, reopened, a)
        val saved = goods("9301").getAsJsonObject("pick").getAsJsonObject("days").getAsJsonObject("sh1@$day")
        assertEquals("50" to 0, saved.getAsJsonObject("skus").getAsJsonObject("sv6").get("sellPrice").asString to saved.get("status").asInt)
        // submit for review
        click(a, R.id.btn_commit)
        waitFor("result page") { step(a) is AddGoodsResultFragment }
        assertEquals("1", goods("9301").getAsJsonObject("tradeGoodsDto").get("status").asString)
    }

    /** The batch price dialog's stock field takes a decimal point; a stock of 1.5 is refused, not a crash. */
    @Test
    fun batchStockNotWhole() {
        val a = calendarStep()
        val (dialogDays, pos) = batchDialog(a)
        clickItem(dialogDays, pos)
        click(a, R.id.btn_commit)
        type(a, R.id.et_price, "45"); type(a, R.id.et_stock, "1.5")
        click(a, R.id.btn_commit); waitToast("库存必须大于0")
    }

    /** A day tapped on the calendar before the default specs are set has no specs to open, and the page stays. */
    @Test
    fun dayTappedBeforeDefaults() {
        val a = calendarStep()
        waitFor("calendar days") { shows(a, "售罄") }
        val (days, pos) = firstDay(a)
        while (shadowOf(a).nextStartedActivityForResult != null) Unit
        clickItem(days, pos)
        assertNull(shadowOf(a).nextStartedActivityForResult)
    }

    /** A default stock with decimals (its field takes a price's digits) is refused, not saved. */
    @Test
    fun decimalDefaultStockRefused() {
        val a = calendarStep()
        val (d, _) = defaultPricePage(a)
        type(d, R.id.et_sell_price, "39.9"); type(d, R.id.et_stock, "1.5")
        click(d, R.id.btn_next); waitToast("库存必须大于0")
        assertNull(goods("9301").getAsJsonObject("pick")?.get("stockQuantity"))
    }
}
