/*
 * Screen contract that is told when the token check finishes and is given the loaded profile.
 */
package app.interview;

import com.zy.pelsatec.model.responseBean.UserProfileInfoResponse;
import com.zy.gamlib.base.BaseView;

public interface UserProfileView extends BaseView {
    void onTokenChecked();

    void showUserProfile(UserProfileInfoResponse userProfileInfoResponse);
}
