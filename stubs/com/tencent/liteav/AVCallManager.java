/*
 * Stand-in for the TRTC call module's AVCallManager (com.tencent.liteav.AVCallManager), which is not
 * in the tree: only the members this app calls. It initialises the shared call engine and keeps the
 * app's call listener registered on it (hearing the calls of every user of the run), following
 * AVCallInitializationPolicy.
 */
package com.tencent.liteav;

import android.content.Context;

import com.tencent.liteav.model.ITRTCAVCall;
import com.tencent.liteav.model.TRTCAVCallImpl;
import com.tencent.liteav.model.TRTCAVCallListener;

public class AVCallManager {

    private static final AVCallManager INSTANCE = new AVCallManager();

    private TRTCAVCallListener listener;
    private ITRTCAVCall initializedCall;
    private TRTCAVCallListener registeredListener;
    private boolean listenerRegistered;

    public static AVCallManager getInstance() {
        return INSTANCE;
    }

    private AVCallManager() {
    }

    public AVCallManager setTRTCAVCallListener(TRTCAVCallListener listener) {
        this.listener = listener;
        return this;
    }

    public synchronized void init(Context context) {
        ITRTCAVCall call = TRTCAVCallImpl.sharedInstance(context);
        boolean callChanged = call != initializedCall;
        boolean listenerChanged = listener != registeredListener;
        AVCallInitializationPolicy.Decision decision =
                AVCallInitializationPolicy.decide(callChanged, listenerRegistered, listenerChanged);
        ITRTCAVCall previousCall = initializedCall;
        if (decision.shouldInitializeCall()) {
            ((TRTCAVCallImpl) call).init();
            initializedCall = call;
        }
        if (decision.shouldRemoveListener() && previousCall != null) {
            previousCall.removeListener(registeredListener);
        }
        if (decision.shouldRegisterListener()) {
            if (listener != null) {
                ((TRTCAVCallImpl) call).addAppListener(listener);
            }
            registeredListener = listener;
            listenerRegistered = listener != null;
        }
    }
}
