/*
 * DialogCallback bound to one FamilyRecruitDialog. Input values go with that dialog to
 * FamilyRecruitDialog$onCreate$2.onInput, while confirm and cancel are handed, with this callback,
 * to DialogCallbackHelper.
 */
package com.zy.pelsatec.family;

import callback.DialogCallback;
import callback.DialogCallbackHelper;

public final class FamilyRecruitSecondCallback implements DialogCallback {
    public final FamilyRecruitDialog dialog;

    public FamilyRecruitSecondCallback(FamilyRecruitDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onConfirm() {
        DialogCallbackHelper.handleConfirm(this);
    }

    @Override
    public final void onInput(Object value) {
        // Same shape as FamilyRecruitFirstCallback, but routed to the second handler.
        FamilyRecruitDialog$onCreate$2.onInput(dialog, value);
    }

    @Override
    public void cancel() {
        DialogCallbackHelper.handleCancel(this);
    }
}
