/*
 * Carries a LinkUser dialog result to ShowLivePresenter.handleLinkUser, together with the
 * presenter and lifecycle owner fixed at construction. register and cancel add this object to
 * DialogCallbackHelper and remove it again.
 */
package app.live.link;

import androidx.lifecycle.LifecycleOwner;

import com.zy.pelsatec.ui.live.bean.LinkUser;

import callback.DialogCallbackHelper;
import callback.DialogCallback;

public final class LinkUserSubscriber implements DialogCallback {
    public final ShowLivePresenter presenter;
    public final LifecycleOwner lifecycleOwner;

    public LinkUserSubscriber(ShowLivePresenter presenter, LifecycleOwner lifecycleOwner) {
        this.presenter = presenter;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public void register() {
        DialogCallbackHelper.register(this);
    }

    @Override
    public final void onResult(Object obj) {
        // A result that is not a LinkUser throws ClassCastException here, while null passes the
        // cast.
        ShowLivePresenter.handleLinkUser(presenter, lifecycleOwner, (LinkUser) obj);
    }

    @Override
    public void cancel() {
        DialogCallbackHelper.unregister(this);
    }
}
