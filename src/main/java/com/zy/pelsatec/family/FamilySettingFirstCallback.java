/*
 * BaseXpopup button listener holding one FamilySettingActivity. Confirming calls
 * FamilySettingActivity.confirmDismissFamily with it, and cancelling passes this listener to
 * DialogCallbacks.ignoreCallback.
 */
package com.zy.pelsatec.family;

import com.zy.pelsatec.dialogs.BaseXpopup;
import com.zy.pelsatec.dialogs.DialogCallbacks;

public final class FamilySettingFirstCallback implements BaseXpopup.ButtonListener {
    public final FamilySettingActivity activity;

    public FamilySettingFirstCallback(FamilySettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        FamilySettingActivity.confirmDismissFamily(activity);
    }

    @Override
    public void cancel() {
        DialogCallbacks.ignoreCallback(this);
    }
}
