/*
 * Walks the homestay room 9201 (category 2) through its store link, its price and calendar step, a
 * preview and submission. Each step is checked against the goods JSON held by the test server. The
 * first commit is refused until a store is linked, and the price fragment opens the default-price
 * dialog by itself. The calendar day tapped is the first enabled, dated day cell, whichever date
 * that is when the test runs.
 */
package com.midevan.nbgys.ui.addgoods

import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.midevan.nbgys.R
import com.midevan.nbgys.entry.DateBean
import com.midevan.nbgys.ui.addgoods.fragment.AddGoodsResultFragment
import com.midevan.nbgys.ui.addgoods.fragment.AddHomestayPriceManageFragment
import com.midevan.nbgys.ui.addgoods.view.CalendarList
import com.midevan.nbgys.ui.shop.activity.ShopListActivity
import com.midevan.nbgys.ui.webview.AnChuWebViewActivity
import com.midevan.nbgys.ui.widget.InputTitleLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** A homestay room (category 2): link its store, set room prices and the calendar, preview, submit. */
class HomestayTest : AddGoodsTestBase() {
    @Test
    fun roomPricesAndCalendar() {
        val a = openAddGoods(null, "2", goodsId = "9201")
        waitFor("restored") { view<EditText>(a, R.id.et_goods_name).text.toString() == "湖景大床房" }
        // Committing before any store is linked must be refused with a toast.
        click(a, R.id.btn_commit); waitToast("请选择关联门店")
        // the store the room belongs to
        click(a, R.id.v_store)
        val (shops, launched) = openForResult(a, ShopListActivity::class.java)
        clickText(shops, "西湖门店"); click(shops, R.id.btn_commit)
        deliver(shops, launched, a)
        // The label counts linked stores, so one picked store reads 已关联1家门店.
        waitFor("store linked") { view<TextView>(a, R.id.tv_store).text.toString() == "已关联1家门店" }
        click(a, R.id.btn_commit)
        waitFor("price step") { step(a) is AddHomestayPriceManageFragment }
        // The store link is saved on the server when the form moves to the price step, before any
        // price is set.
        assertEquals("sh1", goods("9201").getAsJsonArray("tradeShopGoodsRelationDtos")[0].asJsonObject.get("shopId").asString)
        // no default yet: the default-price dialog opens by itself
        waitFor("default dialog") { views(a.window.decorView) { it.id == R.id.layout_room_all_price }.isNotEmpty() }
        // An empty daily price is refused before anything is saved.
        click(a, R.id.btn_commit); waitToast("请输入每日日常价")
        type(view<InputTitleLayout>(a, R.id.layout_room_all_price).getContentEd(), "288")
        type(view<InputTitleLayout>(a, R.id.layout_room_stock).getContentEd(), "3")
        click(a, R.id.btn_commit); waitToast("设置成功")
        val hotel = goods("9201").getAsJsonObject("hotel")
        // The price and stock are compared as one pair of strings, so either mismatch fails the
        // assertion.
        assertEquals("288" to "3", hotel.get("defaultPrice").asString to hotel.get("stockQuantity").asString)
        // close one day of the calendar
        val calendar = view<CalendarList>(a, R.id.calendar).findViewById<RecyclerView>(R.id.recyclerView)
        // Waiting for a priced cell makes sure the calendar adapter holds the loaded days before
        // they are read.
        waitFor("calendar priced") { shows(a, "¥288") }
        val days = (calendar.adapter as CalendarList.CalendarAdapter).data
        // `indexOfFirst` gives -1 if no enabled day exists, and the next line would then throw.
        val pos = days.indexOfFirst { it.itemType == DateBean.item_type_day && it.isEnable && it.date != null }
        // The date is formatted as yyyy-MM-dd so it can match the entries in the server's
        // closedDays list.
        val day = java.text.SimpleDateFormat("yyyy-MM-dd").format(days[pos].date)
        clickItem(calendar, pos)
        click(a, R.id.btn_set_status); clickText(a, "确定"); waitToast("关闭房源成功")
        assertTrue(goods("9201").getAsJsonArray("closedDays").map { it.asString }.contains(day))
        // preview the saved goods
        click(a, R.id.btn_preview)
        val web = started(AnChuWebViewActivity::class.java)
        // The preview opens the goods detail page with the id, `from_type=preview` and
        // `entranType=3`.
        assertEquals("/goodsdetail?id=9201&from_type=preview&entranType=3", web.getStringExtra("path"))
        // submit the room for review
        click(a, R.id.btn_commit)
        waitFor("result page") { step(a) is AddGoodsResultFragment }
        // A status of "1" on the stored goods is what the test takes as submitted for review.
        assertEquals("1", goods("9201").getAsJsonObject("tradeGoodsDto").get("status").asString)
    }
}
