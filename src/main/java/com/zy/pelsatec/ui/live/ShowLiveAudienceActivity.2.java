package com.zy.pelsatec.ui.live;
import android.os.Handler;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import floatwindow.AnchorPopupView;

import c7.j_2;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.lxj.xpopup.XPopup;
import com.tencent.liteav.login.UserInfo;
import com.tencent.liteav.showlive.model.services.room.bean.RoomInfo;
import com.tencent.liteav.showlive.ui.bean.VerticallyScrollBean;
import com.tencent.liteav.showlive.ui.swipeplayer.ShowLiveAdapter;
import com.tencent.liteav.showlive.ui.swipeplayer.ShowLiveLayoutManager;
import com.tencent.liteav.showlive.ui.view.ConfirmDialogFragment;
import com.tencent.liteav.showlive.ui.view.ShowAudienceFunctionView;
import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;
import com.tencent.qcloud.tuicore.model.TUIGiftModel;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuibarrage.model.TUIBarrageModel;
import com.tencent.qcloud.tuikit.tuibarrage.presenter.TUIBarrageCallBack;
import com.tencent.qcloud.tuikit.tuibarrage.view.TUIBarrageButton;
import com.tencent.qcloud.tuikit.tuibarrage.view.TUIBarrageDisplayView;
import com.tencent.qcloud.tuikit.tuibarrage.view.TUIBarrageSendView;
import com.tencent.qcloud.tuikit.tuibarrage.widget.ParentRecyclerView;
import com.tencent.qcloud.tuikit.tuigift.model.MessageGiftEvent;
import com.tencent.qcloud.tuikit.tuigift.view.TUIGiftPlayView;
import com.tencent.qcloud.tuikit.tuiplayer.view.TUIPlayerView;
import com.zy.pelsatec.App;
import com.zy.pelsatec.AppLifecycleTracker;
import com.zy.pelsatec.R;
import com.pelsatec.base.BaseActivity;
import com.pelsatec.base.ToastResponseObserver;
import com.zy.pelsatec.business.BusinessViewModel;
import com.zy.pelsatec.business.GiftWrapper;
import com.zy.pelsatec.dialogs.FirstChargeBagDialog;
import com.zy.pelsatec.helper.GiftResourceManager;
import com.zy.pelsatec.model.responseBean.BannerBean;
import com.zy.pelsatec.model.responseBean.BannerResponse;
import com.zy.pelsatec.model.responseBean.GiftListBean;
import com.zy.pelsatec.model.responseBean.GiftResourceResponse;
import com.zy.pelsatec.model.responseBean.LiveWishGiftResponse;
import com.zy.pelsatec.model.responseBean.RechargeResponse;
import com.zy.pelsatec.network.NetUtils;
import com.zy.pelsatec.network.model.GamResponse;
import com.zy.pelsatec.ui.live.adapter.LiveTaskImageAdapter;
import com.zy.pelsatec.ui.live.bean.LiveInfoResponse;
import com.zy.pelsatec.ui.live.dialog.LiveBagRechargeDialog;
import com.zy.pelsatec.utils.PointReporter;

import app.live.link.ShowLivePresenter;

import contract.ShowLiveAudienceView;

import footer.AudienceDouyinFooter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import me.jessyan.autosize.utils.AutoSizeUtils;

public class ShowLiveAudienceActivity extends BaseActivity<ViewDataBinding, ShowLivePresenter> implements ShowLiveAudienceView {

    public GiftResourceResponse giftResource;
    public Integer comboGiftId;                 // 连击礼物id
    public boolean firstRechargePending;

    public static final int PAGE_SIZE = 2;
    public Map<String, Boolean> activityClickMap = new HashMap<>();
    public Set<Integer> shownBannerIds = new HashSet<>();
    public Map<String, List<Integer>> giftIdMap = new HashMap<>();

    public static final String TAG;
    public String roomId = "";
    public String playUrl = "";
    public String liveId = "";
    public List<RoomInfo> roomList = new ArrayList<>();
    public String anchorId, anchorName2, coverUrl2, coverUrl;
    public String pkUserId;
    public boolean isFloat;
    public ShowLiveAdapter liveAdapter;
    public ShowLiveLayoutManager layoutManager;
    public NetworkUtils.OnNetworkStatusChangedListener networkListener;
    public ConfirmDialogFragment confirmDialogFragment;
    public FirstChargeBagDialog firstChargeDialog;
    public LiveBagRechargeDialog bagRechargeDialog;
    public TUIGiftPlayView giftPlayView;
    public TUIPlayerView playerView;
    public String roomTitle;
    public TUIBarrageDisplayView barrageDisplayView;
    public TUIBarrageSendView barrageSendView;
    public TUIBarrageCallBack.BarrageSendCallBack barrageSendCallBack;
    public ParentRecyclerView barrageRecyclerView;
    public FrameLayout bottomFrame;
    public TUIBarrageButton barrageButton;

