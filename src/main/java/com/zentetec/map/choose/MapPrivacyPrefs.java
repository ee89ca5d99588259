/*
 * Keeps two privacy-agreement flags and one key string in a single SharedPreferences file named
 * map_sdk_initializer, which every getter and setter reaches through getPrefs.
 */
package com.zentetec.map.choose;

import android.content.Context;
import android.content.SharedPreferences;

public class MapPrivacyPrefs {
    /**
     * Before anything has been written, both flag getters return false and getSecretKey returns
     * null.
     */
    public static boolean isLocationAgreePrivacy(Context context) {
        return getPrefs(context).getBoolean("tencentLocationAgreePrivacy", false);
    }

    public static boolean isMapAgreePrivacy(Context context) {
        return getPrefs(context).getBoolean("tencentMapAgreePrivacy", false);
    }

    public static String getSecretKey(Context context) {
        return getPrefs(context).getString("secretKey", null);
    }

    public static void setLocationAgreePrivacy(Context context, Boolean isAgree) {
        // apply() updates the in-memory value at once and saves to disk in the background; a null
        // isAgree fails with NullPointerException when it is unboxed to boolean.
        getPrefs(context).edit().putBoolean("tencentLocationAgreePrivacy", isAgree).apply();
    }

    public static void setMapAgreePrivacy(Context context, Boolean isAgree) {
        getPrefs(context).edit().putBoolean("tencentMapAgreePrivacy", isAgree).apply();
    }

    public static void setSecretKey(Context context, String key) {
        getPrefs(context).edit().putString("secretKey", key).apply();
    }

    public static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences("map_sdk_initializer", Context.MODE_MULTI_PROCESS);
    }
}
