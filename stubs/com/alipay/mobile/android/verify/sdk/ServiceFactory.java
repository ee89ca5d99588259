/* Stand-in for the Alipay face verify SDK (com.alipay.mobile.android.verify.sdk), which the registry does not serve: only the members this app calls. Face verification is not available here: every startService answers with a failed resultStatus. */
package com.alipay.mobile.android.verify.sdk;

import android.content.Context;

import com.alipay.mobile.android.verify.sdk.interfaces.ICallback;
import com.alipay.mobile.android.verify.sdk.interfaces.IService;

import java.util.HashMap;
import java.util.Map;

public class ServiceFactory {
    /** Status reported for every request (9000/9001 would mean done/pending). */
    private static final String STATUS_NOT_AVAILABLE = "4000";

    private ServiceFactory() {
    }

    public static void init(Context context) {
    }

    public static Builder create(Context context) {
        return new Builder();
    }

    public static class Builder {
        public IService build() {
            return new IService() {
                @Override
                public void startService(Map params, boolean showLoading, ICallback callback) {
                    if (callback == null) {
                        return;
                    }
                    Map<String, String> result = new HashMap<>();
                    result.put("resultStatus", STATUS_NOT_AVAILABLE);
                    result.put("memo", "face verification not available");
                    callback.onResponse(result);
                }
            };
        }
    }
}
