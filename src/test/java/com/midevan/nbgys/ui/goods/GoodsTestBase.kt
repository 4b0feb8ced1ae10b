package com.midevan.nbgys.ui.goods

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.midevan.nbgys.R
import com.midevan.nbgys.app.AnChuApp
import com.midevan.nbgys.common.CommonHelper
import com.midevan.nbgys.entry.login.UserInfoBean
import com.midevan.nbgys.entry.store.GoodsBean
import com.midevan.nbgys.tools.room.DBSettingManager
import com.midevan.nbgys.tools.room.DBUserManager
import com.midevan.nbgys.ui.goods.adapter.StoreGoodsAdapter
import com.midevan.nbgys.ui.goods.fragment.GoodsListFragment
import com.midevan.nbgys.ui.home.HomeToolMenuHelper
import com.midevan.nbgys.ui.home.ToolsMenuActivity
import com.midevan.nbgys.tools.utils.ext.adapterChildViewLastClickTime
import com.midevan.nbgys.tools.utils.ext.adapterLastClickTime
import com.midevan.nbgys.tools.utils.ext.lastClickTime
import com.lishang.library.statuslayout.StatusLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.greenrobot.eventbus.EventBus
import java.time.Duration
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stub.backend.BackendRule

/** Goods management and rural tests: a saved session against the backend stand-in; helpers act as the user does. */
@RunWith(RobolectricTestRunner::class)
abstract class GoodsTestBase {
    @get:Rule
    val rule = BackendRule()
    val app: AnChuApp get() = RuntimeEnvironment.getApplication() as AnChuApp
    private val opened = mutableListOf<ActivityController<*>>()

    @Before
    fun session() {
        DBSettingManager.put("is_first", false)
        app.initOtherProcessAfterAgreedPrivacy() // as the splash does once the privacy guide is accepted
        EventBus.getDefault().removeAllStickyEvents()
        DBUserManager.clear()
        app.appType = -1
        // what Home sets on the way in: no complaint restriction, cooperation submitted
        CommonHelper.complainAuth = true
        CommonHelper.cooperationStatus = 2
        CommonHelper.isOpenStore = true
        CommonHelper.isCooperation = true
    }

