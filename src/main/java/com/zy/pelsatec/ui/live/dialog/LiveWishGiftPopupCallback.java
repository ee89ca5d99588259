/*
 * Popup button listener tied to one item of a wish-gift dialog; on confirm it calls
 * LiveWishGiftDialog.resetGiftItemAt with the captured dialog and position, and cancel is passed
 * to DialogCallbacks.ignoreCallback.
 */
package com.zy.pelsatec.ui.live.dialog;

import com.zy.pelsatec.dialogs.BaseXpopup;
import com.zy.pelsatec.dialogs.DialogCallbacks;

public final class LiveWishGiftPopupCallback implements BaseXpopup.ButtonListener {
    public final LiveWishGiftDialog dialog;
    public final int position;

    public LiveWishGiftPopupCallback(LiveWishGiftDialog dialog, int position) {
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public final void onConfirm() {
        LiveWishGiftDialog.resetGiftItemAt(dialog, position);
    }

    @Override
    public void cancel() {
        DialogCallbacks.ignoreCallback(this);
    }
}
