/* Stand-in for the Tencent IM UIKit (com.tencent.qcloud.tim.uikit), an SDK source module the tree does not hold: only the members this app calls. */
package com.tencent.qcloud.tim.uikit.utils;

import android.util.Log;

public class TUIKitLog {
    private static final String PREFIX = "TUIKit-";

    public static void v(String tag, String msg) { Log.v(PREFIX + tag, String.valueOf(msg)); }
    public static void d(String tag, String msg) { Log.d(PREFIX + tag, String.valueOf(msg)); }
    public static void i(String tag, String msg) { Log.i(PREFIX + tag, String.valueOf(msg)); }
    public static void w(String tag, String msg) { Log.w(PREFIX + tag, String.valueOf(msg)); }
    public static void e(String tag, String msg) { Log.e(PREFIX + tag, String.valueOf(msg)); }
}
