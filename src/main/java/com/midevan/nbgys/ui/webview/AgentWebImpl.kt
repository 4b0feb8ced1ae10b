/*
 * Implements IWeb on top of an AgentWeb instance that fills the given LinearLayout. Page title,
 * file chooser and page-finished events are forwarded to the listener inherited from BaseIWeb.
 * Page scripts reach the app through a JSAndroidInterface registered under "js". The back key and
 * the resume, pause and destroy calls are passed on to AgentWeb, so the host has to forward its
 * own lifecycle calls here.
 */
package com.midevan.nbgys.ui.webview

import android.net.Uri
import android.view.KeyEvent
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import com.just.agentweb.AgentWeb
import com.midevan.nbgys.base.BasePhotoMVVMActivity

/** AgentWeb 封装的 IWeb 实现，页面脚本以 "js" 调用 JSAndroidInterface */
class AgentWebImpl(val activity: BasePhotoMVVMActivity, parent: LinearLayout, isScaleEnable: Boolean = false) : BaseIWeb() {
    /**
     * Built and made ready during construction, filling parent at full width and height.
     */
    private val agentWeb = AgentWeb.with(activity)
        .setAgentWebParent(parent, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        .createAgentWeb().ready()
    private val webView: WebView = agentWeb.webCreator.webView

    init {
        // Zoom support and the built-in zoom controls both follow isScaleEnable, which is off by
        // default.
        webView.settings.setSupportZoom(isScaleEnable)
        webView.settings.builtInZoomControls = isScaleEnable
        agentWeb.jsInterfaceHolder.addJavaObject("js", JSAndroidInterface(activity))
        // These assignments replace any clients set on the WebView earlier. listener is read at
        // each callback, so a listener assigned after construction still gets the events.
        webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) = listener.onReceivedTitle(title)

            override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?) =
                listener.onShowFileChooser(webView, filePathCallback, fileChooserParams)
        }
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) = listener.onPageFinished(url)
        }
    }

    override fun load(url: String) = webView.loadUrl(url)

    /**
     * The fragment is wrapped by getHtmlData and loaded with no base URL, as UTF-8 text/html.
     */
    override fun loadHtml(body: String) = webView.loadDataWithBaseURL(null, getHtmlData(body), "text/html", "utf-8", null)

    override fun canGoBack() = webView.canGoBack()

    override fun goBack() = webView.goBack()

    /**
     * Returns true only for the back key when AgentWeb has handled it; every other key returns
     * false, leaving it to the host.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent) = keyCode == KeyEvent.KEYCODE_BACK && agentWeb.back()

    override fun onResume() = agentWeb.webLifeCycle.onResume()

    override fun onPause() = agentWeb.webLifeCycle.onPause()

    override fun onDestroy() = agentWeb.webLifeCycle.onDestroy()
}
