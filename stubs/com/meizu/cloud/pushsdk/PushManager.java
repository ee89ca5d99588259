/* Stand-in for the Meizu push SDK (com.meizu.cloud.pushsdk), which the registry does not serve: only the members this app calls. Push is not available here: registering does nothing and no push id ever arrives. */
package com.meizu.cloud.pushsdk;

import android.content.Context;

public class PushManager {
    public static void register(Context context, String appId, String appKey) {
    }
}
