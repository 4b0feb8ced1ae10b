/*
 * Gathers the app's helper functions as Kotlin extensions. They cover runtime permission requests,
 * compound drawables and asset fonts, colour and dimension lookup, lazy delegates over intent
 * extras and fragment arguments, price and count formatting, XPopup dialogs, input-shaping
 * watchers on EditText, a coroutine countdown, system bar sizes and media and file probes. Many
 * extensions have a @JvmName top-level twin that takes the receiver as its first parameter and
 * forwards to it, so Java callers get a static method. Two file-level vars, countDownJob and
 * loading, are shared process-wide, so only one countdown and one loading popup are tracked at a
 * time. Helpers with an optional Context fall back to AnChuApp.app when none is given. Several
 * watchers call setText from inside their own callbacks, which runs the watcher again on the new
 * text; the rules are written so that a later pass finds nothing left to change.
 */
package com.midevan.nbgys.tools.utils.ext

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.text.Editable
import android.text.InputType
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.CheckResult
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.Dimension
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleCoroutineScope

import com.anchu.android.utils.PermissionDescBean
import com.anchu.android.utils.permission.PermissionHelper
import com.midevan.common.dialog.BottomSheetDialog
import com.midevan.common.utils.DateTimeUtils
import com.midevan.common.utils.DialogUtils
import com.midevan.common.utils.DisplayUtils
import com.midevan.common.utils.SpannableHelper
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.app.AnChuApp
import com.midevan.nbgys.app.BusinessConfig
import com.midevan.nbgys.app.Constants
import com.midevan.nbgys.base.BaseActivity
import com.midevan.nbgys.base.BaseTipDialog
import com.midevan.nbgys.common.CommonHelper
import com.midevan.nbgys.tools.room.DBUserManager
import com.midevan.nbgys.ui.dialog.BottomActionSheetDialog
import com.midevan.nbgys.ui.home.dialog.AddGoodsCategoryChooseDialog
import com.midevan.nbgys.ui.message.activity.ChatActivity
import com.lishang.library.statuslayout.StatusLayout
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.lxj.xpopup.util.KeyboardUtils
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.lxj.xpopup.util.XPopupUtils
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.io.File
import java.io.FileInputStream
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.regex.Pattern
import kotlin.properties.PropertyDelegateProvider

import kotlin.math.abs

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

/**
 * 动态申请权限
 */
fun AppCompatActivity.requestPermission(
    permission: Array<PermissionDescBean>,
    onGranted: () -> Unit
) {
    // The descriptors are spread into PermissionHelper's vararg and onGranted is the only callback
    // wired in, so a denial runs nothing from here; the request is bound to this activity.
    PermissionHelper()
        .permissions(*permission)
        .onGranted(onGranted)
        .request(this)
}

/**
 * Same chain as the activity form, but the request is bound to the fragment.
 */
fun Fragment.requestPermission(
    permission: Array<PermissionDescBean>,
    onGranted: () -> Unit
) {
    PermissionHelper()
        .permissions(*permission)
        .onGranted(onGranted)
        .request(this)
}

/**
 * Both Java twins share the name requestPermissionOf and are told apart by their first parameter
 * type, AppCompatActivity or Fragment.
 */
@JvmName("requestPermissionOf")
fun requestPermission(activity: AppCompatActivity, permissions: Array<PermissionDescBean>, onGranted: () -> Unit) =
    activity.requestPermission(permissions, onGranted)

@JvmName("requestPermissionOf")
fun requestPermission(fragment: Fragment, permissions: Array<PermissionDescBean>, onGranted: () -> Unit) =
    fragment.requestPermission(permissions, onGranted)

/**
 * 为textView 设置 drawable
 *
 * @param redId Int
 * @param direction TextViewDrawableDirection
 */
fun TextView.setDrawable(
    redId: Int,
    direction: TextViewDrawableDirection
) {
    // ContextCompat.getDrawable can return null, and a null here leaves all four sides empty.
    val drawable = ContextCompat.getDrawable(context, redId)
    // Only the slot that matches direction gets the drawable and the other three get null, so a
    // drawable set earlier on another side is removed. Intrinsic bounds means the drawable keeps
    // its own width and height.
    setCompoundDrawablesWithIntrinsicBounds(
        if (direction == TextViewDrawableDirection.LEFT) drawable else null,
        if (direction == TextViewDrawableDirection.TOP) drawable else null,
        if (direction == TextViewDrawableDirection.RIGHT) drawable else null,
        if (direction == TextViewDrawableDirection.BOTTOM) drawable else null,
    )
}

/**
 * 为textview中设置 drawable
 *
 * @param drawable Drawable?
 * @param direction TextViewDrawableDirection
 */
fun TextView.setDrawable(
    drawable: Drawable?,
    direction: TextViewDrawableDirection
) {
    // Same slot rule as the resource overload; a null drawable clears every side.
    setCompoundDrawablesWithIntrinsicBounds(
        if (direction == TextViewDrawableDirection.LEFT) drawable else null,
        if (direction == TextViewDrawableDirection.TOP) drawable else null,
        if (direction == TextViewDrawableDirection.RIGHT) drawable else null,
        if (direction == TextViewDrawableDirection.BOTTOM) drawable else null,
    )
}

/**
 * 设置字体
 *
 * @receiver TextView
 * @param font Font
 */
fun TextView.setFont(font: Font) {
    // Each call reads the font file again from the application's assets at font.getPath(), not
    // from the view's own context.
    val typeface = Typeface.createFromAsset(AnChuApp.app.assets, font.getPath())
    this.typeface = typeface
}

/**
 * 设置字体
 *
 * @receiver EditText
 * @param font Font
 */
fun EditText.setFont(font: Font) {
    // EditText is a TextView, so this overload only wins because it is the more specific receiver;
    // it behaves the same.
    val typeface = Typeface.createFromAsset(AnChuApp.app.assets, font.getPath())
    this.typeface = typeface
}

/**
 * Java form; it accepts any TextView, EditText included.
 */
@JvmName("setFontOf")
fun setFont(view: TextView, font: Font) = view.setFont(font)

/**
 * 获得字体
 *
 * @param font Font
 * @return Typeface
 */
fun getFont(font: Font): Typeface {
    // Loads a new Typeface from the application assets on every call.
    val typeface = Typeface.createFromAsset(AnChuApp.app.assets, font.getPath())
    return typeface
}



/**
 * 颜色
 */
fun @receiver:ColorRes Int.color(context: Context? = null): Int {
    // With no context the application context is used, so the colour resolves under the
    // application theme rather than an activity's.
    return ContextCompat.getColor(context ?: AnChuApp.app, this)
}

/**
 * 图片
 */
fun @receiver:DrawableRes Int.drawable(context: Context? = null): Drawable? {
    // Same fallback as color(); the result is nullable and callers must handle null.
    return ContextCompat.getDrawable(context ?: AnChuApp.app, this)
}

@JvmName("drawableOf")
fun drawable(@DrawableRes id: Int, context: Context? = null) = id.drawable(context)

/**
 * dp 转 px
 */
fun @receiver:androidx.annotation.Dimension(unit = androidx.annotation.Dimension.DP)
    Float.dp(context: Context? = null): Int {
    // Conversion is delegated to DisplayUtils.dip2px, with the application context when none is
    // passed.
    return DisplayUtils.dip2px(context ?: AnChuApp.app, this)
}

@JvmName("dpOf")
fun dp(value: Float, context: Context? = null) = value.dp(context)

/**
 * Property form, e.g. 16f.dp, always uses the application context's metrics.
 */
val Float.dp: Int get() = dp()

/**
 * 带延迟属性代理的传参 arguments
 *
 * @param T: T类型
 * @param key String
 * @return T 返回:[Lazy] 带延迟属性代理
 */
