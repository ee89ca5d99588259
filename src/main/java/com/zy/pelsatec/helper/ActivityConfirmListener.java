/*
 * Wires a BaseXpopup's buttons to an Activity: confirming opens the certification auth page from
 * that activity, while cancelling hands this listener to DialogCallbacks.ignoreCallback.
 */
package com.zy.pelsatec.helper;

import android.app.Activity;

import com.zy.pelsatec.dialogs.BaseXpopup;
import com.zy.pelsatec.dialogs.DialogCallbacks;

public final class ActivityConfirmListener implements BaseXpopup.ButtonListener {
     public final Activity activity;

    public ActivityConfirmListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        com.zy.pelsatec.helper.dialog.CertificationDialogs.openAuthPage(this.activity);
    }

    @Override
    public void cancel() {
        DialogCallbacks.ignoreCallback(this);
    }
}
