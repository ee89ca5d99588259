/*
 * Callback for a PopManager2 popup, tied to one FamilyRecruitDialog. The popup's result object
 * goes with that dialog to NumberInputCallbacks.onNumberInput, while cancel and dismiss use
 * PopManager2's defaults.
 */
package com.zy.pelsatec.feature.family;

import com.zy.gamlib.base.popmanager.PopCallback;
import com.zy.gamlib.base.popmanager.PopManager2;

public final class FamilyRecruitDialogAListener implements PopCallback {
    public final FamilyRecruitDialog dialog;

    public FamilyRecruitDialogAListener(FamilyRecruitDialog familyRecruitDialog) {
        this.dialog = familyRecruitDialog;
    }

    @Override // com.zy.gamlib.base.popmanager.PopCallback
    public void cancel() {
        PopManager2.defaultCancel(this);
    }

    @Override // com.zy.gamlib.base.popmanager.PopCallback
    public final void define(Object obj) {
        // obj arrives untyped from the popup and is passed on as is, so any type check is left to
        // onNumberInput.
        FamilyRecruitDialog.NumberInputCallbacks.onNumberInput(this.dialog, obj);
    }

    @Override // com.zy.gamlib.base.popmanager.PopCallback
    public void dialogDismiss() {
        PopManager2.defaultDismiss(this);
    }
}