    public LinearLayout bannerLayout;
    public FrameLayout bannerContainer;

    public TextView countText;
    public int currentPosition;
    public boolean hasExited = false;
    public int groupId;
    public int fansGroupStatus;
    public boolean isLike;
    public int fansCount;
    public int age;
    public int expLevel;
    public int userGender;
    public boolean isPkThank;
    public int currentRoomIndex;
    public AnchorPopupView anchorPopup;
    public int audienceCount;
    public int pkRoundIndex;
    public int bannerIndex;
    public ShowAudienceFunctionView functionView;
    public boolean giftPanelShown;

    public List<BannerBean> bannerList = new ArrayList<>();
    public LiveTaskImageAdapter taskImageAdapter;

    public List<LiveWishGiftResponse.LiveWishGiftRecordDto> wishGiftRecords;
    public List<VerticallyScrollBean> rankList;

    public final void updateRankList(LiveInfoResponse.RankInfo rankInfo) {
        // A null rankInfo, a showAnchorRank other than 1, or a missing functionView hides the rank
        // list and returns early. The list is cleared on the view only when the view exists.
        if (rankInfo == null || rankInfo.getShowAnchorRank() != 1 || functionView == null) {
            if (functionView != null) {
                functionView.setPopularityRankList(null);
            }
            return;
        }

        String hourRank = rankInfo.getHourRank();
        String dayRank = rankInfo.getDayRank();
        String weekRank = rankInfo.getWeekRank();

        // rankList is reused and must be non-null before this point; clearing it first stops
        // entries from an earlier room from building up.
        rankList.clear();

        if (!TextUtils.isEmpty(hourRank)) {
            rankList.add(new VerticallyScrollBean(hourRank, R.drawable.zentetec_showlive_ic_popular_icon));
        }
        if (!TextUtils.isEmpty(dayRank)) {
            rankList.add(new VerticallyScrollBean(dayRank, R.drawable.zentetec_showlive_ic_popular_icon));
        }
        if (!TextUtils.isEmpty(weekRank)) {
            rankList.add(new VerticallyScrollBean(weekRank, R.drawable.zentetec_showlive_ic_popular_icon));
        }

        // If all three ranks are empty, a single default entry is added so the scrolling view
        // never receives an empty list.
        if (rankList.isEmpty()) {
            rankList.add(new VerticallyScrollBean("人气榜", R.drawable.zentetec_showlive_ic_popular_icon));
        }

        functionView.setPopularityRankList(rankList);
    }

    public String followTipsTimerTag;
    @Override
    public void onErrorCode(int code, String extraInfo) {
        // Every error code resets currentPosition to 0 and stops playback before the code-specific
        // branch runs, so unrecognised codes still leave the player stopped.
        currentPosition = 0;
        if (playerView != null) {
            playerView.stopPlay();
        }
        if (code == 10007) {
            //黑名单
            Toast.makeText(App.getApplicationInstance(), "你已被主播拉黑，拉黑期间无法进入直播间", Toast.LENGTH_SHORT).show();
            finish();
        } else if (code == 120009) {
            finish();
        } else if(code == 1008){
            // The removal index passed to the adapter is fansCount, while the list entry removed
            // is roomList at currentRoomIndex; the two are separate fields and nothing here keeps
            // them equal.
            liveAdapter.notifyItemRemoved(fansCount);
            // Throws IndexOutOfBoundsException if currentRoomIndex is not a valid index into
            // roomList.
            roomList.remove(currentRoomIndex);
            // The activity closes only once the last room has been removed; otherwise it stays
            // open on the remaining list.
            if (roomList.isEmpty()) {
                ToastUtil.toastShortMessage("当前无在线直播间");
                finish();
            }
        } else if(code == 1006){
            // For code 1006, extraInfo is expected to be JSON for LiveInfoResponse. If parsing or
            // a field read throws, extraInfo itself is shown as a toast and the activity closes.
            try {
                LiveInfoResponse infoResponse =  GsonUtils.fromJson(extraInfo, LiveInfoResponse.class);
                anchorName2 = infoResponse.nickName;
                coverUrl = infoResponse.liveCoverUrl;
                expLevel = infoResponse.expLevel;
                age = infoResponse.age;
                userGender = infoResponse.userGender;
                // The anchor details are copied into fields before exitLiveRoom is called.
                exitLiveRoom(null);
            } catch (Exception e) {
                ToastUtil.toastShortMessage(extraInfo);
                finish();
            }

        }

    }

