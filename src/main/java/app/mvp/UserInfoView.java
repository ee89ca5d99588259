/*
 * Callbacks UserInfoPresenter uses to show the loaded profile and confirm a save.
 */
package app.mvp;

import com.pelsatec.base.MvpView;
import com.zy.pelsatec.model.responseBean.UserProfileInfoResponse;

public interface UserInfoView extends MvpView {
    void showUserInfo(UserProfileInfoResponse response);
    void onUserBaseUpdated();
}
