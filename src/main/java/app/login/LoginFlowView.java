/*
 * Callbacks for where a login ends up: returning or new user, a banned account with its record, a
 * closed account with its date and response, or verification passed.
 */
package app.login;

import com.zy.pelsatec.model.responseBean.BannedRecord;
import com.zy.pelsatec.model.responseBean.LoginResponse;
import com.zy.gamlib.base.BaseView;

public interface LoginFlowView extends BaseView {
    void onReturningUser();

    void onNewUser();

    void onAccountBanned(BannedRecord record);

    void onAccountClosed(String closedDate, LoginResponse loginResp);

    void onVerifyPassed();
}
