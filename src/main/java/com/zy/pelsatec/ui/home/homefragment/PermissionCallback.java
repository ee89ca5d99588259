/*
 * Adapts dialog button events to the location permission flow. It holds the presenter, the tip
 * dialog and the activity that the confirm path needs. onStart and cancel defer to
 * DialogCallbackHelper. Confirm hands all three, plus the dialog's data as a String, to
 * HomePresenter.invokeRequestLocationPermission.
 */
package com.zy.pelsatec.ui.home.homefragment;

import androidx.appcompat.app.AppCompatActivity;

import com.zy.pelsatec.dialogs.PermissionTipDialog;

import callback.DialogCallbackHelper;
import callback.DialogCallback;

public final class PermissionCallback implements DialogCallback {
    public final HomePresenter presenter;
    public final PermissionTipDialog dialog;
    public final AppCompatActivity activity;

    public PermissionCallback(HomePresenter presenter, PermissionTipDialog dialog, AppCompatActivity activity) {
        this.presenter = presenter;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onStart() {
        DialogCallbackHelper.onStart(this);
    }

    @Override
    public final void onConfirm(Object data) {
        // The data must be a String or null. Any other type throws ClassCastException here.
        HomePresenter.invokeRequestLocationPermission(presenter, dialog, activity, (String) data);
    }

    @Override
    public void cancel() {
        DialogCallbackHelper.cancel(this);
    }
}
