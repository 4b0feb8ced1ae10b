// Stand-in for mPaaS Nebula SSL error hook.
package com.alipay.mobile.nebula.provider;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import com.alipay.mobile.nebula.webview.APWebView;

public interface H5ReceivedSslErrorHandler {
    void onReceivedSslError(APWebView view, SslErrorHandler handler, SslError error);
}
