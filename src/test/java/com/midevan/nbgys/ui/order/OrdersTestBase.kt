package com.midevan.nbgys.ui.order

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.midevan.nbgys.entry.login.UserInfoBean
import com.midevan.nbgys.app.AnChuApp
import com.midevan.nbgys.tools.room.DBSettingManager
import com.midevan.nbgys.tools.room.DBUserManager
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stub.backend.BackendRule

/** Logged-in session against the backend stand-in, plus helpers to act on screens as a user does. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
abstract class OrdersTestBase {
    @get:Rule
    val rule = BackendRule()

    @Before
    fun login() {
        DBSettingManager.put("is_first", false)
        AnChuApp.getApp().initOtherProcessAfterAgreedPrivacy()
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).grantPermissions(android.Manifest.permission.CAMERA)
        DBUserManager.save(Gson().fromJson(rule.server().account("13800000000").getAsJsonObject("user"), UserInfoBean::class.java))
    }

    fun order(id: String): JsonObject = rule.server().find("orders", "tradeOrderVo.orderId", id).getAsJsonObject("tradeOrderVo")

    fun refund(id: String): JsonObject = rule.server().find("refunds", "refundId", id)

    /** Runs the main looper until the condition holds (HTTP calls finish on real threads). */
    /** The screen whose texts a timeout reports. */
    var shown: Activity? = null

    fun until(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            if (runCatching(cond).getOrDefault(false)) return
            Thread.sleep(20)
        }
        assertTrue("timed out waiting for: $what; toast: ${toast()}" + (shown?.let { a -> "; shown: " + all(a).filterIsInstance<TextView>().filter { it.isShown }.joinToString("|") { it.text } } ?: ""), false)
    }

    fun <A : Activity> start(cls: Class<A>, intent: Intent = Intent()): A =
        Robolectric.buildActivity(cls, intent.setClass(ApplicationProvider.getApplicationContext(), cls)).setup().get().also { shown = it }

    /** The activity the given one started last, brought up as the system would. */
    @Suppress("UNCHECKED_CAST")
    fun <A : Activity> next(from: Activity, cls: Class<A>): A {
        val intent = shadowOf(from).nextStartedActivity ?: shadowOf(from.application).nextStartedActivity
        assertTrue("expected ${cls.simpleName}, got $intent", intent?.component?.className == cls.name)
        return start(cls, intent)
    }

    fun views(root: View): Sequence<View> = sequence {
        yield(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) yieldAll(views(root.getChildAt(i)))
    }

    /** The activity's window and its dialogs' windows, topmost last. */
    fun all(a: Activity): Sequence<View> {
        @Suppress("UNCHECKED_CAST")
        val roots = Class.forName("android.view.WindowManagerGlobal").run {
            getDeclaredField("mViews").apply { isAccessible = true }.get(getMethod("getInstance").invoke(null)) as List<View>
        }
        return (listOf(a.window.decorView) + roots.filter { it !== a.window.decorView && owner(it.context) === a }).asSequence().flatMap { views(it) }
    }

    private fun owner(c: android.content.Context?): Activity? =
        c as? Activity ?: (c as? android.content.ContextWrapper)?.let { owner(it.baseContext) }

    /** A shown text view (on the screen, a popup or a dialog over it) whose text is exactly [text]. */
    fun text(a: Activity, text: String): TextView? = all(a).filterIsInstance<TextView>().lastOrNull { it.text.toString() == text && it.isShown }

    fun inPage(v: View, t: String) = views(v).filterIsInstance<TextView>().firstOrNull { it.text.toString() == t && it.isShown }

    fun shows(a: Activity, text: String) = all(a).filterIsInstance<TextView>().any { it.isShown && it.text.contains(text) }

    /** Taps the text as a user does: the click goes to the nearest clickable view holding it. */
    fun tap(a: Activity, label: String) {
        until("\"$label\" shown") { text(a, label) != null }
        press(text(a, label)!!)
    }

    /** Taps a tab title (inside a tab indicator, not a same-named text on the page). */
    fun tab(a: Activity, label: String) {
        val bars = { all(a).filterIsInstance<net.lucode.hackware.magicindicator.MagicIndicator>().filter { it.isShown } }
        until("tab $label") { bars().any { b -> inPage(b, label) != null } }
        press(bars().mapNotNull { inPage(it, label) }.last())
    }

    fun press(v: View) {
        var c: View = v
        while (!c.hasOnClickListeners() && c.parent is View) c = c.parent as View
        (if (c.hasOnClickListeners()) c else v).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The shown view with this id (the last one, so a popup wins over the screen under it). */
    fun <V : View> id(a: Activity, resId: Int): V {
        until("view ${a.resources.getResourceEntryName(resId)} shown") { all(a).any { it.id == resId && it.isShown } }
        @Suppress("UNCHECKED_CAST")
        return all(a).last { it.id == resId && it.isShown } as V
    }

    fun click(a: Activity, resId: Int) = press(id(a, resId))

    /** clickNoRepeat drops a second tap on one view within 500 ms. */
    fun pause() = Thread.sleep(510)

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    fun untilToast(msg: String) = until("toast $msg") { toast() == msg }
}
