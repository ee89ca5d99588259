package contract;

import com.zy.pelsatec.model.responseBean.CheckDynamicResponse;
import com.zy.pelsatec.model.responseBean.UserDetailResponse;
import com.zy.gamlib.base.BaseView;

/**
 * Callbacks of the moments tab on a user's detail page (UserDetailsDynamicFragment).
 */
public interface UserDetailsDynamicView extends BaseView {

    void getDataFail();

    void onMomentList(CheckDynamicResponse checkDynamicResponse);

    void onUserDetail(UserDetailResponse userDetailResponse);

    void onFollowSuccess();

    void onUnfollowSuccess();

    /**
     * isFollow tells whether the failed request was a follow (true) or an unfollow (false).
     */
    void onFollowFailed(boolean isFollow);

    void onLikeSuccess();

    void onCancelLikeSuccess();

    void moneyNotEnough();

    void showNoFreeDialog(String content);

    void onError(int code, String errMessage);
}
