package com.midevan.nbgys.ui.mine

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.android.material.tabs.TabLayout
import com.midevan.nbgys.R
import com.midevan.nbgys.app.AnChuApp
import com.midevan.nbgys.entry.login.UserInfoBean
import com.midevan.nbgys.tools.room.DBSettingManager
import com.midevan.nbgys.tools.room.DBUserManager
import com.midevan.nbgys.ui.main.activity.MainActivity
import com.tencent.imsdk.TIMConversationType
import com.tencent.imsdk.TIMManager
import com.tencent.imsdk.TIMMessage
import com.tencent.imsdk.TIMTextElem
import java.time.Duration
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stub.backend.BackendRule

/** Messages and Mine tabs: store owner 13800000000 logged in against the backend stand-in; helpers act as the user does. */
@RunWith(RobolectricTestRunner::class)
abstract class MineTestBase {
    @get:Rule
    val rule = BackendRule()
    val app: AnChuApp get() = ApplicationProvider.getApplicationContext()
    private val opened = mutableListOf<ActivityController<*>>()

    @Before
    fun login() {
        DBSettingManager.put("is_first", false)
        app.initOtherProcessAfterAgreedPrivacy() // what consenting does, for an app created before the flag was set
        DBUserManager.save(Gson().fromJson(rule.server().account("13800000000").getAsJsonObject("user"), UserInfoBean::class.java))
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        TIMManager.getInstance().conversationList.forEach { TIMManager.getInstance().deleteConversation(it.type, it.peer) }
        TIMManager.getInstance().logout(null) // a fresh app is logged out of IM; the singleton outlives one test's app
    }

    @After
    fun close() = opened.reversed().forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }

    fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    fun waitFor(what: String, cond: () -> Boolean) {
        val end = System.nanoTime() + 30_000_000_000
        while (true) {
            idle(20)
            if (cond()) return
            if (System.nanoTime() > end) throw AssertionError("timed out waiting for $what; toast=${toast()}")
            Thread.sleep(20)
        }
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    fun <A : Activity> open(cls: Class<A>, intent: Intent? = null): A =
        Robolectric.buildActivity(cls, intent ?: Intent(app, cls)).also { opened += it }.setup().get().also { idle() }

    /** The intent of the next activity the app starts, checked to be of this class. */
    fun started(cls: Class<*>): Intent {
        var intent: Intent? = null
        waitFor("${cls.simpleName} to start") { shadowOf(app).nextStartedActivity?.also { intent = it } != null }
        if (intent!!.component?.className != cls.name) throw AssertionError("started ${intent!!.component?.className}")
        return intent!!
    }

    fun <A : Activity> openStarted(cls: Class<A>): A = open(cls, started(cls))

    /** The main screen on one of its tabs (0 home, 1 messages, 2 mine). */
    fun main(tab: Int): MainActivity = open(MainActivity::class.java).also { tab(it, tab) }

    fun tab(main: MainActivity, tab: Int) {
        main.findViewById<TabLayout>(R.id.tabLayout).getTabAt(tab)!!.select()
        idle()
    }

    fun roots(a: Activity): List<View> = ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }.reversed() + a.window.decorView

    fun find(a: Activity, text: String): TextView? = roots(a).firstNotNullOfOrNull { findIn(it) { v -> v is TextView && v.text.toString() == text } as TextView? }

    fun findIn(v: View, p: (View) -> Boolean): View? {
        if (!v.isShown) return null
        if (p(v)) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) findIn(v.getChildAt(i), p)?.let { return it }
        return null
    }

    fun shows(a: Activity, text: String) = roots(a).any { r -> findIn(r) { it is TextView && it.text.toString().contains(text) } != null }

    fun clickText(a: Activity, text: String) {
        waitFor("\"$text\" shown") { find(a, text) != null }
        var v: View = find(a, text)!!
        if (!v.hasOnClickListeners()) { // a list row's text: the row takes the tap
            var p = v
            while (p.parent is View && p.parent !is RecyclerView) p = p.parent as View
            if (p.parent is RecyclerView) v = p
        }
        tap(v)
    }

    private var lastTapped: View? = null

    /** A user's tap; a second tap on the same view waits, as clickNoRepeat drops one within 500 ms (wall clock). */
    fun tap(v: View) = tap { v }

    /** Taps the view [get] gives once the screen has settled (a list row is looked up again after a refresh). */
    fun tap(get: () -> View) {
        idle(600)
        val v = get()
        if (v === lastTapped) Thread.sleep(510)
        lastTapped = v
        v.performClick()
        idle()
    }

    fun <V : View> view(a: Activity, id: Int): V = roots(a).firstNotNullOfOrNull { it.findViewById<V>(id)?.takeIf { v -> v.isShown } }
        ?: throw AssertionError("no shown view ${a.resources.getResourceEntryName(id)}")

    fun click(a: Activity, id: Int) = tap { view<View>(a, id) }

    /** A list once it shows with this many rows (lists hide behind their loading status until loaded). */
    fun list(a: Activity, rows: Int, id: Int = R.id.recyclerView): RecyclerView {
        var rv: RecyclerView? = null
        waitFor("$rows rows") { rv = roots(a).firstNotNullOfOrNull { it.findViewById<RecyclerView>(id)?.takeIf { v -> v.isShown } }; rv != null && count(rv!!) == rows }
        return rv!!
    }

    fun <V : View> first(a: Activity, type: Class<V>): V = roots(a).firstNotNullOfOrNull { r -> findIn(r) { type.isInstance(it) } } as V?
        ?: throw AssertionError("no shown ${type.simpleName}")

    fun row(rv: RecyclerView, position: Int, childId: Int = 0): View {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST))
        rv.layout(0, 0, 1080, rv.measuredHeight)
        val holder = rv.findViewHolderForAdapterPosition(position) ?: throw AssertionError("no row $position")
        return if (childId == 0) holder.itemView else holder.itemView.findViewById(childId)
    }

    /** Rows of data in a list (a BRVAH adapter's loading or empty view is not a row). */
    fun count(rv: RecyclerView): Int = (rv.adapter as? com.chad.library.adapter.base.BaseQuickAdapter<*, *>)?.data?.size ?: rv.adapter!!.itemCount

    /** All texts of a list row, joined. */
    fun rowText(rv: RecyclerView, position: Int): String {
        val out = StringBuilder()
        fun walk(v: View) { if (v is TextView) out.append(v.text).append(' '); if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i)) }
        walk(row(rv, position))
        return out.toString()
    }

    fun clickRow(rv: RecyclerView, position: Int, childId: Int = 0) = tap { row(rv, position, childId) }

    /** Taps a tool of the Home tab or the tools screen by its name (the icon takes the tap). */
    fun tool(a: Activity, name: String) {
        fun icon() = roots(a).firstNotNullOfOrNull { r -> findIn(r) { it.id == R.id.menu_name_tv && (it as TextView).text.toString() == name } }
            ?.let { (it.parent as View).findViewById<View>(R.id.menu_iv) }
        waitFor("tool $name") { icon() != null }
        tap { icon()!! }
    }

    /** A buyer's text message reaching the merchant through the IM stand-in. */
    fun buyerSends(buyer: String, text: String) {
        val msg = TIMMessage().apply { addElement(TIMTextElem().apply { this.text = text }) }
        TIMManager.getInstance().deliver(TIMConversationType.C2C, buyer, buyer, buyer, msg)
    }

    fun record(col: String, key: String, id: String): JsonObject = rule.server().find(col, key, id)
}
