/*
 * Passes an integer pop-up result to LiveRoomPresenter.handleIntegerResult, together with the
 * presenter, lifecycle owner, text and LiveOpenLinkStore captured when the callback was made.
 * Cancel and dismiss go to PopManager2 with this callback.
 */
package live.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.zy.pelsatec.ui.live.LiveOpenLinkStore;
import com.zy.gamlib.base.popmanager.PopCallback;
import com.zy.gamlib.base.popmanager.PopManager2;

public final class IntegerResultCallback implements PopCallback {
    public final LiveRoomPresenter owner;
    public final LifecycleOwner lifecycleOwner;
    public final String text;
    public final LiveOpenLinkStore dialog;

    public IntegerResultCallback(LiveRoomPresenter liveRoomPresenter, LifecycleOwner lifecycleOwner, String str, LiveOpenLinkStore liveOpenLinkStore) {
        owner = liveRoomPresenter;
        this.lifecycleOwner = lifecycleOwner;
        text = str;
        dialog = liveOpenLinkStore;
    }

    @Override
    public void cancel() {
        PopManager2.onCancel(this);
    }

    /**
     * The result is cast to Integer, so a null result passes through as null, while any
     * non-Integer value throws ClassCastException.
     */
    @Override
    public final void define(Object obj) {
        LiveRoomPresenter.handleIntegerResult(owner, lifecycleOwner, text, dialog, (Integer) obj);
    }

    @Override
    public void dialogDismiss() {
        PopManager2.onDismiss(this);
    }
}
