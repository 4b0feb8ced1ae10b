// Stand-in for mPaaS Nebula web view: the system WebView.
package com.alipay.mobile.nebula.webview;

import android.content.Context;
import android.webkit.WebView;

public class APWebView extends WebView {
    public APWebView(Context context) { super(context); }
}
