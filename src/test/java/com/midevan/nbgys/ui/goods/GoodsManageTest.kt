/*
 * Exercises goods management end to end: sale-state tabs, filters, search history, SKUs, stock,
 * copying, shelf changes, deletion, category change, recommend-pool sync and homestay rooms. Each
 * test logs in, opens the screen from the intent the app started, taps through GoodsTestBase's
 * paced taps and polls with waitFor until the list, a toast or a stored record changes. Results
 * are checked on screen (row names of the current pager page, menu items, toasts) and in the
 * server rule's collections such as goods, poolGoods and agGoods. Several tests change
 * CommonHelper flags part-way through to reach refused branches; GoodsTestBase resets those flags
 * before each test.
 */
package com.midevan.nbgys.ui.goods

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.midevan.nbgys.R
import com.midevan.nbgys.common.CommonHelper
import com.midevan.nbgys.entry.goods.GoodsSkuBean
import com.midevan.nbgys.ui.addgoods.activity.AddGoodsActivity
import com.midevan.nbgys.ui.goods.activity.GoodsMainActivity
import com.midevan.nbgys.ui.goods.activity.GoodsSearchActivity
import com.midevan.nbgys.ui.goods.activity.GoodsStockAddActivity
import com.midevan.nbgys.ui.goods.activity.HomestayPriceManageActivity
import com.midevan.nbgys.ui.goods.dialog.MoreMenuDialog
import com.midevan.nbgys.ui.home.dialog.AddGoodsCategoryChooseDialog
import com.midevan.nbgys.ui.store.activity.StoreInfoActivity
import com.midevan.nbgys.ui.supply.activity.BatchSyncSearchActivity
import com.midevan.nbgys.ui.supply.activity.RecommendPoolMainActivity
import com.midevan.nbgys.ui.supply.activity.SupplyChainInfoActivity
import com.midevan.nbgys.ui.webview.AnChuWebViewActivity
import com.midevan.nbgys.ui.widget.CustomMagicIndicatorPointView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import stub.backend.BackendServer

class GoodsManageTest : GoodsTestBase() {
    /**
     * The user is saved before go runs; openStarted then builds whatever the app started and fails
     * unless it is GoodsMainActivity.
     */
    private fun main(alert: Boolean = false): GoodsMainActivity {
        login()
        GoodsMainActivity.go(app, alert)
        return openStarted(GoodsMainActivity::class.java)
    }

    /**
     * Waits for the two on-sale rows, which fixes the row indexes later tests use: 0 for 红富士苹果 5斤装
     * and 1 for the homestay room.
     */
    private fun onSale(): GoodsMainActivity = main().also { waitRows(it, "红富士苹果 5斤装", "西湖民宿 大床房") }

    /**
     * Tabs are matched on the title inside CustomMagicIndicatorPointView; views keeps only shown
     * views, so a tab on a hidden page is not found.
     */
    private fun tabView(a: Activity, t: String) = views(a.window.decorView) {
        it is CustomMagicIndicatorPointView && it.findViewById<android.widget.TextView>(R.id.tv_title).text.toString() == t
    }.firstOrNull()

    /**
     * Several titles walk down nested tabs: ("下架", "未提审") opens the outer tab, then waits for its
     * sub-tab to appear before tapping it.
     */
    private fun tab(a: Activity, vararg titles: String) = titles.forEach { t ->
        waitFor("tab $t") { tabView(a, t) != null }
        click(tabView(a, t)!!)
    }

    /**
     * Searches only the activity's own window and takes the last match in tree order; isInstance
     * is checked before the cast.
     */
    private fun <T> popup(a: Activity, cls: Class<T>): T? = views(a.window.decorView) { cls.isInstance(it) }.lastOrNull()?.let { cls.cast(it) }

