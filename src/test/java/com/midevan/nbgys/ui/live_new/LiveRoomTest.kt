package com.midevan.nbgys.ui.live_new

import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.midevan.nbgys.R
import com.midevan.nbgys.ui.live_new.activity.ComplainActivity
import com.midevan.nbgys.ui.live_new.live_sdk.MLVBLiveRoom
import com.midevan.nbgys.ui.live_new.room.LiveFinishActivity
import com.tencent.rtmp.TXLivePusher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class LiveRoomTest : LiveTestBase() {

    private fun rows(a: android.app.Activity, id: Int): RecyclerView =
        view<android.view.View>(a, id).findViewById(R.id.recyclerView)

    /** The room pushes, opens its IM group, shows counts from the server and viewers' joins, likes and chat. */
    @Test
    fun hostRoomReceivesViewers() {
        val room = room("l1")
        assertTrue(chat(room)[0].contains("防主播沉迷"))
        assertEquals("ID:1001", view<TextView>(room, R.id.tv_room_id).text.toString())
        waitFor("counts") { view<TextView>(room, R.id.tv_watch_count).text.toString() == "1200人观看" }
        assertEquals("86", view<TextView>(room, R.id.tv_like_count).text.toString())
        waitFor("counts sent to the room") { "cmd:7" in sent() }

        assertEquals(0, viewerSends("v1", "小明", "0", ""))
        assertEquals(0, viewerSends("v1", "小明", "2", ""))
        assertEquals(0, viewerSends("v1", "小明", null, "主播好"))
        waitFor("viewer messages") { chat(room).size == 3 }
        assertEquals(listOf("小明来了", "小明:主播好"), chat(room).drop(1))
        assertEquals("87", view<TextView>(room, R.id.tv_like_count).text.toString())
    }

    /** Empty input is refused; a message goes out to the IM group and is echoed under the shop's IM nickname. */
    @Test
    fun sendChatMessage() {
        val room = room("l1")
        click(room, R.id.tv_input)
        click(room, R.id.inputSend)
        assertEquals("内容不能为空", toast())
        view<EditText>(room, R.id.inputText).setText("欢迎来到直播间")
        click(room, R.id.inputSend)
        waitFor("echo") { chat(room).last() == "农博优选小店:欢迎来到直播间" }
        assertTrue("欢迎来到直播间" in sent())
    }

    /** Recommending a goods item sends it to the room and shows its card; a second one is refused while counting down; goods added from the panel reach the live and the panel. */
    @Test
    fun recommendGoods() {
        val room = room("l1")
        click(room, R.id.iv_live_goods)
        assertTrue(view<android.view.View>(room, R.id.fl_container_root).isShown)
        val rv = rows(room, R.id.load_data_view)
        waitFor("live goods") { items(rv) == 1 }
        clickItem(rv, 0, R.id.tv_recommend)
        waitFor("recommend sent") { "cmd:4" in sent() }
        assertEquals("红富士苹果 5斤装", view<TextView>(room, R.id.recommend_goods_title).text.toString())
        assertTrue(view<android.view.View>(room, R.id.recommend_goods_root).isShown)
        clickItem(rv, 0, R.id.tv_recommend)
        assertEquals("商品正在推荐中，请稍后再推荐", toast())
        click(room, R.id.btn_add_goods) // adding during the live: the store's goods on sale, g1 already ticked
        val choose = rows(room, R.id.goods_rv)
        waitFor("goods to add") { items(choose) == 2 }
        clickItem(choose, 1, 0)
        click(room, R.id.btn_confirm)
        waitFor("panel reloaded") { items(rv) == 2 }
        assertEquals("[\"g1\",\"g7\"]", live("l1").getAsJsonArray("goods").toString())
        waitFor("goods count") { view<TextView>(room, R.id.tvGoodsCount).text.toString() == "2" }
    }

    /** A coupon is added to the live, sent to the room and the next one must wait for the count-down. */
    @Test
    fun sendCoupon() {
        val room = room("l1")
        click(room, R.id.iv_coupon)
        val rv = rows(room, R.id.load_data_view)
        waitFor("coupons") { items(rv) > 1 }
        clickItem(rv, 0, R.id.send_root)
        waitFor("coupon sent") { "cmd:6" in sent() }
        assertEquals("[\"c1\"]", live("l1").getAsJsonArray("couponIds").toString())
        assertTrue(view<TextView>(room, R.id.status_tv).text.startsWith("发放中"))
        clickItem(rv, 1, R.id.send_root)
        assertTrue(toast()!!.endsWith("秒后可发下一张"))
    }

    /** Camera and mirror switch the pusher; the record toggle shows in the settings sheet; 投诉 opens the complaint form, which needs a reason and a photo. */
    @Test
    fun settingsRecordAndComplain() {
        val room = room("l1")
        val tx = { k: String -> TXLivePusher::class.java.getDeclaredField(k).apply { isAccessible = true }.getBoolean(MLVBLiveRoom::class.java.getDeclaredField("pusher").apply { isAccessible = true }.get(MLVBLiveRoom.sharedInstance(app))) }
        val (cam, mir) = tx("frontCamera") to tx("mirror")
        click(room, R.id.iv_setting)
        click(room, R.id.flCamera)
        click(room, R.id.iv_setting)
        click(room, R.id.flMirror)
        assertEquals(!cam to !mir, tx("frontCamera") to tx("mirror"))
        click(room, R.id.iv_setting)
        assertEquals("录播中", view<TextView>(room, R.id.txtRecord).text.toString())
        click(room, R.id.flRecord)
        click(room, R.id.iv_setting)
        assertEquals("录播", view<TextView>(room, R.id.txtRecord).text.toString())
        click(room, R.id.flComplain)
        val c = openStarted(ComplainActivity::class.java)
        assertTrue(!view<TextView>(c, R.id.btn_commit).isEnabled)
        clickText(c, "恶意下单")
        pickPhoto(c, R.id.rv_pic)
        idle()
        assertTrue(view<TextView>(c, R.id.btn_commit).isEnabled)
        click(c, R.id.btn_commit)
        waitFor("submitted") { c.isFinishing }
        assertEquals("提交成功，我们将尽快处理", toast())
    }

    /** Tapping a viewer's name mutes them (their next message is refused); the mute list lifts it. */
    @Test
    fun muteAndUnmuteViewer() {
        val room = room("l1")
        viewerSends("v2", "小红", null, "1号链接多少钱")
        waitFor("viewer message") { chat(room).size == 2 }
        val rv = view<RecyclerView>(room, R.id.rv_live_chat)
        layout(rv)
        val msg = rv.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.txtMsg)
        (msg.text as Spanned).getSpans(0, msg.text.length, ClickableSpan::class.java)[0].onClick(msg)
        idle()
        click(room, R.id.btn_estoppel)
        clickText(room, "确定")
        assertEquals(10017, viewerSends("v2", "小红", null, "我还能说话吗"))

        click(room, R.id.iv_setting)
        click(room, R.id.flForbidden)
        waitFor("mute list") { find(room, "小红") != null }
        click(room, R.id.btn_relieve)
        clickText(room, "确定")
        assertEquals(0, viewerSends("v2", "小红", null, "谢谢主播"))
    }

    /** Ending asks first, ends the live on the server and shows the summary. */
    @Test
    fun endLiveShowsSummary() {
        val room = room("l1")
        room.onBackPressed()
        idle()
        clickText(room, "确认")
        waitFor("ended") { room.isFinishing }
        assertEquals(2, live("l1").get("liveStatus").asInt)
        val finish = openStarted(LiveFinishActivity::class.java)
        waitFor("summary") { view<TextView>(finish, R.id.watchNumTv).text.toString() == "1200" }
        assertEquals("86", view<TextView>(finish, R.id.thumbNumTv).text.toString())
        assertEquals(listOf("观看人数", "点赞数"), listOf(R.id.menu4, R.id.menu6).map { view<TextView>(finish, it).text.toString() })
    }
}
