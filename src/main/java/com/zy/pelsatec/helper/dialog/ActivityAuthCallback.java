/*
 * Adapts a BaseXpopup button listener to an Activity. Confirming sends the stored Activity to the
 * certification screen through TipDialogs, and cancelling passes the listener itself to
 * PopupUtils.cancel.
 */
package com.zy.pelsatec.helper.dialog;

import android.app.Activity;

import com.zy.gamlib.base.view.BaseXpopup;

import popup.PopupUtils;

public final class ActivityAuthCallback implements BaseXpopup.ClickListener {
    public final Activity activity;

    public ActivityAuthCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        TipDialogs.navigateAuthFromActivity(activity);
    }

    @Override
    public void cancel() {
        PopupUtils.cancel(this);
    }
}
