/*
 * Static helpers that read device network and power state through Android system services, each
 * catching any Throwable and falling back to a fixed default. getNetworkTypeEnhanced classifies
 * the active network from its NetworkCapabilities. getNetworkTypeSoft and getNetworkTypeSoft2 put
 * j0_2.o and getNetworkTypeEnhanced behind two separate two-second caches held in static fields.
 * The remaining methods read airplane mode, charging, mobile-data, multi-SIM and roaming state
 * through the Context that h1_2.a() returns.
 */
package app.network.info;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.BatteryManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.alipay.mobile.common.transport.utils.h1_2;
import com.alipay.mobile.common.transport.utils.j0_2;
import com.alipay.mobile.common.transport.utils.z_2;

public class NetworkUtilsInner extends j0_2 {
    
    /**
     * Cache for getNetworkTypeSoft. Because lastCheckTime starts at 0, the first call's gap
     * exceeds two seconds, so the -1 seed is replaced before it is ever served.
     */
    public static long lastCheckTime = 0;
    public static int cachedNetworkType = -1;

    /**
     * A separate cache for getNetworkTypeSoft2, so results from j0_2.o and getNetworkTypeEnhanced
     * never mix.
     */
    public static long lastSoftCheckTime = 0;
    public static int cachedSoftNetworkType = -1;

