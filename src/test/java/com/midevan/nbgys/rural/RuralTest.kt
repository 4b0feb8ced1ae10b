package com.midevan.nbgys.rural

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.midevan.nbgys.R
import com.midevan.nbgys.rural.activity.DistributionMainActivity
import com.midevan.nbgys.rural.activity.RuralGoodsDetailActivity
import com.midevan.nbgys.rural.activity.RuralGoodsStoreActivity
import com.midevan.nbgys.rural.activity.RuralMainActivity
import com.midevan.nbgys.rural.adapter.RuralChooseGoodsAdapter
import com.midevan.nbgys.tools.room.DBUserManager
import com.midevan.nbgys.ui.goods.GoodsTestBase
import com.midevan.nbgys.ui.home.ToolsMenuActivity
import com.midevan.nbgys.ui.login.activity.LoginActivity
import com.midevan.nbgys.ui.login.activity.SplashActivity
import com.midevan.nbgys.ui.mine.activity.ChangePasswordActivity
import com.midevan.nbgys.ui.widget.StatusRV
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshComponent
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** The rural flow of an appType-1 account (13800000002, channel ch1) and the supplier's distribution entry. */
class RuralTest : GoodsTestBase() {
    private fun home(): RuralMainActivity {
        login("13800000002")
        open(SplashActivity::class.java)
        return openStarted(RuralMainActivity::class.java).also { waitFor("distribution goods") { goodsNames(it).size == 2 } }
    }

    private fun goodsList(a: Activity): RecyclerView = a.findViewById<StatusRV>(R.id.statusRv).getRecyclerView()!!

    private fun goodsNames(a: Activity) = (goodsList(a).adapter as RuralChooseGoodsAdapter).data.map { it.name }

    /**
     * Shown texts under the screen's own part that hold a Latin word: placeholders, or the refresh library's "content view is
     * empty" notice. The refresh header and footer speak the device's language (English under the test's locale), so they are left out.
     */
    private fun englishTexts(root: View) = views(root) {
        it is TextView && Regex("[A-Za-z]{3,}").containsMatchIn(it.text) && generateSequence(it.parent) { p -> p.parent }.none { p -> p is RefreshComponent }
    }.map { (it as TextView).text.toString() }

    /** A pull on the screen's refresh layout reloads the list it holds. */
    private fun pull(a: Activity, expect: List<String>) {
        val refresh = a.findViewById<SmartRefreshLayout>(R.id.refresh)
        waitFor("idle") { refresh.state == RefreshState.None }
        assertTrue(refresh.autoRefresh())
        waitFor("reloaded") { refresh.state == RefreshState.None && goodsNames(a) == expect }
    }

    private fun inStore(goodsId: String) = rule.server().col("distributeGoods").any { it.asJsonObject.get("goodsId").asString == goodsId }

    /** The rural home lists the distribution goods, sorted and searched as asked; a bad goods ID is refused. */
    @Test
    fun browseDistributionGoods() {
        val a = home()
        assertEquals(1, app.appType)
        assertEquals(listOf("五常大米 10斤", "高山云雾茶 250g"), goodsNames(a))
        val page = a.findViewById<View>(R.id.statusBarView).parent as View
        assertEquals(listOf<String>(), englishTexts(page))
        assertEquals(listOf("商品名称", "请选择地区", "搜索"), listOf(R.id.tv_search_type, R.id.tv_chooseArea, R.id.btn_search).map { a.findViewById<TextView>(it).text.toString() })
        click(a.findViewById(R.id.tv_sort_shareNum))
        waitFor("sorted by shares") { goodsNames(a) == listOf("高山云雾茶 250g", "五常大米 10斤") }
        a.findViewById<EditText>(R.id.search_et).setText("大米")
        click(a, R.id.btn_search)
        waitFor("search result") { goodsNames(a) == listOf("五常大米 10斤") }
        a.findViewById<EditText>(R.id.search_et).setText("")
        pull(a, listOf("高山云雾茶 250g", "五常大米 10斤"))
        click(a, R.id.layout_search)
        assertTrue(shows(a, "商品名称") && shows(a, "商品ID"))
        click(a, R.id.layout_search_2)
        assertEquals("商品ID", a.findViewById<TextView>(R.id.tv_search_type).text)
        a.findViewById<EditText>(R.id.search_et).setText("abc")
        click(a, R.id.btn_search)
        assertEquals("格式错误", toast())
        a.findViewById<EditText>(R.id.search_et).setText("20002")
        click(a, R.id.btn_search)
        waitFor("goods by id") { goodsNames(a) == listOf("高山云雾茶 250g") }
    }

    /** 分销赚 asks to open distribution; opening it marks the user and goes to the distribution page. */
    @Test
    fun openDistribution() {
        login()
        val t = tool(25)
        click(t, R.id.tv_open)
        started(DistributionMainActivity::class.java)
        assertEquals(1, DBUserManager.getUserInfo()!!.liveDistribution)
        assertEquals(1, rule.server().account("13800000000").getAsJsonObject("user").get("liveDistribution").asInt)
        tool(25)
        started(DistributionMainActivity::class.java)
    }

