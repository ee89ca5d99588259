/*
 * Shows another user's profile page and the actions that can be taken on it. The target id and an
 * optional cached UserBasesBean come from the launch intent; the cached bean is drawn at once.
 * Each resume then asks UserDetailPresenter for the full detail, the next profile id and the
 * dynamics. The presenter answers through the UserDetailView callbacks, and these fill shared
 * fields such as isBlackList, closeNum, beckoningNum, guardian, nickName and nextUserId, which the
 * click handlers read later. Remark changes run through RemarkHelper and come back as messages on
 * uiHandler. EventBus is registered in onCreate and unregistered in onDestroy, and both must stay
 * paired.
 */
package com.zy.pelsatec.ui.home.details;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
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
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.LogUtils;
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
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.tencent.qcloud.tim.uikit.config.CallConfig;
import com.tencent.qcloud.tim.uikit.config.YouMengtEventProvider;
import com.tencent.qcloud.tim.uikit.eventbus.MessageEvent;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.utils.ColorTextUtils;
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils;
import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.tencent.qcloud.tuicore.util.DateTimeUtil;
import com.yalantis.ucrop.UCrop;
import com.youth.banner.transformer.AlphaPageTransformer;
import com.pelsatec.base.BaseActivity;
import com.zy.pelsatec.general.business.IAppDependencyService;
import service.ServiceLocator;
import com.zy.pelsatec.databinding.ActivityUserDetailV2Binding;
import com.zy.pelsatec.dialogs.BaseBottomPopup;
import com.zy.pelsatec.dialogs.BaseXpopup;
import com.zy.pelsatec.dialogs.CustomImageViewerPopup;
import com.zy.pelsatec.feature.gift.GiftAndBackpackDialog;
import com.zy.pelsatec.dialogs.GuardBidDialog;
import com.zy.pelsatec.dialogs.RemarkNameDialog;
import com.zy.pelsatec.family.Router;
import com.zy.pelsatec.helper.GuideHelper;
import com.zy.pelsatec.helper.DialogHelper;
import com.zy.pelsatec.helper.PopupImageLoader;
import com.zy.pelsatec.helper.RemarkHelper;
import com.zy.pelsatec.helper.TRTCCallHelper;
import com.zy.pelsatec.model.responseBean.CheckDynamicResponse;
import com.zy.pelsatec.model.responseBean.GiftListBean;
import com.zy.pelsatec.model.responseBean.ResourceBean;
import com.zy.pelsatec.model.responseBean.UserBasesBean;
import com.zy.pelsatec.model.responseBean.UserCoverVideo;
import com.zy.pelsatec.model.responseBean.UserDetailResponse;
import com.zy.pelsatec.service.FloatVideoWindowService;
import com.zy.pelsatec.ui.adapter.UserDetailBannerIndicatorAdapter;
import com.zy.pelsatec.ui.chat.chat.BackpackFragment;
import com.zy.pelsatec.ui.chat.chat.ChatActivity;
import com.zy.pelsatec.ui.chat.chat.GiftFragment;
import com.zy.pelsatec.ui.chat.chat.VipKnapsackFragment;
import com.zy.pelsatec.ui.chat.videocall.TCAudioCallActivity;
import com.zy.pelsatec.ui.chat.videocall.TCVideoCallActivity;
import com.zy.pelsatec.ui.details.UserDynamicActivity;
import com.zy.pelsatec.ui.dynamic.PhotoInfo;
import com.zy.pelsatec.ui.home.editprofile.MyPhotoAlbumActivity;
import com.zy.pelsatec.ui.home.guard.GuardApplyDialog;
import com.zy.pelsatec.ui.home.guard.LoveTaskDialog;
import com.zy.pelsatec.ui.mine.editInfo.EditInfoViewModel;
import com.zy.pelsatec.ui.mine.minefragment.UploadHeadDialogFragment;
import com.zy.pelsatec.ui.mine.report.ReportActivity;
import com.zy.pelsatec.utils.AppLogger;
import com.zy.pelsatec.utils.PointReporter;
import com.zy.pelsatec.utils.ThreadUtils;
import com.zy.pelsatec.helper.LoginChecker;
import com.zy.pelsatec.utils.UserCheckUtils;
import com.zy.pelsatec.utils.ImageCompressUtils;
import com.zy.pelsatec.widgets.MyImageViewerPopupView;
import com.zy.gamlib.base.BaseApplication;

import com.youth.banner.listener.OnPageChangeListener;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import service.ServiceLocator2;
import app.login.ChannelUtils;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import org.jetbrains.annotations.NotNull;

import app.recharge.RechargeParameters;

import userdetail.UserDetailView;
import userdetail.UserDetailPresenter;

import app.liveroom.launch.LiveRoomLauncher;

/**
 * Activity bound to ActivityUserDetailV2Binding and driven by UserDetailPresenter; since it
 * implements UserDetailView, presenter results land in the override methods below, which run both
 * for the cached render and for every server load.
 */
public class NewUserDetailActivityV2 extends BaseActivity<ActivityUserDetailV2Binding, UserDetailPresenter> implements UserDetailView {
    /**
     * Opens the photo viewer for a tapped banner page. A page whose PhotoInfo carries the
     * signed-in user's id is the add-album entry that setupPhotoBanner tags, and tapping it opens
     * the user's own album screen instead of the viewer.
     */
    private void onPhotoClick(List imgList, UserCoverVideo userCoverVideo, Object data, int position, View view) {
        if (((PhotoInfo) data).getUserId().equals(UserInfo.getInstance().getUserId())) {
            startActivity(MyPhotoAlbumActivity.createIntent(this));
        } else {
            // An empty image list leaves nothing to browse, so no popup is built.
            if (com.zy.gamlib.base.utils.CollectionUtils.isEmpty(imgList)) {
                return;
            }
            MyImageViewerPopupView xPopup = new CustomImageViewerPopup(this);
            xPopup.setImageUrls(imgList);
            // The banner holds the cover video as page 0 and may hold the add-album entry, but
            // imgList has no entry for either, so the page index is shifted down for each such page
            // before it. Example: video, head, two album photos; tapping page 2 opens image 1 of
            // imgList. Tapping the cover video opens the head image.
            int index = userCoverVideo != null ? position - 1 : position;
            // Only pages before the tapped one can shift the index, so the loop stops at position;
            // with no adapter yet the loop does not run.
            for (int i = 0; i < position && photosAdapter != null; i++) {
                if (UserInfo.getInstance().getUserId().equals(photosAdapter.getData(i).getUserId())) {
                    index--;
                }
            }
            // The source view and the clamped index tell the viewer which on-screen image it opens
            // from and which entry of imgList it starts on.
            xPopup.setSrcView((ImageView) view.findViewById(com.zy.pelsatec.R.id.image), Math.max(index, 0));
            xPopup.setImageLoader(new PopupImageLoader());
            xPopup.isShowSaveButton(false);
            xPopup.isShowIndicator(false);
            new XPopup.Builder(this).navigationBarColor(com.zy.pelsatec.R.color.black).asCustom(xPopup).show();
        }
    }

    /**
     * Dispatches on the label text rather than the position, because refreshBottomItems builds a
     * list of varying length. With closeNum > 0 the list is [修改备注, 拉黑 or 取消拉黑, 举报]; otherwise it
     * has only the last two, so position 0 can mean either remark or block.
     */
    private void onBottomItemClick(int position) {
        if (menuItems.get(position).equals("修改备注")) {
            //编辑备注
            showRemarkDialog(binding.userDetailInfoView.getUserName());
        } else if (menuItems.get(position).equals("举报")) {
            // Reporting first requires real-name verification and then an unrestricted account;
            // each failed check shows its own prompt and stops.
            if (!UserCheckUtils.isRealNameVerified()) {
                showRealNameDialog();
                return;
            }
            if (UserCheckUtils.isRestricted()) {
                showRestrictedTip();
                return;
            }
            //前往举报
            startActivity(ReportActivity.createIntent(this, "" + targetUserId, ReportActivity.TYPE_USER, "", ReportActivity.SOURCE_USER_DETAIL));
        } else if (menuItems.get(position).equals("拉黑")) {
            // Blocking goes through the same two checks as reporting, while the unblock branch
            // below skips them.
            if (!UserCheckUtils.isRealNameVerified()) {
                showRealNameDialog();
                return;
            }
            if (UserCheckUtils.isRestricted()) {
                showRestrictedTip();
                return;
            }
            // Only the confirm button calls the presenter; the block result comes back through
            // onAddBlacklist, which rebuilds the menu.
            BaseXpopup popup = new BaseXpopup(this);
            popup.setContent("拉黑后对方将无法给你发消息\n是否确认拉黑？");
            popup.setTitle("");
            popup.setCancelText("取消");
            popup.setConfirmText("确认");
            popup.setOnBtnClickListener(new BaseXpopup.ButtonListener() {
                @Override
                public void onConfirm() {
                    //拉黑
                    presenter.addBlacklist(NewUserDetailActivityV2.this, targetUserId);
                }

                @Override
                public void cancel() {

                }
            });
            new XPopup.Builder(this).navigationBarColor(com.zy.pelsatec.R.color.black).asCustom(popup).show();
        } else if (menuItems.get(position).equals("取消拉黑")) {
            // Unblock confirmation; its success or failure comes back through onDeleteBlacklist.
            BaseXpopup popup = new BaseXpopup(this);
            popup.setContent("对方已被你拉黑，无法给你发消息\n是否确认取消拉黑");
            popup.setTitle("");
            popup.setCancelText("取消");
            popup.setConfirmText("确认");
            popup.setOnBtnClickListener(new BaseXpopup.ButtonListener() {
                @Override
                public void onConfirm() {
                    //取消拉黑
                    presenter.deleteBlacklist(NewUserDetailActivityV2.this, targetUserId);
                }

                @Override
                public void cancel() {

                }
            });
            // This popup cannot be closed by tapping outside it or by pressing back, so the user
            // has to pick one of its two buttons.
            new XPopup.Builder(this).navigationBarColor(com.zy.pelsatec.R.color.black).dismissOnTouchOutside(Boolean.FALSE).dismissOnBackPressed(Boolean.FALSE).asCustom(popup).show();
        }
    }

