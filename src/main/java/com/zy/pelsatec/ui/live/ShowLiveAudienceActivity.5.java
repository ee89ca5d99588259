package com.zy.pelsatec.ui.live;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import popups.AnchorPopupView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.tencent.liteav.login.UserInfo;
import com.tencent.liteav.showlive.model.services.room.bean.RoomInfo;
import com.tencent.liteav.showlive.ui.common.LiveConstants;
import com.tencent.liteav.showlive.ui.dialog.FreeLoveGiftDialog;
import com.tencent.liteav.showlive.ui.view.ShowAudienceFunctionView;
import com.tencent.qcloud.tim.uikit.eventbus.MessageEvent;
import com.tencent.qcloud.tim.uikit.modules.bean.AffinityRelationRecord;
import com.tencent.qcloud.tim.uikit.utils.ColorTextUtils;
import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUILoginListener;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuibarrage.model.LiveMessageDataModel;
import com.tencent.qcloud.tuikit.tuibarrage.presenter.TUIBarrageCallBack;
import com.tencent.qcloud.tuikit.tuibarrage.presenter.TUIBarragePresenter;
import com.tencent.qcloud.tuikit.tuibarrage.view.TUIBarrageButton;
import com.tencent.qcloud.tuikit.tuiplayer.view.ITUIPlayerView;
import com.tencent.qcloud.tuikit.tuiplayer.view.TUIPlayerView;
import com.zy.banner.Banner;
import com.pelsatec.base.BaseActivity;
import com.zy.pelsatec.dialogs.FirstChargeBagDialog;
import com.zy.pelsatec.family.affinity.AffinityUtils;
import com.zy.pelsatec.helper.GiftResourceManager;
import com.zy.pelsatec.model.responseBean.AnnouncementResponse;
import com.zy.pelsatec.model.responseBean.BannerBean;
import com.zy.pelsatec.model.responseBean.GiftListBean;
import com.zy.pelsatec.model.responseBean.LiveWishGiftResponse;
import com.zy.pelsatec.network.WebUrls;
import com.zy.pelsatec.ui.chat.chat.ChatActivity;
import com.zy.pelsatec.ui.chat.chat.ChatSquareViewModel;
import com.zy.pelsatec.ui.chat.videocall.TCAudioCallActivity;
import com.zy.pelsatec.ui.chat.videocall.TCVideoCallActivity;
import com.zy.pelsatec.ui.live.adapter.LiveRoomWishAdapter;
import com.zy.pelsatec.ui.live.adapter.LiveTaskImageAdapter;
import com.zy.pelsatec.ui.live.bean.LiveLinkResponse;
import com.zy.pelsatec.ui.live.dialog.LiveBagRechargeDialog;
import com.zy.pelsatec.ui.live.dialog.LiveRichSeatsGuideDialog;
import com.zy.pelsatec.ui.live.dialog.LiveWatchGuideDialog;
import com.zy.pelsatec.ui.mine.web.GameWebViewModel;
import com.zy.pelsatec.utils.CommonUtils;

import app.floatwindow.FloatWindows;

import app.live.link.ShowLivePresenter;

import listeners.PageChangeListener;

import views.ShowLiveAudienceView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Audience screen of a live room. Lifecycle, EventBus events and presenter callbacks land here.
 * The roomList/currentRoomIndex pair picks the stream that onResume restarts.
 */
public class ShowLiveAudienceActivity extends BaseActivity<ViewDataBinding, ShowLivePresenter> implements ShowLiveAudienceView {
    /**
     * Starts empty, not null, because onNewIntent calls roomId.equals(...) on it.
     */
    public String roomId = "";
    public String roomTitle;
    public String anchorId;
    public String anchorName2;
    public String coverUrl;
    public int audienceCount;
    public int groupId;
    public String playUrl = "";
    public String liveId = "";
    public String exitUrl;
    public FrameLayout bottomFrame;
    public FrameLayout bannerContainer;
    public boolean isFirstEnter;
    public boolean followPending;
    public ChatSquareViewModel chatViewModel;
    public AnchorPopupView anchorPopup;
    
    // 房间列表
    public List<RoomInfo> roomList = new ArrayList<>();
    /**
     * Index into roomList. onResume checks roomList.size() > currentRoomIndex before reading, so
     * an out-of-range index skips playback instead of throwing.
     */
    public int currentRoomIndex;

