/* Stand-in for the Aliyun number auth SDK (com.mobile.auth.gatewayauth), which the registry does not serve: only the members this app calls. Looks for an su binary and test-keys builds. */
package com.mobile.auth.gatewayauth.utils.security;

import android.os.Build;

import java.io.File;

public class CheckRoot {
    private static final String[] SU_DIRS = {
            "/system/bin/", "/system/xbin/", "/sbin/", "/system/sd/xbin/",
            "/system/bin/failsafe/", "/data/local/xbin/", "/data/local/bin/", "/data/local/"
    };

    public static boolean isDeviceRooted() {
        String tags = Build.TAGS;
        if (tags != null && tags.contains("test-keys")) {
            return true;
        }
        for (String dir : SU_DIRS) {
            if (new File(dir + "su").exists()) {
                return true;
            }
        }
        return false;
    }
}
