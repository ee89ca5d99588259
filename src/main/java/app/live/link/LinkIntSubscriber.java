/*
 * Carries an integer dialog result to ShowLivePresenter.handleLinkInt, together with the
 * presenter, lifecycle owner and key fixed at construction. register and cancel add this object to
 * DialogCallbackHelper and remove it again.
 */
package app.live.link;

import androidx.lifecycle.LifecycleOwner;

import callback.DialogCallbackHelper;
import callback.DialogCallback;

public final class LinkIntSubscriber implements DialogCallback {
    public final ShowLivePresenter presenter;
    public final LifecycleOwner lifecycleOwner;
    public final String key;

    public LinkIntSubscriber(ShowLivePresenter presenter, LifecycleOwner lifecycleOwner, String key) {
        this.presenter = presenter;
        this.lifecycleOwner = lifecycleOwner;
        this.key = key;
    }

    @Override
    public void register() {
        DialogCallbackHelper.register(this);
    }

    @Override
    public final void onResult(Object obj) {
        // A result that is not an Integer throws ClassCastException here, while null passes the
        // cast.
        ShowLivePresenter.handleLinkInt(presenter, lifecycleOwner, key, (Integer) obj);
    }

    @Override
    public void cancel() {
        DialogCallbackHelper.unregister(this);
    }
}
