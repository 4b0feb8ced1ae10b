/*
 * Shows a web page inside an activity. The launch helpers in the companion put extras on an
 * intent, initView reads them back, builds the final URL and creates the web helper, and initData
 * loads either that URL or an HTML string. When the page asks for a file, the callback is kept in
 * filePathCallback until the photo dialog reports a selection or a cancel, or the activity is
 * destroyed. Each of those paths answers the callback and then clears it. Back presses lead to a
 * logout prompt, a step back in web history, or finish, and lifecycle calls are passed on to the
 * helper.
 */
package com.midevan.nbgys.ui.webview

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

import com.alipay.mobile.nebula.webview.APWebView
import com.hjq.bar.OnTitleBarListener
import com.midevan.common.utils.ALog
import com.midevan.nbgys.R
import com.midevan.nbgys.app.Constants
import com.midevan.nbgys.base.BasePhotoMVVMActivity
import com.midevan.nbgys.common.CommonHelper
import com.midevan.nbgys.databinding.WebViewActivityBinding
import com.midevan.nbgys.tools.room.DBUserManager
import com.midevan.nbgys.tools.utils.ext.showTipDialog
import com.midevan.nbgys.tools.utils.keyboard.KeyBoardUtils
import com.midevan.nbgys.ui.share.dialog.ShareFragmentDialog
import com.midevan.nbgys.ui.webview.data.ShareGoodsInfo
import com.luck.picture.lib.entity.LocalMedia

