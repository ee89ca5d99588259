/*
 * Button listener for a BaseXpopup: confirm hands the stored presenter to
 * ShowLivePresenter.handleDialogAction, and cancel passes this listener to
 * DialogCallbacks.ignoreCallback.
 */
package app.live.link;

import com.zy.pelsatec.dialogs.BaseXpopup;
import com.zy.pelsatec.dialogs.DialogCallbacks;

public final class DialogActionSubscriber implements BaseXpopup.ButtonListener {
    public final ShowLivePresenter presenter;

    public DialogActionSubscriber(ShowLivePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onConfirm() {
        ShowLivePresenter.handleDialogAction(this.presenter);
    }

    @Override
    public void cancel() {
        DialogCallbacks.ignoreCallback(this);
    }
}
