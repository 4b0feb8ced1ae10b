// Stand-in for mPaaS Nebula page: a system WebView with the registered UA/SSL providers; opens the "url" param.
package com.alipay.mobile.nebulacore.core;

import android.app.Activity;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import com.alipay.mobile.h5container.api.H5Bundle;
import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.nebula.provider.H5ProviderManager;
import com.alipay.mobile.nebula.provider.H5ReceivedSslErrorHandler;
import com.alipay.mobile.nebula.provider.H5UaProvider;
import com.alipay.mobile.nebula.webview.APWebView;
import com.alipay.mobile.nebulacore.Nebula;

public class H5PageImpl implements H5Page {
    private final APWebView webView;

    public H5PageImpl(Activity activity, H5Bundle bundle) {
        webView = new APWebView(activity);
        H5ProviderManager pm = Nebula.getProviderManager();
        WebSettings s = webView.getSettings();
        s.setJavaScriptEnabled(true);
        H5UaProvider ua = (H5UaProvider) pm.getProvider(H5UaProvider.class.getName());
        if (ua != null) s.setUserAgentString(ua.getUa(s.getUserAgentString()));
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                H5ReceivedSslErrorHandler h = (H5ReceivedSslErrorHandler) pm.getProvider(H5ReceivedSslErrorHandler.class.getName());
                if (h != null) h.onReceivedSslError(webView, handler, error);
                else handler.cancel();
            }
        });
        Bundle params = bundle == null ? null : bundle.getParams();
        String url = params == null ? null : params.getString("url");
        if (url != null) webView.loadUrl(url);
    }

    @Override
    public APWebView getWebView() { return webView; }

    public View getContentView() { return webView; }

    @Override
    public void loadUrl(String url) { webView.loadUrl(url); }

    @Override
    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        webView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }
}
