/*
 * Lists the callbacks a dynamic post screen implements for dynamic checks, user info, follow
 * changes, low balance, refresh, result codes, and loading, empty and failure states.
 */
package app.like;

import com.zy.pelsatec.model.responseBean.CheckDynamicResponse;
import com.zy.pelsatec.model.responseBean.UserDetailResponse;
import com.zy.gamlib.base.BaseView;

public interface DynamicPostView extends BaseView {

    void onDynamicChecked(CheckDynamicResponse dynamicResponse);

    void onUserInfoLoaded(UserDetailResponse userInfo);

    void moneyNotEnough();


    void onFollowChanged(boolean isAttention);


    void onRefreshComplete();

    void onResultCode(int state, String info);

    void getDataFail();

    void onStartLoading();

    void onLoadDone();

    void onEmpty();

    void showNoFreeDialog(String msg);

}
