/*
 * Callbacks UserProfilePresenter uses for the profile load, a user base save and a finished token
 * check.
 */
package app.mvp;

import com.pelsatec.base.MvpView;
import com.zy.pelsatec.model.responseBean.UserProfileInfoResponse;

public interface UserProfileView  extends MvpView {
    void showUserProfile(UserProfileInfoResponse response);
    void onUserBaseUpdated();
    void onTokenChecked();
}
