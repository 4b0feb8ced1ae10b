// Stand-in for mPaaS Nebula chrome client: forwards the system callbacks to the APWebView forms.
package com.alipay.mobile.nebulacore.web;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import com.alipay.mobile.nebula.webview.APFileChooserParams;
import com.alipay.mobile.nebula.webview.APWebView;
import com.alipay.mobile.nebulacore.core.H5PageImpl;

public class H5WebChromeClient extends WebChromeClient {
    protected final H5PageImpl h5Page;

    public H5WebChromeClient(H5PageImpl page) { h5Page = page; }

    @Override
    public void onReceivedTitle(WebView view, String title) { onReceivedTitle((APWebView) view, title); }

    public void onReceivedTitle(APWebView view, String title) { }

    @Override
    public void onProgressChanged(WebView view, int newProgress) { onProgressChanged((APWebView) view, newProgress); }

    public void onProgressChanged(APWebView view, int newProgress) { }

    @Override
    public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
        boolean multiple = params != null && params.getMode() == FileChooserParams.MODE_OPEN_MULTIPLE;
        openFileChooser(value -> callback.onReceiveValue((Uri[]) value), multiple, new APFileChooserParams());
        return true;
    }

    public void openFileChooser(ValueCallback<Object> callback, boolean multiple) { callback.onReceiveValue(null); }

    public void openFileChooser(ValueCallback<Object> callback, boolean multiple, APFileChooserParams params) { openFileChooser(callback, multiple); }
}
