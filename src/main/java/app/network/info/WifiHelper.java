/*
 * Process-wide singleton for two Wi-Fi tasks: requesting a connection to a network chosen by SSID
 * prefix and WPA2 passphrase, and reading the current WifiInfo. connectWifi builds a
 * NetworkRequest around a WifiNetworkSpecifier, and its callback binds the whole process to that
 * network once it becomes available. Only one request is tracked in activeCallback; a new call
 * first unregisters the previous one and unbinds the process. getWifiInfo returns the WifiManager
 * connection info only after several gate checks pass, and null otherwise.
 */
package app.network.info;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSpecifier;
import android.os.PatternMatcher;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.alipay.mobile.common.transport.utils.h1_2;
import com.alipay.mobile.common.transport.utils.j0_2;
import com.alipay.mobile.common.transport.utils.z_2;

import config.TransportConfig;

public class WifiHelper {
    public static WifiHelper instance = null;
    /**
     * The only callback currently registered by connectWifi; it is read and replaced only while
     * holding this object's lock.
     */
    private ConnectivityManager.NetworkCallback activeCallback = null;
    public static WifiHelper getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (WifiHelper.class) {
            if (instance != null) {
                return instance;
            }
            instance = new WifiHelper();
            return instance;
        }
    }

    @TargetApi(29)
    public void connectWifi(String ssid, String password) {
        final ConnectivityManager connectivityManager =
                (ConnectivityManager) h1_2.a().getSystemService(
                        Context.CONNECTIVITY_SERVICE);
        WifiNetworkSpecifier specifier =
                new WifiNetworkSpecifier.Builder()
                        .setSsidPattern(new PatternMatcher(
                                ssid, PatternMatcher.PATTERN_PREFIX))
                        .setWpa2Passphrase(password)
                        .build();

        // Removing INTERNET lets a local network without internet access satisfy the request,
        // while NOT_RESTRICTED and TRUSTED are still required.
        NetworkRequest request =
                new NetworkRequest.Builder()
                        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                        .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED)
                        .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                        .addCapability(NetworkCapabilities.NET_CAPABILITY_TRUSTED)
                        .setNetworkSpecifier(specifier)
                        .build();

        final ConnectivityManager.NetworkCallback networkCallback =
                new ConnectivityManager.NetworkCallback() {

                    @Override
                    public void onAvailable(Network network) {
                        // After this, the process's default traffic goes over the requested
                        // network until something binds it to null.
                        boolean result = connectivityManager.bindProcessToNetwork(network);
                        z_2.b("APWifiManager","onAvailable,network= " + network.toString() +",result= " + result);
                    }

                    @Override
                    public void onLosing(@NonNull Network network, int maxMsToLive) {
                        z_2.b("APWifiManager","onLosing,network= " + network.toString());
                    }

                    @Override
                    public void onLost(@NonNull Network network) {
                        // Loss is only recorded; the process binding is cleared only by the next
                        // connectWifi call.
                        z_2.b("APWifiManager","onLost,network= " + network.toString());
                    }

                    @Override
                    public void onUnavailable() {
                        //this NetworkRequest cannot be fulfilled
                        z_2.b("APWifiManager","onUnavailable");
                    }
                };
        // The lock keeps two concurrent calls from both registering and overwriting each other's
        // tracked callback.
        synchronized (this) {
            if (activeCallback != null) {
                // Unregistering releases the earlier request, and binding to null returns the
                // process to the system default network before the new request starts.
                connectivityManager.unregisterNetworkCallback(activeCallback);
                connectivityManager.bindProcessToNetwork(null);
                activeCallback = null;
            }
            // The request is asynchronous; onAvailable runs later on a system callback thread,
            // after this method has returned.
            connectivityManager.requestNetwork(
                    request,
                    networkCallback
            );
            activeCallback = networkCallback;
        }
    }

    public WifiInfo getWifiInfo() {
        try {
            // Each failed check returns null instead of throwing, and any Throwable is also turned
            // into null.
            Context context = h1_2.a();
            if (context == null) {
                return null;
            }
            if (!j0_2.E(context)) {
                return null;
            }
            if (TransportConfig.isWifiInfoDisabled()) {
                return null;
            }
            final WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            if (wifiManager == null) {
                z_2.b("APWifiManager", "getWifiInfo wifiManager is null");
                return null;
            }
            // Without ACCESS_FINE_LOCATION, getConnectionInfo is never called and the result is
            // null.
            if (ContextCompat.checkSelfPermission(h1_2.a(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                z_2.h("APWifiManager", "getWifiInfo no permission");
                return null;
            }
            return wifiManager.getConnectionInfo();
        } catch (Throwable e) {
            z_2.e("APWifiManager", "getWifiInfo ex= " + e.toString());
            return null;
        }
    }
}
