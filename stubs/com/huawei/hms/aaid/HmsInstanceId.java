/* Stand-in for the Huawei push SDK (com.huawei.hms), which the registry does not serve: only the members this app calls. Push is not available here: no token is ever returned (null). */
package com.huawei.hms.aaid;

import android.content.Context;

public class HmsInstanceId {
    private HmsInstanceId() {
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    public String getToken(String appId, String scope) {
        return null;
    }
}
