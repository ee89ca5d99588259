package com.zy.pelsatec.ui.live;

import android.os.Handler;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import popup.AnchorPopupView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.liteav.login.UserInfo;
import com.tencent.liteav.showlive.model.services.room.bean.RoomInfo;
import com.tencent.liteav.showlive.ui.bean.PkGroupAttributeBean;
import com.tencent.liteav.showlive.ui.bean.VerticallyScrollBean;
import com.tencent.liteav.showlive.ui.common.LiveConstants;
import com.tencent.liteav.showlive.ui.dialog.FreeLoveGiftDialog;
import com.tencent.liteav.showlive.ui.swipeplayer.ShowLiveAdapter;
import com.tencent.liteav.showlive.ui.swipeplayer.ShowLiveLayoutManager;
import com.tencent.liteav.showlive.ui.view.ConfirmDialogFragment;
import com.tencent.liteav.showlive.ui.view.ShowAudienceFunctionView;
import com.tencent.qcloud.tim.uikit.modules.family.Conf;
import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;
import com.tencent.qcloud.tuicore.interfaces.TUILoginListener;
import com.tencent.qcloud.tuicore.model.TUIGiftModel;
import com.tencent.qcloud.tuikit.tuibarrage.presenter.TUIBarrageCallBack;
import com.tencent.qcloud.tuikit.tuibarrage.presenter.TUIBarragePresenter;
import com.tencent.qcloud.tuikit.tuibarrage.view.TUIBarrageButton;
import com.tencent.qcloud.tuikit.tuibarrage.view.TUIBarrageDisplayView;
import com.tencent.qcloud.tuikit.tuibarrage.view.TUIBarrageSendView;
import com.tencent.qcloud.tuikit.tuibarrage.widget.ParentRecyclerView;
import com.tencent.qcloud.tuikit.tuigift.view.TUIGiftPlayView;
import com.tencent.qcloud.tuikit.tuiplayer.view.TUIPlayerView;
import com.zy.banner.Banner;
import com.zy.banner.adapter.BannerAdapter;
import com.zy.pelsatec.AppLifecycleTracker;
import com.zy.pelsatec.R;
import com.pelsatec.base.BaseActivity;
import com.zy.pelsatec.business.BusinessViewModel;
import com.zy.pelsatec.dialogs.FirstChargeBagDialog;
import com.zy.pelsatec.dialogs.GiftAndBackpackDialog;
import com.zy.pelsatec.model.responseBean.BannerBean;
import com.zy.pelsatec.model.responseBean.BannerResponse;
import com.zy.pelsatec.model.responseBean.GiftResourceResponse;
import com.zy.pelsatec.model.responseBean.LiveRoomResponse;
import com.zy.pelsatec.model.responseBean.LiveWishGiftResponse;
import com.zy.pelsatec.network.WebUrls;
import com.zy.pelsatec.ui.chat.chat.ChatSquareViewModel;
import com.zy.pelsatec.ui.live.adapter.LiveRoomWishAdapter;
import com.zy.pelsatec.ui.live.adapter.LiveTaskImageAdapter;
import com.zy.pelsatec.ui.live.dialog.LiveBagRechargeDialog;
import com.zy.pelsatec.ui.live.dialog.LiveRichSeatsGuideDialog;
import com.zy.pelsatec.ui.live.dialog.LiveWatchGuideDialog;
import com.zy.pelsatec.ui.mine.web.GameWebViewModel;
import com.zy.pelsatec.ui.mine.web.TranslucentWebActivity;
import com.zy.pelsatec.utils.PointReporter;
import com.zy.gamlib.base.utils.LogUtils2;

import app.live.link.ShowLivePresenter;

import contract.ShowLiveAudienceView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import me.jessyan.autosize.utils.AutoSizeUtils;
import listener.LinkStateListener;

