/*
 * Binds a wish gift dialog and a position to a PopCallback; define forwards both, with the result
 * object, to LiveWishGiftDialog.onWishGiftDefine, while cancel and dismissal defer to the
 * PopManager2 defaults.
 */
package com.zy.pelsatec.ui.live.dialog;

import com.zy.gamlib.base.popmanager.PopManager2;
import com.zy.gamlib.base.popmanager.PopCallback;

public final class WishGiftDefineCallback implements PopCallback {
    public final LiveWishGiftDialog dialog;
    public final int position;

    public WishGiftDefineCallback(LiveWishGiftDialog dialog, int position) {
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public final void define(Object obj) {
        LiveWishGiftDialog.onWishGiftDefine(this.dialog, this.position, obj);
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