    public Handler handler3;
    public Runnable dismissTask;

    public final void loadGiftDetail(int giftId) {
        // A giftId of 0 is treated as no gift, and no request is made.
        if (giftId == 0) {
            return;
        }
        BusinessViewModel businessViewModel = getBusinessViewModel();
        if (businessViewModel != null) {
            businessViewModel.getGiftDetail(giftId, new ToastResponseObserver<GiftWrapper>(this) {
                @Override
                public void onSuccessful(@NonNull GamResponse<GiftWrapper> giftResponse) {
                    super.onSuccessful(giftResponse);
                }
            });
        }
    }

    public final void handleGiftEvent(MessageGiftEvent event) {
        // Only events with scen 2 are handled; the gift detail is fetched before the event is
        // shown.
        if (event.getScen() != 2) {
            return; // 只处理scen = 2的消息
        }
        int giftId = event.getGiftId();
        BusinessViewModel businessViewModel = getBusinessViewModel();
        if (businessViewModel != null) {
            businessViewModel.getGiftDetail(event.getGiftId(), new ToastResponseObserver<GiftWrapper>(this) {
                @Override
                public void onSuccessful(@NonNull GamResponse<GiftWrapper> giftResponse) {
                    super.onSuccessful(giftResponse);
                    // Null data in a successful response is ignored, and nothing is played.
                    if (giftResponse.getData() != null) {
                        ShowLiveAudienceActivity.showGiftEvent(ShowLiveAudienceActivity.this, event, giftResponse.getData().getGift());
                    }
                }
            });
        }
    }

    /**
     * 标记心愿礼物
     */
    public final void markWishGifts() {
        if (giftResource == null || giftResource.getResponseBean() == null) {
            return;
        }
        List<GiftListBean> giftListBeans = giftResource.getResponseBean().getGiftList();
        // The wish-gift ids are looked up by the current roomId. With no entry, every gift is
        // marked as not a wish gift.
        List<Integer> giftIds = giftIdMap.get(roomId);
        for (int i = 0; i < giftListBeans.size(); i++) {
            int id = giftListBeans.get(i).getId();
            if (giftIds != null && giftIds.contains(id)) {
                giftListBeans.get(i).setWishGift(true);
            } else {
                giftListBeans.get(i).setWishGift(false);
            }
        }
        GiftResourceResponse tempBean = giftResource.getResponseBean();
        tempBean.setGiftList(giftListBeans);
        // The flags are written back by serialising the response bean to JSON and storing it, so
        // later reads of giftResource see the updated wish flags.
        giftResource.setData(GsonUtils.toJson(tempBean));
    }


    @Override
    public void onBannerResponse(BannerResponse response) {
        // A null or empty banner list returns before bannerList is cleared, so the previous
        // banners stay visible.
        if (response.getAppBannerList() == null || response.getAppBannerList().isEmpty()) {
            return;
        }
        bannerList.clear();
        bannerList.addAll(response.getAppBannerList());
        if (taskImageAdapter != null) {
            taskImageAdapter.setDatas(bannerList);
            taskImageAdapter.notifyDataSetChanged();
            // An impression is reported only when exactly one banner is present. shownBannerIds
            // makes sure each banner id is reported at most once for the life of this activity.
            if (bannerList.size() == 1) {
                BannerBean bannerBean = bannerList.get(0);
                if (!shownBannerIds.contains(bannerBean.getId())) {
                    shownBannerIds.add(bannerBean.getId());
                    ArrayMap<String, Object> arrayMap = new ArrayMap<>();
                    arrayMap.put("activityId", bannerBean.getId());
                    arrayMap.put("activityName", bannerBean.getTitle());
                    PointReporter.INSTANCE.trackEvent("live_gj_show", arrayMap);
                }

            }
        }
    }

    @Override
    public void scheduleHeartbeat(String key) {
        // The Handler is created lazily on first use and then reused.
        if (handler3 == null) {
            handler3 = new Handler();
        }
        // Each call posts dismissTask again without removing an earlier post, so repeated calls
        // queue several runs one minute apart. The key argument is not used.
        handler3.postDelayed(dismissTask, 60 * 1000);
    }

