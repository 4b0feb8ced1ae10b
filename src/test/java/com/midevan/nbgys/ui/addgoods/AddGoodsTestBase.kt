package com.midevan.nbgys.ui.addgoods

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.config.SelectorProviders
import com.midevan.nbgys.app.AnChuApp
import com.midevan.nbgys.common.CommonHelper
import com.midevan.nbgys.entry.login.UserInfoBean
import com.midevan.nbgys.tools.room.DBSettingManager
import com.midevan.nbgys.tools.room.DBUserManager
import com.midevan.nbgys.ui.addgoods.activity.AddGoodsActivity
import java.io.File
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
import org.robolectric.shadows.ShadowToast
import stub.backend.BackendRule

/** Publish/edit goods tests: a saved session against the backend stand-in; helpers act as the user does. */
@RunWith(RobolectricTestRunner::class)
abstract class AddGoodsTestBase {
    @get:Rule
    val rule = BackendRule()
    val app: AnChuApp get() = RuntimeEnvironment.getApplication() as AnChuApp
    private val opened = mutableListOf<ActivityController<*>>()

    @Before
    fun session() {
        DBSettingManager.put("is_first", false)
        app.initOtherProcessAfterAgreedPrivacy()
        Gson().fromJson(rule.server().account("13800000000").getAsJsonObject("user"), UserInfoBean::class.java).also { DBUserManager.save(it) }
        CommonHelper.isOpenStore = true
        // the picker's double-tap guard keeps the last tap time in a static across tests; the clock restarts with each test
        com.luck.picture.lib.utils.DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, -1_000_000L)
        // the user allowed the camera and storage before (photo pickers ask for them)
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    @After
    fun close() = opened.reversed().forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }

    fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    fun waitFor(what: String, cond: () -> Boolean) {
        val end = System.nanoTime() + 15_000_000_000
        while (true) {
            idle()
            if (cond()) return
            if (System.nanoTime() > end) throw AssertionError("timed out waiting for $what; toast=${toast()}")
            Thread.sleep(20)
        }
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()
    fun waitToast(text: String) = waitFor("toast $text") { toast() == text }

    fun <A : Activity> open(cls: Class<A>, intent: Intent? = null): A =
        Robolectric.buildActivity(cls, intent ?: Intent(app, cls)).also { opened += it }.setup().get().also { idle() }

    /** AddGoodsActivity as AddGoodsActivity.go starts it (after the category dialog or from an edit). */
    fun openAddGoods(categoryId: String?, top: String, goodsId: String? = null, goodsType: Int = 0): AddGoodsActivity {
        AddGoodsActivity.go(app, categoryId, top, goodsType, goodsId)
        return open(AddGoodsActivity::class.java, started(AddGoodsActivity::class.java))
    }

    fun started(cls: Class<*>): Intent {
        var next: Intent? = null
        waitFor("${cls.simpleName} to start") { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        if (next!!.component?.className != cls.name) throw AssertionError("started ${next!!.component?.className}, expected ${cls.name}")
        return next!!
    }

    /** The activity a screen launched for a result (fragment launchers go through the activity), opened. */
    fun <A : Activity> openForResult(from: Activity, cls: Class<A>): Pair<A, Intent> {
        var next: Intent? = null
        waitFor("${cls.simpleName} to start") { shadowOf(from).nextStartedActivityForResult?.intent?.also { next = it } != null }
        if (next!!.component?.className != cls.name) throw AssertionError("started ${next!!.component?.className}, expected ${cls.name}")
        return open(cls, parcelled(next)) to next!!
    }

    /** Hands a finished screen's result back to the screen that launched it. */
    fun deliver(from: Activity, launched: Intent, to: Activity) {
        waitFor("${from.javaClass.simpleName} to finish") { from.isFinishing }
        shadowOf(to).receiveResult(launched, shadowOf(from).resultCode, parcelled(shadowOf(from).resultIntent))
        idle()
    }

    /** An intent as another screen receives it: written to a parcel and read back (Robolectric hands over the same objects). */
    fun parcelled(i: Intent?): Intent? = i?.let {
        val p = android.os.Parcel.obtain()
        it.writeToParcel(p, 0); p.setDataPosition(0)
        Intent.CREATOR.createFromParcel(p).also { p.recycle() }
    }

    fun views(v: View, p: (View) -> Boolean): List<View> =
        (if (v.isShown && p(v)) listOf(v) else listOf()) + (if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it), p) } else listOf())

    /** The shown text view with exactly this text (the top-most: popups lie last over the decor view). */
    fun find(a: Activity, text: String): TextView? {
        // lists lay out every row, as if scrolled through
        views(a.window.decorView) { it is RecyclerView }.forEach { layout(it as RecyclerView) }
        return views(a.window.decorView) { it is TextView && it.text.toString() == text }.lastOrNull() as TextView?
    }

    fun shows(a: Activity, text: String) = find(a, text) != null

    /** Taps the view with this id in the same row (the nearest enclosing group) as the shown text. */
    fun clickIn(a: Activity, text: String, id: Int) {
        waitFor("\"$text\" shown") { shows(a, text) }
        settle()
        var v: View? = find(a, text)
        while (v != null && v.findViewById<View>(id) == null) v = v.parent as? View
        tap(v?.findViewById(id) ?: throw AssertionError("no ${a.resources.getResourceEntryName(id)} by $text"))
    }

    /** Turns a picker wheel by taps below its centre, as a user moves it on by a few rows. */
    fun turn(wheel: com.contrarywind.view.WheelView, rows: Int) = repeat(rows) {
        val y = wheel.height / 2f + wheel.height / (2f * 5) + 40
        wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 10f, y, 0))
        wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 10f, y, 0))
        idle()
    }

    fun clickText(a: Activity, text: String) {
        waitFor("\"$text\" shown") { shows(a, text) }
        settle()
        // a row's text: the tap lands on the nearest view that listens (the list item)
        var v: View? = find(a, text)
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        tap(v ?: find(a, text)!!)
    }

    private var lastClick = 0L

    fun click(v: View) {
        settle()
        tap(v)
    }

    /** clickNoRepeat drops a tap on the same view within 500 ms (wall clock) of the last one. */
    fun settle() {
        Thread.sleep(maxOf(0, 520 - (System.currentTimeMillis() - lastClick)))
        idle(600)
    }

    fun tap(v: View) {
        ShadowToast.reset() // a toast waited for after a tap is one the tap brought
        v.performClick()
        lastClick = System.currentTimeMillis()
        idle()
    }

    /** The step (fragment) the add-goods screen shows. */
    fun step(a: FragmentActivity) = a.supportFragmentManager.findFragmentById(com.midevan.nbgys.R.id.container)

    /** The last shown view with this id (popups lie over the screen). */
    fun <V : View> view(a: Activity, id: Int): V {
        waitFor("${a.resources.getResourceEntryName(id)} shown") { views(a.window.decorView) { it.id == id }.isNotEmpty() }
        return views(a.window.decorView) { it.id == id }.last() as V
    }

    fun click(a: Activity, id: Int) = click(view<View>(a, id))

    fun type(a: Activity, id: Int, text: String) = type(view<EditText>(a, id), text)

    /** Taps into the field (some lists listen only while it has focus) and types. */
    fun type(e: EditText, text: String) {
        e.requestFocus()
        e.setText(text)
        idle()
    }

    fun layout(rv: RecyclerView) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        rv.layout(0, 0, 1080, rv.measuredHeight)
    }

    fun clickItem(rv: RecyclerView, position: Int, childId: Int = 0) {
        layout(rv)
        val holder = rv.findViewHolderForAdapterPosition(position) ?: throw AssertionError("no row $position")
        click(if (childId == 0) holder.itemView else holder.itemView.findViewById(childId))
    }

    /** A picked picture as the photo selector hands it back: a small local file. */
    fun media(name: String): LocalMedia = LocalMedia().apply {
        val f = File(app.cacheDir, name).apply {
            outputStream().use { android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        }
        realPath = f.absolutePath
        compressPath = f.absolutePath
        path = f.absolutePath
        id = name.hashCode().toLong()
        mimeType = "image/png"
    }

    /** After a tap on a photo box: grants the album choice and returns the picked files, as the picker would. */
    fun pick(a: Activity, vararg names: String) {
        val before = SelectorProviders.getInstance().selectorConfig
        clickText(a, "手机相册")
        waitFor("the picker") { SelectorProviders.getInstance().selectorConfig.let { it !== before && it.onResultCallListener != null } }
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(ArrayList(names.map { media(it) }))
        idle()
    }

    /** The add tile (footer) of an image box laid out by ImageDownloadSettings. */
    fun addTile(a: Activity, rvId: Int): View = (view<RecyclerView>(a, rvId).adapter as BaseQuickAdapter<*, *>).footerLayout!!.getChildAt(0)

    fun goods(id: String): JsonObject = rule.server().find("agGoods", "tradeGoodsDto.id", id)
}
