/* Stand-in for the Meizu push SDK (com.meizu.cloud.pushsdk), which the registry does not serve: only the members this app calls. */
package com.meizu.cloud.pushsdk.util;

import android.content.Context;
import android.os.Build;

import java.util.Locale;

public class MzSystemUtils {
    public static boolean isBrandMeizu(Context context) {
        String brand = Build.BRAND == null ? "" : Build.BRAND.toLowerCase(Locale.ROOT);
        String maker = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase(Locale.ROOT);
        return brand.contains("meizu") || maker.contains("meizu");
    }
}