    /** A goods item's detail shows its base info, banner images, evaluation, guarantees and rich detail. */
    @Test
    fun viewGoodsDetail() {
        val a = home()
        clickItem(goodsList(a), 0)
        val d = openStarted(RuralGoodsDetailActivity::class.java)
        waitFor("detail") { d.findViewById<TextView>(R.id.tv_goods_name)?.text.toString() == "五常大米 10斤" }
        waitFor("guarantees") { d.findViewById<TextView>(R.id.tv_guarantee).text.toString() == "7天无理由退货 48小时发货" }
        waitFor("evaluation") { d.findViewById<TextView>(R.id.tv_evaluate_content).text.toString() == "米香浓郁" }
        assertEquals("销量50+", d.findViewById<TextView>(R.id.tv_sales_sum).text.toString())
        assertTrue(d.findViewById<com.midevan.nbgys.rural.widget.GoodsParameterDetailView>(R.id.layout_parameter).mAgentWeb != null)
        val banner = d.findViewById<com.midevan.nbgys.rural.widget.GoodsBannerView>(R.id.banner)
        assertTrue(banner.isHaveVideo)
        waitFor("video page") { banner.videoPlayer != null }
    }

    /** 加入 adds a goods item to my distribution store, once. */
    @Test
    fun addGoodsToStore() {
        val a = home()
        clickItem(goodsList(a), 1, R.id.tv_btn)
        waitFor("added") { inStore("20002") }
        val before = rule.server().col("distributeGoods").size()
        clickItem(goodsList(a), 1, R.id.tv_btn)
        repeat(20) { idle(50); Thread.sleep(25) } // the check answers "already added" (a utilcode toast), nothing is added again
        assertEquals(before, rule.server().col("distributeGoods").size())
    }

    /** A supplier may neither add nor share the goods of its own store. */
    @Test
    fun ownGoodsAreNotAddedOrShared() {
        login()
        DistributionMainActivity.start(open(ToolsMenuActivity::class.java))
        val a = openStarted(DistributionMainActivity::class.java)
        waitFor("distribution goods") { goodsNames(a).size == 2 }
        clickItem(goodsList(a), 0, R.id.tv_share)
        assertEquals("无法分享自己店铺商品", toast())
        clickItem(goodsList(a), 0, R.id.tv_btn)
        assertEquals("无法添加自己店铺商品", toast())
    }

    /** Sharing another store's goods item launches the WeChat mini program; WeChat isn't installed here, so the SDK refuses the launch. */
    @Test
    fun shareGoods() {
        val a = home()
        ShadowLog.clear()
        clickItem(goodsList(a), 1, R.id.tv_share)
        assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").any { it.msg.contains("sendReq failed") })
        assertNull(toast())
        assertNull(shadowOf(app).nextStartedActivity)
    }

    /** 商品库 lists my distribution store; removing a goods item after confirming takes it out. */
    @Test
    fun manageDistributionStore() {
        val a = home()
        clickText(a, "商品库")
        val s = openStarted(RuralGoodsStoreActivity::class.java)
        waitFor("store goods") { goodsNames(s) == listOf("五常大米 10斤") }
        assertEquals(listOf<String>(), englishTexts(s.findViewById<View>(R.id.refresh).parent as View))
        assertTrue(shows(s, "添加商品"))
        pull(s, listOf("五常大米 10斤"))
        clickItem(goodsList(s), 0, R.id.img_del)
        assertTrue(shows(s, "是否删除当前商品？"))
        clickText(s, "确定")
        waitFor("removed") { !inStore("dg1") && goodsNames(s).isEmpty() }
    }

    /** Rural Mine shows the profile, clears the cache, checks for updates, opens password change and logs out. */
    @Test
    fun ruralMine() {
        java.io.File(app.cacheDir, "img.cache").writeBytes(ByteArray(1536))
        val a = home()
        click(a.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.view)
        waitFor("profile") { a.findViewById<TextView>(R.id.user_name_tv).text.toString() == "王农户" }
        val cache = a.findViewById<com.midevan.common.widget.LeftToRightLayout>(R.id.txtClearCache).rightText
        waitFor("cache size") { cache.text.toString() == "1.50KB" }
        click(a, R.id.txtClearCache)
        waitFor("cache cleared") { cache.text.isEmpty() && app.cacheDir.list()!!.isEmpty() }
        assertEquals("138****0002", a.findViewById<TextView>(R.id.user_phone_tv).text.toString())
        click(a, R.id.txtCheckVersion)
        waitToast("当前已是最新版本")
        click(a, R.id.tv_change_pwd)
        started(ChangePasswordActivity::class.java)
        click(a, R.id.btnLogout)
        assertTrue(shows(a, "确定退出登陆?"))
        clickText(a, "确定")
        started(LoginActivity::class.java)
        assertNull(DBUserManager.getUserInfo())
    }
}
