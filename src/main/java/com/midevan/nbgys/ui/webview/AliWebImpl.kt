/*
 * Hosts an Alipay H5 container page inside an activity's layout and exposes it through the
 * BaseIWeb calls. Reading h5Page for the first time inflates the binding into parent, builds the
 * page with the system WebView forced on, sets zoom, links title, progress and file-chooser events
 * to the listener and the progress bar, and registers a JavaScript bridge named "js". When the
 * bundle holds an appId, load and loadHtml return without reading h5Page, so the page is only
 * built by another call such as onResume. Lifecycle, key and back calls forward to the page's web
 * view and do nothing, or return false, when no page exists.
 */
package com.midevan.nbgys.ui.webview

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.webkit.ValueCallback
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.alipay.mobile.framework.LauncherApplicationAgent
import com.alipay.mobile.h5container.api.H5Bundle
import com.alipay.mobile.h5container.api.H5Page
import com.alipay.mobile.h5container.service.H5Service
import com.alipay.mobile.nebula.webview.APFileChooserParams
import com.alipay.mobile.nebula.webview.APWebView
import com.alipay.mobile.nebulacore.core.H5PageImpl
import com.alipay.mobile.nebulacore.web.H5WebChromeClient
import com.midevan.nbgys.base.BasePhotoMVVMActivity
import com.midevan.nbgys.databinding.AliWebViewBinding

/**
 * 支付宝小程序封装 api 实现类
 */
class AliWebImpl(
    val activity: BasePhotoMVVMActivity,
    parent: LinearLayout,
    private val isScaleEnable: Boolean = false,
    val bundle: Bundle
) : BaseIWeb() {
    // 页面 v层
    private val bind: AliWebViewBinding by lazy {
        // attachToRoot is true, so the layout joins parent as soon as bind is first read.
        return@lazy AliWebViewBinding.inflate(LayoutInflater.from(activity), parent, true)
    }


    private val h5Page: H5Page? by lazy {
        //小程序进度条不设最短显示时长
        if (bundle.containsKey("appId")) {
            bind.progress.setMinDuration(0L)
        }
        // With no registered service this is null, and createPage is then skipped, leaving h5Page
        // null.
        val h5Service =
            LauncherApplicationAgent.getInstance().microApplicationContext.findServiceByInterface(
                H5Service::class.java.name
            ) as H5Service?

        val h5Page = h5Service?.createPage(
            activity,
            H5Bundle().apply { setParams(bundle.apply { putBoolean("useSysWebView", true) }) })

        // Zoom, the chrome client, the bridge and the content view are set up only when a page was
        // created.
        if (h5Page != null) {
            h5Page.webView.settings.setSupportZoom(isScaleEnable)

            h5Page.webView.webChromeClient =
                object : H5WebChromeClient(h5Page as H5PageImpl) {
                    override fun onReceivedTitle(view: APWebView?, title: String?) {
                        super.onReceivedTitle(view, title)
                        listener?.onReceivedTitle(title)
                    }

                    override fun onProgressChanged(view: APWebView?, newProgress: Int) {
                        super.onProgressChanged(view, newProgress)
                        bind.progress.updateProgress(newProgress)
                        // The bar stays shown below 100 and hides at 100; for example, 99 keeps it
                        // visible.
                        bind.progress.isVisible = newProgress < 100
                    }

                    override fun openFileChooser(
                        callback: ValueCallback<Any>?,
                        array: Boolean
                    ) {
                        // Both overloads pass null file chooser params, so the array flag and
                        // fileChooserParams are not forwarded.
                        listener?.onShowAPWebViewFileChooser(
                            h5Page.webView,
                            callback,
                            null
                        )
                    }

                    override fun openFileChooser(
                        callback: ValueCallback<Any>?,
                        array: Boolean,
                        fileChooserParams: APFileChooserParams?
                    ) {
                        listener?.onShowAPWebViewFileChooser(
                            h5Page.webView,
                            callback,
                            null
                        )
                    }
                }

            val h5PageImpl = h5Page as H5PageImpl
            h5PageImpl.webView.addJavascriptInterface(
                JSAndroidInterface(activity),
                "js"
            )
            // add the page's content view to webViewParent
            bind.webViewParent.removeAllViews()
            // The parent is cleared first so that it holds only this page's content view.
            bind.webViewParent.addView(h5PageImpl.getContentView())
        }

        h5Page
    }

    override fun load(url: String) {
        // 小程序阶段不需要处理
        if (bundle.containsKey("appId")) {
            return
        }
        // The first call here builds the page, so loading also inflates the layout and attaches
        // it.
        h5Page?.loadUrl(url)
    }

    override fun loadHtml(body: String) {
        // 小程序阶段不需要处理
        if (bundle.containsKey("appId")) {
            return
        }
        // The body is wrapped by getHtmlData and loaded with no base URL and no history URL.
        h5Page?.loadDataWithBaseURL(null, getHtmlData(body), "text/html", "utf-8", null)
    }

    override fun onResume() {
        h5Page?.webView?.onResume()
    }

    override fun onPause() {
        h5Page?.webView?.onPause()
    }

    override fun onDestroy() {

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Returns false when no page was created, which leaves the key to other handlers.
        return h5Page?.webView?.dispatchKeyEvent(event) ?: false
    }

    override fun canGoBack(): Boolean {
        return h5Page?.webView?.canGoBack() ?: false
    }

    override fun goBack() {
        h5Page?.webView?.goBack()
    }
}
