/*
 * Popup callback that keeps everything needed to start a call and carries it on once the popup is
 * confirmed. define passes every value captured at construction unchanged to
 * TRTCCallHelper.CallPriceCallback.startCallFrom, together with the popup result. cancel and
 * dialogDismiss forward this instance to PopManager2.
 */
package com.zy.pelsatec.helper;

import androidx.fragment.app.FragmentActivity;

import com.zy.gamlib.base.popmanager.PopCallback;
import com.zy.gamlib.base.popmanager.PopManager2;
import com.zy.gamlib.base.utils.request.SingleFlightRequestGate;

public final class CallHelperPopupCallback implements PopCallback {

    public final TRTCCallHelper.CallPriceCallback callHelper;
    public final FragmentActivity activity;
    public final String peerId;
    public final int requestCode;
    public final long delayMillis;
    public final SingleFlightRequestGate.Ticket gate;

    public CallHelperPopupCallback(
            TRTCCallHelper.CallPriceCallback callHelper,
            FragmentActivity activity,
            String peerId,
            int requestCode,
            long delayMillis,
            SingleFlightRequestGate.Ticket gate) {
        this.callHelper = callHelper;
        this.activity = activity;
        this.peerId = peerId;
        this.requestCode = requestCode;
        this.delayMillis = delayMillis;
        this.gate = gate;
    }

    @Override
    public void cancel() {
        PopManager2.cancel(this);
    }

    @Override
    public final void define(Object obj) {
        // The popup result is cast to String, so define must receive a String or null; any other
        // type throws ClassCastException before the call is started.
        TRTCCallHelper.CallPriceCallback
                .startCallFrom(this.callHelper, this.activity, this.peerId, this.requestCode, this.delayMillis, this.gate, (String) obj);
    }

    @Override
    public void dialogDismiss() {
        PopManager2.dialogDismiss(this);
    }
}
