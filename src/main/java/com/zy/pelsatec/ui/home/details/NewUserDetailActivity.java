/*
 * Shows another user's profile and lets the viewer follow, greet, chat, block, report, gift, guard
 * and play the user's voice signature. onCreate reads the intent extras. A serialized
 * UserBasesBean in those extras is rendered at once as cached data, and each resume or matching
 * event asks ProfilePresenter for fresh data. The presenter answers through the DynamicDetailView
 * callbacks, which set shared fields such as blackList, closeNum, sameGender, lovers and
 * nextUserId that onClick and refreshMenu read later. Remark and friend replies come back as
 * messages on handler3. Timers, video, the delayed voice task and the EventBus registration are
 * released in onPause when finishing, and in onDestroy.
 */
package com.zy.pelsatec.ui.home.details;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ServiceUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.UriUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.tencent.liteav.login.UserInfo;
import com.tencent.liteav.showlive.ui.common.LiveConstants;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.tencent.qcloud.tim.uikit.config.CallConfig;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.utils.ColorTextUtils;
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.tencent.qcloud.tuicore.util.DateTimeUtil;
import com.yalantis.ucrop.UCrop;
import com.zy.pelsatec.dialogs.BaseBottomPopup;
import com.zy.pelsatec.dialogs.CustomImageViewerPopup;
import com.zy.pelsatec.dialogs.GuardBidDialog;
import com.zy.pelsatec.dialogs.RemarkNameDialog;
import com.zy.pelsatec.feature.api.GuardDialog;
import com.zy.pelsatec.feature.api.IChatService;
import com.zy.pelsatec.feature.api.IGuardService;
import com.zy.pelsatec.feature.api.RouteNavigator;
import com.zy.pelsatec.feature.gift.GiftAndBackpackDialog;
import com.zy.pelsatec.feature.profile.databinding.ActivityUserDetailBinding;
import com.zy.pelsatec.general.business.IAppDependencyService;
import com.zy.pelsatec.helper.FriendshipHelper;
import com.zy.pelsatec.helper.GuideHelper;
import com.zy.pelsatec.helper.ImageLoaderHelper;
import com.zy.pelsatec.model.responseBean.CheckDynamicResponse;
import com.zy.pelsatec.model.responseBean.GiftListBean;
import com.zy.pelsatec.model.responseBean.ResourceBean;
import com.zy.pelsatec.model.responseBean.UserBasesBean;
import com.zy.pelsatec.model.responseBean.UserCoverVideo;
import com.zy.pelsatec.model.responseBean.UserDetailResponse;
import com.zy.pelsatec.service.FloatVideoWindowService;
import com.zy.pelsatec.ui.chat.chat.BackpackFragment;
import com.zy.pelsatec.ui.chat.chat.GiftFragment;
import com.zy.pelsatec.ui.chat.chat.VipKnapsackFragment;
import com.zy.pelsatec.ui.details.UserDynamicActivity;
import com.zy.pelsatec.ui.home.editprofile.MyPhotoAlbumActivity;
import com.zy.pelsatec.ui.mine.editInfo.EditInfoViewModel;
import com.zy.pelsatec.ui.mine.medalwall.MedalWallGalleryActivity;
import com.zy.pelsatec.ui.mine.minefragment.UploadHeadDialogFragment;
import com.zy.pelsatec.utils.ImageCompressUtils;
import com.zy.pelsatec.utils.PointReporter;
import com.zy.pelsatec.utils.ThreadUtils;
import com.zy.pelsatec.utils.TimerManager;
import com.zy.pelsatec.utils.UserCheckUtils;
import com.zy.pelsatec.widgets.MyImageViewerPopupView;
import com.zy.gamlib.base.BaseActivity;
import com.zy.gamlib.base.utils.CollectionUtils2;
import com.zy.gamlib.base.view.BaseXpopup;