    /** Opens a row's "More" menu and returns its items. */
    private fun more(a: FragmentActivity, name: String): List<String> {
        // The row is looked up by name, so the menu belongs to the named goods whatever its
        // position; the result is the menu adapter's content strings in menu order.
        clickItem(list(a), rowOf(a, name), R.id.tv_more)
        @Suppress("UNCHECKED_CAST")
        return (popup(a, MoreMenuDialog::class.java)!!.findViewById<RecyclerView>(R.id.recyclerView).adapter as BaseQuickAdapter<MoreMenuDialog.MenuBean, *>).data.map { it.content }
    }

    /**
     * Routes tool 31 as the home grid does; the started screen must be the recommend pool, and the
     * test waits until its first row shows.
     */
    private fun pool(): RecommendPoolMainActivity {
        login()
        tool(31)
        return openStarted(RecommendPoolMainActivity::class.java).also { waitRows(it, "选品池 黄桃罐头") }
    }

    /** 在售 / 售罄 / 下架 (with its audit sub-tabs) list the store's goods; red dots mark 售罄 and 下架. */
    @Test
    fun browseGoodsBySaleState() {
        val a = onSale()
        // Titles of the tabs whose red dot is shown, in tab order.
        fun dots() = views(a.findViewById(R.id.magic_indicator)) { it is CustomMagicIndicatorPointView && it.findViewById<View>(R.id.iv_point).isShown }
            .map { it.findViewById<android.widget.TextView>(R.id.tv_title).text.toString() }
        waitFor("red dots") { dots() == listOf("售罄", "下架") }
        tab(a, "售罄")
        waitRows(a, "赣南脐橙 10斤装")
        // Opening 售罄 clears its dot, leaving only 下架.
        assertEquals(listOf("下架"), dots())
        tab(a, "下架")
        waitRows(a, "五常大米 10kg")
        // 审核失败 is a sub-tab of the 下架 tab already open, so a single title is enough.
        tab(a, "审核失败")
        waitRows(a, "土鸡蛋 30枚")
    }

    /** The stock-alert entry lists only goods at or under their warning stock; the drawer filters by category and goods type. */
    @Test
    fun filterGoodsList() {
        // With alert the screen opens with the filter selected and no on-sale goods qualify, so
        // the empty page's "+ 上新" shows.
        val a = main(alert = true)
        waitFor("empty on-sale list") { shows(a, "+ 上新") }
        assertTrue(a.findViewById<View>(R.id.layout_filter).isSelected)
        tab(a, "下架", "未提审")
        waitRows(a, "手工年糕")
        tab(a, "在售")
        // A refresh started while another runs is ignored, so the filter is only applied after the
        // list settles.
        settled(a)
        click(a, R.id.layout_filter)
        clickText(a, "酒店民宿")
        click(a, R.id.tv_stock_alert)
        click(a, R.id.btn_confirm)
        waitRows(a, "西湖民宿 大床房")
        tab(a, "下架", "未提审")
        // The category picked in the drawer also applies on the 未提审 sub-tab, where no goods of
        // that category exist.
        waitFor("no category-2 goods to submit") { empty(a) }
        tab(a, "在售")
        settled(a)
        click(a, R.id.layout_filter)
        // 组合卖品 is a goods type; with it picked, no on-sale goods remain.
        clickText(a, "组合卖品")
        click(a, R.id.btn_confirm)
        waitFor("no combination goods on sale") { empty(a) }
    }

    /** A search lists matching goods and keeps the last five keys, newest first and without repeats, for the next visit. */
    @Test
    fun searchKeepsLastFiveKeys() {
        val a = onSale()
        click(a, R.id.iv_search)
        var s = openStarted(GoodsSearchActivity::class.java)
        settled(s)
        // An empty key is refused with a toast before any search runs.
        click(s, R.id.btn_search)
        assertEquals("请输入商品ID/商品名称", toast())
        // Seven searches with 大米 repeated: the history keeps the newest five distinct keys, newest
        // first, so 大米 moves up on its repeat and 年糕 drops out, leaving 苹果, 脐橙, 大米, 菌, 鸡蛋.
        for (k in listOf("年糕", "大米", "鸡蛋", "菌", "大米", "脐橙", "苹果")) {
            s.findViewById<EditText>(R.id.search_et).setText(k)
            click(s, R.id.btn_search)
            settled(s)
        }
        waitRows(s, "红富士苹果 5斤装")
        // A new screen instance must read the same history, which shows it outlives the first
        // screen.
        s = open(GoodsSearchActivity::class.java, Intent(app, GoodsSearchActivity::class.java).putExtra("isRecommendPool", false))
        assertEquals(listOf("苹果", "脐橙", "大米", "菌", "鸡蛋"), history(s))
    }

