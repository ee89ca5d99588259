/* Stand-in for the Xiaomi push SDK (com.xiaomi.mipush), which the registry does not serve: only the members this app calls. Push is not available here: registering does nothing and no reg id ever arrives. */
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {
    public static void registerPush(Context context, String appId, String appKey) {
    }
}
