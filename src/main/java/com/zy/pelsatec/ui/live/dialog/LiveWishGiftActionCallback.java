/*
 * Dialog callback bound to a wish-gift dialog and an item position: the result the dialog returns
 * goes, with both captured values, to LiveWishGiftDialog.setThankContent, while show and cancel
 * use the DialogCallbackHelper defaults.
 */
package com.zy.pelsatec.ui.live.dialog;

import callback.DialogCallbackHelper;
import callback.DialogCallback;

public final class LiveWishGiftActionCallback implements DialogCallback {
    public final LiveWishGiftDialog dialog;
    public final int position;

    public LiveWishGiftActionCallback(LiveWishGiftDialog dialog, int position) {
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public void onShow() {
        DialogCallbackHelper.defaultOnShow(this);
    }

    @Override
    public final void onResult(Object bundle) {
        LiveWishGiftDialog.setThankContent(dialog, position, bundle);
    }

    @Override
    public void cancel() {
        DialogCallbackHelper.defaultCancel(this);
    }
}