    /**
     * 读取Intent传递的参数
     */
    public final void readIntentExtras() {
        roomTitle = getIntent().getStringExtra("room_title");
        groupId = getIntent().getIntExtra("group_id", 0);
        anchorId = getIntent().getStringExtra("pusher_id");
        coverUrl2 = getIntent().getStringExtra("pusher_avatar");
        playUrl = getIntent().getStringExtra("play_url");
        isFloat = getIntent().getBooleanExtra("is_float", false);
        liveId = getIntent().getStringExtra("live_id");
        // The "live_from" extra is read into currentPosition and defaults to 0.
        currentPosition = getIntent().getIntExtra("live_from", 0);
    }

    /**
     * 初始化弹幕
     */
    public final void initBarrage() {
        // playerView must already be set; both barrage views are taken from it and cast to their
        // concrete TUI types.
        barrageDisplayView = (TUIBarrageDisplayView) playerView.getBarrageView();
        LogUtils.e(TAG + "barrageListView=" + barrageDisplayView);
        barrageButton = (TUIBarrageButton) playerView.getBarrageViewSend();

        barrageSendView = barrageButton.getSendView();
        AppLifecycleTracker.initSendView(barrageSendView);
        barrageSendView.setKeyboardListener((isShow, keyboardHeight) -> {
            onKeyboardChange(isShow, keyboardHeight);
        });
        barrageSendView.setSendClickCallBack(new TUIBarrageSendView.SendClickCallBack() {
            @Override
            public void sendMsgClick(TUIBarrageModel msg, TUIBarrageCallBack.ActionCallback callback) {
                ((ShowLivePresenter) ShowLiveAudienceActivity.getSendPresenter(ShowLiveAudienceActivity.this))
                        .sendLiveMessage(msg, ShowLiveAudienceActivity.getCurrentRoomId(ShowLiveAudienceActivity.this),
                        ShowLiveAudienceActivity.getRoomIdentifier(ShowLiveAudienceActivity.this), false, callback);
            }
        });
    }

    public final void registerNetworkListener() {
        networkListener = new NetworkUtils.OnNetworkStatusChangedListener() {
            @Override
            public void onDisconnected() {
                ShowLiveAudienceActivity.getCountdownView(ShowLiveAudienceActivity.this).setVisibility(View.VISIBLE);
            }

            @Override
            public void onConnected(NetworkUtils.NetworkType networkType) {
                ShowLiveAudienceActivity.getCountdownView(ShowLiveAudienceActivity.this).setVisibility(View.GONE);
                // After reconnecting, the push is restarted with mode 3 only when a link was
                // pending.
                if (ShowLiveAudienceActivity.isLinkPending(ShowLiveAudienceActivity.this)) {
                    ((ShowLivePresenter) ShowLiveAudienceActivity.getReconnectPresenter(ShowLiveAudienceActivity.this))
                            .startPushLive(3, ShowLiveAudienceActivity.getCurrentRoomId(ShowLiveAudienceActivity.this),
                            ShowLiveAudienceActivity.getCurrentPosition(ShowLiveAudienceActivity.this));
                }
            }
        };
        NetworkUtils.registerNetworkStatusChangedListener(networkListener);
    }

