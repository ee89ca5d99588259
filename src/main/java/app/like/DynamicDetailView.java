/*
 * Lists the callbacks a dynamic detail screen implements, so calling code can report dynamic
 * checks, user details, like changes, created orders, low balance, no-free prompts, result codes,
 * and loading, empty and error states.
 */
package app.like;

import com.zy.pelsatec.model.responseBean.CheckDynamicResponse;
import com.zy.pelsatec.model.responseBean.UserDetailResponse;
import com.zy.gamlib.base.BaseView;

public interface DynamicDetailView extends BaseView {


    void onDynamicChecked(CheckDynamicResponse dynamicResponse);

    void onUserDetailLoaded(UserDetailResponse userDetailResponse, boolean isUpdate);


    void onUserDetailChecked(UserDetailResponse userDetail);

    void onLikeStateChanged(boolean liked);

    void onFailed(String msg);
    void showTip(String msg);

    void onRetry();

    void onShowLoading();

    void onLoadFinish();

    void onDataEmpty();

    void onOrderCreated(String data, String business);

    void moneyNotEnough();

    void showNoFreeDialog(String tips);

    void onResultCode(int code, String msg);

    void onErrorMessage(String msg);
}
