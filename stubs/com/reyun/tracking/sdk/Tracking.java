/* Stand-in for Reyun tracking (com.reyun.tracking), which the registry does not serve: only the members this app calls. The tracking SDK is not here, so every id lookup answers "unknown", which the callers already treat as no value. */
package com.reyun.tracking.sdk;

import android.content.Context;

public class Tracking {
    private static final String UNKNOWN = "unknown";

    public static String getOaid(Context context) {
        return UNKNOWN;
    }

    public static String getDeviceId() {
        return UNKNOWN;
    }

    public static String getImei2() {
        return UNKNOWN;
    }
}