    public final void initLiveList() {
        bannerContainer = findViewById(R.id.bannerView);
        bannerLayout = findViewById(R.id.bannerLayout);
        bottomFrame = findViewById(R.id.indicatorView);
        barrageRecyclerView = findViewById(R.id.recycler_live_room);
        countText = findViewById(R.id.tvNetError);
        liveAdapter = new ShowLiveAdapter();
        liveAdapter.getLoadMoreModule().J(new AudienceDouyinFooter());
        layoutManager = new ShowLiveLayoutManager(this, RecyclerView.VERTICAL, false);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        // Prefetch is disabled and the view cache size is 0, so only the visible page keeps a
        // bound player.
        layoutManager.setItemPrefetchEnabled(false);
        barrageRecyclerView.setItemViewCacheSize(0);
        barrageRecyclerView.setLayoutManager(layoutManager);
        barrageRecyclerView.setAdapter(liveAdapter);
        layoutManager.setOnViewPagerListener(new ShowLiveLayoutManager.OnViewPagerListener() {
            @Override
            public void onPageRelease(boolean isNext, int index) {
                // Any startPushLive request still in flight is cancelled when a page is released,
                // so a late reply cannot apply to the next room.
                NetUtils.clearRequests("startPushLive");
                ShowLiveAudienceActivity.forwardIndex(ShowLiveAudienceActivity.this, index);
                ShowLiveAudienceActivity.setOpponentId(ShowLiveAudienceActivity.this, "");
                ShowLiveAudienceActivity.setAudienceCount(ShowLiveAudienceActivity.this, 0);
                if (ShowLiveAudienceActivity.getGiftDialog(ShowLiveAudienceActivity.this) != null) {
                    ShowLiveAudienceActivity.getGiftDialog(ShowLiveAudienceActivity.this).setRoomActive(false);
                }
            }

            @Override
            public void onPageSelected(int position, boolean isNext) {
                // The PK timers and PK state are reset on every page change, so the new room
                // starts with no PK state carried over.
                TimerDispatchHelper.getInstance().removeTimer("pk_time");
                TimerDispatchHelper.getInstance().removeTimer("pk_time_thank");
                ShowLiveAudienceActivity.setPkStatus(ShowLiveAudienceActivity.this, 0);
                ShowLiveAudienceActivity.setAudienceCount(ShowLiveAudienceActivity.this, 0);
                ShowLiveAudienceActivity.setPkRoundIndex(ShowLiveAudienceActivity.this, 0);
                ShowLiveAudienceActivity.setPkPlayConfigs(ShowLiveAudienceActivity.this, null);
                ShowLiveAudienceActivity.setPkPlayConfig(ShowLiveAudienceActivity.this, null);
                ShowLiveAudienceActivity.setGiftPanelShown(ShowLiveAudienceActivity.this, false);
                ShowLiveAudienceActivity.forwardPosition(ShowLiveAudienceActivity.this, position);
                if (ShowLiveAudienceActivity.getLiveAdapter(ShowLiveAudienceActivity.this) != null) {
                    ShowLiveAudienceActivity.getLiveAdapter(ShowLiveAudienceActivity.this).setCurrentPos(position);
                }

                TimerDispatchHelper.getInstance()
                        .removeValueKeyOrCancelTimerKey(ShowLiveAudienceActivity.getPlayRoomId(ShowLiveAudienceActivity.this));
            }
        });
        liveAdapter.getLoadMoreModule().a(new j_2() {
            @Override
            public void a() {
                ShowLiveAudienceActivity.refreshRoomStateFor(ShowLiveAudienceActivity.this);
            }
        });
        liveAdapter.setList(roomList);
        // The value 3 is passed to the load-more module as configured; its meaning is set by that
        // module.
        liveAdapter.getLoadMoreModule().K(3);

    }

    public final void setupInputPopup() {
        // The popup is built only once; later calls just show it again at its current position.
        if (anchorPopup == null) {
            anchorPopup = new AnchorPopupView.AnchorPopupBuilder(this, bannerLayout)
                    .setAutoAttachEdge(false)
                    .setDraggable(true)
                    .setDismissOnOutside(false)
                    .setLimitInParent(true)
                    .setInitialPosition(ScreenUtils.getScreenWidth() - AutoSizeUtils.dp2px(this, 94), (int) (ScreenUtils.getScreenHeight() * 0.47))
                    .setOnMoveListener((x, y) -> {
                        saveTouchPoint(x, y);
                    })
                    .build();
        }
        anchorPopup.show();
        // These values repeat the initial popup position: screen width minus 94dp, and 47% of
        // screen height. For example, a 2000px-high screen gives 940.
        popupWidth = ScreenUtils.getScreenWidth() - AutoSizeUtils.dp2px(this, 94);
        lightProgress = (float) (ScreenUtils.getScreenHeight() * 0.47);
        KeyboardUtils.registerSoftInputChangedListener(this, height -> {
            adjustFloatWindow(height);
        });
    }
    public float popupWidth;
    public float lightProgress;

