/*
 * Click handler for a popup shown by the profile-data screen: cancel hands this listener to
 * PopupUtils.defaultCancel, and confirm calls the activity's static clearInviteCodeAndSubmit with
 * the activity passed in at construction.
 */
package app.login;

import com.zy.pelsatec.ui.login.PerfectPersonDataActivity;
import com.zy.gamlib.base.view.BaseXpopup;

import popup.PopupUtils;

public final class InviteCodeErrorListener implements BaseXpopup.ClickListener {

    public final PerfectPersonDataActivity activity;

    public InviteCodeErrorListener(PerfectPersonDataActivity activity) {
        this.activity = activity;
    }

    @Override // com.zy.gamlib.base.view.BaseXpopup.ClickListener
    public void cancel() {
        PopupUtils.defaultCancel(this);
    }

    @Override // com.zy.gamlib.base.view.BaseXpopup.ClickListener
    public final void onConfirm() {
        PerfectPersonDataActivity.clearInviteCodeAndSubmit(this.activity);
    }
}