    /**
     * Used by the guard-apply callback: shows the returned message, then reloads the profile from
     * the server so guard and couple state match.
     */
    private void showToastAndRefresh(String msg) {
        ToastUtil.toastShortMessage(msg);
        refreshUserInfo(true);
    }

    /**
     * Intent extra keys, written by the start methods and read back in initData and onNewIntent.
     */
    public static final String EXTRA_TARGET_USER_ID = "targetUserId";
    public static final String EXTRA_LIST_TYPE = "listType";
    public static final String EXTRA_IS_GRATIA = "isGratia";
    public static final String EXTRA_USER_BASES_BEAN = "userbasesbean";

    /**
     * A null context falls back to the application context; FLAG_ACTIVITY_NEW_TASK is added
     * because starting an activity from a non-activity context needs it.
     */
    public static void start(Context context, long targetUserId) {
        if (context == null) {
            context = BaseApplication.getAppContext();
        }
        String pkgName = AppUtils.getAppPackageName();

        // For four specific package names the page opens as TXNewUserDetailActivity, and for one
        // other as MYNewUserDetailActivity, so this class is launched only in the remaining
        // builds.
        if (pkgName.equals("com.gdwk.tangxin") || pkgName.equals("com.bcm.hiface")
                || pkgName.equals("com.chat.nearby") || pkgName.equals("same.city.look")) {
            TXNewUserDetailActivity.start(context, targetUserId);
            return;
        } else if (pkgName.equals("com.zy.miyue")) {
            MYNewUserDetailActivity.start(context, targetUserId);
            return;
        }

        Intent intent = new Intent(context, NewUserDetailActivityV2.class);
        intent.putExtra(EXTRA_TARGET_USER_ID, targetUserId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Like start, but also passes listType, which getNextUserId uses to pick the next profile, and
     * a cached bean that is rendered before server data arrives; the bean travels as a
     * Serializable extra.
     */
    public static void startWithBean(Context context, long targetUserId, int listType, UserBasesBean userBasesBean) {
        if (context == null) {
            context = BaseApplication.getAppContext();
        }
        String pkgName = AppUtils.getAppPackageName();

        if (pkgName.equals("com.gdwk.tangxin") || pkgName.equals("com.bcm.hiface")
                || pkgName.equals("com.chat.nearby") || pkgName.equals("same.city.look")) {
            // Uses the same package routing as start, so these builds get the bean and listType as
            // well.
            TXNewUserDetailActivity.startWithBean(context, targetUserId, listType, userBasesBean);
            return;
        } else if (pkgName.equals("com.zy.miyue")) {
            MYNewUserDetailActivity.startWithBean(context, targetUserId, listType, userBasesBean);
            return;
        }

        Intent intent = new Intent(context, NewUserDetailActivityV2.class);
        intent.putExtra(EXTRA_TARGET_USER_ID, targetUserId);
        intent.putExtra(EXTRA_LIST_TYPE, listType);
        intent.putExtra(EXTRA_USER_BASES_BEAN, userBasesBean);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Stays -1 when the launch intent carries no id.
     */
    public long targetUserId;
    /**
     * Filled from the party info in onUserDetail; partyId stays 0 until then and is what
     * routeToVoiceRoom opens.
     */
    public long partyId;
    public String roomId;
    public boolean isLoaded;
    /**
     * Starts from the intent extra but is forced to false whenever the server sends no offer video
     * cost; while true, the say-hi button places a video call instead of greeting.
     */
    public boolean isGratia;
    /**
     * Set by onUserDetail, onAddBlacklist and onDeleteBlacklist; while true, most actions show the
     * remove-blacklist dialog instead of acting.
     */
    public boolean isBlackList;
    public boolean isSameGender;
    public int listType;
    public UserBasesBean userBasesBean;
    /**
     * Above 0 it adds the remark menu item and turns the say-hi button into private messaging; at
     * 10 or more it enables the couple controls for male viewers.
     */
    public double closeNum = 0;
    /**
     * A value of 0 makes next_page report that no more profiles remain.
     */
    public long nextUserId;
    /**
     * Decides whether a tap on the voice-signature row stops or starts playback.
     */
    public boolean isAudioPlaying = false;
    public String nickName, headImgUrl;
    public String voiceSignUrl;
    public long voiceDuration;
    public String[] tabTitles = {"个人信息"};
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * Rebuilt by refreshBottomItems; its labels are matched by text in onBottomItemClick.
     */
    public List<String> menuItems = new ArrayList<>();
    public UserDetailResponse.Guardian guardian;
    /**
     * -1 means not yet loaded; the greeting check in onClick lets -1 through just like a value of
     * 40 or more.
     */
    public double dataDegree = -1;
    /**
     * -1 until loaded; only an exact 0 triggers the charge dialog for female viewers.
     */
    public int beckoningNum = -1;

    /**
     * Holds toUserId, cast to int because the map's values are Integer, and is reused for several
     * click events.
     */
    public ArrayMap<String, Integer> reportParams = new ArrayMap<>();
    public String loversId;
    public int voiceSignLikeFlag;
    public int voiceSignLikeCount;
    public EditInfoViewModel editInfoViewModel;

    public boolean showCoverHint;

    /**
     * Main-thread handler given to RemarkHelper calls, directly in the cases below or through
     * handlerRef; it also runs the delayed playVoiceTask.
     */
    public Handler uiHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull @NotNull Message msg) {
            super.handleMessage(msg);
            // The what codes are grouped only by what each group does with msg.obj.
            switch (msg.what) {
                case 4097:
                case 4098:
                case 4100:
                // Each of these codes carries an error text in msg.obj, which must be a String.
                case 4102: // 失败，提示错误信息
                    String errorStr = (String) msg.obj;
                    ToastUtil.toastShortMessage(errorStr);
                    break;

                case 4099:
                // msg.obj is the new remark name. Posting type 31 also reaches this activity's own
                // onMessageEvent, which reloads the profile from the server.
                case 4101: // 备注成功
                    String remarkName = (String) msg.obj;
                    binding.userDetailInfoView.setUserName(remarkName);
                    EventBus.getDefault().post(new MessageEvent(31, remarkName));
                    ToastUtil.toastShortMessage("备注成功");
                    break;

                case 4103:
                    // Clears the remark through the presenter with an empty name; onRemarkResult
                    // then handles the empty-name branch.
                    presenter.modifyRemark(NewUserDetailActivityV2.this, targetUserId + "", "");
                    break;

                case 4104:
                    String nickname = (String) msg.obj;
                    // A blank nickname removes the friend entry, and any other value sets it as
                    // the remark; msg.obj must not be null here.
                    if (nickname.trim().isEmpty()) {
                        RemarkHelper.deleteFriend(targetUserId + "", this);
                    } else {
                        RemarkHelper.setFriendRemark(targetUserId + "", nickname, this);
                    }

                    break;

                case 4105:
                    String content = (String) msg.obj;
                    // Blank content is ignored, so no friend is added with an empty remark.
                    if (!content.trim().isEmpty()) {
                        RemarkHelper.addFriend2(targetUserId + "", content, this);
                    }
                    break;
            }
        }
    };
    public BaseBottomPopup bottomPopup;
    /**
     * Weak reference to uiHandler, created in onCreate and cleared in onDestroy; callers that use
     * get() get null once the page is destroyed.
     */
    public WeakReference<Handler> handlerRef;
    public List<PhotoInfo> photoList = new ArrayList<>();
    public boolean needRefresh = true;
    /**
     * Posted with a 200 ms delay after a server load and removed in onDestroy, so the voice plays
     * from the latest URL and duration fields.
     */
    public Runnable playVoiceTask = new Runnable() {
        @Override
        public void run() {
            playVoiceSignature(voiceSignUrl, voiceDuration);
        }
    };
    public UploadHeadDialogFragment uploadHeadDialog;
    /**
     * Replaced on every setupPhotoBanner call after the previous adapter's video has been
     * released; onResume, onPause and onDestroy reach the video through it.
     */
    public DetailPhotosAdapter photosAdapter;
    public GiftAndBackpackDialog giftDialog;
    public GuardBidDialog guardBidDialog;
    /**
     * Hides the large-gift tip after 30 seconds; cancelled in onDestroy.
     */
    public ThreadUtils.SimpleTask<Object> delayTask;
    public TranslateAnimation giftOutAnim;
    public TranslateAnimation giftInAnim;
    public UserDetailBannerIndicatorAdapter indicatorAdapter;
    //自动过渡动画
    public AutoTransition autoTransition;

    @Override
    public int getLayoutId() {
        return com.zy.pelsatec.R.layout.activity_user_detail;
    }

    @Override
    public void preInit() {
        if (presenter == null) {
            presenter = new UserDetailPresenter();
        }
        presenter.onAttach(this);
    }


    /**
     * Chat descriptor for the target, with type 1 as in the ChatActivity.startChat calls; the gift
     * dialog uses it to address gifts.
     */
    public ChatInfo buildChatInfo() {
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(1);
        chatInfo.setId(targetUserId + "");
        chatInfo.setChatName("");
        return chatInfo;
    }

    public final void hideTipLater() {
        // The background step does no work; the task only serves to run onSuccess on the delay
        // given below.
        delayTask = new ThreadUtils.SimpleTask<Object>() {

            @Override
            public Object doInBackground() {
                return null;
            }

            @Override
            public void onSuccess(Object result) {
                binding.tipPage.llTip.setVisibility(View.GONE);
            }
        };
        // Each call replaces delayTask, so onDestroy can cancel only the most recently scheduled
        // task.
        ThreadUtils.executeWithDelay(delayTask, 30, TimeUnit.SECONDS);
    }

    /**
     * A fresh 500 ms AutoTransition is created on each call; layout changes inside sceneRoot that
     * take effect on the next frame are animated.
     */
    public final void beginDelayedTransition(ViewGroup sceneRoot) {
        autoTransition = new AutoTransition();
        autoTransition.setDuration(500);
        TransitionManager.beginDelayedTransition(sceneRoot, autoTransition);
    }

    /**
     * Registers for EventBus before anything loads. It then renders cached data, builds the views
     * and loads the gift animations that onDestroy later cancels. showCoverHint is set only after
     * initData has run, so the cached render never shows the add-album entry and only server
     * renders can.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        editInfoViewModel = new ViewModelProvider(this).get(EditInfoViewModel.class);

        ImmersionBar.with(this).fitsSystemWindows(false).transparentStatusBar()
                .statusBarDarkFont(false)
                .init();
        initData();
        initView();
        loadGiftAnimations();
        // Created after initData; the cached render needs no handler because it skips the delayed
        // voice post.
        handlerRef = new WeakReference<Handler>(uiHandler);

        // For male users, the per-user "_tips" preferences are wiped whenever their stored day
        // differs from today; showStarTip reads per-target flags from that file, so the wipe lets
        // those tips show again.
        if (UserInfo.getInstance().isMan()) {
            String date = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd"));
            if (!SPUtils.getInstance(UserInfo.getInstance().getUserId() + "_tips")
                    .getString("sp_day_time").equals(date)) {
                SPUtils.getInstance(UserInfo.getInstance().getUserId() + "_tips").clear();
            }
        }

        showBeginnerGuide();
        // sp_user_today_time is written in onPageSelected when the user reaches the add-album
        // page, so once it has been reached today, pages opened later that day leave the entry
        // out.
        boolean isTodayUpload = TimeUtils.isToday(SPUtils.getInstance(UserInfo.getInstance().getUserId()).getLong("sp_user_today_time"));
        if (!isTodayUpload) {
            showCoverHint = true;
        }
        //智能数据埋点
        reportParams.put("toUserId", (int) targetUserId);
        // Reports a profile-view event for the target id.
        PointReporter.INSTANCE.reportEventAlt("theirprofile", reportParams);
    }

    public final void initData() {
        // The target id defaults to -1, listType to 0 and isGratia to false; the bean may be null
        // when the caller used start.
        targetUserId = getIntent().getLongExtra(EXTRA_TARGET_USER_ID, -1); //对方整型ID
        listType = getIntent().getIntExtra(EXTRA_LIST_TYPE, 0);
        isGratia=getIntent().getBooleanExtra(EXTRA_IS_GRATIA,false);
        userBasesBean = (UserBasesBean) getIntent().getSerializableExtra(EXTRA_USER_BASES_BEAN);
        //如果从缓存进来，就先用缓存的数据刷新界面
        loadCachedUserBases();
    }

    /**
     * The toolbar starts white with alpha 0, which makes it transparent over the banner; the
     * scroll listener fades it in. The back icon ends up as the dark v2 icon tinted white.
     */
    public final void initView() {
        if (isGratia){
            binding.ivGratiaTag.setVisibility(View.VISIBLE);
        }
        // Male viewers see 搭讪 and others see 心动; onUserDetail may later replace this label with 私信
        // or with the call price.
        binding.tvSayHi.setText(UserInfo.getInstance().isMan() ? "搭讪" : "心动");
        binding.userDetailInfoView.setAvatarView(binding.ivHeart);

        binding.toolbar.setBackgroundColor(Color.WHITE);
        binding.toolbar.getBackground().setAlpha(0);
        binding.ivBack.setImageResource(com.zy.pelsatec.R.mipmap.zentetec_back_white);
        binding.ivMore.setImageResource(com.zy.pelsatec.R.drawable.zentetec_ic_more_white);
        binding.ivBack.setImageResource(com.zy.pelsatec.R.mipmap.zentetec_ic_back_dark_v2);
        binding.ivBack.setImageTintList(ColorStateList.valueOf(getResources().getColor(com.zy.pelsatec.R.color.white)));

        binding.nestScroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {

            // Fade and title thresholds in pixels, taken from 250 dp and 285 dp for the current
            // screen.
            public int fadeDistance = AutoSizeUtils.dp2px(NewUserDetailActivityV2.this,250);
            public  int titleDistance=AutoSizeUtils.dp2px(NewUserDetailActivityV2.this,285);
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                int scrollYDistance = binding.nestScroll.getScrollY();
                // 计算透明度（0~255）
                float fraction = (float) scrollYDistance / fadeDistance;
                // Alpha is round(min(scrollY / fadeDistance, 1) * 255). For example, with
                // fadeDistance 750 px and scrollY 375 the fraction is 0.5, which gives alpha 128;
                // any scroll at or beyond 750 px gives 255.
                fraction = fraction > 1f ? 1f : fraction;
                int alpha = Math.round(fraction * 255);
                // Up to 10 px from the top counts as resting over the banner, so icons are white
                // with light status-bar text; past that, icons turn black with dark status-bar
                // text. ImmersionBar is reapplied on every scroll event.
                if (scrollYDistance <=10){
                    ImmersionBar.with(NewUserDetailActivityV2.this).statusBarDarkFont(false).init();
                    binding.ivBack.setImageTintList(ColorStateList.valueOf(getResources().getColor(com.zy.pelsatec.R.color.white)));
                    binding.ivMore.setImageTintList(ColorStateList.valueOf(getResources().getColor(com.zy.pelsatec.R.color.white)));

                }  else {
                    binding.ivBack.setImageTintList(ColorStateList.valueOf(getResources().getColor(com.zy.pelsatec.R.color.black)));
                    ImmersionBar.with(NewUserDetailActivityV2.this).statusBarDarkFont(true).init();
                    binding.ivMore.setImageTintList(ColorStateList.valueOf(getResources().getColor(com.zy.pelsatec.R.color.black)));

                }
                // The nickname title appears only once the page has scrolled past 285 dp and is
                // hidden again below that point.
                if (scrollYDistance>titleDistance){
                    binding.tvTitle.setText(nickName);
                    binding.tvTitle.setTextColor(Color.BLACK);
                    binding.tvTitle.setVisibility(View.VISIBLE);
                }else {
                    binding.tvTitle.setVisibility(View.INVISIBLE);

                }

                binding.toolbar.getBackground().setAlpha(alpha);

            }
        });
        // Clicks on these ids are routed to onClick below; an id left out of this list never
        // reaches its case there.
        setClickListeners(new int[]{com.zy.pelsatec.R.id.llSayHi, com.zy.pelsatec.R.id.llDynamic, com.zy.pelsatec.R.id.iv_back, com.zy.pelsatec.R.id.iv_more,
                com.zy.pelsatec.R.id.signature_like_tv, com.zy.pelsatec.R.id.tv_copy
                , com.zy.pelsatec.R.id.voice_signature_ll, com.zy.pelsatec.R.id.next_page, com.zy.pelsatec.R.id.tvMessage,
                com.zy.pelsatec.R.id.goVoiceRoomBtn, com.zy.pelsatec.R.id.tvFollow,com.zy.pelsatec.R.id.guardLayout,
                com.zy.pelsatec.R.id.goLiveRoomBtn, com.zy.pelsatec.R.id.couple_rl,com.zy.pelsatec.R.id.be_couple_iv});
    }


    /**
     * Reloads the detail, next id and dynamics from the server on every resume, so data changed on
     * other screens shows when the user comes back; banner playback is resumed as well.
     */
    @Override
    public void onResume() {
        super.onResume();
        presenter.getUserDetail(this, targetUserId, true);
        presenter.getNextUserId(this, targetUserId, true, listType);
        presenter.checkDynamic(this, targetUserId + "");
        if (photosAdapter != null) {
            photosAdapter.updatePlayback();
        }
        // 通话进行中或待接听时，重新打开通话界面
        if (!CallConfig.isSmallCalling && !ServiceUtils.isServiceRunning(FloatVideoWindowService.class)
                && CallConfig.isCalling || CallConfig.isToAnswer) {
            if (CallConfig.callType == 1) {
                Intent callIntent = new Intent(this, TCVideoCallActivity.class);
                callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(callIntent);
            } else if (CallConfig.callType == 0) {
                Intent callIntent = new Intent(this, TCAudioCallActivity.class);
                callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(callIntent);
            }
        }
    }

    /**
     * Switches this page to the target carried by the new intent and reloads it from the server.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        AppLogger.logDebug("==========onNewIntent");
        targetUserId = intent.getLongExtra(EXTRA_TARGET_USER_ID, -1);
        listType = intent.getIntExtra(EXTRA_LIST_TYPE, 0);
        needRefresh = true;
        userBasesBean = (UserBasesBean) getIntent().getSerializableExtra(EXTRA_USER_BASES_BEAN);
        refreshUserInfo(true);
    }

    /**
     * Recreating the activity rebuilds the layout for the new configuration; onDestroy and
     * onCreate run again, so EventBus registration is redone.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        recreate();
    }

    /**
     * Unregisters from EventBus first so no event reaches views that are being torn down. The
     * voice task is removed before uiHandler is set to null. The gift animations are cancelled
     * without a null check, which relies on onCreate having loaded them.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        bottomPopup = null;
        uiHandler.removeCallbacks(playVoiceTask);
        uiHandler.removeCallbacksAndMessages(this);
        uiHandler = null;

        if (handlerRef != null) {
            handlerRef.clear();
        }
        handlerRef = null;
        if (photosAdapter != null) {
            photosAdapter.releaseVideo();
        }
        giftOutAnim.cancel();
        giftInAnim.cancel();
        if (delayTask != null) {
            delayTask.cancel();
        }
        ThreadUtils.cancelAll();
        if (uploadHeadDialog != null) {
            uploadHeadDialog.dismissAllowingStateLoss();
            uploadHeadDialog = null;
        }
        super.onDestroy();
    }

    /**
     * Renders the intent's bean as a cache result; isCache true suppresses the banned dialog and
     * the voice autoplay.
     */
    public final void loadCachedUserBases() {
        if (userBasesBean != null) {
            onUserDetail(new UserDetailResponse(userBasesBean), true);
        }
    }

    /**
     * Main render for both cached and server data. The response is copied into fields first, and
     * the UI is then built from them. refreshBottomItems is called after closeNum is set because
     * the remark item depends on it.
     */
    @Override
    public void onUserDetail(UserDetailResponse info, boolean isCache) {
        beckoningNum = info.getBeckoningNum();

        // Shows the remaining count, for example "x3" when three remain, and hides the badge when
        // none remain.
        if (beckoningNum > 0) {
            binding.tvRemainTimes.setText("x" + beckoningNum);
            binding.tvRemainTimes.setVisibility(View.VISIBLE);
        } else {
            binding.tvRemainTimes.setVisibility(View.GONE);
        }

        // Analytics show event, sent only when the response includes user info.
        if (info.getUserInfo() != null) {
            ChannelUtils.getInstance().sendEventWithExtra(this, YouMengtEventProvider.OTHER_PROFILE_PAGE,UserInfo.getInstance().getUserId(),info.getUserInfo().getUserId(),"show","success");

        }
        if (info.getPartyInfo()!=null){
            partyId=info.getPartyInfo().getPartyId();
            roomId=info.getPartyInfo().getRoomId();
        }
        // The viewer's gender is encoded as 1 for male and 2 otherwise and compared directly with
        // the gender value in the response.
        int myGender = UserInfo.getInstance().isMan() ? 1 : 2;
        int targetGender = info.getUserBaseInfo().getGender();
        isBlackList = info.isBlackList();
        loversId = info.getLoversId();
        closeNum = info.getCloseNum();
        refreshBottomItems(isBlackList);
        nickName = info.getUserBaseInfo().getNickName();
        headImgUrl = info.getUserBaseInfo().getHeadImgUrl();
        guardian = info.getGuardian();
        dataDegree = info.getDataDegree();

        isSameGender = targetGender == myGender;
        // The guard bar shows only for an opposite-gender target who has guardian data and is not
        // blocked.
        if (!isSameGender&&guardian!=null&&!isBlackList) {
            binding.userDetailInfoView.setGuardLayoutVisible(View.VISIBLE);//显示守护栏
        } else {
            binding.userDetailInfoView.setGuardLayoutVisible(View.GONE);//隐藏
        }

        binding.userDetailInfoView.showDetailFragment(getSupportFragmentManager(), info);
        binding.userDetailInfoView.setData(info);

        if (info.getBannedRecord() != null) {
            // The banned dialog appears only for fresh server data with bannedPop equal to 1,
            // never for the cached render.
            if (info.getBannedPop() == 1 && !isCache) {
                presenter.showBannedDialog(this, info.getBannedRecord(), info.isMyLike());
            }
        }

        if (info.getUserInfo() != null) {
            showStarTip(info.getGuide(), info.getUserInfo().getUserId() + "");
        }
       // Without an offer video cost, call mode is turned off even if the intent asked for it.
       if (TextUtils.isEmpty(info.getOfferVideoCost())){
           isGratia=false;
       }
       // Call mode puts the price into the button, so a cost of "60" shows 接通后60钻/分钟, and swaps in
       // the video-call icon.
       if (isGratia){
           binding.tvMessage.setVisibility(View.VISIBLE);
            binding.tvSayHi.setText(String.format("接通后%s钻/分钟",info.getOfferVideoCost()));
           binding.ivHeart.setImageResource(com.zy.pelsatec.R.mipmap.zentetec_ic_video_call);
       }else {
           // Once there is intimacy or a greeting has been sent, the button switches to messaging.
           // Its label becomes 私信, and onClick tests that label text to choose chat over greeting,
           // so the label acts as the state.
           if (closeNum > 0 || info.isSayHello()) {
               binding.tvMessage.setVisibility(View.GONE);
               binding.tvSayHi.setText("私信");
               binding.tvRemainTimes.setVisibility(View.GONE);

               binding.llSayHi.setSelected(true);
               binding.ivHeart.setImageResource(com.zy.pelsatec.R.mipmap.zentetec_ic_user_detail_msg);
               binding.ivGratiaTag.setVisibility(View.GONE);
           }
       }


        setupPhotoBanner(info, isCache);

        if (isSameGender) {
            binding.userDetailInfoView.setBeCoupleIvVisible(View.GONE);
            binding.userDetailInfoView.setCoupleRlVisible(View.GONE);
        } else {
            // Only male viewers with closeNum of 10 or more get a couple control: the apply icon
            // if not yet lovers, or the couple panel if they are. In the other opposite-gender
            // cases this method leaves both views unchanged.
            if (closeNum >= 10 && !info.isLovers() && UserInfo.getInstance().isMan()) {
                //未成为情侣
                binding.userDetailInfoView.setBeCoupleIvVisible(View.VISIBLE);
                binding.userDetailInfoView.setCoupleRlVisible(View.GONE);
            } else if (closeNum >= 10 && info.isLovers() && UserInfo.getInstance().isMan()) {
                binding.userDetailInfoView.setBeCoupleIvVisible(View.GONE);
                binding.userDetailInfoView.setCoupleRlVisible(View.VISIBLE);
            }
        }
        binding.tvTitle.setText(nickName);
        // The like flag and count are seeded from the server; the like click then updates them
        // locally.
        voiceSignLikeFlag = info.getUserVoiceSignLikeFlag();
        voiceSignLikeCount = info.getUserBaseInfo().getVoiceSignLikeCnt();
        if (info.getUserVoiceSignLikeFlag() == 1) {
            binding.signatureLikeTv.setCompoundDrawablesWithIntrinsicBounds(com.zy.pelsatec.R.mipmap.zentetec_ic_voice_signature_like_en, 0, 0, 0);
        } else {
            binding.signatureLikeTv.setCompoundDrawablesWithIntrinsicBounds(com.zy.pelsatec.R.mipmap.zentetec_ic_voice_signature_like_nor, 0, 0, 0);
        }
        binding.signatureLikeTv.setText(info.getUserBaseInfo().getVoiceSignLikeCnt() + "");

        if (info.isIsMyLike()) {
            binding.tvFollow.setSelected(true);
            binding.tvFollow.setText("已关注");
        } else {
            binding.tvFollow.setSelected(false);
            binding.tvFollow.setText("关注");
        }
        // The voice-signature row appears only when the status is "1" and the duration is over 4,
        // so a duration of 4 hides it and 5 shows it.
        if (!(info.getUserBaseInfo().getVoiceSignStatus() == null) && info.getUserBaseInfo().getVoiceDuration() > 4 && info.getUserBaseInfo().getVoiceSignStatus().equals("1")) {
            binding.voiceSignatureLl.setVisibility(View.VISIBLE);
            voiceSignUrl = info.getUserBaseInfo().getVoiceSignUrl();
            voiceDuration = info.getUserBaseInfo().getVoiceDuration();
            //是否关闭自动播放  没开播
            if (!SPUtils.getInstance().getBoolean("sp_auto_play_signature") && !LiveConstants.isShowing) {
                if (!isCache){
                    // Only server renders schedule playback, which avoids a second play when the
                    // cached render is followed by the server one.
                    handlerRef.get().postDelayed(playVoiceTask, 200);
                }
                binding.voiceSignatureLl.setVisibility(View.VISIBLE);
            }
        } else {
            binding.voiceSignatureLl.setVisibility(View.GONE);
        }
    }

    //加载礼物进出场动画
    public final void loadGiftAnimations() {
        // Both resources are cast to TranslateAnimation, so each must define a translate animation
        // or the cast throws.
        giftInAnim = (TranslateAnimation) AnimationUtils.loadAnimation(this, com.zy.pelsatec.R.anim.gift_in);
        giftOutAnim = (TranslateAnimation) AnimationUtils.loadAnimation(this, com.zy.pelsatec.R.anim.gift_out);
    }
    /**
     * Builds the banner pages in this order: cover video if any, head image, optional add-album
     * entry, then album photos; imgList holds only the head and album URLs. Example: a video, 2
     * album photos, an album count of 2 and showCoverHint give pages [video, head, add, a1, a2]
     * and imgList [head, a1, a2].
     */
    public final void setupPhotoBanner(UserDetailResponse info, boolean isCache) {

        List<PhotoInfo> photoList = new ArrayList<>();
        List<String> imgList = new ArrayList<>();
        UserCoverVideo userCoverVideo = info.getUserBaseInfo().getUserCoverVideo();
        if (userCoverVideo != null) {
            photoList.add(new PhotoInfo(userCoverVideo.getVideoUrl(), userCoverVideo.getCoverUrl(), isCache));
        }
        photoList.add(new PhotoInfo(info.getUserBaseInfo().getHeadImgUrl(), isCache));
        imgList.add(info.getUserBaseInfo().getHeadImgUrl());
        // The entry is added only when the album count is below 3 and the cover hint is active; it
        // is tagged with the signed-in user's id, and that tag is how onPhotoClick and
        // onPageSelected recognise it.
        if (info.getMyAlbumCnt() < 3 && showCoverHint) {
            //相册较少时追加添加相册入口
            PhotoInfo photo = new PhotoInfo("https://cdn.example/album/add_album.png", false);
            photo.setUserId(UserInfo.getInstance().getUserId());
            photoList.add(photo);
        }
        if (info.getAlbumList() != null) {
            for (ResourceBean bean : info.getAlbumList()) {
                photoList.add(new PhotoInfo(bean.getResourceUrl(), isCache));
                imgList.add(bean.getResourceUrl());
            }
        }

        // The indicator list is rebuilt with the same page list as the banner, so indicator
        // positions and banner positions line up.
        indicatorAdapter = new UserDetailBannerIndicatorAdapter();
        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.indicatorRcv.setLayoutManager(layoutManager);
        binding.indicatorRcv.setAdapter(indicatorAdapter);
        //当 图册列表为空时 隐藏轮播图位置指示列表
        if (info.getAlbumList() == null || info.getAlbumList().isEmpty()) {
            binding.indicatorRcv.setVisibility(View.GONE);
        }
        indicatorAdapter.setList(photoList);

        // Page listeners are added only on the first build; they read the photosAdapter field at
        // event time, so they always see the newest adapter.
        boolean firstSetup = photosAdapter == null;
        if (photosAdapter != null) {
            photosAdapter.releaseVideo();
        }
        photosAdapter = new DetailPhotosAdapter(photoList);
        binding.userPhotosBanner.setAdapter(photosAdapter, false);
        binding.userPhotosBanner.setPageTransformer(new AlphaPageTransformer());
        // Keeps up to 6 neighbouring pages alive on each side, so cover videos are not reloaded
        // while swiping.
        binding.userPhotosBanner.getViewPager2().setOffscreenPageLimit(6); // 设置缓存轮播视频的数量
        // Auto-loop is turned off when there is a cover video and turned on otherwise.
        if (userCoverVideo != null) {
            binding.userPhotosBanner.isAutoLoop(false);
        } else {
            binding.userPhotosBanner.isAutoLoop(true);
        }
        if (firstSetup) {
        binding.userPhotosBanner.addBannerLifecycleObserver(this);

        binding.userPhotosBanner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int positionRefresh) {
                if (photosAdapter != null
                        && photosAdapter.getData(positionRefresh).getUserId().equals(UserInfo.getInstance().getUserId())) {
                    SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_user_today_time", System.currentTimeMillis());
                    binding.userPhotosBanner.stop();
                    binding.userPhotosBanner.isAutoLoop(false);
                    return;
                }
                // Keeps the indicator highlight, its scroll position and the adapter's current
                // page in step with the selected page.
                indicatorAdapter.setPosition(positionRefresh);
                binding.indicatorRcv.scrollToPosition(positionRefresh);
                if (photosAdapter != null) {
                    photosAdapter.setPosition(positionRefresh);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        }
        // A tap on an indicator scrolls the banner smoothly to the same index.
        indicatorAdapter.setOnItemClickListener((adapter, v, position) -> {
            onIndicatorClick(adapter,v,position);
        });
        binding.indicatorRcv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // An empty listener still makes the container clickable, so taps on it are consumed there.
        binding.bannerContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // The lambda captures this call's imgList and userCoverVideo, so the viewer always matches
        // the pages it was built with.
        binding.userPhotosBanner
                .setOnBannerListener((data, position) -> {
                    // The listener gives no view, so the tapped page is the one the pager currently shows.
                    View view = ((RecyclerView) binding.userPhotosBanner.getViewPager2().getChildAt(0)).getLayoutManager().findViewByPosition(binding.userPhotosBanner.getCurrentItem());
                    onPhotoClick(imgList, userCoverVideo, data, position, view);
                });
    }
    private void onIndicatorClick(BaseQuickAdapter adapter, View v, int position){
        binding.userPhotosBanner.setCurrentItem(position,true);
    }

    /**
     * Only error code 1001 is handled, by showing the message and closing the page; every other
     * code is ignored here.
     */
    @Override
    public void onLoadError(int errCode, String errStr) {
        if (errCode == 1001) {
            ToastUtil.toastShortMessage(errStr);
            finish();
        }
    }

    @Override
    public void onError(String msg) {
        ToastUtil.toastShortMessage(msg);
        nextUserId = targetUserId;
    }

    @Override
    public void moneyNotEnough() {
        ToastUtil.toastShortMessage("钻石不足");
        DialogHelper.getInstance().showRechargeDialog(this, "CHAT", RechargeParameters.INSTANCE.consumeRequiredDiamond());
    }

    /**
     * The argument is a JSON string. Strings of 2 characters or fewer, such as "{}", are ignored
     * and keep the previous value; a missing nextUserId key yields 0, which next_page treats as
     * the end of the list.
     */
    @Override
    public void onNextUserId(String nextUserId) {
        if (!StringUtils.isEmpty(nextUserId)) {
            if (nextUserId.length() > 2) {
                this.nextUserId = JsonUtils.getLong(nextUserId, "nextUserId", 0);
            }
        }
    }

    /**
     * Refreshes only the guard layout from the new guardian data and keeps it in the field for the
     * bid dialog.
     */
    @Override
    public void onGuardianUpdate(UserDetailResponse userDetailResponse) {
        guardian=userDetailResponse.getGuardian();
        binding.userDetailInfoView.setGuardLayout(guardian);
    }

    @Override
    public void showNoFreeDialog(String answerText) {
        DialogHelper.getInstance().showChargeAccostDialog(this);
    }

    /**
     * Rebuilds the menu so it offers 取消拉黑 instead of 拉黑.
     */
    @Override
    public void onAddBlacklist() {
        ToastUtil.toastShortMessage("已拉黑");
        isBlackList = true;
        refreshBottomItems(true);
    }

    /**
     * The follow button is re-enabled whether or not the removal succeeded; the menu and flag
     * change only on success.
     */
    @Override
    public void onDeleteBlacklist(boolean success) {
        if (success) {
            isBlackList = false;
            refreshBottomItems(false);

        }
        binding.tvFollow.setClickable(true);
    }

    @Override
    public void showCenterDialog(String msg) {
        DialogHelper.getInstance().showCommonCenterDialog(this, msg);
    }

    @Override
    public void onCheckDynamic(CheckDynamicResponse resp) {
        binding.userDetailInfoView.setAdapterData(resp);
    }

    /**
     * Switches to the same messaging state that onUserDetail sets, so the next tap finds the label
     * 私信 and opens the chat.
     */
    @Override
    public void onSayHelloSuccess() {
        binding.userDetailInfoView.onGreeted();
        binding.tvMessage.setVisibility(View.GONE);
        binding.tvSayHi.setText("私信");
        binding.tvRemainTimes.setVisibility(View.GONE);
        binding.tvSayHi.setSelected(true);
        binding.ivHeart.setImageResource(com.zy.pelsatec.R.mipmap.zentetec_ic_user_detail_msg);
        beginDelayedTransition(binding.llSayHi);
    }

    /**
     * Re-enables the follow button disabled in onClick and posts a sticky type-54 event with the
     * target id and like=false, so screens created later still receive the new state.
     */
    @Override
    public void onUnfollowSuccess() {
        binding.tvFollow.setClickable(true);
        binding.tvFollow.setText("关注");
        binding.tvFollow.setSelected(false);
        Map map = new HashMap();
        map.put("targetId", targetUserId + "");
        map.put("like", false);
        EventBus.getDefault().postSticky(new MessageEvent(54, map));
    }

    /**
     * Mirror of onUnfollowSuccess with like=true and the followed label.
     */
    @Override
    public void onFollowSuccess() {
        binding.tvFollow.setClickable(true);
        binding.tvFollow.setText("已关注");
        binding.tvFollow.setSelected(true);
        Map map = new HashMap();
        map.put("targetId", targetUserId + "");
        map.put("like", true);
        EventBus.getDefault().postSticky(new MessageEvent(54, map));
    }

    /**
     * Ends the loading state started in onActivityResult and saves the uploaded URL as the head
     * image; an empty URL saves nothing.
     */
    @Override
    public void onHeadUploaded(String url) {
        hideLoading();
        if (!TextUtils.isEmpty(url)) {
            ArrayMap<String, Object> params = new ArrayMap<>();
            params.put("headImgUrl", url);
            editInfoViewModel.saveUserInfo(params);
        }
    }

    /**
     * An empty new name means the remark was cleared, so the nickname from the response JSON is
     * shown and broadcast; a JSON parse failure only prints the stack trace. A non-empty name goes
     * to RemarkHelper, which answers through uiHandler.
     */
    @Override
    public void onRemarkResult(String newName, String responseJson) {
        if (newName.trim().isEmpty()) {
            try {
                JSONObject jsonObject = new JSONObject(responseJson);
                if (jsonObject.has("nickName")) {
                    String nickName=jsonObject.get("nickName").toString();
                    binding.userDetailInfoView.setUserName(nickName);
                    EventBus.getDefault().post(new MessageEvent(31, nickName));
                    ToastUtil.toastShortMessage("已取消备注");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            RemarkHelper.checkFriend2(targetUserId + "", newName, handlerRef.get());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
           // The guard, couple-apply and couple-task entries all open the remove-blacklist dialog
           // instead while the target is blocked.
           case com.zy.pelsatec.R.id.guardLayout:
               if (isBlackList) {
                   presenter.showRemoveBlackListDialog(this, targetUserId);
               } else {
                   showGuardBidDialog();
               }
               break;
            case com.zy.pelsatec.R.id.be_couple_iv:
                if (isBlackList) {
                    presenter.showRemoveBlackListDialog(this, targetUserId);
                } else {
                    showGuardApplyDialog();
                }
                break;
            case com.zy.pelsatec.R.id.couple_rl:
                if (isBlackList) {
                    presenter.showRemoveBlackListDialog(this, targetUserId);
                } else {
                    showLoveTaskDialog();
                }
                break;
            // Opens the target's live room and closes this page.
            case com.zy.pelsatec.R.id.goLiveRoomBtn: //直播间
                LiveRoomLauncher.INSTANCE.openLiveRoomDefault(this, targetUserId + "");
                finish();
                break;
            case com.zy.pelsatec.R.id.goVoiceRoomBtn: //语音房
                routeToVoiceRoom();
                break;
            case com.zy.pelsatec.R.id.iv_back:
                finish();
                break;

            case com.zy.pelsatec.R.id.tv_copy: //复制ID
                ClipboardUtils.copyText(targetUserId + "");
                ToastUtil.toastShortMessage("复制成功");
                break;
            // bottomPopup is built on the first onUserDetail, so a tap before any data has loaded
            // does nothing.
            case com.zy.pelsatec.R.id.iv_more:
                if (bottomPopup != null) {
                    new XPopup.Builder(this).moveUpToKeyboard(Boolean.FALSE).navigationBarColor(com.zy.pelsatec.R.color.black).asCustom(bottomPopup).show();

                }
                break;
            case com.zy.pelsatec.R.id.llDynamic:
                UserDynamicActivity.start(this, targetUserId + "", nickName);
                break;
            case com.zy.pelsatec.R.id.llSayHi://心动  私信
                // The badge is shown before the access check, so it appears even when the check
                // fails.
                if (ServiceLocator2.get() != null) ServiceLocator2.get().showBadge(binding.llSayHi, "用户搭讪");
                if (!UserCheckUtils.checkAccess(this)) {
                    return;
                }
                // Non-male viewers looking at an opposite-gender target, with exactly 0 beckons
                // left and not yet in messaging mode, get the charge dialog; -1, meaning not
                // loaded, does not trigger it.
                if (beckoningNum == 0 && !UserInfo.getInstance().isMan() && (!isSameGender)&&!"私信".equals(binding.tvSayHi.getText().toString())) {
                    DialogHelper.getInstance().showChargeAccostDialog(this);
                    return;
                }
                if (isBlackList) {
                    presenter.showRemoveBlackListDialog(this, targetUserId);
                } else {
                    //如果是邀请接听
                    if (isGratia){
                        // In call mode the tap dials the target directly instead of greeting.
                        TRTCCallHelper.getInstance().dialCall(this, targetUserId+"",1, false,3);
                        PointReporter.INSTANCE.reportEvent("profile_page_click");
                    }else {
                        if ("私信".equals(binding.tvSayHi.getText().toString())) {
                            PointReporter.INSTANCE.reportEvent("profile_msg_click", reportParams);
                            ChatActivity.startChat(this, 1, String.valueOf(targetUserId), nickName);
                        } else {
                            // Male viewers always greet. Others greet only with a profile degree
                            // of 40 or more, or -1 when unknown; for example, a female viewer at
                            // 35 sees the complete-profile dialog.
                            if (UserInfo.getInstance().isMan() || dataDegree >= 40 || dataDegree == -1) {
                                presenter.sayHello(this,this, targetUserId + "");
                                ChannelUtils.getInstance().sendEventBasic(this, YouMengtEventProvider.OTHER_PROFILE_PAGE,UserInfo.getInstance().getUserId(), targetUserId + "","send_heartbeat");

                            } else {
                                DialogHelper.getInstance().showCompleteProfileDialog(this);
                            }
                        }
                    }
                }
                break;
            case com.zy.pelsatec.R.id.next_page: //随机交友下一页
                ArrayMap<String, Integer> params = new ArrayMap<>();
                params.put("toUserId", (int) nextUserId);
                PointReporter.INSTANCE.reportEvent("profile_next_click", params);
                // Users with the default avatar are asked to upload a head image at most once per
                // 24 hours. While that prompt shows, the tap does not move on; the timestamp is
                // saved before the dialog opens.
                boolean isShowDialogHead = UserCheckUtils.hasDefaultAvatar()//当前权限
                        && DateTimeUtil.isOver24Hours(SPUtils.getInstance(UserInfo.getInstance().getUserId()).getLong("sp_upload_head_time2", 0L));
                if (isShowDialogHead) {//弹框头像
                    SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_upload_head_time2", System.currentTimeMillis());
                    uploadHeadDialog = UploadHeadDialogFragment.Companion.create();
                    uploadHeadDialog.show(getSupportFragmentManager(), "UploadHeadDialogFragment");
                } else {
                    // Taps within 1000 ms of the previous one are rejected with a toast.
                    if (DoubleClickUtils.isFastDoubleClick(1000)) {
                        ToastUtil.toastShortMessage("点太快了哦~");
                        return;
                    }
                    if (nextUserId == 0) {
                        ToastUtil.toastShortMessage("已经没有了哦！");
                    } else {
                        // This page finishes and the next profile is opened with slide animations;
                        // start applies the same package routing.
                        finish();
                        overridePendingTransition(com.zy.pelsatec.R.anim.slide_from_bottom, com.zy.pelsatec.R.anim.slide_to_top);
                        start(NewUserDetailActivityV2.this, nextUserId);
                        overridePendingTransition(com.zy.pelsatec.R.anim.slide_from_top, com.zy.pelsatec.R.anim.slide_to_bottom);
                    }

                }

                break;
            // Likes are updated on screen before the presenter answers. Unliking lowers the count
            // but never below 0, so a count of 0 stays 0.
            case com.zy.pelsatec.R.id.signature_like_tv://点赞
                if (!LoginChecker.checkLogin(this)) {
                    return;
                }
                if (isBlackList) {
                    presenter.showRemoveBlackListDialog(this, targetUserId);
                } else {
                    if (voiceSignLikeFlag == 0) {
                        presenter.likeVoiceSign(this, targetUserId);
                        binding.signatureLikeTv.setCompoundDrawablesWithIntrinsicBounds(com.zy.pelsatec.R.mipmap.zentetec_ic_voice_signature_like_en, 0, 0, 0);
                        voiceSignLikeFlag = 1;
                        voiceSignLikeCount = voiceSignLikeCount + 1;
                    } else {
                        presenter.unlikeVoiceSign(this, targetUserId);
                        binding.signatureLikeTv.setCompoundDrawablesWithIntrinsicBounds(com.zy.pelsatec.R.mipmap.zentetec_ic_voice_signature_like_nor, 0, 0, 0);
                        voiceSignLikeFlag = 0;
                        voiceSignLikeCount = voiceSignLikeCount - 1;
                        if (voiceSignLikeCount < 0) {
                            voiceSignLikeCount = 0;
                        }
                    }
                    binding.signatureLikeTv.setText(voiceSignLikeCount + "");
                }
                break;
            // The row toggles by isAudioPlaying, which playVoiceSignature sets and stopVoicePlay
            // or the completion callback clears.
            case com.zy.pelsatec.R.id.voice_signature_ll:
                if (isAudioPlaying) {
                    stopVoicePlay();
                } else {
                    playVoiceSignature(voiceSignUrl, voiceDuration);
                }

                break;
            case com.zy.pelsatec.R.id.tvFollow://关注  已关注
                if (!UserCheckUtils.isRealNameVerified()) {
                    showRealNameDialog();
                    return;
                }
                if (UserCheckUtils.isRestricted()) {
                    showRestrictedTip();
                    return;
                }
                // The button stays disabled until the follow or unfollow callback re-enables it;
                // its selected state means already following.
                binding.tvFollow.setClickable(false);
                if (binding.tvFollow.isSelected()) {
                    presenter.unfollow(this, targetUserId);
                    PointReporter.INSTANCE.reportEvent("profile_unfollow_click", reportParams);
                } else {
                    presenter.follow(this, targetUserId);
                    PointReporter.INSTANCE.reportEvent("profile_follow_click", reportParams);

                }
                break;
            // Opens the chat after the access check, unless the target is blocked.
            case com.zy.pelsatec.R.id.tvMessage: //私信
                if (!UserCheckUtils.checkAccess(this)) {
                    return;
                }
                if (isBlackList) {
                    presenter.showRemoveBlackListDialog(this, targetUserId);
                } else {
                    PointReporter.INSTANCE.reportEvent("profile_msg_click", reportParams);

                    ChatActivity.startChat(this, 1, String.valueOf(targetUserId), nickName);
                    ChannelUtils.getInstance().sendEventBasic(this, YouMengtEventProvider.OTHER_PROFILE_PAGE, UserInfo.getInstance().getUserId(),targetUserId + "", "click_message");
                }
                break;
        }
    }


    /**
     * Stops the shared AudioPlayer and restores the idle play icon.
     */
    public void stopVoicePlay() {
        AudioPlayer.getInstance().stopPlay();
        binding.playSvag.setVisibility(View.GONE);
        binding.playIv.setVisibility(View.VISIBLE);
        isAudioPlaying = false;

    }

    // 按滚动距离调整标题栏背景与按钮的透明度
    public final void updateTitleAlpha(int scrollY, float maxDistance) {
        // Alpha grows linearly with the scroll, and the icons fade in reverse. For example,
        // scrollY 150 over maxDistance 300 gives a background alpha of 127 and an icon alpha of
        // 128; maxDistance must not be 0.
        int alpha = (int) (Math.abs(scrollY) / Math.abs(maxDistance) * 255.0F);
        binding.llTitle.getBackground().setAlpha(alpha);
        ImageView ivBack = binding.ivBack;
        int imageAlpha = 255 - alpha;
        ivBack.setImageAlpha(imageAlpha);
        binding.ivMore.setImageAlpha(imageAlpha);
    }

    /**
     * A trimmed name equal to the current one changes nothing. An empty name goes to RemarkHelper
     * through the handler, and any other name is sent untrimmed to the presenter.
     */
    public void showRemarkDialog(String userName) {
        RemarkNameDialog remarkNameDialog = new RemarkNameDialog(this);
        remarkNameDialog.setContent(userName);
        remarkNameDialog.setCallBack(new RemarkNameDialog.RemarkNameCallback() {
            @Override
            public void onNameSubmit(String remark) {
                String newRemarkName = remark.trim();
                if (userName.equals(newRemarkName)) {
                    return;
                }
                if (newRemarkName.isEmpty()) {
                    RemarkHelper.checkFriend2(targetUserId + "", newRemarkName, handlerRef.get());
                } else {
                    presenter.modifyRemark(NewUserDetailActivityV2.this, targetUserId + "", remark);
                }

            }
        });
        new XPopup.Builder(this).navigationBarColor(Color.BLACK).autoOpenSoftInput(Boolean.TRUE).asCustom(remarkNameDialog).show();
    }

    /**
     * Shown once per install, only to non-male users; the flag is stored before the guide opens,
     * so it never repeats. The anchor is whichever of the message button and the say-hi button is
     * visible at this point in onCreate.
     */
    public final void showBeginnerGuide() {
        boolean isShow = SPUtils.getInstance().getBoolean("sp_is_show_user_detail_beginner_guide");
        if (isShow) {
            return;
        }
        //只对女性用户展示
        if (UserInfo.getInstance().isMan()) {
            return;
        }
        SPUtils.getInstance().put("sp_is_show_user_detail_beginner_guide", true);
        if (binding.tvMessage.getVisibility() == View.VISIBLE) { //私信  礼物遮罩提示
            GuideHelper.getInstance().showFollowGuide(this, binding.tvMessage, com.zy.pelsatec.R.mipmap.zentetec_ic_beginner_guide3, "toChat");
        } else {
            GuideHelper.getInstance().showFollowGuide(this, binding.llSayHi, com.zy.pelsatec.R.mipmap.zentetec_ic_beginner_guide3, "toChat");
        }
    }

    public void showLoveTaskDialog() {
        // Fast repeat taps are ignored, so two dialogs are not stacked.
        if (DoubleClickUtils.isFastDoubleClick()) {
            return;
        }
        LoveTaskDialog loveTaskDialog = new LoveTaskDialog(this);
        loveTaskDialog.setTargetUserId(targetUserId + "");
        loveTaskDialog.setLoversId(loversId);
        loveTaskDialog.setBlack(isBlackList);
        // Renewing reopens the guard apply dialog, and a finished countdown reloads the profile;
        // the gift and call actions first pass the real-name and restriction checks.
        loveTaskDialog.setCallback(new LoveTaskDialog.Callback() {
            @Override
            public void onRenew() {
                showGuardApplyDialog();
            }

            @Override
            public void onCountdownFinished() {
                refreshUserInfo(true);
            }

            @Override
            public void onGiftSent() {
                if (!UserCheckUtils.isRealNameVerified()) {
                    showRealNameDialog();
                    return;
                }
                if (UserCheckUtils.isRestricted()) {
                    showRestrictedTip();
                    return;
                }
                showGiftDialog();
            }

            @Override
            public void onVideoCallTime() {
                if (!UserCheckUtils.isRealNameVerified()) {
                    showRealNameDialog();
                    return;
                }
                if (UserCheckUtils.isRestricted()) {
                    showRestrictedTip();
                    return;
                }
                TRTCCallHelper.getInstance().dialVoiceCall(NewUserDetailActivityV2.this, targetUserId + "", 1);
            }
        });
        new XPopup.Builder(this)
                .navigationBarColor(Color.BLACK)
                .asCustom(loveTaskDialog)
                .show();

    }
    /**
     * The dialog's result message is shown and the profile is reloaded, whatever code comes back.
     */
    public void showGuardApplyDialog(){
        GuardApplyDialog guardApplyDialog=new GuardApplyDialog(this);
        guardApplyDialog.setTargetUserId(targetUserId+"");
        guardApplyDialog.setCallback((code, msg, data) -> showToastAndRefresh(msg));
        new XPopup.Builder(this)
                .navigationBarColor(Color.BLACK)
                .asCustom(guardApplyDialog).show();
    }
    /**
     * Does nothing while a bid dialog is already showing or before guardian data has loaded.
     */
    public final void showGuardBidDialog() {
        if (guardBidDialog != null&&guardBidDialog.isShow()){
            return;
        }
        if (guardian==null){
            return;
        }
        guardBidDialog = new GuardBidDialog(this);
        guardBidDialog.setGuardHeadUrl(headImgUrl);
        guardBidDialog.setData(guardian);
        guardBidDialog.setCallback(new GuardBidDialog.GuardActionListener() {

            @Override
            public void onGuardClick() {
                if (guardian!=null){
                    // The bid uses the diamond amount from the current guardian data.
                    presenter.bidGuard(NewUserDetailActivityV2.this,targetUserId+"",guardian.getDiamond());
                }
            }

            @Override
            public void goChat() {
                // Chatting from the bid dialog follows the same access and blacklist rules as the
                // message button.
                if (!UserCheckUtils.checkAccess(NewUserDetailActivityV2.this)) {
                    return;
                }
                if (isBlackList) {
                    presenter.showRemoveBlackListDialog(NewUserDetailActivityV2.this, targetUserId);
                } else {
                    PointReporter.INSTANCE.reportEvent("profile_msg_click", reportParams);
                    ChatActivity.startChat(NewUserDetailActivityV2.this, 1, String.valueOf(targetUserId), nickName);
                }
            }
        });
        new XPopup.Builder(this)
                .navigationBarColor(Color.BLACK)
                .asCustom(guardBidDialog).show();

    }

    /**
     * Builds a gift dialog with three tabs. A send whose total reaches 5200 diamonds, for example
     * 520 × 10, shows the spending tip for 30 seconds. Sending more than one item plays the
     * sender's own count animation.
     */
    public final void showGiftDialog() {
        giftDialog = new GiftAndBackpackDialog(this);

        giftDialog.putTabTitle(GiftFragment.class.getSimpleName(), "礼物");
        giftDialog.putTabTitle(VipKnapsackFragment.class.getSimpleName(), "特权");
        giftDialog.putTabTitle(BackpackFragment.class.getSimpleName(), "背包");
        giftDialog.setGiftActionListener(new GiftAndBackpackDialog.GiftActionListener() {
            @Override
            public void onBackpackGiftSend(GiftListBean giftBean, int number) {
            }

            @Override
            public void onBackpackGiftClick(GiftListBean giftBean, int number) {
            }

            @Override
            public void onGiftSend(GiftListBean giftBean, int number) {
                if (giftBean.getDiamond() * number >= 5200) {
                    binding.tipPage.llTip.setVisibility(View.VISIBLE);
                    SpannableStringBuilder spannableStringBuilder = ColorTextUtils.setSignalSpanClick("您当前有赠送大额礼物，官方提醒您理性消费，谨慎交友",
                            com.zy.pelsatec.R.color.read_dot_bg, null, "理性消费", "谨慎交友");
                    binding.tipPage.tvTip.setText(spannableStringBuilder);
                    hideTipLater();
                }

                if (number > 1) {
                    //展示自己的礼物动画
                    showGiftAnimation("你", UserInfo.getInstance().getAvatar(), true, giftBean.getTitle(), giftBean.getStaticImgUrl(), number);
                }
            }
        });
        giftDialog.setChatInfo(buildChatInfo());
        giftDialog.setSvgaImage(binding.svgaPlayer);
        giftDialog.setAnimView(binding.animView);
        if (giftDialog == null) {
            return;
        }
        giftDialog.show(getSupportFragmentManager(), "gift");
    }

    //展示礼物动画
    public final void showGiftAnimation(String sendUserName, String sendAvatar, boolean isSelf, String giftName, String giftUrl, int giftCount) {
        // Shows the count view with the in-animation; when the giftRemoveCall timer ends, the
        // out-animation plays and its end listener hides the view.
        binding.giftNumberView.setGiftInfo(isSelf, sendUserName, sendAvatar, giftName, giftUrl, giftCount);
        binding.giftNumberView.setVisibility(View.VISIBLE);
        binding.giftNumberView.startAnimation(giftInAnim);
        giftOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                LogUtils.e("=================onAnimationEnd");
                binding.giftNumberView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        //创建定时器分发器
        TimerDispatchHelper.getInstance().addTimer("giftRemoveCall", 3, new TimerDispatchHelper.OnTimerDispatchListener() {
            @Override
            public void onTimeEnd(String taskType) {
                if (taskType.equals("giftRemoveCall")) {
                    binding.giftNumberView.startAnimation(giftOutAnim);
                }
            }

            @Override
            public void onExecution(String taskType, int remainTime) {
            }
        });
    }


    /**
     * Plays only while this activity is on top, or when no top activity is known, and not while
     * watching a live stream or in a voice chat room. The playing flag and icons are reset by the
     * completion callback.
     */
    public final void playVoiceSignature(String audioUrl, long duration) {
        if (ActivityUtils.getTopActivity() != null) {
            if (!ActivityUtils.getTopActivity().getClass().getSimpleName().contains(NewUserDetailActivityV2.class.getSimpleName())) {//用户不在该页面
                return;
            }
        }
        if (LiveConstants.isInLive) {//正在看直播 停止播放语音签名
            ToastUtil.toastShortMessage("正在观看直播中，暂无法播放");
            return;
        }
        if (Router.INSTANCE.isJoinTalkLiveRoom()) {
            ToastUtil.toastShortMessage("语音聊天中，无法使用此功能~");
            return;
        }

        AudioPlayer.getInstance().startPlay(audioUrl, new AudioPlayer.Callback() {
            @Override
            public void onCompletion(Boolean success) {
                isAudioPlaying = false;
                binding.playSvag.setVisibility(View.GONE);
                binding.playIv.setVisibility(View.VISIBLE);
            }
        });
        binding.playSvag.setVisibility(View.VISIBLE);
        binding.playIv.setVisibility(View.GONE);
        isAudioPlaying = true;


    }

    /**
     * Re-requests detail, next id and dynamics together; fromServer is passed to the first two.
     */
    public final void refreshUserInfo(boolean fromServer) {
        presenter.getUserDetail(this, targetUserId, fromServer);
        presenter.getNextUserId(this, targetUserId, fromServer, listType);
        presenter.checkDynamic(this, targetUserId + "");
    }

    /**
     * A successful crop is compressed and uploaded, the upload dialog is closed, and
     * onHeadUploaded receives the result; a crop error only shows a message.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case RESULT_OK:
                if (requestCode == UCrop.REQUEST_CROP && data != null) {
                    final Uri resultUri = UCrop.getOutput(data);
                    File originFile = UriUtils.uri2File(resultUri);
                    File file = ImageCompressUtils.compressHeadFile(this, originFile);
                    showLoading("头像上传中");
                    presenter.uploadHeadImage(file);
                    if (uploadHeadDialog != null) {
                        uploadHeadDialog.dismiss();
                        uploadHeadDialog = null;
                    }
                }
                break;
            case UCrop.RESULT_ERROR:
                LogUtils.e("裁切失败");
                ToastUtil.toastShortMessage("裁切失败，您可以换一张图片试试");
                break;
        }
    }

    /**
     * Voice playback stops on every pause. When the page is finishing, the star-tip timers are
     * cancelled and the banner video is released, but only if an adapter exists.
     */
    @Override
    public void onPause() {
        AudioPlayer.getInstance().stopPlay();
        super.onPause();
        if (isFinishing()) {
            if (photosAdapter != null) {
                TimerDispatchHelper.getInstance().removeValueKeyOrCancelTimerKey("starTip");
                TimerDispatchHelper.getInstance().removeValueKeyOrCancelTimerKey("startTipSvga");
                photosAdapter.releaseVideo();
            }

        }
    }

    /**
     * Skips the tip when the viewer's "_tips" file already flags this target or when guide is 1;
     * otherwise the presenter plays the tip into tipSvga when the starTip timer ends.
     */
    public final void showStarTip(int guide, String userId) {
        boolean showTip = SPUtils.getInstance(UserInfo.getInstance().getUserId() + "_tips").getBoolean(userId);
        if (showTip) {
            return;
        }
        if (guide == 1) {
            return;
        }
        TimerDispatchHelper.getInstance().addTimer("starTip", 5, new TimerDispatchHelper.OnTimerDispatchListener() {
            @Override
            public void onTimeEnd(String taskType) {
                if (taskType.equals("starTip")) {
                    presenter.playStarTip(userId, binding.tipSvga);
                }
            }

            @Override
            public void onExecution(String taskType, int remainTime) {
            }
        });

    }

    /**
     * Main-thread subscriber with priority 1. Types 21 and 31 always reload, and 62 reloads only
     * when its string matches the target id. Type 159 passes the error and recipient id from its
     * map to the presenter and removes the sticky event so it is not delivered again.
     */
    @Subscribe(priority = 1, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        switch (event.getType()) {
            case 21:
                AppLogger.logDebug("==========onMessageEvent");
                refreshUserInfo(true);
                break;
            case 31:
                //刷新用户资料
                refreshUserInfo(true);
                break;
            case 62:
                if (event.getStringValue().equals(targetUserId + "")) {
                    refreshUserInfo(true);
                }
                break;
            case 159:
                Map objValue = (Map) event.getObjValue();
                String error = (String) objValue.get("error");
                String toUserId = (String) objValue.get("toUserid");
                presenter.handleSendError(this, error, toUserId);
                EventBus.getDefault().removeStickyEvent(event);
                break;
        }
    }

    /**
     * Builds a new bottom popup from the current closeNum and blacklist state each time, so the
     * menu always matches the latest data.
     */
    public final void refreshBottomItems(boolean isBlack) {
        menuItems.clear();
        if (closeNum > 0) {
            menuItems.add("修改备注");
        }
        if (isBlack) {
            menuItems.add("取消拉黑");
        } else {
            menuItems.add("拉黑");
        }
        menuItems.add("举报");
        bottomPopup = new BaseBottomPopup(this);
        bottomPopup.setList(menuItems);
        bottomPopup.setClickPosition(-1);
        bottomPopup.setBottomPopupItemClickListener(position -> {
            onBottomItemClick(position);
        });
    }

    /**
     * 跳转语音房
     */
    public final void routeToVoiceRoom() {
        // Opens the voice room for partyId, which is 0 when the profile had no party info.
        Router.INSTANCE.routeToTalkLiveRoom(partyId);
    }

    /** Restricted accounts get the app's restriction prompt instead of the action. */
    private void showRestrictedTip() {
        // Without a registered dependency service, nothing is shown.
        IAppDependencyService service = ServiceLocator.getService();
        if (service != null) {
            service.showRestrictedTip(this);
        }
    }
}
