/*
 * Inputs and outcome callbacks used by UserProfilePresenter. onUpdateFailed and onInviteBound
 * receive a flag passed in by the caller or derived from inviteType.
 */
package app.profile;

import com.pelsatec.base.MvpView;
import com.zy.pelsatec.model.responseBean.CheckTokenBean;

public interface UserProfileView extends MvpView {
    String getNickName();

    String getBirthday();

    int getGender();

    void onProfileSaved();

    void onUpdateFailed(boolean bind, String message);

    void onInviteBound(boolean bindFlag);

    void onTokenChecked(CheckTokenBean checkTokenBean);

    void onRequestEnd();
}