    public final boolean isCurrentAnchor(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return false;
        }
        // The user id is compared with roomId, not with anchorId.
        String currentAnchorId = roomId;
        if (TextUtils.isEmpty(currentAnchorId)) {
            return false;
        }
        return userId.equals(currentAnchorId);
    }

    @Override
    public List<String> getMenuItems(int imGroupRole, boolean isShutOfChat, boolean reasonContent, boolean isInBlackList) {
        List<String> menuItems = new ArrayList<>();

        // A blacklisted user gets only the report action.
        if (isInBlackList) {
            menuItems.add("举报");
            return menuItems;
        }

        if (reasonContent) {
            // A role value of 1 shows the unmute action; any other role shows mute. Both appear
            // only when reasonContent is true.
            if (imGroupRole == 1) {
                menuItems.add("取消禁言");
            } else {
                menuItems.add("禁言");
            }
        }
        menuItems.add("举报");

        return menuItems;
    }

    @Override
    public void onFollowChanged(String userId, int followStatus) {
        // userId must not be null. Both the anchor check and the PK-opponent check run, so an id
        // matching both updates both.
        if(userId.equals(anchorId)){
            isLike = followStatus == 1;
            functionView.setIsLike(followStatus == 1, fansGroupStatus);
        }
        if(userId.equals(pkUserId)){
            functionView.updatePkFollow(followStatus == 1);
        }
        TimerDispatchHelper.getInstance().removeValueKeyOrCancelTimerKey(followTipsTimerTag);
    }

    @Override
    public void onGiftSent(GiftListBean giftBean, String toUserId, String username, int giftNumber, int userBalance, boolean comboFinished, boolean isProp) {
        // audienceCount grows by the number of gifts sent and is reset to 0 on page changes.
        audienceCount += giftNumber;
        TUIGiftModel whoIs = new TUIGiftModel();
        whoIs.mp4Path = GiftResourceManager.getInstance().initCacheDir(App.getContext());//获取礼物包文件缓存地址
        whoIs.md5Key = giftBean.getMd5Key();
        whoIs.userName = anchorName2;
        whoIs.giftId = giftBean.getId() + "";
        whoIs.headUrl = UserInfo.getInstance().getAvatar();
        whoIs.giftName = giftBean.getTitle();
        whoIs.staticImgUrl = giftBean.getStaticImgUrl();
        whoIs.effectImgUrl = giftBean.getEffectImgUrl();
        whoIs.giftNumber = giftNumber;
        whoIs.diamond = giftBean.getDiamond();
        whoIs.effectType = giftBean.getEffectType();
        whoIs.isProp = isProp;
        whoIs.giftFunction = giftBean.getGiftFunction();
        whoIs.comboTriggerCount = giftBean.getComboTriggerCount();
        whoIs.toUserId = toUserId;

        // When canSendGift refuses, the combo is cleared by resetting comboGiftId to null and no
        // animation is shown.
        if(canSendGift(comboFinished,giftBean.getId(),giftBean.getSpecialEffects())){
            Log.d(TAG,"sendLiveGiftSuccess: "+giftBean.getId());
            giftPlayView.showComboClickView(whoIs, comboFinished);
        }else {
            comboGiftId = null;
        }
        updateDiamond(userBalance);
        //爱心礼物特效
        if(giftBean.getId() == 231 && !isProp){
            functionView.addHeartView();
        }else{
            bannerIndex = 0;
        }
        // Gift 718 shows the free-gift counter and also adds a heart.
        if(giftBean.getId() == 718 && !isProp){
            functionView.showFreeGiftNumberView(firstRechargePending);
            giftPanelShown = false;
            functionView.addHeartView();
        }


    }

    @Override
    public void onRechargeResponse(RechargeResponse response) {
        if (response == null) {
            return;
        }
        // A list of recharge configs takes priority over a single config. While a dialog is
        // already showing, no second one is opened.
        if (response.getRechargeConfigs() != null && !response.getRechargeConfigs().isEmpty()) {
            if (bagRechargeDialog != null && bagRechargeDialog.isShow()) {
                return;
            }
            bagRechargeDialog = new LiveBagRechargeDialog(this);
            bagRechargeDialog.setRechargeResponse(response);
            // -16777216 is 0xFF000000, opaque black, passed to the popup builder.
            new XPopup.Builder(this).k0(-16777216).asCustom(bagRechargeDialog).show();
            return;
        }
        if (response.getRechargeConfig() != null) {
            // Only a single config of type 7 is handled. The show time is saved per user before
            // the duplicate-dialog check, so it is recorded even when no new dialog opens.
            if (response.getRechargeConfig().getType() != 7) {
                return;
            }
            SPUtils.getInstance(UserInfo.getInstance().getUserId())
                    .put("sp_charge_bag_show", System.currentTimeMillis());
            if (firstChargeDialog != null && firstChargeDialog.isShow()) {
                return;
            }
            firstChargeDialog = new FirstChargeBagDialog(this);
            firstChargeDialog.setRechargeResponse(response);
            new XPopup.Builder(this).k0(-16777216).asCustom(firstChargeDialog).show();
        }
    }
}
