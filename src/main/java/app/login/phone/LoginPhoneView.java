/*
 * Callbacks the phone login presenter uses to drive its screen: bind results, banned or closed
 * accounts, login success, token expiry, code sending results and a missing account.
 */
package app.login.phone;

import com.pelsatec.base.MvpView;
import com.zy.pelsatec.model.responseBean.BannedRecord;
import com.zy.pelsatec.model.responseBean.LoginResponse;

public interface LoginPhoneView extends MvpView {

    void onBindFailedDetail(int errorCode, String errorMsg, String requestId);

    void onBindFailed(int errorCode, String errorMsg);

    void onBindSuccess();

    void onAccountBanned(BannedRecord bannedRecord);

    void onAccountClosed(String closedDate, LoginResponse loginResponse);

    void onLoginSuccess();

    void onTokenExpired();

    void onCodeFailed(String msg);

    void onCodeSent();

    void onAccountMissing();

}