inline fun <reified T> FragmentActivity.arguments(
    key: String? = null
) = PropertyDelegateProvider<Any?, Lazy<T>> { _, property ->
    lazy {
        // Evaluated on first access, so read it only once the intent extras exist. A missing key
        // with a non-null T throws on that read rather than at declaration. No key: the property name.
        intent?.extras?.get(key ?: property.name) as T
    }
}

/**
 * 带延迟属性代理的 arguments 参数
 * @receiver Fragment
 * @param key String
 * @return Lazy<T>
 */
inline fun <reified T> Fragment.arguments(
    key: String? = null
) = PropertyDelegateProvider<Any?, Lazy<T>> { _, property ->
    lazy {
        // Inside this Fragment extension, arguments is the fragment's Bundle property, not this
        // function. A null Bundle or a missing key with a non-null T fails the reified cast on
        // first access.
        arguments?.get(key ?: property.name) as T
    }
}

/**
 * 传入值允许为null 的arguments 参数
 * @receiver Fragment
 * @param key String
 * @param o T? 取不到时的默认值
 * @return Lazy<T?>
 */
inline fun <reified T> Fragment.argumentsNullable(
    key: String? = null,
    o: T? = null
) = PropertyDelegateProvider<Any?, Lazy<T?>> { _, property ->
    lazy {
        // The safe cast turns both a missing entry and an entry of another type into o; for
        // example, an Int stored under the key and read as String gives o.
        arguments?.get(key ?: property.name) as? T ?: o
    }
}

/**
 * 传入值允许为null 的arguments 参数
 *
 * @receiver FragmentActivity
 * @param key String
 * @param o T? 取不到时的默认值
 * @return Lazy<T?>
 */
inline fun <reified T> FragmentActivity.argumentsNullable(
    key: String? = null,
    o: T? = null
) = PropertyDelegateProvider<Any?, Lazy<T?>> { _, property ->
    lazy { intent?.extras?.get(key ?: property.name) as? T ?: o }
}


/**
 * 金额保留两位小数，若是空则返回0.00，若是没有小数点则没有小数点
 *
 * @receiver BigDecimal?
 * @return String
 */
fun BigDecimal?.priceScale(): String {
    // DOWN truncates toward zero with exactly two decimals: 1.239 gives "1.23", -1.239 gives
    // "-1.23" and 5 gives "5.00". A call with no argument binds to this overload; the defaulted
    // overload below produces the same text for true.
    return this?.setScale(2, RoundingMode.DOWN)?.toString() ?: "0.00"
}

/**
 * Java twins named priceScaleOf; they differ by arity, with the second taking showZeroFloat.
 */
@JvmName("priceScaleOf")
fun priceScale(price: BigDecimal?) = price.priceScale()

@JvmName("priceScaleOf")
fun priceScale(price: BigDecimal?, showZeroFloat: Boolean) = price.priceScale(showZeroFloat)


/**
 * 大于一万返回X万，将以万为单位
 *
 * @receiver Int
 * @return String
 */
fun Int.formatWithW(): String{
    // Negative values and values below 10000 print as plain digits. Otherwise the value is divided
    // by 10000 as a Float and printed with up to two decimals using DecimalFormat's default
    // half-even rounding: 12345 gives "1.23w" and 10000 gives "1w".
    return if (this < 10000){
        this.toString()
    }else{
        DecimalFormat("0.##").format(this / 10000f) + "w"
    }
}

@JvmName("formatWithWOf")
fun formatWithW(value: Int) = value.formatWithW()


/**
 * 大于一万返回X万，将以万为单位
 *
 * @receiver Long
 * @return String
 */
fun Long.formatWithW(): String{
    // Same rule as the Int version; 25000L gives "2.5w".
    return if (this < 10000){
        this.toString()
    }else{
        DecimalFormat("0.##").format(this / 10000f) + "w"
    }
}

@JvmName("formatWithWOf")
fun formatWithW(value: Long) = value.formatWithW()

/**
 *
 * 标题内容提示框
 * @receiver Context
 * @param title String
 * @param content String
 * @param confirmText String?
 * @param cancelText String?
 * @param isHideCancel Boolean
 * @param layoutId Int
 * @param cancel Function0<Unit>
 * @param confirm Function0<Unit>
 */
fun Context.showTipDialog(
    title: String = "提示",
    content: String,
    confirmText: String? = "确定",
    cancelText: String? = "取消",
    isHideCancel: Boolean = false,
    layoutId: Int = R.layout.dialog_base_tip,
    cancel: () -> Unit = {},
    confirm: () -> Unit = {}
){
    // Back presses and outside taps are both disabled, so this popup does not close that way; the
    // popup closes only through BaseTipDialog's own handling of cancel and confirm.
    XPopup.Builder(this)
        .autoFocusEditText(false)
        .dismissOnBackPressed(false)
        .dismissOnTouchOutside(false)
        .asCustom(BaseTipDialog(this, title, content, confirmText, cancelText, isHideCancel, cancel = cancel, confirm = confirm))
        .show()
}

/**
 * Java form that forwards every argument in order to the overload above.
 */
@JvmName("showTipDialogOf")
fun showTipDialog(
    context: Context, title: String = "提示", content: String, confirmText: String? = "确定", cancelText: String? = "取消",
    isHideCancel: Boolean = false, layoutId: Int = R.layout.dialog_base_tip, cancel: () -> Unit = {}, confirm: () -> Unit = {}
) = context.showTipDialog(title, content, confirmText, cancelText, isHideCancel, layoutId, cancel, confirm)

/**
 *
 * 标题内容提示框,只显示标题
 *
 * @param confirmText String?
 */
fun Context.showTipDialog(
    title: String = "提示",
    content: String? = "",
    confirmText: String? = "确定",
    cancelText: String? = "取消",
    isHideCancel: Boolean = false,
    cancel: () -> Unit = {},
    confirm: () -> Unit = {},
){
    // Same popup as the first overload, but content may be null and there is no layoutId
    // parameter.
    XPopup.Builder(this)
        .autoFocusEditText(false)
        .dismissOnBackPressed(false)
        .dismissOnTouchOutside(false)
        .asCustom(BaseTipDialog(this, title, content, confirmText, cancelText, isHideCancel, cancel = cancel, confirm = confirm))
        .show()
}

/** 标题 + message 形式 */
fun Context.showTipDialog(title: String = "提示", message: String, confirm: () -> Unit = {}) =
    showTipDialog(title, message, cancel = {}, confirm = confirm)

/**
 * Java form of the nullable-content overload.
 */
@JvmName("showTipDialogOf")
fun showTipDialog(
    context: Context, title: String = "提示", content: String? = "", confirmText: String? = "确定", cancelText: String? = "取消",
    isHideCancel: Boolean = false, cancel: () -> Unit = {}, confirm: () -> Unit = {}
) = context.showTipDialog(title, content, confirmText, cancelText, isHideCancel, cancel, confirm)

/**
 *
 * 显示底部列表样式dialog
 *
 * @param cancelText String
 * @param itemDatas List<String>
 * @param confirm Function1<Int, Unit>
 */
