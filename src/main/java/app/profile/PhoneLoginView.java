/*
 * Callbacks used by PhoneLoginPresenter: getPhone and getVerifyCode supply request fields, and the
 * on* methods receive each outcome, with banned and closed accounts reported before any login
 * state is stored.
 */
package app.profile;

import com.pelsatec.base.MvpView;
import com.zy.pelsatec.model.responseBean.BannedRecord;
import com.zy.pelsatec.model.responseBean.LoginResponse;

public interface PhoneLoginView extends MvpView {
    String getVerifyCode();

    String getPhone();

    void onCodeSent();

    void onCodeSendFailed(String throwable);

    void onLoginFailed(String throwable);

    void onAccountClosed(String date, LoginResponse responseBean);

    void onBanned(BannedRecord bannedRecord);

    void onNewUserSetup();

    void onAccountCancelled();

    void onLoginComplete();
}
