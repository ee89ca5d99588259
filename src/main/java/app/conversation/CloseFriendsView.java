/*
 * Callbacks the close-friends presenter uses to deliver a page of users with its refresh flag,
 * report a failed load, and confirm a finished user action.
 */
package app.conversation;

import com.zy.pelsatec.model.responseBean.CloseFriendsResponse;
import com.zy.gamlib.base.BaseView;

import java.util.List;

public interface CloseFriendsView extends BaseView {

    void showNetizens(List<CloseFriendsResponse.UserNetizen> userNetizen, boolean isRefresh);

    void showLoadFailed();

    void onUserActionSuccess(int action);
}
