package invite;

import androidx.lifecycle.LifecycleOwner;

import com.zy.gamlib.base.BasePresenter;

/**
 * Presenter of the invite-bind records list. The records request has no request id in this app
 * (like the bind-apply calls in mvp.BindInviteCodeApplyPresenter), so loading reports failure to
 * the view's error path.
 */
public class BindInvitePresenter extends BasePresenter<BindInviteView> {

    static final String UNAVAILABLE = "绑定记录暂不可用";

    /** Loads one page of the user's invite-bind records. */
    public void loadBindRecords(LifecycleOwner owner, String userId, int page) {
        if (view != null) {
            view.onError(UNAVAILABLE);
        }
    }
}
