package com.midevan.nbgys.ui.live_new

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.midevan.nbgys.app.AnChuApp
import com.midevan.nbgys.entry.login.UserInfoBean
import com.midevan.nbgys.tools.room.DBUserManager
import com.midevan.nbgys.ui.live_new.activity.LiveListActivity
import com.midevan.nbgys.ui.live_new.create.ManageLiveActivity
import com.midevan.nbgys.ui.live_new.room.LiveRoomActivity
import com.tencent.imsdk.TIMConversationType
import com.tencent.imsdk.TIMCustomElem
import com.tencent.imsdk.TIMManager
import com.tencent.imsdk.TIMMessage
import com.tencent.imsdk.TIMTextElem
import com.tencent.imsdk.TIMValueCallBack
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stub.backend.BackendRule

/** Logged-in store owner 13800000000 (room nb_1001) against the backend stand-in; helpers act as the user does. */
@RunWith(RobolectricTestRunner::class)
abstract class LiveTestBase {
    @get:Rule
    val rule = BackendRule()
    val app: AnChuApp get() = ApplicationProvider.getApplicationContext()
    private val opened = mutableListOf<ActivityController<*>>()

    @Before
    fun login() {
        app.initOtherProcessAfterAgreedPrivacy() // what the app runs once the privacy terms are accepted (toasts, IM/TUIKit)
        DBUserManager.save(Gson().fromJson(rule.server().account("13800000000").getAsJsonObject("user"), UserInfoBean::class.java))
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    @After
    fun close() = opened.reversed().forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }

    fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    fun waitFor(what: String, cond: () -> Boolean) {
        val end = System.nanoTime() + 30_000_000_000
        while (true) {
            idle(20) // lets delayed main-thread work (coroutine delays) advance as real time does
            if (try { cond() } catch (e: AssertionError) { false }) return
            if (System.nanoTime() > end) nope("timed out waiting for $what; toast=${toast()}")
            Thread.sleep(20)
        }
    }

    fun nope(msg: String): Nothing = throw AssertionError(msg)

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    fun <A : Activity> open(cls: Class<A>, intent: Intent? = null): A =
        Robolectric.buildActivity(cls, intent ?: Intent(app, cls)).also { opened += it }.setup().get().also { idle() }

    /** Opens the activity the app last started, checking its class. */
    fun <A : Activity> openStarted(cls: Class<A>): A {
        val intent = shadowOf(app).nextStartedActivity ?: nope("nothing started")
        if (intent.component?.className != cls.name) nope("started ${intent.component?.className}")
        return open(cls, intent)
    }

    /** My lives as the app opens them: live management's 我的直播 button. */
    fun list(): Pair<LiveListActivity, RecyclerView> {
        val m = open(ManageLiveActivity::class.java)
        click(m, com.midevan.nbgys.R.id.btn_open)
        val a = openStarted(LiveListActivity::class.java)
        val rv = view<View>(a, com.midevan.nbgys.R.id.load_data_view).findViewById<RecyclerView>(com.midevan.nbgys.R.id.recyclerView)
        waitFor("my lives") { items(rv) == 3 }
        return a to rv
    }

    /** The live room as the list or the create screen opens it (IM login, then the room). */
    fun room(liveId: String, goodsSum: Int = 1): LiveRoomActivity {
        LiveRoomActivity.go(app, liveId, goodsSum)
        return openStarted(LiveRoomActivity::class.java).also { waitFor("room notice") { chat(it).isNotEmpty() } }
    }

    fun chat(room: Activity): List<String> {
        val rv = room.findViewById<RecyclerView>(com.midevan.nbgys.R.id.rv_live_chat)
        return (rv.adapter as com.midevan.nbgys.ui.live_new.live_sdk.ui.msg.adapter.LiveMsgAdapter).data.map { it.senderName + it.content }
    }

