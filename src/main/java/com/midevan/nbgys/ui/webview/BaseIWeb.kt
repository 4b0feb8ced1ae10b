/*
 * Shared base for IWeb implementations. It holds a replaceable listener, which starts as a fresh
 * IWeb.OnWebViewListener, and wraps HTML fragments in a page that fits the screen width.
 */
package com.midevan.nbgys.ui.webview

/** IWeb 实现的公共部分：监听器与 html 片段包装 */
abstract class BaseIWeb : IWeb {
    override var listener = IWeb.OnWebViewListener()

    /** 把 html 片段包成适配屏幕宽度的完整页面 */
    fun getHtmlData(body: String) =
        "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">" +
            "<style>img{max-width:100%;height:auto;}</style></head><body>$body</body></html>"
}
