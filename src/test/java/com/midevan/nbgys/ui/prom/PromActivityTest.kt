/*
 * Drives the marketing-activity screens, reached through home tool 17, against the backend stub,
 * using the waiting, tapping and lookup helpers of MarketingTest. Each test starts logged in,
 * opens a screen, waits with until for the list or dialog that the server's reply fills, then
 * checks the text shown or the ids of the rows. Tab pages are fragments looked up by the tags f0,
 * f1 and f2; tabs 1 and 2 are tapped before their pages are read. The expected ids and counts,
 * such as five activities or p2 and p3, are the stub's data.
 */
package com.midevan.nbgys.ui.prom

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.midevan.nbgys.R
import com.midevan.nbgys.ui.prom.activity.PromDetailActivity
import com.midevan.nbgys.ui.prom.activity.PromDisableGoodsListActivity
import com.midevan.nbgys.ui.prom.data.PromBean
import com.midevan.nbgys.ui.prom.data.PromGoodsBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Activities, an activity's detail, its conditions and the goods that cannot join. */
class PromActivityTest : MarketingTest() {

    @Test
    fun browseActivitiesByTab() {
        // tool(17) routes a tap through HomeToolMenuHelper from a throwaway activity, then builds
        // whatever screen that route started, so main is the tabbed activity list.
        val main = tool(17)
        val all = main.page(0).root
        // The list fills only after the HTTP call returns on its own thread, so the count is
        // polled instead of read once; page 0 holds all five activities.
        until("all activities") { all.rows<PromBean>().size == 5 }
        // The all tab mixes every sign-up state, so each of the four status labels must appear in
        // some row.
        assertTrue(all.has("报名未开始") && all.has("可报名") && all.has("活动已结束") && all.has("不可报名"))
        main.root.tap("可报名")
        // Comparing lists rather than sets checks the order too: the open tab must show p2 before
        // p3.
        until("open activities") { main.page(1).root.rows<PromBean>().map { it.id } == listOf("p2", "p3") }
        main.root.tap("已报名")
        val signed = main.page(2).root
        until("signed-up activities") { signed.rows<PromBean>().map { it.id } == listOf("p2", "p3") }
        // A signed-up row shows its counts per audit result, here one approved and two rejected
        // goods.
        assertTrue(signed.has("报名成功商品：1个") && signed.has("已驳回商品：2个"))
    }

    @Test
    fun detailShowsEligibleGoodsAndIntroduction() {
        // openProm waits on the all page for the row titled exactly this, taps it and builds the
        // screen the tap started.
        val detail = openProm("秋季直降专场")
        assertTrue(detail is PromDetailActivity)
        // on sale and meeting every goods requirement: not the homestay g7 (price, category, rating)
        until("eligible goods") { detail.root.rows<PromGoodsBean>().map { it.goodsId } == listOf("g1") }
        assertTrue(detail.root.text("符合报名条件") != null && detail.root.has("红富士苹果 5斤装"))
        // press spaces the tap past the 500 ms double-tap guard, then idles the main looper for
        // 600 ms.
        detail.v<View>(R.id.btn_introduction).press()
        until("introduction") { detail.root.has("秋季农产品直降活动") }
        assertTrue(detail.root.has("活动介绍"))
    }

    @Test
    fun ineligibleStoreSeesUnmetConditions() {
        val detail = openProm("限时秒杀")
        // No tap opens this dialog: the detail screen shows it by itself once the store check has
        // returned, so its fragment tag is polled.
        until("condition dialog") { detail.supportFragmentManager.findFragmentByTag("PromCondition") != null }
        val dialog = detail.supportFragmentManager.findFragmentByTag("PromCondition") as DialogFragment
        until("store conditions") { dialog.root.has("当前店铺资质不符合报名条件,不可报名") }
        assertTrue(dialog.root.has("经营时间≥365天") && dialog.root.has("未达标") && dialog.root.has("已达标"))
        // the store (open 200 days, rated 4.8) falls short only on its operating time
        fun met(row: String) = dialog.root.row(row).findViewById<android.widget.TextView>(R.id.tv_satisfy_status).text.toString()
        // met looks up the list row that holds the condition's text and reads the status cell
        // inside that same row, so each status is tied to its own condition rather than just
        // present somewhere.
        assertEquals(listOf("未达标", "已达标"), listOf(met("经营时间≥365天"), met("店铺评分≥4.8")))
        assertTrue(detail.root.text("不符合报名条件") != null)
    }

    @Test
    fun disabledGoodsShowWhy() {
        val detail = openProm("秋季直降专场")
        // The eligible-goods list being non-empty shows that the detail has loaded before the
        // disabled-goods button is used.
        until("detail") { detail.root.rows<PromGoodsBean>().isNotEmpty() }
        detail.v<View>(R.id.btn_disable_goods).press()
        val list = next()
        assertTrue(list is PromDisableGoodsListActivity)
        // containsAll lets other goods appear as well; only these four must be in the list.
        until("disabled goods") { list.root.rows<PromGoodsBean>().map { it.goodsId }.containsAll(listOf("g4", "g5", "g6", "g7")) }
        list.root.tapIn("土鸡蛋 30枚", R.id.btn_sign_up)
        // Read right after the tap, relying on the 600 ms idle in press for the dialog to have
        // been added under the PromCondition tag.
        val dialog = list.supportFragmentManager.findFragmentByTag("PromCondition") as DialogFragment
        until("goods conditions") { dialog.root.has("销量≥5") }
        // The same PromCondition dialog serves goods here, so its title switches to the
        // goods-requirement wording.
        assertEquals("活动商品要求", dialog.root.v<android.widget.TextView>(R.id.tv_dialog_title).text.toString())
        assertTrue(dialog.root.has("已达标") && !dialog.root.has("活动折扣"))
        // its freight template (the system default) charges postage
        assertEquals("未达标", dialog.root.row("包邮").findViewById<android.widget.TextView>(R.id.tv_satisfy_status).text.toString())
    }
}
