/*
 * Keeps one lazily created, process-wide NetworkState snapshot and refreshes it from a Context.
 * fillNetworkInfo clears the snapshot, then stores the NetworkInfo returned by j0_2.d. For type 3
 * it also stores the WifiInfo from WifiHelper, and for other non-zero types an SsidInfo built from
 * j0_2.g and j0_2.h. NetworkState derives its type from the stored NetworkInfo through j0_2.p and
 * answers SSID queries from whichever of wifiInfo or ssidInfo matches that type. Until
 * fillNetworkInfo stores a NetworkInfo, the type reads 0 and SSID lookups give null or an empty
 * string.
 */
package app.network.info;

import android.content.Context;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.text.TextUtils;
import android.util.Pair;

import com.alipay.mobile.common.transport.utils.j0_2;
import com.alipay.mobile.common.transport.utils.z_2;

public class NetworkInfoManager {
    public NetworkState networkState = null;
    public static NetworkInfoManager instance = null;
    /**
     * The unsynchronized check returns an existing object without locking, and the second check
     * inside the lock stops two threads that both saw null from each creating one.
     */
    public static NetworkInfoManager getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (NetworkInfoManager.class) {
            if (instance != null) {
                return instance;
            }
            instance = new NetworkInfoManager();
            return instance;
        }
    }

    public void fillNetworkInfo(Context context) {
        // A null context returns before reset, so the previous snapshot stays as it was.
        if (context == null) {
            return;
        }
        try {
            // Clearing first means every early return below leaves no stale data: with networkInfo
            // null, getNetworkType reports 0.
            getNetworkState().reset();
            NetworkInfo networkInfo = j0_2.d(context);
            if (networkInfo == null) {
                return;
            }
            getNetworkState().networkInfo = networkInfo;
            int networkType = j0_2.p(networkInfo);
            // For type 0, networkInfo stays set but neither wifiInfo nor ssidInfo is filled.
            if (networkType == 0) {
                return;
            }
            //如果是Wifi的情况下，优先从WifiInfo中获取SSID和BSSID
            if (networkType == 3) {
                // Only wifiInfo is filled here, and it can be null when WifiHelper declines;
                // ssidInfo keeps the empty strings reset gave it.
                getNetworkState().wifiInfo = WifiHelper.getInstance().getWifiInfo();
                return;
            }
            // A fresh SsidInfo replaces the previous one instead of refilling it. bssid is stored
            // unconverted and may be empty, which getSsidPair then rejects.
            SsidInfo ssidInfo = new SsidInfo();
            ssidInfo.ssid = String.valueOf(j0_2.g());
            ssidInfo.bssid = j0_2.h();
            getNetworkState().ssidInfo = ssidInfo;
        } catch (Throwable ex) {
            z_2.f("APNetworkInfoManager", "fullAPNetworkInfos. Exception = " + ex.toString(), ex);
        }
    }

    /**
     * Same double-checked creation as getInstance, and it locks on the same class object.
     */
    public NetworkState getNetworkState() {
        if (networkState != null) {
            return networkState;
        }
        synchronized (NetworkInfoManager.class) {
            if (networkState != null) {
                return networkState;
            }
            networkState = new NetworkState();
            return networkState;
        }
    }

    public int getNetworkType() {
        // Returns 0 until fillNetworkInfo has stored a NetworkInfo.
        return getNetworkState().getNetworkType();
    }

    /**
     * Inner class whose public fields fillNetworkInfo writes directly, without any lock.
     */
    public class NetworkState {
        public NetworkInfo networkInfo = null;
        public WifiInfo wifiInfo = null;
        public SsidInfo ssidInfo = null;
        public String ssid = "";

        public NetworkState() {

        }

        /**
         * Example: for type 3 with wifiInfo set, the result is (getSSID, getBSSID). For type 3
         * without wifiInfo, or for any other type lacking a complete ssidInfo, the result is null.
         * Any Throwable also gives null.
         */
        public final Pair<String, String> getSsidPair() {
            if (getNetworkType() == 0) {
                return null;
            }
            try {
                switch (getNetworkType()) {
                    case 0:
                        break;
                    case 3:
                        if (wifiInfo != null) {
                            return new Pair<>(wifiInfo.getSSID(), wifiInfo.getBSSID());
                        }
                        break;
                    default:
                        // Both strings must be non-empty, so a blank bssid rejects the pair even
                        // when ssid is set.
                        if (ssidInfo != null && !TextUtils.isEmpty(ssidInfo.ssid) && !TextUtils.isEmpty(ssidInfo.bssid)) {
                            return new Pair<>(ssidInfo.ssid, ssidInfo.bssid);
                        }
                        break;
                }
            } catch (Throwable ex) {
                z_2.f("APNetworkInfoManager", "getNetworkXSSID Exception = " + ex.toString(), ex);
            }
            return null;
        }

        public String getSsid() {
            try {
                // The first non-empty answer is kept in ssid until reset clears it, so later calls
                // skip getSsidPair even if wifiInfo has changed since.
                if (!TextUtils.isEmpty(this.ssid)) {
                    return this.ssid;
                }
                Pair<String, String> ssidPair = getSsidPair();
                if (ssidPair == null) {
                    return "";
                }
                // If first is empty the cache stays empty, and the next call looks it up again.
                this.ssid = (String) ssidPair.first;
                return this.ssid;
            } catch (Throwable e) {
                z_2.e("APNetworkInfoManager", "getNetworkSSID ex= " + e.toString());
                return "";
            }
        }

        /**
         * wifi:3
         * unknown: 0
         */
        public int getNetworkType() {
            // The type depends only on networkInfo; wifiInfo and ssidInfo never change it.
            if (networkInfo != null) {
                return  j0_2.p(networkInfo);
            }
            return 0;
        }

        public void reset() {
            this.networkInfo = null;
            this.wifiInfo = null;
            // The ssidInfo object is kept and emptied rather than dropped, so anyone holding it
            // sees blank strings.
            if (ssidInfo != null) {
                ssidInfo.clear();
            }
            ssid = "";
        }
    }


    public class SsidInfo {
        /**
         * Empty-string defaults make getSsidPair's isEmpty checks fail until both values are set.
         */
        public String bssid = "";
        public String ssid = "";

        public SsidInfo() {
        }

        public void clear() {
            this.bssid = "";
            this.ssid = "";
        }
    }
}
