/* Stand-in for the CMCC one-key login SDK (com.cmic.gen.sdk), which the registry does not serve: only the members this app calls. One-key login is not available here: loginAuth answers with a failure code and message, never a token. */
package com.cmic.gen.sdk.auth;

import org.json.JSONException;
import org.json.JSONObject;

public class GenAuthnHelper {
    /** Failure code reported for every request (103000 would mean success). */
    private static final int CODE_NOT_AVAILABLE = -1;

    private long overTime;

    public void setOverTime(long overTimeMillis) {
        this.overTime = overTimeMillis;
    }

    public void loginAuth(String appId, String appKey, GenTokenListener listener) {
        if (listener == null) {
            return;
        }
        JSONObject response = new JSONObject();
        try {
            response.put("resultCode", CODE_NOT_AVAILABLE);
            response.put("resultDesc", "one-key login not available");
        } catch (JSONException ignored) {
            // put() with a non-null key and plain values does not throw.
        }
        listener.onGetTokenComplete(CODE_NOT_AVAILABLE, response);
    }

    public void quitAuthActivity() {
    }
}
