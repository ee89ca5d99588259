/*
 * Bridges a BaseXpopup dialog's buttons to a video call: confirming passes the activity's call
 * listener to CallListener.exitCallFor, and cancelling passes this adapter to
 * DialogCallbacks.ignoreCallback.
 */
package app.videocall;

import com.zy.pelsatec.dialogs.BaseXpopup;
import com.zy.pelsatec.dialogs.DialogCallbacks;
import com.zy.pelsatec.ui.chat.videocall.TCVideoCallActivity;

public final class ButtonListenerAdapter implements BaseXpopup.ButtonListener {
   public final TCVideoCallActivity.CallListener activityListener;

    public ButtonListenerAdapter(TCVideoCallActivity.CallListener activityListener) {
        this.activityListener = activityListener;
    }

    @Override
    public final void onConfirm() {
        TCVideoCallActivity.CallListener.exitCallFor(activityListener);
    }

    @Override
    public void cancel() {
        DialogCallbacks.ignoreCallback(this);
    }
}
