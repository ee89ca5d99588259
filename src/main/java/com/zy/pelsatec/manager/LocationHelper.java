/*
 * Gives the app one access point to location. Instance methods start, stop and attach a listener
 * to the LocationSdk singleton, always with the stored application context. Static helpers read
 * the SDK's last cached location and turn coordinates into a city name through Android's Geocoder.
 */
package com.zy.pelsatec.manager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import com.tencent.map.geolocation.TencentLocation;
import com.zy.gamlib.base.BaseApplication;
import app.location.LocationListener;
import app.location.LocationSdk;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * 定位的辅助类
 */
public class LocationHelper {

    public String TAG = LocationHelper.class.getSimpleName();

    public static volatile LocationHelper instance;
    public Context appContext;

    public LocationHelper(Context context) {
        appContext = context;
    }

    /**
     * 获取单例实例
     */
    public static LocationHelper getInstance(Context context) {
        // Double-checked locking on the volatile instance. The first call with a non-null context
        // creates the helper from that context's application context. A null context before then
        // returns null, and once the helper exists the context argument is ignored.
        if (instance == null) {
            synchronized (LocationHelper.class) {
                if (instance == null) {
                    if (context == null) {
                        return null;
                    }
                    instance = new LocationHelper(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * 逆向地址解析，从经纬度获取城市信息
     *
     * @param latitude  纬度
     * @param longitude 经度
     * @return 城市名称，如果失败则返回null
     */
    public static String reverseGeocodeCity(double latitude, double longitude) {
        // The Geocoder is built on the global application context with the Chinese locale, so
        // place names are asked for in Chinese. getFromLocation blocks until the lookup finishes.
        Geocoder geocoder = new Geocoder(BaseApplication.Companion.getAppContext(), Locale.CHINESE);
        try {
            // 从Geocoder获取地址列表，最多返回一个结果
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
            // Only the first match is read, and only its locality is returned, which Address may
            // leave null. An empty list or an IOException also ends in null.
            if (addresses != null && !addresses.isEmpty()) {
                Address address = addresses.get(0);
                String province = address.getAdminArea();
                String city = address.getLocality();
                return city;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取最后一次缓存的位置
     *
     * @return TencentLocation or null
     */
    public static TencentLocation getLastLocation() {
        return LocationSdk.getLastLocation();
    }

    /** Same as {@link #getLastLocation()}: the last cached location, or null. */
    public static TencentLocation getLocation() {
        return getLastLocation();
    }

    /** The city name at the given coordinates, or null (see {@link #reverseGeocodeCity}). */
    public static String getAddress(double latitude, double longitude) {
        return reverseGeocodeCity(latitude, longitude);
    }

    /**
     * 启动定位更新
     */
    public void start() {
        startUpdates();
    }

    @SuppressLint("MissingPermission")
    public final void startUpdates() {
        // No runtime permission check is made here before starting, and the lint warning for that
        // is suppressed.
        LocationSdk.getInstance(appContext).startLocation();
    }

    /**
     * 添加一个位置监听器，用于获取实时的定位更新
     */
    public void addLocationListener(LocationListener listener) {
        LocationSdk.getInstance(appContext).setCallback(listener);
    }

    /**
     * 停止定位更新
     */
    @SuppressLint("MissingPermission")
    public void stop() {
        LocationSdk.getInstance(appContext).stopLocation();
    }
}