    // 播放器 View
    public TUIPlayerView playerView;

    // 弹幕发送按钮
    public TUIBarrageButton barrageButton;
    public ShowAudienceFunctionView functionView;
    // 弹幕接口
    public TUIBarrageCallBack.BarrageSendCallBack barrageSendCallBack2;
    /**
     * Null until the first startFollowTipsTimer call. That call removes the timer under the
     * previous tag before building a new one, so only one follow-tips timer runs at a time.
     */
    public String followTipsTimerTag;
    public Banner banner;
    public LiveRoomWishAdapter wishAdapter;
    public LiveTaskImageAdapter taskImageAdapter;

    public List<LiveWishGiftResponse.LiveWishGiftRecordDto> wishGiftRecords;
    public LiveWishGiftResponse.LiveWishGiftRecordDto wishGiftRecord;
    public HashMap<String, LiveRoomWishAdapter> wishAdapterMap = new HashMap<>();
    public Banner actionBanner;
    public LiveTaskImageAdapter actionBannerAdapter;
    public List<BannerBean> actionBannerList = new ArrayList<>();

    /**
     * Milliseconds already watched, saved in onPause and restored in onResume. Example: watch
     * start at 1000 and pause at 31000 give 30000. Resuming at 50000 then sets the watch start to
     * 20000, so the 30 s carry over and the time away is not counted.
     */
    public long lastRefreshTime;

    public Runnable dismissTask;

    public Handler handler3;
    public LiveWatchGuideDialog watchGuideDialog;

    public FreeLoveGiftDialog freeLoveDialog;

    public LiveRichSeatsGuideDialog richSeatsDialog;
    public FirstChargeBagDialog firstChargeDialog;
    public LiveBagRechargeDialog bagRechargeDialog;
    public int fansGroupStatus;
    public int fansLevel;
    public int companionDays;
    public TUILoginListener loginListener;
    public int fansCount, pkTime;
    public GameWebViewModel gameViewModel;

