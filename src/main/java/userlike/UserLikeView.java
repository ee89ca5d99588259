/*
 * Callbacks through which UserLikePresenter hands like-request results back to its screen.
 */
package userlike;

import com.pelsatec.base.MvpView;
import com.zy.pelsatec.model.responseBean.GetTargetUsersResponse;

public interface UserLikeView extends MvpView {

    void onUserNotified(int position);

    void showLikeUsers(GetTargetUsersResponse response);


    void onUserLiked(int pos);

}
