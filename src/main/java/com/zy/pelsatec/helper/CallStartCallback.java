/*
 * Bridges a dialog's callback interface to the call-start step: the constructor captures the
 * requesting helper, host activity, target user, call type and room id. begin and cancel hand this
 * object to DialogCallbackHelper, and onResult forwards the captured values together with the
 * dialog's result to CallBeforeCallback.invokeReportAndCall.
 */
package com.zy.pelsatec.helper;

import androidx.fragment.app.FragmentActivity;

import callback.DialogCallback;
import callback.DialogCallbackHelper;

public final class CallStartCallback implements DialogCallback {

    public final TRTCCallHelper.CallBeforeCallback helper;
    public final FragmentActivity activity;
    public final String userId;
    public final int callType;
    public final long roomId;

    public CallStartCallback(
            TRTCCallHelper.CallBeforeCallback callBeforeCallback,
            FragmentActivity fragmentActivity,
            String userId,
            int callType,
            long roomId) {
        this.helper = callBeforeCallback;
        this.activity = fragmentActivity;
        this.userId = userId;
        this.callType = callType;
        this.roomId = roomId;
    }

    @Override
    public void begin() {
        DialogCallbackHelper.onBegin(this);
    }

    @Override
    public final void onResult(Object result) {
        // The result must be a String or null; any other type makes this cast throw
        // ClassCastException before the call is reported.
        TRTCCallHelper.CallBeforeCallback.invokeReportAndCall(
                this.helper,
                this.activity,
                this.userId,
                this.callType,
                this.roomId,
                (String) result);
    }

    @Override
    public void cancel() {
        DialogCallbackHelper.onCancel(this);
    }
}