    fun roots(a: Activity): List<View> = ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }.reversed() + a.window.decorView

    fun find(a: Activity, text: String): TextView? = roots(a).firstNotNullOfOrNull { findIn(it, text) }

    /** The last match: a popup lies over the screen as the decor view's last child. */
    private fun findIn(v: View, text: String): TextView? {
        if (v is ViewGroup) for (i in v.childCount - 1 downTo 0) findIn(v.getChildAt(i), text)?.let { return it }
        return (v as? TextView)?.takeIf { it.text.toString() == text && it.isShown }
    }

    fun clickText(a: Activity, text: String) {
        (find(a, text) ?: nope("no view shows \"$text\"")).performClick()
        idle()
    }

    fun <V : View> view(a: Activity, id: Int): V = roots(a).firstNotNullOfOrNull { it.findViewById<V>(id)?.takeIf { v -> v.isShown } }
        ?: nope("no shown view ${a.resources.getResourceEntryName(id)}")

    private val taps = HashMap<View, Long>()

    fun click(a: Activity, id: Int) {
        val v = view<View>(a, id)
        // clickNoRepeat drops a second tap on a view within 500 ms
        taps[v]?.let { Thread.sleep(maxOf(0, 550 - (System.currentTimeMillis() - it))) }
        taps[v] = System.currentTimeMillis()
        idle(100)
        v.performClick()
        idle()
    }

    fun layout(rv: RecyclerView) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        rv.layout(0, 0, 1080, rv.measuredHeight)
    }

    fun items(rv: RecyclerView): Int = (rv.adapter as? BaseQuickAdapter<*, *>)?.data?.size ?: 0

    fun clickItem(rv: RecyclerView, position: Int, childId: Int) {
        layout(rv)
        val holder = rv.findViewHolderForAdapterPosition(position) ?: nope("no row $position")
        idle(100)
        (if (childId == 0) holder.itemView else holder.itemView.findViewById(childId)).performClick()
        idle()
    }

    /** Taps the photo box (or a grid's add tile), picks 手机相册 and returns an image, as the picker would. */
    fun pickPhoto(a: Activity, boxId: Int) {
        // the picker ignores an opening within 800 ms of its last one (a static that outlives the test's reset clock)
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
        idle(1000)
        val box = view<View>(a, boxId)
        if (box is RecyclerView) {
            layout(box)
            var tile = box.getChildAt(box.childCount - 1) // the add tile sits in the adapter's footer
            while (!tile.hasOnClickListeners() && tile is ViewGroup) tile = tile.getChildAt(0)
            tile.performClick()
            idle()
        } else click(a, boxId)
        clickText(a, "手机相册")
        val file = File.createTempFile("cover", ".png", app.cacheDir).apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val media = LocalMedia().apply { realPath = file.path; path = file.path; mimeType = "image/png" }
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(media))
        while (shadowOf(app).nextStartedActivity != null) continue // the picker screen itself
    }

    fun live(id: String): JsonObject = rule.server().find("lives", "id", id)

    /** What the room sent to its IM group, oldest first: text, or "cmd:<n>" for custom messages. */
    fun sent(): List<String> {
        val out = mutableListOf<String>()
        TIMManager.getInstance().getConversation(TIMConversationType.Group, "nb_1001").getLocalMessage(1000, null, object : TIMValueCallBack<List<TIMMessage>> {
            override fun onError(code: Int, desc: String?) {}
            override fun onSuccess(t: List<TIMMessage>) {
                t.filter { it.isSelf }.reversed().forEach { m -> out += m.getElement(0).let { if (it is TIMTextElem) it.text else "cmd:" + (it as TIMCustomElem).desc } }
            }
        })
        return out
    }

    /** A viewer's message reaching the room through the IM stand-in (cmd null: text). */
    fun viewerSends(userId: String, nick: String, cmd: String?, text: String): Int {
        val msg = TIMMessage()
        msg.addElement(if (cmd == null) TIMTextElem().apply { this.text = text } else TIMCustomElem().apply { desc = cmd; data = text.toByteArray() })
        return TIMManager.getInstance().deliver(TIMConversationType.Group, "nb_1001", userId, nick, msg)
    }
}