fun Context.showBottomActionDialog(
    cancelText: String? = "取消",
    itemDatas: List<String>,
    touchDismiss: Boolean = true,
    dismiss: (() -> Unit)? = null,
    confirm: (itemIndex: Int) -> Unit = {},
){
    // A null cancelText falls back to "取消". onClick passes the tapped row's index, which follows
    // the order of itemDatas, to confirm; onConfirm runs the optional dismiss callback.
    val dialog = BottomActionSheetDialog(this, cancelText ?: "取消", object : BottomActionSheetDialog.ClickOption{
        override fun onClick(index: Int, v: View) {
            confirm(index)
        }

        override fun onConfirm() {
            dismiss?.invoke()
        }

    }, itemDatas)

    // moveUpToKeyboard(false) keeps the sheet in place when a keyboard is open. touchDismiss
    // drives both outside taps and the back key, so false leaves only the sheet's own buttons to
    // close it.
    XPopup.Builder(this)
        .moveUpToKeyboard(false)
        .dismissOnTouchOutside(touchDismiss)
        .dismissOnBackPressed(touchDismiss)
        .asCustom(dialog)
        .show()

}

/**
 * Simpler menu sheet with a fixed cancel text and no dismiss callback; menuCLick receives the
 * index into menuList.
 */
fun showBottomMenuDialog(
    context: Context,
    menuList: List<String>,
    menuCLick: (Int) -> Unit
) {
    XPopup.Builder(context)
        .asCustom(BottomActionSheetDialog(context, "取消", object : BottomActionSheetDialog.ClickOption {
            override fun onClick(index: Int, v: View) {
                menuCLick(index)
            }
        }, menuList))
        .show()
}

/**
 * 初始化状态布局
 * @receiver StatusLayout
 * @param bindView View
 * @param refresh Function0<Unit>
 */
fun StatusLayout.init(
    bindView: View,
    refresh: () ->Unit
){
    // The content view is bound first. Each of the error and empty states gets a tappable icon
    // that switches to LOADING and then calls refresh. Nothing here leaves LOADING, so refresh is
    // what must later show the data or another status.
    bindDataView(bindView)
    bindClick(StatusLayout.Status.ERROR, R.id.icon_error) {
        showStatus(StatusLayout.Status.LOADING)
        refresh()
    }
    bindClick(StatusLayout.Status.EMPTY, R.id.icon_empty) {
        showStatus(StatusLayout.Status.LOADING)
        refresh()
    }
}

/**
 * 解析url的参数
 * @receiver String
 * @return Map<String, String>
 */
fun String.parasUrl(): Map<String, String>{
    // Only the part after the first "?" is read, and it is split on "&". The input "a?x=1&y=2"
    // gives {x=1, y=2}, and "a?x=1?y=2" gives {x=1} because the third piece is dropped. Values are
    // not URL-decoded, a repeated key keeps its last value, a trailing "#" fragment stays in the
    // last value, and "a?" gives a single entry with an empty key and an empty value.
    val map = HashMap<String, String>()
    val list = this.split("?")
    if (list.isNotEmpty() && list.size > 1){
        val pairs = list[1].split("&")
        for (item in pairs){
            val key = item.split("=")[0]
            // A pair without "=" gets an empty value: "a?x" gives {x=}, and "x=1=2" keeps only
            // "1".
            val value = item.split("=").getOrElse(1) { "" }
            map[key] = value
        }
    }

    return map
}

/**
 * 根据颜色属性获得颜色值
 * @receiver Context
 * @param colorId Int
 * @return Int
 */
@ColorInt @CheckResult
fun Context.color(@ColorRes colorId: Int): Int {
    // Resolved against this context, so an activity context applies that activity's theme.
    return ContextCompat.getColor(this, colorId)
}

/**
 * Java form that goes through the Int receiver version, so a null context means the application
 * context.
 */
@JvmName("colorOf")
fun color(@ColorRes colorRes: Int, context: Context? = null) = colorRes.color(context)

/**
 * 设置价格类型的输入框格式
 * @receiver EditText
 */
fun EditText.priceType(resultAction: ((result: String) -> Unit)? = null){
    // Shapes free typing into a price with at most two decimals; every setText below re-enters
    // this watcher with the new text until no rule fires.
    this.addTextChangedListener(object : TextWatcher{
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        // The rules, in order: a lone "." becomes "0."; more than two decimals are cut; a leading
        // "." gets a "0" in front; a leading "0" not followed by "." is dropped.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if(s != null){
                if(s.toString().contains(".")) {
                    if(s.length == 1) {
                        this@priceType.setText("0.")
                        this@priceType.setSelection(this@priceType.length())
                    }
                    // Counts the digits after the dot: "12.345" has length 6 and the dot at index
                    // 2, so 6-1-2 = 3 > 2 and the text is cut to "12.34".
                    if(s.length - 1 - s.toString().indexOf(".") > 2) {
                        this@priceType.setText(s.toString().subSequence(0,s.toString().indexOf(".")+3))
                        this@priceType.setSelection(this@priceType.length())
                    }
                }
                // For example ".5" becomes "0.5", with the cursor placed after the "0.".
                if (s.toString().trim().length > 1 && s.toString().trim().substring(0,1) == ".") {
                    this@priceType.setText("0$s")
                    this@priceType.setSelection(2)
                }
                // "0.5" is kept, while "05" becomes "5"; "007" first becomes "07", and the nested
                // pass then turns it into "7".
                if (s.toString().startsWith("0") && s.toString().trim().length > 1) {
                    val substring = s.toString().substring(1, 2)
                    if (substring != ".") {
                        this@priceType.setText(s.subSequence(1, s.toString().length))
                        this@priceType.setSelection(1)
                        return
                    }
                }
            }
        }

        // Reads the view's current text, not s, so nested edits are already applied. One trailing
        // dot is stripped, so "12." is reported as "12". This runs for nested setText passes too,
        // so resultAction can fire more than once per keystroke.
        override fun afterTextChanged(s: Editable?) {
            var result = this@priceType.text.toString()
            if(result.endsWith(".")){
                result = result.removeSuffix(".")
            }
            resultAction?.invoke(result)
        }

    })
}

fun getColor(context: Context, @ColorRes resId: Int): Int {
    return ContextCompat.getColor(context, resId)
}
/**
 * The !! turns a null drawable into a NullPointerException instead of returning null.
 */
fun getDrawable(context: Context, @DrawableRes resId: Int): Drawable {
    return ContextCompat.getDrawable(context, resId)!!
}

/**
 * 为view设置占据状态栏时的paddingTop
 * @param context Context
 * @param view View
 */
fun setStatusBarPaddingTop(context: Context, view: View) {
    // With no layoutParams yet, nothing changes, not even the padding. A fixed pixel height grows
    // by the status bar height so the content under the new top padding keeps its room.
    // MATCH_PARENT and WRAP_CONTENT are negative and are left alone. Each call adds the height
    // again, so calling twice doubles the inset.
    view.layoutParams?.let {
        if (it.height > 0){
            it.height += getStatusBarHeight(context)
        }
        view.setPadding(
            view.paddingLeft,
            view.paddingTop + getStatusBarHeight(context),
            view.paddingRight,
            view.paddingBottom
        )
    }
}

fun getStatusBarHeight(context: Context): Int {
    // Looks the framework dimen up by name. getIdentifier returns 0 when it is absent, and
    // getDimensionPixelSize(0) then throws Resources.NotFoundException.
    val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
    return context.resources.getDimensionPixelSize(resourceId)
}

@JvmName("getStatusBarHeightExt")
fun Context.getStatusBarHeight() = getStatusBarHeight(this)

/**
 * 选择提示对话框
 * @receiver BottomSheetDialog
 * @param data Array<String>
 * @param action Function2<Int, String, Unit>
 */
fun BottomSheetDialog.showDialog(
    title: String? = null,
    data: Array<String>,
    action: (index: Int, value: String) -> Unit
){
    // Configures the sheet in place with 50 as the item size, no divider lines and the given
    // strings. The select listener maps the chosen index back to its string for action. The sheet
    // is then shown through XPopup using its own context.
    this
        .setItemSize(50)
        .setShowLine(false)
        .setStringData(data)
        .setOnSelectListener { index, values ->
            action(index, values[index])
        }
    XPopup.Builder(this.context)
        .asCustom(this)
        .show()
}

