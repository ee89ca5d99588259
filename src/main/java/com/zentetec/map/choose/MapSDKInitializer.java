/*
 * Static entry points that hand the Tencent location and map privacy consent flags and the secret
 * key to MapSdkPrefs, which saves them in shared preferences.
 */
package com.zentetec.map.choose;

import android.content.Context;

/**
 * 地图sdk初始化 1.同意隐私协议，2.设置私钥
 */
public class MapSDKInitializer {

    //坐标系
    public enum CoordType {
        /**
         * MapSdkPrefs.getCoordType falls back to the name of this constant, "GCJ02", when no
         * coordinate system is stored.
         */
        GCJ02,
        BD09LL,
    }

    /**
     * A null flag throws NullPointerException once MapSdkPrefs unboxes it for putBoolean.
     */
    public static void setTencentLocationAgreePrivacy(Context ctx, Boolean fansLevel) {
        MapSdkPrefs.setTencentLocationAgreePrivacy(ctx, fansLevel);
    }

    public static void setTencentMapAgreePrivacy(Context ctx, Boolean fansLevel) {
        MapSdkPrefs.setTencentMapAgreePrivacy(ctx, fansLevel);
    }
    public static void setSecretKey(Context ctx, String roomIndex) {
        MapSdkPrefs.setSecretKey(ctx, roomIndex);
    }

}