    /**
     * Sticky, so an announcement posted before this screen registered is still delivered. Only
     * notices whose popup positions list position "7" are shown here.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)

    public void onAnnouncementStickyEvent(AnnouncementResponse streamOrderBean) {
        // getSystemNotices() and each getPopupPositions() are dereferenced without null checks.
        List<AnnouncementResponse.Announcement> systemNotices = streamOrderBean.getSystemNotices();
        List<AnnouncementResponse.Announcement> filterList = new ArrayList<>();
        for (int i = 0; i < systemNotices.size(); i++) {
            AnnouncementResponse.Announcement item = systemNotices.get(i);
            String popupPositions = item.getPopupPositions();
            // Trims one leading and one trailing comma so split(",") does not produce an empty
            // first or last token. Example: ",3,7," becomes "3,7", which splits to ["3","7"].
            if (popupPositions.startsWith(",")) {
                popupPositions = popupPositions.substring(1, popupPositions.length());
            }

            if (popupPositions.endsWith(",")) {
                popupPositions = popupPositions.substring(0, popupPositions.length() - 1);
            }
            // After trimming, an empty string or a lone "," leaves nothing, and that notice is
            // skipped.
            if (!TextUtils.isEmpty(popupPositions)) {
                List<String> split = Arrays.asList(popupPositions.split(","));
                if (split != null) {
                    if (split.contains("7")) {
                        filterList.add(item);
                    }
                }
            }
        }
        // Position "7" is removed from the sticky bean after showing, so a later delivery of the
        // same bean does not show these notices again.
        if (!filterList.isEmpty()) {
            showAnnouncementDialog(filterList, "7");
            CommonUtils.removePopupPosition(streamOrderBean, "7");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen awake while the stream plays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ImmersionBar with = ImmersionBar.with(this);
        with.keyboardEnable(false).fitsSystemWindows(false).transparentStatusBar().statusBarDarkFont(false)
            .init();
        chatViewModel = new ViewModelProvider(this).get(ChatSquareViewModel.class);
        gameViewModel = new ViewModelProvider(this).get(GameWebViewModel.class);
        // Runs on every creation, including the recreate() triggered from onNewIntent.
        gameViewModel.playGame(3, "", "", "", "");

        GiftResourceManager.getInstance().initCache();
        FloatWindows.dismissPartyFloat();
        // Must run before the RoomInfo is built, because groupId, roomTitle, anchorId, coverUrl,
        // playUrl and liveId come from the intent extras.
        readIntentExtras();
        // This room becomes roomList[0], which is the entry onResume plays while currentRoomIndex
        // is 0. roomId passes groupId as a string.
        RoomInfo roomInfo = new RoomInfo(groupId + "", roomTitle, anchorId, coverUrl);
        roomInfo.streamUrl = playUrl;
        roomInfo.liveId = liveId;
        roomInfo.roomId = groupId + "";
        roomList.add(roomInfo);
        initView();
        setupInputPopup();
        presenter.loadGiftResource(this, liveId, anchorId);
        presenter.loadTaskBanner(22);
        presenter.loadBanner(this);
        LiveConstants.isInLive = true;
        // 添加 TUILogin 监听器
        TUILogin.addLoginListener(loginListener);
        registerNetworkListener();
        // 非当天则清空当前用户的直播缓存并记录日期
        if (!TimeUtils.isToday(SPUtils.getInstance(UserInfo.getInstance().getUserId() + "_live").getLong("sp_day_time"))) {
            SPUtils.getInstance(UserInfo.getInstance().getUserId() + "_live").clear();
            SPUtils.getInstance(UserInfo.getInstance().getUserId() + "_live").put("sp_day_time", System.currentTimeMillis());
        }
        presenter.resetLinkSpStatus();
        // Observed with this activity as owner, so updates stop when it is destroyed.
        chatViewModel.getTopRanks().observe(this, topList -> {
            updateToolsNum(topList);
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Barrage listener and send callback are dropped so the singleton presenter stops calling
        // back into this activity.
        TUIBarragePresenter.getInstance().removeBarrageListener();
        barrageSendCallBack2 = null;
        presenter.resetLiveState();
        KeyboardUtils.unregisterSoftInputChangedListener(getWindow());
        //移除 TUILogin 监听器
        TUILogin.removeLoginListener(loginListener);
        loginListener = null;
        if (handler3 != null) {
            handler3.removeCallbacks(dismissTask);
            // The token is "", which removes only callbacks and messages posted with that exact
            // token. dismissTask is removed separately just above.
            handler3.removeCallbacksAndMessages("");
            handler3 = null;
        }
        if (taskImageAdapter != null){
            taskImageAdapter.cancelAnimation();
        }
        // Cleared so code that still runs after destroy sees no live id.
        liveId = "";
        if(anchorPopup != null){
            anchorPopup.release();
            anchorPopup = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LiveMessageDataModel messageEvent) {
        String atUserId = messageEvent.getAtUserId();
        String atUserValue = messageEvent.getAtUserValue();
        String strUserId = messageEvent.getUserId();
        String nickname = messageEvent.getName();
        // Light-fans-group message. A non-click opens the join popup, or only toasts when
        // fansGroupStatus is 1. A click opens the sender's plain user card.
        if (messageEvent.getType() == LiveMessageDataModel.Companion.getTYPE_LIGHT_FANS_GROUP()) {
            if (!messageEvent.getClick()) {
                if (fansGroupStatus == 1) {
                    ToastUtil.toastShortMessage("粉丝团已点亮");
                    return;
                }
                // Shows, for example, "粉丝等级 Lv.3  陪伴天数 12天". The "Lv.3" and "12天" parts are passed
                // separately so only they get the #F64383 color at size 14.
                String format = String.format("粉丝等级 Lv.%s  陪伴天数 %s天", fansLevel, companionDays);
                SpannableStringBuilder spannableString = ColorTextUtils.setSignalSpanClick(format, "#F64383", 14, null, new String[]{"Lv." + fansLevel, companionDays + "天"});
                presenter.showJoinFansGroupPopup(this, fansGroupStatus, anchorId, liveId, null, spannableString, coverUrl);
            } else {
                presenter.showUserCardPlain(this, messageEvent.getUserId(), messageEvent.getName(), liveId, anchorId);
            }
        } else if (messageEvent.getType() == LiveMessageDataModel.Companion.getTYPE_POPULARITY()) {
            if (!messageEvent.getClick()) {
                presenter.fetchUserCard(this, messageEvent.getUserId(), messageEvent.getName(),
                        messageEvent.getLiveId(), anchorId, false, false, true);
            }
        }else if (messageEvent.getType() == LiveMessageDataModel.Companion.getTYPE_FANS_GROUP_LEVEL_UPGRADE()) {
            // getFansLevel() is dereferenced. A level of "0" is not pushed to the function view.
            if (functionView != null && !messageEvent.getFansLevel().equals("0")) {
                functionView.setFansLevel(messageEvent.getFansLevel());
            }
            if (messageEvent.getClick()) {
                presenter.showUserCardPlain(this, messageEvent.getUserId(), messageEvent.getName(), liveId, anchorId);
            }
        }else if (messageEvent.getClickAt()) {
            presenter.showUserCardPlain(this, atUserId, atUserValue, liveId, anchorId);
        } else if (!TextUtils.isEmpty(strUserId)) {
            presenter.showUserCardPlain(this, strUserId, nickname, liveId, anchorId);
        }
    }

    /**
     * Priority 2 lets this subscriber run before lower-priority ones for the same event on the
     * same thread mode. It only handles type 156 carrying an AffinityRelationRecord.
     */
    @Subscribe(priority = 2, threadMode = ThreadMode.MAIN)
    public void onMessageEvent2(MessageEvent messageEvent) {
        if (messageEvent.getType() == 156 && messageEvent.getObjValue() instanceof AffinityRelationRecord) {
            AffinityUtils.INSTANCE.dealAffinityDialog(this, (AffinityRelationRecord) messageEvent.getObjValue());
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only reacts when the room was left showing or re-entry is flagged. The same group id
        // returns early, so the current room is not rebuilt. Otherwise the new intent is stored
        // and the activity recreated, which reruns onCreate with the new extras.
        if (LiveConstants.isShowing || isFirstEnter) {
            LiveConstants.isShowing = false;
            groupId = intent.getIntExtra("group_id", 0);
            if (roomId.equals(groupId + "")) return;
            setIntent(intent);
            readIntentExtras();
            recreate();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Time watched so far. onResume subtracts it from "now" to restore the watch start.
        lastRefreshTime = System.currentTimeMillis() - presenter.getWatchStartTime();
    }

    @Override
    public void onResume() {
        // Playback restarts only on first entry, on return from chat, or when isShowing is set.
        // isFirstEnter is cleared so later resumes skip this.
        if (LiveConstants.isShowing || isFirstEnter) {
            isFirstEnter = false;
            FloatWindows.prepareFloat(this);
            if (roomList != null && roomList.size() > currentRoomIndex) {
                RoomInfo roomInfo = roomList.get(currentRoomIndex);
                if (roomInfo != null && playerView != null) {
                    playerView.updatePlayerUIState(ITUIPlayerView.TUIPlayerUIState.TUIPLAYER_UISTATE_DEFAULT);
                    playerView.startPlay(roomList.get(currentRoomIndex).streamUrl);
                }
            }
        }
        if (playerView != null) playerView.resumeAudio();
        // Normal resume restores the watch clock. When followPending is set, a watch of over 15 s
        // (15000 ms) since the recorded start is reported, and the gift resources reload. The flag
        // is always cleared afterwards.
        if (!followPending) {
            presenter.setWatchStartTime(System.currentTimeMillis() - lastRefreshTime);
            lastRefreshTime = 0;
        } else {
            if (System.currentTimeMillis() - presenter.getWatchStartTime() > 15 * 1000) {
                presenter.reportWatchDuration(anchorId, liveId);
            }
            presenter.loadGiftResource(this, liveId, anchorId);
        }
        followPending = false;
        // super.onResume() is deliberately called last, after playback and timing state are set.
        super.onResume();

    }

    @Override
    public void onStop() {
        super.onStop();
        Activity topActivity = ActivityUtils.getTopActivity();
        // Leaving for chat sets isFirstEnter, so the next onResume or onNewIntent restarts the
        // stream.
        boolean isChatTop = topActivity != null && topActivity instanceof ChatActivity;
        if (isChatTop) {
            isFirstEnter = true;
        }
        // A voice or video call screen on top mutes the live audio. onResume resumes it.
        boolean isChatCallTop = topActivity != null && (topActivity instanceof TCVideoCallActivity || topActivity instanceof TCAudioCallActivity);
        if (isChatCallTop) {
            if (playerView != null) playerView.pauseAudio();
        }
    }

    public final void setContainerViews(View bannerView, View bottomView) {
        // Both containers are emptied first, so each holds exactly the one view passed in.
        bannerContainer.removeAllViews();
        bottomFrame.removeAllViews();
        bottomFrame.addView(bottomView);
        bannerContainer.addView(bannerView);
    }

    public final void initWishBanner() {
        banner = new Banner(this);
        banner.g(this);
        banner.j0(0);
        banner.u(true);
        // wishGiftRecords must already be non-null here.
        wishGiftRecords.clear();
        wishAdapter = new LiveRoomWishAdapter(this, wishGiftRecords);
        wishAdapter.setEditable(false);
        banner.y(wishAdapter);
        banner.j(new PageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // View type 5 pages advance after 3 s, all others after 9 s.
                if (getWishAdapter(ShowLiveAudienceActivity.this).getItemViewType(position) != 5) {
                    getBannerView(ShowLiveAudienceActivity.this).g0(9000L);
                } else {
                    getBannerView(ShowLiveAudienceActivity.this).g0(3000L);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });
        banner.i0((item, position, view) -> onWishGiftClick(item, position, view));
        // The adapter is stored under the current roomId. updateWishList looks adapters up by its
        // role argument, so only a matching key gets updated.
        wishAdapterMap.put(roomId, wishAdapter);
        if (functionView != null) {
            functionView.addWishBanner(banner);
        }
    }

    @Override
    public void onLinkInfoLoaded(LiveLinkResponse linkResponse) {
        exitUrl = linkResponse.getMicId();
        // playerView and functionView are dereferenced, so this must arrive after initView.
        playerView.setLinkClick(linkResponse.getRtcPlayUrl(), linkResponse.getToRtcPlayUrl(), linkResponse.getLivePushUrl(), linkResponse.getMicId(), functionView.getLinkView());
    }

    public final void showRichSeatsGuide2(boolean canRich) {
        // A new guide is built only when none is visible, so repeated calls do not stack dialogs.
        if (richSeatsDialog == null || !richSeatsDialog.isShow()) {
            richSeatsDialog = new LiveRichSeatsGuideDialog(this);
            richSeatsDialog.setContent("每日礼物打赏前3名，可入座贵宾席，彰显尊贵身份");
            richSeatsDialog.setCallback(() -> {
                restoreAudienceState();
            });
            new XPopup.Builder(this)
                    .k0(Color.BLACK)
                    .asCustom(richSeatsDialog).show();
        }
    }

    /**
     * The final list is the package records, then one extra entry: the parsed wishInfoStr, or the
     * cached wishGiftRecord when that string is empty. Gift ids are saved before the extra entry
     * is added.
     */
    public final void updateWishList(String role, String wishPackageStr, String wishInfoStr) {
        List<LiveWishGiftResponse.LiveWishGiftRecordDto> giftList = new ArrayList<>();
        if (!TextUtils.isEmpty(wishPackageStr)) {
            LiveWishGiftResponse.WishRecord wishRecord = GsonUtils.fromJson(wishPackageStr, LiveWishGiftResponse.WishRecord.class);
            if (wishRecord != null && wishRecord.getLiveWishGiftRecordList() != null && !wishRecord.getLiveWishGiftRecordList().isEmpty()) {
                giftList.addAll(wishRecord.getLiveWishGiftRecordList());
            }
        }
        saveGiftIds(giftList, role);
        if (!TextUtils.isEmpty(wishInfoStr)) {
            LiveWishGiftResponse.LiveWishGiftRecordDto giftInfo = GsonUtils.fromJson(wishInfoStr, LiveWishGiftResponse.LiveWishGiftRecordDto.class);
            if (giftInfo != null) {
                giftList.add(giftInfo);
            }
        } else if (wishGiftRecord != null) {
            giftList.add(wishGiftRecord);
        }
        if (wishAdapterMap.get(role) != null) {
            wishAdapterMap.get(role).setDatas(giftList);
            wishAdapterMap.get(role).notifyDataSetChanged();
        }
    }


    public final void initActionBanner() {
        actionBanner = new Banner(this);
        actionBanner.g(this);
        actionBanner.u(true);
        actionBannerAdapter = new LiveTaskImageAdapter(actionBannerList);
        actionBanner.y(actionBannerAdapter);
        actionBanner.i0((item, position, view) -> onBannerClick(item, position, view));
        if (functionView != null) {
            functionView.addActionBanner(actionBanner);
            // Hidden when no banner items have loaded yet.
            if (actionBannerList.isEmpty()) {
                functionView.actionBannerVisible(View.GONE);
            } else {
                functionView.actionBannerVisible(View.VISIBLE);
            }
        }
    }

    @Override
    public void onFunctionClick(String strIndex) {
        switch (strIndex) {
            case "share": {
                String s = WebUrls.buildEncodedUrl(WebUrls.shareLive, UserInfo.getInstance().getUserId(), anchorId, liveId);

                presenter.showShareLiveDialog(this, s, anchorName2, coverUrl, false);
                break;
            }
            case "chat_cnt": {
                if (barrageButton != null) barrageButton.click();
                break;
            }
            case "send_join_gift": {
                // 粉丝团礼物包
                GiftListBean giftInfo = new GiftListBean();
                // Fixed fan-light gift worth 1 diamond, sent once to the current anchor and room.
                giftInfo.setId(282);
                giftInfo.setStaticImgUrl("https://files.example/gift/png/fensituan_gift.png");
                giftInfo.setTitle("粉丝灯牌");
                giftInfo.setDiamond(1);
                giftInfo.setEffectType(5);
                presenter.sendGift(this, giftInfo, anchorId, roomId, liveId, 1, audienceCount, false);
                break;
            }
            case "send_gift": {
                applyLinkState(true);
                break;
            }
        }
    }
    public void startFreeLoveTimer() {
        // Skipped for good once the free-love guide flag is set in the default SP file.
        if (SPUtils.getInstance().getBoolean("sp_watch_live_free_love_gift_guide")) {
            return;
        }
        // After 120 timer units, the link flag is set only if the gift panel is showing.
        TimerDispatchHelper.getInstance().addTimer("freeLove", 120, new TimerDispatchHelper.OnTimerDispatchListener() {
            @Override
            public void onExecution(String timerTag, int milliTime) {

            }

            @Override
            public void onTimeEnd(String timerTag) {
                if (isGiftPanelShown(ShowLiveAudienceActivity.this)) {
                    updateLinkFlag(ShowLiveAudienceActivity.this, true);
                }
            }
        });
    }

    public void startFollowTipsTimer(String managerId) {
        TimerDispatchHelper.getInstance().removeTimer(followTipsTimerTag);
        followTipsTimerTag = "followTips_" + managerId;

        TimerDispatchHelper.getInstance().addTimer(followTipsTimerTag, 60, new TimerDispatchHelper.OnTimerDispatchListener() {
            @Override
            public void onExecution(String timerTag, int milliTime) {
                // 不处理
            }

            @Override
            public void onTimeEnd(String timerTag) {
                // Skips the popup when linking is enabled or the activity is finishing or
                // destroyed, since the timer can fire after leaving.
                if (isLinkEnabled(ShowLiveAudienceActivity.this)) return;
                if (isFinishing() || isDestroyed()) return;
                if (getBarrageSendView(ShowLiveAudienceActivity.this) != null && getBarrageSendView(ShowLiveAudienceActivity.this).isShow()) {
                    // 等键盘关闭后弹对话框
                    getBarrageSendView(ShowLiveAudienceActivity.this).dismissWith(this::showFollowPopupDirect);
                } else {
                    ((ShowLivePresenter) getPresenterForFollow(ShowLiveAudienceActivity.this)).showFollowAnchorPopup(ShowLiveAudienceActivity.this,
                            getAnchorId(ShowLiveAudienceActivity.this),
                            getRoomIdentifier(ShowLiveAudienceActivity.this),
                            getRoomOwnerId(ShowLiveAudienceActivity.this),
                            getPkGroupId(ShowLiveAudienceActivity.this),
                            getAnchorName(ShowLiveAudienceActivity.this));
                }
            }

            // Used as the dismiss callback so the follow popup opens only after the barrage input
            // and keyboard have closed.
            private void showFollowPopupDirect() {
                ((ShowLivePresenter) getPresenterAfterDismiss(ShowLiveAudienceActivity.this)).showFollowAnchorPopup(ShowLiveAudienceActivity.this,
                        getAnchorId(ShowLiveAudienceActivity.this),
                        getRoomIdentifier(ShowLiveAudienceActivity.this),
                        getRoomOwnerId(ShowLiveAudienceActivity.this),
                        getPkGroupId(ShowLiveAudienceActivity.this),
                        getAnchorName(ShowLiveAudienceActivity.this));
            }
        });
    }
}
