/* Stand-in for the Tencent IM SDK's BaseManager (com.tencent.imsdk.manager), which the registry does not serve:
   only the members this app calls. */
package com.tencent.imsdk.manager;

import com.tencent.imsdk.v2.V2TIMManager;

public class BaseManager {
    private static final BaseManager INSTANCE = new BaseManager();

    public static BaseManager getInstance() {
        return INSTANCE;
    }

    /* Ends the IM session of this process; the flag (whether to keep the local data) has nothing to drop here. */
    public void unInitSDK(boolean keepData) {
        V2TIMManager.getInstance().unInitSDK();
    }
}
