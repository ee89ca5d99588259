package contract;

import com.pelsatec.base.MvpView;
import com.tencent.liteav.showlive.ui.bean.PkGroupAttributeBean;
import com.tencent.qcloud.tuicore.model.ExtInfo;
import com.zy.pelsatec.model.responseBean.BGMResponse;
import com.zy.pelsatec.model.responseBean.BannerResponse;
import com.zy.pelsatec.model.responseBean.GiftListBean;
import com.zy.pelsatec.model.responseBean.GiftResourceResponse;
import com.zy.pelsatec.model.responseBean.LiveRoomResponse;
import com.zy.pelsatec.model.responseBean.LiveWishGiftResponse;
import com.zy.pelsatec.model.responseBean.RechargeResponse;
import com.zy.pelsatec.ui.live.bean.LinkUserResponse;
import com.zy.pelsatec.ui.live.bean.LiveInfoResponse;
import com.zy.pelsatec.ui.live.bean.LiveLevelUpResponse;
import com.zy.pelsatec.ui.live.bean.LiveLinkResponse;
import com.zy.pelsatec.ui.live.bean.LiveOverResponse;
import com.zy.pelsatec.ui.live.bean.LivePkHistoryResponse;
import com.zy.pelsatec.ui.live.bean.LivePkSettingResponse;
import com.zy.pelsatec.ui.live.bean.UserLiveRoomInfo;

import java.util.List;

/**
 * Screen contract of ShowLivePresenter (the show-live room, audience and anchor side): the
 * callbacks ShowLiveAudienceActivity overrides, plus the presenter's other calls.
 */
public interface ShowLiveAudienceView extends MvpView {

    UserLiveRoomInfo getUserLiveRoomInfo();

    void aiteTaMessage(String userId, String nickName);

    void moneyNotEnough();

    void onStartLiveSuccess(LiveInfoResponse response);

    void onLiveOver(LiveOverResponse response, boolean isEnd);

    void onGiftSent(GiftListBean giftBean, String toUserId, String username, int giftNumber, int userBalance, boolean comboFinished, boolean isProp);

    void onGiftFailed(String message);

    void onFansGroupJoined(String fansGroupMessage, int reLight);

    void onPkConfigUpdated(PkGroupAttributeBean.LivePKPlayConfig livePKPlayConfig);

    void onPkHistoryLoaded(boolean first, LivePkHistoryResponse response);

    void onPkSettingLoaded(LivePkSettingResponse pkSettingResponse);

    void onRecommendListLoaded(LiveRoomResponse response);

    void onLevelUp(String liveId, List<LiveLevelUpResponse.LiveLevelUpBean> liveLevelUpBeans);

    void onTaskInfoReceived(String taskId, ExtInfo extInfo, boolean isLike2);

    /** The activity (task) banner. */
    void onActionBannerLoaded(BannerResponse response);

    /** The top banner. */
    void onBannerResponse(BannerResponse response);

    void onBgmLoaded(BGMResponse response);

    void onGiftResourceLoaded(GiftResourceResponse res);

    void onLinkUsersLoaded(LinkUserResponse response);

    void onLinkInfoLoaded(LiveLinkResponse linkResponse);

    void onLinkStopped();

    void onLinkCameraStateChanged(boolean isCameraOpen, boolean isRequest);

    void onWishGiftLoaded(LiveWishGiftResponse response);

    void onRechargeResponse(RechargeResponse response);

    void onFollowChanged(String userId, int followStatus);

    List<String> getMenuItems(int imGroupRole, boolean isShutOfChat, boolean reasonContent, boolean isInBlackList);

    // Called by ShowLivePresenter but not (yet) overridden by ShowLiveAudienceActivity:

    void openManagerPanel();

    void onUserCardGiftClick(String entryName, String giftUserId, String anchorName);

    void onStartPushLiveFailed(int code, String message);

    void onEndLiveFailed();

    void onEndLiveServerFailure();

    String getProgramId();

    String getFansGroupGiftId();

    /** The PK history request finished without data. */
    void onPkHistoryLoaded();

    void onPkThankDurationLoaded(int pkThankDuration);

    void onChatDetailLoaded(boolean isMyLike, boolean isBlacked, String toUserId);

    void onPkVoiceSettingFailed();

    void onMicActionResult(boolean active, String userId, String micId);

    /** muted: the link mic is off. */
    void onMicMuteChanged(boolean muted);

    void onWatchReported(String liveId);

    void onWishStateChanged(boolean enabled);

    void onFansTaskClick(String taskId);
}
