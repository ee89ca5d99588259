/*
 * Binds a wish gift dialog and a position to a popup click listener; confirming calls
 * LiveWishGiftDialog.onWishGiftConfirm with both, and cancel uses the shared default handler.
 */
package com.zy.pelsatec.ui.live.dialog;

import com.zy.gamlib.base.view.BaseXpopup;

import popup.PopupUtils;

public final class WishGiftCloseCallback implements BaseXpopup.ClickListener {
    public final LiveWishGiftDialog dialog;
    public final int position;

    public WishGiftCloseCallback(LiveWishGiftDialog dialog, int position) {
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public final void onConfirm() {
        LiveWishGiftDialog.onWishGiftConfirm(this.dialog, this.position);
    }

    @Override
    public void cancel() {
        PopupUtils.defaultCancel(this);
    }
}
