/* Stand-in for the Honor push SDK (com.hihonor.push.sdk), which the registry does not serve: only the members this app calls. Push is not available here: init does nothing and no push token is ever handed out. */
package com.hihonor.push.sdk;

import android.content.Context;

public class HonorPushClient {
    private static volatile HonorPushClient instance;

    private HonorPushClient() {
    }

    public static HonorPushClient getInstance() {
        if (instance == null) {
            synchronized (HonorPushClient.class) {
                if (instance == null) {
                    instance = new HonorPushClient();
                }
            }
        }
        return instance;
    }

    /** isAutoInit asks the SDK to fetch the push token by itself once initialised. */
    public void init(Context context, boolean isAutoInit) {
    }
}
