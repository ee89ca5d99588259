/*
 * Button listener for a popup on the playbill dialog: confirming calls
 * LivePlaybillDialog.hideProgramAction with the captured dialog, while cancel is handed to
 * DialogCallbacks.ignoreCallback.
 */
package com.zy.pelsatec.ui.live.dialog;

import com.zy.pelsatec.dialogs.BaseXpopup;
import com.zy.pelsatec.dialogs.DialogCallbacks;

public final class LivePlaybillPopupCallback implements BaseXpopup.ButtonListener {
    public final LivePlaybillDialog dialog;

    public LivePlaybillPopupCallback(LivePlaybillDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onConfirm() {
        LivePlaybillDialog.hideProgramAction(dialog);
    }

    @Override
    public void cancel() {
        DialogCallbacks.ignoreCallback(this);
    }
}