@JvmName("showDialogOf")
fun showDialog(dialog: BottomSheetDialog, title: String? = null, data: Array<String>, action: (index: Int, value: String) -> Unit) =
    dialog.showDialog(title, data, action)

/**
 * edit限制长度
 * @param et EditText
 * @param length Int
 * @param tvLength TextView?
 */
fun editTextLimit(et: EditText, length: Int, tvLength: TextView?){
    // Only afterTextChanged acts. When the text exceeds length, the excess is deleted from the
    // Editable in place, which fires afterTextChanged again. That nested pass lands in the else
    // branch. For example, with a limit of 10 and 15 pasted characters, the counter reads "10/10"
    // and the field keeps the first 10.
    et.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable) {
            if (s.length > length) {
                tvLength?.text = "$length/$length"
                s.delete(length, s.length)  //修改字数超出部分的字符串
                et.setSelection(et.text?.length!!) //获取文字内容的长度，将光标设置到最后
                ToastUtils.showShort("文本过长、已自动截取前${length}个字符")
            } else {
                tvLength?.text = "${s.length}/$length"
            }
        }

    })
}

@JvmName("editTextLimitExt")
fun EditText.editTextLimit(length: Int, tvLength: TextView?) = editTextLimit(this, length, tvLength)


/**
 * One job for the whole module, not one per view: starting a countdown on any TextView cancels one
 * still running on another.
 */
internal var countDownJob: Job? = null

/**
 * 倒计时
 * @receiver TextView
 * @param lifecycleScope LifecycleCoroutineScope
 */
fun TextView.countDown(lifecycleScope: LifecycleCoroutineScope){
    // The button is disabled before the previous job is cancelled and the new one launched in
    // lifecycleScope. The countdown therefore stops with that lifecycle.
    this.isEnabled = false
    if (countDownJob != null && countDownJob!!.isActive){
        countDownJob?.cancel()
    }
    // 60 downTo 0 emits 61 values, one per second, so the label runs from "60s" to "0s" over about
    // a minute. onCompletion runs on normal end and also on cancellation, which restores the
    // enabled "重新发送" state either way. launchIn(this) makes the flow a child of countDownJob, so
    // cancelling the job stops it.
    countDownJob = lifecycleScope.launch {
        (60 downTo 0).asFlow()
            .onEach {
                this@countDown.run {
                    text = "已发送(${it}s)"
                    setTextColor(R.color.grey_911.color(context))
                    setBackgroundResource(R.drawable.bg_radius_4_f2f2f2)
                }
                delay(1000)
            }
            .onCompletion {
                this@countDown.run {
                    isEnabled = true
                    text = "重新发送"
                    setTextColor(R.color.theme.color(context))
                    setBackgroundResource(R.drawable.bg_radius_4_white_br_2_theme)
                }
            }
            .launchIn(this)
    }
}

/**
 * 隐藏软键盘
 * @param context Activity
 */
fun hideSoftInput(context: Activity) {
    // The as? cast gives null when the service is not an InputMethodManager, and then nothing
    // happens. With no focused view, the token passed is null.
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    if (imm != null) {
        imm.hideSoftInputFromWindow(context.currentFocus?.windowToken, 0)
    }
}



fun hideSoftInput(view: View) {
    // Delegates to XPopup's KeyboardUtils for the given view.
    KeyboardUtils.hideSoftInput(view)
}

/**
 * 获取文件大小
 * @param path String?
 * @return Long
 */
fun getFileSize(path: String?): Long {
    // Null or empty paths and any exception give 0. available() on a file stream returns an Int
    // estimate of the remaining bytes, so sizes are capped at 2147483647.
    if (path.isNullOrEmpty()) return 0
    try {
        val file = File(path)
        val fis = FileInputStream(file)
        val size = fis.available()
        fis.close()
        return size.toLong()
    } catch (e: Exception) {
        return 0
    }
}

/**
 * 联系
 *
 * @param cancelTitle String 取消 title
 */
fun showContactDialog(
    context: BaseActivity,
    title: String = "联系",
    cancelTitle: String = "取消",
    customerUserId: String,
    phone: String? = null,
    identifier: String? = "",
    storeName: String? = ""
){
    // Row 0 opens a chat only when identifier is non-empty and shows a toast otherwise. Row 1
    // dials through Context.call, which shows its own toast for a missing number.
    val dialog = BottomActionSheetDialog(context, cancelTitle, object : BottomActionSheetDialog.ClickOption{
        override fun onClick(index: Int, v: View) {
            when(index) {
                //在线聊天
                0->{
                    if (identifier.isNullOrEmpty()) {
                        ToastUtils.showShort("暂不支持在线联系")
                    }else {
                        ChatActivity.go(context, storeName!!, identifier, false, null)
                    }
                }

                //电话联系
                1->{
                    context.call(phone)
                }
            }
        }

    }, listOf("在线联系", "电话联系"))

    XPopup.Builder(context)
        .asCustom(dialog)
        .show()
}

/**
 * 转换为年月日时间戳
 * @receiver Date
 * @return Long
 */
fun Date.toYMDInMillis(): Long{
    // Copies this date's year, month and day into a cleared Calendar, so any moment of a day maps
    // to that day's 00:00:00.000 in the default time zone.
    val calendar = Calendar.getInstance()
    calendar.time = this
    return Calendar.getInstance().run {
        clear()
        set(calendar.run { this[Calendar.YEAR] }, calendar.run { this[Calendar.MONTH] }, calendar.run { this[Calendar.DAY_OF_MONTH] })
        timeInMillis
    }
}

/**
 * 格式化数字
 * @receiver EditText
 * @param result 输入完成后的数字
 */
fun EditText.formatNumber(result: (count: Int) -> Unit = {}) {
    // Keeps the field a non-negative number without leading zeros. An empty field becomes "0", so
    // the field never stays empty.
    this.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            var content = s?.toString() ?: ""
            if (content.isNullOrEmpty()) {
                // The watcher is removed around setText so the replacement text does not re-enter
                // this method, and it is then added back.
                this@formatNumber.removeTextChangedListener(this)
                this@formatNumber.setText("0")
                this@formatNumber.addTextChangedListener(this)
                this@formatNumber.setSelection(this@formatNumber.text.toString().length)
            } else if (content.length >= 2 && content.startsWith("0")) {
                this@formatNumber.removeTextChangedListener(this)
                // Strips zeros while more than one character is left: "007" becomes "7" and "000"
                // becomes "0".
                while (content.length > 1 && content.startsWith("0")) {
                    content = content.substring(1, content.length)
                }
                this@formatNumber.setText(content)
                this@formatNumber.addTextChangedListener(this)
                this@formatNumber.setSelection(this@formatNumber.text.toString().length)
            }

        }

        override fun afterTextChanged(p0: Editable?) {
            // Text that is not a plain Int, e.g. anything above 2147483647, is not reported.
            this@formatNumber.text.toString().toIntOrNull()?.let(result)
        }

    })
}


/**
 * 格式化商品信息（用于应对漳浦项目，漳浦商标是渔米之乡，该方法可以替换）
 * @receiver String
 */
fun String.formatProduct(): String{
    // When DBUserManager.projectCode equals "3100", every occurrence of the first phrase is
    // replaced with the second. For any other code the replacement runs the other way, so the text
    // always ends up in one of the two wordings.
    return if ("3100" == DBUserManager.projectCode) {
        replace("网上农博","鱼米之乡")
    }else {
        replace("鱼米之乡","网上农博")
    }
}

@JvmName("formatProductOf")
fun formatProduct(text: String) = text.formatProduct()



