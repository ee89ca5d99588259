package com.zy.gamlib.base.ktx

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * The MissingPermission lint is suppressed here; the manifest still has to declare
 * ACCESS_NETWORK_STATE.
 */
object NetworkHelper {

    /**
     * 检查设备是否连接到 Wi-Fi 网络。
     * @param context 上下文对象，用于获取系统服务。
     * @return Boolean 如果当前网络是 Wi-Fi，则返回 true；否则，返回 false。
     */
    @SuppressLint("MissingPermission")
    fun isWifiConnected(context: Context): Boolean {
        // 获取系统服务中的 ConnectivityManager 实例，用于管理网络连接。
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // 获取当前活跃的网络连接信息。
        val networkInfo = connectivityManager.activeNetwork
        // 获取当前活跃网络连接的特性信息。
        val capabilities = connectivityManager.getNetworkCapabilities(networkInfo)
        // 如果网络特性信息不为空，并且当前网络是通过 Wi-Fi 连接的，则返回 true。
        return capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
    }
}