    /**
     * Reads the history adapter's data directly; toList copies it, so later adapter changes do not
     * alter the returned list.
     */
    @Suppress("UNCHECKED_CAST")
    private fun history(s: Activity) = (s.findViewById<RecyclerView>(R.id.search_history_rv).adapter as BaseQuickAdapter<String, *>).data.toList()

    /** Clearing the history after confirming empties it, also for the next visit. */
    @Test
    fun clearSearchHistory() {
        login()
        // A goods ID typed as the key finds g3 the same way a name does.
        var s = open(GoodsSearchActivity::class.java, Intent(app, GoodsSearchActivity::class.java).putExtra("isRecommendPool", false))
        s.findViewById<EditText>(R.id.search_et).setText("g3") // a goods ID finds its goods as a name does
        click(s, R.id.btn_search)
        waitRows(s, "五常大米 10kg")
        s.findViewById<EditText>(R.id.search_et).setText("")
        click(s, R.id.btn_delete_search)
        assertTrue(shows(s, "确认删除所有历史搜索?"))
        clickText(s, "确定")
        // The confirmed clear empties the shown history at once.
        assertEquals(listOf<String>(), history(s))
        // Reopening shows the cleared history was removed from storage too.
        s = open(GoodsSearchActivity::class.java, Intent(app, GoodsSearchActivity::class.java).putExtra("isRecommendPool", false))
        assertEquals(listOf<String>(), history(s))
    }

    /** The SKU area of a row opens the goods' SKUs. */
    @Test
    fun viewSkus() {
        val a = onSale()
        // Row 0 is 红富士苹果 5斤装; its SKU popup list is taken as the last shown RecyclerView with id
        // recyclerView, the one over the goods list.
        clickItem(list(a), 0, R.id.tv_sku_count)
        assertTrue(shows(a, "商品规格"))
        @Suppress("UNCHECKED_CAST")
        val skus = (views(a.window.decorView) { it.id == R.id.recyclerView }.last() as RecyclerView).adapter as BaseQuickAdapter<GoodsSkuBean, *>
        assertEquals(listOf("5斤装", "10斤装"), skus.data.map { it.specValue })
    }

    /** Tapping a row previews the goods' H5 page. */
    @Test
    fun previewGoods() {
        val a = onSale()
        clickItem(list(a), 0, R.id.root_view)
        // The preview path carries row 0's goods id g1 together with the preview from_type.
        assertEquals("/goodsdetail?id=g1&from_type=preview&entranType=3", started(AnChuWebViewActivity::class.java).getStringExtra("path"))
    }

