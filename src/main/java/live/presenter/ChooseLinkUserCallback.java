/*
 * Carries a link-user choice from a pop-up to LiveRoomPresenter.handleChooseLinkUser, along with
 * the presenter and lifecycle owner captured at creation. Cancel and dismiss go to PopManager2
 * with this callback.
 */
package live.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.zy.pelsatec.ui.live.bean.LinkUser;
import com.zy.gamlib.base.popmanager.PopCallback;
import com.zy.gamlib.base.popmanager.PopManager2;

public final class ChooseLinkUserCallback implements PopCallback {
    public final LiveRoomPresenter owner;
    public final LifecycleOwner lifecycleOwner;

    public ChooseLinkUserCallback(LiveRoomPresenter liveRoomPresenter, LifecycleOwner lifecycleOwner) {
        owner = liveRoomPresenter;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public void cancel() {
        PopManager2.onCancel(this);
    }

    /**
     * The pop-up's result must be a LinkUser or null; any other type makes the cast throw
     * ClassCastException.
     */
    @Override
    public final void define(Object obj) {
        LiveRoomPresenter.handleChooseLinkUser(owner, lifecycleOwner, (LinkUser) obj);
    }

    @Override
    public void dialogDismiss() {
        PopManager2.onDismiss(this);
    }
}
