/* Stand-in for the OPPO/HeyTap push SDK (com.heytap.msp), which the registry does not serve: only the members this app calls. Push is not available here: registration reports a failure code and no register id. */
package com.heytap.msp.push;

import android.content.Context;

import com.heytap.msp.push.callback.ICallBackResultService;

public class HeytapPushManager {
    /** Response code for "push not available" (0 would mean success). */
    private static final int CODE_NOT_AVAILABLE = -1;

    public static void init(Context context, boolean debug) {
    }

    public static void register(Context context, String appKey, String appSecret, ICallBackResultService callback) {
        if (callback != null) {
            callback.onRegister(CODE_NOT_AVAILABLE, null);
        }
    }
}
