/*
 * Reports whether the device's active network is a connected Wi-Fi network. A missing connectivity
 * service, or no active network, yields false.
 */
package com.midevan.nbgys.ui.live_new.live_sdk.roomutil;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class TCUtils {
    /**
     * 当前网络是否为 wifi
     */
    public static boolean isWifi(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
