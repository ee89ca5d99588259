/*
 * Button listener for a BaseXpopup dialog that keeps one AlertBlock. Confirming hands the block to
 * FamilyMemberListActivity.runBlock, and cancelling passes this listener to
 * DialogCallbacks.ignoreCallback.
 */
package com.zy.pelsatec.family;

import callbacks.AlertBlock;
import com.zy.pelsatec.dialogs.BaseXpopup;
import com.zy.pelsatec.dialogs.DialogCallbacks;

public final class FamilyMemberListCallback implements BaseXpopup.ButtonListener {
    public final AlertBlock target;

    public FamilyMemberListCallback(AlertBlock target) {
        this.target = target;
    }

    @Override
    public final void onConfirm() {
        FamilyMemberListActivity.runBlock(target);
    }

    @Override
    public void cancel() {
        DialogCallbacks.ignoreCallback(this);
    }
}
