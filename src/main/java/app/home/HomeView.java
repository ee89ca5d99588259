package app.home;

import com.zy.pelsatec.model.responseBean.BannedRecord;
import com.zy.pelsatec.model.responseBean.CheckTokenBean;
import com.zy.pelsatec.model.responseBean.DiallingResponse;
import com.zy.pelsatec.model.responseBean.LiveRoomResponse;
import com.zy.pelsatec.model.responseBean.SignInResponse;
import com.zy.pelsatec.model.responseBean.UserFateResponse;
import com.zy.pelsatec.model.responseBean.UserGuideBean;
import com.zy.gamlib.base.BaseView;

import java.util.List;

public interface HomeView extends BaseView {

    
    void updateUnread(int totalUnread);

    void showNotice(String notice);

    void showStatus(int status);

    void showSignIn(SignInResponse signInResponse);

    void showBannedRecord(BannedRecord banRecord);

    void showCheckTokenResult(CheckTokenBean accountInfo);

    void showDiallingResult(DiallingResponse response, int callType, String content);

    /**
     * Called by CheckTokenCallback after the third consecutive failure, or at once on a warning.
     */
    void onTokenCheckFailed();

    void showProfileDetails(String content, String channelName, int uidRedPacket, String content2, boolean summaryWebDfy);

    /**
     * Called after a successful token check when there is no ban record and the returned gender is
     * 0.
     */
    void onGenderMissing();

    void showInvisibleUsers(String userIds);

    void showLiveRoom(LiveRoomResponse liveRoom);

    void showToast(String msg);

    void showUserFates(List<UserFateResponse.UserFate> invisibleUsers);

    void showUserGuide(UserGuideBean userGuideBean);

}
