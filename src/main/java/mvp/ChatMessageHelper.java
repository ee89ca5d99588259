package mvp;

import com.zy.gamlib.base.BaseView;

/**
 * View side of the invite-code bind application screen, driven by BindInviteCodeApplyPresenter.
 */
public interface ChatMessageHelper extends BaseView {
    /** The bind info JSON: remaining attempts today ("cnt") and the invite page ("url"). */
    void loadBindInfo(String result);

    /** The bind application was accepted by the server. */
    void showSubmitSuccess(String msg);

    /** The bind application was refused; result may carry an updated "cnt". */
    void showBindError(int code, String msg, String result);
}