    /**
     * 通过 NetworkCapabilities 获取当前网络类型: wifi 返回 3, 低于 android 23 返回 -1, 获取失败返回 0
     */
    public static int getNetworkTypeEnhanced(final Context context) {
        // ConnectivityManager#getActiveNetwork需要android 23
        if (Build.VERSION.SDK_INT < 23) {
            int apiLevel = Build.VERSION.SDK_INT;
            z_2.l("NetworkUtilsInner", "getNetworkTypeEnhanced2 android os version:" + apiLevel + ", below 23");
            // -1 keeps "API too old" apart from the 0 returned for lookup failures.
            return -1;
        }
        try {
            final ConnectivityManager connectivityManager =
                    (ConnectivityManager) context.getSystemService(
                            Context.CONNECTIVITY_SERVICE);
            if (connectivityManager == null) {
                z_2.l("NetworkUtilsInner", "getNetworkTypeEnhanced2 ConnectivityManager is null");
                return 0;
            }
            final Network activeNetwork = connectivityManager.getActiveNetwork();
            // With no default network, for example when every connection is down, the result is 0.
            if (activeNetwork == null) {
                z_2.l("NetworkUtilsInner", "getNetworkTypeEnhanced2 activeNetwork is null");
                return 0;
            }
            final NetworkCapabilities networkCapabilities =
                    connectivityManager.getNetworkCapabilities(activeNetwork);
            if (networkCapabilities == null) {
                z_2.l("NetworkUtilsInner", "getNetworkTypeEnhanced2 NetworkCapabilities is null");
                return 0;
            }
            // Wi-Fi is checked first, so a network that reports both Wi-Fi and cellular transports
            // yields 3.
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                // 3 为 wifi
                return 3;
            } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                final TelephonyManager telephonyManager =
                        (TelephonyManager) context.getSystemService(
                                Context.TELEPHONY_SERVICE);
                if (telephonyManager == null) {
                    z_2.l("NetworkUtilsInner", "getNetworkTypeEnhanced2 telephonyManager is null");
                    return 0;
                }
                // The raw TelephonyManager network type is passed to j0_2.k, and its result is
                // returned unchanged.
                return j0_2.k(telephonyManager.getNetworkType());
            } else {
                // 既没有NetworkCapabilities.TRANSPORT_WIFI也没有NetworkCapabilities.TRANSPORT_CELLULAR
                z_2.h("NetworkUtilsInner", "getNetworkTypeEnhanced2 not has a WiFi or Cellular transport");
            }
        } catch (Throwable e) {
            z_2.m("NetworkUtilsInner", "getNetworkTypeEnhanced2 exception", e);
        }
        // Other transports, and any exception, end here with 0.
        return 0;
    }

    @Deprecated
    public static int getNetworkTypeSoft(Context context) {
        // Example: calls at 1000 ms and 2500 ms after a refresh at 1000 ms; the gap of 1500 is not
        // above 2000, so the cached value is returned. A call at 3001 ms refreshes. Exactly 2000
        // ms still uses the cache, and a clock set backwards keeps using it until the gap grows
        // past 2000.
        int ret = -1;
        try {
            long now = System.currentTimeMillis();
            long diff = now - lastCheckTime;
            if (diff > 2 * 1000) {
                // If j0_2.o throws, ret stays -1 and neither the cache nor the time is updated, so
                // the next call tries again.
                ret = j0_2.o(context);
                cachedNetworkType = ret;
                lastCheckTime = now;
            } else {
                ret = cachedNetworkType;
            }
        } catch (Throwable e) {
            z_2.e("NetworkUtilsInner", "getNetworkTypeSoft ex=" + e.toString());
        }
        return ret;
    }

    /**
     * @see #getNetworkTypeSoft(Context)
     * @see #getNetworkTypeEnhanced(Context)
     */
    public static int getNetworkTypeSoft2(Context context) {
        int ret = -1;
        try {
            // NetworkUtilsInner#getNetworkTypeEnhanced需要android 23
            if (Build.VERSION.SDK_INT < 23) {
                int apiLevel = Build.VERSION.SDK_INT;
                z_2.l("NetworkUtilsInner", "getNetworkTypeSoft2 android os version:" + apiLevel + ", below 23");
                // Below 23 this returns -1 without reading or writing the cache.
                return -1;
            }
            long now = System.currentTimeMillis();
            long diff = now - lastSoftCheckTime;
            if (diff > 2 * 1000) {
                // getNetworkTypeEnhanced catches its own errors and returns 0, so a failed lookup
                // is cached as 0 for two seconds.
                ret = getNetworkTypeEnhanced(context);
                cachedSoftNetworkType = ret;
                lastSoftCheckTime = now;
            } else {
                ret = cachedSoftNetworkType;
            }
        } catch (Throwable e) {
            z_2.m("NetworkUtilsInner", "getNetworkTypeSoft2 exception", e);
        }
        return ret;
    }

    /**
     * 是否处于飞行模式
     */
    public static boolean isAirplaneModeOn() {
        boolean ret = false;
        try {
            ContentResolver contentResolver = h1_2.a().getContentResolver();
            // A missing setting defaults to 0 and reads as off; any non-zero value counts as on.
            int airPlaneMode = Settings.System.getInt(contentResolver, Settings.System.AIRPLANE_MODE_ON, 0);
            ret = (airPlaneMode != 0);
        } catch (Throwable e) {
            z_2.e("NetworkUtilsInner", "isAirplaneModeOn ex=" + e.toString());
        }
        return ret;
    }

    /**
     * 电池是否在充电
     */
    public static boolean isBatteryCharging() {
        // NOT_CHARGING is the fallback when the lookup throws, for example when the sticky intent
        // is null and getIntExtra fails, so such errors report not charging.
        int status = BatteryManager.BATTERY_STATUS_NOT_CHARGING;
        try {
            // A null receiver only reads the last sticky battery broadcast; nothing stays
            // registered.
            Intent batteryInfoIntent = h1_2.a().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            status = batteryInfoIntent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN);
        } catch (Throwable e) {
            z_2.e("NetworkUtilsInner", "isBatteryCharging ex= " + e.toString());
        }
        // A full battery counts as charging along with the charging status.
        return (status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL);
    }

    /**
     * 移动数据是否开启
     */
    public static boolean isDataEnabled() {
        // Starts at true, so API levels below 26, a missing TelephonyManager and any exception all
        // report data as enabled.
        boolean ret = true;
        try {
            if (Build.VERSION.SDK_INT < 26) {
                return ret;
            }
            TelephonyManager tel = (TelephonyManager) h1_2.a().getSystemService(Context.TELEPHONY_SERVICE);
            if (tel == null) {
                z_2.b("NetworkUtilsInner", "isDataEnabled, tel == null");
                return ret;
            }
            ret = tel.isDataEnabled();
        } catch (Throwable e) {
            z_2.e("NetworkUtilsInner", "isDataEnabled ex=" + e.toString());
        }
        return ret;
    }

    /**
     * 记录是否支持多卡, 始终返回 1
     */
    public static int isMultiSimSupported() {
        // The tel.isMultiSimSupported() result is only passed to z_2.b; it never changes ret.
        int ret = 1;
        try {
            if (Build.VERSION.SDK_INT < 29) {
                return ret;
            }
            TelephonyManager tel = (TelephonyManager) h1_2.a().getSystemService(Context.TELEPHONY_SERVICE);
            if (tel == null) {
                z_2.b("NetworkUtilsInner", "isMultiSimSupported, tel == null");
                return ret;
            }
            z_2.b("NetworkUtilsInner", "isMultiSimSupported=" + tel.isMultiSimSupported());
        } catch (Throwable e) {
            z_2.e("NetworkUtilsInner", "isMultiSimSupported ex=" + e.toString());
        }
        return ret;
    }

    /**
     * 是否在漫游
     */
    public static boolean isNetworkRoaming() {
        boolean ret = false;
        try {
            TelephonyManager tel = (TelephonyManager) h1_2.a().getSystemService(Context.TELEPHONY_SERVICE);
            if (tel == null) {
                z_2.b("NetworkUtilsInner", "isNetworkRoaming, tel == null");
                // A missing TelephonyManager reports roaming as true, while an exception leaves
                // the default false.
                return true;
            }
            ret = tel.isNetworkRoaming();
        } catch (Throwable e) {
            z_2.e("NetworkUtilsInner", "isNetworkRoaming ex=" + e.toString());
        }
        return ret;
    }

}
