/*
 * Forwards an invited link user from a pop-up to LiveRoomPresenter.handleInviteLinkUser, with the
 * presenter and lifecycle owner captured at creation. Cancel and dismiss are reported to
 * PopManager2 with this callback.
 */
package live.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.zy.pelsatec.ui.live.bean.LinkUser;
import com.zy.gamlib.base.popmanager.PopCallback;
import com.zy.gamlib.base.popmanager.PopManager2;

public final class InviteLinkUserCallback implements PopCallback {

    public final LiveRoomPresenter owner;
    public final LifecycleOwner lifecycleOwner;

    public InviteLinkUserCallback(LiveRoomPresenter liveRoomPresenter, LifecycleOwner lifecycleOwner) {
        owner = liveRoomPresenter;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public void cancel() {
        PopManager2.onCancel(this);
    }

    /**
     * A null result is passed on as null; a value that is not a LinkUser fails the cast.
     */
    @Override
    public final void define(Object obj) {
        LiveRoomPresenter.handleInviteLinkUser(owner, lifecycleOwner, (LinkUser) obj);
    }

    @Override
    public void dialogDismiss() {
        PopManager2.onDismiss(this);
    }
}