/**
 * 根据手机分辨率从 sp 的单位 转成为 px
 * @return Int
 */
fun @receiver:Dimension(unit = Dimension.SP) Float.sp(context: Context? = null): Int {
    // SP scaling includes the user's font scale, and toInt truncates: 14sp at a scaled density of
    // 2.75 is 38.5, which gives 38.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        this,
        (context ?: AnChuApp.app).resources.displayMetrics
    ).toInt()
}

/**
 * 金额保留两位小数，若是空则返回0.00，若是没有小数点则没有小数点
 *
 * @receiver BigDecimal?
 * @param showZeroFloat Boolean 是否保留两位小数, 默认是
 * @return String
 */
fun BigDecimal?.priceScale(showZeroFloat: Boolean = true): String {
    // With true, the value is truncated toward zero to two places, e.g. -1.239 gives "-1.23". With
    // false, "0.##" and FLOOR round toward negative infinity and drop trailing zeros: 5.00 gives
    // "5" and -1.231 gives "-1.24". A null receiver gives "0.00" or "0" to match the flag.
    return this?.let {
        if (showZeroFloat) {
            this.setScale(2, RoundingMode.DOWN).toString()
        } else {
            val format = DecimalFormat("0.##")
            format.roundingMode = RoundingMode.FLOOR
            format.format(this)
        }
    } ?: if (showZeroFloat) "0.00" else "0"
}


/**
 * 设置价格
 *
 * @receiver TextView
 * @param price Any?
 * @param textSize Float
 * @param textColor Int?
 * @param isShowUnit Boolean 是否显示单位
 * @param isSmall Boolean 是否显示货币符号处小号
 * @param isNormalFont Boolean
 * @param isDelete Boolean
 * @param suffix String?
 * @param isSmallPoint Boolean 小数点处小号
 * @param addPre String? 前面增加货币符号前面文字说明，如：升价：￥22 升价为货币符号前增加文字，货币符号后半截小号仅是影响单位￥
 * @param isShowPoint Boolean 是否展示两位小数
 */
