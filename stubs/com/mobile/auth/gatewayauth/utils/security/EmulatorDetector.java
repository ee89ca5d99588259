/* Stand-in for the Aliyun number auth SDK (com.mobile.auth.gatewayauth), which the registry does not serve: only the members this app calls. Judges from the build properties. */
package com.mobile.auth.gatewayauth.utils.security;

import android.content.Context;
import android.os.Build;

import java.util.Locale;

public class EmulatorDetector {
    public static boolean isEmulator(Context context) {
        String fingerprint = lower(Build.FINGERPRINT);
        String model = lower(Build.MODEL);
        String product = lower(Build.PRODUCT);
        String hardware = lower(Build.HARDWARE);
        return fingerprint.startsWith("generic") || fingerprint.contains("emulator")
                || model.contains("emulator") || model.contains("android sdk built for")
                || product.contains("sdk") || hardware.contains("goldfish")
                || hardware.contains("ranchu");
    }

    private static String lower(String value) {
        return value == null ? "" : value.toLowerCase(Locale.ROOT);
    }
}
