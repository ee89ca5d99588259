/* Stand-in for the native key library com.zyxd.data.AppDataProvider, whose native part can't be
 * loaded here: it holds no key, so getSafeKey gives the empty string (the XTEA codec that reads it
 * then gives null, as it does for any key it can't use). */
package com.zyxd.data;

import android.content.Context;

public class AppDataProvider {

    private static final AppDataProvider INSTANCE = new AppDataProvider();

    public static AppDataProvider getInstance() {
        return INSTANCE;
    }

    public String getSafeKey(Context context) {
        return "";
    }
}
