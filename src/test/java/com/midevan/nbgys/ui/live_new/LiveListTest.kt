/*
 * Robolectric tests for the my-lives list, reached through list(), which waits for exactly three
 * rows. Row 1 is the preview l2 and row 2 an ended live with a replay, and both tests act on rows
 * by those positions. Results are checked on the server's "lives" records and on the activity the
 * list starts.
 */
package com.midevan.nbgys.ui.live_new

import android.content.Intent
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.midevan.nbgys.R
import com.midevan.nbgys.ui.live_new.room.LiveReplayActivity
import com.midevan.nbgys.ui.live_new.room.LiveRoomActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class LiveListTest : LiveTestBase() {

    /** My lives; a preview is started early (server marks it live, its room opens); a replay is deleted after confirming. */
    @Test
    fun startPreviewEarlyAndDeleteReplay() {
        val (a, rv) = list()
        clickItem(rv, 1, R.id.submitBtn)
        // 提前开播 appears in the menu the row's submit button opens.
        clickText(a, "提前开播")
        waitFor("started") { live("l2").get("liveStatus").asInt == 1 }
        waitFor("room") { shadowOf(app).peekNextStartedActivity() != null }
        // The room is opened for the preview's own id, passed as the liveId extra.
        assertEquals("l2", openStarted(LiveRoomActivity::class.java).intent.getStringExtra("liveId"))

        // A long press reveals the row's delete button; idle lets that change show before it is
        // tapped.
        rv.findViewHolderForAdapterPosition(2)!!.itemView.performLongClick()
        idle()
        clickItem(rv, 2, R.id.btn_delete)
        clickText(a, "确定")
        waitFor("deleted") { items(rv) == 2 }
        // Only the replay was removed, so the remaining ids keep their order.
        assertEquals(listOf("l1", "l2"), rule.server().col("lives").map { it.asJsonObject.get("id").asString })
    }

    /** An ended live plays back with its counts; a replay without an address is refused. */
    @Test
    fun watchReplay() {
        val (_, rv) = list()
        // Tapping the ended live's row opens its replay.
        clickItem(rv, 2, 0)
        val r = openStarted(LiveReplayActivity::class.java)
        // The seek bar is enabled once playback starts.
        waitFor("playing") { view<SeekBar>(r, R.id.seekbar).isEnabled }
        // The server's watch count is displayed abbreviated, ending in w.
        assertEquals("3.2w人观看", view<TextView>(r, R.id.tv_watch_count).text.toString())
        assertEquals("ID:1001", view<TextView>(r, R.id.tv_room_id).text.toString())

        // An empty playUrl makes the replay screen refuse to play with a toast.
        val noUrl = Intent(app, LiveReplayActivity::class.java).putExtra("liveId", "l3").putExtra("playUrl", "")
        open(LiveReplayActivity::class.java, noUrl)
        assertEquals("视频加载失败,无效地址", toast())
    }
}
