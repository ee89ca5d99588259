package com.zy.pelsatec.ui.live;

import android.util.Log;
import android.widget.FrameLayout;
import android.widget.Toast;
import androidx.databinding.ViewDataBinding;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.liteav.showlive.model.services.RoomService;
import com.tencent.liteav.showlive.model.services.room.bean.RoomInfo;
import com.tencent.liteav.showlive.model.services.room.callback.CommonCallback;
import com.tencent.liteav.showlive.model.services.room.im.impl.IMRoomManager;
import com.tencent.qcloud.tuicore.model.ExtInfo;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuibarrage.presenter.TUIBarrageCallBack;
import com.tencent.qcloud.tuikit.tuibarrage.presenter.TUIBarragePresenter;
import com.tencent.qcloud.tuikit.tuibarrage.view.TUIBarrageButton;
import com.tencent.qcloud.tuikit.tuiplayer.view.TUIPlayerView;
import com.zy.pelsatec.App;
import com.pelsatec.base.BaseActivity;
import com.zy.pelsatec.dialogs.FirstChargeBagDialog;
import com.zy.pelsatec.model.responseBean.BGMResponse;
import com.zy.pelsatec.model.responseBean.GiftListBean;
import com.zy.pelsatec.model.responseBean.GiftResourceResponse;
import com.zy.pelsatec.model.responseBean.LiveWishGiftResponse;
import com.zy.pelsatec.ui.live.adapter.LiveRoomWishAdapter;
import com.zy.pelsatec.ui.live.bean.LinkUserResponse;
import com.zy.pelsatec.ui.live.bean.LiveLevelUpResponse;
import com.zy.pelsatec.ui.live.bean.LiveOverResponse;
import com.zy.pelsatec.ui.live.bean.LivePkHistoryResponse;
import com.zy.pelsatec.ui.live.bean.LivePkSettingResponse;
import com.zy.pelsatec.ui.live.bean.PlayBill;
import com.zy.pelsatec.ui.live.bean.UserLiveRoomInfo;

import app.live.link.ShowLivePresenter;

import contract.ShowLiveAudienceView;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import link.LinkStateListener;

public class ShowLiveAudienceActivity extends BaseActivity<ViewDataBinding, ShowLivePresenter> implements ShowLiveAudienceView {

    /**
     * Page size for the room list paging, used with pageIndex.
     */
    public static final int PAGE_SIZE = 2;
    public int bannerIndex;
    public LiveRoomWishAdapter wishAdapter;
    public boolean isLike;
    public boolean isFloat;
    public TUIPlayerView playerView;
    public FrameLayout mBannerContainer;
    public boolean isLinkActive;
    public int fansGroupStatus;
    public int companionDays;
    public int fansLevel;
    public TUIBarrageCallBack.BarrageSendCallBack barrageSendCallBack2;
    public FirstChargeBagDialog firstChargeDialog;
    public String linkGroupId;
    public int networkState;
    public Integer comboGiftId;
    public int barrageCount;
    public String anchorId;
    public String anchorName2;
    public TUIBarrageButton barrageButton;
    public String coverUrl;
    public GiftResourceResponse giftResource;
    /**
     * Starts empty rather than null so the equals checks in the listener and the log lines never
     * meet a null id.
     */
    public String mCurrentRoomId = "";
    public String liveId = "";
    /**
     * Holds per-activity click state keyed by string.
     */
    public Map<String, Boolean> activityClickMap = new HashMap<>();
    public boolean isShowingGuide = false;
    public boolean fansOnly = false;
    public int pageIndex = 1;
    public String targetUserId = "";
    public List<LiveWishGiftResponse.LiveWishGiftRecordDto> wishGiftRecords;
    public LinkStateListener mLinkStateListener;

    @Override
    public Integer getComboGiftId() {
        return comboGiftId;
    }

    @Override
    public void showUserGiftDialog(String userId, String userName, String userPic) {
        // Gifts opened for a given user carry no gift list or bill, and the dialog is told a
        // target user exists.
        showGiftDialog(null,null,false, userId, userName, userPic, true);
    }

