/*
 * Screen contract for daily content: hiding its loading state, reporting an action result or a
 * load error, and showing the title, data and profile.
 */
package app.interview;

import com.zy.pelsatec.business.DailyWholeData;
import com.zy.pelsatec.model.responseBean.UserProfileInfoResponse;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;
import com.zy.gamlib.base.BaseView;

public interface DailyView extends BaseView {
    void hideDailyLoading();

    void onDailyActionDone(BaseResponse baseResponse);

    void onLoadError(String str);

    void showDailyData(DailyWholeData dailyWholeData);

    void showDailyTitle(String str);

    void showUserProfile(UserProfileInfoResponse userProfileInfoResponse);
}
