/*
 * Callbacks for CloseFriendsPresenter: a page of netizens together with the request's isRefresh
 * flag, a failed load, and the position of a toggled item.
 */
package app.chat;

import com.pelsatec.base.MvpView;
import com.zy.pelsatec.model.responseBean.CloseFriendsResponse;

import java.util.List;

public interface CloseFriendsView extends MvpView {
    void showNetizens(List<CloseFriendsResponse.UserNetizen> netizens, boolean isRefresh);
    void onLoadFailed();
    void onFollowChanged(int position);
}
