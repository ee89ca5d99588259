/*
 * Receives LikePresenter's liked-user page, like-success and list-failure callbacks.
 */
package like;

import com.zy.pelsatec.model.responseBean.GetTargetUsersResponse;
import com.zy.gamlib.base.BaseView;

public interface LikeView extends BaseView {
    void showUsers(GetTargetUsersResponse targetUsersResponse);

    void onTargetLiked();

    void onUserListError();
}
