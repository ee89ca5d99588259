/*
 * Anchor-side confirm/cancel listener that also carries a boolean fixed when the dialog is built.
 * Confirm passes the activity and that flag to ShowLiveAnchorActivity.onFlagDialogConfirmed, and
 * cancel defers to DialogCallbacks.ignoreCallback.
 */
package app.live;

import com.zy.pelsatec.dialogs.BaseXpopup;
import com.zy.pelsatec.dialogs.DialogCallbacks;
import com.zy.pelsatec.ui.live.ShowLiveAnchorActivity;

public final class AnchorFlagDialogCallback implements BaseXpopup.ButtonListener {

    public final ShowLiveAnchorActivity activity;

    /**
     * Captured at construction, so confirm sees the value from when the dialog was built.
     */
    public final boolean flag;

    public AnchorFlagDialogCallback(ShowLiveAnchorActivity showLiveAnchorActivity, boolean z) {
        this.activity = showLiveAnchorActivity;
        this.flag = z;
    }

    @Override // com.zy.pelsatec.dialogs.BaseXpopup.ButtonListener
    public final void onConfirm() {
        ShowLiveAnchorActivity.onFlagDialogConfirmed(this.activity, this.flag);
    }

    @Override // com.zy.pelsatec.dialogs.BaseXpopup.ButtonListener
    public void cancel() {
        DialogCallbacks.ignoreCallback(this);
    }
}