import java.io.File

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AnChuWebViewActivity : BasePhotoMVVMActivity() {
    private var isCanScale = false//是否可以缩放，默认false
    private var isHideNav = false//是否隐藏浏览器导航条(传入url中含有hiddenNav=1)
    /**
     * Pending reply to the page's file chooser. The listener sets it, and openPhotoResult,
     * choosePhotoCancel or onDestroy answers it and nulls it so it is not answered twice.
     */
    private var filePathCallback: ValueCallback<Any>? = null
    lateinit var helper: BaseIWeb
    /**
     * Created on first access, which happens in initView when the helper is built.
     */
    private val bind: WebViewActivityBinding  by lazy {
        WebViewActivityBinding.bind(contentView)
    }
    var url = ""//要加载的网址
    var path = ""//支持跟路由相似的写法，页面跳转用
    private var htmlBody = ""//要加载的标签（html标签转成字符串格式）
    var mTitle: String? = null
    //离线应用id
    private var appId:String? = null

    private var addToken = false

    //返回时是否提示退出登录
    private var isLogout = false

    private var enableGoBack = true //后退键是否可用退到上一级
    override fun getLayoutId(): Int {
        return R.layout.web_view_activity
    }

    override fun initView() {
        // hiddenNav=1 in the URL wins, and the IS_HIDE_NAV extra is read only when the URL does
        // not ask to hide the bar.
        isHideNav = isHiddenNavFromUrl(intent.getStringExtra(KEY_URL) ?: "")
        if (!isHideNav) {
            isHideNav = intent.getBooleanExtra(IS_HIDE_NAV, false)
        }
        htmlBody = intent.getStringExtra(HTML_BODY) ?: ""
        appId = intent.getStringExtra(OFFLINE_APP_ID)
        isLogout = intent.getBooleanExtra(IS_LOGOUT,false)
        isCanScale = intent.getBooleanExtra(ENABLE_SCALE, false)
        intent.getStringExtra(KEY_URL)?.let {
            url = it
        }
        intent.getStringExtra(KEY_PATH)?.let {
            path = it
        }
        mTitle = intent.getStringExtra(TITLE)
        // Defaults to true when the extra is absent, so launchers that never set it, such as
        // loadHtml, still get the token appended.
        addToken = intent.getBooleanExtra(KEY_ADD_TOKEN,true)
        enableGoBack = intent.getBooleanExtra(ENABLE_GO_BACK,true)
        // Example: path "/a" with no appId becomes initWebUrl() followed by "/a". When an appId is
        // given, the url extra is kept as it is.
        if (appId.isNullOrEmpty() && path.isNotEmpty()) { //未指定appid,又传进来了path,则补完整的url加载
            url = "${Constants.initWebUrl()}$path"
        }
        url = if (url.contains("?")) "$url&os=android" else "$url?os=android"
        // Skipped whenever the substring "token" appears anywhere in the URL, including inside
        // other parameter names or values.
        url = if (!url.contains("token") && addToken) {
            if (url.contains("?")) {
                "$url&token=${DBUserManager.getToken()}"
            } else {
                "$url?token=${DBUserManager.getToken()}"
            }
        } else {
            url
        }
        // 携带项目编码
        url += "&projectCode=${DBUserManager.getProjectCode()}"

        ALog.e("Webview: url：$url")
        // The bundle carries the appId and the final url only for offline-app launches and is
        // otherwise empty. The web property of the new helper becomes the IWeb used everywhere
        // below.
        helper = WebViewHelper(
            this@AnChuWebViewActivity,
            bind.webViewParent,
            isCanScale, bundle = Bundle().apply {
                if (!appId.isNullOrEmpty()){
                    putString(OFFLINE_APP_ID,appId)
                    if (url.isNotEmpty()){
                        putString(KEY_URL, url)
                    }
                }
            }).web
        // Must be assigned before initData loads anything, so that titles and file-chooser
        // requests reach this activity.
        helper.listener = object : IWeb.OnWebViewListener() {
            override fun onReceivedTitle(title: String?) {
                // A non-empty title extra always overrides the page's own title.
                titleBar.setTitle(if (mTitle.isNullOrEmpty()) title else mTitle)
            }

            override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: WebChromeClient.FileChooserParams?): Boolean {
                // Both chooser variants store the callback and open the photo dialog. Returning
                // true tells the web view the request is handled and the callback will be answered
                // later.
                this@AnChuWebViewActivity.filePathCallback = filePathCallback as ValueCallback<Any>
                showPhotoDialog(1, false)
                return true
            }

            override fun onShowAPWebViewFileChooser(
                webView: APWebView?,
                filePathCallback: ValueCallback<Any>?,
                fileChooserParams: android.webkit.WebChromeClient.FileChooserParams?
            ): Boolean {
                this@AnChuWebViewActivity.filePathCallback = filePathCallback;
                showPhotoDialog(1, false)
                return true
            }

        }
        //根据isHideNav显示或隐藏顶部布局
        titleBar.visibility = if (isHideNav) View.GONE else View.VISIBLE
        // The status bar placeholder follows the same flag as the title bar.
        mStatusBarView.visibility = if (isHideNav) View.GONE else View.VISIBLE
        titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onTitleClick(v: View) {}
            override fun onLeftClick(v: View) {
                onBackPressed()
            }

            override fun onRightClick(v: View) {}
        })
    }

    /**
     * Only one source is loaded, and a non-empty HTML body takes precedence over the URL.
     */
    override fun initData() {
        if (htmlBody.isEmpty()) {
            helper.load(url)
        } else {
            helper.loadHtml(htmlBody)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val assistKeyboard = intent.getBooleanExtra(ASSIST_KEYBOARD,false)
        KeyBoardUtils.assistActivity(this)
    }

    /**
     * Replying null reports the pick as cancelled to the page.
     */
    override fun choosePhotoCancel() {
        super.choosePhotoCancel()
        if (filePathCallback != null) {
            filePathCallback?.onReceiveValue(null)
            filePathCallback = null
        }
    }

    override fun setPermissionCamera(): String {
        return "相机权限使用说明:\n用于拍照上传信息等场景"
    }

    override fun setPermissionStorage(): String {
        return "访问文件权限使用说明:\n用于选则图片上传信息等场景"
    }

    override fun openPhotoResult(selectList: MutableList<LocalMedia>) {
        if (filePathCallback != null) {
            filePathCallback?.onReceiveValue(selectList.map {
                Uri.fromFile(File(it.realPath))
            }.toTypedArray())
            filePathCallback = null
        }
    }

    /**
     * With isLogout set, back never navigates. Confirming the dialog logs out instead.
     */
    override fun onBackPressed() {
        if (isLogout) {
            showTipDialog(
                "提示",
                "填写企业信息之后才能使用app，是否确定退出？"
            ) { CommonHelper.logout(this@AnChuWebViewActivity) }
        } else {
            webViewGoBack()
        }
    }

    private fun webViewGoBack() {
        // When enableGoBack is false, back finishes the activity even if the page has history.
        if (helper.canGoBack() && enableGoBack) {
            helper.goBack()
        } else {
            finish()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The helper sees key events first, and the activity's default handling runs only when the
        // helper returns false.
        if (helper.onKeyDown(keyCode, event)) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        // Constants.reloadWeb is a shared one-shot flag. It is cleared before reloading, so only
        // the first instance of this activity that resumes acts on it.
        if (Constants.reloadWeb) {
            Constants.reloadWeb = false
            if (htmlBody.isEmpty()) {
                helper.load(url)
            } else {
                helper.loadHtml(htmlBody)
            }
        }
        helper.onResume()
    }

    override fun onPause() {
        super.onPause()
        helper.onPause()
    }

    override fun onDestroy() {
        // The helper is torn down first, then any pending chooser gets a null reply.
        helper.onDestroy()
        if (filePathCallback != null) {
            filePathCallback?.onReceiveValue(null)
            filePathCallback = null
        }
        super.onDestroy()
    }

    /**
     * Returning true opts this activity into EventBus so that shareGoodsInfo can receive events.
     */
    override fun isEventBus(): Boolean {
        return true
    }

    /**
     * Runs on the main thread and opens the share dialog for the posted goods id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun shareGoodsInfo(shareGoodsInfo: ShareGoodsInfo) {
        ShareFragmentDialog.newInstance(1, shareGoodsInfo.goodsId)
            .show(supportFragmentManager, "ShareFragmentDialog")
    }

    private fun isHiddenNavFromUrl(url: String): Boolean {
        // Only the exact value "1" counts. A missing parameter or any other value gives false.
        return "1" == Uri.parse(url).getQueryParameter("hiddenNav")
    }

    companion object {
        //是否隐藏浏览器导航条
        const val IS_HIDE_NAV = "isHideNav"

        //是否可以缩放，默认false
        const val ENABLE_SCALE = "isCanScale"

        const val TITLE = "title"

        //页面是否辅助处理软键盘
        private const val ASSIST_KEYBOARD = "assist_keyboard"

        //url
        private const val KEY_URL = "url"
        private const val KEY_ADD_TOKEN = "add_token"

        // 相对路径，拼接在web根地址后加载
        private const val KEY_PATH = "path"

        // html字符串 如果传递进来则加载html页面
        private const val HTML_BODY = "html_body"

        // 返回时是否提示退出登录
        private const val IS_LOGOUT = "isLogout"

        private const val ENABLE_GO_BACK = "enableGoBack"
        private const val OFFLINE_APP_ID = "appId"

        /**
         * Every launcher sets FLAG_ACTIVITY_NEW_TASK, so it can start from a context that is not
         * an activity.
         */
        fun openUrl(context: Context, url: String, title: String? = null, isScale: Boolean = false, addToken: Boolean = true) {
            Intent(context, AnChuWebViewActivity::class.java)
                .apply {
                    putExtra(KEY_URL, url)
                    putExtra(TITLE, title)
                    putExtra(ENABLE_SCALE, isScale)
                    putExtra(KEY_ADD_TOKEN, addToken)
                }.apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(this)
                }
        }

        @JvmStatic
        fun openUrl(context: Context, url: String, assistKeyboard: Boolean) {
            Intent(context, AnChuWebViewActivity::class.java)
                .apply {
                    putExtra(KEY_URL, url)
                    putExtra(ASSIST_KEYBOARD, assistKeyboard)
                }.apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(this)
                }
        }

        /**
         * Sends no url extra, so initView builds the URL from initWebUrl plus the path.
         */
        fun openPath(context: Context, path: String, addToken: Boolean = true, isHideNav: Boolean? = false, isLogout: Boolean = false) {
            Intent(context, AnChuWebViewActivity::class.java)
                .apply {
                    putExtra(KEY_PATH, path)
                    putExtra(KEY_ADD_TOKEN, addToken)
                    putExtra(IS_HIDE_NAV, isHideNav)
                    putExtra(IS_LOGOUT, (isLogout))
                }.apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(this)
                }
        }

        /**
         * With a body present, initData loads the HTML, and the computed URL is used only for
         * logging.
         */
        fun loadHtml(context: Context, title: String, body: String) {
            Intent(context, AnChuWebViewActivity::class.java).apply {
                putExtra(HTML_BODY, body)
                putExtra(TITLE, title)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(this)
            }
        }

        /**
         * A non-empty appId makes initView skip the path-based URL and pass the appId and url to
         * WebViewHelper in its bundle.
         */
        fun startApp(context: Context, appId: String, url: String? = null, title: String? = null, isScale: Boolean = false, addToken: Boolean = true,enableGoBack:Boolean=true) {
            Intent(context, AnChuWebViewActivity::class.java)
                .apply {
                    putExtra(OFFLINE_APP_ID,appId)
                    putExtra(KEY_URL, url)
                    putExtra(TITLE, title)
                    putExtra(ENABLE_SCALE, isScale)
                    putExtra(KEY_ADD_TOKEN, addToken)
                    putExtra(ENABLE_GO_BACK, enableGoBack)
                }.apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(this)
                }
        }
    }
}
