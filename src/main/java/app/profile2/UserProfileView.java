/*
 * Receives from UserProfilePresenter the video pages, errors, the position of a blocked user and
 * the backpack count.
 */
package app.profile2;

import com.pelsatec.base.MvpView;
import com.zy.pelsatec.model.responseBean.UserVideoListBean;

public interface UserProfileView extends MvpView {
    void showUserVideos(UserVideoListBean responseBean, boolean refresh);

    void showError();

    void onUserBlocked(int position);

    void showBackpackCount(int backpackCount);
}
