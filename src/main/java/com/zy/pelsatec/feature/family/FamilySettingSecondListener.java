/*
 * Confirm handler bound to one FamilySettingActivity: confirming calls
 * FamilySettingActivity.quitFamilyEntry with that activity, and cancelling uses
 * PopupUtils.defaultCancel.
 */
package com.zy.pelsatec.feature.family;

import com.zy.gamlib.base.view.BaseXpopup;

import popup.PopupUtils;

public final class FamilySettingSecondListener implements BaseXpopup.ClickListener {
    /**
     * Held strongly for as long as the popup keeps this listener.
     */
    public final FamilySettingActivity activity;

    public FamilySettingSecondListener(FamilySettingActivity familySettingActivity) {
        this.activity = familySettingActivity;
    }

    @Override // com.zy.gamlib.base.view.BaseXpopup.ClickListener
    public final void onConfirm() {
        FamilySettingActivity.quitFamilyEntry(this.activity);
    }

    @Override // com.zy.gamlib.base.view.BaseXpopup.ClickListener
    public void cancel() {
        PopupUtils.defaultCancel(this);
    }
}