public class ShowLiveAudienceActivity extends BaseActivity<ViewDataBinding, ShowLivePresenter>
        implements ShowLiveAudienceView {
    public static final String TAG = "ShowLiveAudienceActivity";
    public static final int REQUEST_CODE_ONE = 0x01;
    public static final int PAGE_SIZE = 2;
    public int fansLevel;
    public int expLevel;
    public LiveWishGiftResponse.LiveWishGiftRecordDto currentWishGift;
    public boolean isLike;
    public LiveRoomWishAdapter wishAdapter;
    public int age;
    public boolean mIsLikeLoading;
    public String userName;
    public long enterTime;
    public String coverUrl;
    public boolean audioStatus;
    public ChatSquareViewModel chatViewModel;
    public boolean mCameraStatus;
    public boolean richGuideShown;
    public String userCode;
    public int userGender;
    public String exitUrl;
    public boolean isFloat;
    public boolean followPending;
    public GameWebViewModel gameViewModel;
    public long lastClickTime;
    public long watchStartTime;
    public BusinessViewModel businessViewModel;
    public NetworkUtils.OnNetworkStatusChangedListener networkListener;
    public ShowLiveAdapter liveAdapter;
    public ShowLiveLayoutManager layoutManager;
    public ParentRecyclerView parentRecyclerView;
    public ConfirmDialogFragment confirmDialog;
    public boolean mFullscreenStatus;
    public TUIPlayerView playerView;
    public boolean isPkThank;
    public TUIGiftPlayView giftPlayView;
    public ViewGroup mContainerView;
    public String pkUserId;
    public TUIBarrageSendView barrageSendView;
    public boolean followJump;
    public FrameLayout bannerLayout;
    public boolean hasBannerShown;
    public FrameLayout bottomViewContainer;
    public LiveTaskImageAdapter taskImageAdapter;
    public LinearLayout wishGiftLayout;
    public LiveTaskImageAdapter actionBannerAdapter;
    public TextView netTipText;
    public int audienceCount;
    public SmartRefreshLayout refreshLayout;
    public int companionDays;
    public ClassicsFooter refreshFooter;
    public int expendCount;
    public Banner banner;
    public AnchorPopupView anchorPopup;
    public Banner topBanner;
    public float halfImageWidth;
    public float halfImageHeight;
    public GiftAndBackpackDialog giftDialog;
    public int pendingCount;
    public FreeLoveGiftDialog freeLoveDialog;
    public int mPkTime;
    public LiveRichSeatsGuideDialog richSeatsDialog;
    public boolean closed;
    public LiveWatchGuideDialog watchGuideDialog;
    public TUIBarrageCallBack.BarrageSendCallBack barrageSendCallBack2;
    public FirstChargeBagDialog firstChargeDialog;
    public Banner taskBanner;
    public LiveBagRechargeDialog bagRechargeDialog;
    public String source;
    public PkGroupAttributeBean.LivePKPlayConfig pkPlayConfig;
    public List<PkGroupAttributeBean.LivePKPlayConfig> pkPlayConfigs;
    public int pkInitDuration;
    public int currentRoomIndex;
    public int groupId;
    public Integer liveStatus;
    public int pkState;
    public String appChannel;
    public int fansGroupStatus;
    public boolean isPkPlaying;
    public int sex;
    public int netTip;
    public String userId;
    public int pkRoundIndex;
    public String anchorId;
    public TUIBarragePresenter barragePresenter;
    public String roomName;
    public TUIBarrageDisplayView barrageDisplayView;
    public int barrageCount;
    public TUIBarrageButton barrageButton;
    public int fansCount;
    public ShowAudienceFunctionView functionView;
    public String ownerAvatar;
    public View contentView;
    public String coverUrl2;
    public GiftResourceResponse giftResponse;
    public String roomId = "";
    public String liveId2 = "";
    public String liveId = "";
    public boolean isShowingGuide = false;
    public Map<String, Boolean> activityClickMap = new HashMap<>();
    public boolean hasExited = false;
    public boolean giftSending = false;
    public List<RoomInfo> mTestRoomList = new ArrayList<>();
    // 用来记录已经展示的 bannerId
    public Set<Integer> shownBannerIds = new HashSet<>();
    public int mPageIndex = 1;
    public HashMap<String, LiveRoomWishAdapter> wishAdapterMap = new HashMap<>();
    // 按 key 保存礼物 id 列表
    public Map<String, List<Integer>> giftIdMap = new HashMap<>();
    public List<BannerBean> bannerList = new ArrayList<>();
    public List<BannerBean> actionBannerList = new ArrayList<>();
    public Map<String, LiveTaskImageAdapter> taskImageAdapterMap = new HashMap<>();
    public String mPkId = "";
    public final int REQUEST_CODE_FOUR = 231;
    public final int REQUEST_CODE_THREE = 718;
    public List<LiveWishGiftResponse.LiveWishGiftRecordDto> wishGiftRecords = new ArrayList<>();
    public ViewPager2.OnPageChangeCallback bannerPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            // 轮播页位置比数据下标多 1
            int index = position - 1;
            // Carousel position 0 is a leading filler page, so position p maps to list index p -
            // 1. Positions outside the list, such as the trailing filler, fail this range check
            // and are ignored.
            if (index >= 0 && index < ShowLiveAudienceActivity.getTopBannerList(ShowLiveAudienceActivity.this).size()) {
                BannerBean bean = (BannerBean) ShowLiveAudienceActivity.getTopBannerList(ShowLiveAudienceActivity.this)
                        .get(index % ShowLiveAudienceActivity.getTopBannerList(ShowLiveAudienceActivity.this).size());
                // 每个 banner 只上报一次曝光
                if (!ShowLiveAudienceActivity.getShownBannerIds(ShowLiveAudienceActivity.this).contains(bean.getId())) {
                    ShowLiveAudienceActivity.getShownBannerIds(ShowLiveAudienceActivity.this).add(bean.getId());
                    ArrayMap map = new ArrayMap<>();
                    map.put("activityId", bean.getId());
                    map.put("activityName", bean.getTitle());
                    PointReporter.INSTANCE.trackEvent("live_gj_show", map);
                }
            }
        }
    };
    public TUILoginListener loginListener = new TUILoginListener() {
        @Override
        public void onKickedOffline() {
            Log.e(ShowLiveAudienceActivity.getLogTag(), "onKickedOffline");
            LiveConstants.isShowing = false;
            ShowLiveAudienceActivity.this.finish();
        }
    };
    public LinkStateListener barrageSendCallBack = new LinkStateListener() {
        @Override
        public void onGiftReceived(TUIGiftModel giftInfo, String roomId) {
            // Gift events can arrive for any room. Only gifts for the room currently on screen are
            // played; the call assumes roomId is non-null.
            if (roomId.equals(ShowLiveAudienceActivity.getCurrentRoomId(ShowLiveAudienceActivity.this))) {
                ShowLiveAudienceActivity.getGiftPlayView(ShowLiveAudienceActivity.this).addVideo(giftInfo);
            }
        }

        @Override
        public void onLinkStateChanged() {
        }
    };
    public List<VerticallyScrollBean> rankList = new ArrayList<>();
    public Runnable dismissTask = new Runnable() {
        @Override
        public void run() {
            // 前台时上报观看时长，否则重新排期
            if (ActivityUtils.getTopActivity() instanceof ShowLiveAudienceActivity && AppLifecycleTracker.isAppInForeground) {
                ((ShowLivePresenter) ShowLiveAudienceActivity.getPresenter(ShowLiveAudienceActivity.this))
                        .reportWatchDuration(ShowLiveAudienceActivity.getAnchorId(ShowLiveAudienceActivity.this),
                                ShowLiveAudienceActivity.getRoomIdentifier(ShowLiveAudienceActivity.this));
            } else {
                ShowLiveAudienceActivity activity = ShowLiveAudienceActivity.this;
                activity.scheduleHeartbeat(ShowLiveAudienceActivity.getRoomIdentifier(activity));
            }
        }
    };
    public Handler handler3 = new Handler();

    private void onBannerClick(Object data, int position, View view) {
        BannerBean banner = (BannerBean) data;
        // Only redirect URLs starting with "http" open a page. Any other value, including an empty
        // string, makes the click do nothing. A null URL would throw here.
        if (banner.getRedirectUrl().startsWith("http")) {
            // followJump marks that leaving the screen was a deliberate jump into a web page.
            followJump = true;
            Map<String, String> params = new HashMap<>();
            params.put("myUid", UserInfo.getInstance().getUserId());
            params.put("anchorUid", anchorId);
            params.put("roomId", roomId);
            params.put("liveId", liveId);
            // App-wide parameters are added first, then the per-room ids. For example, a banner
            // URL gains myUid, anchorUid, roomId and liveId as extra query values.
            String urlWithParams = WebUrls.appendParams(WebUrls.withAppParams(banner.getRedirectUrl()), params);
            LogUtils2.log("h5AddId", "live url:" + urlWithParams);
            String source = "banner";
            TranslucentWebActivity.startWithSource(
                    this,
                    urlWithParams,
                    banner.getTitle(),
                    source
            );
        }
    }

    private void onWishGiftClick(Object o, int position, View v) {
        if (o instanceof LiveWishGiftResponse.LiveWishGiftRecordDto) {
            LiveWishGiftResponse.LiveWishGiftRecordDto wishGiftRecordDto = (LiveWishGiftResponse.LiveWishGiftRecordDto) o;
            // A record with its own click URL opens that page and stops. The settings or gift
            // handling below runs only for records without one, or for data of another type.
            if (!StringUtils.isEmpty(wishGiftRecordDto.getClickUrl())) {
                followJump = true;
                TranslucentWebActivity.start(this, wishGiftRecordDto.getClickUrl(), "");
                return;
            }
        }

        if (v.getId() == R.id.layoutSet) {
            // 点设置
        } else {
            // 点击礼物本身
            presenter.showWishGiftDialog(this, anchorId, liveId, false, 0);
        }
    }

    private void saveTouchPoint(float x, float y) {
        halfImageWidth = x;
        halfImageHeight = y;
    }

    private void adjustFloatWindow(int offsetY) {
        // An offset above 100 px moves the popup to a fixed spot at 22% of screen height. It does
        // so only when the saved touch y would fall below the offset. At 100 px or less, the popup
        // goes back to the saved y. If no y was saved (0), it uses 47% of screen height.
        if (offsetY > 100) {
            int pkViewMarginTop = (int) (ScreenUtils.getScreenHeight() * 0.22);
            if (halfImageHeight > offsetY) {
                if (anchorPopup != null) {
                    // The x position is the screen width minus 94 dp, which keeps the popup pinned
                    // to the right edge in both branches.
                    anchorPopup.moveTo(ScreenUtils.getScreenWidth() - AutoSizeUtils.dp2px(this, 94), pkViewMarginTop);
                }
            }
        } else {
            if (anchorPopup == null) return;
            if (halfImageHeight != 0) {
                anchorPopup.moveTo(ScreenUtils.getScreenWidth() - AutoSizeUtils.dp2px(this, 94), (int) halfImageHeight);
            } else {
                anchorPopup.moveTo(ScreenUtils.getScreenWidth() - AutoSizeUtils.dp2px(this, 94), (int) (ScreenUtils.getScreenHeight() * 0.47));
            }
        }
    }

    private void onKeyboardChange(boolean flag, int i) {
        if (playerView != null && playerView.getContainerView() != null) {
            playerView.getContainerView().keyboardChange(i);
        }
    }

    private void updateToolsNum(List confs) {
        for (Conf conf : (List<Conf>) confs) {
            // Only the first "live_view_task" entry is applied; the loop stops there.
            if ("live_view_task".equals(conf.getTaskId())) {
                if (functionView != null) {
                    functionView.setToolsNum(conf.getTaskNum(), conf.getJumpUrl());
                }
                break;
            }
        }
    }

    private void exitRoomWithReport() {
        leaveRoom(0, false);
        presenter.stopLinkMic(this, exitUrl);
        presenter.endLive(liveId, roomId, 3, false);
        finish();
    }

    private void exitRoom2() {
        leaveRoom(0, false);
        presenter.endLive(liveId, roomId, 3, false);
        finish();
    }

    public final void saveGiftIds(List<LiveWishGiftResponse.LiveWishGiftRecordDto> list, String str) {
        List<Integer> ids = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            // Null records and gift id 0 are left out. The list stored for this key can be empty,
            // and it replaces any earlier list under the same key.
            if (list.get(i) != null && list.get(i).getGiftId() != 0) {
                ids.add(list.get(i).getGiftId());
            }
        }
        // 存入 map
        giftIdMap.put(str, ids);
    }

    public final void updatePkThankTime(int i, boolean z, String str) {
        Log.e("updatePkThankTime==", i + "=mPkTime=" + mPkTime + "=isServer=" + z + "=mPkId=" + mPkId);
        if (functionView == null) return;
        // A duration of 0 starts no timer and leaves the current one as it is.
        if (i == 0) {
            return;
        }
        // When a different PK begins while an old id was set, the stored server duration is reset.
        // The length check below then accepts the new local value.
        if (!str.equals(mPkId)) {
            if (!StringUtils.isEmpty(mPkId)) {
                pendingCount = 0;
            }
        }
        // A server value always wins and becomes the new reference. A local value is accepted only
        // if no reference exists (0) or if it is not longer than the reference. For example, with
        // a reference of 40, a local value of 60 is dropped and 30 restarts the timer.
        if (z) {
            // 服务端校准时间时，直接更新UI（无论时长大小）
            functionView.showPkTime();

            pendingCount = i;  // 记录服务端最新时长
        } else {
            // 本地请求的时长大于已记录的时长时忽略
            if (pendingCount >= i || pendingCount == 0) {

            } else {
                Log.e("pkThankDuration==", "返回");
                return;
            }

        }
        // 移除旧计时器，防止叠加
        TimerDispatchHelper.getInstance().removeTimer("pk_time_thank");
        TimerDispatchHelper.getInstance().removeTimer("pk_time");

        TimerDispatchHelper.getInstance().addTimer("pk_time_thank", i, new TimerDispatchHelper.OnTimerDispatchListener() {
            @Override
            public void onExecution(String flag, int count) {
                if ("pk_time_thank".equals(flag) && ShowLiveAudienceActivity.getFunctionView(ShowLiveAudienceActivity.this) != null) {
                    // The remaining seconds are i - count. With i = 60 and count = 15, the label
                    // shows 45.
                    ShowLiveAudienceActivity.setPkRoundIndex(ShowLiveAudienceActivity.this, i - count);
                    ShowLiveAudienceActivity.getFunctionView(ShowLiveAudienceActivity.this)
                            .setPkTime("答谢时间(" + (i - count) + ")");
                }
            }

            @Override
            public void onTimeEnd(String flag) {
                // When the countdown ends, all PK state is cleared and the PK layout is hidden.
                ShowLiveAudienceActivity.setPkRoundIndex(ShowLiveAudienceActivity.this, 0);
                ShowLiveAudienceActivity.setFullscreenStatus(ShowLiveAudienceActivity.this, false);
                ShowLiveAudienceActivity.setPkPlaying(ShowLiveAudienceActivity.this, false);
                if (ShowLiveAudienceActivity.getFunctionView(ShowLiveAudienceActivity.this) != null) {
                    ShowLiveAudienceActivity.getFunctionView(ShowLiveAudienceActivity.this).restartPKView();
                    ShowLiveAudienceActivity.getFunctionView(ShowLiveAudienceActivity.this).changePkViewState(false);
                }
                ShowLiveAudienceActivity.getPlayerView(ShowLiveAudienceActivity.this).showPKMode(false);
            }
        });
    }

    @Override
    public void onRecommendListLoaded(LiveRoomResponse response) {
        if (response != null && response.getLiveRecordList() != null && !response.getLiveRecordList().isEmpty()) {
            List<LiveRoomResponse.LiveRooms> liveRecordList = response.getLiveRecordList();
            List list = new ArrayList<>();
            for (int i = 0; i < liveRecordList.size(); i++) {
                LiveRoomResponse.LiveRooms rooms = liveRecordList.get(i);
                RoomInfo info = new RoomInfo();
                info.roomName = rooms.getNickName();
                info.roomId = rooms.getUserId();
                info.ownerName = rooms.getNickName();
                info.ownerId = rooms.getUserId();
                info.streamUrl = rooms.getLivePlayUrl();
                info.coverUrl = rooms.getHeadImgUrl();
                info.liveId = rooms.getId();
                info.ownerAvatar = rooms.getHeadImgUrl();
                // Rooms already in the adapter are skipped, so paging in a page that overlaps the
                // list adds no duplicates. This relies on RoomInfo equality.
                if (!liveAdapter.getData().contains(info)) {
                    list.add(info);
                }
            }
            liveAdapter.addData(list);
            // The page index moves forward only when a non-empty page arrives.
            mPageIndex++;
            liveAdapter.getLoadMoreModule().y();
            mTestRoomList = liveAdapter.getData();
            return;
        }
        // An empty or null response after the first page ends loading for good. On the first page
        // it only finishes the current load, so more can still be requested.
        if (mPageIndex > 1) {
            liveAdapter.getLoadMoreModule().A(true);
        } else {
            liveAdapter.getLoadMoreModule().y();
        }
    }

    @Override
    public void onActionBannerLoaded(BannerResponse response) {
        if (response.getActList() != null && !response.getActList().isEmpty()) {
            actionBannerList.clear();
            for (int i = 0; i < response.getActList().size(); i++) {
                BannerResponse.ActionBean actionBean = (BannerResponse.ActionBean) response.getActList().get(i);
                BannerBean bannerBean = new BannerBean(actionBean.getIcon(), actionBean.getH5url(), actionBean.getTips());
                // The entry whose tips match this title is marked as a GIF so it plays animated.
                // This assumes tips is non-null.
                if (actionBean.getTips().equals("惊喜转盘")) {
                    bannerBean.setGif(true);
                }
                actionBannerList.add(bannerBean);
            }
            // A non-empty list rebuilds the action banners and shows them. An empty or null list
            // hides the area and leaves the old data in place.
            if (functionView != null) {
                functionView.actionBannerVisible(View.VISIBLE);
            }
            BannerAdapter adapter = actionBannerAdapter;
            if (adapter != null) {
                adapter.setDatas(actionBannerList);
                actionBannerAdapter.notifyDataSetChanged();
            }
            return;
        }
        if (functionView != null) {
            functionView.actionBannerVisible(View.GONE);
        }
    }

    public final BusinessViewModel getBusinessViewModel() {
        // Returns null once the activity is finishing or destroyed, so callers must check for it.
        // Otherwise the view model is created lazily on first use.
        if (!isDestroyed() && !isFinishing()) {
            if (businessViewModel == null) {
                businessViewModel = new ViewModelProvider(this).get(BusinessViewModel.class);
            }
            return businessViewModel;
        }
        return null;
    }

    public final void handlePkState(String str) {
        PkGroupAttributeBean pkGroupInfoBean = GsonUtils.fromJson(str, PkGroupAttributeBean.class);
        // A new PK id clears the fullscreen and thank flags from the previous PK before the state
        // branches run.
        if (pkGroupInfoBean != null && !mPkId.equals(pkGroupInfoBean.getId())) {
            mFullscreenStatus = false;
            isPkThank = false;
        }
        // State 1 is the fighting phase. It runs for a new PK id, or while not yet in fullscreen.
        // Full setup happens only on a new id. A repeat update for the same id only refreshes the
        // play config.
        if (pkGroupInfoBean != null && pkGroupInfoBean.getState() == 1 && (!mFullscreenStatus || !mPkId.equals(pkGroupInfoBean.getId()))) {
            pkInitDuration = pkGroupInfoBean.getInitDuration();
            pkPlayConfigs = pkGroupInfoBean.getPlayConfigList();
            if (!mPkId.equals(pkGroupInfoBean.getId())) {
                liveAdapter.showPkBg();
                functionView.restartPKView();    // 进入 PK，恢复 PKView 状态
                functionView.changePkViewState(true);
                playerView.showPKMode(true);
                // The current play config is cleared before replacing, so a new PK never inherits
                // the config of the last one.
                pkPlayConfig = null;
                replacePkConfig(pkPlayConfigs, pkPlayConfig);
                startPkTimer(pkGroupInfoBean.getInitDuration(), false, pkGroupInfoBean.getId());
                pkUserId = pkGroupInfoBean.getPkUserID(roomId);
                presenter.loadChatDetail(this, pkUserId);

            } else {
                replacePkConfig(pkPlayConfigs, pkPlayConfig);
            }
            // mPkId is updated only after the comparisons above. Moving it earlier would make
            // every update look like the same PK.
            mPkId = pkGroupInfoBean.getId();
            functionView.updatePkView(pkGroupInfoBean, mFullscreenStatus); // 进入 PK，需要更新 PKView
        } else if (pkGroupInfoBean != null && pkGroupInfoBean.getState() == 2 && (!isPkThank || !mPkId.equals(pkGroupInfoBean.getId()))) {
            mFullscreenStatus = true;
            isPkThank = true;
            functionView.changePkViewState(true);
            playerView.showPKMode(true);
            functionView.updatePkView(pkGroupInfoBean, mFullscreenStatus);
            functionView.updatePkViewToThank(pkGroupInfoBean);
            pkUserId = pkGroupInfoBean.getPkUserID(roomId);
            presenter.loadChatDetail(this, pkUserId);
            // This is a local, non-server call. If the server has already set a shorter duration,
            // it is ignored.
            updatePkThankTime(60, false, pkGroupInfoBean.getId());
            mPkId = pkGroupInfoBean.getId();
        } else if (pkGroupInfoBean != null && pkGroupInfoBean.getState() == 2 && isPkThank) {
            functionView.updatePKAudio(pkGroupInfoBean);
        } else if (pkGroupInfoBean != null && pkGroupInfoBean.getId() == null) {
            // 结束，恢复 PKView 状态
            mPkId = "";
            mFullscreenStatus = false;
            isPkThank = false;
            functionView.restartPKView();
            functionView.changePkViewState(false);
            functionView.getTvPkPlay().setVisibility(View.GONE);
            playerView.showPKMode(false);
            TimerDispatchHelper.getInstance().removeTimer("pk_time_thank");
            TimerDispatchHelper.getInstance().removeTimer("pk_time");
        }
    }
}
