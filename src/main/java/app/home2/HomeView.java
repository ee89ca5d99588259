/*
 * Callbacks the home screen implements so HomePresenter and its request callbacks can drive its
 * dialogs and state. TokenCheckCallback uses showBanned, showGenderPrompt, onTokenChecked and
 * onCheckFailed as the possible outcomes of the token check.
 */
package app.home2;

import com.pelsatec.base.MvpView;
import com.zy.pelsatec.model.responseBean.BannedRecord;
import com.zy.pelsatec.model.responseBean.CheckTokenBean;
import com.zy.pelsatec.model.responseBean.CheckUpdateResponse;
import com.zy.pelsatec.model.responseBean.DiallingResponse;
import com.zy.pelsatec.model.responseBean.LiveRoomResponse;
import com.zy.pelsatec.model.responseBean.PushCallResponse;
import com.zy.pelsatec.model.responseBean.SignInResponse;
import com.zy.pelsatec.model.responseBean.UserFateResponse;
import com.zy.pelsatec.model.responseBean.UserGuideBean;

import java.util.List;

public interface HomeView extends MvpView {
    void updateUnread(int count);

    void showDaySignTask(SignInResponse.DaySignTasksBean daySignTasks, boolean grand);

    void showCallInvite(String fromUserId, String userName, int mediaType, String roomID, boolean autoPick);

    void showSignIn(SignInResponse data);

    void showPhoneBind(String extra);

    void showRealNameDialog();

    /**
     * Chosen first when the token check returns a banned record, ahead of the gender and success
     * outcomes.
     */
    void showBanned(BannedRecord bannedRecord);

    void showGenderPrompt();

    void showRealNameRequired();

    void showNotice(String notice);

    void showUserGuide(UserGuideBean data);

    void showPushCall(PushCallResponse data);

    void showLiveRoom(LiveRoomResponse data);

    void showUpdateDialog2(CheckUpdateResponse data);

    void showTip(String msg);

    void showUnreadCount(int count);

    void showFateList(List<UserFateResponse.UserFate> fateList);

    /**
     * Reached only when no banned record exists and the reported gender is not 0.
     */
    void onTokenChecked(CheckTokenBean data);

    void startCall(DiallingResponse data, int mediaType, String from);

    /**
     * Called after the third consecutive token-check failure, or on any server failure.
     */
    void onCheckFailed();
}
