/*
 * Adapts a BaseXpopup button pair to the anchor screen: confirm passes the held activity to the
 * static ShowLiveAnchorActivity.onDialogConfirmed, and cancel hands this listener to
 * DialogCallbacks.ignoreCallback.
 */
package app.live;

import com.zy.pelsatec.dialogs.BaseXpopup;
import com.zy.pelsatec.dialogs.DialogCallbacks;
import com.zy.pelsatec.ui.live.ShowLiveAnchorActivity;

public final class AnchorDialogCallback implements BaseXpopup.ButtonListener {

    /**
     * Set once in the constructor and handed back on confirm.
     */
    public final ShowLiveAnchorActivity activity;

    public AnchorDialogCallback(ShowLiveAnchorActivity showLiveAnchorActivity) {
        this.activity = showLiveAnchorActivity;
    }

    @Override // com.zy.pelsatec.dialogs.BaseXpopup.ButtonListener
    public final void onConfirm() {
        ShowLiveAnchorActivity.onDialogConfirmed(this.activity);
    }

    @Override // com.zy.pelsatec.dialogs.BaseXpopup.ButtonListener
    public void cancel() {
        DialogCallbacks.ignoreCallback(this);
    }
}
