/*
 * Confirm handler bound to one FamilySettingActivity: confirming calls
 * FamilySettingActivity.dissolveFamilyEntry with that activity, and cancelling uses
 * PopupUtils.defaultCancel.
 */
package com.zy.pelsatec.feature.family;

import com.zy.gamlib.base.view.BaseXpopup;

import popup.PopupUtils;

public final class FamilySettingFirstListener implements BaseXpopup.ClickListener {
    /**
     * The listener keeps a strong reference to the activity for as long as the popup holds the
     * listener.
     */
    public final FamilySettingActivity activity;

    public FamilySettingFirstListener(FamilySettingActivity familySettingActivity) {
        this.activity = familySettingActivity;
    }

    @Override // com.zy.gamlib.base.view.BaseXpopup.ClickListener
    public final void onConfirm() {
        FamilySettingActivity.dissolveFamilyEntry(this.activity);
    }

    @Override // com.zy.gamlib.base.view.BaseXpopup.ClickListener
    public void cancel() {
        PopupUtils.defaultCancel(this);
    }
}
