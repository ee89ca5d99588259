/* Stand-in for the CMCC one-key login SDK (com.cmic.gen.sdk), which the registry does not serve: only the members this app calls. */
package com.cmic.gen.sdk.auth;

import org.json.JSONObject;

public interface GenTokenListener {
    void onGetTokenComplete(int errorCode, JSONObject response);
}
