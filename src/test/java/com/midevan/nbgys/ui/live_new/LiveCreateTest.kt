/*
 * Robolectric UI tests that drive live creation and editing the way a store owner does, through
 * ManageLiveActivity and EditLiveActivity, using the LiveTestBase helpers to tap views, pick
 * photos and wait for asynchronous work. Each test acts on the screen and then checks both the UI
 * and the records the backend rule's server keeps in its "lives" collection. Uploads, server calls
 * and screen changes finish later on the main looper, so each action that depends on them is
 * followed by a waitFor before the next step.
 */
package com.midevan.nbgys.ui.live_new

import android.view.MotionEvent
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hjq.bar.TitleBar
import com.midevan.common.widget.LeftToRightLayout
import com.midevan.nbgys.R
import com.midevan.nbgys.ui.live_new.create.EditLiveActivity
import com.midevan.nbgys.ui.live_new.create.ManageLiveActivity
import com.midevan.nbgys.ui.live_new.room.LiveRoomActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class LiveCreateTest : LiveTestBase() {

    /**
     * Takes element 0 of the "lives" collection as the record just created, so the title checks
     * below rely on the server placing a new live at the front.
     */
    private fun newest() = rule.server().col("lives")[0].asJsonObject

    /** Cover, title, one goods item, one distribution goods item and a beauty level, then 开始直播 opens the room, which reads the level back. */
    @Test
    fun startLiveNowWithGoodsAndEffects() {
        val a = open(ManageLiveActivity::class.java)
        assertEquals(listOf("我的直播", "预告", "开始直播"), listOf(R.id.btn_open, R.id.btn_pre, R.id.btn_submit).map { view<TextView>(a, it).text.toString() })
        assertFalse(view<TextView>(a, R.id.btn_submit).isEnabled)
        pickPhoto(a, R.id.coverImage_root)
        // The cover upload completes asynchronously, and the change-cover tip is only shown after
        // it succeeds, so the title is not typed before then.
        waitFor("cover uploaded") { view<TextView>(a, R.id.change_cover_tip).isShown }
        view<EditText>(a, R.id.live_title_et).setText("晚间果园直播")
        assertTrue(view<TextView>(a, R.id.btn_submit).isEnabled)

        click(a, R.id.tv_goods)
        click(a, R.id.btn_add_goods)
        click(a, R.id.btn_confirm)
        // Confirming with nothing ticked is refused before any row is chosen.
        assertEquals("请先选择商品", toast())
        // goods_rv is a wrapper whose list is the inner view with id recyclerView.
        val rv = view<android.view.View>(a, R.id.goods_rv).findViewById<RecyclerView>(R.id.recyclerView)
        waitFor("goods to choose") { items(rv) > 0 }
        // Child id 0 makes clickItem tap the whole row, which ticks item 0.
        clickItem(rv, 0, 0)
        click(a, R.id.btn_confirm)
        assertEquals("操作成功", toast())
        assertEquals("1个商品", a.findViewById<LeftToRightLayout>(R.id.tv_goods).rightText.text.toString())
        // Distribution goods are counted separately, so this row shows its own "1个商品" independent
        // of tv_goods.
        click(a, R.id.tv_distribution_goods) // distribution goods come from their own list and tab
        click(a, R.id.btn_add_goods)
        val drv = view<android.view.View>(a, R.id.goods_rv).findViewById<RecyclerView>(R.id.recyclerView)
        waitFor("distribution goods") { items(drv) == 1 }
        clickItem(drv, 0, 0)
        click(a, R.id.btn_confirm)
        assertEquals("1个商品", a.findViewById<LeftToRightLayout>(R.id.tv_distribution_goods).rightText.text.toString())

        click(a, R.id.tv_beauty)
        view<SeekBar>(a, R.id.beauty_seek_bar).progress = 9
        click(a, R.id.btn_submit)
        waitFor("room started") { shadowOf(app).peekNextStartedActivity()?.component?.className == LiveRoomActivity::class.java.name }
        assertEquals("创建成功", toast())
        assertTrue(a.isFinishing)
        val rec = newest()
        assertEquals("晚间果园直播", rec.get("title").asString)
        // A live started now is stored with status 1, where the preview in schedulePreview is
        // stored with 0.
        assertEquals(1, rec.get("liveStatus").asInt)
        // The ids are stored regular goods first, then distribution goods: "g1" then "dg1".
        assertEquals("[\"g1\",\"dg1\"]", rec.get("goods").toString())

        val room = openStarted(LiveRoomActivity::class.java)
        // The room's first chat line appears once it has finished setting up, so the beauty panel
        // is opened only after that.
        waitFor("room notice") { chat(room).isNotEmpty() }
        click(room, R.id.iv_beauty)
        assertEquals(9, view<SeekBar>(room, R.id.beauty_seek_bar).progress)
    }

    /** From live management's 直播预告, a preview needs a start time at least 10 minutes ahead; then it is stored as a preview. */
    @Test
    fun schedulePreview() {
        click(open(ManageLiveActivity::class.java), R.id.btn_pre)
        val a = openStarted(EditLiveActivity::class.java)
        pickPhoto(a, R.id.coverImage_root)
        waitFor("cover uploaded") { view<TextView>(a, R.id.change_cover_tip).isShown }
        view<EditText>(a, R.id.live_title_view).setText("新品预告")
        click(a, R.id.live_time_view)
        // Confirming straight away takes the earliest time offered, now plus 10 minutes, which is
        // already less than 10 minutes ahead when submitting.
        click(a, R.id.btn_confirm) // the earliest time offered: now + 10 minutes, already too close at submit
        click(a, R.id.btn_submit)
        assertEquals("您的开播时间需要设置在当前时间10分钟后", toast())
        click(a, R.id.live_time_view)
        // Dragging the year wheel from y 500 up to 0 moves it off the earliest value, so the
        // chosen start lies far enough ahead for the submit to pass.
        val year = view<android.view.View>(a, R.id.year)
        listOf(MotionEvent.ACTION_DOWN to 500f, MotionEvent.ACTION_MOVE to 0f, MotionEvent.ACTION_UP to 0f)
            .forEach { (act, y) -> year.dispatchTouchEvent(MotionEvent.obtain(0, 0, act, 10f, y, 0)) }
        click(a, R.id.btn_confirm)
        click(a, R.id.btn_submit)
        waitFor("saved") { toast() == "创建成功" }
        assertTrue(a.isFinishing)
        assertEquals("新品预告", newest().get("title").asString)
        assertEquals(0, newest().get("liveStatus").asInt)
        // The stored end time is exactly seven days after the start: 7 × 86,400,000 ms =
        // 604,800,000 ms.
        assertEquals(7 * 86400000L, newest().get("liveEndTime").asLong - newest().get("liveStartTime").asLong)
    }

    /** From my lives' 编辑预告, a scheduled live is shown, renamed and a goods item removed on the server. */
    @Test
    fun editPreviewAndRemoveGoods() {
        val (l, rv0) = list()
        // Row 1 of my lives is l2, the scheduled live; its submit button opens the menu offering
        // 编辑预告.
        clickItem(rv0, 1, R.id.submitBtn)
        clickText(l, "编辑预告")
        val a = openStarted(EditLiveActivity::class.java)
        val title = view<EditText>(a, R.id.live_title_view)
        waitFor("detail") { title.text.toString() == "新米预售" }
        val goodsCount = a.findViewById<LeftToRightLayout>(R.id.live_goods_view).rightText
        waitFor("goods count") { goodsCount.text.toString() == "1个商品" }
        click(a, R.id.live_goods_view)
        val rv = view<android.view.View>(a, R.id.goods_rv).findViewById<RecyclerView>(R.id.recyclerView)
        waitFor("added goods") { items(rv) == 1 }
        val bar = view<TitleBar>(a, R.id.title_bar)
        assertEquals("编辑", bar.rightView.text.toString())
        // The title bar's 编辑 switches the panel into selection mode, so the row tapped next is
        // marked for btn_delete instead of opened.
        bar.rightView.performClick()
        clickItem(rv, 0, 0)
        click(a, R.id.btn_delete)
        // The count and the panel show one item while l2's server list holds two ids, so the
        // removal is confirmed when one id is left, the distribution item dg1.
        waitFor("goods removed") { live("l2").getAsJsonArray("goods").size() == 1 }
        assertEquals("dg1", live("l2").getAsJsonArray("goods")[0].asString)

        title.setText("新米预售（改）")
        click(a, R.id.btn_submit)
        waitFor("saved") { live("l2").get("title").asString == "新米预售（改）" }
    }
}
