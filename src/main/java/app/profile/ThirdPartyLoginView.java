/*
 * Outcome callbacks for ThirdPartyLoginPresenter. onLoginFailed takes no message, since the
 * presenter shows any text itself before calling it.
 */
package app.profile;

import com.pelsatec.base.MvpView;
import com.zy.pelsatec.model.responseBean.BannedRecord;
import com.zy.pelsatec.model.responseBean.LoginResponse;

public interface ThirdPartyLoginView extends MvpView {
    void onLoginFailed();

    void onBanned(BannedRecord bannedRecord);

    void onAccountClosed(String date, LoginResponse responseBean);

    void onLoginComplete();
}
