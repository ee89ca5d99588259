/*
 * View contract for HomePresenter: one callback per request outcome, on top of the showMessage,
 * onError and hideLoading methods inherited from MvpView.
 */
package app.mvp;

import com.pelsatec.base.MvpView;
import com.zy.pelsatec.business.DailyWholeData;
import com.zy.pelsatec.model.responseBean.UserProfileInfoResponse;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;

public interface HomeView extends MvpView {
    void onInterviewUpdated();
    void showProfile(UserProfileInfoResponse data);
    void showDailyData(DailyWholeData response);
    void onUserBaseSaved(BaseResponse response);
    void onUserBaseError(String errorMsg);
    void onUploadSuccess(String url);
}