import adapter.PhotoAdapter;
import com.youth.banner.listener.OnPageChangeListener;
import event.EventMessage;
import app.like.DynamicBannerAdapter;
import app.like.DynamicDetailView;
import app.like.ProfilePresenter;
import app.liveroom.launch.LiveRoomLauncher;
import service.ServiceLocator;
import service.ServiceLocator2;
import log.Logger2;
import moment.DynamicBannerItem;
import app.recharge.RechargeParameters;
import com.youth.banner.transformer.AlphaPageTransformer;
import voice.bridge.VoiceChatManager;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class NewUserDetailActivity extends BaseActivity<ActivityUserDetailBinding, ProfilePresenter>
        implements DynamicDetailView {


    //导航栏标题
    public String[] tabTitles = {"个人信息"};

    public List<Fragment> fragments = new ArrayList<>();

    /**
     * 目标用户id
     */
    public long targetUserId;
    /**
     * 是否是第一次加载页面
     */
    public boolean firstLoad = true;
    /**
     * 目标用户基础信息
     */
    public UserBasesBean userBaseBean;
    /**
     * 卡片列表类型
     */
    public int listType;

    /**
     * 亲密度
     */
    public double closeNum = 0;

    /**
     * 弹出窗口
     */
    public BaseBottomPopup menuPopup;

    /**
     * 下一个详情页面的id
     */
    public long nextUserId;
    /**
     * Labels shown by the more-menu popup, rebuilt by refreshMenu. onMoreMenuClick matches the
     * clicked position back to these exact strings, so a label changed in one method must be
     * changed in the other too.
     */
    public List<String> menuItems = new ArrayList<>();
    /**
     * Horizontal thumbnail strip under the banner. It is recreated on every setupPhotoBanner call
     * and is fed the same item list as the banner, so an index in one is the same page in the
     * other.
     */
    public PhotoAdapter indicatorAdapter;
    /**
     * Set only when onUserDetailLoaded decides the voice signature is shown. Both the delayed
     * playVoiceTask and the voice_signature_ll click play this URL.
     */
    public String voiceSignUrl;
    public long voiceDuration;
    /**
     * 是否拉黑
     */
    public boolean blackList;

    /**
     * 是否相亲中
     */
    public boolean lovers;

    /**
     * A value of 1 means the viewer likes the voice signature, matching the icon chosen in
     * onUserDetailLoaded. onClick flips it at once, together with voiceLikeCount, before the
     * presenter call returns.
     */
    public int voiceLikeFlag;
    public int voiceLikeCount;
    /**
     * Comes from each response. onGuardResult replaces it only with a non-empty value other than
     * "0", and only when the result reports lovers; showCoupleDialog passes it to the guard
     * service.
     */
    public String loversId;
    /**
     * Chooses between stop and play when the voice signature row is clicked. playVoiceSignature
     * sets it, and the player's completion callback and stopVoiceSignature clear it.
     */
    public boolean voicePlaying = false;
    /**
     * Kept so that showGuardBidDialog can return early while a bid dialog is still on screen,
     * instead of stacking a second one.
     */
    public GuardBidDialog guardBidDialog;
    /**
     * Stays -1 until a response arrives. A value above 0 shows the "x" counter. The greeting gate
     * in onClick matches only exactly 0, so -1 never blocks a greeting.
     */
    public int beckoningNum = -1;
    /**
     * Display name from the latest response. It is used as the collapsed-bar title and passed to
     * the chat, dynamic and medal wall screens.
     */
    public String nickName;
    /**
     * partyId and roomId are overwritten only when a response carries party info, so a response
     * without it leaves the earlier values in place. openVoiceRoom enters the room with whatever
     * partyId holds.
     */
    public long partyId;
    public String roomId;
    /**
     * Analytics parameters for the profile view event. The target id is narrowed to int before it
     * is stored.
     */
    public ArrayMap<String, Integer> reportParams = new ArrayMap<>();
    /**
     * A value of 1 switches the bottom button to the priced call layout and shows the gratia tag.
     * onUserDetailLoaded resets it to 0 when the response has no offerVideoCost.
     */
    public int callSource;
    public AutoTransition transition;
    /**
     * Head image URL from the latest response, given to the guard bid dialog as the guard header.
     */
    public String headImgUrl;
    /**
     * Loaded once in loadAnimations. showGiftNumberView plays giftInAnim and giftOutAnim, and
     * onDestroy cancels both.
     */
    public TranslateAnimation giftInAnim;
    /**
     * Holds the most recent 30-second task that hides the large-gift tip, so that onDestroy can
     * cancel it.
     */
    public ThreadUtils.ThreadTask<Object> giftTipTask;
    /**
     * Main-looper handler for remark and friend results. Codes 4097, 4098, 4100 and 4102 only
     * toast msg.obj. Codes 4099 and 4101 apply msg.obj as the shown name and broadcast it. Code
     * 4103 clears the remark through the presenter. Code 4104 modifies the friend remark, or
     * deletes the friend when the note is blank. Code 4105 adds a friend with a non-blank note.
     * Every case that reads msg.obj casts it to String.
     */
    public Handler handler3 = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 4097:
                case 4098:
                case 4100:
                case 4102:
                    ToastUtil.toastShortMessage((String) msg.obj);
                    break;
                case 4099:
                case 4101:
                    // The remark replaces the shown name and is posted as event type 31. This
                    // activity is itself registered, so its own onMessageEvent receives the post
                    // and reloads the profile.
                    String remark = (String) msg.obj;
                    ((ActivityUserDetailBinding) binding).userDetailInfoView.setUserName(remark);
                    EventBus.getDefault().post(new EventMessage(31, remark));
                    ToastUtil.toastShortMessage("备注成功");
                    break;
                case 4103:
                    //清空备注
                    presenter.editRemark(NewUserDetailActivity.this, targetUserId + "", "");
                    break;
                case 4104:
                    //修改备注
                    String note = (String) msg.obj;
                    // Here `this` is the handler itself, not the activity, so FriendshipHelper
                    // gets this handler to report back to. A note made only of spaces deletes the
                    // friend instead of saving a blank remark.
                    if (!note.trim().isEmpty()) {
                        FriendshipHelper.modifyRemark(targetUserId + "", note, this);
                    } else {
                        FriendshipHelper.deleteFriend(targetUserId + "", this);
                    }
                    break;
                case 4105:
                    String addFriendNote = (String) msg.obj;
                    // A blank note does nothing, so no friend request goes out without text.
                    if (!addFriendNote.trim().isEmpty()) {
                        FriendshipHelper.addFriend2(targetUserId + "", addFriendNote, this);
                    }
                    break;
            }
        }
    };
    /**
     * Couple dialog returned by IGuardService. showCoupleDialog checks isShowing to avoid
     * duplicates, and onGuardResult and onDestroy dismiss it and set it to null.
     */
    public GuardDialog guardPopup;
    /**
     * Profile completeness from the response. In the greeting path a viewer who is not male is
     * sent elsewhere when the value is below 40 and not -1. For example, 35 is blocked, while 40
     * and -1 both go on to sayHello.
     */
    public double dataDegree;
    /**
     * Rebuilt on every setupPhotoBanner call after the previous adapter's video is released. While
     * it is null, the next setup counts as the first, which is when banner listeners get attached.
     */
    public DynamicBannerAdapter bannerAdapter;
    public List<DynamicBannerItem> photoItems = new ArrayList<>();
    /**
     * Plays the voice signature with the current field values. onUserDetailLoaded posts it 200 ms
     * after a fresh, non-cached load, and onDestroy removes it.
     */
    public Runnable playVoiceTask = new Runnable() {
        @Override
        public void run() {
            playVoiceSignature(voiceSignUrl, voiceDuration);
        }
    };
    /**
     * 是否具有照片添加标识
     */
    public boolean showAddPhoto;

    /**
     * 是否与当前用户同性
     */
    public boolean sameGender;
    public GiftAndBackpackDialog giftDialog;
    /**
     * The guard offer from the latest detail or check response. When it is null, the guard layout
     * is hidden and showGuardBidDialog returns without opening anything.
     */
    public UserDetailResponse.Guardian guardian;
    /**
     * Weak wrapper around handler3. It is used for the delayed voice post and for
     * FriendshipHelper.checkFriend2, and onDestroy clears it.
     */
    public WeakReference<Handler> handlerRef;
    /**
     * Prompt to replace a default avatar, opened from the next-page click. It is dismissed once a
     * cropped image is uploaded, or when the activity is destroyed.
     */
    public UploadHeadDialogFragment uploadDialog;
    public TranslateAnimation giftOutAnim;
    /**
     * Activity-scoped view model that saves the new head image URL in showTip.
     */
    public EditInfoViewModel viewModel;

    /**
     * Layout that the base activity inflates into the ActivityUserDetailBinding used throughout.
     */
    @Override
    public int getLayoutId() {
        return com.zy.pelsatec.feature.profile.R.layout.activity_user_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must be paired with the unregister in onDestroy, otherwise the destroyed activity
        // would keep receiving profile events.
        EventBus.getDefault().register(this);
        viewModel = new ViewModelProvider(this).get(EditInfoViewModel.class);
        // The status bar starts transparent with light icons to sit over the photo banner. The
        // scroll listener in initView switches it to dark icons past 250dp.
        ImmersionBar.with(this).fitsSystemWindows(false).
                        transparentStatusBar().
                statusBarDarkFont(false).init();
        // Extras are read, and any cached base info rendered, before initView sets default texts
        // and scroll behaviour.
        initData();
        initView();
        loadAnimations();
        // Created only after initData. That is possible because the cached render there passes
        // fromCache=true, and that skips the single handlerRef use in onUserDetailLoaded.
        handlerRef = new WeakReference<Handler>(handler3);

        // For male viewers, a per-user "_tips" preference store is cleared when its saved day
        // string differs from today's yyyy-MM-dd. This also clears the per-target flags that
        // showStarTip checks, so star tips can appear again on a new day.
        if (UserInfo.getInstance().isMan()) {
            String currentTime = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd"));
            String lastTime = SPUtils.getInstance(UserInfo.getInstance().getUserId() + "_tips").getString("sp_day_time");
            if (!lastTime.equals(currentTime)) {
                //已经过了一天了
                SPUtils.getInstance(UserInfo.getInstance().getUserId() + "_tips").clear();
            }
        }

        showBeginnerGuide();

        // The timestamp is written when the banner's add-photo page is selected. If that did not
        // happen today, showAddPhoto becomes true and later banner builds include the add entry.
        // The cached render in initData ran before this check, so it never shows the entry.
        Long timestamp = SPUtils.getInstance(UserInfo.getInstance().getUserId()).getLong("sp_user_today_time");
        boolean today = TimeUtils.isToday(timestamp);
        if (!today) {

            showAddPhoto = true;
        }

        // The target id is narrowed to int for analytics, then the profile view event is reported.
        reportParams.put("toUserId", (int) targetUserId);
        PointReporter.INSTANCE.reportEventAlt("theirprofile", reportParams);

    }


    /** Opens userId's profile; from a context that is not an activity it starts a new task. */
    public static void start(Context context, long userId) {
        Intent intent = new Intent(context, NewUserDetailActivity.class);
        intent.putExtra("targetUserId", userId);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void beforeCreate() {
        // An existing presenter is reused, and this activity is always attached as its view so
        // that callbacks reach the methods below.
        if (presenter == null) {
            presenter = new ProfilePresenter();
        }
        ((ProfilePresenter) presenter).attachView(this);
    }

    public final void initData() {
        // Defaults apply when extras are missing: id -1, listType 0, callSource 0. Without a
        // "userbasesbean" extra nothing is rendered until the presenter answers.
        targetUserId = getIntent().getLongExtra("targetUserId", -1);
        listType = getIntent().getIntExtra("listType", 0);
        callSource = getIntent().getIntExtra("call_source", 0);
        userBaseBean = (UserBasesBean) getIntent().getSerializableExtra("userbasesbean");
        loadUserFromBases();
    }

    private void onMoreMenuClick(int position) {
        // The currently shown name, which may already be a remark, is prefilled in the dialog.
        // showRemarkDialog compares the new entry against it.
        if (menuItems.get(position).equals("修改备注")) {
            String userName = ((ActivityUserDetailBinding) binding).userDetailInfoView.getUserName();
            showRemarkDialog(userName);
        } else if (menuItems.get(position).equals("举报")) {
            // Report and block both pass the same two gates. A user without real-name verification
            // triggers initAnalytics, and a restricted user triggers preload; in either case the
            // action stops there.
            if (!UserCheckUtils.isRealNameVerified()) {
                IAppDependencyService serviceLocator = ServiceLocator.get();
                if (serviceLocator != null) {
                    serviceLocator.initAnalytics(this);
                }
                return;
            }
            if (UserCheckUtils.isRestricted()) {
                IAppDependencyService appInitService = ServiceLocator.get();
                if (appInitService != null) {
                    appInitService.preload(this);
                }
                return;
            }

            // Opens the report screen for the target with request code 111 and the source label
            // "用户资料".
            RouteNavigator.MineRoutes.openReport(this, targetUserId + "", 111, "", "用户资料");

        } else if (menuItems.get(position).equals("拉黑")) {
            if (!UserCheckUtils.isRealNameVerified()) {
                IAppDependencyService serviceLocator = ServiceLocator.get();
                if (serviceLocator != null) {
                    serviceLocator.initAnalytics(this);
                }
                return;
            }
            if (UserCheckUtils.isRestricted()) {
                IAppDependencyService appInitService = ServiceLocator.get();
                if (appInitService != null) {
                    appInitService.preload(this);
                }
                return;
            }
            // Blocking needs confirmation. On confirm, presenter.addToBlacklist runs, and the
            // onRetry callback then flips blackList and rebuilds the menu.
            BaseXpopup xpopup = new BaseXpopup(this);
            xpopup.setContent("拉黑后对方将无法给你发消息\n是否确认拉黑？");
            xpopup.setTitle("");
            xpopup.setCancelText("取消");
            xpopup.setConfirmText("确认");
            xpopup.setOnBtnClickListener(new BaseXpopup.ClickListener() {
                @Override
                public void onConfirm() {
                    presenter.addToBlacklist(NewUserDetailActivity.this, targetUserId);
                }

                @Override
                public void cancel() {

                }
            });
            new XPopup.Builder(this).navigationBarColor(com.zy.gamlib.R.color.black).asCustom(xpopup).show();

        } else if (menuItems.get(position).equals("取消拉黑")) {
            BaseXpopup xpopup = new BaseXpopup(this);
            xpopup.setContent("对方已被你拉黑，无法给你发消息\n是否确认取消拉黑");
            xpopup.setTitle("");
            xpopup.setCancelText("取消");
            xpopup.setConfirmText("确认");
            xpopup.setOnBtnClickListener(new BaseXpopup.ClickListener() {
                @Override
                public void onConfirm() {
                    presenter.removeFromBlacklist(NewUserDetailActivity.this, targetUserId);
                }

                @Override
                public void cancel() {

                }
            });
            // Unlike the block dialog, the unblock confirmation cannot be dismissed by an outside
            // touch or the back key; the user must press a button.
            new XPopup.Builder(this).navigationBarColor(com.zy.gamlib.R.color.black).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(xpopup).show();

        }
    }

    public final void initView() {
        //callSource 0 为默认值
        if (callSource == 1) {
            ((ActivityUserDetailBinding) binding).ivGratiaTag.setVisibility(View.VISIBLE);
        }
        // Male viewers see "搭讪" and others see "心动". onUserDetailLoaded and onDataEmpty may later
        // replace this with "私信", which the llSayHi click checks.
        String beDating = UserInfo.getInstance().isMan() ? "搭讪" : "心动";
        ((ActivityUserDetailBinding) binding).tvSayHi.setText(beDating);

        ((ActivityUserDetailBinding) binding).userDetailInfoView.setAvatarView(((ActivityUserDetailBinding) binding).ivHeart);

        ((ActivityUserDetailBinding) binding).nestScroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            // Past 250dp of scroll the title bar is opaque white with dark icons and the name
            // shown. Below that, white alpha is scrollY divided by 350dp, so at 175dp it is 0.5.
            // At 249dp it is about 0.71, and it jumps to fully opaque at 250dp. The title is
            // hidden through alpha 0 rather than visibility.
            @Override
            public void onScrollChange(@NonNull NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                //滑动距离
                if (Math.abs(scrollY) > AutoSizeUtils.dp2px(NewUserDetailActivity.this, 250)) {
                    //滑动距离大于250dp
                    ImmersionBar.with(NewUserDetailActivity.this)
                            .statusBarDarkFont(true)
                            .init();
                    ((ActivityUserDetailBinding) binding).tvTitle.setText(nickName);
                    ((ActivityUserDetailBinding) binding).llTitle.setBackgroundColor(getResources().getColor(com.zy.gamlib.R.color.white));
                    ((ActivityUserDetailBinding) binding).ivBack.setImageResource(com.zy.pelsatec.feature.dynamic.R.mipmap.zentetec_ic_back_dark);
                    ((ActivityUserDetailBinding) binding).ivMore.setImageResource(R.drawable.zentetec_ic_more_dark);
                    ((ActivityUserDetailBinding) binding).tvTitle.setVisibility(View.VISIBLE);

                    ((ActivityUserDetailBinding) binding).tvTitle.setAlpha(1.0f);
                    ((ActivityUserDetailBinding) binding).ivBack.setImageAlpha(255);
                    ((ActivityUserDetailBinding) binding).ivMore.setImageAlpha(255);
                } else {
                    ImmersionBar.with(NewUserDetailActivity.this)
                            .statusBarDarkFont(false)
                            .init();
                    ((ActivityUserDetailBinding) binding).llTitle.setBackgroundColor(((ProfilePresenter) presenter).withAlpha(getResources().getColor(com.zy.gamlib.R.color.white),
                            Math.abs(scrollY * 1.0f / (AutoSizeUtils.dp2px(getApplicationContext(), 350)))));
                    ((ActivityUserDetailBinding) binding).ivBack.setImageResource(com.zy.pelsatec.flavor.resources.R.mipmap.zentetec_back_white);
                    ((ActivityUserDetailBinding) binding).ivMore.setImageResource(R.drawable.zentetec_ic_more_white);
                    ((ActivityUserDetailBinding) binding).tvTitle.setAlpha(0.0f);
                }
            }
        });

        // Every id that onClick branches on is listed here, so a new branch in onClick needs its
        // id added to this array.
        setUpClickEvent(new int[]{
                com.zy.pelsatec.feature.profile.R.id.llSayHi,
                com.zy.pelsatec.feature.profile.R.id.llDynamic,
                com.zy.pelsatec.feature.profile.R.id.iv_back,
                com.zy.pelsatec.feature.profile.R.id.iv_more,
                com.zy.pelsatec.feature.profile.R.id.signature_like_tv,
                com.zy.pelsatec.feature.profile.R.id.tv_copy,
                com.zy.pelsatec.feature.profile.R.id.voice_signature_ll,
                com.zy.pelsatec.feature.profile.R.id.next_page,
                com.zy.pelsatec.feature.profile.R.id.tvMessage,
                com.zy.pelsatec.feature.profile.R.id.goVoiceRoomBtn,
                com.zy.pelsatec.feature.profile.R.id.medal_wall_ll,
                com.zy.pelsatec.feature.profile.R.id.tvFollow,
                com.zy.pelsatec.feature.profile.R.id.guardLayout,
                com.zy.pelsatec.feature.profile.R.id.goLiveRoomBtn,
                com.zy.pelsatec.feature.profile.R.id.couple_rl, com.zy.pelsatec.feature.profile.R.id.be_couple_iv,
        });

    }

    /**
     * Renders the serialized base info as a cached response. With fromCache=true, the ban dialog
     * and voice autoplay are skipped and banner items are marked as cached.
     */
    public final void loadUserFromBases() {
        if (userBaseBean != null) {
            UserDetailResponse response = new UserDetailResponse(userBaseBean);
            onUserDetailLoaded(response, true);
        }
    }

    @Override
    public void onUserDetailLoaded(UserDetailResponse response, boolean fromCache) {
        //beckoningNum 大于0时显示剩余招呼次数
        beckoningNum = response.getBeckoningNum();
        // The remaining-greeting counter shows only for positive counts, for example "x3". A value
        // of 0 or below hides it.
        if (beckoningNum > 0) {
            ((ActivityUserDetailBinding) binding).tvRemainTimes.setText("x" + beckoningNum);
            ((ActivityUserDetailBinding) binding).tvRemainTimes.setVisibility(View.VISIBLE);
        } else {
            ((ActivityUserDetailBinding) binding).tvRemainTimes.setVisibility(View.GONE);
        }

        if (response.getPartyInfo() != null) {
            partyId = response.getPartyInfo().getPartyId();
            roomId = response.getPartyInfo().getRoomId();
        }

        // The viewer's gender is coded 1 for male and 2 otherwise, then compared with the target's
        // code. For example, target 2 and a non-male viewer gives sameGender true.
        int targetGender = response.getUserBaseInfo().getGender();
        int myGender = UserInfo.getInstance().isMan() ? 1 : 2;
        blackList = response.isBlackList();
        loversId = response.getLoversId();
        // closeNum is assigned further down, so the menu built here still sees the previous
        // response's value, which is 0 on the first load.
        refreshMenu(blackList);
        nickName = response.getUserBaseInfo().getNickName();
        headImgUrl = response.getUserBaseInfo().getHeadImgUrl();
        guardian = response.getGuardian();
        dataDegree = response.getDataDegree();

        //同性
        sameGender = targetGender == myGender;

        lovers = response.isLovers();


        //同性不显示 没有守护 被拉黑不显示
        if (!(sameGender) && guardian != null && !blackList) {
            ((ActivityUserDetailBinding) binding).userDetailInfoView.setGuardLayoutVisible(View.VISIBLE);
        } else {
            ((ActivityUserDetailBinding) binding).userDetailInfoView.setGuardLayoutVisible(View.GONE);
        }

        ((ActivityUserDetailBinding) binding).userDetailInfoView.showDetailFragment(getSupportFragmentManager(), response);

        ((ActivityUserDetailBinding) binding).userDetailInfoView.setData(response);
        // The ban dialog appears only for fresh data flagged with bannedPop 1 and a ban record, so
        // the cached render never shows it.
        if (response.getBannedRecord() != null && response.getBannedPop() == 1 && !fromCache) {
            presenter.showBanDialog(this, response.getBannedRecord(), response.isMyLike());
        }

        if (response.getUserInfo() != null) {
            showStarTip(response.getGuide(), response.getUserInfo().getUserId() + "");
        }

        closeNum = response.getCloseNum();

        // A target with no call price cancels call mode even when the intent asked for it, so the
        // next branch falls back to greeting or chat.
        if (TextUtils.isEmpty(response.getOfferVideoCost())) {
            callSource = 0;
        }

        // The button has three states. Call mode shows the per-minute price. Any intimacy or an
        // earlier greeting switches it to "私信". Otherwise the initView defaults stay.
        if (callSource == 1) {
            ((ActivityUserDetailBinding) binding).tvMessage.setVisibility(View.VISIBLE);
            ((ActivityUserDetailBinding) binding).tvSayHi.setText(String.format("接通后%s钻/分钟", response.getOfferVideoCost()));

            ((ActivityUserDetailBinding) binding).ivHeart.setImageResource(com.zy.pelsatec.feature.dynamic.R.mipmap.zentetec_ic_video_call);

        } else if (closeNum > 0D || response.isSayHello()) {
            //已经招呼过了 or 热恋 则为私信
            ((ActivityUserDetailBinding) binding).tvMessage.setVisibility(View.GONE);
            ((ActivityUserDetailBinding) binding).tvSayHi.setText("私信");
            ((ActivityUserDetailBinding) binding).llSayHi.setSelected(true);
            ((ActivityUserDetailBinding) binding).tvRemainTimes.setVisibility(View.GONE);
            ((ActivityUserDetailBinding) binding).ivHeart.setImageResource(com.zy.pelsatec.feature.dynamic.R.mipmap.zentetec_ic_user_detail_msg);
            ((ActivityUserDetailBinding) binding).ivGratiaTag.setVisibility(View.GONE);
        }

        // The banner is rebuilt on every load. It reads showAddPhoto, so the add entry depends on
        // the flag's value at this moment.
        setupPhotoBanner(response, fromCache);
        // This must run after sameGender, closeNum and lovers have all been updated above, since
        // refreshCoupleViews reads all three.
        refreshCoupleViews();

        ((ActivityUserDetailBinding) binding).tvTitle.setText(nickName);
        voiceLikeFlag = response.getUserVoiceSignLikeFlag();
        voiceLikeCount = response.getUserBaseInfo().getVoiceSignLikeCnt();
        // A flag of 1 selects the highlighted like icon; any other value selects the plain one.
        if (response.getUserVoiceSignLikeFlag() == 1) {
            ((ActivityUserDetailBinding) binding).signatureLikeTv.setCompoundDrawablesWithIntrinsicBounds(com.zy.pelsatec.feature.dynamic.R.mipmap.zentetec_ic_voice_signature_like_en, 0, 0, 0);
        } else {
            ((ActivityUserDetailBinding) binding).signatureLikeTv.setCompoundDrawablesWithIntrinsicBounds(com.zy.pelsatec.feature.dynamic.R.mipmap.zentetec_ic_voice_signature_like_nor, 0, 0, 0);
        }
        ((ActivityUserDetailBinding) binding).signatureLikeTv.setText(response.getUserBaseInfo().getVoiceSignLikeCnt() + "");

        // Selected state mirrors the follow state, and the tvFollow click reads that state to
        // choose between unfollow and follow.
        if (response.isIsMyLike()) {
            ((ActivityUserDetailBinding) binding).tvFollow.setSelected(true);
            ((ActivityUserDetailBinding) binding).tvFollow.setText("已关注");
        } else {
            ((ActivityUserDetailBinding) binding).tvFollow.setSelected(false);
            ((ActivityUserDetailBinding) binding).tvFollow.setText("关注");
        }

        // The signature shows only when its status is "1" and it is longer than 4. For example,
        // duration 5 shows the row and duration 4 hides it.
        if (response.getUserBaseInfo().getVoiceSignStatus() != null
                && response.getUserBaseInfo().getVoiceDuration() > 4
                && response.getUserBaseInfo().getVoiceSignStatus().equals("1")) { //语音签名trueOrFalse true为1,false为0

            ((ActivityUserDetailBinding) binding).voiceSignatureLl.setVisibility(View.VISIBLE);
            voiceSignUrl = response.getUserBaseInfo().getVoiceSignUrl();
            voiceDuration = response.getUserBaseInfo().getVoiceDuration();
            //自动播放 若在直播间则不自动播放

            if (!SPUtils.getInstance().getBoolean("sp_auto_play_signature") && !LiveConstants.isShowing) {
                if (!fromCache) {
                    handlerRef.get().postDelayed(playVoiceTask, 200);
                }
                ((ActivityUserDetailBinding) binding).voiceSignatureLl.setVisibility(View.VISIBLE);
            }

        } else {
            ((ActivityUserDetailBinding) binding).voiceSignatureLl.setVisibility(View.GONE);
        }

    }

    public final void scheduleHideGiftTip() {
        // doInBackground does no work. The task only serves as a 30-second delay, after which
        // onSuccess hides the tip.
        giftTipTask = new ThreadUtils.ThreadTask<Object>() {

            @Override
            public Object doInBackground() {
                return null;
            }

            @Override
            public void onSuccess(Object result) {
                ((ActivityUserDetailBinding) binding).tipPage.llTip.setVisibility(View.GONE);
            }
        };


        ThreadUtils.runDelayed(giftTipTask, 30, TimeUnit.SECONDS);
    }

    public final void showGuardBidDialog() {
        // Returns without opening anything if a bid dialog is already showing, or if no guardian
        // offer has been loaded.
        if (guardBidDialog != null && guardBidDialog.isShow()) {
            return;
        }
        if (guardian == null) {
            return;
        }
        guardBidDialog = new GuardBidDialog(NewUserDetailActivity.this);


        guardBidDialog.setGuardHeadUrl(headImgUrl);
        guardBidDialog.setData(guardian);
        guardBidDialog.setCallback(new GuardBidDialog.GuardActionListener() {
            @Override
            public void onGuardClick() {
                // Payment is requested with the guardian's diamond price. guardian is checked
                // again because a reload may have replaced it while the dialog was open.
                if (guardian != null) {
                    ((ProfilePresenter) presenter).requestPayment(NewUserDetailActivity.this, targetUserId + "", guardian.getDiamond());
                }
            }

            @Override
            public void goChat() {
                // Chat from the bid dialog passes the same access check and block prompt as the
                // tvMessage button before opening chat.
                if (!UserCheckUtils.checkAccess(NewUserDetailActivity.this)) {
                    return;
                }
                if (blackList) {
                    ((ProfilePresenter) presenter).confirmBlacklist(NewUserDetailActivity.this, targetUserId);
                } else {
                    PointReporter.INSTANCE.reportEvent("profile_msg_click");
                    startSimpleChat(String.valueOf(targetUserId), nickName);
                }
            }
        });

        new XPopup.Builder(NewUserDetailActivity.this).navigationBarColor(Color.BLACK)
                .asCustom(guardBidDialog).show();
    }

    public final void playVoiceSignature(String playUrl, long duration) {
        // Returns when another screen is on top, for example when the delayed autoplay fires after
        // the user has navigated away. A null top activity does not block playback.
        if (ActivityUtils.getTopActivity() != null && !ActivityUtils.getTopActivity().getClass().getSimpleName().contains(NewUserDetailActivity.class.getSimpleName())) {
            return;
        }

        // Playback is refused while watching a live stream or during a voice chat, with a toast
        // explaining why.
        if (LiveConstants.isInLive) {
            ToastUtil.toastShortMessage("正在观看直播中，暂无法播放");
            return;
        }

        if(VoiceChatManager.INSTANCE.isInVoiceChat()){
            ToastUtil.toastShortMessage("语音聊天中，无法使用此功能~");
            return;
        }

        // The completion callback resets the playing flag and swaps the animation back to the play
        // icon, the same as stopVoiceSignature.
        AudioPlayer.getInstance().startPlay(playUrl, new AudioPlayer.Callback() {
            @Override
            public void onCompletion(Boolean success) {
                voicePlaying = false;
                ((ActivityUserDetailBinding) binding).playSvag.setVisibility(View.GONE);
                ((ActivityUserDetailBinding) binding).playIv.setVisibility(View.VISIBLE);
            }
        });
        ((ActivityUserDetailBinding) binding).playSvag.setVisibility(View.VISIBLE);
        ((ActivityUserDetailBinding) binding).playIv.setVisibility(View.GONE);
        voicePlaying = true;
    }

    public final void startSimpleChat(String userId, String userName) {
        // Looks up the chat service by router path. If it cannot be resolved, nothing opens and no
        // error is shown.
        IChatService chatService = (IChatService) ARouter.getInstance()
                .build("/chat/service/simpleChat").navigation();
        if (chatService != null) {
            chatService.openChat(this, 1, userId, userName);
        }
    }

    @Override
    public void onErrorMessage(String message) {
        // The message is read as JSON for "nextUserId", with a default of 0. Strings of two
        // characters or fewer, such as "{}", are skipped and leave nextUserId unchanged.
        if (!StringUtils.isEmpty(message) && message.length() > 2) {


            this.nextUserId = JsonUtils.getLong(message, "nextUserId", 0);
        }

    }

    @Override
    public void onDynamicChecked(CheckDynamicResponse response) {
        ((ActivityUserDetailBinding) binding).userDetailInfoView.setAdapterData(response);
    }

    /**
     * Switches the bottom button to the "私信" state, so the next llSayHi click opens chat instead
     * of greeting again. The change is animated with a 500 ms auto transition.
     */
    @Override
    public void onDataEmpty() {
        ((ActivityUserDetailBinding) binding).userDetailInfoView.onGreeted();
        ((ActivityUserDetailBinding) binding).tvMessage.setVisibility(View.GONE);
        ((ActivityUserDetailBinding) binding).tvSayHi.setText("私信");
        ((ActivityUserDetailBinding) binding).tvRemainTimes.setVisibility(View.GONE);
        ((ActivityUserDetailBinding) binding).llSayHi.setSelected(true);
        ((ActivityUserDetailBinding) binding).ivHeart.setImageResource(com.zy.pelsatec.feature.dynamic.R.mipmap.zentetec_ic_user_detail_msg);
        beginAutoTransition(((ActivityUserDetailBinding) binding).llSayHi);

    }

    /**
     * 显示默认新手引导
     */
    public final void showBeginnerGuide() {
        // Shown at most once per install, because of the flag in the default preference store, and
        // only to viewers who are not male. It points at tvMessage when that is visible, otherwise
        // at llSayHi.
        boolean isShow = SPUtils.getInstance().getBoolean("sp_is_show_user_detail_beginner_guide");
        if (isShow || UserInfo.getInstance().isMan()) {
            return;
        }
        SPUtils.getInstance().put("sp_is_show_user_detail_beginner_guide", true);
        if (((ActivityUserDetailBinding) binding).tvMessage.getVisibility() == View.VISIBLE) {
            GuideHelper.getInstance().showFollowGuide(this, ((ActivityUserDetailBinding) binding).tvMessage, com.zy.pelsatec.feature.dynamic.R.mipmap.zentetec_ic_beginner_guide3, "toChat");
        } else {
            GuideHelper.getInstance().showFollowGuide(this, ((ActivityUserDetailBinding) binding).llSayHi, com.zy.pelsatec.feature.dynamic.R.mipmap.zentetec_ic_beginner_guide3, "toChat");
        }

    }

    @Override
    public void onLikeStateChanged(boolean isLike) {
        // A follow clears the local block flag and rebuilds the menu. Either way, tvFollow becomes
        // clickable again after the click handler disabled it.
        if (isLike) {
            blackList = false;
            refreshMenu(blackList);
        }
        ((ActivityUserDetailBinding) binding).tvFollow.setClickable(true);
    }

    @Override
    public void showTip(String url) {
        // The loading indicator is hidden first. Only a non-empty URL is saved as the viewer's
        // headImgUrl through the view model.
        hideLoading();
        if (!TextUtils.isEmpty(url)) {
            ArrayMap<String, Object> objectArrayMap = new ArrayMap<>();
            objectArrayMap.put("headImgUrl", url);
            viewModel.saveUserInfo(objectArrayMap);
        }

    }

    @Override
    public void onUserDetailChecked(UserDetailResponse response) {
        // Only the guard part of the UI is refreshed from this response; the rest of the page is
        // untouched.
        guardian = response.getGuardian();
        ((ActivityUserDetailBinding) binding).userDetailInfoView.setGuardLayout(guardian);
    }

    @Override
    public void moneyNotEnough() {
        // Without a dependency service nothing happens. Otherwise it toasts the currency name
        // followed by "不足" and opens the recharge prompt with the required diamond amount.
        IAppDependencyService serviceLocator = ServiceLocator.get();
        if (serviceLocator == null) {
            return;
        }
        ToastUtil.toastShortMessage(serviceLocator.getToken() + "不足");
        serviceLocator.showMessage(this, "CHAT", RechargeParameters.INSTANCE.consumeRequiredDiamond());
    }

    /**
     * Runs three independent presenter loads for the current target. It is called on every resume,
     * on new intents, on matching events and after a guard result.
     */
    public final void reloadUserInfo(boolean forceReload) {
        presenter.loadUserDetail(this, targetUserId, forceReload);
        presenter.loadLikeList(this, targetUserId, forceReload, listType);
        presenter.loadMoments(this, targetUserId + "");
    }


    @Override
    public void onError(String errorMsg) {
        ToastUtil.toastShortMessage(errorMsg);
        // After an error, next_page reopens the same target, since nextUserId now equals
        // targetUserId.
        nextUserId = targetUserId;
    }

    @Override
    public void onOrderCreated(String remarkName, String result) {
        // An empty remark means the remark was cleared: the nickname from the JSON result is shown
        // and broadcast, and JSON that cannot be parsed is only printed. A non-empty remark starts
        // a friend check whose replies arrive on handler3.
        if (remarkName.trim().isEmpty()) {
            try {
                JSONObject jsonObject = new JSONObject(result);

                if (jsonObject.has("nickName")) {
                    //修改备注名
                    String restoredNickName = jsonObject.get("nickName").toString();
                    ((ActivityUserDetailBinding) binding).userDetailInfoView.setUserName(restoredNickName);
                    EventBus.getDefault().post(new EventMessage(31, restoredNickName));
                    ToastUtil.toastShortMessage("已取消备注");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else {
            FriendshipHelper.checkFriend2(targetUserId + "", remarkName, handlerRef.get());
        }

    }

    @Override
    public void onFailed(String errorMsg) {
        // The error text is passed to the pay page, if the dependency service is available.
        if (ServiceLocator.get() != null) {
            ServiceLocator.get().openPayPage(this, errorMsg);
        }

    }

    @Override
    public void showNoFreeDialog(String message) {
        // The message argument is not read. The dependency service's checkUpdate handles the
        // prompt.
        IAppDependencyService appInitService = ServiceLocator.get();
        if (appInitService != null) {
            appInitService.checkUpdate(this);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Any configuration change delivered to this activity rebuilds it from scratch, which
        // reruns onCreate with the same intent.
        recreate();
    }

    @Subscribe(priority = 3, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage message) {
        // Events 21 and 31 always reload the profile. Event 62 reloads only when its content
        // equals the target id as a decimal string. Event 159 carries a map with "error" and
        // "toUserid" entries for a contact tip, and is removed as a sticky event once handled.
        if (message.getType() == 21) {
            //刷新界面
            Logger2.log("==========onMessageEvent");
            reloadUserInfo(true);
        } else if (message.getType() == 31) {
            reloadUserInfo(true);
        } else if (message.getType() == 62) {
            if (message.getContent().equals(targetUserId + "")) {
                reloadUserInfo(true);
            }

        } else if (message.getType() == 159) {
            Map map = (Map) message.getData();
            String errorMsg = (String) map.get("error");
            String toUserId = (String) map.get("toUserid");
            presenter.showContactTip(this, errorMsg, toUserId);
            EventBus.getDefault().removeStickyEvent(message);

        }

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Logger2.log("==========onNewIntent");
        // setIntent makes later getIntent calls see the new extras. Then the same fields as
        // initData are reset, the bean is rendered and a forced reload follows.
        setIntent(intent);
        targetUserId = intent.getLongExtra("targetUserId", -1);
        listType = intent.getIntExtra("listType", 0);
        callSource = intent.getIntExtra("call_source", 0);
        firstLoad = true;
        userBaseBean = (UserBasesBean) intent.getSerializableExtra("userbasesbean");
        loadUserFromBases();
        reloadUserInfo(true);
    }

    @Override
    public void onPause() {
        // Audio stops on every pause. Only when finishing are timers cancelled and banner video
        // released, without waiting for onDestroy.
        AudioPlayer.getInstance().stopPlay();
        super.onPause();
        if (isFinishing()) {
            cancelStarTip();
            if (bannerAdapter != null) {
                bannerAdapter.releaseVideo();
            }

        }
    }

    public final void beginAutoTransition(ViewGroup group) {
        // A new 500 ms auto transition animates the next layout change inside the given group.
        transition = new AutoTransition();
        transition.setDuration(500);
        TransitionManager.beginDelayedTransition(group, transition);
    }

    public final void cancelStarTip() {
        // Cancels the star tip, its SVGA timer and the gift-number removal timer together by their
        // tags.
        TimerManager.getInstance().cancel("starTip", "startTipSvga", "new_user_detail_gift_remove");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so changes made on screens opened from here, such as chat or
        // reports, show when the user returns.
        reloadUserInfo(true);
        if (bannerAdapter != null) {
            bannerAdapter.togglePlayback();
        }

        // && binds tighter than ||, so a pending answer alone reopens the call screen. Otherwise a
        // call must be active, not minimized, and without the floating window service running.
        // Call type 1 opens the video screen, 0 the audio screen, and any other type opens
        // nothing.
        if (!CallConfig.isSmallCalling && !ServiceUtils.isServiceRunning(FloatVideoWindowService.class) && CallConfig.isCalling || CallConfig.isToAnswer) {
            if (CallConfig.callType == 1) {
                ARouter.getInstance().build("/chat/videoCall")
                        .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .navigation(this);
            } else if (CallConfig.callType == 0) {
                ARouter.getInstance().build("/chat/audioCall")
                        .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .navigation(this);
            }
        }

    }

    @Override
    public void onDestroy() {
        // Teardown: timers, event registration, handler posts, video, animations, the background
        // task, then dialogs, and super.onDestroy last.
        cancelStarTip();
        EventBus.getDefault().unregister(this);
        menuPopup = null;
        handler3.removeCallbacks(playVoiceTask);
        // This removes posts whose token is this activity; playVoiceTask was removed separately on
        // the line above.
        handler3.removeCallbacksAndMessages(this);
        handler3 = null;
        if (handlerRef != null) {
            handlerRef.clear();
        }
        handlerRef = null;
        if (bannerAdapter != null) {
            bannerAdapter.releaseVideo();
        }
        giftOutAnim.cancel();
        giftInAnim.cancel();
        if (giftTipTask != null) {
            giftTipTask.cancel();
        }
        ThreadUtils.release();
        if (uploadDialog != null) {
            if (uploadDialog.isAdded()) {
                uploadDialog.dismissAllowingStateLoss();
            }
            uploadDialog = null;
        }

        if (guardPopup != null) {
            guardPopup.dismiss();
            guardPopup = null;
        }
        super.onDestroy();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful crop is compressed, shown with a loading indicator and uploaded, and the
        // avatar prompt is closed. A crop error is matched by result code alone, whatever the
        // request code.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            if (data != null) {
                final Uri resultUri = UCrop.getOutput(data);
                File imagFileCompress = ImageCompressUtils.compressHeadFile(this, UriUtils.uri2File(resultUri));
                showLoading("头像上传中");
                presenter.uploadImage(imagFileCompress);
                if (uploadDialog != null) {
                    uploadDialog.dismiss();
                    uploadDialog = null;
                }

            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            Logger2.log("裁切失败");
            ToastUtil.toastShortMessage("裁切失败，您可以换一张图片试试");
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        if (view.getId() == com.zy.pelsatec.feature.profile.R.id.iv_back) {
            finish();
        } else if (view.getId() == com.zy.pelsatec.feature.profile.R.id.iv_more) {// 更多菜单

            // menuPopup is null until refreshMenu first runs, which happens in onUserDetailLoaded,
            // so the more button does nothing before any data arrives.
            if (menuPopup != null) {
                new XPopup.Builder(NewUserDetailActivity.this).moveUpToKeyboard(false).navigationBarColor(com.zy.gamlib.R.color.black).asCustom(menuPopup).show();
            }
        } else if (view.getId() == com.zy.pelsatec.feature.profile.R.id.tvFollow) {// 关注
            if (!UserCheckUtils.isRealNameVerified()) {
                IAppDependencyService serviceLocator = ServiceLocator.get();
                if (serviceLocator != null) {
                    serviceLocator.initAnalytics(this);
                }
                return;
            }
            // Follow uses the same verification and restriction gates as report and block.
            if (UserCheckUtils.isRestricted()) {
                IAppDependencyService appInitService = ServiceLocator.get();
                if (appInitService != null) {
                    appInitService.preload(this);
                }
                return;
            }

            //切换显示
            ((ActivityUserDetailBinding) binding).tvFollow.setClickable(false);
            // The button stays unclickable until a presenter callback (onShowLoading, onLoadFinish
            // or onLikeStateChanged) enables it again. The current selected state decides between
            // unfollow and follow.
            if (((ActivityUserDetailBinding) binding).tvFollow.isSelected()) {
                presenter.unlikeUser(this, targetUserId);
                PointReporter.INSTANCE.reportEvent("profile_unfollow_click");
            } else {
                presenter.addLike(this, targetUserId);
                PointReporter.INSTANCE.reportEvent("profile_follow_click");
            }

        } else if (view.getId() == com.zy.pelsatec.feature.profile.R.id.llDynamic) {// 动态
            UserDynamicActivity.start(this, targetUserId + "", nickName);
        } else if (view.getId() == com.zy.pelsatec.feature.profile.R.id.tvMessage) {//私信
            if (!UserCheckUtils.checkAccess(this)) return;
            // When the target is blocked, the unblock confirmation is shown instead of opening
            // chat.
            if (blackList) {
                //拉黑 弹出取消拉黑
                presenter.confirmBlacklist(this, targetUserId);
            } else {
                //未拉黑 开始聊天
                PointReporter.INSTANCE.reportEvent("profile_msg_click");
                startSimpleChat(String.valueOf(targetUserId), nickName);
            }
        } else if (view.getId() == com.zy.pelsatec.feature.profile.R.id.tv_copy) {
            // Copies the target id as plain decimal text.
            ClipboardUtils.copyText(targetUserId + "");
            ToastUtil.toastShortMessage("复制成功");
        } else if (view.getId() == com.zy.pelsatec.feature.profile.R.id.voice_signature_ll) {
            if (voicePlaying) {
                stopVoiceSignature();
            } else {
                //开始播放动画
                playVoiceSignature(voiceSignUrl, voiceDuration);
            }
        } else if (view.getId() == com.zy.pelsatec.feature.profile.R.id.next_page) {
            // Gates run in order: report the click; once per 24 hours prompt a user still on the
            // default avatar; reject clicks within 1000 ms; stop when nextUserId is 0. The
            // prompt's timestamp is saved before it is shown, so closing it still waits a day.
            ArrayMap<String, Integer> reportMap = new ArrayMap<>();
            reportMap.put("toUserId", (int) nextUserId);
            PointReporter.INSTANCE.reportEvent("profile_next_click", reportMap);
            long now = System.currentTimeMillis();
            long lastTime = SPUtils.getInstance(UserInfo.getInstance().getUserId()).getLong("sp_upload_head_time2", 0L);
            if (UserCheckUtils.hasDefaultAvatar() && DateTimeUtil.isOver24Hours(lastTime)) {
                SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_upload_head_time2", now);
                uploadDialog = UploadHeadDialogFragment.Companion.create();
                uploadDialog.show(getSupportFragmentManager(), "UploadHeadDialogFragment");
                return;
            }

            if (DoubleClickUtils.isFastDoubleClick(1000)) {
                ToastUtil.toastShortMessage("点太快了哦~");
                return;
            }

            if (nextUserId == 0) {
                //没有下一页了，提示用户
                ToastUtil.toastShortMessage("已经没有了哦！");
                return;
            }
            // This screen closes and the next profile opens with slide transitions, so the back
            // stack does not grow with each next tap.
            finish();
            overridePendingTransition(com.zy.pelsatec.feature.dynamic.R.anim.slide_from_bottom, com.zy.pelsatec.feature.dynamic.R.anim.slide_to_top);
            RouteNavigator.ProfileRoutes.openUserDetail(this, nextUserId);
            overridePendingTransition(com.zy.pelsatec.feature.dynamic.R.anim.slide_from_top, com.zy.pelsatec.feature.dynamic.R.anim.slide_to_bottom);

        } else if (view.getId() == com.zy.pelsatec.feature.profile.R.id.llSayHi) {
            //打招呼
            if (ServiceLocator2.get() != null) {
                // The badge hook runs before the access check, so it fires even when greeting is
                // refused.
                ServiceLocator2.get().showBadge(((ActivityUserDetailBinding) binding).llSayHi, "用户搭讪");
            }
            if (!UserCheckUtils.checkAccess(this)) return;

            // Out of greetings: a viewer who is not male, looking at the other gender, with the
            // button not already at "私信", is sent to checkUpdate instead. beckoningNum -1 (no data
            // yet) does not match this gate.
            if ((beckoningNum == 0) && !UserInfo.getInstance().isMan()
                    && !sameGender
                    && !"私信".equals(((ActivityUserDetailBinding) binding).tvSayHi.getText().toString())) {
                IAppDependencyService appInitService = ServiceLocator.get();
                if (appInitService != null) {

                    appInitService.checkUpdate(this);
                }
                return;
            }

            // A blocked target gets the unblock prompt, and no greeting or chat is started.
            if (blackList) {
                //拉黑 弹出取消拉黑
                presenter.confirmBlacklist(this, targetUserId);
                return;
            }
            IAppDependencyService appInitService;
            //未拉黑
            if (callSource == 1) {
                //从邀请弹窗进入的
                if (ServiceLocator.get() != null) {
                    ServiceLocator.get().openWebView(this, targetUserId + "", -3);
                }
            } else if ("私信".equals(((ActivityUserDetailBinding) binding).tvSayHi.getText().toString())) {
                //私信
                PointReporter.INSTANCE.reportEvent("profile_msg_click");
                startSimpleChat(String.valueOf(targetUserId), nickName);
            } else {


                // Completeness under 40 blocks greetings from viewers who are not male, while -1
                // lets them through. For example, dataDegree 39 calls startService and stops.
                if (!UserInfo.getInstance().isMan() && (dataDegree < 40 && dataDegree != -1)) {
                    //资料完整度不足40
                    appInitService = ServiceLocator.get();
                    if (appInitService != null) {
                        appInitService.startService(this);
                    }
                    return;
                }

                //开始打招呼
                presenter.sayHello(this, this, targetUserId + "");

            }


        } else if (view.getId() == com.zy.pelsatec.feature.profile.R.id.signature_like_tv) {
            // Liking a signature has its own restriction check, followed by the same block prompt
            // as the other actions.
            if (!UserCheckUtils.checkRestrictionAccess(this)) return;
            if (blackList) {
                //拉黑 弹出取消拉黑
                presenter.confirmBlacklist(this, targetUserId);
                return;
            }


            // The icon and count change at once, before the server answers. When the like is
            // removed the count is kept at zero or above, so a shown 0 stays 0.
            if (voiceLikeFlag == 0) {
                presenter.likeUser(this, targetUserId);
                ((ActivityUserDetailBinding) binding).signatureLikeTv.setCompoundDrawablesWithIntrinsicBounds(com.zy.pelsatec.feature.dynamic.R.mipmap.zentetec_ic_voice_signature_like_en, 0, 0, 0);
                voiceLikeFlag = 1;
                voiceLikeCount++;
            } else {
                presenter.dislikeUser(this, targetUserId);
                ((ActivityUserDetailBinding) binding).signatureLikeTv.setCompoundDrawablesWithIntrinsicBounds(com.zy.pelsatec.feature.dynamic.R.mipmap.zentetec_ic_voice_signature_like_nor, 0, 0, 0);
                voiceLikeFlag = 0;
                voiceLikeCount--;
                if (voiceLikeCount < 0) {
                    voiceLikeCount = 0;
                }
            }
            ((ActivityUserDetailBinding) binding).signatureLikeTv.setText(voiceLikeCount + "");

        } else if (view.getId() == com.zy.pelsatec.feature.profile.R.id.couple_rl) {
            // Couple, become-couple and guard entries all show the unblock prompt while the target
            // is blocked.
            if (blackList) {
                //拉黑 弹出取消拉黑
                presenter.confirmBlacklist(this, targetUserId);
                return;
            } else {
                showCoupleDialog();
            }


        } else if (view.getId() == com.zy.pelsatec.feature.profile.R.id.be_couple_iv) {
            if (blackList) {
                //拉黑 弹出取消拉黑
                presenter.confirmBlacklist(this, targetUserId);
            } else {
                showGuardDialog();
            }

        } else if (view.getId() == com.zy.pelsatec.feature.profile.R.id.guardLayout) {
            if (blackList) {
                //拉黑 弹出取消拉黑
                presenter.confirmBlacklist(this, targetUserId);
            } else {
                showGuardBidDialog();
            }
        } else if (view.getId() == com.zy.pelsatec.feature.profile.R.id.goLiveRoomBtn) {
            // The live room opens for the target and this profile closes.
            LiveRoomLauncher.openLiveRoomDefault(this, targetUserId + "");
            finish();
        } else if (view.getId() == com.zy.pelsatec.feature.profile.R.id.goVoiceRoomBtn) {
            //去语音房
            openVoiceRoom();
        } else if (view.getId() == com.zy.pelsatec.feature.profile.R.id.medal_wall_ll) {
            MedalWallGalleryActivity.Companion.openGalleryWithName(this, "galaxy_heart", targetUserId + "", nickName);
        }
    }

    public final void openVoiceRoom() {
        // Enters the room recorded from the latest party info; partyId is 0 if no response has
        // carried one.
        VoiceChatManager.INSTANCE.enterRoom(partyId);
    }

    public void stopVoiceSignature() {
        // Mirrors the player's completion callback, so the UI and voicePlaying agree whichever way
        // playback ends.
        AudioPlayer.getInstance().stopPlay();
        ((ActivityUserDetailBinding) binding).playSvag.setVisibility(View.GONE);
        ((ActivityUserDetailBinding) binding).playIv.setVisibility(View.VISIBLE);
        voicePlaying = false;

    }

    public void refreshCoupleViews() {
        // Same gender hides both couple views. A male viewer with closeNum of 10 or more sees the
        // become-couple icon, or the couple row once lovers is set. In any other case, for example
        // closeNum 9.5, visibility stays as it was.
        if (sameGender) {
            ((ActivityUserDetailBinding) binding).userDetailInfoView.setBeCoupleIvVisible(View.GONE);
            ((ActivityUserDetailBinding) binding).userDetailInfoView.setCoupleRlVisible(View.GONE);
        } else if (closeNum >= 10 && !lovers && UserInfo.getInstance().isMan()) {
            ((ActivityUserDetailBinding) binding).userDetailInfoView.setBeCoupleIvVisible(View.VISIBLE);
            ((ActivityUserDetailBinding) binding).userDetailInfoView.setCoupleRlVisible(View.GONE);
        } else if (closeNum >= 10 && (lovers) && UserInfo.getInstance().isMan()) {
            ((ActivityUserDetailBinding) binding).userDetailInfoView.setBeCoupleIvVisible(View.GONE);
            ((ActivityUserDetailBinding) binding).userDetailInfoView.setCoupleRlVisible(View.VISIBLE);
        }
    }

    public void showCoupleDialog() {
        // Does nothing while a couple dialog is already showing, or when the guard service cannot
        // be resolved.
        if (guardPopup != null && guardPopup.isShowing()) return;

        IGuardService service = ARouter.getInstance().navigation(IGuardService.class);
        if (service == null) {
            return;
        }

        // The four callbacks are method references returning kotlin Unit, so the Kotlin service
        // can call them as function types.
        guardPopup = service.showSimpleGuardDialog(
                NewUserDetailActivity.this,
                targetUserId + "",
                loversId,
                blackList,
                this::onInviteAction,
                this::onGiftAction,
                this::onRefreshAction,
                this::onCancelAction
        );
    }

    public void showGuardDialog() {

        IGuardService service = ARouter.getInstance().navigation(IGuardService.class);
        if (service == null) {
            return;
        }

        // Opens the guard agreement for the target with the current lovers flag; the result
        // arrives in onGuardResult.
        service.showGuardAgreement(
                NewUserDetailActivity.this,
                targetUserId + "",
                lovers,
                this::onGuardResult
        );
    }

    private Unit onGuardResult(Integer isLovers, String message, String loversId) {
        // loversId is replaced only with a non-empty id other than "0", and only when isLovers is
        // 1. lovers is set to true for every result, a reload is forced, and any open couple
        // dialog is closed.
        if (!TextUtils.isEmpty(loversId) && !loversId.equals("0") && isLovers == 1) {
            this.loversId = loversId;
        }
        ToastUtil.toastShortMessage(message);
        this.lovers = true;
        reloadUserInfo(true);
        if (guardPopup != null && guardPopup.isShowing()) {
            guardPopup.dismiss();
            guardPopup = null;
        }
        return Unit.INSTANCE;
    }

    private Unit onInviteAction() {
        //招呼
        if (!UserCheckUtils.isRealNameVerified()) {
            IAppDependencyService loginService = ServiceLocator.get();
            if (loginService != null) {
                loginService.initAnalytics(this);
            }
            return Unit.INSTANCE;
        }

        if (UserCheckUtils.isRestricted()) {
            IAppDependencyService appInitService = ServiceLocator.get();
            if (appInitService != null) {
                appInitService.preload(this);
            }
            return Unit.INSTANCE;
        }


        if (ServiceLocator.get() != null) {
            ServiceLocator.get().openWebPage(this, targetUserId + "");
        }
        return Unit.INSTANCE;
    }

    private Unit onGiftAction() {
        //赠送热恋礼物
        if (!UserCheckUtils.isRealNameVerified()) {
            IAppDependencyService loginService = ServiceLocator.get();
            if (loginService != null) {
                loginService.initAnalytics(this);
            }
            return Unit.INSTANCE;
        }

        if (UserCheckUtils.isRestricted()) {
            IAppDependencyService appInitService = ServiceLocator.get();
            if (appInitService != null) {
                appInitService.preload(this);
            }
            return Unit.INSTANCE;
        }

        showGiftDialog();
        return Unit.INSTANCE;
    }

    private Unit onRefreshAction() {
        // Refreshing from the couple dialog opens the guard agreement again.
        showGuardDialog();
        return Unit.INSTANCE;
    }

    private Unit onCancelAction() {
        // Dropping the couple state lets refreshCoupleViews show the become-couple icon again for
        // a male viewer with closeNum of 10 or more.
        lovers = false;
        refreshCoupleViews();
        return Unit.INSTANCE;
    }

    public final void showGiftDialog() {
        giftDialog = new GiftAndBackpackDialog(this);
        // Tabs are keyed by the fragment class simple names, so those names must match what
        // GiftAndBackpackDialog looks up.
        giftDialog.putTabTitle(GiftFragment.class.getSimpleName(), "礼物");
        giftDialog.putTabTitle(VipKnapsackFragment.class.getSimpleName(), "特权");
        giftDialog.putTabTitle(BackpackFragment.class.getSimpleName(), "背包");
        giftDialog.setGiftActionListener(new GiftAndBackpackDialog.GiftActionListener() {
            @Override
            public void onGiftSend(final GiftListBean giftListBean, final int selectCount) {

                // The total cost is diamond price times count, and the tip shows at 5200 or more.
                // For example, 520 × 10 = 5200 shows it and 519 × 10 = 5190 does not. The tip
                // hides itself after 30 seconds.
                if (giftListBean.getDiamond() * selectCount >= 5200) {
                    ((ActivityUserDetailBinding) binding).tipPage.llTip.setVisibility(View.VISIBLE);
                    SpannableStringBuilder span = ColorTextUtils.setSignalSpanClick(
                            "您当前有赠送大额礼物，官方提醒您理性消费，谨慎交友",
                            R.color.read_dot_bg, null,
                            "理性消费", "谨慎交友");
                    ((ActivityUserDetailBinding) binding).tipPage.tvTip.setText(span);
                    scheduleHideGiftTip();
                }

                // Only multi-gift sends show the count banner, labelled as sent by the viewer with
                // the viewer's avatar.
                if (selectCount > 1) {
                    showGiftNumberView("你", UserInfo.getInstance().getAvatar(), true, giftListBean.getTitle(), giftListBean.getStaticImgUrl(), selectCount);
                }


            }

            @Override
            public void onBackpackGiftClick(GiftListBean giftListBean, int selectCount) {

            }

            @Override
            public void onBackpackGiftSend(GiftListBean giftListBean, int selectCount) {
            }


        });

        // The gift target is a type-1 chat with the profile user's id, and gift effects play in
        // this page's SVGA and animation views.
        giftDialog.setChatInfo(buildChatInfo());
        giftDialog.setSvgaImage(((ActivityUserDetailBinding) binding).svgaPlayer);
        giftDialog.setAnimView(((ActivityUserDetailBinding) binding).animView);
        if (giftDialog == null) return;
        giftDialog.show(getSupportFragmentManager(), "gift");
    }

    public final void setupPhotoBanner(UserDetailResponse response, boolean fromCache) {
        // Banner order is: cover video if any, head image, optional add entry, then album photos.
        // photoList holds only the head image and album photos, which is why showPhotoViewer has
        // to shift banner positions.
        List<DynamicBannerItem> bannerItems = new ArrayList<>();
        List<String> photoList = new ArrayList<>();

        //视频
        UserCoverVideo userCoverVideo = response.getUserBaseInfo().getUserCoverVideo();
        if (userCoverVideo != null) {
            bannerItems.add(new DynamicBannerItem(userCoverVideo.getVideoUrl(), userCoverVideo.getCoverUrl(), fromCache));
        }
        //头像
        bannerItems.add(new DynamicBannerItem(response.getUserBaseInfo().getHeadImgUrl(), fromCache));
        photoList.add(response.getUserBaseInfo().getHeadImgUrl());

        //添加
        if (response.getMyAlbumCnt() < 3 && showAddPhoto) {
            //需要增加添加图片的入口，只有不足3张才有
            DynamicBannerItem bannerItem = new DynamicBannerItem("https://cdn.example/userHeadImg/album_add.png", false);
            // The add entry is the only item tagged with the viewer's own id. onPageSelected and
            // showPhotoViewer recognise it by comparing that id with the current user's.
            bannerItem.setUserId(UserInfo.getInstance().getUserId());
            bannerItems.add(bannerItem);
        }
        //相册
        if (response.getAlbumList() != null) {
            for (ResourceBean resourceBean : response.getAlbumList()) {
                bannerItems.add(new DynamicBannerItem(resourceBean.getResourceUrl(), fromCache));
                photoList.add(resourceBean.getResourceUrl());
            }
        }


        indicatorAdapter = new PhotoAdapter();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        ((ActivityUserDetailBinding) binding).indicatorRcv.setLayoutManager(linearLayoutManager);
        ((ActivityUserDetailBinding) binding).indicatorRcv.setAdapter(indicatorAdapter);
        // The strip is hidden when the album is empty, leaving only the video and head image in
        // the banner.
        if (response.getAlbumList() == null || response.getAlbumList().isEmpty()) {
            ((ActivityUserDetailBinding) binding).indicatorRcv.setVisibility(View.GONE);
        }
        indicatorAdapter.setList(bannerItems);
        // The banner view outlives its adapters, so the lifecycle observer and page listener are
        // attached only on the first build. The old adapter's video is released before it is
        // replaced.
        boolean firstSetup = bannerAdapter == null;
        if (bannerAdapter != null) {
            bannerAdapter.releaseVideo();
        }
        bannerAdapter = new DynamicBannerAdapter(bannerItems);

        ((ActivityUserDetailBinding) binding).userPhotosBanner.setAdapter(bannerAdapter, false);
        ((ActivityUserDetailBinding) binding).userPhotosBanner.setPageTransformer(new AlphaPageTransformer());
        ((ActivityUserDetailBinding) binding).userPhotosBanner.getViewPager2().setOffscreenPageLimit(6);
        if (userCoverVideo != null) {
            ((ActivityUserDetailBinding) binding).userPhotosBanner.isAutoLoop(false);
        } else {
            ((ActivityUserDetailBinding) binding).userPhotosBanner.isAutoLoop(true);
        }

        if (firstSetup) {
        ((ActivityUserDetailBinding) binding).userPhotosBanner.addBannerLifecycleObserver(this);
        ((ActivityUserDetailBinding) binding).userPhotosBanner.addOnPageChangeListener(new OnPageChangeListener() {


            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Landing on the add entry records today's timestamp, so onCreate hides the entry
                // on later visits today, and stops looping. Any other page moves the strip's
                // selection and plays that page's video, if it has one.
                if (bannerAdapter != null && bannerAdapter.getData(position).getUserId().equals(UserInfo.getInstance().getUserId())) {
                    //从bannerAdapter里获取BannerItem判断作为添加类型
                    SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_user_today_time", System.currentTimeMillis());
                    ((ActivityUserDetailBinding) binding).userPhotosBanner.stop();
                    ((ActivityUserDetailBinding) binding).userPhotosBanner.isAutoLoop(false);
                } else {
                    indicatorAdapter.setSelectedPosition(position);
                    ((ActivityUserDetailBinding) binding).indicatorRcv.scrollToPosition(position);

                    if (bannerAdapter != null) {
                        bannerAdapter.playVideoAt(position);
                    }
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        }

        //点击指示器，跳转到banner对应页面
        indicatorAdapter.setOnItemClickListener((adapter, view, position) -> onPhotoThumbClick(adapter, view, position));
        ((ActivityUserDetailBinding) binding).indicatorRcv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        ((ActivityUserDetailBinding) binding).bannerContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //空的点击事件拦截 禁止点击事件传到banner里
            }
        });

        ((ActivityUserDetailBinding) binding).userPhotosBanner.setOnBannerListener((item, position) -> {
                    // The listener gives no view, so the tapped page is the one the pager currently shows.
                    View itemView = ((androidx.recyclerview.widget.RecyclerView) ((ActivityUserDetailBinding) binding).userPhotosBanner.getViewPager2().getChildAt(0)).getLayoutManager().findViewByPosition(((ActivityUserDetailBinding) binding).userPhotosBanner.getCurrentItem());
                    // The tapped item, its position and the current page view decide between
                    // opening the album editor and opening the image viewer.
                    showPhotoViewer(photoList, userCoverVideo, response, item, position, itemView);
                }

        );

    }

    private void showPhotoViewer(List photoList, UserCoverVideo userCoverVideo, UserDetailResponse response, Object item, int position, View itemView) {
        // Tapping the add entry opens the viewer's own album editor instead of the image viewer.
        if (((DynamicBannerItem) item).getUserId().equals(UserInfo.getInstance().getUserId())) {
            startActivity(MyPhotoAlbumActivity.createIntent(NewUserDetailActivity.this));
        } else {
            if (CollectionUtils2.isEmpty(photoList)) return;

            MyImageViewerPopupView customPopupView = new CustomImageViewerPopup(this);
            customPopupView.setImageUrls(photoList);
            //查找视频位置
            int pos = userCoverVideo == null ? position : position - 1;
            //视频不在第一页的,第二页为添加按钮
            int firstPagerFixed = userCoverVideo == null ? 1 : 2;
            pos = response.getMyAlbumCnt() < 3 && showAddPhoto && position > firstPagerFixed ? pos - 1 : pos;

            // The viewer animates from the current page's image view, so each banner page layout
            // must contain that image id.
            customPopupView.setSrcView((ImageView) itemView.findViewById(com.zy.pelsatec.feature.chat.R.id.image), pos);
            customPopupView.setImageLoader(new ImageLoaderHelper());
            customPopupView.setShowSaveButton(false);
            customPopupView.setShowPlaceholder(false);
            new XPopup.Builder(NewUserDetailActivity.this)
                    .navigationBarColor(com.zy.gamlib.R.color.black)
                    .asCustom(customPopupView)
                    .show();
        }
    }

    private void onPhotoThumbClick(BaseQuickAdapter adapter, View view, int position) {
        ((ActivityUserDetailBinding) binding).userPhotosBanner.setCurrentItem(position, true);
    }


    public final void refreshMenu(boolean blackList) {
        // Rebuilt in a fixed order: "修改备注" only when closeNum is above 0, then block or unblock,
        // then "举报". For example, closeNum 3 and not blocked gives [修改备注, 拉黑, 举报]. A fresh popup
        // replaces the old one each time.
        menuItems.clear();
        if (closeNum > 0D) {
            menuItems.add("修改备注");
        }
        // 是否拉黑
        if (blackList) {
            menuItems.add("取消拉黑");
        } else {
            menuItems.add("拉黑");
        }

        menuItems.add("举报");
        menuPopup = new BaseBottomPopup(this);
        menuPopup.setList(menuItems);
        menuPopup.setClickPosition(-1);
        menuPopup.setBottomPopupItemClickListener(position -> onMoreMenuClick(position));
    }

    public void showRemarkDialog(String remarkName) {
        RemarkNameDialog remarkNameDialog = new RemarkNameDialog(this);

        remarkNameDialog.setContent(remarkName);
        remarkNameDialog.setCallBack(new RemarkNameDialog.RemarkNameCallback() {
            @Override
            public void onNameSubmit(String name) {
                // Input equal to the current name after trimming is ignored, for example " abc "
                // against "abc". Empty input starts a friend check to clear the remark, and other
                // input is sent untrimmed to editRemark.
                String trimmedName = name.trim();
                if (remarkName.equals(trimmedName)) return;
                if (trimmedName.isEmpty()) {
                    FriendshipHelper.checkFriend2(targetUserId + "", trimmedName, handlerRef.get());
                } else {
                    presenter.editRemark(NewUserDetailActivity.this, targetUserId + "", name);
                }
            }
        });
        new XPopup.Builder(NewUserDetailActivity.this).navigationBarColor(Color.BLACK)
                .autoOpenSoftInput(true)
                .asCustom(remarkNameDialog)
                .show();
    }

    public final void showStarTip(int guide, String userId) {

        // No tip when the per-day tips store already has this target flagged, or when the guide
        // value is 1. Otherwise, once the "starTip" timer of 5 ends, the presenter plays the tip
        // SVGA on this page.
        boolean starClick = SPUtils.getInstance(UserInfo.getInstance().getUserId() + "_tips").getBoolean(userId);
        if (starClick) return;
        if (guide == 1) return;
        TimerManager.getInstance().schedule("starTip", 5, new TimerManager.TimerListener() {
            @Override
            public void onExecution(String tag, int taskMaxTime) {

            }

            @Override
            public void onTimeEnd(String TaskName) {
                if (TaskName.equals("starTip")) {
                    presenter.playTipSvga(userId, ((ActivityUserDetailBinding) binding).tipSvga);
                }
            }
        });
    }

    public final void loadAnimations() {
        // Both resources must have a translate root, because the results are cast to
        // TranslateAnimation. This runs in onCreate so the fields exist before showGiftNumberView
        // and onDestroy use them.
        giftInAnim = (TranslateAnimation) AnimationUtils.loadAnimation(this, com.tencent.liteav.showlive.R.anim.gift_in);
        giftOutAnim = (TranslateAnimation) AnimationUtils.loadAnimation(this, com.tencent.liteav.showlive.R.anim.gift_out);
    }

    @Override
    public void onShowLoading() {
        ((ActivityUserDetailBinding) binding).tvFollow.setClickable(true);
        ((ActivityUserDetailBinding) binding).tvFollow.setText("关注");
        ((ActivityUserDetailBinding) binding).tvFollow.setSelected(false);
        Map map = new HashMap();
        map.put("targetId", targetUserId + "");
        map.put("like", false);
        EventBus.getDefault().post(new EventMessage(54, map));
    }

    @Override
    public void onLoadFinish() {
        ((ActivityUserDetailBinding) binding).tvFollow.setClickable(true);
        ((ActivityUserDetailBinding) binding).tvFollow.setText("已关注");
        ((ActivityUserDetailBinding) binding).tvFollow.setSelected(true);
        Map map = new HashMap();
        map.put("targetId", targetUserId + "");
        map.put("like", true);

        EventBus.getDefault().post(new EventMessage(54, map));
    }

    @Override
    public void onResultCode(int code, String msg) {
        // Only code 1001 is handled: its message is toasted and the profile closes. Other codes
        // are ignored.
        switch (code) {
            case 1001:
                ToastUtil.toastShortMessage(msg);
                finish();
                break;
        }
    }

    @Override
    public void onRetry() {
        // Marks the target as blocked, so the menu now offers "取消拉黑", and later actions show the
        // unblock prompt.
        ToastUtil.toastShortMessage("已拉黑");
        blackList = true;
        refreshMenu(blackList);

    }

    public ChatInfo buildChatInfo() {
        // Type 1 with the target id, and an empty chat name.
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(1);
        chatInfo.setId(targetUserId + "");
        chatInfo.setChatName("");
        return chatInfo;
    }

    /**
     * The count view slides in at once, and a timer of 3 later starts the slide-out. The animation
     * listener hides the view when that slide-out ends. Each call replaces the listener and
     * reschedules the same timer tag, and cancelStarTip cancels that tag.
     */
    public final void showGiftNumberView(String giftSender, String portrait, boolean fromMe, String giftTag, String giftImgLink, int giftNumber) {
        ((ActivityUserDetailBinding) binding).giftNumberView.setGiftInfo(fromMe, giftSender, portrait, giftTag, giftImgLink, giftNumber);
        ((ActivityUserDetailBinding) binding).giftNumberView.setVisibility(View.VISIBLE);
        ((ActivityUserDetailBinding) binding).giftNumberView.startAnimation(giftInAnim);

        giftOutAnim.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                Logger2.log("=================onAnimationEnd");
                ((ActivityUserDetailBinding) binding).giftNumberView.setVisibility(View.GONE);
            }
        });

        TimerManager.getInstance().schedule("new_user_detail_gift_remove", 3, new TimerManager.TimerListener() {
            @Override
            public void onExecution(String key, int time) {

            }

            @Override
            public void onTimeEnd(String key) {
                if (key.equals("new_user_detail_gift_remove")) {
                    ((ActivityUserDetailBinding) binding).giftNumberView.startAnimation(giftOutAnim);
                }
            }
        });
    }
}
