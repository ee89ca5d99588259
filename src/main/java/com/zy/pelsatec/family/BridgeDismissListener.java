package com.zy.pelsatec.family;

import com.zy.gamlib.base.view.BaseXpopup;

import il.a_2;
import popup.PopupUtils;

/**
 * Popup click listener whose confirm action forwards the stored bridge to BridgeHelper.
 */
public final class BridgeDismissListener implements BaseXpopup.ClickListener {

    public final a_2 bridge;

    public BridgeDismissListener(a_2 bridge) {
        this.bridge = bridge;
    }

    @Override
    public final void onConfirm() {
        BridgeHelper.invoke(this.bridge);
    }

    @Override
    public void cancel() {
        // Cancel does nothing specific here and falls back to the shared default handling.
        PopupUtils.defaultCancel(this);
    }
}