    public void setGiftResource(GiftResourceResponse giftResource) {
        this.giftResource = giftResource;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    public final void registerImListener() {
        IMRoomManager.getInstance().setIMServiceListener(new IMRoomManager.IMServiceListener() {
            @Override
            public void onGroupAttributeChanged(String groupId, Map<String, String> attributes) {
                LogUtils.e("groupID===" + groupId + "====mCurrentRoomId===" + mCurrentRoomId);
                // Events for other groups are ignored, so only the room being watched changes this
                // screen.
                if (groupId.equals(mCurrentRoomId)) {
                    handleGroupAttributes(attributes, groupId, true);
                }
            }

            @Override
            public void onMemberInfoChanged(String groupID, boolean isCanSendMessage) {
                if (groupID.equals(mCurrentRoomId)) {
                    if (isCanSendMessage) {
                        // The barrage button follows the mute state of the member, so sending is
                        // blocked while the member may not post.
                        ShowLiveAudienceActivity.getBarrageButton(ShowLiveAudienceActivity.this).setEnableView(true);
                    } else {
                        ShowLiveAudienceActivity.getBarrageButton(ShowLiveAudienceActivity.this).setEnableView(false);
                    }
                }
            }

            @Override
            public void onGroupDismissed(String groupId) {
                if (groupId.equals(mCurrentRoomId)) {
                    ShowLiveAudienceActivity activity = ShowLiveAudienceActivity.this;
                    // A dismissed group means the live room has ended; the player view is
                    // reattached instead of closing the screen.
                    ShowLiveAudienceActivity.attachPlayerView(activity, ShowLiveAudienceActivity.getPlayerView(activity));
                }
            }

            @Override
            public void onMemberKicked(String groupId) {
                if (groupId.equals(mCurrentRoomId)) {
                    Toast.makeText(App.getApplicationInstance(), "你已被主播拉黑，拉黑期间无法进入直播间", Toast.LENGTH_SHORT)
                            .show();
                    // Being kicked closes the screen right after the toast, because the user may
                    // not stay in the room while blacklisted.
                    finish();
                }
            }
        });
    }

    /**
     * 加入直播间
     *
     * @param isSendWelcome 是否发送欢迎消息
     */
    public final void joinRoom(boolean isSendWelcome) {
        // Entering the room is asynchronous; every follow-up step runs inside the callback, so
        // room data, welcome tips and group attributes are only loaded after the enter call
        // reports success.
        RoomService.getInstance().enterRoom(mCurrentRoomId, new CommonCallback() {
            @Override
            public void onCallback(int code, String msg) {
                Log.i(ShowLiveAudienceActivity.getLogTag(), "RoomService enterRoom code:" + code + "msg:" + msg + " roomId:" +
                        mCurrentRoomId);
                // Code 0 is success; any other code leaves the room marked as not entered and
                // skips data loading.
                if (code == 0) {
                    ShowLiveAudienceActivity.setRoomEntered(ShowLiveAudienceActivity.this, true);
                    initData();

                    if (isSendWelcome) {
                        ((ShowLivePresenter) ShowLiveAudienceActivity.getEnterPresenter(ShowLiveAudienceActivity.this))
                                .sendWelcomeTips(TUIBarragePresenter.getInstance(),
                                ShowLiveAudienceActivity.getBarrageDisplayView(ShowLiveAudienceActivity.this));
                        // The old barrage listener is removed before the send listener is set, so
                        // only one send listener stays registered after a welcome message.
                        TUIBarragePresenter.getInstance().removeBarrageListener();
                        TUIBarragePresenter.getInstance()
                                .setSendBarrageListener(ShowLiveAudienceActivity.getBarrageSendCallBack(ShowLiveAudienceActivity.this));
                    }
                    ShowLiveAudienceActivity.reloadRoomInfo(ShowLiveAudienceActivity.this);
                    // Group attributes are fetched once after entering, because the change
                    // listener only reports later changes and the current state would otherwise be
                    // missing.
                    loadGroupAttributes(mCurrentRoomId);
                } else {
                    // 10007 is handled as the blacklisted case: the user is told and the error
                    // handler runs, while every other failure only shows a toast with the code.
                    if (code == 10007) {
                        Toast.makeText(App.getApplicationInstance(), "你已被主播拉黑，拉黑期间无法进入直播间", Toast.LENGTH_SHORT).show();
                        onErrorCode(code, null);
                    } else {
                        ToastUtil.toastShortMessage("进直播群失败" + code);
                    }

                }

            }
        });
    }

    public final void loadGroupAttributes(String groupId) {
        // 拉取群属性
        IMRoomManager.getInstance().getGroupAttributes(groupId, new CommonCallback() {
            @Override
            public void onCallback(int code, Object o) {
                // Attributes can arrive after the user has left the screen, so the result is
                // dropped once the activity is finishing or destroyed; otherwise handling would
                // touch views of a dead activity.
                if (isFinishing() || isDestroyed()) return;
                // The object overload of the callback carries the attribute map; the cast assumes
                // the room manager always passes a Map of string keys to string values here.
                Map<String, String> groupAttributes = (Map<String, String>) o;
                handleGroupAttributes(groupAttributes, groupId, true);

            }

            @Override
            public void onCallback(int code, String msg) {
            }
        });
    }

    public final void refreshRoomState() {
        // Reloads the room list at the current page; pageIndex starts at 1.
        presenter.loadPage(pageIndex);
    }

    /**
     * 退出直播间，需要时切换到列表中 position 对应的直播间
     */
    public final void exitRoom(int position, boolean switchRoom) {
        // The switch happens in the exit callback whatever the result code, so a failed exit still
        // moves to the new room; only the entered flag depends on success.
        RoomService.getInstance().exitRoom(mCurrentRoomId, new CommonCallback() {
            @Override
            public void onCallback(int code, String msg) {
                Log.i(ShowLiveAudienceActivity.getLogTag(),
                        "RoomService exitRoom code:" + code + " msg:" + msg + " roomId:"
                        + mCurrentRoomId + " position:" + position);
                if (code == 0) {
                    ShowLiveAudienceActivity.setRoomEntered(ShowLiveAudienceActivity.this, false);
                }
                if (switchRoom) {
                    ShowLiveAudienceActivity activity = ShowLiveAudienceActivity.this;
                    // The current room id is replaced before entering, so position must be a valid
                    // index into the room list or get throws.
                    ShowLiveAudienceActivity.setCurrentRoomId(activity,
                            ((RoomInfo) ShowLiveAudienceActivity.getRoomList(activity).get(position)).roomId);
                    ShowLiveAudienceActivity.setSwitchingRoom(ShowLiveAudienceActivity.this, true);
                    ((ShowLivePresenter) ShowLiveAudienceActivity.getExitPresenter(ShowLiveAudienceActivity.this))
                            .enterLiveRoom(isFloat ? 3 : 2,
                            mCurrentRoomId,
                            ShowLiveAudienceActivity.getCurrentPosition(ShowLiveAudienceActivity.this));
                }
            }
        });
    }

    @Override
    public UserLiveRoomInfo getUserLiveRoomInfo() {
        UserLiveRoomInfo roomInfo = new UserLiveRoomInfo(anchorId, anchorName2,
                liveId, coverUrl, fansGroupStatus, fansLevel, companionDays);
        return roomInfo;
    }

    @Override
    public void onTaskInfoReceived(String taskId, ExtInfo extInfo, boolean isLike2) {

    }

    @Override
    public void onLinkMicStateChanged(boolean isMicOpen) {
        playerView.changeLinkMicState(isMicOpen);

    }

    @Override
    public void onLinkCameraStateChanged(boolean isCameraOpen, boolean isRequest) {
        playerView.changeLinkCameraState(isCameraOpen, isRequest);

    }

    @Override
    public void onWishGiftLoaded(LiveWishGiftResponse liveWishGiftResponse) {

    }

    @Override
    public void onBackPressed() {
        // Back goes through the exit handling instead of the default finish, so leaving the room
        // is done first.
        handleExit();
    }

    @Override
    public void onGuideShowing(boolean showing, String id, String conti) {
        // Only the guide visibility flag is kept; the id and text are not used here.
        isShowingGuide = showing;
    }

    @Override
    public void onOnlineNumberChanged(int zxNum) {

    }

    @Override
    public void onPkHistoryLoaded(boolean first, LivePkHistoryResponse response) {
    }

    @Override
    public void onPkSettingLoaded(LivePkSettingResponse pkSettingResponse) {

    }

    @Override
    public void onLinkUsersLoaded(LinkUserResponse response) {

    }

    @Override
    public void onLinkHangUp() {

    }

    @Override
    public int getBarrageCount() {
        return barrageCount;
    }

    public final void applyLinkData(String linkData) {
        playerView.setLinkData(linkData);
    }

    @Override
    public void onBgmLoaded(BGMResponse responseBody) {


    }

    @Override
    public void onLevelUp(String liveId, List<LiveLevelUpResponse.LiveLevelUpBean> liveLevelUpBeans) {

    }

    @Override
    public void onLiveOver(LiveOverResponse responseBody, boolean b) {

    }

    @Override
    public void onPkEnded() {

    }

    @Override
    public void onFollowStateChanged(boolean flag) {

    }

    @Override
    public void onGiftListLoaded() {
    }

    @Override
    public void onLinkApplyCanceled() {

    }

    @Override
    public void onLinkApplySuccess() {

    }

    @Override
    public void onFollowSuccess() {

    }

    /**
     * 以主播为送礼对象打开礼物弹框
     */
    public final void refreshWithBill(GiftListBean giftListBean, PlayBill playBill, boolean fromLinkFlag) {
        // The anchor is always the gift target here; the last flag is true only when a target user
        // id is set.
        showGiftDialog(giftListBean, playBill, fromLinkFlag, anchorId, anchorName2, coverUrl,
                !StringUtils.isEmpty(targetUserId));
    }

    public final void openGiftDialog(boolean fromLinkFlag) {
        refreshWithBill(null, null, fromLinkFlag);
    }

    /**
     * 切换对应的节目的tab
     *
     * @param playBill
     */
    public final void applyPlayBill(PlayBill playBill) {
        refreshWithBill(null, playBill, false);
    }

    @Override
    public int getLayoutId() {
        return com.zy.pelsatec.R.layout.showlive_audience_view;
    }
}
