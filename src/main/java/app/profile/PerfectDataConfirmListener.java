/*
 * Dialog button listener tied to one PerfectPersonDataActivity: confirming passes that activity to
 * its static clearInviteCodeAndSubmit, while cancelling hands this listener to
 * DialogCallbacks.ignoreCallback.
 */
package app.profile;

import com.zy.pelsatec.dialogs.BaseXpopup;
import com.zy.pelsatec.dialogs.DialogCallbacks;
import com.zy.pelsatec.ui.login.PerfectPersonDataActivity;

public final class PerfectDataConfirmListener implements BaseXpopup.ButtonListener {
    public final PerfectPersonDataActivity activity;

    public PerfectDataConfirmListener(PerfectPersonDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        PerfectPersonDataActivity.clearInviteCodeAndSubmit(activity);
    }

    @Override
    public void cancel() {
        DialogCallbacks.ignoreCallback(this);
    }
}
