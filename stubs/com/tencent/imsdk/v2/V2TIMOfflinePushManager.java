/* Stand-in for the Tencent IM SDK v2 (com.tencent.imsdk.v2), which the registry does not serve: only the members
   this app calls. There is no vendor push service here, so a push token cannot be registered. */
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushManager {
    private final IMStore store;

    V2TIMOfflinePushManager(IMStore store) {
        this.store = store;
    }

    public void setOfflinePushConfig(V2TIMOfflinePushConfig config, V2TIMCallback callback) {
        store.fail(callback, IMStore.ERR_SDK_NOT_SUPPORTED, "offline push is not available");
    }

    /* Tells the IM layer the app is in the foreground; within one process that changes nothing. */
    public void doForeground(V2TIMCallback callback) {
        if (store.loginUser == null) {
            store.fail(callback, IMStore.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        store.ok(callback);
    }
}