    /** 加库存 adds the typed amounts to each SKU; the row shows the new stock; nothing typed is refused. */
    @Test
    fun addStock() {
        val a = onSale()
        clickItem(list(a), 0, R.id.tv_add_stock)
        // The request intent is kept so the stock screen's result can be handed back to the list
        // later.
        val request = started(GoodsStockAddActivity::class.java)
        val s = open(GoodsStockAddActivity::class.java, request)
        // Confirming with no amounts typed is refused.
        click(s, R.id.btn_confirm)
        waitToast("请输入添加库存数")
        val rv = s.findViewById<RecyclerView>(R.id.recyclerView)
        // The SKU list is measured and laid out by hand so view holders exist for positions 0 and
        // 1.
        layout(rv)
        // 5 goes to the first SKU and 3 to the second, 8 in all.
        listOf("5", "3").forEachIndexed { i, n -> rv.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<EditText>(R.id.et_stock_add).setText(n) }
        click(s, R.id.btn_confirm)
        waitToast("添加成功")
        assertTrue(s.isFinishing)
        // The stored total of g1 and its first SKU's stock are read back after the add.
        assertEquals(128, goods("g1").get("stockQuantity").asInt)
        assertEquals(75, goods("g1").getAsJsonArray("tradeGoodsSkuDtoList")[0].asJsonObject.get("stockQuantity").asInt)
        // The two activities were built separately, so the result is delivered by hand; the list
        // then shows the new total in row 0.
        shadowOf(a).receiveResult(request, Activity.RESULT_OK, shadowOf(s).resultIntent)
        idle()
        assertEquals(128, rows(a)[0].stockQuantity)
    }

    /** 复制 makes an unsubmitted copy, listed under 下架 > 未提审. */
    @Test
    fun copyGoods() {
        val a = onSale()
        // Only opens the menu; its item list is not needed here.
        more(a, "红富士苹果 5斤装")
        clickText(a, "复制")
        waitToast("复制成功，请前往\"下架-未提审\"列表查看。")
        tab(a, "下架", "未提审")
        // The copy carries "(复制)" after its name and is listed on the 未提审 sub-tab beside 手工年糕.
        waitRows(a, "红富士苹果 5斤装(复制)", "手工年糕")
    }

