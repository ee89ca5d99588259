/*
 * Listener for a BaseXpopup. Confirming sends the stored Context to the certification screen via
 * TipDialogs.navigateAuthFromContext, while cancelling passes the listener to PopupUtils.cancel.
 */
package com.zy.pelsatec.helper.dialog;

import android.content.Context;

import com.zy.gamlib.base.view.BaseXpopup;

import popup.PopupUtils;

public final class ContextAuthCallback implements BaseXpopup.ClickListener {
    public final Context context;

    public ContextAuthCallback(Context context) {
        this.context = context;
    }

    @Override
    public final void onConfirm() {
        TipDialogs.navigateAuthFromContext(context);
    }

    @Override
    public void cancel() {
        PopupUtils.cancel(this);
    }
}
