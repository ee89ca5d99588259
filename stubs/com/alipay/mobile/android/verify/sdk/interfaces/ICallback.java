/* Stand-in for the Alipay face verify SDK (com.alipay.mobile.android.verify.sdk), which the registry does not serve: only the members this app calls. */
package com.alipay.mobile.android.verify.sdk.interfaces;

import java.util.Map;

public interface ICallback {
    void onResponse(Map<String, String> result);
}
