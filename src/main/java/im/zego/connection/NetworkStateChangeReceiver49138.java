/*
 * Watches device connectivity and reports it to native code through two static native methods,
 * each call carrying the handle stored by setThis. init registers for CONNECTIVITY_CHANGE
 * broadcasts, and each broadcast runs CheckNotify, which reports the active network's detailed
 * type, VPN flag and description. On API 26 and above, requestCellularNetwork starts a handler
 * thread and registers ZNetworkCallback objects whose capability and loss events keep mNetworks,
 * the map of connected networks keyed by handle, up to date. CheckNetworkInfoNotify rebuilds that
 * map by polling on older levels. Each change to the map sends the whole set through
 * onNetworkInfoChanged, and uninit undoes the registrations.
 */
package im.zego.connection;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.telephony.CellSignalStrength;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class NetworkStateChangeReceiver49138 extends BroadcastReceiver {

    /**
     * Codes for GetNetType and ZNetworkInfo.type. getNetTypeDetail uses its own scale, where wifi
     * is 2 and ethernet 1, so values from the two reports cannot be compared directly.
     */
    private static final int TYPE_ETHERNET = 3;
    private static final int TYPE_CELLULAR = 2;
    private static final int TYPE_WIFI = 1;
    private static final int TYPE_NONE = 0;
    private static final int TYPE_OTHERS = 32;
    private Intent mIntent;
    private Context mContext;

    private ConnectivityManager mConnectivityManager = null;
    private TelephonyManager mTelephonyManager = null;
    private NetworkInfo mDefaultNetworkInfo = null;
    /**
     * Handle of the last seen default network on API 23+, 0 when there is none; below API 23
     * mDefaultNetworkInfo plays this role.
     */
    private long mDefaultNetId = 0;
    /**
     * One tracked network: netId is the platform network handle (0 below API 23) and type is one
     * of the TYPE_ codes.
     */
    public static class ZNetworkInfo
    {
        public long netId = 0;
        public int type = 0;
    }

    public NetworkStateChangeReceiver49138() {
        mIntent = new Intent();
    }

    public static native void setNativeLog(String String);

    public static native void onNetTypeChanged(long ptr, int netType, int isVpn, String netInfo);
    public static native void onNetworkInfoChanged(long ptr, ZNetworkInfo[] networkInfos);

    // 用来监听wifi和蜂窝网络的变化
    public class ZNetworkCallback extends ConnectivityManager.NetworkCallback {
        /**
         * Tracks only networks with internet capability. Cellular is tested before wifi, so a
         * network with both transports is recorded as TYPE_CELLULAR. Runs on mHandler's thread.
         */
        @TargetApi(23)
        @Override
        public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
            super.onCapabilitiesChanged(network, networkCapabilities);
            if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                ZNetworkInfo networkInfo = new ZNetworkInfo();
                networkInfo.netId = network.getNetworkHandle();
                if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {// 蜂窝网络
                    networkInfo.type = TYPE_CELLULAR;
                } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {// wifi
                    networkInfo.type = TYPE_WIFI;
                } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {// 以太网
                    networkInfo.type = TYPE_ETHERNET;
                } else {
                    networkInfo.type = TYPE_OTHERS;
                }
                // put replaces any earlier entry for the handle, so a type change on a known
                // network updates the map without a report; only a new handle triggers one.
                ZNetworkInfo old = mNetworks.put(networkInfo.netId, networkInfo);
                if (null == old) {
                    CallbackOnNetworkInfoChanged();// 有新的网络接入
                }
            }
        }

        @Override
        public void onLost(Network network) {
            super.onLost(network);
            // Reports only if the handle was tracked, so losing a network never seen here is
            // silent.
            ZNetworkInfo old = mNetworks.remove(network.getNetworkHandle());
            if (null != old) {
                CallbackOnNetworkInfoChanged();// 有网络断开
            }
        }

        @Override
        public void onAvailable(Network network) {
            super.onAvailable(network);
        }

        @Override
        public void onBlockedStatusChanged(Network network, boolean blocked) {
            super.onBlockedStatusChanged(network, blocked);
        }

        @Override
        public void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
            super.onLinkPropertiesChanged(network, linkProperties);
        }

        @Override
        public void onLosing(Network network, int maxMsToLive) {
            super.onLosing(network, maxMsToLive);
        }
    };

    private ZNetworkCallback mWifiNetworkCallback = null;
    private ZNetworkCallback mCellularNetworkCallback = null;
    private HandlerThread mHandlerThread = null;
    private Handler mHandler = null;
    /**
     * Native handle passed back on every native callback; stays 0 until setThis.
     */
    private long mThis = 0;




    // 用来监听蜂窝信号强度
    private PhoneStateListener mPhoneStateListener = null;
    private int mCellSignalDbm = 0;
    private int mCellSignalLevel = 0;
    /**
     * Connected networks keyed by handle, written by the callbacks and by CheckNetworkInfoNotify
     * and sent whole to native on each change.
     */
    private HashMap<Long, ZNetworkInfo> mNetworks = new HashMap<>();

    /**
     * Needs API 28 for getSignalStrength and a TelephonyManager from init. On any failure the
     * cached dBm and level keep their previous values.
     */
    private void getCachedCellSignalInfo() {
        if (Build.VERSION.SDK_INT < 28 || mTelephonyManager == null) {
            return;
        }
        try {
            SignalStrength signalStrength = mTelephonyManager.getSignalStrength();
            if (signalStrength != null) {
                int[] cellSignalDetail = getCellSignalDetail(signalStrength);
                mCellSignalDbm = cellSignalDetail[0];
                mCellSignalLevel = cellSignalDetail[1];
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * 获取蜂窝网络信号强度详情
     *
     * @return int[]{信号强度dbm, 信号值等级}
     */
    private int[] getCellSignalDetail(SignalStrength signalStrength) {
        int asu = 0, dbm = 0, level = 0;
        if (signalStrength == null) {
            return new int[]{dbm, level};
        }
        try {
            // On API 29+ only the first CellSignalStrength counts; an empty list leaves both
            // values 0.
            if (Build.VERSION.SDK_INT >= 29) {// android 10.0
                List<CellSignalStrength> cellSignalStrengthList = signalStrength.getCellSignalStrengths();
                if (cellSignalStrengthList.size() > 0) {
                    dbm = cellSignalStrengthList.get(0).getDbm();
                    level = cellSignalStrengthList.get(0).getLevel();
                }
            } else {
                if (signalStrength.isGsm()) {
                    asu = signalStrength.getGsmSignalStrength();
                    // only [0, 31] is a valid asu
                    if (asu < 0 || asu > 31) {
                        dbm = level = 0;
                    } else {
                        // asu to dBm is 2·asu − 113: asu 10 gives −93 dBm, and
                        // calculateGsmSignalLevel gives level 3.
                        dbm = (asu << 1) - 113;
                        level = calculateGsmSignalLevel(asu);
                    }
                } else {
                    dbm = signalStrength.getCdmaDbm();
                    level = calculateCdmaSignalLevel(dbm);
                }
                // On API 23–28 the platform's own level overwrites the computed one, so the helper
                // levels are only kept below API 23.
                if (Build.VERSION.SDK_INT >= 23) {
                    level = signalStrength.getLevel();
                }
            }
        } catch (Throwable ignored) {
        }
        // Every Throwable is swallowed, so a failure part-way returns whatever dbm and level held
        // at that point, 0 if nothing was set.
        return new int[]{dbm, level};
    }

    /**
     * 计算cdma信号等级
     */
    private int calculateCdmaSignalLevel(int dbm) {
        // Bands of 8 dB: −100 dBm fails the −89 and −97 tests but meets −105, so it returns 2.
        if (dbm >= -89) {// -89 至-50dBm移动信号强（4格）
            return 4;
        } else if (dbm >= -97) {// -97至-90dBm移动信号较强（3格）
            return 3;
        } else if (dbm >= -105) {// -105至-98dBm移动信号中等（2格）
            return 2;
        } else if (dbm >= -113) {// -113至-106dBm移动信号较弱（1格）
            return 1;
        } else {// -114dBm以下移动信号弱（0格）
            return 0;
        }
    }

    /**
     * 计算gsm信号等级
     */
    private int calculateGsmSignalLevel(int asu) {
        // asu 0–2 and 99 give 0. asu 6 is below 8 but at least 5, so it returns 2.
        if (asu <= 2 || asu == 99) return 0;
        else if (asu >= 12) return 4;
        else if (asu >= 8) return 3;
        else if (asu >= 5) return 2;
        else return 1;
    }

    private void registerPhoneStateListener() {
    }

    private void unregisterPhoneStateListener() {
    }

    /**
     * Coarse type of a NetworkInfo: null gives TYPE_NONE, and any type other than wifi, mobile or
     * ethernet gives TYPE_OTHERS.
     */
    public static int GetNetType(NetworkInfo networkInfo) {
        int netType = TYPE_NONE;
        if (networkInfo == null) {
            return TYPE_NONE;
        }

        int nType = networkInfo.getType();
        if (nType == ConnectivityManager.TYPE_WIFI) {
            netType = TYPE_WIFI;
        } else if (nType == ConnectivityManager.TYPE_MOBILE) {
            netType = TYPE_CELLULAR;
        } else if (nType == ConnectivityManager.TYPE_ETHERNET) {
            netType = TYPE_ETHERNET;
        } else {
            netType = TYPE_OTHERS;
        }

        return netType;
    }

    /**
     * Finer code for CheckNotify: ethernet 1, wifi 2, mobile split by TelephonyManager subtype
     * into 3 to 6, anything else 32. networkInfo must be non-null.
     */
    private int getNetTypeDetail(NetworkInfo networkInfo) {

        int netType = TYPE_OTHERS;
        int nType = networkInfo.getType();
        if (nType == ConnectivityManager.TYPE_MOBILE) {
            // 移动网络按子类型区分网络代际
            switch (networkInfo.getSubtype()) {
                case 1:
                case 2:
                case 4:
                case 7:
                case 11:
                case 16:
                    netType = 3;
                    break;
                case 3:
                case 5:
                case 6:
                case 8:
                case 9:
                case 10:
                case 12:
                case 14:
                case 15:
                case 17:
                    netType = 4;
                    break;
                case 13:
                case 18:
                    netType = 5;
                    break;
                case 20:
                    netType = 6;
                    break;
                default:
                    break;
            }
        } else if (nType == ConnectivityManager.TYPE_WIFI) {
            netType = 2;
        } else if (nType == ConnectivityManager.TYPE_ETHERNET) {
            netType = 1;
        }
        return netType;
    }

    /**
     * Refreshes the stored default network first and ignores whether it changed, then gives native
     * a new array holding the map's current values.
     */
    public void CallbackOnNetworkInfoChanged() {
        UpdateDefaultNetwork();
        onNetworkInfoChanged(mThis, mNetworks.values().toArray(new ZNetworkInfo[0]));
    }

    /**
     * Polls the platform, brings mNetworks in line with it and reports once if anything changed;
     * does nothing before init.
     */
    public synchronized void CheckNetworkInfoNotify() {
        if (mContext == null || mConnectivityManager == null) return;
        boolean isUpdateDefault = UpdateDefaultNetwork();
        boolean isChanged = false;

        // On API 26 and above both branches are empty, so isChanged stays false and nothing is
        // reported here; at those levels mNetworks is kept by the registered callbacks.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {// android23及以上获取所有网络信息
            try {
                Network[] networks = mConnectivityManager.getAllNetworks();
                // 检查有没有断开的网络
                HashSet<Long> networksconnected = new HashSet<>();
                // Networks that exist but are not connected are skipped, so a tracked one of them
                // lands in the removal set below.
                for (Network network: networks) {
                    NetworkInfo networkInfo = mConnectivityManager.getNetworkInfo(network);
                    if (null == networkInfo || !networkInfo.isConnected()) {
                        continue;
                    }
                    networksconnected.add(network.getNetworkHandle());
                    // 检查有没有新网络
                    if (!mNetworks.containsKey(network.getNetworkHandle())) {
                        isChanged = true;
                        ZNetworkInfo zNetworkInfo = new ZNetworkInfo();
                        zNetworkInfo.netId = network.getNetworkHandle();
                        zNetworkInfo.type = GetNetType(networkInfo);
                        mNetworks.put(zNetworkInfo.netId, zNetworkInfo);
                    }
                }
                // Tracked handles minus connected ones: tracked {A, B} with only A connected
                // removes B and reports.
                HashSet<Long> disconnectedNet = new HashSet<>(mNetworks.keySet());
                disconnectedNet.removeAll(networksconnected);
                if (!disconnectedNet.isEmpty()) {
                    isChanged = true;
                    for (Long id : disconnectedNet) {
                        mNetworks.remove(id);
                    }
                }

            } catch (Exception e) {
                setNativeLog("CheckNetworkInfoNotify failed. " + e.toString());
            }
        } else if (isUpdateDefault) {// android 23以下记录默认网络信息
            isChanged = true;
            mNetworks.clear();
            if (null != mDefaultNetworkInfo) {
                ZNetworkInfo networkInfo = new ZNetworkInfo();
                networkInfo.netId = 0;
                networkInfo.type = GetNetType(mDefaultNetworkInfo);
                mNetworks.put(networkInfo.netId, networkInfo);
            }
        }
        if (isChanged) {
            CallbackOnNetworkInfoChanged();
        }
    }

    /**
     * Reports the active network's detailed type, VPN flag and description to native; does nothing
     * before init.
     */
    public synchronized void CheckNotify() {
        if (mContext == null) return;
        NetworkInfo networkInfo = null;
        int isVpn = 0;
        if (mConnectivityManager != null) {
            try {
                networkInfo = mConnectivityManager.getActiveNetworkInfo();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    Network network = mConnectivityManager.getActiveNetwork();
                    if (null != network) {
                        NetworkCapabilities networkCapabilities = mConnectivityManager.getNetworkCapabilities(network);
                        // VPN is read from the active network's transports, which needs API 23;
                        // below that isVpn stays 0.
                        if (null != networkCapabilities && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                            isVpn = 1;
                        }
                    }
                }
            } catch (Exception e) {
                setNativeLog("getActiveNetworkInfo failed. " + e.toString());
            }
        }

        // With no active network or a failed lookup, native receives type 0 and an empty
        // description.
        int netType = 0;
        String netInfo = "";
        if (networkInfo != null) {
            netInfo = networkInfo.toString();
            netType = getNetTypeDetail(networkInfo);
        }
        onNetTypeChanged(mThis, netType, isVpn, netInfo);
    }

    /**
     * Stores the current default network and returns true when it differs from the stored one;
     * returns false before init.
     */
    public boolean UpdateDefaultNetwork() {
        if (mConnectivityManager == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Network activeNetwork = null;
            try {
                activeNetwork = mConnectivityManager.getActiveNetwork();
            } catch (Exception e) {
                setNativeLog("getActiveNetwork failed. " + e.toString());
            }
            // No active network or a failed lookup counts as handle 0, so losing the default
            // network returns true once.
            long newNet = activeNetwork != null ? activeNetwork.getNetworkHandle() : 0;
            if (newNet != mDefaultNetId) {
                mDefaultNetId = newNet;
                return true;
            }
        } else {
            NetworkInfo networkInfo = null;
            try {
                networkInfo = mConnectivityManager.getActiveNetworkInfo();
            } catch (Exception e) {
                setNativeLog("getActiveNetworkInfo failed. " + e.toString());
            }
            // NetworkInfo objects are compared by reference, so each new object returned counts as
            // a change.
            if (networkInfo != mDefaultNetworkInfo) {
                mDefaultNetworkInfo = networkInfo;
                return true;
            }

        }
        return false;
    }

    /**
     * Reads mContext, so call it between init and uninit. Returns 0 when wifi is off or there is
     * no connection info.
     */
    public int getWifiSignalDbm() {
        WifiManager wm = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
        int rssi = 0;
        if (wm != null && wm.isWifiEnabled()) {
            WifiInfo wifiInfo = wm.getConnectionInfo();
            if (wifiInfo != null) {
                rssi = wifiInfo.getRssi();
            }
        }
        return rssi;
    }

    public int getWifiSignalLevel() {
        WifiManager wm = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
        int level = 0;
        if (wm != null && wm.isWifiEnabled()) {
            WifiInfo wifiInfo = wm.getConnectionInfo();
            if (wifiInfo != null) {
                // Five buckets, so the result runs from 0 to 4.
                level = WifiManager.calculateSignalLevel(wifiInfo.getRssi(), 5);
            }
        }
        return level;
    }

    /**
     * 获取蜂窝网络信号强度(dbm)
     */
    public int getCellSignalDbm() {
        // Cached values, 0 until getCachedCellSignalInfo has succeeded.
        return mCellSignalDbm;
    }

    /**
     * 获取蜂窝网络信号强度等级
     */
    public int getCellSignalLevel() {
        return mCellSignalLevel;
    }

    public void checkCurrentNetType() {
        CheckNotify();
    }

    /**
     * mContext is assigned before the null check, so a null context also clears it, and uninit
     * then returns -1. On success, registers this receiver and reports the current state once.
     */
    public synchronized int init(Context context) {
        mContext = context;
        if (mContext == null) {
            return -1;
        }

        mConnectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        mTelephonyManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);

        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        mContext.registerReceiver(this, filter);

        CheckNotify();
        return 0;
    }

    /**
     * The intent is ignored; every broadcast queries the active network again.
     */
    @Override
    public synchronized void onReceive(Context context, Intent intent) {
        CheckNotify();
    }

    /**
     * Returns -1 if init never succeeded. Callbacks are unregistered before the handler thread
     * quits, and mContext is cleared last so later checks return early.
     */
    public synchronized int uninit() {
        if (this.mContext == null) {
            return -1;
        }

        mContext.unregisterReceiver(this);

        if (mWifiNetworkCallback != null && mConnectivityManager != null) {
            try {
                mConnectivityManager.unregisterNetworkCallback(mWifiNetworkCallback);
            } catch (Exception ignored) {

            }
        }
        mWifiNetworkCallback = null;

        cancelCellularNetwork();
        mHandler = null;
        if (mHandlerThread != null) {
            // quitSafely lets callback messages already queued run before the thread ends.
            mHandlerThread.quitSafely();
            mHandlerThread = null;
        }
        mContext = null;
        return 0;
    }

    // 取消监听蜂窝网络变化
    public int cancelCellularNetwork() {
        // Always returns 0; the field is cleared even when unregistering fails.
        synchronized (this) {
            if (mCellularNetworkCallback != null && mConnectivityManager != null) {
                try {
                    mConnectivityManager.unregisterNetworkCallback(mCellularNetworkCallback);
                } catch (Exception e) {
                    setNativeLog("cancelCellularNetwork failed. " + e.toString());
                }
            }
            mCellularNetworkCallback = null;
        }
        return 0;
    }

    // 申请监听蜂窝网络变化
    public int requestCellularNetwork() {
        // Below API 26 nothing is registered and 0 is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            synchronized (this) {
                if (mConnectivityManager == null) {
                    return -1;
                }
                // Events from both registrations below arrive on this thread, not the caller's.
                mHandlerThread = new HandlerThread("zego_net_monitor_thread");
                mHandlerThread.start();
                mHandler = new Handler(this.mHandlerThread.getLooper());

                // The first callback passively listens to every network with internet capability;
                // a failure returns -1.
                if (null == mWifiNetworkCallback) {
                    try {
                        mWifiNetworkCallback = new ZNetworkCallback();
                        NetworkRequest.Builder builder = new NetworkRequest.Builder();
                        NetworkRequest networkRequest = builder.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build();
                        mConnectivityManager.registerNetworkCallback(networkRequest, mWifiNetworkCallback, mHandler);
                    } catch (Throwable ignored) {
                        mCellularNetworkCallback = null;
                        return -1;
                    }
                }

                // Unlike registerNetworkCallback, requestNetwork asks the system to bring up and
                // keep a cellular internet network while the request stays registered;
                // cancelCellularNetwork releases it.
                if (null == mCellularNetworkCallback) {
                    try {
                        mCellularNetworkCallback = new ZNetworkCallback();
                        NetworkRequest.Builder builder = new NetworkRequest.Builder();
                        NetworkRequest networkRequest = builder.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build();
                        mConnectivityManager.requestNetwork(networkRequest, mCellularNetworkCallback, mHandler);
                    } catch (Throwable ignored) {
                        mCellularNetworkCallback = null;
                        return -1;
                    }
                }
                
                // Both polling branches are empty at these API levels, so this call only refreshes
                // the default network id.
                CheckNetworkInfoNotify();
            }
        }
        return 0;
    }

    /**
     * Stores the native handle passed back in onNetTypeChanged and onNetworkInfoChanged.
     */
    public void setThis(long $this) {
        this.mThis = $this;
    }
}
