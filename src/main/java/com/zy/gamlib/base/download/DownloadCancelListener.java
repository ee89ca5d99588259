/*
 * Reacts to a BaseXpopup's buttons: confirming passes the held activity to NativeLibLoader.exit,
 * and cancelling asks PopupUtils to dismiss using this listener.
 */
package com.zy.gamlib.base.download;

import android.app.Activity;

import com.zy.gamlib.base.view.BaseXpopup;

import popup.PopupUtils;

public final class DownloadCancelListener implements BaseXpopup.ClickListener {

    public final Activity activity;

    public DownloadCancelListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        NativeLibLoader.exit(activity);
    }

    @Override
    public void cancel() {
        PopupUtils.dismiss(this);
    }
}
