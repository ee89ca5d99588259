/*
 * Login screen contract: it supplies the phone and code, and receives the code-send result and the
 * login outcome from LoginPresenter.
 */
package app.login;

import com.zy.pelsatec.model.responseBean.BannedRecord;
import com.zy.pelsatec.model.responseBean.LoginResponse;
import com.zy.gamlib.base.BaseView;

public interface LoginView extends BaseView {

    String getPhone();

    void onCodeSent();

    void onSendCodeFailed(String message);

    String getVerifyCode();

    /**
     * Called by LoginPresenter when login fails with code 1003, after onLoginFailed has already
     * run.
     */
    void onUnregistered();

    /**
     * 老用户登录（newUserFlag == 2）
     */
    void onReturningUser();

    /**
     * 新用户登录（newUserFlag != 2）
     */
    void onNewUser();

    void onLoginFailed(String errMsg);

    /**
     * bannedRecord != null：账号被禁用
     */
    void onAccountBanned(BannedRecord record);

    /**
     * 账号已注销（closedDate 非空）。
     *
     * @param closedDate 注销日期
     */
    void onAccountClosed(String closedDate, LoginResponse loginResp);
}
