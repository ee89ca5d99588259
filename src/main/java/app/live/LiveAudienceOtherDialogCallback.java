/*
 * Same shape as LiveAudienceDialogCallback, but confirm goes to
 * ShowLiveAudienceActivity.onOtherDialogConfirmed, so a second audience dialog gets its own
 * confirm handler; cancel defers to DialogCallbacks.ignoreCallback.
 */
package app.live;

import com.zy.pelsatec.dialogs.BaseXpopup;
import com.zy.pelsatec.dialogs.DialogCallbacks;
import com.zy.pelsatec.ui.live.ShowLiveAudienceActivity;

public final class LiveAudienceOtherDialogCallback implements BaseXpopup.ButtonListener {

    /**
     * Fixed at construction and forwarded on confirm.
     */
    public final ShowLiveAudienceActivity activity;

    public LiveAudienceOtherDialogCallback(ShowLiveAudienceActivity showLiveAudienceActivity) {
        this.activity = showLiveAudienceActivity;
    }

    @Override // com.zy.pelsatec.dialogs.BaseXpopup.ButtonListener
    public final void onConfirm() {
        ShowLiveAudienceActivity.onOtherDialogConfirmed(this.activity);
    }

    @Override // com.zy.pelsatec.dialogs.BaseXpopup.ButtonListener
    public void cancel() {
        DialogCallbacks.ignoreCallback(this);
    }
}
