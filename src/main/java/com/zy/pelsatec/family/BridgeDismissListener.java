/*
 * Adapts a Kotlin no-argument function to a popup click listener. Confirm runs the function
 * through BridgeHelper, and cancel falls back to the shared default cancel handling in PopupUtils.
 */
package com.zy.pelsatec.family;

import com.zy.gamlib.base.view.BaseXpopup;

import kotlin.jvm.functions.Function0;
import popup.PopupUtils;

public final class BridgeDismissListener implements BaseXpopup.ClickListener {

    public final Function0 bridge;

    public BridgeDismissListener(Function0 bridge) {
        this.bridge = bridge;
    }

    @Override
    public final void onConfirm() {
        BridgeHelper.invoke(this.bridge);
    }

    @Override
    public void cancel() {
        PopupUtils.defaultCancel(this);
    }
}
