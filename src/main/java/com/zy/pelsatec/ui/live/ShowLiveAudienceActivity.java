/*
 * Runs the viewer side of a live room as a vertical pager of live streams. When a page is
 * selected, startPlayAt binds that page's player and overlay views, starts the stream, enters the
 * IM group through RoomService and asks the presenter for the room's live info. That info comes
 * back in onStartLiveSuccess. Group attributes are pulled once after entering and then pushed
 * through the IM listener, and onGroupAttributeChanged uses them to refresh heat, level, ranks,
 * wish gifts, PK phases and link data. Gifts go from the panel or the buttons through sendGift to
 * the presenter, and the cached gift list in giftResource is edited in place and written back as
 * JSON. Countdowns share the global TimerDispatchHelper under string keys, which page changes, PK
 * updates and finish cancel by name.
 */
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
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.zy.pelsatec.R;
import com.pelsatec.base.BaseActivity;
import com.zy.pelsatec.business.BusinessViewModel;
import com.zy.pelsatec.dialogs.FirstChargeBagDialog;
import com.zy.pelsatec.dialogs.GiftAndBackpackDialog;
import com.zy.gamlib.bean.BannerBean;
import com.zy.pelsatec.model.responseBean.BannerResponse;
import com.zy.pelsatec.model.responseBean.GiftResourceResponse;
import com.zy.pelsatec.model.responseBean.LiveRoomResponse;
import com.zy.pelsatec.model.responseBean.LiveWishGiftResponse;
import com.zy.pelsatec.network.WebUrls;
import com.zy.pelsatec.ui.chat.chat.ChatSquareViewModel;
import com.zy.pelsatec.ui.live.adapter.LiveRoomWishAdapter;
import com.zy.pelsatec.ui.live.adapter.LiveTaskImageAdapter;
import com.zy.pelsatec.ui.live.dialog.LiveBagRechargeDialog;
import com.zy.pelsatec.ui.live.dialog.LiveAudienceMoreDialog;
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
import android.text.TextUtils;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.lxj.xpopup.XPopup;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuibarrage.model.TUIBarrageModel;
import com.tencent.qcloud.tuikit.tuigift.model.MessageGiftEvent;
import com.zy.pelsatec.App;
import com.zy.pelsatec.base.ToastResponseObserver;
import com.zy.pelsatec.business.GiftWrapper;
import com.zy.pelsatec.helper.GiftResourceManager;
import com.zy.pelsatec.model.responseBean.GiftListBean;
import com.zy.pelsatec.model.responseBean.RechargeResponse;
import com.zy.pelsatec.network.NetUtils;
import com.zy.pelsatec.network.model.GamResponse;
import com.zy.pelsatec.ui.live.bean.LiveInfoResponse;
import footer.AudienceDouyinFooter;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.Gravity;
import androidx.fragment.app.Fragment;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dq.livemessage.ImageSpanCacheInstance;
import com.tencent.liteav.showlive.model.services.room.im.impl.IMRoomManager;
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.transformer.AlphaPageTransformer;
import com.zy.pelsatec.dialogs.BaseXpopup;
import com.zy.pelsatec.feature.family.affinity.MyAffinityAndPlaymateDialogFragment;
import com.zy.pelsatec.helper.DialogHelper;
import com.zy.gamlib.base.utils.CommonUtils;
import com.zy.pelsatec.utils.ThreadUtils;
import app.live.LiveAudienceDialogCallback;
import app.live.LiveAudienceOtherDialogCallback;
import app.floatwindow.FloatWindows;
import listeners.ItemClickListener;
import me.jessyan.autosize.AutoSizeCompat;
import wallet.RechargeConfig;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import androidx.annotation.Nullable;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.utils.ColorTextUtils;
import com.zy.pelsatec.ui.chat.chat.BackpackFragment;
import com.zy.pelsatec.ui.chat.chat.VipKnapsackFragment;
import com.zy.pelsatec.ui.live.bean.PlayBill;
import com.zy.pelsatec.ui.live.fragment.FansGiftFragment;
import com.zy.pelsatec.ui.live.fragment.LiveGiftFragment;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;
import com.blankj.utilcode.util.TimeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.qcloud.tim.uikit.eventbus.MessageEvent;
import com.tencent.qcloud.tim.uikit.modules.bean.AffinityRelationRecord;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuikit.tuibarrage.model.LiveMessageDataModel;
import com.tencent.qcloud.tuikit.tuiplayer.view.ITUIPlayerView;
import com.zy.pelsatec.family.affinity.AffinityUtils;
import com.zy.pelsatec.model.responseBean.AnnouncementResponse;
import com.zy.pelsatec.ui.chat.chat.ChatActivity;
import com.zy.pelsatec.ui.chat.videocall.TCAudioCallActivity;
import com.zy.pelsatec.ui.chat.videocall.TCVideoCallActivity;
import com.zy.pelsatec.ui.live.bean.LiveLinkResponse;
import listeners.PageChangeListener;
import java.util.Arrays;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import android.Manifest;
import com.tencent.qcloud.tim.uikit.simple.SimpleChatBottomSheetFragment;
import com.tencent.qcloud.tuicore.model.ExtInfo;
import com.tencent.qcloud.tuikit.tuigift.listener.OnComboClickListener;
import com.tencent.qcloud.tuikit.tuigift.listener.OnFunctionListener;
import com.tencent.qcloud.tuikit.tuiplayer.view.listener.TUIPlayerViewListener;
import com.zy.pelsatec.dialogs.LinkInviteDialog;
import com.zy.pelsatec.ui.live.dialog.LivePlaybillDialog;
import com.zy.gamlib.base.utils.PermissionUtils2;
import kotlin.Unit;
import callback.DialogCallback;
import callback.DialogCallbackHelper;
import com.blankj.utilcode.util.ClickUtils;
import com.tencent.qcloud.tim.uikit.config.CallConfig;
import com.tencent.liteav.showlive.model.services.RoomService;
import com.tencent.qcloud.tuicore.model.DecorateResourceSimple;
import com.tencent.qcloud.tuikit.tuibarrage.model.HtmlModel;
import com.zy.gamlib.base.constant.AppRuntimeKt;
import app.live.urlspan.LiveUrlSpanHandler;
import callback.GiftDownloadListener;
import kotlin.jvm.functions.Function2;
import org.greenrobot.eventbus.EventBus;
import com.tencent.liteav.showlive.model.services.room.callback.CommonCallback;
import com.zy.pelsatec.model.responseBean.BGMResponse;
import com.zy.pelsatec.ui.live.bean.LinkUserResponse;
import com.zy.pelsatec.ui.live.bean.LiveLevelUpResponse;
import com.zy.pelsatec.ui.live.bean.LiveOverResponse;
import com.zy.pelsatec.ui.live.bean.LivePkHistoryResponse;
import com.zy.pelsatec.ui.live.bean.LivePkSettingResponse;
import com.zy.pelsatec.ui.live.bean.UserLiveRoomInfo;
import link.LinkStateListener;

/**
 * Audience screen of a live room. Lifecycle, EventBus events and presenter callbacks land here.
 * The roomList/currentRoomIndex pair picks the stream that onResume restarts.
 *
 * 观众端直播间页面
 */
