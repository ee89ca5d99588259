/*
 * Carries a confirm dialog, a playbill dialog and a list position into a PopCallback. When the
 * popup confirms, define passes all three, plus the returned object, to
 * LivePlaybillDialog.forwardNameConfirmed; cancel and dismissal use the shared PopManager2
 * defaults.
 */
package com.zy.pelsatec.ui.live.dialog;

import com.zy.pelsatec.dialogs.GiftConfirmDialog;
import com.zy.gamlib.base.popmanager.PopManager2;
import com.zy.gamlib.base.popmanager.PopCallback;

public final class PlaybillDefineCallback implements PopCallback {
    public final GiftConfirmDialog confirmDialog;
    public final LivePlaybillDialog dialog;
    public final int position;

    public PlaybillDefineCallback(GiftConfirmDialog confirmDialog, LivePlaybillDialog dialog, int position) {
        this.confirmDialog = confirmDialog;
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public final void define(Object obj) {
        LivePlaybillDialog.forwardNameConfirmed(this.confirmDialog, this.dialog, this.position, obj);
    }

    @Override
    public void cancel() {
        PopManager2.defaultCancel(this);
    }

    @Override
    public void dialogDismiss() {
        PopManager2.defaultDialogDismiss(this);
    }
}
