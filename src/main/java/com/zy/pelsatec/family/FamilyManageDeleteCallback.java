/*
 * Ties an AlertBlock to a BaseXpopup button listener whose confirm runs
 * FamilyManageBottomSheetDialogFragment.invokeAlertBlockOne on it, while cancel hands this
 * listener to DialogCallbacks.ignoreCallback.
 */
package com.zy.pelsatec.family;

import callbacks.AlertBlock;
import com.zy.pelsatec.dialogs.BaseXpopup;
import com.zy.pelsatec.dialogs.DialogCallbacks;

public final class FamilyManageDeleteCallback implements BaseXpopup.ButtonListener {
    public final AlertBlock target;

    public FamilyManageDeleteCallback(AlertBlock target) {
        this.target = target;
    }

    @Override
    public final void onConfirm() {
        // Uses the fragment's first invoker; FamilyManageShowCallback calls invokeAlertBlockTwo.
        FamilyManageBottomSheetDialogFragment.invokeAlertBlockOne(target);
    }

    @Override
    public void cancel() {
        DialogCallbacks.ignoreCallback(this);
    }
}
