/*
 * Answers whether the device currently has a network. It uses the capability-based API on Android
 * 6.0 (API 23) and above, and the older active-network query below that. When the connectivity
 * service is unavailable, the answer is false.
 */
package com.pelsatec.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import java.text.DecimalFormat;

/**
 * @explain 网络状态工具类
 */
public class NetworkUtils2 {


    public static boolean connected;

    public static DecimalFormat decimalFormat = new DecimalFormat("#.##");

    /**
     * 获取网络状态
     *
     * @param context
     * @return true（有网络），false（无网络）
     */
    public static boolean isNetworkAvailable(Context context) {
        // The application context is fetched from the argument, so any context, such as an
        // activity, may be passed in.
        ConnectivityManager connectivity = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean connected = false;
        if (connectivity != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Network n = connectivity.getActiveNetwork();
                NetworkCapabilities nc = connectivity.getNetworkCapabilities(n);
                // Only Wi-Fi or cellular transports count, so an active network with only another
                // transport, or no active network at all (null capabilities), yields false.
                connected = nc != null && (nc.hasTransport(
                        NetworkCapabilities.TRANSPORT_WIFI) || nc.hasTransport(
                        NetworkCapabilities.TRANSPORT_CELLULAR));
            } else {
                NetworkInfo activeNetworkInfo = connectivity.getActiveNetworkInfo();
                // 去进行判断网络是否连接
                if (activeNetworkInfo != null) {
                    // Below API 23, any connected active network counts, whatever its type.
                    connected = activeNetworkInfo.isConnected();
                }
            }
        }
        return connected;
    }
}
