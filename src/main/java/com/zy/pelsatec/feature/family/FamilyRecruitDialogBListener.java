/*
 * Callback for a PopManager2 popup, tied to one FamilyRecruitDialog. The popup's result object
 * goes with that dialog to RewardInputCallbacks.onRewardInput, while cancel and dismiss use
 * PopManager2's defaults.
 */
package com.zy.pelsatec.feature.family;

import com.zy.gamlib.base.popmanager.PopCallback;
import com.zy.gamlib.base.popmanager.PopManager2;

public final class FamilyRecruitDialogBListener implements PopCallback {
    public final FamilyRecruitDialog dialog;

    public FamilyRecruitDialogBListener(FamilyRecruitDialog familyRecruitDialog) {
        this.dialog = familyRecruitDialog;
    }

    @Override // com.zy.gamlib.base.popmanager.PopCallback
    public void cancel() {
        PopManager2.defaultCancel(this);
    }

    @Override // com.zy.gamlib.base.popmanager.PopCallback
    public final void define(Object obj) {
        // obj is forwarded untyped and unchanged, so onRewardInput must handle whatever the popup
        // reports.
        FamilyRecruitDialog.RewardInputCallbacks.onRewardInput(this.dialog, obj);
    }

    @Override // com.zy.gamlib.base.popmanager.PopCallback
    public void dialogDismiss() {
        PopManager2.defaultDismiss(this);
    }
}
