/* Stand-in for NetEase HTProtect (com.netease.htprotect), a security SDK the registry does not serve: only the members this app calls. It detects nothing and issues no tokens. */
package com.netease.htprotect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.netease.htprotect.callback.GetTokenCallback;
import com.netease.htprotect.callback.HTPCallback;
import com.netease.htprotect.result.AntiCheatResult;

/* The service is not available here: init and token requests answer, on the main thread, with a
   non-success code and no token. */
public class HTProtect {
    /* Any code other than 200 is a failure to callers. */
    public static final int CODE_NOT_AVAILABLE = -1;
    private static final String MSG_NOT_AVAILABLE = "HTProtect not available";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void init(Context context, String appId, HTPCallback callback, HTProtectConfig config) {
        if (callback != null) MAIN.post(() -> callback.onReceive(CODE_NOT_AVAILABLE, MSG_NOT_AVAILABLE));
    }

    public static void getTokenAsync(int timeoutMillis, String businessId, GetTokenCallback callback) {
        if (callback != null) {
            MAIN.post(() -> callback.onResult(new AntiCheatResult(CODE_NOT_AVAILABLE, MSG_NOT_AVAILABLE, "")));
        }
    }

    public static void track(View view, String text) {
    }
}
