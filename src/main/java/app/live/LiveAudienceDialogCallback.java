/*
 * Audience-side counterpart of the anchor listeners: confirm passes the held
 * ShowLiveAudienceActivity to its static onDialogConfirmed, and cancel defers to
 * DialogCallbacks.ignoreCallback.
 */
package app.live;

import com.zy.pelsatec.dialogs.BaseXpopup;
import com.zy.pelsatec.dialogs.DialogCallbacks;
import com.zy.pelsatec.ui.live.ShowLiveAudienceActivity;

public final class LiveAudienceDialogCallback implements BaseXpopup.ButtonListener {

    /**
     * Set once in the constructor; confirm passes it back into the activity's static handler.
     */
    public final ShowLiveAudienceActivity activity;

    public LiveAudienceDialogCallback(ShowLiveAudienceActivity showLiveAudienceActivity) {
        this.activity = showLiveAudienceActivity;
    }

    @Override // com.zy.pelsatec.dialogs.BaseXpopup.ButtonListener
    public final void onConfirm() {
        ShowLiveAudienceActivity.onDialogConfirmed(this.activity);
    }

    @Override // com.zy.pelsatec.dialogs.BaseXpopup.ButtonListener
    public void cancel() {
        DialogCallbacks.ignoreCallback(this);
    }
}
