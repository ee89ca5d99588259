/*
 * Reads and writes map SDK settings in one shared preferences file: per-vendor privacy consent
 * flags, the coordinate system name and the secret key. Tencent and Baidu consent are stored as
 * plain booleans. Each Amap consent record is three booleans joined by commas into one string and
 * split back into an array on read. Every setter uses apply(), so the disk write is queued while
 * the in-memory value updates at once.
 */
package com.zentetec.map.choose;

import android.content.Context;
import android.content.SharedPreferences;

public class MapSdkPrefs {
    // SharedPreferences 文件名
    public static final String PREFS_NAME = "map_sdk_initializer";

    // 隐私状态相关 Key
    public static final String KEY_AMAP_LOCATION_AGREE_PRIVACY = "amapLocationAgreePrivacy";
    public static final String KEY_AMAP_AGREE_PRIVACY = "amapAgreePrivacy";
    public static final String KEY_BAIDU_LOCATION_AGREE_PRIVACY = "baiduLocationAgreePrivacy";
    public static final String KEY_BAIDU_MAP_AGREE_PRIVACY = "baiduMapAgreePrivacy";
    public static final String KEY_TENCENT_LOCATION_AGREE_PRIVACY = "tencentLocationAgreePrivacy";
    public static final String KEY_TENCENT_MAP_AGREE_PRIVACY = "tencentMapAgreePrivacy";
    /**
     * Holds a coordinate system as plain text, such as a CoordType name.
     */
    public static final String KEY_COORD_TYPE = "coordType";
    public static final String KEY_SECRET_KEY = "secretKey";

    /**
     * 获取高德地图 定位隐私协议状态
     *
     * @return 三个状态，未保存时均为 false
     */
    public static boolean[] getAmapLocationAgreePrivacy(Context ctx) {
        // The empty default marks a record that was never saved, which the check below turns into
        // all false.
        String st = getPrefs(ctx).getString(KEY_AMAP_LOCATION_AGREE_PRIVACY, "");
        if (st.isEmpty()) {
            return new boolean[]{false, false, false};
        }
        // The setter writes "true,false,true", which splits into three parts. Each part counts as
        // true only if it equals "true" ignoring case. A value with fewer than three parts would
        // throw ArrayIndexOutOfBoundsException.
        String[] sts = st.split(",");
        return new boolean[]{Boolean.parseBoolean(sts[0]), Boolean.parseBoolean(sts[1]), Boolean.parseBoolean(sts[2])};
    }

    /**
     * 获取高德地图 sdk通用隐私协议状态
     *
     * @return 三个状态，未保存时均为 false
     */
    public static boolean[] getAmapAgreePrivacy(Context ctx) {
        String st = getPrefs(ctx).getString(KEY_AMAP_AGREE_PRIVACY, "");
        if (st.isEmpty()) {
            return new boolean[]{false, false, false};
        }
        // Same three-part layout and parsing as the location record above.
        String[] sts = st.split(",");
        return new boolean[]{Boolean.parseBoolean(sts[0]), Boolean.parseBoolean(sts[1]), Boolean.parseBoolean(sts[2])};
    }

    /**
     * 获取坐标系
     * 获取当前坐标系，默认返回 GCJ02
     */
    public static String getCoordType(Context ctx) {
        // A null default separates "never set" from a stored value. A stored string is returned
        // unchecked.
        String value = getPrefs(ctx).getString(KEY_COORD_TYPE, null);
        if (value != null) {
            return value;
        }
        // 默认使用 GCJ02
        return MapSDKInitializer.CoordType.GCJ02.name();
    }

    /**
     * 获取腾讯地图定位隐私协议状态
     */
    public static boolean getTencentLocationAgreePrivacy(Context ctx) {
        // Returns false until setTencentLocationAgreePrivacy has stored a value.
        return getPrefs(ctx).getBoolean(KEY_TENCENT_LOCATION_AGREE_PRIVACY, false);
    }

    /**
     * 获取腾讯地图sdk 通用隐私协议状态
     */
    public static boolean getTencentMapAgreePrivacy(Context ctx) {
        return getPrefs(ctx).getBoolean(KEY_TENCENT_MAP_AGREE_PRIVACY, false);
    }

    /**
     * 设置高德地图 定位隐私协议状态
     *
     * @param agree true 已同意，false 未同意
     */
    public static void setAmapLocationAgreePrivacy(Context ctx, boolean agree, boolean showPrivacy, boolean showHas) {
        // For example, agree=true, showPrivacy=false and showHas=true are saved as
        // "true,false,true", and the getter reads them back into indexes 0, 1 and 2.
        getPrefs(ctx).edit().putString(KEY_AMAP_LOCATION_AGREE_PRIVACY, agree + "," + showPrivacy + "," + showHas).apply();
    }

    /**
     * 设置高德地图 sdk 通用隐私协议状态
     *
     * @param agree true 已同意，false 未同意
     */
    public static void setAmapAgreePrivacy(Context ctx, boolean agree, boolean showPrivacy, boolean showHas) {
        getPrefs(ctx).edit().putString(KEY_AMAP_AGREE_PRIVACY, agree + "," + showPrivacy + "," + showHas).apply();
    }


    /**
     * 设置百度地图 通用隐私协议状态
     *
     * @param agree true 已同意，false 未同意
     */
    public static void setBaiduMapAgreePrivacy(Context ctx, boolean agree) {
    	getPrefs(ctx).edit().putBoolean(KEY_BAIDU_MAP_AGREE_PRIVACY, agree).apply();
    }

    /**
     * 设置坐标系
     *
     * @param coordType 坐标系类型
     */
    public static void setCoordType(Context ctx, String coordType) {
        // Passing null removes the key, after which getCoordType returns "GCJ02".
        getPrefs(ctx).edit().putString(KEY_COORD_TYPE, coordType).apply();
    }

    /**
     * 设置腾讯地图 定位隐私协议
     */
    public static void setTencentLocationAgreePrivacy(Context ctx, Boolean fansLevel) {
        // A null Boolean throws NullPointerException when unboxed for putBoolean.
        getPrefs(ctx).edit().putBoolean(KEY_TENCENT_LOCATION_AGREE_PRIVACY, fansLevel).apply();
    }

    /**
     * 设置腾讯地图 sdk 通用隐私协议状态
     */
    public static void setTencentMapAgreePrivacy(Context ctx, Boolean fansLevel) {
        getPrefs(ctx).edit().putBoolean(KEY_TENCENT_MAP_AGREE_PRIVACY, fansLevel).apply();
    }

    /**
     * 获取 SharedPreferences 对象
     */
    public static SharedPreferences getPrefs(Context ctx) {
        // All accessors share this one file name. MODE_MULTI_PROCESS asks the framework to reload
        // the file when another process may have changed it.
        return ctx.getSharedPreferences(PREFS_NAME, Context.MODE_MULTI_PROCESS);
    }

    /**
     * 设置密钥
     */
    public static void setSecretKey(Context ctx, String secretKey) {
        getPrefs(ctx).edit().putString(KEY_SECRET_KEY, secretKey).apply();
    }

    /**
     * 获取密钥
     */
    public static String getSecretKey(Context ctx) {
        // Returns null while no key has been saved.
        return getPrefs(ctx).getString(KEY_SECRET_KEY, null);
    }

}