public class ShowLiveAudienceActivity extends BaseActivity<ViewDataBinding, ShowLivePresenter>
        implements ShowLiveAudienceView {
    public static final String TAG = "ShowLiveAudienceActivity";
    public static final int REQUEST_CODE_ONE = 0x01;
    public static final int PAGE_SIZE = 2;
    /**
     * Fans-group level from the live info. It is printed in the badge and in the level-and-days
     * text of the join popups.
     */
    public int fansLevel;
    public int expLevel;
    public LiveWishGiftResponse.LiveWishGiftRecordDto currentWishGift;
    /**
     * Whether the viewer follows the current anchor. It is set from the live info, from follow
     * changes and on joining the fans group, and is passed to the more dialog and the leave
     * screen.
     */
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
    /**
     * Mic id from the last link info; exitRoomWithReport passes it to stopLinkMic.
     */
    public String exitUrl;
    /**
     * Read from the is_float extra. In the startPushLive calls that check it, it selects type 3
     * instead of 2.
     */
    public boolean isFloat;
    /**
     * Set before leaving for a web page or a screen that returns a result. The next onResume then
     * reports watch time if more than 15 s have passed and reloads the gift resources instead of
     * resuming the watch clock, and it clears this flag.
     */
    public boolean followPending;
    public GameWebViewModel gameViewModel;
    public long lastClickTime;
    public long watchStartTime;
    /**
     * Created on first use by getBusinessViewModel, and never created once the activity is
     * finishing or destroyed.
     */
    public BusinessViewModel businessViewModel;
    /**
     * Registered by registerNetworkListener. Whichever of finish and onDestroy runs first
     * unregisters it and sets it to null, so the other one skips it.
     */
    public NetworkUtils.OnNetworkStatusChangedListener networkListener;
    /**
     * Adapter of the room pager. Its list starts as roomList and grows with each loaded
     * recommendation page.
     */
    public ShowLiveAdapter liveAdapter;
    /**
     * Layout manager of the pager. Scrolling is switched off while the viewer is in a mic link, so
     * the page cannot change under the link.
     */
    public ShowLiveLayoutManager layoutManager;
    public ParentRecyclerView parentRecyclerView;
    public ConfirmDialogFragment confirmDialog;
    /**
     * In handlePkState this is true once the thank phase (state 2) is shown for the current PK. It
     * is cleared when the PK id changes, when the PK ends and when the thank countdown ends. While
     * it is true, a repeated state 1 for the same PK is ignored.
     */
    public boolean mFullscreenStatus;
    // 播放器 View
    public TUIPlayerView playerView;
    /**
     * True after the thank phase was entered for mPkId, so later state-2 attributes for that PK
     * only update the PK audio.
     */
    public boolean isPkThank;
    /**
     * Gift animation and combo-button view, taken from the current page's player container in
     * startPlayAt and set to null by releaseViews.
     */
    public TUIGiftPlayView giftPlayView;
    public ViewGroup mContainerView;
    /**
     * User id of the PK opponent. Follow changes for this id go to the PK follow button, and the
     * id is cleared when a page is released.
     */
    public String pkUserId;
    public TUIBarrageSendView barrageSendView;
    public boolean followJump;
    public boolean hasBannerShown;
    public FrameLayout bottomViewContainer;
    /**
     * Adapter of topBanner, backed by bannerList, so refilling bannerList and notifying the
     * adapter updates the top banner.
     */
    public LiveTaskImageAdapter taskImageAdapter;
    public LinearLayout wishGiftLayout;
    /**
     * Adapter of actionBanner, backed by actionBannerList.
     */
    public LiveTaskImageAdapter actionBannerAdapter;
    public TextView netTipText;
    /**
     * Gift count of the running combo. onGiftSent adds to it, and it is passed on as the count of
     * combo and fans-lamp sends. It is reset to 0 by a refusing canSendGift, on combo finish or
     * update, on failure, on low balance, on page change and when the playbill opens.
     */
    public int audienceCount;
    public SmartRefreshLayout refreshLayout;
    public int companionDays;
    public ClassicsFooter refreshFooter;
    /**
     * Written on each PK tick as networkState - duration + countTimes.
     */
    public int expendCount;
    public Banner banner;
    /**
     * Draggable popup over bannerLayout, placed 94 dp from the right edge. adjustFloatWindow moves
     * it when the soft keyboard opens or closes.
     */
    public AnchorPopupView anchorPopup;
    public Banner topBanner;
    /**
     * Last point passed to saveTouchPoint. The height is the y that adjustFloatWindow restores
     * when the keyboard closes.
     */
    public float halfImageWidth;
    public float halfImageHeight;
    /**
     * The open gift panel. Its dismiss callback and finish clear it.
     */
    public GiftAndBackpackDialog giftDialog;
    /**
     * Thank-time length last given by the server. A local thank update is skipped when this is
     * nonzero and smaller than the new length, and it is reset to 0 when a different PK starts.
     */
    public int pendingCount;
    public FreeLoveGiftDialog freeLoveDialog;
    /**
     * Seconds left in the PK countdown. It is written on every tick of the pk_time timer and set
     * to 0 at its end or on a page change.
     */
    public int mPkTime;
    public LiveRichSeatsGuideDialog richSeatsDialog;
    public boolean closed;
    public LiveWatchGuideDialog watchGuideDialog;
    // 弹幕接口
    public TUIBarrageCallBack.BarrageSendCallBack barrageSendCallBack2;
    public FirstChargeBagDialog firstChargeDialog;
    public Banner taskBanner;
    public LiveBagRechargeDialog bagRechargeDialog;
    public String source;
    /**
     * Latest single PK play config. replacePkConfig swaps it into pkPlayConfigs over the entry of
     * the same type.
     */
    public PkGroupAttributeBean.LivePKPlayConfig pkPlayConfig;
    /**
     * Play-task list of the current PK, read by updatePkPlayProgress. It becomes null after a page
     * change or when the PK countdown ends.
     */
    public List<PkGroupAttributeBean.LivePKPlayConfig> pkPlayConfigs;
    public int pkInitDuration;
    /**
     * Starts as the group_id extra, then becomes the numeric owner id of the playing room. It is
     * the player's group id and, as text, the room id that onNewIntent compares against.
     */
    public int groupId;
    /**
     * Set from rankInfo.showAnchorRank in onStartLiveSuccess, or 0 when the info has no rankInfo.
     */
    public int pkState;
    public String appChannel;
    /**
     * Selects the fans-group action. 0 and 1 open the fans-group dialog with its last flag false
     * or true, and 2 opens the join popup with level and days. It is set to 1 on joining.
     */
    public int fansGroupStatus;
    public boolean isPkPlaying;
    public int sex;
    public int netTip;
    public String userId;
    /**
     * Seconds left in the thank countdown; 0 once it ends or the page changes.
     */
    public int pkRoundIndex;
    public String anchorId;
    public TUIBarragePresenter barragePresenter;
    public TUIBarrageDisplayView barrageDisplayView;
    /**
     * Holds fansGiftId from the live info; getFansGroupGiftId returns it as text.
     */
    public int barrageCount;
    // 弹幕发送按钮
    public TUIBarrageButton barrageButton;
    /**
     * Overlay of the current page, found in startPlayAt. releaseViews sets it to null, so
     * callbacks check it before use.
     */
    public ShowAudienceFunctionView functionView;
    public String ownerAvatar;
    public View contentView;
    /**
     * Anchor head image from the live info, used in the fans-group and follow popups and in the
     * share dialog.
     */
    public String coverUrl2;
    public GiftResourceResponse giftResponse;
    /**
     * Link id of the last join invitation, passed to showLinkActionDialog while linked.
     */
    public String liveId2 = "";
    /**
     * Live id of the playing room. It is set from the intent and from the live info and cleared by
     * exitLiveRoom and onDestroy; several actions return early while it is empty.
     */
    public String liveId = "";
    /**
     * Set by onGuideShowing. While it is true, Back opens the exit confirm instead of leaving at
     * once.
     */
    public boolean isShowingGuide = false;
    public Map<String, Boolean> activityClickMap = new HashMap<>();
    /**
     * Makes exitLiveRoom run only once; handleExit checks it to skip a second IM exit.
     */
    public boolean hasExited = false;
    /**
     * Set true when a gift is sent from the panel, and back to false when consumeFreeNum finishes.
     */
    public boolean giftSending = false;
    /**
     * Replaced by the adapter's own list after each loaded page.
     */
    public List<RoomInfo> mTestRoomList = new ArrayList<>();
    // 用来记录已经展示的 bannerId
    public Set<Integer> shownBannerIds = new HashSet<>();
    /**
     * Next recommendation page to request. A refresh sets it back to 1, and each non-empty page
     * advances it.
     */
    public int mPageIndex = 1;
    /**
     * Wish banner adapters keyed by room id; updateWishList finds the adapter for an attribute's
     * group id here.
     */
    public HashMap<String, LiveRoomWishAdapter> wishAdapterMap = new HashMap<>();
    // 按 key 保存礼物 id 列表
    public Map<String, List<Integer>> giftIdMap = new HashMap<>();
    public List<BannerBean> bannerList = new ArrayList<>();
    public List<BannerBean> actionBannerList = new ArrayList<>();
    public Map<String, LiveTaskImageAdapter> taskImageAdapterMap = new HashMap<>();
    /**
     * Id of the PK that handlePkState last entered, or empty when none is running. It is compared
     * with each attribute's id to tell a new PK from an update.
     */
    public String mPkId = "";
    public final int REQUEST_CODE_FOUR = 231;
    public final int REQUEST_CODE_THREE = 718;
    /**
     * Backing list of wishAdapter. initWishBanner clears it, and the live info's gift exhibit is
     * appended to it.
     */
    public List<LiveWishGiftResponse.LiveWishGiftRecordDto> wishGiftRecords = new ArrayList<>();
    public ViewPager2.OnPageChangeCallback bannerPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            // 轮播页位置比数据下标多 1
            int index = position - 1;
            // Positions that fall outside the data report nothing. With three banners, positions
            // 1, 2 and 3 map to indexes 0, 1 and 2, while positions 0 and 4 are skipped.
            if (index >= 0 && index < ShowLiveAudienceActivity.getTopBannerList(ShowLiveAudienceActivity.this).size()) {
                BannerBean bean = (BannerBean) ShowLiveAudienceActivity.getTopBannerList(ShowLiveAudienceActivity.this)
                        .get(index % ShowLiveAudienceActivity.getTopBannerList(ShowLiveAudienceActivity.this).size());
                // 每个 banner 只上报一次曝光
                if (!ShowLiveAudienceActivity.this.shownBannerIds.contains(bean.getId())) {
                    ShowLiveAudienceActivity.this.shownBannerIds.add(bean.getId());
                    ArrayMap map = new ArrayMap<>();
                    map.put("activityId", bean.getId());
                    map.put("activityName", bean.getTitle());
                    PointReporter.INSTANCE.reportEvent("live_gj_show", map);
                }
            }
        }
    };
    public TUILoginListener loginListener = new TUILoginListener() {
        @Override
        public void onKickedOffline() {
            Log.e(ShowLiveAudienceActivity.getLogTag(), "onKickedOffline");
            // Clearing isShowing turns off the return paths in onResume and onNewIntent that test
            // it.
            LiveConstants.isShowing = false;
            ShowLiveAudienceActivity.this.finish();
        }
    };
    /**
     * Receives gifts from the link layer. A gift is played only when its room id is the joined
     * room, so gifts for another room are dropped.
     */
    public LinkStateListener barrageSendCallBack = new LinkStateListener() {
        @Override
        public void onGiftReceived(TUIGiftModel giftInfo, String roomId) {
            if (roomId.equals(ShowLiveAudienceActivity.this.mCurrentRoomId)) {
                ShowLiveAudienceActivity.this.giftPlayView.addVideo(giftInfo);
            }
        }

        @Override
        public void onLinkStateChanged() {
        }
    };
    /**
     * Popularity rank entries; updateRankList clears and refills this same list.
     */
    public List<VerticallyScrollBean> rankList = new ArrayList<>();
    /**
     * Watch-time heartbeat. It reports only while this screen is on top and the app is in the
     * foreground; otherwise it posts itself again for another minute. After a report,
     * onWatchReported schedules the next run, which keeps the loop going.
     */
    public Runnable dismissTask = new Runnable() {
        @Override
        public void run() {
            // 前台时上报观看时长，否则重新排期
            if (ActivityUtils.getTopActivity() instanceof ShowLiveAudienceActivity && com.blankj.utilcode.util.AppUtils.isAppForeground()) {
                ((ShowLivePresenter) ShowLiveAudienceActivity.this.presenter)
                        .reportWatchDuration(ShowLiveAudienceActivity.this.anchorId,
                                ShowLiveAudienceActivity.this.liveId);
            } else {
                ShowLiveAudienceActivity activity = ShowLiveAudienceActivity.this;
                activity.scheduleHeartbeat(activity.liveId);
            }
        }
    };
    /**
     * Posts dismissTask. onDestroy removes the task and sets this to null, and scheduleHeartbeat
     * makes a new handler when it is null.
     */
    public Handler handler3 = new Handler();

    /**
     * Click on an action banner item. Only URLs starting with http are opened, as a translucent
     * web page with the viewer id, anchor id, room id and live id added; other URLs do nothing.
     */
    private void onBannerClick(Object data, int position, View view) {
        BannerBean banner = (BannerBean) data;
        if (banner.getRedirectUrl().startsWith("http")) {
            followJump = true;
            Map<String, String> params = new HashMap<>();
            params.put("myUid", UserInfo.getInstance().getUserId());
            params.put("anchorUid", anchorId);
            params.put("roomId", roomId);
            params.put("liveId", liveId);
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

    /**
     * Wish banner click. A record with a click URL opens that URL. Otherwise, a click whose view
     * is not layoutSet opens the presenter's wish-gift dialog for this anchor and live.
     */
    private void onWishGiftClick(Object data, int position, View v) {
        if (data instanceof LiveWishGiftResponse.LiveWishGiftRecordDto) {
            LiveWishGiftResponse.LiveWishGiftRecordDto wishGiftRecordDto = (LiveWishGiftResponse.LiveWishGiftRecordDto) data;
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

    /**
     * Keeps a touch point for adjustFloatWindow, which reads the y value.
     */
    private void saveTouchPoint(float x, float y) {
        halfImageWidth = x;
        halfImageHeight = y;
    }

    /**
     * Receives the soft keyboard height. Above 100 px the keyboard counts as open, and the popup
     * is lifted to 22% of the screen height only when its saved y is greater than that height.
     * Otherwise the popup goes back to the saved y, or to 47% when none is saved. On a 2000 px
     * screen that is y 440 when open and 940 by default.
     */
    private void adjustFloatWindow(int offsetY) {
        if (offsetY > 100) {
            int pkViewMarginTop = (int) (ScreenUtils.getScreenHeight() * 0.22);
            if (halfImageHeight > offsetY) {
                if (anchorPopup != null) {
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

    /**
     * Passes the keyboard height on to the player's container view.
     */
    private void onKeyboardChange(boolean isShow, int keyboardHeight) {
        if (playerView != null && playerView.getContainerView() != null) {
            playerView.getContainerView().keyboardChange(keyboardHeight);
        }
    }

    /**
     * Scans the task configs for live_view_task, gives its count and jump URL to the tools button,
     * and stops at the first match.
     */
    private void updateToolsNum(List confs) {
        for (Conf conf : (List<Conf>) confs) {
            if ("live_view_task".equals(conf.getTaskId())) {
                if (functionView != null) {
                    functionView.setToolsNum(conf.getTaskNum(), conf.getJumpUrl());
                }
                break;
            }
        }
    }

    /**
     * Leave path for a viewer in a mic link, in this order: exit the IM group without switching,
     * stop the link with the saved mic id, report the end with type 3, then close.
     */
    private void exitRoomWithReport() {
        exitRoom(0, false);
        presenter.stopLinkMic(this, exitUrl);
        presenter.endLive(liveId, roomId, 3, false);
        finish();
    }

    /**
     * Same as exitRoomWithReport but without stopping a mic link.
     */
    private void exitRoom2() {
        exitRoom(0, false);
        presenter.endLive(liveId, roomId, 3, false);
        finish();
    }

    /**
     * Keeps the wish gift ids of one room, dropping null records and id 0, and replaces any list
     * stored earlier under that key. Records with ids 12, 0 and 35 store [12, 35]; an empty input
     * stores an empty list.
     */
    public final void saveGiftIds(List<LiveWishGiftResponse.LiveWishGiftRecordDto> list, String role) {
        List<Integer> ids = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) != null && list.get(i).getGiftId() != 0) {
                ids.add(list.get(i).getGiftId());
            }
        }
        // 存入 map
        giftIdMap.put(role, ids);
    }

    /**
     * Starts the thank countdown shown after a PK. A server value always restarts it. A local
     * value restarts it only when no server length is stored or the stored one is at least as
     * long.
     */
    public final void updatePkThankTime(int duration, boolean isServer, String newPkId) {
        Log.e("updatePkThankTime==", duration + "=mPkTime=" + mPkTime + "=isServer=" + isServer + "=mPkId=" + mPkId);
        if (functionView == null) return;
        // A zero length has nothing to count down, so the running timers are left alone.
        if (duration == 0) {
            return;
        }
        // A different PK id drops the stored server length so the new PK starts clean. mPkId
        // itself is updated by handlePkState.
        if (!newPkId.equals(mPkId)) {
            if (!StringUtils.isEmpty(mPkId)) {
                pendingCount = 0;
            }
        }
        // Example: the server sent 40, so pendingCount is 40. A local call with 60 then fails 40
        // >= 60 and returns; a local call with 30 passes and restarts the countdown at 30.
        if (isServer) {
            // 服务端校准时间时，直接更新UI（无论时长大小）
            functionView.showPkTime();

            pendingCount = duration;  // 记录服务端最新时长
        } else {
            // 本地请求的时长大于已记录的时长时忽略
            if (pendingCount >= duration || pendingCount == 0) {

            } else {
                Log.e("pkThankDuration==", "返回");
                return;
            }

        }
        // 移除旧计时器，防止叠加
        TimerDispatchHelper.getInstance().removeTimer("pk_time_thank");
        TimerDispatchHelper.getInstance().removeTimer("pk_time");

        // count is the number of seconds passed, and onTimeEnd fires when the whole duration is
        // used up.
        TimerDispatchHelper.getInstance().addTimer("pk_time_thank", duration, new TimerDispatchHelper.OnTimerDispatchListener() {
            @Override
            public void onExecution(String flag, int count) {
                if ("pk_time_thank".equals(flag) && ShowLiveAudienceActivity.this.functionView != null) {
                    // The remaining seconds are duration - count. With duration = 60 and count = 15, the label
                    // shows 45.
                    ShowLiveAudienceActivity.setPkRoundIndex(ShowLiveAudienceActivity.this, duration - count);
                    ShowLiveAudienceActivity.this.functionView
                            .setPkTime("答谢时间(" + (duration - count) + ")");
                }
            }

            @Override
            public void onTimeEnd(String flag) {
                // At the end of the thank phase the PK flags clear and both the overlay and the
                // player leave PK mode.
                ShowLiveAudienceActivity.setPkRoundIndex(ShowLiveAudienceActivity.this, 0);
                ShowLiveAudienceActivity.setFullscreenStatus(ShowLiveAudienceActivity.this, false);
                ShowLiveAudienceActivity.setPkPlaying(ShowLiveAudienceActivity.this, false);
                if (ShowLiveAudienceActivity.this.functionView != null) {
                    ShowLiveAudienceActivity.this.functionView.restartPKView();
                    ShowLiveAudienceActivity.this.functionView.changePkViewState(false);
                }
                ShowLiveAudienceActivity.this.playerView.showPKMode(false);
            }
        });
    }

    /**
     * Appends one page of recommended rooms. Each room becomes a RoomInfo whose room id and owner
     * id are both the anchor's user id. Rooms already in the adapter, by RoomInfo.equals, are
     * skipped, and the page index moves on.
     */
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
                if (!liveAdapter.getData().contains(info)) {
                    list.add(info);
                }
            }
            liveAdapter.addData(list);
            mPageIndex++;
            liveAdapter.getLoadMoreModule().loadMoreComplete();
            // mTestRoomList now points at the adapter's own list.
            mTestRoomList = liveAdapter.getData();
            return;
        }
        // An empty or missing page after the first one means the end, shown as a clickable end
        // footer. On page 1 the footer just stops loading.
        if (mPageIndex > 1) {
            liveAdapter.getLoadMoreModule().setEnableLoadMoreEndClick(true);
            liveAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            liveAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void onActionBannerLoaded(BannerResponse response) {
        // A non-empty activity list replaces actionBannerList and shows the banner area. An empty
        // or missing list hides the area and keeps the old items.
        if (response.getActList() != null && !response.getActList().isEmpty()) {
            actionBannerList.clear();
            for (int i = 0; i < response.getActList().size(); i++) {
                BannerResponse.ActionBean actionBean = (BannerResponse.ActionBean) response.getActList().get(i);
                BannerBean bannerBean = new BannerBean(actionBean.getIcon(), actionBean.getH5url(), actionBean.getTips());
                // One exact tip text marks its icon as a GIF.
                if (actionBean.getTips().equals("惊喜转盘")) {
                    bannerBean.setGif(true);
                }
                actionBannerList.add(bannerBean);
            }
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

    /**
     * Returns null while finishing or destroyed, so the gift calls check for null before making a
     * request.
     */
    public final BusinessViewModel getBusinessViewModel() {
        if (!isDestroyed() && !isFinishing()) {
            if (businessViewModel == null) {
                businessViewModel = new ViewModelProvider(this).get(BusinessViewModel.class);
            }
            return businessViewModel;
        }
        return null;
    }

    /**
     * Handles the PK attribute JSON. A new PK id resets the thank flags. State 1 with a new id
     * enters PK mode, starts the PK timer and loads the opponent's follow state; state 1 with the
     * same id only refreshes configs and the view. State 2 enters the thank phase once per PK, a
     * later state 2 only updates audio, and a null id ends the PK.
     */
    public final void handlePkState(String pkJson) {
        PkGroupAttributeBean pkGroupInfoBean = GsonUtils.fromJson(pkJson, PkGroupAttributeBean.class);
        if (pkGroupInfoBean != null && !mPkId.equals(pkGroupInfoBean.getId())) {
            mFullscreenStatus = false;
            isPkThank = false;
        }
        // Example: {id A, state 1} twice starts PK A and then only updates it. {id A, state 2}
        // enters thanks, and a further {id A, state 2} updates audio. {id A, state 1} after that
        // matches no branch, and {id null} ends the PK.
        if (pkGroupInfoBean != null && pkGroupInfoBean.getState() == 1 && (!mFullscreenStatus || !mPkId.equals(pkGroupInfoBean.getId()))) {
            pkInitDuration = pkGroupInfoBean.getInitDuration();
            pkPlayConfigs = pkGroupInfoBean.getPlayConfigList();
            // First sight of this PK: reset the overlay, apply any stored single config, start the
            // countdown with the PK's initial length, and ask for the opponent's chat detail,
            // which comes back in onChatDetailLoaded.
            if (!mPkId.equals(pkGroupInfoBean.getId())) {
                liveAdapter.showPkBg();
                functionView.restartPKView();    // 进入 PK，恢复 PKView 状态
                functionView.changePkViewState(true);
                playerView.showPKMode(true);
                pkPlayConfig = null;
                replacePkConfig(pkPlayConfigs, pkPlayConfig);
                // Passed as a local update, so startPkTimer skips it when it already holds a
                // shorter server length for the same PK id.
                startPkTimer(pkGroupInfoBean.getInitDuration(), false, pkGroupInfoBean.getId());
                pkUserId = pkGroupInfoBean.getPkUserID(roomId);
                presenter.loadChatDetail(this, pkUserId);

            } else {
                replacePkConfig(pkPlayConfigs, pkPlayConfig);
            }
            mPkId = pkGroupInfoBean.getId();
            functionView.updatePkView(pkGroupInfoBean, mFullscreenStatus); // 进入 PK，需要更新 PKView
        } else if (pkGroupInfoBean != null && pkGroupInfoBean.getState() == 2 && (!isPkThank || !mPkId.equals(pkGroupInfoBean.getId()))) {
            // Thank phase, once per PK id: the full PK view with thank styling, the opponent's
            // follow state and a local 60-second countdown.
            mFullscreenStatus = true;
            isPkThank = true;
            functionView.changePkViewState(true);
            playerView.showPKMode(true);
            functionView.updatePkView(pkGroupInfoBean, mFullscreenStatus);
            functionView.updatePkViewToThank(pkGroupInfoBean);
            pkUserId = pkGroupInfoBean.getPkUserID(roomId);
            presenter.loadChatDetail(this, pkUserId);
            // 60 is a local length, so updatePkThankTime skips it when a shorter server length is
            // stored for this PK.
            updatePkThankTime(60, false, pkGroupInfoBean.getId());
            mPkId = pkGroupInfoBean.getId();
        } else if (pkGroupInfoBean != null && pkGroupInfoBean.getState() == 2 && isPkThank) {
            // A repeated thank-phase attribute only refreshes the PK audio state.
            functionView.updatePKAudio(pkGroupInfoBean);
        } else if (pkGroupInfoBean != null && pkGroupInfoBean.getId() == null) {
            // 结束，恢复 PKView 状态
            mPkId = "";
            // PK over: the id is forgotten, both phase flags clear, the PK views hide and both PK
            // timers are cancelled.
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

    /**
     * Cached gift panel data. Edits change the list from getResponseBean and are written back by
     * serializing the edited bean into setData.
     */
    public GiftResourceResponse giftResource;
    public Integer comboGiftId;                 // 连击礼物id
    /**
     * True while the viewer has a first-charge offer pending; a successful recharge event clears
     * it.
     */
    public boolean firstRechargePending;
    /**
     * URL being played. onStartLiveSuccess restarts playback only when the server's URL differs
     * from it.
     */
    public String playUrl = "";
    // 房间列表
    public List<RoomInfo> roomList = new ArrayList<>();
    public ConfirmDialogFragment confirmDialogFragment;
    public String roomTitle;
    /**
     * The room pager. initLiveList sets liveAdapter and layoutManager on it, and startPlayAt finds
     * page views through it.
     */
    public ParentRecyclerView barrageRecyclerView;
    /**
     * Holds the top banner's indicator, placed there by setContainerViews.
     */
    public FrameLayout bottomFrame;

    public LinearLayout bannerLayout;
    public FrameLayout bannerContainer;

    /**
     * Network error tip, shown while disconnected.
     */
    public TextView countText;
    /**
     * From the live_from extra. It is sent with startPushLive and reset to 0 once live info
     * arrives or an error code comes in.
     */
    public int currentPosition;
    public int bannerIndex;
    /**
     * Set when the overlay reports a free gift is ready. It decides whether the free-gift button
     * sends gift 718 and whether the free-love timer shows its dialog. It is cleared on a page
     * change and after gift 718 is sent.
     */
    public boolean giftPanelShown;

    /**
     * Builds the popularity ticker from the hour, day and week ranks, skipping empty ones. When
     * the anchor rank is off or the info is missing, the overlay's list is cleared instead.
     * Example: only a day rank gives one entry, and no ranks at all give a single default label
     * entry.
     */
    public final void updateRankList(LiveInfoResponse.RankInfo rankInfo) {
        if (rankInfo == null || rankInfo.getShowAnchorRank() != 1 || functionView == null) {
            if (functionView != null) {
                functionView.setPopularityRankList(null);
            }
            return;
        }

        String hourRank = rankInfo.getHourRank();
        String dayRank = rankInfo.getDayRank();
        String weekRank = rankInfo.getWeekRank();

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

        if (rankList.isEmpty()) {
            rankList.add(new VerticallyScrollBean("人气榜", R.drawable.zentetec_showlive_ic_popular_icon));
        }

        functionView.setPopularityRankList(rankList);
    }
    /**
     * Handles an error code from the presenter, and playback always stops first. 10007 and 120009
     * close the screen. 1008 drops the current room from the pager and closes when none are left.
     * 1006 reads the extra text as live info and goes to the leave screen. Any other code only
     * stops playback.
     */
    public void onErrorCode(int code, String extraInfo) {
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
            // fansCount and currentRoomIndex both hold the last started position, so the same item
            // is removed from the view and from the list.
            liveAdapter.notifyItemRemoved(fansCount);
            roomList.remove(currentRoomIndex);
            if (roomList.isEmpty()) {
                ToastUtil.toastShortMessage("当前无在线直播间");
                finish();
            }
        } else if(code == 1006){
            try {
                // If the text is not usable live info, the catch shows it as a toast and closes.
                LiveInfoResponse infoResponse =  GsonUtils.fromJson(extraInfo, LiveInfoResponse.class);
                anchorName2 = infoResponse.nickName;
                coverUrl = infoResponse.liveCoverUrl;
                expLevel = infoResponse.expLevel;
                age = infoResponse.age;
                userGender = infoResponse.userGender;
                exitLiveRoom(null);
            } catch (Exception e) {
                ToastUtil.toastShortMessage(extraInfo);
                finish();
            }

        }

    }

    /**
     * Nothing is requested for gift id 0, and the response is handled only by the base observer.
     */
    public final void loadGiftDetail(int giftId) {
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

    /**
     * Gift events with scen 2 fetch the gift's details, then send one of that gift to the anchor
     * through onGiftEvent(event, gift). Other scen values are dropped.
     */
    public final void handleGiftEvent(MessageGiftEvent event) {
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
        // Sets the wish flag of every cached gift from the current room's wish ids and writes the
        // list back. Wish ids [12, 35] with gifts 12, 20 and 35 give true, false, true. With no
        // ids stored for the room, every flag is false.
        if (giftResource == null || giftResource.getResponseBean() == null) {
            return;
        }
        List<GiftListBean> giftListBeans = giftResource.getResponseBean().getGiftList();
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
        giftResource.setData(GsonUtils.toJson(tempBean));
    }


    /**
     * An empty or missing list keeps the banners already shown. With exactly one banner the
     * exposure is reported here, sharing shownBannerIds with the page callback so it is not
     * reported twice.
     */
    @Override
    public void onBannerResponse(BannerResponse response) {
        if (response.getAppBannerList() == null || response.getAppBannerList().isEmpty()) {
            return;
        }
        bannerList.clear();
        bannerList.addAll(response.getAppBannerList());
        if (taskImageAdapter != null) {
            taskImageAdapter.setDatas(bannerList);
            taskImageAdapter.notifyDataSetChanged();
            if (bannerList.size() == 1) {
                BannerBean bannerBean = bannerList.get(0);
                if (!shownBannerIds.contains(bannerBean.getId())) {
                    shownBannerIds.add(bannerBean.getId());
                    ArrayMap<String, Object> arrayMap = new ArrayMap<>();
                    arrayMap.put("activityId", bannerBean.getId());
                    arrayMap.put("activityName", bannerBean.getTitle());
                    PointReporter.INSTANCE.reportEvent("live_gj_show", arrayMap);
                }

            }
        }
    }

    public void scheduleHeartbeat(String key) {
        if (handler3 == null) {
            handler3 = new Handler();
        }
        // Any earlier pending post of dismissTask is removed first, so only one run is queued.
        // The key argument is not used.
        handler3.removeCallbacks(dismissTask);
        // One minute; dismissTask then reports watch time or, in the background, posts itself
        // again.
        handler3.postDelayed(dismissTask, 60 * 1000);
    }

    /**
     * 读取Intent传递的参数
     */
    public final void readIntentExtras() {
        // Called from onCreate, and again by onNewIntent before recreate.
        roomTitle = getIntent().getStringExtra("room_title");
        groupId = getIntent().getIntExtra("group_id", 0);
        anchorId = getIntent().getStringExtra("pusher_id");
        coverUrl2 = getIntent().getStringExtra("pusher_avatar");
        playUrl = getIntent().getStringExtra("play_url");
        isFloat = getIntent().getBooleanExtra("is_float", false);
        liveId = getIntent().getStringExtra("live_id");
        currentPosition = getIntent().getIntExtra("live_from", 0);
    }

    /**
     * 初始化弹幕
     */
    public final void initBarrage() {
        // Must run after startPlayAt sets playerView, because the barrage views belong to the
        // current page's player. Sends go out for mCurrentRoomId and liveId.
        barrageDisplayView = (TUIBarrageDisplayView) playerView.getBarrageView();
        LogUtils.e(TAG + "barrageListView=" + barrageDisplayView);
        barrageButton = (TUIBarrageButton) playerView.getBarrageViewSend();

        barrageSendView = barrageButton.getSendView();
        barrageSendView.setKeyboardListener((isShow, keyboardHeight) -> {
            onKeyboardChange(isShow, keyboardHeight);
        });
        barrageSendView.setSendClickCallBack(new TUIBarrageSendView.SendClickCallBack() {
            @Override
            public void sendMsgClick(TUIBarrageModel msg, TUIBarrageCallBack.ActionCallback callback) {
                ((ShowLivePresenter) ShowLiveAudienceActivity.this.presenter)
                        .sendLiveMessage(msg, ShowLiveAudienceActivity.this.mCurrentRoomId,
                        ShowLiveAudienceActivity.this.liveId, false, callback);
            }
        });
    }

    /**
     * Shows the network tip while offline. On reconnect it hides the tip and, when the presenter
     * has a link pending, asks for the live info again with type 3.
     */
    public final void registerNetworkListener() {
        networkListener = new NetworkUtils.OnNetworkStatusChangedListener() {
            @Override
            public void onDisconnected() {
                ShowLiveAudienceActivity.getCountdownView(ShowLiveAudienceActivity.this).setVisibility(View.VISIBLE);
            }

            @Override
            public void onConnected(NetworkUtils.NetworkType networkType) {
                ShowLiveAudienceActivity.getCountdownView(ShowLiveAudienceActivity.this).setVisibility(View.GONE);
                if (ShowLiveAudienceActivity.this.presenter.linkPending) {
                    ((ShowLivePresenter) ShowLiveAudienceActivity.this.presenter)
                            .startPushLive(3, ShowLiveAudienceActivity.this.mCurrentRoomId,
                            ShowLiveAudienceActivity.this.currentPosition);
                }
            }
        };
        NetworkUtils.registerNetworkStatusChangedListener(networkListener);
    }

    public final void initLiveList() {
        // These ids come from the activity layout; barrageRecyclerView is the room pager.
        bannerContainer = findViewById(R.id.bannerView);
        bannerLayout = findViewById(R.id.bannerLayout);
        bottomFrame = findViewById(R.id.indicatorView);
        barrageRecyclerView = findViewById(R.id.recycler_live_room);
        countText = findViewById(R.id.tvNetError);
        liveAdapter = new ShowLiveAdapter();
        liveAdapter.getLoadMoreModule().setLoadMoreView(new AudienceDouyinFooter());
        layoutManager = new ShowLiveLayoutManager(this, RecyclerView.VERTICAL, false);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        // No prefetch and no cached item views, so pages off screen are not kept bound in
        // RecyclerView's cache.
        layoutManager.setItemPrefetchEnabled(false);
        barrageRecyclerView.setItemViewCacheSize(0);
        barrageRecyclerView.setLayoutManager(layoutManager);
        barrageRecyclerView.setAdapter(liveAdapter);
        layoutManager.setOnViewPagerListener(new ShowLiveLayoutManager.OnViewPagerListener() {
            @Override
            public void onPageRelease(boolean isNext, int index) {
                // Leaving a page drops pending startPushLive requests, remembers the released
                // index, and clears the PK opponent and the gift count.
                NetUtils.clearRequests("startPushLive");
                ShowLiveAudienceActivity.forwardIndex(ShowLiveAudienceActivity.this, index);
                ShowLiveAudienceActivity.setOpponentId(ShowLiveAudienceActivity.this, "");
                ShowLiveAudienceActivity.setAudienceCount(ShowLiveAudienceActivity.this, 0);
                if (ShowLiveAudienceActivity.this.giftDialog != null) {
                    ShowLiveAudienceActivity.this.giftDialog.setLiveRoom(false);
                }
            }

            @Override
            public void onPageSelected(int position, boolean isNext) {
                // Entering a page cancels both PK timers and clears PK and gift state before
                // startPlayAt binds the new page.
                TimerDispatchHelper.getInstance().removeTimer("pk_time");
                TimerDispatchHelper.getInstance().removeTimer("pk_time_thank");
                ShowLiveAudienceActivity.setPkStatus(ShowLiveAudienceActivity.this, 0);
                ShowLiveAudienceActivity.setAudienceCount(ShowLiveAudienceActivity.this, 0);
                ShowLiveAudienceActivity.setPkRoundIndex(ShowLiveAudienceActivity.this, 0);
                ShowLiveAudienceActivity.setPkPlayConfigs(ShowLiveAudienceActivity.this, null);
                ShowLiveAudienceActivity.setPkPlayConfig(ShowLiveAudienceActivity.this, null);
                ShowLiveAudienceActivity.setGiftPanelShown(ShowLiveAudienceActivity.this, false);
                // Sets playPosition and calls startPlayAt for the new page.
                ShowLiveAudienceActivity.forwardPosition(ShowLiveAudienceActivity.this, position);
                if (ShowLiveAudienceActivity.this.liveAdapter != null) {
                    ShowLiveAudienceActivity.this.liveAdapter.setCurrentPos(position);
                }

                // Cancels the timer keyed by the room id held in mCurrentRoomId at this point.
                TimerDispatchHelper.getInstance()
                        .removeValueKeyOrCancelTimerKey(ShowLiveAudienceActivity.getPlayRoomId(ShowLiveAudienceActivity.this));
            }
        });
        // Load more asks for page mPageIndex; onRecommendListLoaded appends it and moves the index
        // on.
        liveAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                ShowLiveAudienceActivity.refreshRoomStateFor(ShowLiveAudienceActivity.this);
            }
        });
        liveAdapter.setList(roomList);
        // Load more fires when 3 items remain before the end.
        liveAdapter.getLoadMoreModule().setPreLoadNumber(3);

    }

    public final void setupInputPopup() {
        // The popup is built once and reused. Its starting spot is 94 dp from the right edge at
        // 47% of the screen height.
        if (anchorPopup == null) {
            anchorPopup = new AnchorPopupView.AnchorPopupBuilder(this, bannerLayout)
                    .setAutoAttach(false)
                    .setDraggable(true)
                    .setPosition(ScreenUtils.getScreenWidth() - AutoSizeUtils.dp2px(this, 94), (int) (ScreenUtils.getScreenHeight() * 0.47))
                    .build();
        }
        anchorPopup.show();
        // popupWidth and lightProgress keep that default x and y.
        popupWidth = ScreenUtils.getScreenWidth() - AutoSizeUtils.dp2px(this, 94);
        lightProgress = (float) (ScreenUtils.getScreenHeight() * 0.47);
        // The listener is tied to this activity's window, and onDestroy unregisters it.
        KeyboardUtils.registerSoftInputChangedListener(this, height -> {
            adjustFloatWindow(height);
        });
    }
    public float popupWidth;
    public float lightProgress;

    /**
     * In the rooms built here roomId equals the anchor's user id, so a match means the user is the
     * anchor. Empty ids never match.
     */
    public final boolean isCurrentAnchor(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return false;
        }
        String currentAnchorId = roomId;
        if (TextUtils.isEmpty(currentAnchorId)) {
            return false;
        }
        return userId.equals(currentAnchorId);
    }

    /**
     * Builds the long-press menu. A blacklisted user gets only the report item. With reasonContent
     * true, role 1 gets the unmute item and other roles the mute item, ahead of report. Example:
     * role 1 with reasonContent true gives unmute then report, and reasonContent false gives
     * report only.
     */
    @Override
    public List<String> getMenuItems(int imGroupRole, boolean isShutOfChat, boolean reasonContent, boolean isInBlackList) {
        List<String> menuItems = new ArrayList<>();

        if (isInBlackList) {
            menuItems.add("举报");
            return menuItems;
        }

        if (reasonContent) {
            if (imGroupRole == 1) {
                menuItems.add("取消禁言");
            } else {
                menuItems.add("禁言");
            }
        }
        menuItems.add("举报");

        return menuItems;
    }

    /**
     * Updates the anchor's or the PK opponent's follow button. It always cancels the follow-tips
     * timer, so that prompt no longer appears.
     */
    @Override
    public void onFollowChanged(String userId, int followStatus) {
        if(userId.equals(anchorId)){
            isLike = followStatus == 1;
            functionView.setIsLike(followStatus == 1, fansGroupStatus);
        }
        if(userId.equals(pkUserId)){
            functionView.updatePkFollow(followStatus == 1);
        }
        TimerDispatchHelper.getInstance().removeValueKeyOrCancelTimerKey(followTipsTimerTag);
    }

    /**
     * Presenter callback after a gift is sent. It adds to the combo count, builds the gift model
     * for the combo button, shows that button when canSendGift allows it, and writes the new
     * balance into the gift cache. Gifts 231 and 718 sent as non-props add the heart effect.
     */
    @Override
    public void onGiftSent(GiftListBean giftBean, String toUserId, String username, int giftNumber, int userBalance, boolean comboFinished, boolean isProp) {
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

        // When canSendGift refuses, it also sets audienceCount to 0, undoing the addition above.
        // Example: gift 718 with comboFinished false ends with a count of 0.
        if(canSendGift(comboFinished,giftBean.getId(),giftBean.getSpecialEffects())){
            Log.d(TAG,"sendLiveGiftSuccess: "+giftBean.getId());
            giftPlayView.showComboClickView(whoIs, comboFinished);
        }else {
            comboGiftId = null;
        }
        // Keeps the panel's balance in step without reloading the resources.
        updateDiamond(userBalance);
        //爱心礼物特效
        if(giftBean.getId() == 231 && !isProp){
            functionView.addHeartView();
        }else{
            bannerIndex = 0;
        }
        // 718 also refreshes the free-gift count view and clears giftPanelShown, so the next free
        // tap takes the other branch.
        if(giftBean.getId() == 718 && !isProp){
            functionView.showFreeGiftNumberView(firstRechargePending);
            giftPanelShown = false;
            functionView.addHeartView();
        }


    }

    /**
     * A list of configs opens the bag-recharge dialog. A single config opens the first-charge
     * dialog only for type 7, after storing the current time in the viewer's own prefs; other
     * types are ignored. Either dialog is skipped while its previous copy is still showing.
     */
    @Override
    public void onRechargeResponse(RechargeResponse response) {
        if (response == null) {
            return;
        }
        if (response.getRechargeConfigs() != null && !response.getRechargeConfigs().isEmpty()) {
            if (bagRechargeDialog != null && bagRechargeDialog.isShow()) {
                return;
            }
            bagRechargeDialog = new LiveBagRechargeDialog(this);
            // The response is carried over to the dialog's own RechargeResponse type by a Gson
            // round trip.
            bagRechargeDialog.setRechargeResponse(GsonUtils.fromJson(GsonUtils.toJson(response), com.zy.gamlib.bean.RechargeResponse.class));
            new XPopup.Builder(this).navigationBarColor(Color.BLACK).asCustom(bagRechargeDialog).show();
            return;
        }
        if (response.getRechargeConfig() != null) {
            if (response.getRechargeConfig().getType() != 7) {
                return;
            }
            SPUtils.getInstance(UserInfo.getInstance().getUserId())
                    .put("sp_charge_bag_show", System.currentTimeMillis());
            if (firstChargeDialog != null && firstChargeDialog.isShow()) {
                return;
            }
            firstChargeDialog = new FirstChargeBagDialog(this);
            firstChargeDialog.setRechargeResponse(GsonUtils.fromJson(GsonUtils.toJson(response), com.zy.gamlib.bean.RechargeResponse.class));
            new XPopup.Builder(this).navigationBarColor(Color.BLACK).asCustom(firstChargeDialog).show();
        }
    }

    public static final String LOG_TAG = TAG;
    /**
     * Starts empty, not null, because onNewIntent calls roomId.equals(...) on it.
     */
    //当前播放的房间ID
    public String roomId = "", roomName = "";

    public boolean isDialogShowing = false;
    public String infoText;

    /**
     * Combo counters, cleared whenever the combo loop is removed. giftStreak goes out with each
     * sent gift.
     */
    public int comboCount;
    public int giftStreak;
    public Banner actionBanner;
    public List<RoomInfo> roomInfoList = new ArrayList<>();

    /**
     * Timer keys cancelled by clearLiveTimers.
     */
    public String freeGiftTimerKey;
    public String freeLoveTimerKey;
    public FrameLayout contentLayout;
    public ClassicsFooter classicsFooter;

    public ViewGroup containerView;
    /**
     * Index of the player in its parent, saved before the player is detached for the float window.
     */
    public int playerIndex;
    // 为Banner添加ViewPager2页面切换监听器
    public ViewPager2.OnPageChangeCallback pageChangeCallback;

    /**
     * Handles joining the fans group. reLight 2 only shows the relit toast. reLight 1 with a join
     * count of "0" stops after setting the flags. Otherwise the badge (level 0 shows 1), the
     * follow state and a welcome popup carrying the join count are updated.
     */
    @Override
    public void onFansGroupJoined(String fansGroupMessage, int reLight) {
        fansGroupStatus = 1;
        isLike = true;
        if (reLight == 2) {
            ToastUtil.toastShortMessage("粉丝团铭牌已重新点亮");
            return;
        }
        String joinCount = JsonUtils.getString(fansGroupMessage, "joinNum");
        if (reLight == 1 && joinCount.equals("0")) {
            return;
        }
        String message = String.format("你是今天第%s位粉丝成员\n做任务升级可以获得更多权益哦~", joinCount);
        functionView.setFansLevel(fansLevel == 0?"1":fansLevel + "");
        functionView.setIsLike(isLike, fansGroupStatus);
        presenter.showJoinFansGroupPopup(this, fansGroupStatus, anchorId, roomName, message, null, liveId);

    }

    /**
     * Builds a fresh top banner for the current page: a 5 dp indicator, a 3 s auto loop, a
     * half-alpha page effect, 5 dp padding, bannerList as data and the exposure callback.
     */
    public final void setupTopBanner(String url) {

        CircleIndicator indicator = new CircleIndicator(this);
        FrameLayout.LayoutParams indicatorParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        indicatorParams.gravity = Gravity.CENTER_HORIZONTAL;
        indicator.setLayoutParams(indicatorParams);
        indicator.getIndicatorConfig().setNormalWidth(AutoSizeUtils.dp2px(App.getContext(), 5));
        indicator.getIndicatorConfig().setSelectedWidth(AutoSizeUtils.dp2px(App.getContext(), 5));


        topBanner = new Banner<>(this);
        topBanner.setLoopTime(3000);
        topBanner.setIndicator(indicator, false);

        topBanner.isAutoLoop(true);
        topBanner.setPageTransformer(new AlphaPageTransformer(0.5f));

        int paddingHorizontal = AutoSizeUtils.dp2px(App.getContext(), 5);
        int paddingVertical = AutoSizeUtils.dp2px(App.getContext(), 5);

        // 设置Banner上下左右间距
        // 保持布局的大小策略
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        int height = ViewGroup.LayoutParams.MATCH_PARENT;
        topBanner.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
        topBanner.setLayoutParams(params);

        taskImageAdapter = new LiveTaskImageAdapter(bannerList);
        topBanner.setAdapter(taskImageAdapter);
        // 添加页面切换监听，记录Banner滑动事件
        pageChangeCallback = bannerPageChangeCallback;
        topBanner.getViewPager2().registerOnPageChangeCallback(pageChangeCallback);
        //如果为1 手动触发
        if (bannerList.size() == 1) {
            // Position 1 maps to index 0 in the exposure callback, so a single banner is reported
            // here.
            pageChangeCallback.onPageSelected(1);
        }


        topBanner.setOnBannerListener(new com.youth.banner.listener.OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // Fast double taps are dropped before the click is reported.
                if (DoubleClickUtils.isFastDoubleClick()) {
                    return;
                }
                BannerBean banner = (BannerBean) data;
                // 埋点：Banner点击事件
                ArrayMap<String, Object> activityParams = new ArrayMap<>();
                activityParams.put("activityId", banner.getId());
                activityParams.put("activityName", banner.getTitle());
                PointReporter.INSTANCE.reportEvent("live_gj_click", activityParams);


                // Every click that passes is reported as live_gj_click, even when the URL is empty
                // and nothing opens.
                if (TextUtils.isEmpty(banner.getRedirectUrl())) {
                    return;
                }

                // The redirect URL picks the action: named dialog keys, http pages with the
                // viewer, anchor, room and live ids added, an activity class name, the bag
                // recharge dialog or the affinity dialog. Other values do nothing.
                if ((banner.getRedirectUrl().equals("recharge_dialog"))) {
                    DialogHelper.getInstance().showRechargeDialog(ShowLiveAudienceActivity.this, "LIVE", RechargeConfig.INSTANCE.getConfig());
                } else if (banner.getRedirectUrl().equals("buy_vip_dialog")) {
                    DialogHelper.getInstance().showBuyVipDialog(ShowLiveAudienceActivity.this, "");
                } else if (banner.getRedirectUrl().startsWith("http")) {
                    // followPending makes the next onResume reload the gift data and report watch
                    // time.
                    ShowLiveAudienceActivity.setFollowPending(ShowLiveAudienceActivity.this, true);
                    Map<String, String> webParams = new HashMap<>();
                    webParams.put("myUid", UserInfo.getInstance().getUserId());
                    webParams.put("anchorUid", ShowLiveAudienceActivity.this.anchorId);
                    webParams.put("roomId", ShowLiveAudienceActivity.this.mCurrentRoomId);
                    webParams.put("liveId", ShowLiveAudienceActivity.this.liveId);
                    // 通过WebUrls处理URL参数
                    String processedUrl = WebUrls.withAppParams(banner.getRedirectUrl());

                    // 添加额外参数
                    String finalUrl = WebUrls.appendParams(processedUrl, webParams);
                    TranslucentWebActivity.startWithSource(ShowLiveAudienceActivity.this, finalUrl, banner.getTitle(), "banner");
                } else if (CommonUtils.isActivityClassName(banner.getRedirectUrl())) {
                    CommonUtils.startActivityByUrl(ShowLiveAudienceActivity.this, banner.getRedirectUrl());
                } else if (banner.getRedirectUrl().equals("live_recharge_bag_dialog")) {
                    onRechargeResponse(GsonUtils.fromJson(GsonUtils.toJson(banner.getRechargeActConfig()), RechargeResponse.class));
                } else if (banner.getRedirectUrl().equals("affinity_relation_dialog")) {
                    MyAffinityAndPlaymateDialogFragment.Companion.create().show(getSupportFragmentManager(), "MyAffinityAndPlaymateDialogFragment");
                }
                // Type 26 also builds a recharge dialog from the banner's config, whatever its
                // URL.
                if (banner.getType() == 26) {
                    onRechargeResponse(GsonUtils.fromJson(GsonUtils.toJson(banner.getRechargeActConfig()), RechargeResponse.class));
                }
            }
        });
        // Replaces whatever banner and indicator an earlier page put in the containers.
        setContainerViews(topBanner, indicator);
    }


    /**
     * Stops the gift combo loop and cancels the live timers
     */
    public void clearLiveTimers() {
        // 礼物相关
        if (giftPlayView != null) {
            // The combo loop and its counters are reset together.
            giftPlayView.removeComboLoop();
            comboCount = 0;
            giftStreak = 0;
        }

        // 定时器相关
        TimerDispatchHelper.getInstance().removeValueKeyOrCancelTimerKey(freeGiftTimerKey);
        TimerDispatchHelper.getInstance().removeValueKeyOrCancelTimerKey(freeLoveTimerKey);
        TimerDispatchHelper.getInstance().removeValueKeyOrCancelTimerKey("freeLove");
        TimerDispatchHelper.getInstance().removeValueKeyOrCancelTimerKey("sp_watch_live_slide_guide");
        TimerDispatchHelper.getInstance().removeValueKeyOrCancelTimerKey("sp_watch_live_like_guide");
        TimerDispatchHelper.getInstance().removeValueKeyOrCancelTimerKey("update_flower_gift_time");
        // PK timers are removed with removeTimer; the other keys use
        // removeValueKeyOrCancelTimerKey.
        TimerDispatchHelper.getInstance().removeTimer("pk_time");
        TimerDispatchHelper.getInstance().removeTimer("pk_time_thank");


    }

    /**
     * 更新下一个免费礼物的倒计时（每120秒恢复一个）
     */
    public final void scheduleFreeGiftTimer(GiftListBean data) {
        // maxGift is the number of free gifts missing. Each one comes back after 120 s, counted
        // from countdownEnd, the start of the current period.
        int maxGift = data.getDefaultFreeNum() - data.getFreeNum();

        // Example: default 5 and free 3 give 2 missing and 240 s. With 50 s since countdownEnd,
        // 190 s remain, so min is 1, sec is 70 and the timer runs 70 s.
        int remainingTime = maxGift * 120 - (int) ((System.currentTimeMillis() - data.getCountdownEnd()) / 1000);
        int min = remainingTime / 120;
        int sec = remainingTime % 120;


        // An exact multiple means a full period is still ahead: 240 s left gives min 2 and sec 0,
        // which becomes 120.
        if (min > 0 && sec == 0) {
            sec = 120;
        }

        // A remaining time of 0 or less, such as -60 after 300 s, gives sec 0 or below, and no
        // timer is set.
        if (sec > 0) {
            TimerDispatchHelper.getInstance().removeValueKeyOrCancelTimerKey("update_flower_gift_time");
            TimerDispatchHelper.getInstance().addTimer("update_flower_gift_time", sec, new TimerDispatchHelper.OnTimerDispatchListener() {
                @Override
                public void onTimeEnd(String key) {
                    // Each expiry adds one free gift and starts the next period now.
                    if (!key.equals("update_flower_gift_time")) {
                        return;
                    }
                    data.getDefaultFreeNum();
                    int freeNum = data.getFreeNum();
                    ++freeNum;
                    data.setFreeNum(freeNum);
                    int num = data.getDefaultFreeNum() - data.getFreeNum();
                    data.setCountdownEnd(System.currentTimeMillis());
                    // If more gifts are still missing, the next 120 s period is scheduled through
                    // handleGiftBean; otherwise the countdown is cleared.
                    if (num > 0) {
                        ShowLiveAudienceActivity.handleGiftBean(ShowLiveAudienceActivity.this, data);
                    } else {
                        data.setCountdownEnd(0);
                    }
                    // The server is told the new count, and consumeFreeNum with 0 only writes the
                    // gift back into the cache.
                    presenter.updateFreeGiftNum(data.getId(), ShowLiveAudienceActivity.this.liveId);
                    consumeFreeNum(data, 0);
                }

                @Override
                public void onExecution(String key, int interval) {

                }
            });
        }
    }

    /**
     * Tears down the current page's views in this order: barrage listener, player, input, banners,
     * barrage display, overlay, gift view. Each field is set to null, so a second call from finish
     * after exitLiveRoom does nothing, and later callbacks must check for null.
     */
    public final void releaseViews() {
        // 移除弹幕监听器
        TUIBarragePresenter.getInstance().removeBarrageListener();

        // 释放播放器视图（TUIPlayerView）
        if (playerView != null) {
            playerView.stopPlay();
            playerView.destroy();
            playerView = null;
        }
        // 释放弹幕发送视图（TUIBarrageSendView）
        if (barrageSendView != null) {
            presenter.removeBarrageListener(barrageSendView);
            barrageSendView.removeSendClickCallBack();
            barrageSendView = null;
        }
        // 释放主Banner内存（topBanner）
        if (topBanner != null) {
            // 解注册监听器
            if (topBanner.getViewPager2() != null) {
                // The exposure callback is unregistered before the banner is stopped and dropped.
                topBanner.getViewPager2().unregisterOnPageChangeCallback(pageChangeCallback);
            }
            topBanner.setOnBannerListener(null); // 清除点击监听器
            topBanner.stop(); // 停止自动轮播
            topBanner = null;
        }

        // 释放副Banner内存
        if (banner != null) {
            banner.setOnBannerListener(null);
            banner.stop();
            banner = null;
        }

        // 释放动作Banner内存（actionBanner）
        if (actionBanner != null) {
            actionBanner.setOnBannerListener(null);
            actionBanner.stop();
            actionBanner = null;
        }

        if (barrageDisplayView != null) {
            barrageDisplayView.destroy();
            barrageDisplayView = null;
        }

        if (functionView != null) {
            functionView.destroy();
            functionView = null;
        }

        if (giftPlayView != null) {
            giftPlayView.removeComboLoop();
            giftPlayView.destroy();
            giftPlayView = null;
            comboCount = 0;
            giftStreak = 0;
        }
    }

    /**
     * Starts an @-mention: closes the user card and the fans-group dialog, puts the user into the
     * input, then opens the input by clicking the barrage button.
     */
    @Override
    public void aiteTaMessage(String userId, String nickName) {
        if (presenter.userCardDialog != null && presenter.userCardDialog.isShow()) presenter.userCardDialog.dismiss();
        if (presenter.audienceFansGroupDialog != null && presenter.audienceFansGroupDialog.isAdded()) presenter.audienceFansGroupDialog.dismiss();
        // 把@对象填入弹幕输入框并打开输入
        if (barrageSendView != null) {
            barrageSendView.aiteTa(userId, nickName);
        }
        barrageButton.click();
    }

    /**
     * Sends one of the gift to the anchor in roomId as a normal gift; skipped when no room is
     * joined.
     */
    public final void onGiftEvent(MessageGiftEvent event, GiftListBean bean) {
        if (TextUtils.isEmpty(roomId)) {
            return;
        }
        sendGift(bean, anchorId, roomId, 1, false);
    }

    /**
     * Builds the local gift model for the animation, then sends through the presenter: props by
     * sendPropGift and others by sendIM, each with the room name and the current streak. hostId is
     * the receiver and targetId the room.
     */
    public final void sendGift(GiftListBean bean, String hostId, String targetId, int giftNumber, boolean isProp) {
        TUIGiftModel model = new TUIGiftModel();
        model.mp4Path = GiftResourceManager.getInstance().initCacheDir(App.getContext());
        model.md5Key = bean.getMd5Key();
        model.userName = userName;
        model.giftId = "" + bean.getId();
        model.headUrl = UserInfo.getInstance().getAvatar();
        model.giftName = bean.getTitle();
        model.staticImgUrl = bean.getStaticImgUrl();
        model.effectImgUrl = bean.getEffectImgUrl();
        model.giftNumber = giftNumber;
        model.effectType = bean.getEffectType();
        model.diamond = bean.getDiamond();
        model.userId = UserInfo.getInstance().getUserId();
        model.giftFunction = bean.getGiftFunction();
        model.isProp = isProp;
        model.comboTriggerCount = bean.getComboTriggerCount();
        // 不能连击的礼物重置连击状态
        if (!canSendGift(false, bean.getId(), bean.getSpecialEffects())) {
            // With hasGroupNum false, combo is allowed only for gifts other than 181 and 718 whose
            // specialEffects is 0; otherwise the loop and counters are reset.
            giftPlayView.removeComboLoop();
            comboCount = 0;
            giftStreak = 0;
        }
        // 4: 鲜花
        if (bean.getEffectType() == 4) {
            // Effect type 4 plays the flower effect at once, before the send.
            giftPlayView.showFlowerGift(model);
        }
        giftPlayView.updateModel(model, false);
        if (isProp) {
            presenter.sendPropGift(this, bean, hostId, targetId, roomName, giftNumber, giftStreak, false);
        } else {
            presenter.sendIM(this, bean, hostId, targetId, roomName, giftNumber, giftStreak, false);
        }
    }


    /**
     * Shows confirmation dialog when leaving room during link mode
     */
    public final void showLeaveLinkConfirm() {
        // Skipped while finishing, so no popup is attached to a closing window.
        if (isFinishing()) {
            return;
        }

        // 创建确认退出的弹窗
        BaseXpopup confirmDialog = new BaseXpopup(this);

        confirmDialog.setConfirmText("确定");
        confirmDialog.setCancelText("返回");
        confirmDialog.setOnBtnClickListener(new LiveAudienceOtherDialogCallback(ShowLiveAudienceActivity.this));
        confirmDialog.setContent("您当前正在连麦中，确定离开直播间吗？");
        // 添加Xpopup弹窗
        new XPopup.Builder(this)
                .navigationBarColor(com.zy.pelsatec.R.color.black)
                .asCustom(confirmDialog)
                .show();
    }

    @Override
    public void onGiftResourceLoaded(GiftResourceResponse res) {

        // The response bean is read without a null check; an empty or missing gift list is
        // ignored.
        if (res == null || res.getResponseBean().getGiftList() == null || res.getResponseBean().getGiftList().isEmpty()) {
            return;
        }

        // 更新礼物资源缓存
        this.giftResource = res;

        // Each effect file is downloaded by URL and MD5 key. Then updateGiftBean runs for the
        // first gift, which starts its free-gift countdown when it is short of free copies.
        if (res.getResponseBean().getGiftList() != null) {
            for (int i = 0; i < res.getResponseBean().getGiftList().size(); i++) {
                GiftResourceManager.getInstance().downloadMp4(res.getResponseBean().getGiftList().get(i).getEffectImgUrl(), res.getResponseBean().getGiftList().get(i).getMd5Key());

            }
        }

        // 更新礼物面板数据
        updateGiftBean(giftResource.getResponseBean().getGiftList().get(0));

    }

    /**
     * Shows confirmation dialog when leaving room
     */
    public final void showExitRoomDialog() {
        if (isFinishing()) {
            return;
        }

        // 创建确认退出的弹窗
        BaseXpopup exitDialog = new BaseXpopup(this);


        exitDialog.setConfirmText("离开");
        exitDialog.setCancelText("返回");
        // Confirm goes to LiveAudienceDialogCallback with this activity; tapping outside or Back
        // just closes the dialog.
        exitDialog.setOnBtnClickListener(new LiveAudienceDialogCallback(ShowLiveAudienceActivity.this));

        exitDialog.setContent(getString(com.zy.pelsatec.R.string.showlive_exit_room_tip));
        // 添加Xpopup弹窗
        XPopup.Builder builder = new XPopup.Builder(this).navigationBarColor(com.zy.pelsatec.R.color.black);
        builder.dismissOnTouchOutside(Boolean.TRUE).dismissOnBackPressed(Boolean.TRUE).asCustom(exitDialog).show();

    }

    @Override
    public void finish() {
        LogUtils.e(LOG_TAG, "finish");
        // Paired with onCreate setting it true.
        LiveConstants.isInLive = false;
        // 1. 清理所有定时器资源
        clearLiveTimers();

        // 2. 释放播放器资源
        releaseViews();

        // 3. 取消IM监听
        IMRoomManager.getInstance().setIMServiceListener(null);
        ImageSpanCacheInstance.Companion.getInstance().clear();

        // 4. 取消网络状态监听
        if (networkListener != null) {
            NetworkUtils.unregisterNetworkStatusChangedListener(networkListener);
            networkListener = null;
        }

        // Watch time is reported on every finish.
        presenter.reportWatchDuration(anchorId, liveId);

        // The panel is dismissed allowing state loss, since finish can run after state was saved;
        // errors are only printed.
        Fragment fragment = giftDialog;
        if (null != fragment) {
            if (fragment.isAdded()) {
                try {
                    giftDialog.dismissAllowingStateLoss();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                giftDialog = null;
            }
        }

        // Closes any open translucent web pages and pending toasts before the screen goes.
        ActivityUtils.finishActivity(TranslucentWebActivity.class);
        ToastUtils.cancel();
        super.finish();
    }

    /**
     * Show floating window for the play view
     */
    public final void showFloatWindow() {
        // The parent and index are captured only the first time, so later calls keep the original
        // slot.
        if (containerView == null && playerView != null) {
            containerView = (ViewGroup) playerView.getParent();
            playerIndex = containerView.indexOfChild(playerView);
        }
        // The player is removed from this layout and the float window is shown for the current
        // room, so currentRoomIndex must be inside roomList.
        if (containerView != null) {
            containerView.removeView(playerView);
        }
        // 把播放器丢给悬浮窗
        FloatWindows.showLiveFloat(ActivityUtils.getTopActivity(), roomList.get(currentRoomIndex));
    }


    @Override
    public Resources getResources() {
        // Density is adjusted to a 375 dp design width only on the main thread; other threads get
        // the resources as they are.
        if (ThreadUtils.isMainThread()) {
            AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources());
            AutoSizeCompat.autoConvertDensity(super.getResources(), 375, true);
        }
        return super.getResources();
    }

    /**
     * 显示免费爱心礼物弹窗
     *
     * @param showCountdown 是否显示倒计时
     */
    public final void showFreeLoveGiftDialog(boolean showCountdown) {
        // 如果有其他弹窗正在显示，则不显示免费爱心礼物弹窗
        if (isDialogShowing) {
            return;
        }

        // 如果免费爱心礼物弹窗已经显示，则不显示
        if (freeLoveDialog != null && freeLoveDialog.isShow()) {
            return;
        }

        // 创建免费爱心礼物弹窗
        freeLoveDialog = new FreeLoveGiftDialog(this);

        freeLoveDialog.setCountdown(showCountdown);
        freeLoveDialog.setCallback(new FreeLoveGiftDialog.Callback() {
            @Override
            public void onSure() {
                // Confirming stores the guide flag, which stops startFreeLoveTimer and makes the
                // free-gift button send gift 231, then taps the free-love button.
                SPUtils.getInstance().put("sp_watch_live_free_love_gift_guide", true);
                functionView.clickFreeLoveGift();
            }
        });


        // 添加Xpopup弹窗
        new XPopup.Builder(this)
                .navigationBarColor(Color.BLACK)
                .asCustom(freeLoveDialog)
                .show();

    }

    public ClassicsFooter footer;
    /**
     * Counts free-heart taps: the first sends gift 231 and later ones press the combo button. It
     * is reset on combo finish and when the playbill opens, and is also passed to the gift panel.
     */
    public int liveType;
    /**
     * PK id and server length that startPkTimer keeps, separate from mPkId and pendingCount.
     */
    public String pkId = "";
    public int pkTime;

    /**
     * Called after entering a room. It asks for live info (type 3 when floating, otherwise 2) and
     * builds the barrage send callback.
     */
    public void initData() {
        presenter.startPushLive(isFloat ? 3 : 2, roomId, currentPosition);
        barrageSendCallBack2 = new TUIBarrageCallBack.BarrageSendCallBack() {
            @Override
            public void onSuccess(int code, String desc, TUIBarrageModel data) {

            }

            @Override
            public void onFailed(int code, String desc, TUIBarrageModel data) {
                // Code 10101 opens the recharge dialog on the top activity with the server's
                // message.
                if (code == 10101) {
                    RechargeConfig.instance.setMessage(desc);
                    DialogHelper.getInstance().showRechargeDialog(ActivityUtils.getTopActivity(),"LIVE", RechargeConfig.instance.getRechargeType());
                }
            }
        };
    }

    public void initView() {
        // Pull gestures are manual only: no auto load more and no overscroll drag.
        refreshLayout = findViewById(R.id.smartRefreshLayout);
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(false);
        footer = findViewById(R.id.classFooter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Both gestures end their animation after 1.5 s, whether or not data has come
                // back.
                loadNextPage(ShowLiveAudienceActivity.this);
                ShowLiveAudienceActivity.this.refreshLayout.finishLoadMore(1500);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                ShowLivePresenter livePresenter = (ShowLivePresenter) ShowLiveAudienceActivity.this.presenter;
                // Refresh starts again from page 1.
                setPageIndex(ShowLiveAudienceActivity.this, 1);
                livePresenter.loadLiveRoomList(1);
                ShowLiveAudienceActivity.this.refreshLayout.finishRefresh(1500);
            }
        });
        initLiveList();
    }


    public final void showGiftDialog4(GiftListBean gift, PlayBill playBill, boolean fansEntryEnabled, String conversionAnchorId, String loginUserName, String loginUserHead, boolean isPlayBill) {
        // Wish flags are set on the cache first, so the panel shows them.
        markWishGifts();
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setLiveId(liveId);
        chatInfo.setId(conversionAnchorId);
        // A new panel is built each time. All four tabs share the same cached gift data, and the
        // room's wish ids are preselected.
        giftDialog = new GiftAndBackpackDialog(this);
        giftDialog.putFragmentTag(LiveGiftFragment.class.getSimpleName(), "热门");
        giftDialog.putFragmentTag(BackpackFragment.class.getSimpleName(), "背包");
        giftDialog.putFragmentTag(VipKnapsackFragment.class.getSimpleName(), "特权");
        giftDialog.putFragmentTag(FansGiftFragment.class.getSimpleName(), "粉丝");
        giftDialog.setChatInfo(chatInfo);
        giftDialog.setGiftCloseHidden(true);
        giftDialog.setPlayBill(playBill);
        giftDialog.setShowPosition("2");
        giftDialog.setSceneType(GiftAndBackpackDialog.SceneType.LIVE);
        giftDialog.setLiveType(liveType);
        giftDialog.setGift(gift);
        giftDialog.setSelectedIndexes(giftIdMap.get(roomId));
        giftDialog.putFragmentResponse(LiveGiftFragment.class.getSimpleName(), giftResource);
        giftDialog.putFragmentResponse(BackpackFragment.class.getSimpleName(), giftResource);
        giftDialog.putFragmentResponse(VipKnapsackFragment.class.getSimpleName(), giftResource);
        giftDialog.putFragmentResponse(FansGiftFragment.class.getSimpleName(), giftResource);
        // isPlayBill is a non-empty targetUserId when coming from refreshWithBill, or true from
        // showUserGiftDialog.
        if (isPlayBill) {
            giftDialog.setLiveName(loginUserName);
            giftDialog.setLiveRoom(isPlayBill);
            giftDialog.setLiveHeadUrl(loginUserHead);
        }
        giftDialog.setFansEntryEnabled(fansEntryEnabled);
        giftDialog.setPopupListener(new GiftAndBackpackDialog.GiftPopupListener() {
            @Override
            public void onGiftSelect(GiftListBean param, int position) {
                if (!isFinishing() && !isDestroyed()) {
                    ((ShowLivePresenter) ShowLiveAudienceActivity.this.presenter).sendIMGift(ShowLiveAudienceActivity.this, param, ShowLiveAudienceActivity.this.anchorId, ShowLiveAudienceActivity.this.liveId, 1);
                }
            }

            @Override
            public void onGiftSend(GiftListBean param, int oldId) {
                // Sets giftSending, then picks the effect type: 0 diamonds gives 4, an .mp4 effect
                // 1, .svga 2, anything else 0. Example: 10 diamonds with an .svga URL gives 2.
                // oldId is forwarded as the gift count.
                if (!isFinishing() && !isDestroyed()) {
                    setPlaybackPaused(ShowLiveAudienceActivity.this, true);
                    if (param.getDiamond() == 0) {
                        param.setEffectType(4);
                    } else if (CommonUtils.endsWithSuffix(param.getEffectImgUrl(), ".mp4")) {
                        param.setEffectType(1);
                    } else if (CommonUtils.endsWithSuffix(param.getEffectImgUrl(), ".svga")) {
                        param.setEffectType(2);
                    } else {
                        param.setEffectType(0);
                    }
                    // Sent to conversionAnchorId as a prop.
                    sendGift(param, conversionAnchorId, ShowLiveAudienceActivity.this.mCurrentRoomId, oldId, true);
                }
            }

            @Override
            public void onDynamicGift(GiftListBean param, int oldId) {
                if (!isFinishing() && !isDestroyed()) {
                    setPlaybackPaused(ShowLiveAudienceActivity.this, true);
                    if (param.getDiamond() == 0) {
                        param.setEffectType(4);
                    } else if (CommonUtils.endsWithSuffix(param.getEffectImgUrl(), ".mp4")) {
                        param.setEffectType(1);
                    } else if (CommonUtils.endsWithSuffix(param.getEffectImgUrl(), ".svga")) {
                        param.setEffectType(2);
                    } else {
                        param.setEffectType(0);
                    }
                    // Same as onGiftSend but not sent as a prop.
                    sendGift(param, conversionAnchorId, ShowLiveAudienceActivity.this.mCurrentRoomId, oldId, false);

                }
            }
        });
        giftDialog.setProfileListener(new GiftAndBackpackDialog.ProfileClickListener() {
            @Override
            public void onProfileClick(String userId) {
                if (!isFinishing() && !isDestroyed()) {
                    ((ShowLivePresenter) ShowLiveAudienceActivity.this.presenter).showUserCardPlain(ShowLiveAudienceActivity.this, userId, ShowLiveAudienceActivity.this.anchorName, ShowLiveAudienceActivity.this.liveId, ShowLiveAudienceActivity.this.anchorId);
                }
            }

            @Override
            public void dismiss() {
                // Clears the field so finish does not dismiss a panel that is already gone.
                setGiftDialog(ShowLiveAudienceActivity.this, null);
            }
        });
        giftDialog.setActionListener(new GiftAndBackpackDialog.GiftActionListener() {
            @Override
            public void joinFansGroup() {
                if (!isFinishing() && !isDestroyed()) {
                    // Same status rule as the overlay's fans-group button.
                    if (ShowLiveAudienceActivity.this.fansGroupStatus == 0) {
                        ((ShowLivePresenter) ShowLiveAudienceActivity.this.presenter).showAudienceFansGroupDialog(ShowLiveAudienceActivity.this, getSupportFragmentManager(), ShowLiveAudienceActivity.this.liveId, ShowLiveAudienceActivity.this.anchorId, ShowLiveAudienceActivity.this.coverUrl2, ShowLiveAudienceActivity.this.anchorName, false);
                    } else if (ShowLiveAudienceActivity.this.fansGroupStatus == 1) {
                        ((ShowLivePresenter) ShowLiveAudienceActivity.this.presenter).showAudienceFansGroupDialog(ShowLiveAudienceActivity.this, getSupportFragmentManager(), ShowLiveAudienceActivity.this.liveId, ShowLiveAudienceActivity.this.anchorId, ShowLiveAudienceActivity.this.coverUrl2, ShowLiveAudienceActivity.this.anchorName, true);
                    } else if (ShowLiveAudienceActivity.this.fansGroupStatus == 2) {
                        String descTxt = String.format("粉丝等级 Lv.%s  陪伴天数 %s天", ShowLiveAudienceActivity.this.fansLevel, ShowLiveAudienceActivity.this.companionDays);
                        SpannableStringBuilder span = ColorTextUtils.setSignalSpanClick(
                                descTxt,
                                "#F64383",
                                14,
                                null,
                                new String[]{"Lv." + ShowLiveAudienceActivity.this.fansLevel,
                                ShowLiveAudienceActivity.this.companionDays + "天"});
                        ((ShowLivePresenter) ShowLiveAudienceActivity.this.presenter).showJoinFansGroupPopup(ShowLiveAudienceActivity.this, ShowLiveAudienceActivity.this.fansGroupStatus, ShowLiveAudienceActivity.this.anchorId, ShowLiveAudienceActivity.this.liveId, null, span, ShowLiveAudienceActivity.this.coverUrl2);
                    }
                }
            }

            @Override
            public void sendGift(GiftListBean param, int oldId) {
                if (!isFinishing() && !isDestroyed()) {
                    // A locked gift prompts by fans-group status: 0 opens the join popup with the
                    // unlock level, 1 shows a toast, 2 shows level and days.
                    if (param.getDisable()) {
                        if (ShowLiveAudienceActivity.this.fansGroupStatus == 0) {
                            ((ShowLivePresenter) ShowLiveAudienceActivity.this.presenter).showJoinFansGroupPopup(ShowLiveAudienceActivity.this, ShowLiveAudienceActivity.this.fansGroupStatus, ShowLiveAudienceActivity.this.anchorId, ShowLiveAudienceActivity.this.liveId, String.format("粉丝团升至%s级才能解锁该礼物哦~", param.getUnlockLevel()), null, ShowLiveAudienceActivity.this.coverUrl2);
                        } else if (ShowLiveAudienceActivity.this.fansGroupStatus == 1) {
                            ToastUtil.toastShortMessage(String.format("粉丝团升至%s级才能解锁该礼物哦~", param.getUnlockLevel()));
                        } else if (ShowLiveAudienceActivity.this.fansGroupStatus == 2) {
                            String descTxt = String.format("粉丝等级 Lv.%s  陪伴天数 %s天", ShowLiveAudienceActivity.this.fansLevel, ShowLiveAudienceActivity.this.companionDays);
                            SpannableStringBuilder span = ColorTextUtils.setSignalSpanClick(
                                    descTxt,
                                    "#F64383",
                                    14,
                                    null,
                                    new String[]{"Lv." + ShowLiveAudienceActivity.this.fansLevel,
                                    ShowLiveAudienceActivity.this.companionDays + "天"});
                            ((ShowLivePresenter) ShowLiveAudienceActivity.this.presenter).showJoinFansGroupPopup(ShowLiveAudienceActivity.this, ShowLiveAudienceActivity.this.fansGroupStatus, ShowLiveAudienceActivity.this.anchorId, ShowLiveAudienceActivity.this.liveId, null, span, ShowLiveAudienceActivity.this.coverUrl2);
                        }
                    } else {
                        if (param.getDiamond() == 0) {
                            param.setEffectType(4);
                        } else if (param.getEffectImgUrl().endsWith(".mp4")) {
                            param.setEffectType(1);
                        } else if (param.getEffectImgUrl().endsWith(".svga")) {
                            param.setEffectType(2);
                        } else {
                            param.setEffectType(0);
                        }
                        // Unlocked gifts use the same effect-type rule and go to the anchor.
                        ShowLiveAudienceActivity.this.sendGift(param, ShowLiveAudienceActivity.this.anchorId, ShowLiveAudienceActivity.this.mCurrentRoomId, oldId, false);
                    }
                }
            }
        });
        giftDialog.show(getSupportFragmentManager(), "liveGift");
        // 8 is View.GONE, which hides the new-gift mark once the panel is opened.
        functionView.hasNewGift(8);
    }

    /**
     * Opens the gift panel on the event's gift, only for scen 2 events of this live. liveId is
     * parsed as a long, so an empty or non-numeric id throws and is caught like any other error.
     */
    public final void onGiftEvent(MessageGiftEvent messageGiftEvent) {
        if (messageGiftEvent!=null){
            try {
                if (messageGiftEvent.getScen()==2){
                    long commonId = messageGiftEvent.getCommonId();
                    if (commonId!=Long.parseLong(liveId)){
                        return;
                    }
                    String lastGiftId = messageGiftEvent.getGiftId()+"";
                    GiftListBean giftListBean = new GiftListBean();
                    giftListBean.setId(CommonUtils.toInt(lastGiftId));
                    refreshWithBill(giftListBean,null,false);
                }

            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public void moneyNotEnough() {
        // Low balance: open recharge, stop the combo and reset the counters.
        DialogHelper.getInstance().showRechargeDialog(this,"LIVE", RechargeConfig.instance.getRechargeType());
        if (giftPlayView != null) {
            giftPlayView.removeComboLoop();
        }
        audienceCount = 0;
        bannerIndex = 0;
    }


    public final void showWatchGuide() {
        if (watchGuideDialog != null && watchGuideDialog.isShow()) return;
        // The guide shows only while the like-guide flag is unset; this method does not set the
        // flag.
        boolean isGuide = SPUtils.getInstance().getBoolean("sp_watch_live_like_guide");
        if (isGuide) return;
        watchGuideDialog = new LiveWatchGuideDialog(this);
        // setShadowBgColor is a static XPopup setting, so later popups get this darker shade too.
        XPopup.setShadowBgColor(Color.parseColor("#CC000000"));
        new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .navigationBarColor(0xFF000000)
                .asCustom(watchGuideDialog)
                .show();
    }

    /**
     * Starts the PK fight countdown. As in updatePkThankTime, server values always restart it and
     * are stored in pkTime, and a local value is skipped when a nonzero stored length is shorter.
     */
    public final void startPkTimer(int duration, boolean isServer, String newPkId) {
        Log.e("pkDuration==",duration+"=mPkTime="+pkTime+"=isServer="+isServer+"=pkId="+newPkId+"=mPkId="+pkId);
        if (functionView == null) return;
        if (duration == 0) return;
        // A new PK id after an old one clears the stored length. An empty id, as
        // onStartLiveSuccess passes, leaves pkId unchanged.
        if (!newPkId.equals(pkId) && !StringUtils.isEmpty(pkId)) {
            pkTime = 0;
        }
        if (!StringUtils.isEmpty(newPkId)) {
            pkId = newPkId;
        }
        // Example: the server stored 120 for this PK, so a local 300 returns below, while a local
        // 90 restarts the countdown at 90.
        if (isServer) {
            functionView.showPkTime();
            pkTime = duration;
        } else {
            // a local update may not restart a countdown that has less time left
            if (pkTime < duration && pkTime != 0) {
                Log.e("pkDuration==","返回");
                return;
            }
        }
        // The light animation restarts at 0, and the thank timer is dropped because the fight
        // timer replaces it.
        functionView.startLightAnima(0f);
        TimerDispatchHelper.getInstance().removeTimer("pk_time_thank");
        TimerDispatchHelper.getInstance().removeTimer("pk_time");
        TimerDispatchHelper.getInstance().addTimer("pk_time", duration, new TimerDispatchHelper.OnTimerDispatchListener() {
            @Override
            public void onExecution(String id, int countTimes) {
                if ("pk_time".equals(id)) {
                    if (ShowLiveAudienceActivity.this.functionView != null) {
                        setPkStatus(ShowLiveAudienceActivity.this, duration - countTimes);
                        // Seconds left, shown as mm:ss: 300 - 245 = 55 gives 00:55. From 10 s down
                        // the heartbeat effect is shown.
                        int secPassed = duration - countTimes;
                        int seconds = secPassed % 60;
                        int minutes = secPassed / 60;
                        if (minutes <= 0 && seconds <= 10) {
                            ShowLiveAudienceActivity.this.functionView.showCountdownHeartBeat();
                        }
                        ShowLiveAudienceActivity.this.functionView.setPkTime(String.format("%02d:%02d", minutes, seconds));
                        // expendCount = networkState - duration + countTimes.
                        int speed = ShowLiveAudienceActivity.this.networkState - duration;
                        forwardCount(ShowLiveAudienceActivity.this, speed + countTimes);
                    }
                }
            }

            @Override
            public void onTimeEnd(String id) {
                if (ShowLiveAudienceActivity.this.functionView != null) {
                    ShowLiveAudienceActivity.this.functionView.hideCountdownHeartBeat();
                    ShowLiveAudienceActivity.this.functionView.getTvPkPlay().setVisibility(View.GONE);
                }
                // At the end the label hides, and the PK time and configs are cleared.
                setPkStatus(ShowLiveAudienceActivity.this, 0);
                setPkPlayConfig(ShowLiveAudienceActivity.this, null);
                setPkPlayConfigs(ShowLiveAudienceActivity.this, null);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request code 1001 with RESULT_OK marks a pending return, so onResume reloads the gift
        // data.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            followPending = true;
        }
    }

    /**
     * Live name from the live info. It is shown in shares, used as the sender name in onGiftSent
     * and passed to the leave screen.
     */
    public String anchorName2;
    /**
     * Set in onStop when the chat screen is on top. It lets onResume restart the stream and
     * onNewIntent load a new room, and onResume clears it.
     */
    public boolean isFirstEnter;
    /**
     * Built from the live info's gift exhibit; updateWishList appends it when an attribute update
     * has no wish info.
     */
    public LiveWishGiftResponse.LiveWishGiftRecordDto wishGiftRecord;

    /**
     * Watch time gathered before the last pause. Example: watching from 0 s and pausing at 100 s
     * stores 100. Resuming at 160 s sets the start to 60 s, so at 200 s the clock reads 140 s.
     */
    public long lastRefreshTime;

    /**
     * Sticky, so a notice posted before this screen registered is still delivered.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)

    public void onAnnouncementStickyEvent(AnnouncementResponse streamOrderBean) {
        // Keeps notices whose comma-separated positions contain 7, after trimming one leading and
        // one trailing comma. Example: ",3,7," becomes "3,7" and matches; an empty list matches
        // nothing.
        List<AnnouncementResponse.Announcement> systemNotices = streamOrderBean.getSystemNotices();
        List<AnnouncementResponse.Announcement> filterList = new ArrayList<>();
        for (int i = 0; i < systemNotices.size(); i++) {
            AnnouncementResponse.Announcement item = systemNotices.get(i);
            String popupPositions = item.getPopupPositions();
            if (popupPositions.startsWith(",")) {
                popupPositions = popupPositions.substring(1, popupPositions.length());
            }

            if (popupPositions.endsWith(",")) {
                popupPositions = popupPositions.substring(0, popupPositions.length() - 1);
            }
            if (!TextUtils.isEmpty(popupPositions)) {
                List<String> positions = Arrays.asList(popupPositions.split(","));
                if (positions != null) {
                    if (positions.contains("7")) {
                        filterList.add(item);
                    }
                }
            }
        }
        if (!filterList.isEmpty()) {
            showAnnouncementDialog(filterList, "7");
            CommonUtils.removePopupPosition(GsonUtils.fromJson(GsonUtils.toJson(streamOrderBean), com.zy.gamlib.bean.AnnouncementResponse.class), "7");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on while watching and draws under a transparent status bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.keyboardEnable(false).fitsSystemWindows(false).transparentStatusBar().statusBarDarkFont(false)
            .init();
        chatViewModel = new ViewModelProvider(this).get(ChatSquareViewModel.class);
        gameViewModel = new ViewModelProvider(this).get(GameWebViewModel.class);
        gameViewModel.playGame(3, "", "", "", "");

        GiftResourceManager.getInstance().initCache();
        FloatWindows.dismissPartyFloat();
        // Extras must be read before the first RoomInfo is built from them.
        readIntentExtras();
        // The first pager entry is the room from the intent, with the group id as its room id.
        RoomInfo roomInfo = new RoomInfo(groupId + "", roomTitle, anchorId, coverUrl);
        roomInfo.streamUrl = playUrl;
        roomInfo.liveId = liveId;
        roomInfo.roomId = groupId + "";
        roomList.add(roomInfo);
        // initView creates the pager on roomList, so roomList must be filled first.
        initView();
        setupInputPopup();
        // Gift resources, task banner 22 and the top banners are requested up front.
        presenter.loadGiftResource(this, liveId, anchorId);
        presenter.loadTaskBanner(22);
        presenter.loadBanner(this);
        LiveConstants.isInLive = true;
        // 添加 TUILogin 监听器
        TUILogin.addLoginListener(loginListener);
        registerNetworkListener();
        // 非当天则清空当前用户的直播缓存并记录日期
        if (!TimeUtils.isToday(SPUtils.getInstance(UserInfo.getInstance().getUserId() + "_live").getLong("sp_day_time"))) {
            // When the stored day in the viewer's "_live" prefs is not today, that file is cleared
            // and the current time stored.
            SPUtils.getInstance(UserInfo.getInstance().getUserId() + "_live").clear();
            SPUtils.getInstance(UserInfo.getInstance().getUserId() + "_live").put("sp_day_time", System.currentTimeMillis());
        }
        // Link status in prefs is reset on every entry.
        presenter.resetLinkSpStatus();
        // Task counts update the tools button as they arrive.
        chatViewModel.getTaskConfs().observe(this, topList -> {
            updateToolsNum(topList);
        });
    }

    @Override
    public void onDestroy() {
        // Removes what finish does not: the barrage send listener, presenter state, the keyboard
        // and login listeners, the heartbeat and the popup.
        super.onDestroy();
        TUIBarragePresenter.getInstance().removeBarrageListener();
        barrageSendCallBack2 = null;
        presenter.resetLiveState();
        KeyboardUtils.unregisterSoftInputChangedListener(getWindow());
        //移除 TUILogin 监听器
        TUILogin.removeLoginListener(loginListener);
        loginListener = null;
        if (networkListener != null) {
            NetworkUtils.unregisterNetworkStatusChangedListener(networkListener);
            networkListener = null;
        }
        // finish already cleared the IM listener; this covers destruction without finish.
        if (!isFinishing()) {
            IMRoomManager.getInstance().setIMServiceListener(null);
        }
        if (handler3 != null) {
            handler3.removeCallbacks(dismissTask);
            handler3.removeCallbacksAndMessages("");
            handler3 = null;
        }
        if (taskImageAdapter != null){
            taskImageAdapter.cancelAnimation();
        }
        // Several actions return early on an empty liveId.
        liveId = "";
        if(anchorPopup != null){
            anchorPopup.dismiss();
            anchorPopup = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LiveMessageDataModel messageEvent) {
        // Routes barrage message taps. Light-fans-group messages without a click toast when the
        // group is already lit, or else open the join popup; with a click they open the sender's
        // card. Popularity messages without a click fetch the user card. Level upgrades update the
        // badge unless the level is "0" and open the card on click. Otherwise an @ tap opens the
        // mentioned user, or else the sender when the id is set.
        String atUserId = messageEvent.getAtUserId();
        String atUserValue = messageEvent.getAtUserValue();
        String strUserId = messageEvent.getUserId();
        String nickname = messageEvent.getName();
        if (messageEvent.getType() == LiveMessageDataModel.Companion.getTYPE_LIGHT_FANS_GROUP()) {
            if (!messageEvent.getClick()) {
                if (fansGroupStatus == 1) {
                    ToastUtil.toastShortMessage("粉丝团已点亮");
                    return;
                }
                String fansInfo = String.format("粉丝等级 Lv.%s  陪伴天数 %s天", fansLevel, companionDays);
                SpannableStringBuilder spannableString = ColorTextUtils.setSignalSpanClick(fansInfo, "#F64383", 14, null, new String[]{"Lv." + fansLevel, companionDays + "天"});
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
     * Priority 2 gets this event before default-priority subscribers. Type 156 carrying an
     * affinity record opens the affinity dialog.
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
        // Only a return flagged by isShowing or isFirstEnter loads a new room. The same group id
        // as the playing room is ignored; otherwise the new intent replaces the old one and
        // recreate rebuilds the screen for it.
        if (LiveConstants.isShowing || isFirstEnter) {
            LiveConstants.isShowing = false;
            groupId = intent.getIntExtra("group_id", 0);
            // roomId holds the group id as text, so equal text means the same room.
            if (roomId.equals(groupId + "")) return;
            setIntent(intent);
            readIntentExtras();
            recreate();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stores the time watched so far, so onResume can leave the paused span out.
        lastRefreshTime = System.currentTimeMillis() - presenter.getWatchStartTime();
    }

    @Override
    public void onResume() {
        // On a flagged return the current room's stream restarts from roomList.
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
        // Normal return: the watch start moves forward by the paused span. After an outside page:
        // report when over 15 s, reload the gift data and keep the start.
        if (!followPending) {
            presenter.setWatchStartTime(System.currentTimeMillis() - lastRefreshTime);
            lastRefreshTime = 0;
        } else {
            if (System.currentTimeMillis() - presenter.getWatchStartTime() > 15 * 1000) {
                presenter.reportWatchDuration(anchorId, liveId);
            }
            presenter.loadGiftResource(this, liveId, anchorId);
        }
        // super.onResume runs last, after playback and the clock state are set.
        followPending = false;
        super.onResume();

    }

    @Override
    public void onStop() {
        super.onStop();
        // A chat screen on top flags the next resume to restart playback; a call screen on top
        // mutes the stream.
        Activity topActivity = ActivityUtils.getTopActivity();
        boolean isChatTop = topActivity != null && topActivity instanceof ChatActivity;
        if (isChatTop) {
            isFirstEnter = true;
        }
        boolean isChatCallTop = topActivity != null && (topActivity instanceof TCVideoCallActivity || topActivity instanceof TCAudioCallActivity);
        if (isChatCallTop) {
            if (playerView != null) playerView.pauseAudio();
        }
    }

    public final void setContainerViews(View bannerView, View bottomView) {
        // Both containers are emptied before adding, so each page's new banner replaces the last
        // one.
        bannerContainer.removeAllViews();
        bottomFrame.removeAllViews();
        bottomFrame.addView(bottomView);
        bannerContainer.addView(bannerView);
    }

    public final void initWishBanner() {
        // A new wish banner for each page. It follows this activity's lifecycle and clears the
        // shared wish list.
        banner = new Banner(this);
        banner.addBannerLifecycleObserver(this);
        banner.setOrientation(Banner.HORIZONTAL);
        banner.isAutoLoop(true);
        wishGiftRecords.clear();
        wishAdapter = new LiveRoomWishAdapter(this, wishGiftRecords);
        wishAdapter.setOwner(false);
        banner.setAdapter(wishAdapter);
        banner.addOnPageChangeListener(new com.youth.banner.listener.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // An item of view type 5 stays 3 s; any other stays 9 s.
                if (ShowLiveAudienceActivity.this.wishAdapter.getItemViewType(position) != 5) {
                    ShowLiveAudienceActivity.this.banner.setLoopTime(9000L);
                } else {
                    ShowLiveAudienceActivity.this.banner.setLoopTime(3000L);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });
        banner.setOnBannerListener((item, position) -> onWishGiftClick(item, position, banner));
        // Stored under the current roomId so attribute updates for that group find it.
        wishAdapterMap.put(roomId, wishAdapter);
        if (functionView != null) {
            functionView.addWishBanner(banner);
        }
    }

    @Override
    public void onLinkInfoLoaded(LiveLinkResponse linkResponse) {
        // The mic id is saved for stopLinkMic, and the play and push URLs go to the player with
        // the overlay's link view.
        exitUrl = linkResponse.getMicId();
        playerView.setLinkClick(linkResponse.getRtcPlayUrl(), linkResponse.getToRtcPlayUrl(), linkResponse.getLivePushUrl(), linkResponse.getMicId(), functionView.getLinkView());
    }

    public final void showRichSeatsGuide2(boolean canRich) {
        // A new guide dialog whenever one is not showing; its callback opens the gift panel.
        if (richSeatsDialog == null || !richSeatsDialog.isShow()) {
            richSeatsDialog = new LiveRichSeatsGuideDialog(this);
            richSeatsDialog.setContent("每日礼物打赏前3名，可入座贵宾席，彰显尊贵身份");
            richSeatsDialog.setCallback(() -> {
                openGiftDialog(false);
            });
            new XPopup.Builder(this)
                    .navigationBarColor(Color.BLACK)
                    .asCustom(richSeatsDialog).show();
        }
    }

    /**
     * Builds a room's wish banner list: the package's gift records, then one extra record from
     * wishInfoStr or, when that is empty, the live info's exhibit. Only the package records feed
     * the wish ids, because saveGiftIds runs before the extra record is added. Example: two
     * package gifts plus info store two ids and show three items.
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
        // Rooms without a wish adapter show nothing.
        if (wishAdapterMap.get(role) != null) {
            wishAdapterMap.get(role).setDatas(giftList);
            wishAdapterMap.get(role).notifyDataSetChanged();
        }
    }


    public final void initActionBanner() {
        // A new action banner for each page, shown only when actionBannerList has items.
        actionBanner = new Banner(this);
        actionBanner.addBannerLifecycleObserver(this);
        actionBanner.isAutoLoop(true);
        actionBannerAdapter = new LiveTaskImageAdapter(actionBannerList);
        actionBanner.setAdapter(actionBannerAdapter);
        actionBanner.setOnBannerListener((item, position) -> onBannerClick(item, position, actionBanner));
        if (functionView != null) {
            functionView.addActionBanner(actionBanner);
            if (actionBannerList.isEmpty()) {
                functionView.actionBannerVisible(View.GONE);
            } else {
                functionView.actionBannerVisible(View.VISIBLE);
            }
        }
    }

    /**
     * Function keys. share builds the encoded share URL, and chat_cnt opens the input.
     * send_join_gift sends the fans lamp (gift 282, effect 5) with the live id in the room-name
     * slot and audienceCount as the streak. send_gift opens the panel with the fans entry on.
     * Other keys do nothing.
     */
    public void onFunctionClick(String strIndex) {
        switch (strIndex) {
            case "share": {
                String shareUrl = WebUrls.buildEncodedUrl(WebUrls.shareLive, UserInfo.getInstance().getUserId(), anchorId, liveId);

                presenter.showShareLiveDialog(this, shareUrl, anchorName2, coverUrl, false);
                break;
            }
            case "chat_cnt": {
                if (barrageButton != null) barrageButton.click();
                break;
            }
            case "send_join_gift": {
                // 粉丝团礼物包
                GiftListBean giftInfo = new GiftListBean();
                giftInfo.setId(282);
                giftInfo.setStaticImgUrl("https://files.example/gift/png/fensituan_gift.png");
                giftInfo.setTitle("粉丝灯牌");
                giftInfo.setDiamond(1);
                giftInfo.setEffectType(5);
                presenter.sendIM(this, giftInfo, anchorId, roomId, liveId, 1, audienceCount, false);
                break;
            }
            case "send_gift": {
                openGiftDialog(true);
                break;
            }
        }
    }
    public void startFreeLoveTimer() {
        // Skipped once the free-love guide has been confirmed. After 120 s the dialog with
        // countdown shows only if a free gift is ready. resetLiveState and clearLiveTimers cancel
        // this timer.
        if (SPUtils.getInstance().getBoolean("sp_watch_live_free_love_gift_guide")) {
            return;
        }
        TimerDispatchHelper.getInstance().addTimer("freeLove", 120, new TimerDispatchHelper.OnTimerDispatchListener() {
            @Override
            public void onExecution(String timerTag, int milliTime) {

            }

            @Override
            public void onTimeEnd(String timerTag) {
                if (ShowLiveAudienceActivity.this.giftPanelShown) {
                    showFreeLoveGiftDialog(true);
                }
            }
        });
    }

    public void startFollowTipsTimer(String managerId) {
        // The previous tag's timer is removed before the tag changes, so an older prompt is
        // dropped.
        TimerDispatchHelper.getInstance().removeTimer(followTipsTimerTag);
        followTipsTimerTag = "followTips_" + managerId;

        // After 60 s the follow popup opens, unless the viewer is in a mic link or the screen is
        // closing. When the input is open, it is closed first and the popup opens on its dismiss.
        TimerDispatchHelper.getInstance().addTimer(followTipsTimerTag, 60, new TimerDispatchHelper.OnTimerDispatchListener() {
            @Override
            public void onExecution(String timerTag, int milliTime) {
                // 不处理
            }

            @Override
            public void onTimeEnd(String timerTag) {
                if (ShowLiveAudienceActivity.this.microphoneOn) return;
                if (isFinishing() || isDestroyed()) return;
                if (ShowLiveAudienceActivity.this.barrageSendView != null && ShowLiveAudienceActivity.this.barrageSendView.isShowing()) {
                    // 等键盘关闭后弹对话框
                    ShowLiveAudienceActivity.this.barrageSendView.setOnDismissListener(d -> showFollowPopupDirect()); ShowLiveAudienceActivity.this.barrageSendView.dismiss();
                } else {
                    ((ShowLivePresenter) ShowLiveAudienceActivity.this.presenter).showFollowAnchorPopup(ShowLiveAudienceActivity.this,
                            ShowLiveAudienceActivity.this.anchorId,
                            ShowLiveAudienceActivity.this.liveId,
                            ShowLiveAudienceActivity.this.coverUrl2,
                            ShowLiveAudienceActivity.this.decorateText,
                            ShowLiveAudienceActivity.this.anchorName);
                }
            }

            private void showFollowPopupDirect() {
                ((ShowLivePresenter) ShowLiveAudienceActivity.this.presenter).showFollowAnchorPopup(ShowLiveAudienceActivity.this,
                        ShowLiveAudienceActivity.this.anchorId,
                        ShowLiveAudienceActivity.this.liveId,
                        ShowLiveAudienceActivity.this.coverUrl2,
                        ShowLiveAudienceActivity.this.decorateText,
                        ShowLiveAudienceActivity.this.anchorName);
            }
        });
    }

    public int fansCount; //上一次开始播放的位置
    public int currentRoomIndex; //当前播放的房间索引
    /**
     * True from the arrival of live info until playback starts again.
     */
    public boolean isFirstLoad;
    public LinkStateListener linkStateListener;

    /**
     * Binds the page at the given position and plays its room. The item's player and overlay
     * become the current views and the overlay listener is wired. Then either live info is
     * requested for a room with no stream URL, or the stream starts, the gift and player listeners
     * are set and the IM room is switched if needed.
     */
    public final void startPlayAt(int direction) {
        // Skips a repeat of the last nonzero position when that position is past the end of
        // roomList.
        if (fansCount != 0 && fansCount == direction && roomList.size() <= direction) {
            return;
        }
        if (barrageRecyclerView.getLayoutManager() == null) {
            return;
        }
        // No view at that position means the page is not laid out yet, and nothing is bound.
        View itemView = barrageRecyclerView.getLayoutManager().findViewByPosition(direction);
        if (itemView == null) {
            return;
        }
        playerView = itemView.findViewById(R.id.recycler_item_player_view);
        RoomInfo showRoomInfo = roomList.get(direction);
        LogUtils.e(TAG, "startPlay  mTUIPlayerView = " + playerView);
        functionView = itemView.findViewById(R.id.recycler_item_function_view);
        // ownerId must be numeric text; it becomes groupId.
        int anchorUserId = Integer.parseInt(showRoomInfo.ownerId);
        groupId = anchorUserId;
        functionView.setAnchorInfo(showRoomInfo.coverUrl, showRoomInfo.roomName, Integer.parseInt(showRoomInfo.roomId), showRoomInfo.ownerId);
        functionView.setVisibility(View.VISIBLE);
        functionView.setListener(new OnFunctionListener() {
            @Override
            public void followTheAnchor() {
                // Follow targets mCurrentRoomId, which holds the anchor's user id.
                presenter.followAnchor(mCurrentRoomId, liveId, 1);
            }

            @Override
            public void unFollowTheAnchor() {
                // fansGroupStatus selects the fans-group action: 0 and 1 open the same dialog with the
                // last flag false or true, 2 opens the join popup with level and days highlighted;
                // any other value does nothing.
                if (fansGroupStatus == 0) {
                    presenter.showAudienceFansGroupDialog(ShowLiveAudienceActivity.this, getSupportFragmentManager(), liveId, anchorId, coverUrl2, anchorName, false);
                } else if (fansGroupStatus == 1) {
                    presenter.showAudienceFansGroupDialog(ShowLiveAudienceActivity.this, getSupportFragmentManager(), liveId, anchorId, coverUrl2, anchorName, true);
                } else if (fansGroupStatus == 2) {
                    SpannableStringBuilder spannableStringBuilder = ColorTextUtils.setSignalSpanClick(String.format("粉丝等级 Lv.%s  陪伴天数 %s天", fansLevel, companionDays), "#F64383", 14, null, new String[]{"Lv." + fansLevel, companionDays + "天"});
                    presenter.showJoinFansGroupPopup(ShowLiveAudienceActivity.this, fansGroupStatus, anchorId, liveId, null, spannableStringBuilder, coverUrl2);
                }
            }

            @Override
            public void getOneFreeGift() {
                // The overlay reports a free gift is ready; sendFreeGift and the free-love timer
                // check this flag.
                giftPanelShown = true;
            }

            @Override
            public void sendFreeGift() {
                // Free-gift button. With a first charge pending or a free gift ready, a ready gift
                // sends 718, and otherwise the type-7 recharge offer loads. In any other case the
                // guide dialog opens if the guide is not yet confirmed; after that, the first tap
                // sends 231 and later taps press combo.
                if (StringUtils.isEmpty(liveId)) {
                    return;
                }
                boolean showFreeGift = SPUtils.getInstance().getBoolean("sp_watch_live_free_love_gift_guide");
                if (firstRechargePending || giftPanelShown) {
                    if (giftPanelShown) {
                        GiftListBean bean = new GiftListBean();
                        bean.setId(718);
                        bean.setStaticImgUrl("https://gift-assets.example/gift/png/lv047.png");
                        bean.setTitle("小心心");
                        bean.setDiamond(1);
                        bean.setEffectType(3);
                        sendGift(bean, anchorId, mCurrentRoomId, 1, false);
                    } else {
                        presenter.loadRechargeList(ShowLiveAudienceActivity.this, 7);
                    }
                } else {
                    if (!showFreeGift) {
                        showFreeLoveGiftDialog(false);
                    } else {
                        liveType = liveType + 1;
                        GiftListBean bean = new GiftListBean();
                        bean.setId(231);
                        bean.setStaticImgUrl("https://gift-assets.example/gift/png/lv047.png");
                        bean.setTitle("小心心");
                        bean.setDiamond(1);
                        bean.setEffectType(3);
                        // liveType is 1 after the first tap, which sends; 2 and up press the
                        // running combo.
                        if (liveType > 1) {
                            giftPlayView.comboClick();
                        } else {
                            sendGift(bean, anchorId, mCurrentRoomId, 1, false);
                        }
                    }
                }
            }

            @Override
            public void showPlayBillDialog() {
                // Opens the playbill read-only. Choosing a bill stores its id for getProgramId and
                // opens the panel on that bill, and any running combo stops.
                if (DoubleClickUtils.isFastDoubleClick()) {
                    return;
                }
                LivePlaybillDialog playbillDialog = new LivePlaybillDialog();
                playbillDialog.setLiveId(liveId);
                playbillDialog.setEditable(false);
                playbillDialog.setAnchorUserId(anchorId);
                playbillDialog.setListener(this::applyBill);
                playbillDialog.show(getSupportFragmentManager(), "playbill");
                if (giftPlayView != null) {
                    giftPlayView.removeComboLoop();
                    liveType = 0;
                    audienceCount = 0;
                }
            }

            private Unit applyBill(PlayBill bill) {
                seatId = bill.getId();
                applyPlayBill(bill);
                return null;
            }

            @Override
            public void showPk() {

            }

            @Override
            public void showRichSeatsGuide() {
                showRichSeatsGuide2(true);
            }

            @Override
            public void showRankAudienceDialog() {
                presenter.showOnlineAudience(getSupportFragmentManager(), liveId, anchorId, this::showPlainUserCard);
            }

            private void showPlainUserCard(String userId, String userName) {
                presenter.showUserCardPlain(ShowLiveAudienceActivity.this, userId, userName, liveId, anchorId);
            }

            @Override
            public void onLink() {
                // Needs the record-audio permission. If granted, the action dialog opens while
                // linked, or a link request is made otherwise. If denied for good, the settings
                // dialog names the microphone.
                PermissionUtils2.request(ShowLiveAudienceActivity.this, new PermissionUtils2.PermissionCallback() {
                    @Override
                    public void onRequestSuccess() {
                        if (microphoneOn) {
                            presenter.showLinkActionDialog(ShowLiveAudienceActivity.this, ShowLiveAudienceActivity.this, liveId, anchorId, liveId2);
                        } else {
                            presenter.requestLinkConfirm(ShowLiveAudienceActivity.this, ShowLiveAudienceActivity.this, mCurrentRoomId, liveId);
                        }
                    }

                    @Override
                    public void onRequestFail() {
                    }

                    @Override
                    public void onForwardToSettings(List<String> denyList) {
                        String permissionRequest = " ";
                        for (String permission : denyList) {
                            if (permission.equals(Manifest.permission.RECORD_AUDIO)) {
                                permissionRequest += "麦克风";
                            }
                        }
                        DialogHelper.getInstance().showPermissionDialog(ShowLiveAudienceActivity.this, permissionRequest);
                    }

                    @Override
                    public void onExplainResult(List<String> deniedList) {

                    }
                }, PermissionUtils2.RECORD_AUDIO_PERMISSIONS);
            }

            @Override
            public void showUserCard(String userId, String userName, boolean showMenu) {
                presenter.showUserCardForPk(ShowLiveAudienceActivity.this, userId, userName, liveId, anchorId, showMenu);
            }

            @Override
            public void showAnchor(String userId, boolean localVideo) {
                presenter.showUserCardWithFlags(ShowLiveAudienceActivity.this, userId, anchorName, liveId, anchorId, localVideo, localVideo);
            }

            @Override
            public void showPopularityListPanel(int type) {
                presenter.showPopularityList(getSupportFragmentManager(), liveId, anchorId);
            }

            @Override
            public void onShare(String roomId) {
                // Only the playing room is shared.
                if (roomId.equals(mCurrentRoomId)) {
                    String link = WebUrls.buildEncodedUrl(
                            WebUrls.shareLive,
                            UserInfo.getInstance().getUserId(),
                            anchorId,
                            liveId
                    );
                    presenter.showShareLiveDialog(ShowLiveAudienceActivity.this, link, anchorName, coverUrl2, false);
                }
            }

            @Override
            public void goChat() {
                SimpleChatBottomSheetFragment sheet = SimpleChatBottomSheetFragment.Companion.newInstance(ShowLiveAudienceActivity.this);
                sheet.setLive(true);
                sheet.show();
            }

            @Override
            public void goWeb(String path) {
                // followPending makes the next onResume reload the gift data and report watch
                // time.
                followPending = true;
                Map<String, String> extraData = new HashMap<>();
                extraData.put("myUid", UserInfo.getInstance().getUserId());
                extraData.put("anchorUid", anchorId);
                extraData.put("roomId", mCurrentRoomId);
                extraData.put("liveId", liveId);
                WebUrls.openWebPage(ShowLiveAudienceActivity.this, path, "", "", extraData);
            }

            @Override
            public void followPkUser(boolean fen, String userId) {
                presenter.followAnchor(userId, "", 1);
            }

            @Override
            public void showGiftDialog() {
                if (DoubleClickUtils.isFastDoubleClick()) {
                    return;
                }
                openGiftDialog(false);
            }

            @Override
            public void onClose() {
                // the close button opens the audience's more panel: exit, minimise to the float window, follow
                LiveAudienceMoreDialog more = new LiveAudienceMoreDialog(ShowLiveAudienceActivity.this);
                more.followed = isLike;
                more.setListener(new LiveAudienceMoreDialog.AudienceMoreListener() {
                    @Override public void onFollowChanged(boolean followed) { presenter.followAnchor(mCurrentRoomId, liveId, followed ? 1 : 2); }
                    @Override public void onRoomClick(int position, LiveRoomResponse.LiveRooms liveRooms) { }
                    @Override public void onExit() { exitLiveRoom(playerView); }
                    @Override public void onMinimize() { showFloatWindow(); finish(); }
                });
                new XPopup.Builder(ShowLiveAudienceActivity.this).asCustom(more).show();
            }

            @Override
            public void removeTimerKey(String roomId) {
                // Removes the timer keyed by mCurrentRoomId; watch time is reported only when the
                // given room is the one playing.
                TimerDispatchHelper.getInstance().removeTimer(mCurrentRoomId);
                if (roomId.equals(mCurrentRoomId)) {
                    presenter.reportWatchDuration(anchorId, liveId);
                }
            }
        });
        playerView.setGroupId("" + groupId);
        playUrl = showRoomInfo.streamUrl;
        // No stream URL yet: live info is requested with type 3, and onStartLiveSuccess plays the
        // URL it returns through startPlayAt.
        if (StringUtils.isEmpty(playUrl)) {
            presenter.startPushLive(3, String.valueOf(groupId), currentPosition);
        } else {
            // Audio starts paused and is resumed below, after the listeners are set.
            playerView.startPlay(playUrl);
            playerView.pauseAudio();
            // Without a container there is no gift view, so binding stops here and the room is not
            // switched.
            if (playerView.getContainerView() == null) {
                LogUtils.e("getContainerView是null");
                return;
            }
            giftPlayView = (TUIGiftPlayView) playerView.getContainerView().getTuiGiftPlayView();
            playerView.setTUIPlayerViewListener(new TUIPlayerViewListener() {
                @Override
                public void onPlayStarted(TUIPlayerView tuiPlayerView, String url) {
                    // Playback start shows the overlay, clears the ended flag and stops the
                    // free-love timer.
                    functionView.setVisibility(View.VISIBLE);
                    isLiveEnded = false;
                    resetLiveState(currentPosition);
                }

                @Override
                public void onPlayStopped(TUIPlayerView tuiPlayerView, String url) {
                    playStopped = true;
                }

                @Override
                public void onPlayEvent(TUIPlayerView tuiPlayerView, TUIPlayerEvent event, String eventName) {
                    // A mic link start locks the pager so the page cannot change while linked. A
                    // link stop unlocks it and clears the presenter's pending link.
                    if (event == TUIPlayerEvent.TUIPLAYER_EVENT_LINKMIC_START) {
                        microphoneOn = true;
                        layoutManager.setCanScroll(false);
                        presenter.resetLinkSpStatus();
                    } else if (event == TUIPlayerEvent.TUIPLAYER_EVENT_LINKMIC_STOP) {
                        microphoneOn = false;
                        presenter.setLinkPending(false);
                        layoutManager.setCanScroll(true);
                    }
                }

                @Override
                public void onReceiveJoinUserRequest(TUIPlayerView tuiPlayerView, ExtInfo info, ResponseCallback responseCallback) {
                    // An anchor's link invitation. Confirm accepts with action 1 and cancel
                    // declines with 2, both reporting through responseCallback.
                    liveId2 = info.getLinkId();
                    LinkInviteDialog dialog = new LinkInviteDialog(ShowLiveAudienceActivity.this);
                    dialog.setLinkData(info);
                    dialog.setClickCallBack(new DialogCallback<String>() {
                        @Override
                        public void dialogDismiss() {
                            DialogCallbackHelper.register(this);
                        }

                        @Override
                        public void onConfirm(String data) {
                            presenter.resetLinkSpStatus();
                            presenter.requestMicAction(ShowLiveAudienceActivity.this, anchorId, data, 1, responseCallback);
                        }

                        @Override
                        public void cancel() {
                            presenter.requestMicAction(ShowLiveAudienceActivity.this, anchorId, dialog.getLinkData().getLinkId(), 2, responseCallback);
                        }
                    });
                    new XPopup.Builder(ShowLiveAudienceActivity.this).navigationBarColor(Color.BLACK).asCustom(dialog).show();
                }

                @Override
                public void clickLinkUser(String id, String name) {
                    presenter.showUserCardForPk(ShowLiveAudienceActivity.this, id, name, liveId, anchorId, false);
                }

                @Override
                public void onRejectJoinAnchorResponse(TUIPlayerView tuiPlayerView, int code) {
                    // Code 1 is silent, 2 shows the busy text, and any other code is shown raw;
                    // the pager is unlocked in every case.
                    switch (code) {
                        case 1:
                            break;
                        case 2:
                            ToastUtil.toastShortMessage(getResources().getString(R.string.showlive_anchor_busy));
                            break;
                        default:
                            ToastUtil.toastShortMessage("error -> reason:" + code);
                            break;
                    }
                    microphoneOn = false;
                    layoutManager.setCanScroll(true);
                }
            });

            giftPlayView.setOnComboClickListener(new OnComboClickListener() {
                @Override
                public void onComboSend(TUIGiftModel tuiGiftModel, int clickTime) {
                    if (tuiGiftModel == null) {
                        return;
                    }
                    // Combo sends run on the UI thread and are skipped without a live id. They go
                    // out as effect type 6 with the click count and the running gift count.
                    ThreadUtils.runOnUiThread(() -> sendCombo(tuiGiftModel, clickTime));
                }

                private void sendCombo(TUIGiftModel tuiGiftModel, int clickTime) {
                    if (StringUtils.isEmpty(liveId)) {
                        return;
                    }
                    tuiGiftModel.effectType = 6;
                    presenter.sendBarrageGift(ShowLiveAudienceActivity.this, tuiGiftModel, mCurrentRoomId, liveId, clickTime, audienceCount, true);
                }

                @Override
                public void onComboCount(TUIGiftModel tuiGiftModel, int comboTime) {

                }

                @Override
                public void onComboFinish(TUIGiftModel tuiGiftModel) {
                    Log.d(TAG, "onComboFinish: ");
                    // Combo end resets the count. If the gift view is gone it stops there;
                    // otherwise the tap counter and loop reset and the chosen program is
                    // forgotten.
                    audienceCount = 0;
                    if (giftPlayView == null) {
                        return;
                    }
                    ThreadUtils.runOnUiThread(() -> resetCombo());
                    seatId = null;
                }

                private void resetCombo() {
                    liveType = 0;
                    giftPlayView.removeComboLoop();
                }

                @Override
                public void onComboUpdate(TUIGiftModel tuiGiftModel) {
                    Log.d(TAG, "onComboUpdate: ");
                    // A combo update also resets the count and forgets the chosen program.
                    audienceCount = 0;
                    seatId = null;
                }
            });
            // Gift files are downloaded through GiftResourceManager with giftLoadCallback.
            giftPlayView.setOnLiveGiftDownloadListener((tuiGiftModel, downloadData) -> loadGiftResource(tuiGiftModel, downloadData));
            playerView.resumeVideo();
            playerView.resumeAudio();
            registerImListener();
            // Switches when the joined room is not this page's owner or the overlay has no data.
            // With a room already joined, exitRoom joins the new one in its callback. On first
            // entry the ids are set and the room is joined here.
            if (!roomId.equals(showRoomInfo.ownerId) || !functionView.isSetDataed()) {
                if (!StringUtils.isEmpty(roomId)) {
                    exitRoom(direction, true);
                } else {
                    roomId = mCurrentRoomId = showRoomInfo.roomId;
                    joinRoom(true);
                    int roomType = 2;
                    if (isFloat) {
                        roomType = 3;
                    }
                    // Type 3 when floating, otherwise 2.
                    presenter.startPushLive(roomType, roomId, currentPosition);
                }
            }
            // Both hold the position just started; the guard at the top and onErrorCode read them.
            fansCount = direction;
            currentRoomIndex = direction;
            containerView = (ViewGroup) playerView.getParent();
            initBarrage();
            // Top, action and wish banners are rebuilt for each page.
            setupTopBanner(roomId);
            initActionBanner();
            initWishBanner();
            chatViewModel.loadSquareTasks("live_view_button");
        }
    }

    /**
     * Last selected page; onStartLiveSuccess restarts there when the stream URL changes.
     */
    public int        playPosition;
    /**
     * State from the live info. 4 sends the viewer to the leave screen, and 0 stops PK play
     * updates.
     */
    public int        liveStatus;
    /**
     * When set, the next live info restarts the stream and clears this flag.
     */
    public boolean    cameraEnabled;
    public boolean firstRechargeState;
    public String anchorName;
    /**
     * Timer key "pk_play_view_" plus the room id, used to hide the PK play label.
     */
    public String pkPlayViewKey;
    public String      ownerName;
    public boolean     hideProgram;
    /**
     * Dress-up URL from the live info, passed to the follow popup.
     */
    public String decorateText;
    /**
     * True when the live info's gender code is 1 for a male viewer, or 2 for any other viewer.
     */
    public boolean genderMatched;
    public final int defaultValue = 0;

    public void updatePkUserFollow(boolean addFlag,boolean hasAddPkUser, String liveId) {
        if (functionView != null) {
            functionView.updatePkUserFollow(addFlag, hasAddPkUser, liveId);
        }
    }

    /**
     * Goes to the leave screen once. Views are released, the leave screen opens unless a call is
     * being answered, liveId is cleared and the screen closes.
     */
    public final void exitLiveRoom(TUIPlayerView playerView) {
        if (!hasExited) {
            releaseViews();
            hasExited = true;
            if (!CallConfig.isToAnswer) {
                AnchorLeaveActivity.start(ShowLiveAudienceActivity.this, liveId, roomId, coverUrl, anchorName2, age, userGender, expLevel, isLike);
            }
            liveId = "";
            finish();
        }
    }

    public final void resetLiveState(int position) {
        // Called when playback starts.
        stopFreeLoveTimer();
        isFirstLoad = false;
    }

    @Override
    public void onLinkStopped() {
        // Link prefs are reset even when no player is left to stop.
        presenter.resetLinkSpStatus();
        if (playerView == null) {
            return;
        }
        playerView.stopLink();
    }

    /**
     * Puts a gift back into the cached list and writes the cache. A gift short of free copies
     * whose countdown has not started gets countdownEnd set to now; for example default 5, free 3,
     * countdownEnd 0.
     */
    public void updateGiftBean(GiftListBean data) {
        List<GiftListBean> giftList = giftResource.getResponseBean().getGiftList();
        int position = -1;
        for (int i = 0; i < giftList.size(); i++) {
            // The entry with the same id as the passed data is replaced; if that gift is not in
            // the list nothing is stored or notified.
            if (giftList.get(i).getId() == data.getId()) {
                position = i;
                break;
            }
        }
        if (position == -1) {
            return;
        }
        int giftNum = data.getFreeNum();
        if (data.getDefaultFreeNum() - giftNum > 0 && data.getCountdownEnd() == 0) {
            data.setCountdownEnd(System.currentTimeMillis());
        }
        GiftResourceResponse responseBean = giftResource.getResponseBean();
        giftList = responseBean.getGiftList();
        giftList.set(position, data);
        responseBean.setGiftList(giftList);
        String jsonString = GsonUtils.toJson(responseBean);
        giftResource.setData(jsonString);
    }

    public final void updateDiamond(int diamond) {
        // Writes the balance into the cached panel data; skipped when there is no cache.
        if (giftResource != null && giftResource.getResponseBean() != null) {
            GiftResourceResponse responseBean = giftResource.getResponseBean();
            responseBean.setDiamond(diamond);
            String jsonString = GsonUtils.toJson(responseBean);
            giftResource.setData(jsonString);
        }
    }

    @Override
    public void preInit() {
        // The presenter is created once and attached to this view.
        if (presenter == null) {
            presenter = new ShowLivePresenter();
            presenter.onAttach(this);
        }
    }

    @Override
    public void onGiftFailed(String message) {
        // On failure: show the message, stop the combo and reset the counts.
        ToastUtil.toastShortMessage(message);
        if (giftPlayView!=null){
            giftPlayView.removeComboLoop();
            bannerIndex = 0;
        }
        audienceCount = 0;
    }

    /**
     * Decides whether a sent gift keeps the combo button. hasGroupNum true always allows it.
     * Otherwise gifts 181 and 718 never do, and other gifts only when freeNum is 0. Every refusal
     * also resets audienceCount. Examples: (false, 500, 0) is true, (false, 718, 0) false, (false,
     * 500, 1) false, (true, 718, 1) true.
     */
    public boolean canSendGift(boolean hasGroupNum, int giftId, int freeNum) {
        if (hasGroupNum) {
            return true;
        }
        boolean isBoolean = (giftId == 181 || giftId == 718);
        if (isBoolean) {
            audienceCount = 0;
            return false;
        }else {
            if (freeNum==0){
            return true;
            }
        }
        audienceCount = 0;
        return false;
    }

    /**
     * Takes availableNum free copies off a cached gift and writes the cache. Only gifts with a
     * default of 3 or more change: the countdown starts if it is not running while copies are
     * missing, and the count never drops below 0. Example: free 4 minus 2 gives 2, and free 1
     * minus 3 gives 0. With 0 the count stays and the gift is just written back. giftSending is
     * cleared on every path.
     */
    public void consumeFreeNum(GiftListBean data, int availableNum) {
        if (giftResource == null || ((GiftResourceResponse)giftResource.getResponseBean()).getGiftList()==null ||((GiftResourceResponse)giftResource.getResponseBean()).getGiftList().isEmpty()){
            giftSending = false;
            return;
        }
        List<GiftListBean> giftList = ((GiftResourceResponse)giftResource.getResponseBean()).getGiftList();
        int position = -1;
        for (int i = 0; i < giftList.size(); i++) {
            GiftListBean giftListBean = giftList.get(i);
            if (giftListBean.getId() == data.getId()) {
                position = i;
                break;
            }
        }
        if (position < 0) {
            giftSending = false;
            return;
        }else {
            int giftNum = data.getFreeNum();
            int defaultFreeNum = data.getDefaultFreeNum();
            if (defaultFreeNum >= 3){
                if (data.getCountdownEnd()==0 && giftNum < defaultFreeNum){
                    data.setCountdownEnd(System.currentTimeMillis());
                }
                int finaNum = giftNum - availableNum;
                if (finaNum<=0){
                    finaNum = 0;
                }
               data.setFreeNum(finaNum);
            }
            GiftResourceResponse responseBean = giftResource.getResponseBean();
            giftList = responseBean.getGiftList();
            giftList.set(position,data);
            responseBean.setGiftList(giftList);
            String jsonString = GsonUtils.toJson(responseBean);
            giftResource.setData(jsonString);
            giftSending = false;
        }
    }

    synchronized public void onGroupAttributeChanged(Map<String, String> groupAttributeMap,String groupId, boolean isLastConfig) {
        // Runs for pushes and for the pull after entering. Attributes for any group other than
        // roomId are ignored, and so is everything while no overlay is bound.
        LogUtils.e(TAG+"==groupAttributeMap=="+"groupId=="+groupId+" "+roomId+" "+groupAttributeMap.toString());
        if (!groupId.equals(roomId)) {
            return;
        }
        String roomHeat = groupAttributeMap.get("live_hot");
        String isZhuanfang = groupAttributeMap.get("stop");
        String warnAnchorGift = groupAttributeMap.get("warn");
        String level = groupAttributeMap.get("live_anchor_level");
        String canShowExp = groupAttributeMap.get("live_exp");
        String canShowExpDistance = groupAttributeMap.get("live_exp_distance");
        String topThreeUsers = groupAttributeMap.get("live_top_rich_users");
        String audienceView = groupAttributeMap.get("live_viewer_num");
        // This local shadows the field and holds the like count.
        String fansGroupStatus = groupAttributeMap.get("live_like_num");
        String pkFollow = groupAttributeMap.get("live_pk_record");
        String giftInfo = groupAttributeMap.get("live_wish_gift");
        String rankInfo = groupAttributeMap.get("rankInfo");
        String wishRecord = groupAttributeMap.get("live_gift_exhibit");
        String updateLiveInfo = groupAttributeMap.get("update_live_data");
        String linkParams = groupAttributeMap.get("live_mic_record");
        if (functionView == null) {
            return;
        }
        if (!TextUtils.isEmpty(rankInfo)) {
            LiveInfoResponse.RankInfo rankInfoData = GsonUtils.fromJson(rankInfo, LiveInfoResponse.RankInfo.class);
            updateRankList(rankInfoData);
        }
        if (!TextUtils.isEmpty(updateLiveInfo)){
            // Raw text checks make sure only keys present in the JSON are read.
            if (updateLiveInfo.contains("viewMicOpen")){
                int viewMicOpen = (int)JsonUtils.getInt(updateLiveInfo, "viewMicOpen");
                functionView.setViewMicOpen(viewMicOpen == 1);
            }
            if (updateLiveInfo.contains("hideProgram")){
                hideProgram = (boolean)JsonUtils.getBoolean(updateLiveInfo, "hideProgram");
                functionView.setPlaybillVisible(hideProgram);
            }
        }
        functionView.setHotValue(roomHeat);
        // Integer.parseInt throws on non-numeric text.
        if (!StringUtils.isEmpty(canShowExpDistance)){
        functionView.setExpDistance(Integer.parseInt(canShowExpDistance),canShowExp);
        }
        if (!StringUtils.isEmpty(level)){
            expLevel = Integer.parseInt(level);
        }
        if (!StringUtils.isEmpty(level)){
        functionView.setLevel(Integer.parseInt(level));
        }
        functionView.setLoopValue(fansGroupStatus, audienceView);
        functionView.setRichUser(topThreeUsers);
        // live_wish_gift is the package and live_gift_exhibit the extra record.
        updateWishList(groupId, giftInfo, wishRecord);
        // The PK and link attributes are passed on as raw strings.
        handlePkState(pkFollow);
        applyLinkData(linkParams);
    }

    /**
     * Applies live info from the server. A response for a user other than roomId is dropped.
     * Otherwise the watch clock starts, anchor data and PK state are copied, PK timers restart
     * with server lengths and playback restarts if the URL changed. The overlay, follow prompt, PK
     * label, ranks, heartbeat and gift exhibit are then refreshed.
     */
    @Override
    public void onStartLiveSuccess(LiveInfoResponse response) {
        LogUtils.e( TAG+"==== startLiveSuccess==="+"liveId=="+liveId+"=="+response.expLevel);
        isFirstLoad = true;
        // Drops a late answer for a room that is no longer joined.
        if (!StringUtils.isEmpty(roomId)) {
            if (!roomId.equals(response.userId)) {
                return;
            }
        }
        //记录开始观看时间
        presenter.setWatchStartTime(System.currentTimeMillis());
        liveStatus = response.state;
        groupId = Integer.parseInt(response.userId);
        liveId = response.id;
        anchorId = response.userId;
        anchorName2 = response.liveName;
        coverUrl = response.liveCoverUrl;
        coverUrl2 = response.headImgUrl;
        expLevel = response.expLevel;
        age = response.age;
        userGender = response.userGender;
        anchorName = response.declaration;
        ownerName = response.pkgName;
        fansGroupStatus = response.fansStatus;
        companionDays = response.fansJoinDays;
        fansLevel = response.fansLevel;
        firstRechargeState = response.neverRecharge;
        pkPlayConfig = response.pkPlayConfig;
        hideProgram = response.hideProgram;
        barrageCount = response.fansGiftId;
        pkState = response.rankInfo==null ? 0 : response.rankInfo.getShowAnchorRank();
        decorateText = CommonUtils.getDressUpUrl(response.decorateResources);
        // Server lengths with an empty PK id restart the countdowns; a length of 0 changes
        // nothing.
        startPkTimer(response.pkDuration,true,"");
        updatePkThankTime(response.pkThankDuration,true,"");
        String audiencePlayUrl = response.livePlayUrl;
        // A new stream URL updates the current entry of roomList when a RoomInfo with this room id
        // is in the list by RoomInfo.equals. Then startPlayAt rebinds the last selected page.
        if (!StringUtils.isEmpty(audiencePlayUrl) && !audiencePlayUrl.equals(playUrl)) {
            LogUtils.e(TAG+"重进直播");
            RoomInfo roomInfo = new RoomInfo();
            roomInfo.roomId = "" + groupId;
            playUrl = audiencePlayUrl;
            if (roomList.contains(roomInfo)) {
                roomList.get(currentRoomIndex).streamUrl = playUrl;
                roomList.get(currentRoomIndex).liveId = liveId;
                roomList.get(currentRoomIndex).ownerId = ""+anchorId;
                roomList.get(currentRoomIndex).roomId = ""+groupId;
            }
            startPlayAt(playPosition);
        }
        if(cameraEnabled){
            cameraEnabled = false;
            playerView.startPlay(playUrl);
        }
        //判断性别是否匹配
        boolean isMan = UserInfo.getInstance().isMan();
        if (isMan){
            genderMatched = response.userGender == 1;
        }else {
            genderMatched = response.userGender == 2;
        }

        if (functionView != null) {
            functionView.setIsLike(response.isLike,fansGroupStatus);
            functionView.loadFreeGiftIcon(response.freeGiftIcon);
            // Fans status 0 shows + on the badge; any other status shows the level.
            functionView.setFansLevel(fansGroupStatus==0 ? "+" : fansLevel + "");
            functionView.setHotValue(response.hot);
            functionView.setLoopValue(response.likeNum + "", response.viewerNum + "");
            functionView.setExpDistance(response.expDistance, response.expValue);
            functionView.setLiveName(response.liveName);
            functionView.setLiveCoverUrl(response.liveCoverUrl);
            functionView.setLevel(response.expLevel);
            functionView.setRichUser(GsonUtils.toJson(response.topRichUsers));
            functionView.setPlaybillVisible(hideProgram);
            // forbidMsg 1 disables the input.
            barrageButton.setEnableView(response.forbidMsg!=1);
            functionView.setLlExpClick(new ClickUtils.OnDebouncingClickListener() {
                @Override
                public void onDebouncingClick(View v) {
                    ShowLiveAudienceActivity.setIsFirst(ShowLiveAudienceActivity.this, true);
                    TranslucentWebActivity.start(ShowLiveAudienceActivity.this, response.expDescUrl,"");
                }
            });
            isLike = response.isLike;
            // When not following, the follow prompt is scheduled for 60 s later.
            if (!isLike){
                startFollowTipsTimer(""+groupId);
            }
            functionView.showFreeGiftNumberView(firstRechargeState);
            if (response.addFlag == 1) {
               functionView.hasNewGift(View.VISIBLE);
            }else {
                functionView.hasNewGift(View.GONE);
            }
            // A finished PK play config with a finish color shows the finished label and hides it
            // 3 s later.
            if (pkPlayConfig != null && pkPlayConfig.getFinishState()==1 && !TextUtils.isEmpty(pkPlayConfig.getFinishBottomColor())){
                functionView.setPkPlayBackground(R.drawable.zentetec_liveplay_content_sel);
                functionView.setPkPlayText("已完成");
                pkPlayViewKey = "pk_play_view_" + roomId;
                hideAfterTimer(functionView.getTvPkPlay(),pkPlayViewKey);
            }
            updateRankList(response.rankInfo);
            functionView.setViewMicOpen(response.viewMicOpen == 1);
        }
        // State 4 sends the viewer to the leave screen, once.
        if (liveStatus == 4) {
            if (!hasExited) {
                hasExited = false;
                exitLiveRoom(playerView);
            }
        }
        // The heartbeat fires a minute after the info arrives.
        scheduleHeartbeat(liveId);
        // Later info requests carry position 0.
        currentPosition = 0;
        LiveInfoResponse.GiftExhibit giftExhibit = response.giftExhibit;
        // The gift exhibit becomes a wish record that is appended to the wish list and kept for
        // updateWishList.
        if (giftExhibit!=null){
            wishGiftRecord = new LiveWishGiftResponse.LiveWishGiftRecordDto();
            wishGiftRecord.setInitNum(giftExhibit.getInitNum());
            wishGiftRecord.setUsedNum(giftExhibit.getUsedNum());
            wishGiftRecord.setGiftTitle(giftExhibit.getGiftTitle());
            wishGiftRecord.setGiftStaticImgUrl(giftExhibit.getGiftStaticImgUrl());
            wishGiftRecord.setGiftBgUrl(giftExhibit.getGiftBgUrl());
            wishGiftRecord.setClickUrl(giftExhibit.getClickUrl());
            wishGiftRecords.add(wishGiftRecord);
            if (wishAdapter!=null){
            wishAdapter.setDatas(wishGiftRecords);
            wishAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Back and exit. With a guide showing, the confirm opens. After the leave screen, only the end
     * is reported. Otherwise the viewer leaves with the link stopped.
     */
    public final void handleExit(){
        if (isShowingGuide && !isFinishing()) {
            showExitRoomDialog();
        } else {
            if (hasExited) {
                presenter.endLive(liveId, roomId, 3, false);
                finish();
            } else {
                exitRoomWithReport();
            }
        }
    }

    /**
     * Moves the PK play label along with progress in seconds; skipped without configs or while
     * liveStatus is 0. Only configs with triggerParam "1" take part. Each one's start and end, and
     * the next config's start, decide whether the label shows a title, a countdown, a result or
     * nothing.
     */
    public final void updatePkPlayProgress(int progress) {
        if (pkPlayConfigs == null || pkPlayConfigs.isEmpty() || liveStatus == 0) {
            return;
        }
        for (int i = 0; i < pkPlayConfigs.size(); i++) {
            PkGroupAttributeBean.LivePKPlayConfig livePKPlayConfig = pkPlayConfigs.get(i);
            if (livePKPlayConfig.getTriggerParam().equals("1")) {
                String type = livePKPlayConfig.getType();
                String target = livePKPlayConfig.getTarget();
                List<PkGroupAttributeBean.LiveUserDto> userList = livePKPlayConfig.getUserList();
                // The anchor's own entry in the task's user list, if any.
                PkGroupAttributeBean.LiveUserDto userDto = null;
                if (userList!=null){
                    for (int j=0;j<userList.size();j++){
                        PkGroupAttributeBean.LiveUserDto userItem = userList.get(j);
                        if (userItem.getUserId().equals(anchorId)){
                            userDto = userItem;
                            break;
                        }
                    }
                }
                PkGroupAttributeBean.LivePKPlayConfig nextLivePKPlayConfig = null;
                if (i < pkPlayConfigs.size() - 1) {
                    nextLivePKPlayConfig = pkPlayConfigs.get(i + 1);
                }
                int startTime = livePKPlayConfig.getStartTime();
                int endTime = livePKPlayConfig.getEndTime();
                int nextStartTime = 0;
                if (nextLivePKPlayConfig != null) {
                    nextStartTime = nextLivePKPlayConfig.getStartTime();
                }
                // At the start second the title shows in the selected style.
                if (startTime == progress) {
                    String title = livePKPlayConfig.getRichName();
                    functionView.setPkPlayText(title);
                    functionView.setPkPlayBackground(R.drawable.zentetec_liveplay_content_sel);
                }
                // Past the end with no result text showing, the label hides while the next task's
                // start is still at or after progress. With no next task the start counts as 0, so
                // the label stays.
                if (endTime < progress) {
                    String tvPkPlayText = functionView.getTvPkPlayText();
                    if (!tvPkPlayText.equals("已完成") && !tvPkPlayText.equals("未完成")) {
                        if (nextStartTime >= progress) {
                            functionView.getTvPkPlay().setVisibility(View.GONE);
                        }
                    }
                }
                pkPlayViewKey = "pk_play_view_" + roomId;
                // Finished inside the window: show the finished text once and hide it after 3 s.
                if (startTime < progress && progress <= endTime && livePKPlayConfig.getFinishState()==1) {
                    String tvPkPlayText = functionView.getTvPkPlayText();
                    if (!tvPkPlayText.equals("已完成")) {
                        functionView.setPkPlayText("已完成");
                        functionView.setPkPlayBackground(R.drawable.zentetec_liveplay_content_sel);
                        hideAfterTimer(functionView.getTvPkPlay(),pkPlayViewKey);
                    }
                } else {
                    // countdown text while the task is running
                    if (startTime + 2 <= progress && progress < endTime) {
                        // Countdown from 2 s after the start until 1 s before the end. Example:
                        // start 30, end 90 and progress 60 leave 30 s. For an assist task aimed at
                        // the anchor, the text is the user's own with a yellow time, and the light
                        // shows currentNum / allNum, e.g. 3 / 10 = 0.3.
                        String content = livePKPlayConfig.getContent();
                        int remainingSeconds = endTime - progress;
                        content = content + "> | " + remainingSeconds + "s";
                        functionView.setPkPlayBackground(R.drawable.zentetec_liveplay_content_nor);
                        if (type.equals("assist_task") && userDto!=null && target.equals("anchor")){
                            int allNum = userDto.getAllNum();
                            int currentNum = userDto.getCurrentNum();
                            float progressNum = (float) currentNum / allNum;
                            content = userDto.getContent()+"> | <font color=\"#FFDE50\">" + remainingSeconds + "s</font>";
                            functionView.startLightAnima(progressNum);
                        }
                        functionView.setPkPlayText(content);
                    }
                   // At the end second the result shows: finished with a finish color, failed with
                   // a fail color, otherwise hidden. The label hides 3 s later.
                   if (endTime == progress) {
                        if (livePKPlayConfig.getFinishState()==1 && !TextUtils.isEmpty(livePKPlayConfig.getFinishBottomColor())){
                          functionView.setPkPlayText("已完成");
                          functionView.setPkPlayBackground(R.drawable.zentetec_liveplay_content_sel);
                        }else if (!TextUtils.isEmpty(livePKPlayConfig.getFailBottomColor())){
                            functionView.setPkPlayText("未完成");
                            functionView.setPkPlayBackground(R.drawable.zentetec_liveplay_content_fail);
                        }else {
                            functionView.getTvPkPlay().setVisibility(View.GONE);
                        }
                        hideAfterTimer(functionView.getTvPkPlay(),pkPlayViewKey);
                    }
                }
            }
        }
    }

    @Override
    public void onPkConfigUpdated(PkGroupAttributeBean.LivePKPlayConfig livePKPlayConfig) {
        // Stored, then swapped into the list by type.
        pkPlayConfig = livePKPlayConfig;
        replacePkConfig(pkPlayConfigs, livePKPlayConfig);
    }

    public final void replacePkConfig(List<PkGroupAttributeBean.LivePKPlayConfig> sourceConfigs, PkGroupAttributeBean.LivePKPlayConfig targetConfig) {
        // Replaces the first config of the same type; no match, an empty list or a null config
        // changes nothing.
        if (sourceConfigs == null || sourceConfigs.isEmpty() || targetConfig == null) {
            return;
        }
        for (int i = 0; i < sourceConfigs.size(); i++) {
            if (sourceConfigs.get(i).getType().equals(targetConfig.getType())) {
                sourceConfigs.set(i, targetConfig);
                return;
            }
        }
    }

    public ShowLiveAdapter mLiveAdapter;
    public TUIPlayerView mPlayerView;
    public boolean fullScreenEnabled;
    public boolean webLinkOpened;
    public int networkState;
    public boolean fansOnly = false;
    public Set<Integer> blockedUserIds = new HashSet<>();
    public int pageIndex = 1;
    /**
     * Key of the pending follow-prompt timer; empty until one is started.
     */
    public String followTipsTimerTag = "";
    public GiftDownloadListener giftLoadCallback;

    /**
     * Sticky, so the last event of this type is also delivered on registration. Only types 54 and
     * 102 remove their sticky copy here.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.getType() == 98) {
            if (barrageButton != null) {
                barrageButton.click();
            }
        } else if (event.getType() == 97) {
            // Type 97 leaves the IM group without a callback and closes.
            RoomService.getInstance().exitRoom("" + roomId, null);
            finish();
        } else if (event.getType() == 1) {
            // 充值结果：无错误信息表示充值成功
            if (TextUtils.isEmpty(event.getStringValue())) {
                // Type 1 with no error text is a successful recharge. The type-7 offer reloads,
                // the pending first charge clears and entries with the matching title are dropped
                // from the action banners.
                ToastUtil.toastShortMessage("\u5145\u503c\u6210\u529f");
                presenter.loadRechargeList(this, 7);
                firstRechargePending = false;
                for (int i = 0; i < actionBannerList.size(); i++) {
                    BannerBean bean = actionBannerList.get(i);
                    if (bean.getTitle().equals("\u9996\u5145\u793c\u5305")) {
                        actionBannerList.remove(bean);
                    }
                }
                if (functionView != null) {
                    // 0 is View.VISIBLE.
                    functionView.actionBannerVisible(0);
                }
                if (actionBannerAdapter != null) {
                    actionBannerAdapter.setDatas(actionBannerList);
                    actionBannerAdapter.notifyDataSetChanged();
                }
            }
        } else if (event.getType() != 99) {
            // Type 99 is ignored, and the types below are matched in turn.
            if (event.getType() == 54) {
                // 关注状态变化
                Map objValue = (Map) event.getObjValue();
                // Follow change for the anchor or the PK opponent. Missing keys end the handler
                // without removing the sticky event.
                if (!objValue.containsKey("targetId") || !objValue.containsKey("like")) {
                    return;
                }
                String targetId = (String) objValue.get("targetId");
                boolean like = (Boolean) objValue.get("like");
                if (!TextUtils.isEmpty(targetId) && targetId.equals(anchorId)) {
                    functionView.setIsLike(like, fansGroupStatus);
                } else if (!TextUtils.isEmpty(targetId) && targetId.equals(pkUserId)) {
                    functionView.updatePkFollow(like);
                }
                EventBus.getDefault().removeStickyEvent(event);
            } else if (event.getType() == 101) {
                GiftListBean giftListBean = (GiftListBean) event.getObjValue();
                if (giftListBean == null) {
                    return;
                }
                // A free gift was used: report it and write the gift back to the cache.
                presenter.updateFreeGiftNum(giftListBean.getId(), liveId);
                consumeFreeNum(giftListBean, 0);
            } else if (event.getType() == 102) {
                // Reloads the task banner and the tasks.
                presenter.loadTaskBanner(22);
                chatViewModel.loadSquareTasks("live_view_button");
                EventBus.getDefault().removeStickyEvent(event);
            } else if (event.getType() == 106) {
                // 分享直播间
                ArrayMap shareParams = (ArrayMap) event.getObjValue();
                // Share report: without params every value is 0, and each missing param counts as
                // 0.
                if (shareParams == null) {
                    presenter.reportLiveShare(anchorId, null, 0, 0);
                } else {
                    int shareType = shareParams.get("shareType") == null ? 0 : ((Integer) shareParams.get("shareType")).intValue();
                    int familyId = shareParams.get("familyId") == null ? 0 : ((Integer) shareParams.get("familyId")).intValue();
                    int fansShare = shareParams.get("fansShare") == null ? 0 : ((Integer) shareParams.get("fansShare")).intValue();
                    List toUserIdList = (List) shareParams.get("toUserIdList");
                    presenter.reportLiveShareWithInvite(anchorId, toUserIdList, familyId, shareType, fansShare);
                }
            } else if (event.getType() == 133) {
                String giftId = event.getStringValue();
                GiftListBean bean = new GiftListBean();
                bean.setId(CommonUtils.toInt(giftId));
                // Sends one of the gift with that id to the anchor.
                sendGift(bean, anchorId, mCurrentRoomId, 1, false);
            } else if (event.getType() == 146) {
                // Type 146 opens the panel on the gift, and type 140 sends it.
                onGiftEvent((MessageGiftEvent) event.getObjValue());
            } else if (event.getType() == 140) {
                handleGiftEvent((MessageGiftEvent) event.getObjValue());
            } else if (event.getType() == 134) {
                // Level-up text goes to the barrage presenter.
                TUIBarragePresenter.getInstance().receiveLevelUp(event.getStringValue());
            } else if (event.getType() == 141) {
                // Reloads the type-7 recharge offer.
                presenter.loadRechargeList(this, 7);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String message) {
        // Scrolls the barrage list to its end.
        if ("scrollToBottom".equals(message)) {
            if (barrageDisplayView != null) {
                barrageDisplayView.scrollBottom();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TUIBarrageModel model) {
        // Only models with dress data are handled; the ride effect uses names and flags from
        // extInfo.
        if (model != null && model.dress != null) {
            String cardNobleLevel = model.extInfo.get("cardNobleLevel");
            String hideMyself = model.extInfo.get("hideMyself");
            String userAvatar = model.extInfo.get("userAvatar");
            String userName = model.extInfo.get("userName");
            // 只播放第一个座驾（类型 6）特效
            for (DecorateResourceSimple simple : model.dress) {
                if (simple.getType() == 6 && giftPlayView != null) {
                    // The effects switch in the user's settings stops the effect.
                    if (AppRuntimeKt.getUserAppSettings().getEffectDisabled()) {
                        return;
                    }
                    giftPlayView.showUserRidesVap(userName, simple.getName(), simple.getUrl(), simple.getUserId(), simple.getMd5(),
                            CommonUtils.toInt(cardNobleLevel), userAvatar, Boolean.parseBoolean(hideMyself));
                    return;
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HtmlModel htmlModel) {
        if (htmlModel != null && htmlModel.getUrlSpan() != null) {
            LiveUrlSpanHandler.dispatchUrlSpan(htmlModel.getUrlSpan(), new Function2<String, String, Unit>() {
                @Override
                public Unit invoke(String type, String value) {
                    // Span types 1 and 2 open the user card, 0 opens the web page with ids added,
                    // and other types do nothing.
                    if (!type.equals("1") && !type.equals("2")) {
                        if (type.equals("0")) {
                            webLinkOpened = true;
                            Map<String, String> params = new HashMap<>();
                            params.put("myUid", UserInfo.getInstance().getUserId());
                            params.put("anchorUid", ShowLiveAudienceActivity.this.anchorId);
                            params.put("roomId", ShowLiveAudienceActivity.this.roomId);
                            params.put("liveId", ShowLiveAudienceActivity.this.liveId);
                            WebUrls.openWebPage(ShowLiveAudienceActivity.this, value, "", "", params);
                        }
                    } else {
                        presenter.showUserCardPlain(ShowLiveAudienceActivity.this, value, htmlModel.getUserName(),
                                ShowLiveAudienceActivity.this.liveId,
                                ShowLiveAudienceActivity.this.anchorId);
                    }
                    return null;
                }
            });
        }
    }

    private void openGiftPanel() {
        // Opens the panel with the fans entry on.
        openGiftDialog(true);
    }

    private void loadGiftResource(TUIGiftModel model, String tag) {
        // Downloads a gift's files for the player; giftLoadCallback may be null.
        GiftResourceManager.getInstance().downloadGift(model, tag, giftLoadCallback);
    }

    public FrameLayout mBannerContainer;
    public boolean isLinkActive;
    public String linkGroupId;
    /**
     * IM group id of the joined room; IM callbacks and sends use it. exitRoom changes it when
     * switching, and startPlayAt sets it on first entry.
     */
    public String mCurrentRoomId = "";
    /**
     * When non-empty, refreshWithBill opens the panel in live-room mode.
     */
    public String targetUserId = "";
    public LinkStateListener mLinkStateListener;

    public Integer getComboGiftId() {
        return comboGiftId;
    }

    public void showUserGiftDialog(String userId, String userName, String userPic) {
        // Gift panel aimed at another user, with no program and with the live-room fields set.
        showGiftDialog4(null,null,false, userId, userName, userPic, true);
    }

    public void setGiftResource(GiftResourceResponse giftResource) {
        this.giftResource = giftResource;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    public final void registerImListener() {
        // Replaces the single IM listener, which finish sets to null. Each callback acts only for
        // mCurrentRoomId: attributes update the room, member info enables or disables the input,
        // dismissal goes to the leave screen and kicking closes with a toast.
        IMRoomManager.getInstance().setIMServiceListener(new IMRoomManager.IMServiceListener() {
            @Override
            public void onGroupAttributeChanged(String groupId, Map<String, String> attributes) {
                LogUtils.e("groupID===" + groupId + "====mCurrentRoomId===" + mCurrentRoomId);
                if (groupId.equals(mCurrentRoomId)) {
                    ShowLiveAudienceActivity.this.onGroupAttributeChanged(attributes, groupId, true);
                }
            }

            @Override
            public void onMemberInfoChanged(String groupID, boolean isCanSendMessage) {
                if (groupID.equals(mCurrentRoomId)) {
                    if (isCanSendMessage) {
                        ShowLiveAudienceActivity.this.barrageButton.setEnableView(true);
                    } else {
                        ShowLiveAudienceActivity.this.barrageButton.setEnableView(false);
                    }
                }
            }

            @Override
            public void onGroupDismissed(String groupId) {
                if (groupId.equals(mCurrentRoomId)) {
                    ShowLiveAudienceActivity activity = ShowLiveAudienceActivity.this;
                    activity.exitLiveRoom(ShowLiveAudienceActivity.getPlayerView(activity));
                }
            }

            @Override
            public void onMemberKicked(String groupId) {
                if (groupId.equals(mCurrentRoomId)) {
                    Toast.makeText(App.getApplicationInstance(), "你已被主播拉黑，拉黑期间无法进入直播间", Toast.LENGTH_SHORT)
                            .show();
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
        // Enters the IM group of mCurrentRoomId. On success it marks the room entered, runs
        // initData, sends the optional welcome, installs the send callback, requests the info
        // again and pulls group attributes. 10007 shows a toast and goes to onErrorCode; other
        // codes only show a toast.
        RoomService.getInstance().enterRoom(mCurrentRoomId, new CommonCallback() {
            @Override
            public void onCallback(int code, String msg) {
                Log.i(ShowLiveAudienceActivity.getLogTag(), "RoomService enterRoom code:" + code + "msg:" + msg + " roomId:" +
                        mCurrentRoomId);
                if (code == 0) {
                    ShowLiveAudienceActivity.setRoomEntered(ShowLiveAudienceActivity.this, true);
                    initData();

                    if (isSendWelcome) {
                        ((ShowLivePresenter) ShowLiveAudienceActivity.this.presenter)
                                .sendWelcomeTips(TUIBarragePresenter.getInstance(),
                                ShowLiveAudienceActivity.this.barrageDisplayView);
                        // The old send listener is removed before the new one is set. initData
                        // above built the new one, so this order matters.
                        TUIBarragePresenter.getInstance().removeBarrageListener();
                        TUIBarragePresenter.getInstance()
                                .setSendBarrageListener(ShowLiveAudienceActivity.this.barrageSendCallBack2);
                    }
                    ShowLiveAudienceActivity.reloadRoomInfo(ShowLiveAudienceActivity.this);
                    // The pulled attributes go through the same handler as pushes.
                    loadGroupAttributes(mCurrentRoomId);
                } else {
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
            public void onCallback(int code, Object data) {
                // Results that arrive after closing are dropped.
                if (isFinishing() || isDestroyed()) return;
                Map<String, String> groupAttributes = (Map<String, String>) data;
                onGroupAttributeChanged(groupAttributes, groupId, true);

            }

            @Override
            public void onCallback(int code, String msg) {
            }
        });
    }

    public final void refreshRoomState() {
        // Uses the pageIndex field, not mPageIndex.
        presenter.loadLiveRoomList(pageIndex);
    }

    /**
     * 退出直播间，需要时切换到列表中 position 对应的直播间
     */
    public final void exitRoom(int position, boolean switchRoom) {
        // roomEntered is cleared only on success, but the switch runs whatever the code. Switching
        // takes the room id at position in roomList, joins it with a welcome and asks for its
        // info, so position must be inside roomList.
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
                    ShowLiveAudienceActivity.setCurrentRoomId(activity,
                            ((RoomInfo) ShowLiveAudienceActivity.getRoomList(activity).get(position)).roomId);
                    ShowLiveAudienceActivity.this.roomId = mCurrentRoomId;
                    ShowLiveAudienceActivity.setSwitchingRoom(ShowLiveAudienceActivity.this, true);
                    ShowLiveAudienceActivity.this.joinRoom(true);
                    ((ShowLivePresenter) ShowLiveAudienceActivity.this.presenter)
                            .startPushLive(isFloat ? 3 : 2,
                            mCurrentRoomId,
                            ShowLiveAudienceActivity.this.currentPosition);
                }
            }
        });
    }

    @Override
    public UserLiveRoomInfo getUserLiveRoomInfo() {
        // A snapshot of the current anchor and fans data.
        UserLiveRoomInfo roomInfo = new UserLiveRoomInfo(anchorId, anchorName2,
                liveId, coverUrl, fansGroupStatus, fansLevel, companionDays);
        return roomInfo;
    }

    @Override
    public void onTaskInfoReceived(String taskId, ExtInfo extInfo, boolean isLike2) {

    }

    public void onLinkMicStateChanged(boolean isMicOpen) {
        // Needs a bound player.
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
        // Back never calls super; handleExit decides what happens.
        handleExit();
    }

    public void onGuideShowing(boolean showing, String id, String conti) {
        isShowingGuide = showing;
    }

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

    public void onLinkHangUp() {

    }

    public int getBarrageCount() {
        return barrageCount;
    }

    public final void applyLinkData(String linkData) {
        // The raw live_mic_record text goes to the player; needs a bound player.
        playerView.setLinkData(linkData);
    }

    @Override
    public void onBgmLoaded(BGMResponse responseBody) {


    }

    @Override
    public void onLevelUp(String liveId, List<LiveLevelUpResponse.LiveLevelUpBean> liveLevelUpBeans) {

    }

    @Override
    public void onLiveOver(LiveOverResponse responseBody, boolean isEnd) {

    }

    public void onPkEnded() {

    }

    public void onFollowStateChanged(boolean flag) {

    }

    public void onGiftListLoaded() {
    }

    public void onLinkApplyCanceled() {

    }

    public void onLinkApplySuccess() {

    }

    public void onFollowSuccess() {

    }

    /**
     * 以主播为送礼对象打开礼物弹框
     */
    public final void refreshWithBill(GiftListBean giftListBean, PlayBill playBill, boolean fromLinkFlag) {
        // isPlayBill is true when targetUserId is set.
        showGiftDialog4(giftListBean, playBill, fromLinkFlag, anchorId, anchorName2, coverUrl,
                !StringUtils.isEmpty(targetUserId));
    }

    public final void openGiftDialog(boolean fromLinkFlag) {
        // fromLinkFlag becomes the panel's fans-entry switch.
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

    // ---- Room state kept by the player and link callbacks ----
    /** True while this viewer's mic link is active (between LINKMIC_START and LINKMIC_STOP). */
    public boolean microphoneOn;
    /** Set once the player reports that the stream stopped. */
    public boolean playStopped;
    /** Cleared when playback starts again. */
    public boolean isLiveEnded;
    /** Id of the playbill (program) picked for the current combo; null when none. */
    public Integer seatId;
    /** True after RoomService.enterRoom succeeded for mCurrentRoomId. */
    public boolean roomEntered;
    /** Set while exitRoom switches to another room of the list. */
    public boolean switchingRoom;
    /** Index of the page the pager released last. */
    public int releasedIndex;
    /** PK thank-time length from the server settings. */
    public int pkThankDuration;

    public static String getLogTag() {
        return TAG;
    }

    static List<BannerBean> getTopBannerList(ShowLiveAudienceActivity activity) {
        return activity.bannerList;
    }

    static void setPkRoundIndex(ShowLiveAudienceActivity activity, int value) {
        activity.pkRoundIndex = value;
    }

    static void setFullscreenStatus(ShowLiveAudienceActivity activity, boolean value) {
        activity.mFullscreenStatus = value;
    }

    static void setPkPlaying(ShowLiveAudienceActivity activity, boolean value) {
        activity.isPkPlaying = value;
    }

    static void showGiftEvent(ShowLiveAudienceActivity activity, MessageGiftEvent event, GiftListBean gift) {
        activity.onGiftEvent(event, gift);
    }

    static TextView getCountdownView(ShowLiveAudienceActivity activity) {
        return activity.countText;
    }

    static void forwardIndex(ShowLiveAudienceActivity activity, int index) {
        activity.releasedIndex = index;
    }

    static void forwardPosition(ShowLiveAudienceActivity activity, int position) {
        // Records the page and binds it at once.
        activity.playPosition = position;
        activity.startPlayAt(position);
    }

    static void forwardCount(ShowLiveAudienceActivity activity, int count) {
        activity.expendCount = count;
    }

    static void setOpponentId(ShowLiveAudienceActivity activity, String userId) {
        activity.pkUserId = userId;
    }

    static void setAudienceCount(ShowLiveAudienceActivity activity, int count) {
        activity.audienceCount = count;
    }

    static void setPkStatus(ShowLiveAudienceActivity activity, int seconds) {
        activity.mPkTime = seconds;
    }

    static void setPkPlayConfigs(ShowLiveAudienceActivity activity, List<PkGroupAttributeBean.LivePKPlayConfig> configs) {
        activity.pkPlayConfigs = configs;
    }

    static void setPkPlayConfig(ShowLiveAudienceActivity activity, PkGroupAttributeBean.LivePKPlayConfig config) {
        activity.pkPlayConfig = config;
    }

    static void setGiftPanelShown(ShowLiveAudienceActivity activity, boolean shown) {
        activity.giftPanelShown = shown;
    }

    static String getPlayRoomId(ShowLiveAudienceActivity activity) {
        return activity.mCurrentRoomId;
    }

    /** Loads the next page of the room list; the page index moves on when a page arrives. */
    static void refreshRoomStateFor(ShowLiveAudienceActivity activity) {
        activity.presenter.loadLiveRoomList(activity.mPageIndex);
    }

    static void loadNextPage(ShowLiveAudienceActivity activity) {
        refreshRoomStateFor(activity);
    }

    static void setPageIndex(ShowLiveAudienceActivity activity, int index) {
        activity.mPageIndex = index;
    }

    static void setFollowPending(ShowLiveAudienceActivity activity, boolean pending) {
        activity.followPending = pending;
    }

    /** Starts the next free-gift period for a gift whose free count is not full yet. */
    static void handleGiftBean(ShowLiveAudienceActivity activity, GiftListBean gift) {
        activity.scheduleFreeGiftTimer(gift);
    }

    static void setPlaybackPaused(ShowLiveAudienceActivity activity, boolean sending) {
        // Sets giftSending.
        activity.giftSending = sending;
    }

    static void setGiftDialog(ShowLiveAudienceActivity activity, GiftAndBackpackDialog dialog) {
        activity.giftDialog = dialog;
    }

    static void setIsFirst(ShowLiveAudienceActivity activity, boolean jump) {
        // Sets followJump.
        activity.followJump = jump;
    }

    static TUIPlayerView getPlayerView(ShowLiveAudienceActivity activity) {
        return activity.playerView;
    }

    static void setRoomEntered(ShowLiveAudienceActivity activity, boolean entered) {
        activity.roomEntered = entered;
    }

    /** Asks the server for the room's live info again; the answer arrives in onStartLiveSuccess. */
    static void reloadRoomInfo(ShowLiveAudienceActivity activity) {
        activity.presenter.startPushLive(activity.isFloat ? 3 : 2, activity.mCurrentRoomId, activity.currentPosition);
    }

    static List<RoomInfo> getRoomList(ShowLiveAudienceActivity activity) {
        return activity.roomList;
    }

    static void setCurrentRoomId(ShowLiveAudienceActivity activity, String roomId) {
        activity.mCurrentRoomId = roomId;
    }

    static void setSwitchingRoom(ShowLiveAudienceActivity activity, boolean switching) {
        activity.switchingRoom = switching;
    }

    /** Hides the PK play label after three seconds; the key names the timer. */
    private void hideAfterTimer(View view, String key) {
        // Removing the old timer first restarts the 3 s wait.
        TimerDispatchHelper.getInstance().removeTimer(key);
        TimerDispatchHelper.getInstance().addTimer(key, 3, new TimerDispatchHelper.OnTimerDispatchListener() {
            @Override
            public void onExecution(String id, int count) {
            }

            @Override
            public void onTimeEnd(String id) {
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
            }
        });
    }

    // ---- ShowLiveAudienceView callbacks ----
    @Override
    public void openManagerPanel() {
        // Opens the room manager list for this live.
        presenter.showRoomManagerList(getSupportFragmentManager(), liveId, anchorName);
    }

    @Override
    public void onUserCardGiftClick(String entryName, String giftUserId, String anchorName) {
        // Opens the panel for the card's user with the given name and no avatar.
        showUserGiftDialog(giftUserId, anchorName, null);
    }

    @Override
    public void onStartPushLiveFailed(int code, String message) {
        LogUtils.e(TAG, "startPushLive failed: " + code + " " + message);
    }

    @Override
    public void onEndLiveFailed() {
        LogUtils.e(TAG, "endLive failed");
    }

    @Override
    public void onEndLiveServerFailure() {
        LogUtils.e(TAG, "endLive server failure");
    }

    @Override
    public String getProgramId() {
        // Program id chosen from the playbill, or empty when none was chosen.
        return seatId == null ? "" : String.valueOf(seatId);
    }

    @Override
    public String getFansGroupGiftId() {
        return String.valueOf(getBarrageCount());
    }

    @Override
    public void onPkThankDurationLoaded(int pkThankDuration) {
        this.pkThankDuration = pkThankDuration;
    }

    @Override
    public void onChatDetailLoaded(boolean isMyLike, boolean isBlacked, String toUserId) {
        // Only the PK opponent's follow state is shown in this screen.
        if (toUserId != null && toUserId.equals(pkUserId)) {
            // Passes the opponent's follow state, and whether the opponent is not blacked, to the
            // PK follow button.
            updatePkUserFollow(isMyLike, !isBlacked, liveId);
        }
    }

    @Override
    public void onPkVoiceSettingFailed() {
        LogUtils.e(TAG, "pk voice setting failed");
    }

    @Override
    public void onMicActionResult(boolean active, String userId, String micId) {
        // Only the viewer's own mic result changes the player.
        if (UserInfo.getInstance().getUserId().equals(userId)) {
            onLinkMicStateChanged(active);
        }
    }

    @Override
    public void onMicMuteChanged(boolean muted) {
        // Muted means the mic state is off.
        onLinkMicStateChanged(!muted);
    }

    @Override
    public void onWatchReported(String liveId) {
        // Each report queues the next heartbeat a minute later.
        scheduleHeartbeat(liveId);
    }

    @Override
    public void onWishStateChanged(boolean enabled) {
        // Shows or hides the wish area when it exists.
        if (wishGiftLayout != null) {
            wishGiftLayout.setVisibility(enabled ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onFansTaskClick(String taskId) {
        // Task ids are handled as function keys.
        onFunctionClick(taskId);
    }

    private void stopFreeLoveTimer() {
        // Cancels the free-love timer.
        TimerDispatchHelper.getInstance().removeTimer("freeLove");
    }

    @Override
    public void onPkHistoryLoaded() {
        LogUtils.d(TAG, "no pk history");
    }

    /** Confirm of the exit dialog ("离开"): leaves the room and ends this viewer's session. */
    public static void onDialogConfirmed(ShowLiveAudienceActivity activity) {
        activity.exitRoom2();
    }

    /** Confirm of the leave-while-linked dialog: stops the mic link, then leaves the room. */
    public static void onOtherDialogConfirmed(ShowLiveAudienceActivity activity) {
        activity.exitRoomWithReport();
    }
}
