/*
 * Routes a permission tip dialog's outcome: confirm passes the stored presenter, dialog and
 * activity with the result to HomePresenter.handlePermissionTipResult, while dismiss and cancel
 * report this callback to PopManager2.
 */
package com.zy.pelsatec.ui.home.homefragment;

import androidx.appcompat.app.AppCompatActivity;

import com.zy.pelsatec.dialogs.PermissionTipDialog;
import com.zy.gamlib.base.popmanager.PopCallback;
import com.zy.gamlib.base.popmanager.PopManager2;

public final class PermissionTipCallback implements PopCallback {
    public final HomePresenter presenter;
    public final PermissionTipDialog dialog;
    public final AppCompatActivity activity;

    /**
     * Captures everything the result handler needs when the dialog is queued.
     */
    public PermissionTipCallback(HomePresenter presenter, PermissionTipDialog dialog, AppCompatActivity activity) {
        this.presenter = presenter;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void define(Object param) {
        // param must be a String or null; any other type throws ClassCastException.
        HomePresenter.handlePermissionTipResult(presenter, dialog, activity, (String) param);
    }

    @Override
    public void dialogDismiss() {
        PopManager2.dialogDismiss(this);
    }

    @Override
    public void cancel() {
        PopManager2.cancel(this);

    }
}
