/*
 * Routes a confirm click on a BaseXpopup to LiveRoomPresenter.handleConfirm for the captured
 * presenter, and reports a cancel to PopupUtils with this listener.
 */
package live.presenter;

import popup.PopupUtils;

import com.zy.gamlib.base.view.BaseXpopup;

public final class ConfirmCallback implements BaseXpopup.ClickListener {
    public final LiveRoomPresenter owner;

    public ConfirmCallback(LiveRoomPresenter liveRoomPresenter) {
        owner = liveRoomPresenter;
    }

    @Override
    public final void onConfirm() {
        LiveRoomPresenter.handleConfirm(owner);
    }

    @Override
    public void cancel() {
        PopupUtils.onCancel(this);
    }
}
