/* Stand-in for the OPPO/HeyTap push SDK (com.heytap.msp), which the registry does not serve: only the members this app calls. */
package com.heytap.msp.push.callback;

public interface ICallBackResultService {
    void onRegister(int responseCode, String registerId);
}
