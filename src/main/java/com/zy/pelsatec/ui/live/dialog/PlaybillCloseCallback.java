/*
 * Relays a popup's confirm button to LivePlaybillDialog.forwardHideProgram for the dialog it was
 * built with; cancel falls back to the shared default handler.
 */
package com.zy.pelsatec.ui.live.dialog;

import com.zy.gamlib.base.view.BaseXpopup;

import popup.PopupUtils;

public final class PlaybillCloseCallback implements BaseXpopup.ClickListener {
    public final LivePlaybillDialog dialog;

    public PlaybillCloseCallback(LivePlaybillDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onConfirm() {
        LivePlaybillDialog.forwardHideProgram(this.dialog);
    }

    @Override
    public void cancel() {
        PopupUtils.defaultCancel(this);
    }
}
