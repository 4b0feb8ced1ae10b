/*
 * Defines the contract the activity relies on for web content: loading URLs or HTML, history
 * navigation, key handling and lifecycle calls, plus a listener through which the web view reports
 * titles, page completion and file-chooser requests.
 */
package com.midevan.nbgys.ui.webview

import android.net.Uri
import android.view.KeyEvent
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

import com.alipay.mobile.nebula.webview.APWebView

interface IWeb {
    fun load(url:String)
    fun loadHtml(body:String)
    fun canGoBack() : Boolean
    fun goBack()
    fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean
    fun onResume()
    fun onPause()
    fun onDestroy()
    var listener:OnWebViewListener

    /**
     * Every default declines file choosers and ignores events, so a subclass overrides only the
     * callbacks it needs.
     */
    open class OnWebViewListener{
        open fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?,
                                   fileChooserParams: WebChromeClient.FileChooserParams?): Boolean { return false }
        open fun onShowAPWebViewFileChooser(
            webView: APWebView?,
            filePathCallback: ValueCallback<Any>?,
            fileChooserParams: android.webkit.WebChromeClient.FileChooserParams?
        ): Boolean {
            return false
        }
        open fun onReceivedTitle(title:String?){}
        open fun onPageFinished(url: String?){}
    }
}
