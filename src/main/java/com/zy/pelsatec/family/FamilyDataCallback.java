package com.zy.pelsatec.family;

import callbacks.AlertBlock;
import com.zy.pelsatec.dialogs.BaseXpopup;
import com.zy.pelsatec.dialogs.DialogCallbacks;

/**
 * Button listener for a BaseXpopup dialog: confirm passes the stored AlertBlock to
 * FamilyDataActivity.runAlertCallback, and cancel hands this listener to
 * DialogCallbacks.ignoreCallback.
 */
public final class FamilyDataCallback implements BaseXpopup.ButtonListener {
    public final AlertBlock target;

    public FamilyDataCallback(AlertBlock target) {
        this.target = target;
    }

    @Override
    public final void onConfirm() {
        FamilyDataActivity.runAlertCallback(target);
    }

    @Override
    public void cancel() {
        DialogCallbacks.ignoreCallback(this);
    }
}
