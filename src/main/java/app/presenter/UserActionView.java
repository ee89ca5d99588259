/*
 * Callbacks that UserLikePresenter invokes to report like, blacklist, greeting, moment and
 * user-detail results. Failure codes map to getDataFail, moneyNotEnough, onLikeError and
 * showNoFreeDialog.
 */
package app.presenter;

import com.pelsatec.base.MvpView;
import com.zy.pelsatec.model.responseBean.CheckDynamicResponse;
import com.zy.pelsatec.model.responseBean.UserDetailResponse;

public interface UserActionView extends MvpView {
    void getDataFail();

    void moneyNotEnough();

    void onActionSuccess();

    void onLikeError(int code,String msg);

    void setLikeState(boolean isLike);

    void onLikeSent();

    void showMoments(CheckDynamicResponse response);

    void showNoFreeDialog(String message);

    void showUserDetail(UserDetailResponse response);

    void onRequestDone();
}
