package mvp;

import androidx.lifecycle.LifecycleOwner;

import com.zy.gamlib.base.BasePresenter;

import java.util.Map;

/**
 * Presenter of the invite-code bind application screen. The bind-info and bind-apply requests have
 * no request id in this app, so both calls report failure to the view's error path.
 */
public class BindInviteCodeApplyPresenter extends BasePresenter<ChatMessageHelper> {

    static final String UNAVAILABLE = "邀请码绑定暂不可用";

    /** Loads today's remaining attempts and the invite page url. */
    public void requestBindInfo(LifecycleOwner owner) {
        if (view != null) {
            view.onError(UNAVAILABLE);
        }
    }

    /** Sends the bind application (invitee id, nickname, gender, date, image urls, remark). */
    public void submitBindApply(LifecycleOwner owner, Map<String, Object> params) {
        if (view != null) {
            view.hideLoading();
            view.showBindError(-1, UNAVAILABLE, null);
        }
    }
}
