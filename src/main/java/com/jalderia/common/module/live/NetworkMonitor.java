/*
 * Answers whether the app is online and whether it is on Wi-Fi, using the active network from
 * ConnectivityManager. Each call queries the service again, so no state is cached.
 */
package com.jalderia.common.module.live;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.jalderia.common.base.BaseApplication;

/** Whether the phone is online, and on Wi-Fi. */
public final class NetworkMonitor {
    private static final NetworkMonitor INSTANCE = new NetworkMonitor();

    public static NetworkMonitor getInstance() {
        return INSTANCE;
    }

    private NetworkInfo active() {
        ConnectivityManager cm = (ConnectivityManager) BaseApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager is treated like having no active network.
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public boolean isNetworkAvailable() {
        NetworkInfo info = active();
        // False when there is no active network, and also when one exists but is not connected.
        return info != null && info.isConnected();
    }

    public boolean isWifi() {
        NetworkInfo info = active();
        // Checks only the network type, not isConnected, so pair it with isNetworkAvailable to
        // know the Wi-Fi is usable.
        return info != null && info.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
