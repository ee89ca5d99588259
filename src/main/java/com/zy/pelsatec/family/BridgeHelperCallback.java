/*
 * Button listener for a BaseXpopup dialog that keeps one AlertBlock; confirming hands it to
 * BridgeHelper.runBlock, while cancelling passes this listener to DialogCallbacks.ignoreCallback.
 */
package com.zy.pelsatec.family;

import callbacks.AlertBlock;
import com.zy.pelsatec.dialogs.BaseXpopup;
import com.zy.pelsatec.dialogs.DialogCallbacks;

public final class BridgeHelperCallback implements BaseXpopup.ButtonListener {
    /**
     * The final field is set once in the constructor, so this listener always confirms with the
     * same block.
     */
    public final AlertBlock target;

    public BridgeHelperCallback(AlertBlock target) {
        this.target = target;
    }

    @Override
    public final void onConfirm() {
        BridgeHelper.runBlock(target);
    }

    @Override
    public void cancel() {
        DialogCallbacks.ignoreCallback(this);
    }
}