fun TextView.setPriceStyle(
    price: Any?,
    textSize: Float = 18f,
    @ColorRes textColor: Int? = R.color.text_price_red,
    isShowUnit: Boolean = true,
    isSmall: Boolean = true,
    isNormalFont: Boolean = false,
    isDelete: Boolean = false,
    suffix: String? = null,
    isSmallPoint: Boolean = false,
    addPre: String? = null,
    isShowPoint: Boolean  = false,
) {
    // A null price clears the text and returns before size, colour and font are touched, so those
    // keep their earlier values.
    if (price == null) {
        this.text = ""
        return
    }
    val format = DecimalFormat(if (isShowPoint) "0.00" else "0.##")
    format.roundingMode = RoundingMode.FLOOR //改为向下取整
    var priceString = format.format(if (price is String) price.toDouble() else price)
    // The currency sign is added first and the suffix last, so with a price of 12.5 and the suffix
    // "/kg" the text is "¥12.5/kg".
    if (isShowUnit) {
        priceString = "¥$priceString"
    }
    if (suffix != null) {
        priceString = "$priceString$suffix"
    }

    // The span ranges below depend on this layout: the sign sits at index 0 and the suffix
    // occupies the last suffix.length characters.
    val span = SpannableString(priceString)

    //金额符号缩小
    if (isSmall) {
        // The 0.7 size is applied to index 0 only when that character is the sign; without the
        // unit, only the suffix shrinks.
        if (isShowUnit) {
            span.setSpan(RelativeSizeSpan(0.7f), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (suffix != null) {
            span.setSpan(
                RelativeSizeSpan(0.7f), priceString.length - suffix.length,
                priceString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    // Shrinks everything from the dot to the end, suffix included: in "¥12.50/kg" the part
    // ".50/kg" is drawn at 0.7 size.
    if (isSmallPoint) {
        if (priceString.contains(".")) {
            span.setSpan(
                RelativeSizeSpan(0.7f), priceString.indexOf("."),
                priceString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    if (isDelete) {
        span.setSpan(StrikethroughSpan(), 0, priceString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    this.includeFontPadding = true

    if (addPre.isNullOrEmpty()) {
        this.text = span
    } else {
        this.text = "$addPre$span"
    }

    // textSize is read as SP. A null textColor keeps the current colour, and the font is always
    // replaced, bold unless isNormalFont is set.
    this.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
    textColor?.let{
        this.setTextColor(resources.getColor(it))
    }
    this.setFont(if (isNormalFont) Font.D_DIN_EXP else Font.D_DIN_EXP_BOLD)
}

//拨打电话
fun Context.call(tel: String?) {
    // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
    // involved. Any exception from startActivity, for example when no dialer is present, is
    // printed and swallowed.
    if (tel.isNullOrEmpty()){
        ToastUtils.showShort("暂无电话号码")
        return
    }
    //用intent启动拨打电话
    try {
        val uri = Uri.parse("tel:$tel")
        val intent = Intent(Intent.ACTION_DIAL, uri)
        startActivity(intent)
    }catch (e: Exception){
        e.printStackTrace()
    }

}

@JvmName("callOf")
fun call(context: Context, tel: String?) = context.call(tel)

/**
 * 发送短信
 *
 * @param tel String?
 */
fun Context.sms(
    tel: String?,
) {
    // ACTION_SENDTO with an "smsto:" URI opens a messaging app addressed to tel. Exceptions from
    // startActivity are not caught here.
    startActivity(
        Intent(
            Intent.ACTION_SENDTO,
            Uri.parse("smsto:$tel")
        )
    )
}


/**
 * 设置输入数字 范围
 * @receiver EditText
 * @param max Float
 * @param pointLength Int 允许的小数位数
 */
fun EditText.setRange(max: Float, pointLength: Int = 0) {
    // Each setText inside afterTextChanged re-enters this method with the corrected text, so the
    // rules keep applying until the text is stable.
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            val value = s.toString()

            if(pointLength > 0) {
                // With decimals allowed: a leading "." becomes "0.", and "05" becomes "5".
                if(value.startsWith(".")) {
                    this@setRange.setText("0.")
                }

                if (value.startsWith("0") && value.length > 1 && !value.contains(".")) {
                    this@setRange.setText(value.replaceFirst("0",""))
                }

                // Only one character is dropped per pass; a pasted "1.23456" with pointLength 2
                // shrinks by one character per nested pass until it reaches "1.23".
                if (value.contains(".") && value.substringAfterLast(".").length > pointLength) {
                    this@setRange.setText(value.subSequence(0,value.length-1))
                }
            } else {
                // With no decimals allowed, one leading zero is removed, so "0" alone becomes ""
                // and "12.5" is cut to "12".
                if (value.startsWith("0")) {
                    this@setRange.setText(value.replaceFirst("0",""))
                }

                if (value.contains(".")) {
                    this@setRange.setText(value.subSequence(0,value.indexOf(".")))
                }
            }

            this@setRange.setSelection(this@setRange.text.length)

            // Text ending in "." is skipped while the user is still typing. Above max, the text
            // becomes max's Float form: a max of 100 writes "100.0". With pointLength 0, the
            // nested pass then cuts that to "100"; with pointLength 1, it stays "100.0".
            if (this@setRange.text.toString().isNotEmpty() && !this@setRange.text.toString().endsWith(".")
                && this@setRange.text.toString().toFloat() > max){
                ToastUtils.showShort("超过最大值，默认设为最大值")
                //截取到 最大值
                this@setRange.setText("${max}")
            }
        }

    })
}

/**
 * 包含的关键 targetWord 改为颜色，若想让分割后重新组装
 *
 * @receiver TextView
 * @param source String?
 * @param target String?
 * @param targetColor Int
 */
fun TextView.setContainsColor(
    source: String?,
    target: String?,
    targetColor: Int
) {
    // targetColor is a colour resource id, resolved through Int.color. Only the first occurrence
    // is coloured: for source "abcabc" and target "bc", only characters 1 and 2 change. A null
    // source returns early and leaves the old text.
    if (source == null) return
    //关键词、变色后的颜色
    val span = ForegroundColorSpan(targetColor.color(context))
    val ssb = SpannableStringBuilder(source)
    //根据传入的变色后的字符串和后的颜色，将其改变字体颜色
    if (!target.isNullOrEmpty() && source.length > 0 && source.indexOf(target) != -1) {
        ssb.setSpan(
            span, source.indexOf(target),
            target.length + source.indexOf(target), Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }
    this.text = ssb
}


/**
 * One popup serves the whole process and is built with the Context that calls showLoading; a call
 * from another Context builds a new one. Calls from the same Context reuse it, so title only takes
 * effect when it is built.
 */
var loading: LoadingPopupView? = null

/**
 * 显示加载框
 * @receiver Context
 * @param title String
 */
fun Context.showLoading(title: String = "请稍后"){
    // A new popup is built when none exists or the stored one belongs to another Context; the old
    // one is dismissed first.
    if (loading == null || loading!!.context != this){
        loading?.dismiss()
        loading = DialogUtils.showLoading(this, title)
    }
    // Showing is skipped when the popup is already visible, so repeated calls do not stack popups.
    if (!loading!!.isShow){
        loading!!.show()
    }
}

@JvmName("showLoadingOf")
fun showLoading(context: Context, title: String = "请稍后") = context.showLoading(title)

/**
 * 取消加载框
 * @receiver Context
 */
fun Context.dismissLoadingDialog(){
    // The receiver is not compared with the popup's context, so any Context dismisses whichever
    // popup is stored. The reference is kept for reuse.
    if (loading != null && loading!!.isShow){
        loading!!.dismiss()
    }
}

@JvmName("dismissLoadingDialogOf")
fun dismissLoadingDialog(context: Context) = context.dismissLoadingDialog()

/**
 * 允许输入小数点后两位的数字
 */
fun EditText.forDECIMAL(){
    // Decimal keypad plus the priceType watcher with an empty callback; each call adds another
    // watcher.
    this.inputType = InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_CLASS_NUMBER
    this.priceType {}
}

/**
 * 输入的数字类型
 * @receiver EditText
 */
fun EditText.forNUMBER(){
    // Only the keyboard type changes; length and value are not limited.
    this.inputType = InputType.TYPE_CLASS_NUMBER
}

/**
 * 格式化金额,保留最多两位小数
 *
 * @receiver Double?
 * @return String
 */
fun Double?.mostTwoPoint(): String{
    // FLOOR rounds toward negative infinity: 2.567 gives "2.56", -2.561 gives "-2.57", 3.0 gives
    // "3", and null gives "".
    if(this == null) return ""

    val format = DecimalFormat("0.##")
    format.roundingMode = RoundingMode.FLOOR
    return format.format(this)
}

@JvmName("mostTwoPointOf")
fun mostTwoPoint(value: Double?) = value.mostTwoPoint()

/**
 * 格式化金额,保留最多两位小数
 *
 * @receiver BigDecimal?
 * @return String
 */
fun BigDecimal?.mostTwoPoint(): String{
    // Same pattern as the Double form, but BigDecimal keeps the exact digits before flooring.
    if(this == null) return ""

    val format = DecimalFormat("0.##")
    format.roundingMode = RoundingMode.FLOOR
    return format.format(this)
}

@JvmName("mostTwoPointOf")
fun mostTwoPoint(value: BigDecimal?) = value.mostTwoPoint()

/**
 * 获取底部导航栏的高度
 * @receiver Context
 * @return Int
 */
fun Context.getNavigationBarHeight(): Int {
    val resources = this.resources
    val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
    // Returns the framework navigation_bar_height dimen, not a measured size. It gives 0 when that
    // dimen is missing or when checkHasNavigationBar sees no gap.
    return if (resourceId > 0 && checkHasNavigationBar()){
        resources.getDimensionPixelSize(resourceId)
    }else{
        0
    }
}

@JvmName("getNavigationBarHeightOf")
fun getNavigationBarHeight(context: Context) = context.getNavigationBarHeight()

/**
 * 检查是否有底部导航栏
 * @receiver Context
 * @return Boolean
 */
fun Context.checkHasNavigationBar(): Boolean{
    // Compares the full display size with the area the app may use; any shortfall in width, such
    // as a side bar in landscape, or in height counts as a navigation bar.
    val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val display = windowManager.defaultDisplay

    val realDisplayMetrics = DisplayMetrics()
    display.getRealMetrics(realDisplayMetrics)
    val realHeight = realDisplayMetrics.heightPixels
    val realWidth = realDisplayMetrics.widthPixels

    val displayMetrics = DisplayMetrics()
    display.getMetrics(displayMetrics)
    val displayHeight = displayMetrics.heightPixels
    val displayWidth = displayMetrics.widthPixels

    return (realWidth - displayWidth) > 0 || (realHeight - displayHeight) > 0
}


fun TextView.setUnReadOrPoint(
    unReadNum: Int,
    showPoint: Boolean,
) {
    // Counts from 100 up show "99+". With no count but showPoint set, the view stays visible with
    // empty text. When both are off the view is hidden, but its old text is not cleared.
    val isShowNum = unReadNum > 0 || showPoint
    this.visibility = if (isShowNum) View.VISIBLE else View.GONE
    if (unReadNum > 0) {
        this.text =
            if (unReadNum < 100) unReadNum.toString() else "99+"
    } else if (showPoint) {
        this.text = ""
    }
}

/**
 * 验证推送权限是否开启
 * @receiver Context
 */
fun Context.checkNotificationEnabled(): Boolean{
    // This is the app-wide notification switch; it says nothing about individual channels.
    return NotificationManagerCompat.from(this).areNotificationsEnabled()
}

/**
 * 打开通知栏设置
 * @receiver Activity
 */
fun Activity.gotoNotificationSetting() {
    try {
        val intent = Intent()
        // From API 28 the intent targets the channel settings screen for this package and the
        // channel id "channelId".
        if (Build.VERSION.SDK_INT >= 28) {
            //android 9.0 及以上
            intent.action = "android.settings.CHANNEL_NOTIFICATION_SETTINGS";
            intent.putExtra("android.provider.extra.APP_PACKAGE", packageName);
            intent.putExtra("android.provider.extra.CHANNEL_ID", "channelId");
        } else {
            //其他版本
            intent.putExtra("app_package", packageName);
            intent.putExtra("app_uid", "channelId");
        }
        startActivity(intent);
    } catch (e: java.lang.Exception) {
        e.printStackTrace();
        //出现异常则跳转到应用设置界面
        val intent = Intent();
        //跳转"应用详情"界面
        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS";
        // Fallback to the app's details screen via a package: URI; an exception thrown here is not
        // caught.
        val uri = Uri.fromParts("package", packageName, null);
        intent.data = uri;
        startActivity(intent);
    }
}

/**
 * 必填样式
 * @receiver TextView
 * @param content String
 */
fun TextView.mustInputStyle(content: String? = null){
    // Appends "*" to content, or to the current text when content is null, through SpannableHelper
    // with the price red colour passed to it.
    SpannableHelper.bind(this)
        .add(content ?: text)
        .add("*")
        .setTextColor(R.color.text_price_red.color(context))
        .show()
}

/**
 * 退款状态
 * @receiver Int?
 * @return String
 */
fun Int?.refundStatus(): String{
    // Null and 0 mean no refund text, 5 and 6 have their own labels, and every other value,
    // negatives included, shows the in-progress label.
    return when(this){
        null,0 -> ""
        5 -> "退款成功"
        6 -> "退款关闭"
        else -> "退款中"
    }
}

@JvmName("refundStatusOf")
fun refundStatus(status: Int?) = status.refundStatus()

/**
 * 匿名
 *
 * @receiver String
 * @param start Int
 * @param end Int
 * @return String
 */
fun String.anonymity(
    start: Int = 0,
    end: Int = this.length,
    isShowLast: Boolean = false
): String {
    // Keeps the first start characters, one star and the last character, and ignores end: "abcdef"
    // with start 1 gives "a*f". Strings of two characters or fewer are returned unchanged.
    if (isShowLast) {
        var result = this
        if (this.length > 2) {
            result = this.substring(0, start) + '*' + this.subSequence(this.length - 1, this.length)
        }
        return result
    }

    // Replaces the range [start, end) with one star per character: "abcdef" with start 1 and end 4
    // gives "a***ef". Returns "" when end comes before start or lies past the string.
    val numStar = end - start

    if (numStar < 0) return ""

    if (end > this.length) return ""

    val result = StringBuffer()

    val temp = this.substring(0, start)

    result.append(temp)

    for(index in 0 until numStar){
        result.append("*")
    }
    result.append(this.subSequence(end, this.length))
    return result.toString()
}

/**
 * 格式化销量 根据个数展示x+、xx+、xxx+ ... {@link Utils.formatToAdd}相似
 * @receiver Int?
 * @return String
 */
fun Int?.formatTotalSale(): String{
    if (this == null) return ""

    // Keeps only the leading digit of each band: 57 gives "50+", 345 gives "300+", 9999 gives
    // "9000+" and 12345 gives "1w+". Negative values give "".
    var value = when{
        this in 0..9 -> this.toString()
        this in 10..99 -> "${(this / 10)}0+"
        this in 100..999 -> "${(this / 100)}00+"
        this in 1000..9999 -> "${(this / 1000)}000+"
        this >= 10000 -> "${(this / 10000)}w+"
        else -> ""
    }
    if (value.isNullOrEmpty()) return ""
    return value
}

@JvmName("formatTotalSaleOf")
fun formatTotalSale(value: Int?) = value.formatTotalSale()


/**
 * String获得逗号分割第一张图片
 * @receiver String?
 * @return String
 */
fun String?.getSplitImageUrl(): String{
    // Returns the text before the first comma without trimming: "a.jpg,b.jpg" gives "a.jpg", a
    // string without a comma is returned whole, and a leading comma gives "".
    var result = ""
    if (!this.isNullOrEmpty()){
        try {
            var realUrlArray = this.split(",")
            result = realUrlArray[0]
        }catch (e:Exception){

        }
    }
    return result
}

/**
 * 打开小程序
 * @receiver Context
 * @param path String?
 * @param wxSmallAppId String
 * @param wxAppId String
 */
fun Context.openMiniProgram(
    path: String? = null,
    wxSmallAppId: String = Constants.WX_SMALL_APP_ID,
    wxAppId: String = "WX_APP_ID_PLACEHOLDER",
) {
    // The API object is created for wxAppId and the request names the mini program by
    // wxSmallAppId. A null path leaves req.path unset.
    val msgApi = WXAPIFactory.createWXAPI(this, wxAppId)//通过WXAPIFactory工厂，获取IWXAPI的实例
    val req = WXLaunchMiniProgram.Req()
    //填小程序原始id
    req.userName = wxSmallAppId
    if (path != null) {
        req.path = path
    }
    //跳转类型，0 正式版，2 体验版
    req.miniprogramType = if(Constants.CURRENT_API_MODE == 2) 0 else 2
    //发送请求
    msgApi.sendReq(req)
}

/**
 * 获取剩余时间 00小时00分钟 | 1天00小时00分钟
 * @receiver Long?
 * @param currentTime Long? 用以列表优化,传入当前列表的时间,不传则会获取当前时间
 * @return String
 */
fun Long?.leftTime(currentTime: Long? = null): String{
    if (this == null) return ""

    // Passing currentTime lets every row of a list share one clock. A past or present deadline
    // gives diff 0 and therefore "".
    val now = currentTime ?: Calendar.getInstance().time.time
    var diff = if (now >= this) {
        0L
    } else {
        (this - now) / 1000
    }
    // Integer division drops leftover seconds: 90061 s is 1 day, 1 hour, 1 minute and 1 second,
    // which shows as "剩余时间1天01小时01分". Under a minute left gives "".
    val day = diff / (24 * 60 * 60)
    val hour = (diff - day * 24 * 60 * 60) / (60 * 60)
    val minute = (diff - day * 24 * 60 * 60 - hour * 60 * 60) / 60

    var result = ""

    result = if (day != 0L) {
        var hour = String.format("%02d", hour)
        var min = String.format("%02d", minute)
        "剩余时间${("${day}天")}$hour${"小时".plus(min)}分"
    } else {
        // Without whole days, the hours are still printed zero-padded, so 5 minutes left shows
        // "00小时05分".
        if (hour != 0L || minute != 0L){
            var hour = String.format("%02d", hour)
            var min = String.format("%02d", minute)
            "剩余时间${hour.plus("小时").plus(min)}分"
        }else {
            ""
        }
    }

    return result
}

@JvmName("leftTimeOf")
fun leftTime(time: Long?, currentTime: Long? = null) = time.leftTime(currentTime)


/**
 * 解析有效日期
 * @receiver String
 * @return String?
 */
fun String.parseValidTimeFormat(): String?{
    // A new parser is made on each call. parse throws ParseException when the text does not start
    // with the yyyy-MM-dd pattern, and the output uses the default time zone.
    val sdf = SimpleDateFormat("yyyy-MM-dd")
    val date = sdf.parse(this)
    return date?.run {
        SimpleDateFormat("yyyy年MM月dd日").format(date)
    }
}

/**
 * 解析有效日期
 * @receiver Long?
 * @param format String
 * @return String?
 */
fun Long?.parseValidTimeFormat(format: String = "yyyy年MM月dd日"): String{
    // Null gives "". Any exception, such as an invalid pattern, is swallowed and also gives "".
    // Formatting uses the default time zone.
    if (this == null) return ""
    var result = ""
    try {
        val date = Date(this)
        result = SimpleDateFormat(format).format(date)
    }catch (e: Exception){

    }

    return result
}


/**
 * 判断权限是否在清单中添加了申请
 * @receiver Context
 * @param permissions Array<out String>
 * @return Boolean
 */
fun Context.checkPermission(vararg permissions: String): Boolean {
    // Returns false at the first permission not granted to this package (0 is the granted value)
    // and true otherwise, including when no permissions are passed.
    val packageManager = packageManager
    permissions.forEach {
        //PackageManager.PERMISSION_GRANTED -》表示允许
        //PackageManager.PERMISSION_DENIED -》表示不允许
        val checkPermission: Int = packageManager.checkPermission(
            it,
            packageName
        )
        if (checkPermission != 0){
            return false
        }
    }
    return true
}

/**
 * 获取本地视频图片
 * @receiver String?
 * @return Bitmap?
 */
fun String?.getLocalVideoBitmap(): Bitmap? {
    // MediaMetadataRetriever 是android中定义好的一个类，提供了统一
    // 的接口，用于从输入的媒体文件中取得帧和元数据；
    val retriever = MediaMetadataRetriever()
    // Only IllegalArgumentException, which a null or invalid path raises, is caught and gives
    // null; other exceptions reach the caller. The retriever is released in every case, after the
    // frame has been taken.
    try {
        // 根据文件路径获取缩略图
        retriever.setDataSource(this)
        // 获得第一帧图片
        return retriever.frameAtTime
    } catch (ex: IllegalArgumentException) {
        ex.printStackTrace()
    } finally {
        retriever.release()
    }
    return null
}


/**
 * 获取本地视频时长
 * @receiver String?
 * @return Long
 */
fun String?.getLocalVideoTime(): Long?{
    // MediaMetadataRetriever 是android中定义好的一个类，提供了统一
    // 的接口，用于从输入的媒体文件中取得帧和元数据；
    val mmr = MediaMetadataRetriever()
    // The duration metadata is milliseconds as text. Missing metadata gives null, and a
    // non-numeric value or any other exception is caught and also gives null.
    try {
        // 根据文件路径设置数据源
        mmr.setDataSource(this)
        // 获得视频时长
        val duration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        return duration?.run {
            this.toLong()
        }
    } catch (e: Exception) {
        e.printStackTrace()
        return null
    } finally {
        mmr.release()
    }
}

/**
 * 转换展示销量数字
 *
 * @receiver Int?
 * @return String
 */
fun Int?.formatToAdd(): String{
    if (this == null) return ""

    // Same bands as formatTotalSale: 57 gives "50+", 12345 gives "1w+", and negative values give
    // "".
    val result = when {
        this in 0..9 -> this.toString()
        this in 10..99 -> "${(this / 10)}0+"
        this in 100..999 -> "${(this / 100)}00+"
        this in 1000..9999 -> "${(this / 1000)}000+"
        this >= 10000 -> "${(this / 10000)}w+"
        else -> ""
    }

    return result
}

@JvmName("formatToAddOf")
fun formatToAdd(value: Int?) = value.formatToAdd()

/**
 * 转为格式化时间字符串
 * @receiver Long?
 * @return String
 */
fun Long?.dateSpaceStr(): String {
    // Null and non-positive times give "". The gap is absolute, so future times are treated like
    // past ones. Under 60000 ms shows "刚刚", 150000 ms shows "2分钟前", whole hours follow below one
    // day, and anything older is formatted by DateTimeUtils.dateToStr.
    if (this == null) return ""
    if(this <= 0) return ""
    // 时间差
    val gap = abs(Date().time - this)
    return if (gap < 1000 * 60) {
        "刚刚"
    } else if (1000 * 60 <= gap && gap < 1000 * 60 * 60 - 1) {
        "${(gap / (1000 * 60)).toInt()}分钟前"
    } else if (1000 * 60 * 60 <= gap && gap < 1000 * 60 * 60 * 24) {
        "${(gap / (1000 * 60 * 60)).toInt()}小时前"
    } else {
        DateTimeUtils.dateToStr(Date(this))
    }
}

@JvmName("dateSpaceStrOf")
fun dateSpaceStr(time: Long?) = time.dateSpaceStr()

/**
 * 生成引导图 View
 * @receiver Int
 * @param context Context
 * @return View
 */
fun Int.getGuideImageView(context: Context): View {
    // Wrap-content ImageView showing this drawable resource, with no parent.
    val imageView = ImageView(context)
    imageView.layoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
    imageView.setImageResource(this)
    return imageView
}

@JvmName("getGuideImageViewOf")
fun getGuideImageView(@DrawableRes res: Int, context: Context) = res.getGuideImageView(context)

/**
 * 是否是赠鲜（或赠活）
 *
 * @receiver Int?
 * @return Boolean
 */
fun Int?.isFreeGoods(): Boolean{
    // Only type codes 2 and 3 count; null gives false.
    return this == 2 || this == 3
}

@JvmName("isFreeGoodsOf")
fun isFreeGoods(type: Int?) = type.isFreeGoods()


/**
 * 添加商品
 */
fun Context.addGoods(
    goodsId: String? = null,
    isRecommendPool: Boolean? = false
) {
    // When combination goods are enabled and a new item is being added outside the recommend pool,
    // the block given to CommonHelper.checkAuth shows four choices. The chosen index, 0 to 3, is
    // then passed to AddGoodsCategoryChooseDialog with a null id. Every other case opens that
    // dialog directly with index 0; a null isRecommendPool counts as not true.
    if (BusinessConfig.enableCombinationGoodsType) {
        if (isRecommendPool != true && goodsId == null) {
            CommonHelper.checkAuth{
                showBottomActionDialog(
                    itemDatas = mutableListOf(
                        "普通商品",
                        "组合商品",
                        "普通非卖品",
                        "组合非卖品"),
                    confirm = {
                        AddGoodsCategoryChooseDialog.show(this, it, null, false)
                    }
                )
            }
        }else {
            AddGoodsCategoryChooseDialog.show(this, 0, goodsId, isRecommendPool)
        }
    }else {
        AddGoodsCategoryChooseDialog.show(this, 0, goodsId, isRecommendPool)
    }


}


/**
 * 浏览多张图片
 *
 * @receiver Context
 * @param view ImageView? 显示位置缓存图片
 * @param urls List<String>? 图片地址
 * @param position Int 选中显示位置
 * @param showSaveBtn Boolean
 */
fun Context.browseImage(
    view: ImageView? = null,
    urls: List<String>? = null,
    position: Int = 0,
    showSaveBtn: Boolean = false
){
    // Per XPopup's asImageViewer order, the flags turn off infinite paging and placeholders, and
    // the -1 values fill the placeholder settings. Images load through SmartGlideImageLoader, and
    // the background is black. The source-view update callback is empty, so view is not updated
    // while paging.
    XPopup.Builder(this)
        .asImageViewer(view, position, urls,false,false,-1,-1,-1, showSaveBtn,
            R.color.black.color(this@browseImage),
            { popupView, position ->
        }, SmartGlideImageLoader(), null).show()
}

/**
 * 是否是大于0的正整数
 * @receiver String
 * @return Boolean
 */
fun String.isPositiveInteger(): Boolean {
    // Digits only with no leading zero: "12" is true, while "012", "0", "+5" and "" are false.
    // Length is unbounded, so values too large for Int still match.
    val pattern = Pattern.compile("^[1-9]\\d*\$")
    val matcher = pattern.matcher(this)
    return matcher.matches()
}

/**
 * 将'0'去掉,保留两位小数 例如：0.00 -> 0
 * @receiver String?
 * @return String?
 */
fun String?.formatZero(): String?{
    // Non-numeric text throws NumberFormatException. Rounding is DecimalFormat's default
    // half-even, not FLOOR as in the helpers above: "0.00" gives "0", "1.50" gives "1.5", "1.239"
    // gives "1.24" and "1.225" gives "1.22".
    if (this.isNullOrEmpty()) return null
    val formatStr = "0.##"
    val df = DecimalFormat(formatStr)
    return df.format(BigDecimal(this))
}

/**
 * BottomDialog适配高度
 * @receiver Context
 * @param ratio Float
 * @return Int
 */
fun Context.bottomDialogFixHeight(ratio: Float = 0.75f): Int{
    // App height from XPopupUtils times ratio, truncated; with the default 0.75, a height of 2000
    // gives 1500.
    return (XPopupUtils.getAppHeight(this) * ratio).toInt()
}

@JvmName("bottomDialogFixHeightOf")
fun bottomDialogFixHeight(context: Context, ratio: Float = 0.75f) = context.bottomDialogFixHeight(ratio)

/**
 * 字符串是否是空
 * @receiver EditText
 * @return Boolean
 */
fun EditText.isNullOrEmpty(): Boolean {
    // Whitespace-only text counts as not empty.
    return this.text.isNullOrEmpty()
}

@JvmName("isNullOrEmptyOf")
fun isNullOrEmpty(editText: EditText) = editText.isNullOrEmpty()
