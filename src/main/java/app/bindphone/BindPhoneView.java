/*
 * Callbacks the bind-phone presenter drives from its network results: code sending, the phone
 * login outcomes (captcha, banned, closed, taken, new user) and the submit step's success and
 * errors.
 */
package app.bindphone;

import com.zy.pelsatec.model.responseBean.BannedRecord;
import com.zy.pelsatec.model.responseBean.LoginResponse;
import com.zy.gamlib.base.BaseView;

public interface BindPhoneView extends BaseView {

    void onCodeSent();

    void onCodeError(String message);

    void onCaptchaRequired();

    void onNextSuccess();

    void onNextError(int code, String message);

    void onNextServerError(int code, String message, String data);

    void onNewUser();

    void onPhoneTaken();

    void showBanned(BannedRecord banned);

    void showClosedAccount(String closedDate, LoginResponse data);
}