    @After
    fun close() = opened.reversed().forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }

    fun login(mobile: String = "13800000000"): UserInfoBean =
        Gson().fromJson(rule.server().account(mobile).getAsJsonObject("user"), UserInfoBean::class.java).also { DBUserManager.save(it) }

    fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    fun waitFor(what: String, cond: () -> Boolean) {
        val end = System.nanoTime() + 30_000_000_000
        while (true) {
            idle(50)
            if (cond()) return
            if (System.nanoTime() > end) throw AssertionError("timed out waiting for $what; toast=${toast()}")
            Thread.sleep(20)
        }
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    fun waitToast(text: String) = waitFor("toast $text") { toast() == text }

    fun <A : Activity> open(cls: Class<A>, intent: Intent? = null): A =
        Robolectric.buildActivity(cls, intent ?: Intent(app, cls)).also { opened += it }.setup().get().also { idle() }

    /** The user comes back to a screen that another one lay over: it pauses and resumes. */
    fun back(a: Activity) = opened.first { it.get() === a }.pause().resume().also { idle() }

    /** The intent of the activity the app started last, checked against the expected class. */
    fun started(cls: Class<*>): Intent {
        var next: Intent? = null
        waitFor("${cls.simpleName} to start") { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        if (next!!.component?.className != cls.name) throw AssertionError("started ${next!!.component?.className}, expected ${cls.name}")
        return next!!
    }

    fun <A : Activity> openStarted(cls: Class<A>): A = open(cls, started(cls))

    fun roots(a: Activity): List<View> =
        ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }.reversed() + a.window.decorView

    fun views(v: View, p: (View) -> Boolean): List<View> =
        (if (v.isShown && p(v)) listOf(v) else listOf()) + (if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it), p) } else listOf())

    /** The shown text view with exactly this text (the top-most: popups lie last over the decor view). */
    fun find(a: Activity, text: String): TextView? =
        roots(a).firstNotNullOfOrNull { r -> views(r) { it is TextView && it.text.toString() == text }.lastOrNull() as TextView? }

    fun shows(a: Activity, text: String) = find(a, text) != null

    /** Taps the shown text (or its nearest clickable parent, as a finger on the label would). */
    fun clickText(a: Activity, text: String) {
        waitFor("\"$text\" shown") { shows(a, text) }
        var v: View = find(a, text)!!
        while (!v.hasOnClickListeners() && v.parent is View) v = v.parent as View
        click(v)
    }

    fun click(v: View) = tap { v }

    /** The user's pause between taps (the click guards drop a tap within 500 ms, wall clock, of the last one), then the tap. */
    private fun tap(target: () -> View) {
        idle(600)
        lastClickTime = 0L
        adapterLastClickTime = 0L
        adapterChildViewLastClickTime = 0L
        target().performClick()
        idle()
    }

    fun click(a: Activity, id: Int) = click(roots(a).firstNotNullOfOrNull { r -> views(r) { it.id == id }.lastOrNull() } ?: throw AssertionError("no shown view ${a.resources.getResourceEntryName(id)}"))

    fun layout(rv: RecyclerView) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        rv.layout(0, 0, 1080, rv.measuredHeight)
    }

    fun clickItem(rv: RecyclerView, position: Int, childId: Int = 0) = tap {
        layout(rv)
        val holder = rv.findViewHolderForAdapterPosition(position) ?: throw AssertionError("no row $position")
        if (childId == 0) holder.itemView else holder.itemView.findViewById(childId)
    }

    /** The goods list page the user sees: the current tab (and sub-tab) of a pager screen, or the only list. */
    fun page(a: FragmentActivity): GoodsListFragment {
        var pager: ViewPager? = a.findViewById(R.id.viewPager) ?: a.findViewById(R.id.view_pager)
        var f: Fragment? = null
        while (pager != null) {
            f = (pager.adapter as FragmentPagerAdapter).getItem(pager.currentItem)
            pager = f.view?.findViewById(R.id.view_pager)
        }
        return (f ?: a.supportFragmentManager.fragments.first { it is GoodsListFragment }) as GoodsListFragment
    }

    /** Waits until the list's pull-to-refresh has settled (a new refresh is ignored while one runs). */
    fun settled(a: FragmentActivity) =
        waitFor("list settled") { page(a).requireView().findViewById<SmartRefreshLayout>(R.id.m_smart_refresh_layout).state == RefreshState.None }

    fun empty(a: FragmentActivity) = page(a).requireView().findViewById<StatusLayout>(R.id.statusLayout).isShowing(StatusLayout.Status.EMPTY)

    fun list(a: FragmentActivity): RecyclerView = page(a).requireView().findViewById(R.id.recyclerView)

    fun rows(a: FragmentActivity): List<GoodsBean> = (list(a).adapter as StoreGoodsAdapter).data

    fun names(a: FragmentActivity) = rows(a).map { it.name }

    /** Waits until the current page has loaded and shows these goods names. */
    fun waitRows(a: FragmentActivity, vararg names: String) =
        waitFor("rows ${names.toList()} (have ${runCatching { names(a) }.getOrNull()})") { runCatching { names(a) == names.toList() }.getOrDefault(false) }

    fun rowOf(a: FragmentActivity, name: String) = names(a).indexOf(name).also { if (it < 0) throw AssertionError("no row $name") }

    /** Taps a home tool (by its id) on the tools screen, which routes it as the home grid does. */
    fun tool(id: Int): Activity {
        val t = open(ToolsMenuActivity::class.java)
        val h = HomeToolMenuHelper()
        h.homeToolMenuRoute(t, h.toolsMenuData.flatMap { it.menus }.first { it.id == id })
        idle()
        return t
    }

    fun goods(id: String): JsonObject = rule.server().find("goods", "id", id)
}
