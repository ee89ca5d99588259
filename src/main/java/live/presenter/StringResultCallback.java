/*
 * Hands a text pop-up result to LiveRoomPresenter.handleStringResult, along with the presenter,
 * lifecycle owner and text captured at creation. Cancel and dismiss go to PopManager2 with this
 * callback.
 */
package live.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.zy.gamlib.base.popmanager.PopCallback;
import com.zy.gamlib.base.popmanager.PopManager2;

public final class StringResultCallback implements PopCallback {
    public final LiveRoomPresenter owner;
    public final LifecycleOwner lifecycleOwner;
    public final String text;

    public StringResultCallback(LiveRoomPresenter liveRoomPresenter, LifecycleOwner lifecycleOwner, String str) {
        owner = liveRoomPresenter;
        this.lifecycleOwner = lifecycleOwner;
        text = str;
    }

    @Override
    public void cancel() {
        PopManager2.onCancel(this);
    }

    /**
     * The result is cast to String, so null passes through and any other type throws
     * ClassCastException.
     */
    @Override
    public final void define(Object obj) {
        LiveRoomPresenter.handleStringResult(owner, lifecycleOwner, text, (String) obj);
    }

    @Override
    public void dialogDismiss() {
        PopManager2.onDismiss(this);
    }
}
