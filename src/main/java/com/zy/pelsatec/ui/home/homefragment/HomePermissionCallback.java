/*
 * Dialog callback that stores the presenter, tip dialog and activity given at construction. On
 * each result it passes all three, plus the result, to a static HomePresenter2 handler.
 */
package com.zy.pelsatec.ui.home.homefragment;

import androidx.appcompat.app.AppCompatActivity;

import com.zy.pelsatec.dialogs.PermissionTipDialog;

import callback.DialogCallback;

public final class HomePermissionCallback implements DialogCallback {
    public final PermissionTipDialog tipDialog;
    public final AppCompatActivity activity;
    public final HomePresenter2 presenter;

    public HomePermissionCallback(HomePresenter2 homePresenter2, PermissionTipDialog tipDialog, AppCompatActivity activity) {
        this.presenter = homePresenter2;
        this.tipDialog = tipDialog;
        this.activity = activity;
    }

    /**
     * 申请权限
     */
    @Override
    public final void onResult(Object s) {
        // The result must be a String or null; any other type throws ClassCastException at this
        // cast.
        HomePresenter2.handlePermissionResult(this.presenter, tipDialog, activity, (String)s);
    }
}