    /** 编辑 opens the goods in the editor after the permission check; a limited or restricted account is stopped. */
    @Test
    fun editFromList() {
        val a = onSale()
        // With full permission the editor opens with the goods id and category extras.
        clickItem(list(a), 0, R.id.tv_edit)
        val edit = started(AddGoodsActivity::class.java)
        assertEquals("g1", edit.getStringExtra("goodsId"))
        assertEquals("1", edit.getStringExtra("category"))
        // isLimit set on the stored account makes the next permission check refuse.
        rule.server().account("13800000000").getAsJsonObject("user").addProperty("isLimit", 1)
        clickItem(list(a), 0, R.id.tv_edit)
        waitToast("您当前暂无权限，详情请联系客服")
        // With complainAuth false the violation toast shows; it is read right after the tap, with
        // no wait.
        CommonHelper.complainAuth = false
        clickItem(list(a), 0, R.id.tv_edit)
        assertEquals("您存在严重违规行为，无法操作", toast())
        // started already took the first editor intent, so no refused tap may have started
        // anything.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    /** 编辑 stays closed when the permission check gets an error from the server. */
    @Test
    fun editStoppedWhenCheckFails() {
        val a = onSale()
        // The supplier-view endpoint now throws, and its message becomes the toast.
        rule.server().on("back-supplier/supplier/view") { throw BackendServer.refuse("商家信息获取失败") }
        clickItem(list(a), 0, R.id.tv_edit)
        waitToast("商家信息获取失败")
        // Lets any pending launch run before checking that nothing started.
        idle()
        assertNull(shadowOf(app).nextStartedActivity)
    }

    /** 上架 on an approved off-shelf goods puts it on sale and drops the row. */
    @Test
    fun putOnSale() {
        val a = onSale()
        tab(a, "下架")
        waitRows(a, "五常大米 10kg")
        // Row 0 on 下架 is 五常大米 10kg (g3); once on sale, it leaves the page and g3's isOnSale
        // becomes 1.
        clickItem(list(a), 0, R.id.tv_on_shelf)
        waitToast("商品上架成功")
        assertEquals(listOf<String>(), names(a))
        assertEquals(1, goods("g3").get("isOnSale").asInt)
    }

    /** 下架 from the menu, once confirmed, takes the goods off sale. */
    @Test
    fun takeOffSale() {
        val a = onSale()
        more(a, "红富士苹果 5斤装")
        clickText(a, "下架")
        assertTrue(shows(a, "确认下架该商品吗？"))
        clickText(a, "确定")
        // Polls the stored record, since no toast is awaited; the on-sale page then keeps only the
        // homestay row.
        waitFor("off sale") { goods("g1").get("isOnSale").asInt == 0 }
        waitRows(a, "西湖民宿 大床房")
    }

    /** 删除 from the menu, once confirmed, deletes the goods. */
    @Test
    fun deleteGoods() {
        val a = onSale()
        tab(a, "下架", "未提审")
        waitRows(a, "手工年糕")
        more(a, "手工年糕")
        clickText(a, "删除")
        assertTrue(shows(a, "此操作将删除商品，是否继续？"))
        clickText(a, "确定")
        waitToast("操作成功")
        // Counts goods records with id g6; zero means the record was removed.
        assertEquals(0, rule.server().col("goods").count { it.asJsonObject.get("id").asString == "g6" })
    }

    /** A recommend-pool goods is stopped and published again from its menu. */
    @Test
    fun publishPoolGoods() {
        // Stopping pg1 sets publishState 0 and moves it under 未发布 beside pg2; publishing pg2 sets
        // 1 and leaves only pg1 there.
        val a = pool()
        more(a, "选品池 黄桃罐头")
        clickText(a, "停止发布")
        waitFor("unpublished") { rule.server().find("poolGoods", "id", "pg1").get("publishState").asInt == 0 }
        tab(a, "未发布")
        waitRows(a, "选品池 黄桃罐头", "选品池 笋干")
        more(a, "选品池 笋干")
        clickText(a, "发布")
        waitFor("published") { rule.server().find("poolGoods", "id", "pg2").get("publishState").asInt == 1 }
        waitRows(a, "选品池 黄桃罐头")
    }

    /** 切换类目 warns, then the goods is saved again under the category picked (its specs start afresh). */
    @Test
    fun changeCategory() {
        val a = onSale()
        tab(a, "下架")
        waitRows(a, "五常大米 10kg")
        more(a, "五常大米 10kg")
        clickText(a, "切换类目")
        waitFor("warning") { shows(a, "切换类目会导致品牌、属性、规格丢失，确认切换？") }
        clickText(a, "确定")
        // Picking 生鲜果蔬, then 水果, then 柑橘 reaches the category that opens the editor; the save
        // later stores category 112.
        for (c in listOf("生鲜果蔬", "水果", "柑橘")) clickText(a, c)
        val e = openStarted(AddGoodsActivity::class.java)
        // The editor has loaded g3 once its name field holds 五常大米.
        waitFor("restored") { e.findViewById<EditText>(R.id.et_goods_name).text.toString() == "五常大米" }
        val specs = e.findViewById<RecyclerView>(R.id.rv_sku)
        // Lays out every shown RecyclerView so the spec dialog's rows exist, then taps the text.
        fun row(t: String) = views(e.window.decorView) { it is RecyclerView }.forEach { layout(it as RecyclerView) }.also { clickText(e, t) }
        // The first spec row gets 包装 as its name, the last chip of its value list is deleted
        // through iv_delete, and 真空袋 is picked as its value.
        clickItem(specs, 0, R.id.tv_sku_name)
        row("包装")
        layout(specs)
        click(specs.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.widget.LinearLayout>(R.id.layout_spec_value).let { it.getChildAt(it.childCount - 1) }.findViewById(R.id.iv_delete))
        row("真空袋")
        click(e, R.id.btn_confirm)
        click(e, R.id.btn_commit)
        // btn_commit moves the editor to its price and stock step, shown as
        // AddGoodsPriceStockFragment in container.
        waitFor("price step") { e.supportFragmentManager.findFragmentById(R.id.container) is com.midevan.nbgys.ui.addgoods.fragment.AddGoodsPriceStockFragment }
        // These three paced taps, in order, bring up the fields filled on the next line.
        click(e, R.id.tv_all_set); click(e, R.id.btn_all); click(e, R.id.btn_all_set)
        mapOf(R.id.et_market_price to "59", R.id.et_sell_price to "49.9", R.id.et_stock to "20", R.id.et_min_buy to "1", R.id.et_stock_alert to "5")
            .forEach { (id, v) -> (views(e.window.decorView) { it.id == id }.last() as EditText).setText(v) }
        click(e, R.id.btn_confirm)
        val prices = e.findViewById<RecyclerView>(R.id.rv_spec_price)
        // Row 0 gets a picture through pickPhoto; the wait below checks that both the image ids
        // and the batch price reached that SKU.
        pickPhoto(e) { clickItem(prices, 0, R.id.iv_goods_spec) }
        waitFor("sku picture") { (prices.adapter as com.midevan.nbgys.ui.addgoods.adapter.AddGoodsSpecPriceSetAdapter).data[0].let { it.imageIds != null && it.sellPrice == "49.9" } }
        click(e, R.id.btn_commit)
        waitToast("操作成功")
        // The save lands in agGoods, keyed by tradeGoodsDto.id.
        val saved = rule.server().find("agGoods", "tradeGoodsDto.id", "g3")
        assertEquals("112", saved.getAsJsonObject("tradeGoodsDto").get("backendCategoryId").asString)
        assertEquals("真空袋" to "49.9", saved.getAsJsonArray("tradeGoodsSkuDtos")[0].asJsonObject.let { it.get("specValue").asString to it.get("sellPrice").asString })
        // back pauses and resumes the list; the test waits until the first row shows category 112
        // and the batch stock of 20.
        back(a)
        waitFor("list reloaded") { rows(a).firstOrNull()?.let { it.backendCategoryId == 112 && it.stockQuantity == 20 } == true }
        // edited again, it keeps its origin (五常)
        shadowOf(app).clearNextStartedActivities()
        clickItem(list(a), 0, R.id.tv_edit)
        val again = openStarted(AddGoodsActivity::class.java)
        waitFor("origin restored") { again.findViewById<EditText>(R.id.et_goods_name).text.toString() == "五常大米" }
        // Editing again restores the origin saved with the goods, 五常.
        assertEquals("五常", again.findViewById<android.widget.TextView>(R.id.tv_goods_area).text.toString())
    }

    /** A tap on a photo box, then the picker's album choice handing back one small picture (camera and storage allowed before). */
    private fun pickPhoto(a: Activity, tapBox: () -> Unit) {
        // Permissions are granted up front so the picker opens without a system prompt.
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The picker's click guard keeps its last click time in a static field; setting it far in
        // the past lets the next tap through.
        com.luck.picture.lib.utils.DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, -1_000_000L)
        tapBox()
        val sp = com.luck.picture.lib.config.SelectorProviders.getInstance()
        // The old config is kept so the wait can tell when the picker installs a new one with a
        // result listener.
        val before = sp.selectorConfig
        clickText(a, "手机相册")
        waitFor("the picker") { sp.selectorConfig.let { it !== before && it.onResultCallListener != null } }
        // A real 40x30 PNG is written to the cache so the file handed back exists on disk.
        val f = java.io.File(app.cacheDir, "sku.png").apply { outputStream().use { android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) } }
        // Feeds that file to the picker's result listener as one chosen image.
        sp.selectorConfig.onResultCallListener.onResult(arrayListOf(com.luck.picture.lib.entity.LocalMedia().apply { realPath = f.path; compressPath = f.path; path = f.path; id = 1; mimeType = "image/png" }))
        idle()
    }

    /** The menu offers what the goods' state allows. */
    @Test
    fun moreMenuFollowsState() {
        val a = onSale()
        // On sale, 红富士苹果 5斤装 offers 同步推荐 and the homestay does not; an audit-failed goods offers
        // 切换类目 and 删除 instead of 下架.
        assertEquals(listOf("复制", "同步推荐", "下架"), more(a, "红富士苹果 5斤装"))
        // Each menu is dismissed so the next popup lookup finds the new one.
        popup(a, MoreMenuDialog::class.java)!!.dismiss()
        assertEquals(listOf("复制", "下架"), more(a, "西湖民宿 大床房"))
        popup(a, MoreMenuDialog::class.java)!!.dismiss()
        tab(a, "下架", "审核失败")
        waitRows(a, "土鸡蛋 30枚")
        assertEquals(listOf("切换类目", "复制", "删除"), more(a, "土鸡蛋 30枚"))
    }

    /** 同步推荐 copies the goods into the recommend pool as chosen; without cooperation it asks for it first. */
    @Test
    fun syncOneToPool() {
        val a = onSale()
        more(a, "红富士苹果 5斤装")
        clickText(a, "同步推荐")
        // 同步不上架 syncs without publishing, so the pool record's publishState is 0.
        clickText(a, "同步不上架")
        click(a, R.id.btn_confirm)
        waitToast("操作成功，请前往选品中心推荐商品列表查看。")
        // The pool record is found by sourceGoodsId; the safe call skips records without that
        // field.
        val p = rule.server().col("poolGoods").map { it.asJsonObject }.first { it.get("sourceGoodsId")?.asString == "g1" }
        assertEquals(0, p.get("publishState").asInt)
        // Once synced, 同步推荐 is no longer offered for that goods.
        assertEquals(listOf("复制", "下架"), more(a, "红富士苹果 5斤装"))
        popup(a, MoreMenuDialog::class.java)!!.dismiss()
        // With cooperationStatus -1, 同步推荐 opens the cooperation info screen instead of syncing.
        CommonHelper.cooperationStatus = -1
        tab(a, "下架")
        waitRows(a, "五常大米 10kg")
        more(a, "五常大米 10kg")
        clickText(a, "同步推荐")
        started(SupplyChainInfoActivity::class.java)
    }

    /** Batch sync needs ticked goods, then syncs them and drops them from the list. */
    @Test
    fun batchSyncToPool() {
        val a = onSale()
        click(a, R.id.btn_batch_sync)
        val b = openStarted(BatchSyncSearchActivity::class.java)
        // Six goods are offered; rows 0 and 2 are ticked below.
        waitFor("goods to sync") { names(b).size == 6 }
        click(b, R.id.btn_sync_no)
        assertEquals("请勾选商品后再试", toast())
        clickItem(list(b), 0, R.id.root_view)
        clickItem(list(b), 2, R.id.root_view)
        click(b, R.id.btn_sync_yes)
        waitToast("操作成功，请前往选品中心推荐商品列表查看。")
        // Both synced rows leave the list, and g3 is marked with isProduct 1.
        waitFor("synced rows gone") { names(b).size == 4 && !names(b).contains("红富士苹果 5斤装") }
        assertEquals(1, goods("g3").get("isProduct").asInt)
    }

    /** 同步到店 opens the editor to sync the pool goods; without an open store it asks for the store first. */
    @Test
    fun syncPoolGoodsToShop() {
        val a = pool()
        tab(a, "未发布")
        waitRows(a, "选品池 笋干")
        more(a, "选品池 笋干")
        clickText(a, "同步到店")
        val edit = started(AddGoodsActivity::class.java)
        // The editor receives the pool goods id and isSyncToShop.
        assertEquals("pg2", edit.getStringExtra("goodsId"))
        assertTrue(edit.getBooleanExtra("isSyncToShop", false))
        // With isOpenStore false, the same menu item opens the store info screen instead.
        CommonHelper.isOpenStore = false
        more(a, "选品池 笋干")
        clickText(a, "同步到店")
        started(StoreInfoActivity::class.java)
    }

    /** "+ 上新" on an empty list starts adding goods with the goods-type choice. */
    @Test
    fun addGoodsFromEmptyList() {
        val a = main(alert = true)
        // The alert filter leaves the on-sale page empty, so its add button shows; 普通商品 then leads
        // to the category chooser.
        clickText(a, "+ 上新")
        clickText(a, "普通商品")
        waitFor("category chooser") { popup(a, AddGoodsCategoryChooseDialog::class.java) != null }
    }

    /** 民宿设置 needs the homestay filter and ticked rooms, then closes the picked days. */
    @Test
    fun batchCloseHomestayRooms() {
        val a = onSale()
        click(a, R.id.tv_homestay_set)
        // Homestay settings are refused until the filter narrows the list to homestay goods.
        waitToast("请点击下方筛选，并仅选出酒店民宿商品后再试。")
        click(a, R.id.layout_filter)
        clickText(a, "酒店民宿")
        click(a, R.id.btn_confirm)
        waitRows(a, "西湖民宿 大床房")
        click(a, R.id.tv_homestay_set)
        click(a, R.id.btn_close_homestay)
        assertEquals("请勾选酒店民宿商品后再试", toast())
        clickItem(list(a), 0, R.id.root_view)
        click(a, R.id.btn_close_homestay)
        // The calendar is the last shown CalendarList; its inner list is laid out by hand so its
        // cells can be clicked.
        val cal = views(a.window.decorView) { it is com.midevan.nbgys.ui.addgoods.view.CalendarList }.last().findViewById<RecyclerView>(R.id.recyclerView)
        layout(cal)
        val data = (cal.adapter as com.midevan.nbgys.ui.addgoods.view.CalendarList.CalendarAdapter).data
        // Only enabled day cells count, skipping other item types and disabled days; picking two
        // gives g7 two closedDays.
        val days = data.indices.filter { data[it].itemType == com.midevan.nbgys.entry.DateBean.item_type_day && data[it].isEnable }
        clickItem(cal, days[0])
        clickItem(cal, days[1])
        click(a, R.id.btn_commit)
        waitToast("关闭房源成功")
        assertEquals(2, goods("g7").getAsJsonArray("closedDays").size())
    }

    /** 房态管理 on a homestay row opens its price calendar; the room's daily price is set there. */
    @Test
    fun manageHomestayPrices() {
        val a = onSale()
        // Row 1 is the homestay room g7.
        clickItem(list(a), 1, R.id.tv_homestay_manage)
        val h = openStarted(HomestayPriceManageActivity::class.java)
        assertEquals("g7", h.intent.getStringExtra("goodsId"))
        // The screen opens with the default-price dialog; its fields are the last shown
        // InputTitleLayout of each id.
        waitFor("default dialog") { views(h.window.decorView) { it.id == R.id.layout_room_all_price }.isNotEmpty() }
        fun input(id: Int) = (views(h.window.decorView) { it.id == id }.last() as com.midevan.nbgys.ui.widget.InputTitleLayout).getContentEd()
        input(R.id.layout_room_all_price).setText("288")
        input(R.id.layout_room_stock).setText("3")
        click(h, R.id.btn_commit)
        waitToast("设置成功")
        assertEquals("288", goods("g7").getAsJsonObject("hotel").get("defaultPrice").asString)
        // The stored default price of 288 then shows on the calendar.
        waitFor("calendar priced") { shows(h, "¥288") }
        // managing prices only: the calendar with its batch menu, none of the add-goods step buttons
        assertTrue(shows(h, "房源管理") && shows(h, "批量设置"))
        assertTrue(listOf(R.id.btn_pre_step, R.id.btn_preview, R.id.btn_commit).all { id -> views(h.window.decorView) { it.id == id }.isEmpty() })
    }

    /** The 选品池 tool opens the recommend-pool goods by publish state, with search. */
    @Test
    fun manageRecommendPool() {
        val a = pool()
        tab(a, "未发布")
        waitRows(a, "选品池 笋干")
        clickText(a, "搜索")
        // Search opened from the pool is flagged with isRecommendPool true.
        assertTrue(started(GoodsSearchActivity::class.java).getBooleanExtra("isRecommendPool", false))
    }
}
