/*
 * Stateless listener: confirm calls the static ShowLiveAnchorActivity.onPlainDialogConfirmed with
 * no arguments, and cancel defers to DialogCallbacks.ignoreCallback.
 */
package app.live;

import com.zy.pelsatec.dialogs.BaseXpopup;
import com.zy.pelsatec.dialogs.DialogCallbacks;
import com.zy.pelsatec.ui.live.ShowLiveAnchorActivity;

public final class AnchorPlainDialogCallback implements BaseXpopup.ButtonListener {

    /**
     * It holds no fields, so this one shared instance serves every dialog that uses it.
     */
    public static final AnchorPlainDialogCallback INSTANCE = new AnchorPlainDialogCallback();

    @Override // com.zy.pelsatec.dialogs.BaseXpopup.ButtonListener
    public final void onConfirm() {
        ShowLiveAnchorActivity.onPlainDialogConfirmed();
    }

    @Override // com.zy.pelsatec.dialogs.BaseXpopup.ButtonListener
    public void cancel() {
        DialogCallbacks.ignoreCallback(this);
    }
}
