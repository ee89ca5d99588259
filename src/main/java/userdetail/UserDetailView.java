package userdetail;

import com.pelsatec.base.MvpView;
import com.zy.pelsatec.model.responseBean.CheckDynamicResponse;
import com.zy.pelsatec.model.responseBean.UserDetailResponse;

/**
 * Callbacks of the user detail screen (NewUserDetailActivityV2) for the results of UserDetailPresenter.
 */
public interface UserDetailView extends MvpView {

    /**
     * isCache is true for the copy delivered first from the local cache, false for the fresh server copy.
     */
    void onUserDetail(UserDetailResponse info, boolean isCache);

    void onLoadError(int errCode, String errStr);

    void moneyNotEnough();

    /**
     * The raw data of the like-list request; a JSON object holding "nextUserId".
     */
    void onNextUserId(String nextUserId);

    void onGuardianUpdate(UserDetailResponse userDetailResponse);

    void showNoFreeDialog(String answerText);

    void onAddBlacklist();

    void onDeleteBlacklist(boolean success);

    void showCenterDialog(String msg);

    void onCheckDynamic(CheckDynamicResponse resp);

    void onSayHelloSuccess();

    void onUnfollowSuccess();

    void onFollowSuccess();

    void onHeadUploaded(String url);

    void onRemarkResult(String newName, String remark);
}
