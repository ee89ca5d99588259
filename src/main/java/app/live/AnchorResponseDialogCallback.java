/*
 * Links a popup's buttons to the anchor activity while carrying a
 * ShowAnchorFunctionView.ResponseCallback. On confirm, both go to
 * ShowLiveAnchorActivity.onResponseDialogConfirmed, so the caller's callback is reached only
 * through that handler. Cancel goes to DialogCallbacks.ignoreCallback and does not touch the
 * callback.
 */
package app.live;

import com.tencent.liteav.showlive.ui.view.ShowAnchorFunctionView;
import com.zy.pelsatec.dialogs.BaseXpopup;
import com.zy.pelsatec.dialogs.DialogCallbacks;
import com.zy.pelsatec.ui.live.ShowLiveAnchorActivity;

public final class AnchorResponseDialogCallback implements BaseXpopup.ButtonListener {

    public final ShowLiveAnchorActivity activity;

    /**
     * Stored only to be forwarded on confirm; this class never invokes it.
     */
    public final ShowAnchorFunctionView.ResponseCallback callback;

    public AnchorResponseDialogCallback(ShowLiveAnchorActivity showLiveAnchorActivity, ShowAnchorFunctionView.ResponseCallback responseCallback) {
        this.activity = showLiveAnchorActivity;
        this.callback = responseCallback;
    }

    @Override // com.zy.pelsatec.dialogs.BaseXpopup.ButtonListener
    public final void onConfirm() {
        ShowLiveAnchorActivity.onResponseDialogConfirmed(this.activity, this.callback);
    }

    @Override // com.zy.pelsatec.dialogs.BaseXpopup.ButtonListener
    public void cancel() {
        DialogCallbacks.ignoreCallback(this);
    }
}
