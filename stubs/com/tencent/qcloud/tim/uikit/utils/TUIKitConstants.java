/* Stand-in for the Tencent IM UIKit (com.tencent.qcloud.tim.uikit), an SDK source module the tree does not hold: only the members this app calls. */
package com.tencent.qcloud.tim.uikit.utils;

import android.text.TextUtils;

public class TUIKitConstants {
    /* Wraps a name for an HTML-rendered line: escaped and quoted as the revoke tip shows it. */
    public static String covert2HTMLString(String original) {
        return "\"<font color=\"#5B6B92\">" + TextUtils.htmlEncode(original == null ? "" : original) + "</font>\"";
    }
}
