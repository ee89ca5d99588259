/* Stand-in for the Huawei push SDK (com.huawei.hms), which the registry does not serve: only the members this app calls. Push is not available here: turnOnPush completes as failed. */
package com.huawei.hms.push;

import android.content.Context;

import com.huawei.hmf.tasks.Task;

public class HmsMessaging {
    private static volatile HmsMessaging instance;

    private HmsMessaging() {
    }

    public static HmsMessaging getInstance(Context context) {
        if (instance == null) {
            synchronized (HmsMessaging.class) {
                if (instance == null) {
                    instance = new HmsMessaging();
                }
            }
        }
        return instance;
    }

    public Task<Void> turnOnPush() {
        return Task.failed(new Exception("Huawei push not available"));
    }
}
