/*
 * BaseXpopup button listener holding one FamilySettingActivity. Confirming calls
 * FamilySettingActivity.confirmQuitFamily with it, and cancelling passes this listener to
 * DialogCallbacks.ignoreCallback.
 */
package com.zy.pelsatec.family;

import com.zy.pelsatec.dialogs.BaseXpopup;
import com.zy.pelsatec.dialogs.DialogCallbacks;

public final class FamilySettingSecondCallback implements BaseXpopup.ButtonListener {
    public final FamilySettingActivity activity;

    public FamilySettingSecondCallback(FamilySettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        FamilySettingActivity.confirmQuitFamily(activity);
    }

    @Override
    public void cancel() {
        DialogCallbacks.ignoreCallback(this);
    }
}
