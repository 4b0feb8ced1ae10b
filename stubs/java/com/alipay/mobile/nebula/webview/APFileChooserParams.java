// Stand-in for mPaaS Nebula file-chooser parameters.
package com.alipay.mobile.nebula.webview;

public class APFileChooserParams { }
