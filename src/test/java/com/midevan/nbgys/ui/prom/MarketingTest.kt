package com.midevan.nbgys.ui.prom

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.contrarywind.view.WheelView
import com.google.gson.JsonObject
import com.midevan.nbgys.R
import com.midevan.nbgys.entry.home.ToolMenuModel
import com.midevan.nbgys.entry.login.UserInfoBean
import com.midevan.nbgys.app.AnChuApp
import com.midevan.nbgys.tools.room.DBSettingManager
import com.midevan.nbgys.tools.room.DBUserManager
import com.midevan.nbgys.ui.home.HomeToolMenuHelper
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stub.backend.BackendRule
import java.time.Duration
import java.util.Calendar

/** Marketing tests: the store owner logged in against the backend stand-in; waiting, finding and tapping views. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
abstract class MarketingTest {
    @get:Rule
    val rule = BackendRule()
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun login() {
        DBSettingManager.put("is_first", false)
        AnChuApp.getApp().initOtherProcessAfterAgreedPrivacy() // as the splash does once the privacy guide is accepted
        DBUserManager.save(Gson().fromJson(rule.server().account("13800000000").getAsJsonObject("user"), UserInfoBean::class.java))
    }

    /** Taps home tool [id] as the home grid does and opens the screen it starts. */
    fun tool(id: Int): FragmentActivity {
        HomeToolMenuHelper().homeToolMenuRoute(Robolectric.buildActivity(Activity::class.java).setup().get(), ToolMenuModel(id, 0, ""))
        return next()
    }

    /** The intent of the screen opened last by [next]. */
    lateinit var started: android.content.Intent

    /** Opens the screen the app started last. */
    @Suppress("UNCHECKED_CAST")
    fun next(): FragmentActivity {
        until("a screen to start") { shadowOf(app).peekNextStartedActivity() != null }
        started = shadowOf(app).nextStartedActivity
        return Robolectric.buildActivity(Class.forName(started.component!!.className) as Class<FragmentActivity>, started).setup().get()
    }

    /** Hands the result that [from] finished with back to [to], which started it. */
    fun FragmentActivity.returnTo(to: FragmentActivity, request: android.content.Intent) =
        shadowOf(to).receiveResult(request, shadowOf(this).resultCode, shadowOf(this).resultIntent)

    /** 营销活动 (home tool 17) → the activity titled [title]. */
    fun openProm(title: String): FragmentActivity {
        val all = tool(17).page(0).root
        all.tapRow(title)
        return next()
    }

    /** 营销活动 → 商品报名记录. */
    fun openRecords(): FragmentActivity {
        tool(17).root.tap("商品报名记录")
        return next()
    }


    /** Taps the view; the app drops a second tap within 500 ms (real time), so taps are spaced as a user's are. */
    fun View.press() {
        val wait = lastPress + 510 - System.currentTimeMillis()
        if (wait > 0) Thread.sleep(wait)
        performClick()
        lastPress = System.currentTimeMillis()
        idle()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

    /** Runs the main looper (and the clock) until [cond] holds, while the HTTP calls finish on their threads. */
    fun until(what: String, cond: () -> Boolean) {
        val end = System.nanoTime() + 30_000_000_000L
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (runCatching(cond).getOrDefault(false)) return
            if (System.nanoTime() > end) error("timed out waiting for $what")
            Thread.sleep(10)
        }
    }

    fun View.all(): Sequence<View> = sequence {
        yield(this@all)
        if (this@all is ViewGroup) for (i in 0 until childCount) yieldAll(getChildAt(i).all())
    }

    fun View.text(t: String): TextView? = all().filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == t }
    fun View.has(t: String) = all().filterIsInstance<TextView>().any { it.isShown && it.text.toString().contains(t) }

    /** Waits for a view showing exactly [t] and taps it. */
    fun View.tap(t: String) {
        until("'$t'") { text(t) != null }
        text(t)!!.press()
    }

    fun <T : View> View.v(id: Int): T = findViewById<T>(id) ?: error("no view ${resources.getResourceEntryName(id)}")
    fun <T : View> Activity.v(id: Int): T = root.v(id)

    fun EditText.type(s: String) {
        requestFocus()
        setText(s)
        idle()
    }

    /** Drags the wheel until [label] sits in the middle, then lets go. */
    fun WheelView.drag(label: String) {
        val to = (0 until adapter.itemsCount).firstOrNull { adapter.getItem(it).toString() == label } ?: error("no '$label' in " + (0 until adapter.itemsCount).map { adapter.getItem(it) })
        if (currentItem == to) return
        val t = SystemClock.uptimeMillis()
        var y = height / 2f
        onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0f, y, 0))
        while (currentItem != to) {
            y += if (to > currentItem) -2f else 2f
            onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 0f, y, 0))
        }
        onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 0f, y, 0))
    }

    /** In the open date picker: moves [days] from the date it shows, then confirms. */
    fun View.pickDay(days: Int) {
        val (y, m, d) = listOf(R.id.year, R.id.month, R.id.day).map { v<WheelView>(it) }
        val c = Calendar.getInstance().apply {
            clear()
            set(y.adapter.getItem(y.currentItem) as Int, m.adapter.getItem(m.currentItem) as Int - 1, d.adapter.getItem(d.currentItem) as Int)
            add(Calendar.DAY_OF_MONTH, days)
        }
        y.drag("${c.get(Calendar.YEAR)}")
        m.drag("${c.get(Calendar.MONTH) + 1}")
        d.drag("${c.get(Calendar.DAY_OF_MONTH)}")
        v<View>(R.id.btn_confirm).press()
    }

    val Activity.root: View get() = window.decorView
    val Fragment.root: View get() = (this as? DialogFragment)?.dialog?.window?.decorView ?: requireView()
    fun FragmentActivity.page(i: Int): Fragment = supportFragmentManager.findFragmentByTag("f$i") ?: error("no page $i")

    /** Taps the tab titled [title] and gives the page [i] it shows. */
    fun FragmentActivity.tab(i: Int, title: String): View {
        root.tap(title)
        return page(i).root
    }

    /** The rows of the first list under this view, once loaded. */
    fun <T> View.rows(): List<T> {
        val rv = all().filterIsInstance<RecyclerView>().first { it.adapter is BaseQuickAdapter<*, *> }
        @Suppress("UNCHECKED_CAST")
        return (rv.adapter as BaseQuickAdapter<T, *>).data
    }

    /** The list row that shows [rowText]. */
    fun View.row(rowText: String): View {
        until("row '$rowText'") {
            text(rowText) != null || all().filterIsInstance<RecyclerView>().filter { it.adapter is BaseQuickAdapter<*, *> }.toList().any { rv ->
                (0 until (rv.adapter?.itemCount ?: 0)).any { rv.scrollToPosition(it); idle(); text(rowText) != null }
            }
        }
        return generateSequence(text(rowText) as View) { it.parent as? View }.first { it.parent is RecyclerView }
    }

    fun View.tapRow(rowText: String) = row(rowText).press()

    /** Taps [id] inside the list row that shows [rowText]. */
    fun View.tapIn(rowText: String, id: Int) = row(rowText).findViewById<View>(id).press()

    companion object {
        private var lastPress = 0L
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()
    /** Waits for the toast [msg], then clears the toasts so that the next one is awaited afresh. */
    fun expectToast(msg: String) {
        until("toast '$msg' (last: ${toast()})") { toast() == msg }
        ShadowToast.reset()
    }
    fun record(col: String, key: String, id: String): JsonObject = synchronized(rule.server()) { rule.server().find(col, key, id) }
    fun assertField(expected: Any, rec: JsonObject, field: String) = assertEquals(expected.toString(), rec.get(field).asString)
}
