/*
 * Wires a BaseXpopup's buttons to a plain Context: confirm opens the certification auth page with
 * that context, and cancel hands this listener to DialogCallbacks.ignoreCallback.
 */
package com.zy.pelsatec.helper;

import android.content.Context;

import com.zy.pelsatec.dialogs.BaseXpopup;
import com.zy.pelsatec.dialogs.DialogCallbacks;

public final class ContextConfirmListener implements BaseXpopup.ButtonListener {
    public final Context context;
    public ContextConfirmListener(Context context) {
        this.context = context;
    }
    @Override
    public final void onConfirm() {
        com.zy.pelsatec.helper.dialog.CertificationDialogs.openAuthPage(this.context);
    }

    @Override
    public void cancel() {
        DialogCallbacks.ignoreCallback(this);
    }
}
