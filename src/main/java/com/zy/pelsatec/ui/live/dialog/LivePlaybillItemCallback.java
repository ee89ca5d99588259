/*
 * Carries a playbill, its dialog and a list position into a dialog callback; show and cancel fall
 * back to the DialogCallbackHelper defaults.
 */
package com.zy.pelsatec.ui.live.dialog;

import com.zy.pelsatec.ui.live.bean.PlayBill;

import callback.DialogCallbackHelper;
import callback.DialogCallback;

public final class LivePlaybillItemCallback implements DialogCallback {
    public final PlayBill playBill;
    public final LivePlaybillDialog dialog;
    public final int position;

    public LivePlaybillItemCallback(PlayBill playBill, LivePlaybillDialog dialog, int position) {
        this.playBill = playBill;
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public void onShow() {
        DialogCallbackHelper.defaultOnShow(this);
    }

    @Override
    public final void onResult(Object param) {
        // Forwards the three captured values unchanged together with whatever result object the
        // dialog hands back, with no check or conversion of param here.
        LivePlaybillDialog.confirmBillName(playBill, dialog, position, param);
    }

    @Override
    public void cancel() {
        DialogCallbackHelper.defaultCancel(this);
    }
}
