/*
 * Shows another user's profile page and handles the viewer's actions on it: follow, greet or
 * message, a voice signature with likes, a photo and video banner, a block and report menu,
 * remarks, couple and guard actions, and gifts. onCreate reads the intent extras and draws any
 * cached UserBasesBean at once. onResume calls refreshAll, which asks ProfilePresenter to load the
 * detail, likes and moments. The presenter answers through the DynamicDetailView callbacks, which
 * set shared fields such as closeNum, lovers, blackList and nextUserId that the click handlers and
 * menu builders read later. EventBus events and Handler messages also trigger reloads. onDestroy
 * stops the timers, the handler, the video, the animations and the dialogs.
 */
package com.zy.pelsatec.ui.home.details;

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

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ServiceUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.UriUtils;
import com.google.android.material.appbar.AppBarLayout;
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
import com.youth.banner.indicator.CircleIndicator;
import com.zy.pelsatec.dialogs.BaseBottomPopup;
import com.zy.pelsatec.dialogs.CustomImageViewerPopup;
import com.zy.pelsatec.dialogs.RemarkNameDialog;
import com.zy.pelsatec.feature.api.IChatService;
import com.zy.pelsatec.feature.api.IGuardService;
import com.zy.pelsatec.feature.api.RouteNavigator;
import com.zy.pelsatec.feature.gift.GiftAndBackpackDialog;
import com.zy.pelsatec.feature.profile.databinding.ActivityMyUserDetailBinding;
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
import com.zy.gamlib.base.view.BaseXpopup;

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

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import event.EventMessage;

import com.youth.banner.listener.OnPageChangeListener;

import app.liveroom.launch.LiveRoomLauncher;

import log.Logger2;

import moment.DynamicBannerItem;

import app.recharge.RechargeParameters;

import router.Router;

import service.ServiceLocator;
import service.ServiceLocator2;

import com.youth.banner.transformer.AlphaPageTransformer;

import app.like.DynamicBannerAdapter;
import app.like.DynamicDetailView;
import app.like.ProfilePresenter;

import voice.bridge.VoiceChatManager;

public class MYNewUserDetailActivity extends BaseActivity<ActivityMyUserDetailBinding, ProfilePresenter> implements DynamicDetailView {

    /** Opens the detail page of targetUserId (extras read back in this activity's init). */
    public static void start(android.content.Context context, long targetUserId) {
        Intent intent = new Intent(context, MYNewUserDetailActivity.class);
        intent.putExtra("targetUserId", targetUserId);
        // Adding FLAG_ACTIVITY_NEW_TASK lets callers pass a non-Activity context, such as an
        // application context, to startActivity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** start with the list type and a cached UserBasesBean, so the page can render before the reply. */
    public static void startWithBean(android.content.Context context, long targetUserId, int listType, UserBasesBean userBasesBean) {
        Intent intent = new Intent(context, MYNewUserDetailActivity.class);
        intent.putExtra("targetUserId", targetUserId);
        intent.putExtra("listType", listType);
        // initData reads this extra back with getSerializableExtra and casts it, so the bean must
        // travel as a Serializable extra.
        intent.putExtra("userbasesbean", userBasesBean);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public GiftAndBackpackDialog giftDialog;
    public long targetUserId;
    /**
     * Closeness score from the last detail reply. Above 0 it adds the remark menu item and turns
     * the greet button into a private-message button. At 10 or more it lets refreshCoupleViews
     * show couple controls.
     */
    public double closeNum = 0;
    public boolean blackList;
    public long partyId;


    public AutoTransition transition;
    public BaseBottomPopup menuPopup;
    /**
     * Stays -1 until the first detail arrives. When positive it is shown as an "xN" badge on the
     * greet button.
     */
    public int beckoningNum = -1;
    public EditInfoViewModel viewModel;

    public String nickName;
    public TranslateAnimation giftInAnim, giftOutAnim;
    /**
     * Set to 1 when the viewer has liked the voice signature. The like click flips it locally
     * without waiting for the server.
     */
    public int voiceLikeFlag;
    public int voiceLikeCount;
    public String voiceSignUrl;
    public long voiceDuration;
    public boolean voicePlaying = false;
    /**
     * Read from the "call_source" extra, which neither start method sets. A value of 1 shows the
     * gratia tag, shows the per-minute video cost and sends the greet button to a web view.
     */
    public int callSource;

    public String[] tabTitles = new String[]{"个人信息"};
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * Passed to presenter.loadLikeList on every refresh.
     */
    public int listType;
    public DynamicBannerAdapter bannerAdapter;
    /**
     * For a viewer who is not a man, a value below 40 makes the greet button call
     * service.startService instead of sayHello.
     */
    public double dataDegree;
    /**
     * onMenuItemClick matches these labels by exact text, so any label change has to be made in
     * both places.
     */
    public List<String> menuItems = new ArrayList<>();
    public UserBasesBean userBaseBean;
    public UploadHeadDialogFragment uploadDialog;
    public boolean lovers;
    public String loversId;
    public com.zy.pelsatec.feature.api.GuardDialog guardDialog;
    public String roomId;
    /**
     * True when the target's gender code equals the viewer's (1 for a man, 2 otherwise). It hides
     * both couple views.
     */
    public boolean sameGender;
    // 下一个
    public long nextUserId;
    // 是否显示添加相册的引导图
    public boolean showAddPhoto;
    /**
     * Holds toUserId, the target id cast to int, and is attached to the profile analytics events.
     */
    public ArrayMap<String, Integer> reportParams = new ArrayMap<>();

    /**
     * Branches on the label at pos rather than on pos itself, because the list changes: the remark
     * item is present only when closeNum > 0. Report and block first pass two gates. An unverified
     * viewer gets initAnalytics and a restricted viewer gets preload, and both stop there. Unblock
     * has no gate.
     */
    private void onMenuItemClick(int pos) {
        if (menuItems.get(pos).equals("修改备注")) {
            // 修改备注
            showRemarkDialog(binding.userDetailInfoView.getUserName());
        } else if (menuItems.get(pos).equals("举报")) {
            // 举报
            if (!UserCheckUtils.isRealNameVerified()) {
                if (ServiceLocator.getService() != null) {
                    ServiceLocator.getService().initAnalytics(this);
                }
                return;
            }
            if (UserCheckUtils.isRestricted()) {
                IAppDependencyService service = ServiceLocator.getService();
                if (service != null) {
                    service.preload(this);
                }
                return;
            }
            RouteNavigator.MineRoutes.openReport(this, "" + targetUserId,
                    111, "", "用户资料");
        } else if (menuItems.get(pos).equals("拉黑")) {
            // 拉黑
            if (!UserCheckUtils.isRealNameVerified()) {
                if (ServiceLocator.getService() != null) {
                    ServiceLocator.getService().initAnalytics(this);
                }
                return;
            }
            if (UserCheckUtils.isRestricted()) {
                IAppDependencyService service = ServiceLocator.getService();
                if (service != null) {
                    service.preload(this);
                }
                return;
            }
            // Blocking asks for confirmation first. Only onConfirm calls the presenter, and cancel
            // does nothing.
            BaseXpopup popup = new BaseXpopup(this);
            popup.setContent("拉黑后对方将无法给你发消息\n是否确认拉黑？");
            popup.setTitle("");
            popup.setCancelText("取消");
            popup.setConfirmText("确认");
            popup.setOnBtnClickListener(new BaseXpopup.ClickListener() {
                @Override
                public void onConfirm() {
                    presenter.addToBlacklist(MYNewUserDetailActivity.this, targetUserId);
                }

                @Override
                public void cancel() {

                }
            });
            new XPopup.Builder(MYNewUserDetailActivity.this)
                    .navigationBarColor(com.zy.gamlib.R.color.black).asCustom(popup).show();
        } else if (menuItems.get(pos).equals("取消拉黑")) {
            BaseXpopup popup = new BaseXpopup(this);
            popup.setContent("对方已被你拉黑，无法给你发消息\n是否确认取消拉黑");
            popup.setTitle("");
            popup.setCancelText("取消");
            popup.setConfirmText("确认");
            popup.setOnBtnClickListener(new BaseXpopup.ClickListener() {
                @Override
                public void onConfirm() {
                    presenter.removeFromBlacklist(MYNewUserDetailActivity.this, targetUserId);
                }

                @Override
                public void cancel() {

                }
            });
            // Unlike the block popup, this one can't be closed by an outside tap or by Back, so
            // the user must pick one of the two buttons.
            new XPopup.Builder(MYNewUserDetailActivity.this)
                    .navigationBarColor(com.zy.gamlib.R.color.black)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(popup).show();
        }
    }

    /**
     * While the collapse is under 310dp, the bar turns white with alpha equal to the offset over
     * 350dp. For example, an offset of -155dp gives 155/350 ≈ 0.44, and the alpha peaks near 0.886
     * just before the 310dp point. Past 310dp the bar is opaque and the title shows. At exactly
     * 310dp neither branch runs, so the previous look stays.
     */
    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (Math.abs(verticalOffset) < AutoSizeUtils.dp2px(this, 310)) {
            // 标题栏背景随折叠距离渐变
            binding.llTitle.setBackgroundColor(
                    presenter.withAlpha(
                            getResources().getColor(com.zy.gamlib.R.color.white),
                            Math.abs(
                                    verticalOffset * 1.0f) / AutoSizeUtils.dp2px(getApplicationContext(), 350)
                    )
            );

            binding.ivBack.setImageResource(com.zy.pelsatec.flavor.resources.R.mipmap.zentetec_back_white);
            binding.ivMore.setImageResource(R.drawable.zentetec_ic_more_dark);
            binding.tvTitle.setAlpha(0);
        } else if (Math.abs(verticalOffset) > AutoSizeUtils.dp2px(this, 310)) {
            binding.llTitle.setBackgroundColor(getResources().getColor(com.zy.gamlib.R.color.white));
            binding.ivBack.setImageResource(com.zy.pelsatec.feature.dynamic.R.mipmap.zentetec_ic_back_dark);
            binding.ivMore.setImageResource(R.drawable.zentetec_ic_more_dark);
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.tvTitle.setAlpha(1);
            binding.ivBack.setImageAlpha(255);
            binding.ivMore.setImageAlpha(255);
        }
    }

    /**
     * Callback from the guard service, typed as a Kotlin function, so it returns Unit.INSTANCE.
     * loversId changes only when code is 1 and the new id is non-empty and not "0". lovers becomes
     * true for every result. The page then reloads fully and any open guard dialog is dismissed
     * and dropped.
     */
    private Unit onGuardResult(Integer code, String message, String newLoversId) {
        ToastUtil.toastShortMessage(message);
        if (!TextUtils.isEmpty(newLoversId) && !newLoversId.equals("0")) {
            if (code == 1) {
                loversId = newLoversId;
            }
        }
        lovers = true;
        refreshAll(true);

        if (guardDialog != null && guardDialog.isShowing()) {
            guardDialog.dismiss();
            guardDialog = null;
        }
        return Unit.INSTANCE;
    }

    /**
     * Guard-menu "web" action, gated by the same real-name and restriction checks as the report
     * item before it opens the web page for the target id.
     */
    private Unit onWebRequest() {
        if (!UserCheckUtils.isRealNameVerified()) {
            if (ServiceLocator.getService() != null) {
                ServiceLocator.getService().initAnalytics(this);
            }
            return Unit.INSTANCE;
        }
        if (UserCheckUtils.isRestricted()) {
            IAppDependencyService service = ServiceLocator.getService();
            if (service != null) {
                service.preload(this);
            }
            return Unit.INSTANCE;
        }
        if (ServiceLocator.getService() != null) {
            ServiceLocator.getService().openWebPage(this, "" + targetUserId);
        }
        return Unit.INSTANCE;
    }

    /**
     * Guard-menu gift action. It applies the same two gates and then opens the gift dialog.
     */
    private Unit onGiftRequest() {
        if (!UserCheckUtils.isRealNameVerified()) {
            if (ServiceLocator.getService() != null) {
                ServiceLocator.getService().initAnalytics(this);
            }
            return Unit.INSTANCE;
        }
        if (UserCheckUtils.isRestricted()) {
            IAppDependencyService service = ServiceLocator.getService();
            if (service != null) {
                service.preload(this);
            }
            return Unit.INSTANCE;
        }
        showGiftDialog();
        return Unit.INSTANCE;
    }

    private Unit onBeckonRequest() {
        showBeckonDialog();
        return Unit.INSTANCE;
    }

    /**
     * Guard-menu cancel action. It only clears lovers locally and redraws the couple views; no
     * reload is started here.
     */
    private Unit onCancelRequest() {
        lovers = false;
        refreshCoupleViews();
        return Unit.INSTANCE;
    }


    /**
     * Wraps the cached bean in a UserDetailResponse and renders it with isCacheData set to true,
     * so the ban dialog and voice auto-play are skipped. It does nothing when no bean was passed.
     */
    public final void renderCachedUser() {
        UserBasesBean base = userBaseBean;
        if (base != null) {
            UserDetailResponse resp = new UserDetailResponse(base);
            onUserDetailLoaded(resp, true);
        }
    }

    @Override
    public void onUserDetailLoaded(UserDetailResponse response, boolean isCacheData) {
        // Rendering order matters below. closeNum and blackList must be stored before
        // buildMenuItems and refreshCoupleViews run, because both read the fields and not the
        // response.
        beckoningNum = response.getBeckoningNum();

        lovers = response.isLovers();
        if (beckoningNum > 0) {
            binding.tvRemainTimes.setText("x" + beckoningNum);
            binding.tvRemainTimes.setVisibility(View.VISIBLE);
        } else {
            binding.tvRemainTimes.setVisibility(View.GONE);
        }
        if (response.getPartyInfo() != null) {
            partyId = response.getPartyInfo().getPartyId();
            roomId = response.getPartyInfo().getRoomId();
        }
        // 是否是相同性别
        sameGender = response.getUserBaseInfo().getGender() == (UserInfo.getInstance().isMan() ? 1 : 2);

        binding.userDetailInfoView.showDetailFragment(getSupportFragmentManager(), response);
        binding.userDetailInfoView.setData(response);
        // 用户被禁
        if (response.getBannedRecord() != null && response.getBannedPop() == 1 && !isCacheData) {
            presenter.showBanDialog(this, response.getBannedRecord(), response.isMyLike());
        }
        if (response.getUserInfo() != null) {
            scheduleStarTip(response.getGuide(), "" + response.getUserInfo().getUserId());
        }

        closeNum = response.getCloseNum();
        // Video-call mode wins over the closeness and sayHello checks. When neither condition
        // holds, the button keeps the state it already had. For example, an offer cost of 30 gives
        // "接通后30钻/分钟".
        if (callSource == 1) {
            binding.tvMessage.setVisibility(View.VISIBLE);
            binding.tvSayHi.setText(String.format("接通后%s钻/分钟", response.getOfferVideoCost()));
            binding.ivHeart.setImageResource(com.zy.pelsatec.feature.dynamic.R.mipmap.zentetec_ic_video_call);
        } else if (closeNum > 0 || response.isSayHello()) {
            binding.tvMessage.setVisibility(View.GONE);
            binding.tvSayHi.setText("私信");
            binding.tvRemainTimes.setVisibility(View.GONE);
            binding.tvSayHi.setSelected(true);
            binding.ivHeart.setImageResource(com.zy.pelsatec.feature.dynamic.R.mipmap.zentetec_ic_user_detail_msg);
        }

        blackList = response.isBlackList();
        loversId = response.getLoversId();
        buildMenuItems(blackList);
        nickName = response.getUserBaseInfo().getNickName();
        dataDegree = response.getDataDegree();
        // 头像相册
        setupPhotoBanner(response, isCacheData);

        refreshCoupleViews();

        binding.tvTitle.setText(nickName);

        voiceLikeFlag = response.getUserVoiceSignLikeFlag();
        voiceLikeCount = response.getUserBaseInfo().getVoiceSignLikeCnt();
        if (response.getUserVoiceSignLikeFlag() == 1) {
            binding.signatureLikeTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.zy.pelsatec.feature.dynamic.R.mipmap.zentetec_ic_voice_signature_like_en, 0);
        } else {
            binding.signatureLikeTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.zy.pelsatec.feature.dynamic.R.mipmap.zentetec_ic_voice_signature_like_nor, 0);
        }

        binding.signatureLikeTv.setText("" + response.getUserBaseInfo().getVoiceSignLikeCnt());

        // The selected state set here is what the tvFollow click reads to choose between
        // unlikeUser and addLike.
        if (response.isIsMyLike()) {
            binding.tvFollow.setSelected(true);
            binding.tvFollow.setText("已关注");
        } else {
            binding.tvFollow.setSelected(false);
            binding.tvFollow.setText("关注");
        }
        // The signature shows only when its status is "1" and the duration is over 4: a duration
        // of 5 shows, 4 hides. The null check comes first so equals can't throw.
        if (response.getUserBaseInfo().getVoiceSignStatus() != null
                && (response.getUserBaseInfo().getVoiceDuration() > 4
                && response.getUserBaseInfo().getVoiceSignStatus().equals("1"))) {
            binding.voiceSignatureLl.setVisibility(View.VISIBLE);
            voiceSignUrl = response.getUserBaseInfo().getVoiceSignUrl();
            voiceDuration = response.getUserBaseInfo().getVoiceDuration();

            // Auto-play needs the sp_auto_play_signature preference to be false and no live view
            // showing. Only a live reply schedules it, 200ms later. This matters because the
            // cached render runs in onCreate before handlerRef is assigned.
            if (!SPUtils.getInstance().getBoolean("sp_auto_play_signature")
                    && !LiveConstants.isShowing) {
                if (!isCacheData) {
                    handlerRef.get().postDelayed(autoPlayTask, 200);
                }
                binding.voiceSignatureLl.setVisibility(View.VISIBLE);
            }
        } else {
            binding.voiceSignatureLl.setVisibility(View.GONE);
        }

    }

    /**
     * Reads voiceSignUrl and voiceDuration when it runs, not when it is posted, so it plays
     * whatever signature was stored last. onDestroy removes it from the handler.
     */
    public Runnable autoPlayTask = new Runnable() {
        @Override
        public void run() {
            playVoiceOf(voiceSignUrl, voiceDuration);
        }
    };

    @Override
    public void onErrorMessage(String message) {
        if (StringUtils.isEmpty(message)) {
            return;
        }
        if (message.length() > 2) {
            // nextUserId
            nextUserId = JsonUtils.getLong(message, "nextUserId", 0);
        }
    }

    @Override
    public void onLikeStateChanged(boolean success) {
        if (success) {
            blackList = false;
            buildMenuItems(false);
        }
        binding.tvFollow.setClickable(true);
    }

    @Override
    public void onDataEmpty() {
        binding.userDetailInfoView.onGreeted();
        binding.tvMessage.setVisibility(View.GONE);
        binding.tvSayHi.setText("私信");
        binding.tvRemainTimes.setVisibility(View.GONE);
        binding.tvSayHi.setSelected(true);
        binding.ivHeart.setImageResource(com.zy.pelsatec.feature.dynamic.R.mipmap.zentetec_ic_user_detail_msg);
        beginAutoTransition(binding.llSayHi);
    }

    public final void beginAutoTransition(ViewGroup view) {
        transition = new AutoTransition();
        transition.setDuration(500);
        TransitionManager.beginDelayedTransition(view, transition);
    }

    @Override
    public void onShowLoading() {
        binding.tvFollow.setClickable(true);
        binding.tvFollow.setText("关注");
        binding.tvFollow.setSelected(false);
        Map<String, Object> map = new HashMap<>();
        map.put("targetId", "" + targetUserId);
        map.put("like", false);
        org.greenrobot.eventbus.EventBus.getDefault().postSticky(new EventMessage(54, map));
    }

    /**
     * Builds the chat target that the gift dialog sends to: type 1, with the target id as its id
     * and an empty name.
     */
    public ChatInfo buildChatInfo() {
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(1);
        chatInfo.setId("" + targetUserId);
        chatInfo.setChatName("");
        return chatInfo;
    }

    @Override
    public void showTip(String url) {
        hideLoading();
        if (!TextUtils.isEmpty(url)) {
            ArrayMap map = new ArrayMap<>();
            map.put("headImgUrl", url);
            viewModel.saveUserInfo(map);
        }
    }

    public ThreadUtils.ThreadTask<Object> tipTask;

    /**
     * The background step does nothing. The task only serves as a 30-second delay, after which
     * onSuccess hides the large-gift tip. Keeping it in tipTask lets onDestroy cancel the latest
     * one.
     */
    public final void startTipHide() {
        tipTask = new ThreadUtils.ThreadTask<Object>() {
            @Override
            public Object doInBackground() {
                return null;
            }

            @Override
            public void onSuccess(Object result) {
                binding.tipPage.llTip.setVisibility(View.GONE);
            }
        };

        ThreadUtils.executeDelayed(tipTask, 30, TimeUnit.SECONDS);
    }

    @Override
    public void beforeCreate() {
        if (presenter == null) {
            presenter = new ProfilePresenter();
        }
        presenter.attachView(this);
    }

    /**
     * The casts require both animation resources to be translate animations. onDestroy cancels
     * both without a null check, so this must have run in onCreate.
     */
    public final void loadAnimations() {
        giftInAnim = (TranslateAnimation) AnimationUtils.loadAnimation(this, com.tencent.liteav.showlive.R.anim.gift_in);
        giftOutAnim = (TranslateAnimation) AnimationUtils.loadAnimation(this, com.tencent.liteav.showlive.R.anim.gift_out);
    }

    /**
     * Banner order: the optional cover video, then the head image, then the optional add-photo
     * guide, then the album. bannerPhotoItemList holds only the head and album URLs for the image
     * viewer. Each call builds a new adapter and releases the old one's video first. Steps that
     * add listeners or observers run once, guarded by firstSetup, so reloads don't stack
     * duplicates.
     */
    public final void setupPhotoBanner(UserDetailResponse response, boolean isCacheData) {
        List<DynamicBannerItem> bannerItemList = new ArrayList<>();
        List<String> bannerPhotoItemList = new ArrayList<>();

        UserCoverVideo coverVideo = response.getUserBaseInfo().getUserCoverVideo();

        if (coverVideo != null) {
            DynamicBannerItem coverVideoItem = new DynamicBannerItem(coverVideo.getVideoUrl(),
                    coverVideo.getCoverUrl(), isCacheData);
            bannerItemList.add(coverVideoItem);
        }

        DynamicBannerItem headItem = new DynamicBannerItem(response.getUserBaseInfo().getHeadImgUrl(), isCacheData);
        bannerItemList.add(headItem);
        bannerPhotoItemList.add(response.getUserBaseInfo().getHeadImgUrl());

        // The guide is inserted only when the album has fewer than 3 photos and showAddPhoto is
        // set. onCreate sets showAddPhoto after the cached render, so a cached render never
        // includes the guide.
        if (response.getMyAlbumCnt() < 3 && showAddPhoto) {
            // 相册不足三张时插入添加照片的引导图
            DynamicBannerItem addItem = new DynamicBannerItem("https://files.example/userHeadImg/xiangcetianjia.png", false);
            // Tagging the guide with the viewer's own user id is how the page listener and the tap
            // listener recognise it.
            addItem.setUserId(UserInfo.getInstance().getUserId());
            bannerItemList.add(addItem);
        }

        if (response.getAlbumList() != null) {
            for (ResourceBean item : response.getAlbumList()) {
                DynamicBannerItem bannerItem = new DynamicBannerItem(item.getResourceUrl(), isCacheData);
                bannerItemList.add(bannerItem);
                bannerPhotoItemList.add(item.getResourceUrl());
            }
        }

        boolean firstSetup = bannerAdapter == null;
        if (bannerAdapter != null) {
            bannerAdapter.releaseVideo();
        }
        bannerAdapter = new DynamicBannerAdapter(bannerItemList);
        binding.userPhotosBanner.setAdapter(bannerAdapter, false);
        if (firstSetup) {
            binding.userPhotosBanner.addPageTransformer(new AlphaPageTransformer());
        }
        // Keeps up to 5 pages on each side alive, so nearby items are not reloaded when swiping.
        binding.userPhotosBanner.getViewPager2().setOffscreenPageLimit(5);

        // Auto-loop is turned off when a cover video leads the banner.
        if (coverVideo != null) {
            binding.userPhotosBanner.isAutoLoop(false);
        } else {
            binding.userPhotosBanner.isAutoLoop(true);
        }
        binding.userPhotosBanner.setIndicator(new CircleIndicator(this));
        if (firstSetup) {
        binding.userPhotosBanner.addBannerLifecycleObserver(this);
        binding.userPhotosBanner.addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // When the guide page comes up, the time is saved under
                        // sp_user_today_time. onCreate then leaves showAddPhoto false for the rest
                        // of that day, and auto-loop stops.
                        if (bannerAdapter != null && bannerAdapter.getData(position).getUserId().equals(UserInfo.getInstance().getUserId())) {
                            //  保存时间
                            SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_user_today_time", System.currentTimeMillis());
                            binding.userPhotosBanner.stop();
                            binding.userPhotosBanner.isAutoLoop(false);
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
        }

        binding.userPhotosBanner.setOnBannerListener((data, position) -> {
            // The listener gives no view, so the tapped page is the one the pager currently shows.
            View view = ((androidx.recyclerview.widget.RecyclerView) binding.userPhotosBanner.getViewPager2().getChildAt(0)).getLayoutManager().findViewByPosition(binding.userPhotosBanner.getCurrentItem());

            // Tapping the guide opens the viewer's own album page. Any other page opens the image
            // viewer.
            if (((DynamicBannerItem) data).getUserId().equals(UserInfo.getInstance().getUserId())) {
                startActivity(MyPhotoAlbumActivity.createIntent(MYNewUserDetailActivity.this));
            } else {
                MyImageViewerPopupView customImageViewerPopup = new CustomImageViewerPopup(MYNewUserDetailActivity.this);
                customImageViewerPopup.setImages(bannerPhotoItemList);
                // Maps a banner position to an index in bannerPhotoItemList by removing the video
                // slot and, past the guide, the guide slot. With a video and a guide, banner 3 is
                // the first album photo: 3-1=2, then 3>2 gives 1, which is photo index 1 (head 0,
                // album 1).
                int page = 0;
                if (coverVideo == null) {
                    page = position;
                } else {
                    page = position - 1;
                }
                int offset = coverVideo == null ? 1 : 2;
                if (response.getMyAlbumCnt() < 3 && showAddPhoto && position > offset) {
                    page = page - 1;
                }
                customImageViewerPopup.setStartView((ImageView) view.findViewById(com.zy.pelsatec.feature.chat.R.id.image), page);
                customImageViewerPopup.setImageLoader(new ImageLoaderHelper());
                customImageViewerPopup.setCanSave(false);
                customImageViewerPopup.setShowPlaceholder(false);
                new XPopup.Builder(MYNewUserDetailActivity.this).navigationBarColor(com.zy.gamlib.R.color.black).asCustom(customImageViewerPopup).show();
            }


        });

    }

    /**
     * None of the branches runs for a viewer who is not a man, or when closeNum is below 10. In
     * those cases the visibilities are left as they were. For example, closeNum 12, not lovers and
     * a male viewer shows the be-couple icon.
     */
    public void refreshCoupleViews() {
        if (sameGender) {
            // 同性别
            binding.userDetailInfoView.setBeCoupleIvVisible(View.GONE);
            binding.userDetailInfoView.setCoupleRlVisible(View.GONE);
        } else if (closeNum >= 10 && !lovers && UserInfo.getInstance().isMan()) {
            // 非情侣
            binding.userDetailInfoView.setBeCoupleIvVisible(View.VISIBLE);
            binding.userDetailInfoView.setCoupleRlVisible(View.GONE);
        } else if (closeNum >= 10 && lovers && UserInfo.getInstance().isMan()) {
            // 情侣
            binding.userDetailInfoView.setBeCoupleIvVisible(View.GONE);
            binding.userDetailInfoView.setCoupleRlVisible(View.VISIBLE);
        }
    }

    /**
     * Rebuilds the menu from closeNum and the parameter, not the field. For example, closeNum 3
     * and not blocked gives [修改备注, 拉黑, 举报], while closeNum 0 and blocked gives [取消拉黑, 举报]. A new
     * popup and listener are made on each call.
     */
    public final void buildMenuItems(boolean blackList) {
        menuItems.clear();
        if (closeNum > 0) {
            menuItems.add("修改备注");
        }
        if (blackList) {
            menuItems.add("取消拉黑");
        } else {
            menuItems.add("拉黑");
        }
        menuItems.add("举报");
        menuPopup = new BaseBottomPopup(this);
        menuPopup.setList(menuItems);
        menuPopup.setClickPosition(-1);
        menuPopup.setBottomPopupItemClickListener(pos -> onMenuItemClick(pos));
    }

    public final void initData() {
        //用户id
        targetUserId = getIntent().getLongExtra("targetUserId", -1);
        listType = getIntent().getIntExtra("listType", 0);
        callSource = getIntent().getIntExtra("call_source", 0);
        userBaseBean = (UserBasesBean) getIntent().getSerializableExtra("userbasesbean");
        // Drawing the cached bean here, before initView and the network reply, lets the page show
        // content at once.
        renderCachedUser();

    }

    public final void initView() {
        if (callSource == 1) {
            binding.ivGratiaTag.setVisibility(View.VISIBLE);
        }
        binding.appbarLayout.addOnOffsetChangedListener((com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> onAppBarOffsetChanged(appBarLayout, verticalOffset));
        // Routes clicks on these ids to onClick.
        setUpClickEvent(new int[]{
                com.zy.pelsatec.feature.profile.R.id.llSayHi,
                com.zy.pelsatec.feature.profile.R.id.iv_back,
                com.zy.pelsatec.feature.profile.R.id.iv_more,
                com.zy.pelsatec.feature.profile.R.id.signature_like_tv,
                com.zy.pelsatec.feature.chat.R.id.user_id_tv,
                com.zy.pelsatec.feature.profile.R.id.voice_signature_ll,
                com.zy.pelsatec.feature.profile.R.id.next_page,
                com.zy.pelsatec.feature.profile.R.id.tvMessage,
                com.zy.pelsatec.feature.profile.R.id.goVoiceRoomBtn,
                com.zy.pelsatec.feature.profile.R.id.tvFollow,
                com.zy.pelsatec.feature.profile.R.id.goLiveRoomBtn,
                com.zy.pelsatec.feature.profile.R.id.medal_wall_ll
        });
    }

    /**
     * Runs on the main thread. It receives results from the FriendshipHelper calls that get this
     * handler, either directly or through handlerRef. Cases 4099 and 4101 apply a remark and post
     * event 31, which this activity also receives and which reloads the page. Case 4104 deletes
     * the friend when the remark is blank, and case 4105 adds a friend only with a non-blank
     * remark.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 4099:
                case 4101:
                    String remark = (String) msg.obj;
                    binding.userDetailInfoView.setUserName(remark);
                    org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage(31, remark));
                    ToastUtil.toastShortMessage("备注成功");
                    break;
                case 4097:
                case 4098:
                case 4100:
                case 4102:
                    String info = (String) msg.obj;
                    ToastUtil.toastShortMessage(info);
                    break;
                case 4103:
                    presenter.editRemark(MYNewUserDetailActivity.this, "" + targetUserId, "");
                    break;
                case 4104:
                    String friendRemark = (String) msg.obj;
                    if (!friendRemark.trim().isEmpty()) {
                        FriendshipHelper.modifyRemark("" + targetUserId, friendRemark, this);
                    } else {
                        FriendshipHelper.deleteFriend("" + targetUserId, this);
                    }

                    break;
                case 4105:
                    String addFriendRemark = (String) msg.obj;
                    if (!addFriendRemark.trim().isEmpty()) {
                        FriendshipHelper.addFriend2("" + targetUserId, addFriendRemark, this);
                    }

                    break;
            }
        }
    };
    /**
     * Weak reference to handler, created in onCreate, which callers read with get(). onDestroy
     * clears it and sets it to null.
     */
    public WeakReference<Handler> handlerRef;

    @Override
    public void moneyNotEnough() {
        IAppDependencyService service = ServiceLocator.getService();
        if (null == service) return;
        ToastUtil.toastShortMessage(service.getToken() + "不足");
        service.showMessage(this, "CHAT", RechargeParameters.INSTANCE.consumeRequiredDiamond());
    }

    @Override
    public void onLoadFinish() {
        binding.tvFollow.setClickable(true);
        binding.tvFollow.setText("已关注");
        binding.tvFollow.setSelected(true);

        Map<String, Object> map = new HashMap<>();
        map.put("targetId", "" + targetUserId);
        map.put("like", true);
        org.greenrobot.eventbus.EventBus.getDefault().postSticky(new EventMessage(54, map));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP && data != null) {
            Uri resultUri = UCrop.getOutput(data);
            File file = ImageCompressUtils.compressHeadFile(this, UriUtils.uri2File(resultUri));

            showLoading("头像上传中");

            presenter.uploadImage(file);

            if (uploadDialog != null) {
                uploadDialog.dismiss();
                uploadDialog = null;
            }

        } else if (resultCode == UCrop.RESULT_ERROR) {
            Logger2.log("裁切失败");
            ToastUtil.toastShortMessage("裁切失败，您可以换一张图片试试");
        }
    }

    @Override
    public int getLayoutId() {
        return com.zy.pelsatec.feature.profile.R.layout.activity_my_user_detail;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == com.zy.pelsatec.feature.profile.R.id.iv_back) {
            finish();

        } else if (id == com.zy.pelsatec.feature.profile.R.id.iv_more) {
            if (null != menuPopup) {
                new XPopup.Builder(this).moveUpToKeyboard(false).navigationBarColor(com.zy.gamlib.R.color.black).asCustom(menuPopup).show();
            }
        } else if (id == com.zy.pelsatec.feature.profile.R.id.tvFollow) {
            // 关注
            if (!UserCheckUtils.isRealNameVerified()) {
                if (ServiceLocator.getService() != null) {
                    ServiceLocator.getService().initAnalytics(this);
                }
                return;
            }
            if (UserCheckUtils.isRestricted()) {
                IAppDependencyService service = ServiceLocator.getService();
                if (service != null) {
                    service.preload(this);
                }
                return;
            }
            // The button stays disabled until onLikeStateChanged enables it again, which blocks
            // double submits. The selected state decides whether this unfollows or follows.
            binding.tvFollow.setClickable(false);
            if (binding.tvFollow.isSelected()) {
                presenter.unlikeUser(this, targetUserId);//取消关注
                PointReporter.INSTANCE.reportEvent("profile_unfollow_click", reportParams);
            } else {
                presenter.addLike(this, targetUserId);// 关注
                PointReporter.INSTANCE.reportEvent("profile_follow_click", reportParams);
            }
        } else if (id == com.zy.pelsatec.feature.profile.R.id.llDynamic) {
            UserDynamicActivity.start(this, "" + targetUserId, nickName);
        } else if (id == com.zy.pelsatec.feature.profile.R.id.tvMessage) {
            // A blocked target is sent to confirmBlacklist instead of the chat.
            if (!UserCheckUtils.checkAccess(this)) {
                return;
            }
            if (blackList) {
                presenter.confirmBlacklist(this, targetUserId);// 被拉黑
                return;
            }
            PointReporter.INSTANCE.reportEvent("profile_msg_click", reportParams);
            startSimpleChat(String.valueOf(targetUserId), nickName);

        } else if (id == com.zy.pelsatec.feature.chat.R.id.user_id_tv) {
            ClipboardUtils.copyText("" + targetUserId);
            ToastUtil.toastShortMessage("复制成功");
        } else if (id == com.zy.pelsatec.feature.profile.R.id.voice_signature_ll) {
            // Toggles playback using voicePlaying, which playVoiceOf sets and stopVoice or
            // playback completion clear.
            if (voicePlaying) {
                stopVoice();
            } else {
                playVoiceOf(voiceSignUrl, voiceDuration);
            }
        } else if (id == com.zy.pelsatec.feature.profile.R.id.next_page) {
            // Order of checks: report the click, then offer at most one avatar-upload prompt per
            // 24h to users with a default avatar, which ends the click. Then apply a 1-second
            // double-click guard, then stop when nextUserId is 0. onError sets nextUserId to the
            // current target, which makes the page reopen the same user.
            ArrayMap<String, Integer> map = new ArrayMap<>();
            map.put("toUserId", (int) nextUserId);
            PointReporter.INSTANCE.reportEvent("profile_next_click", map);
            if (UserCheckUtils.hasDefaultAvatar()) {
                if (DateTimeUtil.isOver24Hours(SPUtils.getInstance(UserInfo.getInstance().getUserId()).getLong("sp_upload_head_time2", 0))) {
                    //  保存时间
                    SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_upload_head_time2", System.currentTimeMillis());
                    uploadDialog = UploadHeadDialogFragment.Companion.create();
                    uploadDialog.show(getSupportFragmentManager(), "UploadHeadDialogFragment");
                    return;
                }
            }

            if (DoubleClickUtils.isFastDoubleClick(1000)) {
                ToastUtil.toastShortMessage("点太快了哦~");
                return;
            }
            if (nextUserId == 0) {
                ToastUtil.toastShortMessage("已经没有了哦！");
                return;
            }
            //  打开用户信息
            finish();
            overridePendingTransition(com.zy.pelsatec.feature.dynamic.R.anim.slide_from_bottom, com.zy.pelsatec.feature.dynamic.R.anim.slide_to_top);
            RouteNavigator.ProfileRoutes.openUserDetail(this, nextUserId);
            overridePendingTransition(com.zy.pelsatec.feature.dynamic.R.anim.slide_from_top, com.zy.pelsatec.feature.dynamic.R.anim.slide_to_bottom);

        } else if (id == com.zy.pelsatec.feature.profile.R.id.llSayHi) {
            // Order: badge, access check, block check, video-call web view, private chat when the
            // label reads "私信", then the completeness check. For example, a viewer who is not a
            // man with dataDegree 35 gets startService instead of a greeting.
            if (ServiceLocator2.getService() != null) {
                ServiceLocator2.getService().showBadge(binding.llSayHi, "用户搭讪");
            }

            if (!UserCheckUtils.checkAccess(this)) {
                return;
            }

            if (blackList) {
                presenter.confirmBlacklist(this, targetUserId);// 被拉黑
                return;
            }
            if (callSource == 1) {
                if (ServiceLocator.getService() != null) {
                    ServiceLocator.getService().openWebView(this, "" + targetUserId, -3);
                }
                return;
            }

            if ("私信".equals(binding.tvSayHi.getText().toString())) {
                PointReporter.INSTANCE.reportEvent("profile_msg_click", reportParams);
                startSimpleChat(String.valueOf(targetUserId), nickName);
                return;
            }

            if (!UserInfo.getInstance().isMan()) {
                if (dataDegree < 40) {
                    IAppDependencyService service = ServiceLocator.getService();
                    if (service != null) {
                        service.startService(this);
                    }
                    return;
                }

            }
            presenter.sayHello(this,this, "" + targetUserId);// 打招呼
        } else if (id == com.zy.pelsatec.feature.profile.R.id.signature_like_tv) {
            // 语音点赞
            if (!UserCheckUtils.checkRestrictionAccess(this)) {
                return;
            }

            if (blackList) {
                presenter.confirmBlacklist(this, targetUserId);// 被拉黑
                return;
            }

            // Updates the UI before the server answers. The count never goes below 0: a count of 0
            // shown as liked drops to -1 and is clamped back to 0.
            if (voiceLikeFlag == 0) {
                presenter.likeUser(this, targetUserId); // 点赞
                binding.signatureLikeTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.zy.pelsatec.feature.dynamic.R.mipmap.zentetec_ic_voice_signature_like_en, 0);
                voiceLikeFlag = 1;
                voiceLikeCount++;
            } else {
                presenter.dislikeUser(this, targetUserId);// 取消点赞
                binding.signatureLikeTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.zy.pelsatec.feature.dynamic.R.mipmap.zentetec_ic_voice_signature_like_nor, 0);
                voiceLikeFlag = 0;
                voiceLikeCount--;
                if (voiceLikeCount < 0) {
                    voiceLikeCount = 0;
                }
            }

            binding.signatureLikeTv.setText("" + voiceLikeCount);
        } else if (id == com.zy.pelsatec.feature.profile.R.id.couple_rl) {
            if (blackList) {
                presenter.confirmBlacklist(this, targetUserId);// 被拉黑
                return;
            }
            showGuardMenu();// 情侣操作菜单
        } else if (id == com.zy.pelsatec.feature.profile.R.id.be_couple_iv) {
            if (blackList) {
                presenter.confirmBlacklist(this, targetUserId);// 被拉黑
                return;
            }
            showBeckonDialog();
        } else if (id == com.zy.pelsatec.feature.profile.R.id.goLiveRoomBtn) {
            // Opens the target's live room and closes this page.
            LiveRoomLauncher.openLiveRoomDefault(this, "" + targetUserId);
            finish();
        } else if (id == com.zy.pelsatec.feature.profile.R.id.goVoiceRoomBtn) {
            joinVoiceRoom();
        } else if (id == com.zy.pelsatec.feature.profile.R.id.medal_wall_ll) {
            MedalWallGalleryActivity.Companion.openGalleryWithName(this, "galaxy_heart", "" + targetUserId, nickName);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        recreate();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered here and unregistered in onDestroy. Sticky events such as 159 may arrive as
        // soon as registration happens.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        viewModel = new ViewModelProvider(this).get(EditInfoViewModel.class);

        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .transparentStatusBar().statusBarDarkFont(true).init();

        initData();

        initView();

        loadAnimations();

        // Assigned after initData, so the cached render must not touch handlerRef. It doesn't,
        // because auto-play is only scheduled for live data.
        handlerRef = new WeakReference<>(handler);

        // For a male viewer, the per-user "_tips" preferences are wiped when the saved sp_day_time
        // differs from today's yyyy-MM-dd string. This lets scheduleStarTip run again the next
        // day.
        if (UserInfo.getInstance().isMan()) {
            String nowTime = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd"));
            String time = SPUtils.getInstance(UserInfo.getInstance().getUserId() + "_tips").getString("sp_day_time");

            if (!time.equals(nowTime)) {
                // 不是同一天
                SPUtils.getInstance(UserInfo.getInstance().getUserId() + "_tips").clear();
            }
        }


        showGuideIfNeeded();// 引导
        // The add-photo guide is offered unless the guide page was already shown today.
        if (!TimeUtils.isToday(SPUtils.getInstance(UserInfo.getInstance().getUserId()).getLong("sp_user_today_time"))) {
            showAddPhoto = true;
        }

        reportParams.put("toUserId", (int) targetUserId);
        PointReporter.INSTANCE.reportEventAlt("theirprofile", reportParams);


    }

    @Override
    public void onDestroy() {

        // Tear-down order: timers and the EventBus registration go first, so no callback reaches
        // this activity after its views are gone. Then the handler and its reference, video,
        // animations, background tasks and dialogs. super.onDestroy runs last.
        cancelTimers();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        menuPopup = null;
        handler.removeCallbacks(autoPlayTask);
        handler.removeCallbacksAndMessages(this);
        handler = null;
        if (handlerRef != null) {
            handlerRef.clear();
        }
        handlerRef = null;
        if (bannerAdapter != null) {
            bannerAdapter.releaseVideo();
        }
        giftOutAnim.cancel();
        giftInAnim.cancel();
        if (tipTask != null) {
            tipTask.cancel();
        }
        // Cancels all pending ThreadUtils tasks, not only tipTask.
        ThreadUtils.cancelAll();
        if (uploadDialog != null) {
            // dismissAllowingStateLoss avoids a crash when the state has already been saved. The
            // isAdded check skips dialogs that were never attached.
            if (uploadDialog.isAdded()) {
                uploadDialog.dismissAllowingStateLoss();
            }
            uploadDialog = null;
        }
        if (guardDialog != null) {
            guardDialog.dismiss();
            guardDialog = null;
        }
        super.onDestroy();
    }

    @Override
    public void onError(String errorMsg) {
        ToastUtil.toastShortMessage(errorMsg);
        // Setting nextUserId to the current target makes the next_page click reopen this same
        // user.
        nextUserId = targetUserId;
    }

    @org.greenrobot.eventbus.Subscribe(priority = 3, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage message) {
        if (message.getCode() == 21) {
            Logger2.log("==========onMessageEvent");
            refreshAll(true);
        } else if (message.getCode() == 31) {
            refreshAll(true);
        } else if (message.getCode() == 62) {
            if (message.getStringData().equals("" + targetUserId)) {
                refreshAll(true);
            }
        } else if (message.getCode() == 159) {
            Map<String, String> map = (Map<String, String>) message.getData();
            String error = map.get("error");

            String toUserId = map.get("toUserid");

            presenter.showContactTip(this, error, toUserId);

            org.greenrobot.eventbus.EventBus.getDefault().removeStickyEvent(message);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Logger2.log("==========onNewIntent");
        targetUserId = intent.getLongExtra("targetUserId", -1);
        listType = intent.getIntExtra("listType", 0);
        userBaseBean = (UserBasesBean) getIntent().getSerializableExtra("userbasesbean");
        refreshAll(true);
    }

    @Override
    public void onPause() {
        // 停止语音播放
        AudioPlayer.getInstance().stopPlay();

        super.onPause();
        if (isFinishing()) {
            cancelTimers();

            if (bannerAdapter != null) {
                bannerAdapter.releaseVideo();
            }
        }
    }

    @Override
    public void onResultCode(int action, String errorMsg) {
        // Only action 1001 is handled: it shows the message and closes the page. Other actions are
        // ignored.
        if (action == 1001) {
            ToastUtil.toastShortMessage(errorMsg);
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so the page is current again after returning from chat, gift or
        // album screens.
        refreshAll(true);


        if (bannerAdapter != null) {
            bannerAdapter.togglePlayback();
        }

        // In Java, && binds tighter than ||. So this reads (not small calling and no floating
        // window running and calling) or isToAnswer. callType 1 opens the video call page and 0
        // opens the audio call page.
        if (!CallConfig.isSmallCalling && !ServiceUtils.isServiceRunning(FloatVideoWindowService.class)
                && CallConfig.isCalling || CallConfig.isToAnswer) {
            if (CallConfig.callType == 1) {
                //跳转到视频页面
                Router.getInstance().build("/chat/videoCall")
                        .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation(this);
            } else if (CallConfig.callType == 0) {
                Router.getInstance().build("/chat/audioCall")
                        .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation(this);
            }
        }
    }

    public final void startSimpleChat(String chatId, String chatName) {
        // Looks up the chat service through the router path and does nothing when it isn't
        // available.
        IChatService chatService = (IChatService) Router.getInstance().build("/chat/service/simpleChat").navigation();
        if (chatService != null) {
            chatService.openChat(this, 1, chatId, chatName);
        }
    }

    /**
     * 播放用户语音
     */
    public final void playVoiceOf(String voiceUrl, long voiceDuration) {
        if (ActivityUtils.getTopActivity() != null) {
            String topName = ActivityUtils.getTopActivity().getClass().getSimpleName();
            String name = NewUserDetailActivity.class.getSimpleName();
            if (!topName.contains(name)) {
                return;
            }
        }
        if (LiveConstants.isInLive) {
            ToastUtil.toastShortMessage("正在观看直播中，暂无法播放");
            return;
        }
        if (VoiceChatManager.INSTANCE.isInCall()) {
            ToastUtil.toastShortMessage("语音聊天中，无法使用此功能~");
            return;
        } else {
            AudioPlayer.getInstance().startPlay(voiceUrl, new AudioPlayer.Callback() {
                @Override
                public void onCompletion(Boolean success) {
                    voicePlaying = false;
                    binding.playSvag.setVisibility(View.GONE);
                    binding.playIv.setVisibility(View.VISIBLE);
                }
            });
            binding.playSvag.setVisibility(View.VISIBLE);
            binding.playIv.setVisibility(View.GONE);
            voicePlaying = true;
        }
    }


    /**
     * Starts three independent loads: detail, likes filtered by listType, and moments. Their
     * results arrive through the view callbacks.
     */
    public final void refreshAll(boolean showLoading) {
        presenter.loadUserDetail(this, targetUserId, showLoading);

        presenter.loadLikeList(this, targetUserId, showLoading, listType);
        presenter.loadMoments(this, "" + targetUserId);
    }

    /**
     * The dialog has three tabs: gifts, privileges and backpack. It shares this page's SVGA player
     * and animation view, and it sends to the chat target from buildChatInfo.
     */
    public final void showGiftDialog() {
        giftDialog = new GiftAndBackpackDialog(this);
        giftDialog.putTabTitle(GiftFragment.class.getSimpleName(), "礼物");
        giftDialog.putTabTitle(VipKnapsackFragment.class.getSimpleName(), "特权");
        giftDialog.putTabTitle(BackpackFragment.class.getSimpleName(), "背包");
        giftDialog.setGiftActionListener(new GiftAndBackpackDialog.GiftActionListener() {
            @Override
            public void onBackpackGiftClick(GiftListBean bean, int total) {

            }

            @Override
            public void onBackpackGiftSend(GiftListBean giftBean, int total) {

            }

            @Override
            public void onGiftSend(GiftListBean giftBean, int total) {
                // The large-gift tip shows when price times count is at least 5200. For example,
                // 520 × 10 = 5200 shows it, while 1000 × 5 = 5000 does not.
                if (giftBean.getDiamond() * total >= 52 * 100) {
                    binding.tipPage.llTip.setVisibility(View.VISIBLE);
                    // 当前有赠送大额礼物，官方提醒您理性消费，谨慎交友
                    SpannableStringBuilder tipText = ColorTextUtils.
                            setSignalSpanClick("您当前有赠送大额礼物，官方提醒您理性消费，谨慎交友",
                                    com.tencent.qcloud.tim.uikit.R.color.read_dot_bg, null,
                                    "理性消费", "谨慎交友");
                    binding.tipPage.tvTip.setText(tipText);
                    startTipHide();
                }

                // Only multi-count sends show the count banner.
                if (total > 1) {
                    showGiftNumber("你", UserInfo.getInstance().getAvatar(), true, giftBean.getTitle(), giftBean.getStaticImgUrl(), total);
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

    @Override
    public void showNoFreeDialog(String message) {

        // The message is not used. The call only invokes the service's checkUpdate.
        IAppDependencyService service = ServiceLocator.getService();
        if (service != null) {
            service.checkUpdate(this);
        }
    }

    /**
     * 显示 引导
     */
    public final void showGuideIfNeeded() {
        // Shown once per install, from global preferences, and only to viewers who are not men.
        // The guide is anchored to tvMessage when that view is visible at this moment, otherwise
        // to llSayHi.
        if (!SPUtils.getInstance().getBoolean("sp_is_show_user_detail_beginner_guide")
                && !UserInfo.getInstance().isMan()) {
            SPUtils.getInstance().put("sp_is_show_user_detail_beginner_guide", true);
            if (binding.tvMessage.getVisibility() == View.VISIBLE) {
                GuideHelper.getInstance().showFollowGuide(this, binding.tvMessage,
                        com.zy.pelsatec.feature.dynamic.R.mipmap.zentetec_ic_beginner_guide3, "toChat");
            } else {
                GuideHelper.getInstance().showFollowGuide(this, binding.llSayHi,
                        com.zy.pelsatec.feature.dynamic.R.mipmap.zentetec_ic_beginner_guide3, "toChat");
            }
        }
    }

    /**
     * Plays the in animation now. A TimerManager entry with a count of 3 later plays the out
     * animation, whose end listener hides the view. cancelTimers uses the same key to drop the
     * pending timer.
     */
    public final void showGiftNumber(String nickName, String headImgUrl, boolean isVIP, String giftName, String picUrl, int number) {
        binding.giftNumberView.setGiftInfo(isVIP, nickName, headImgUrl, giftName, picUrl, number);
        binding.giftNumberView.setVisibility(View.VISIBLE);
        binding.giftNumberView.startAnimation(giftInAnim);
        giftOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                Logger2.log("=================onAnimationEnd");
                binding.giftNumberView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        TimerManager.getInstance().schedule("my_new_user_detail_gift_remove", 3, new TimerManager.TimerListener() {
            @Override
            public void onTimeEnd(String key) {
                if (key.equals("my_new_user_detail_gift_remove")) {
                    binding.giftNumberView.startAnimation(giftOutAnim);
                }
            }

            @Override
            public void onExecution(String key, int time) {

            }
        });

    }

    @Override
    public void onOrderCreated(String remark, String message) {
        // 备注为空时从返回数据中恢复昵称
        if (remark.trim().isEmpty()) {
            try {
                JSONObject jsonObject = new JSONObject(message);
                if (jsonObject.has("nickName")) {

                    String nickName = jsonObject.get("nickName").toString();
                    binding.userDetailInfoView.setUserName(nickName);
                    org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage(31, nickName));
                    ToastUtil.toastShortMessage("已取消备注");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else {
            FriendshipHelper.checkFriend2("" + targetUserId, remark, handlerRef.get());
        }
    }

    @Override
    public void onUserDetailChecked(UserDetailResponse response) {

    }


    public void showBeckonDialog() {
        // Passes the current lovers flag to the agreement dialog. Does nothing when the guard
        // service isn't routed.
        IGuardService guardService = Router.getInstance().navigation(IGuardService.class);
        if (guardService == null) {
            return;
        }
        guardService.showGuardAgreement(this, ("" + targetUserId), lovers,
                (code, message, newLoversId) -> onGuardResult(code, message, newLoversId));
    }

    @Override
    public void onRetry() {
        ToastUtil.toastShortMessage("已拉黑");
        blackList = true;
        buildMenuItems(true);
    }

    public void showGuardMenu() {
        // Won't open a second guard menu while one is showing. The four lambdas map its actions to
        // the web, gift, beckon and cancel handlers.
        if (guardDialog != null && guardDialog.isShowing()) {
            return;
        }
        IGuardService guardService = Router.getInstance().navigation(IGuardService.class);
        if (guardService == null) {
            return;
        }
        guardDialog = guardService.showSimpleGuardDialog(this, "" + targetUserId, loversId,
                blackList, () -> onWebRequest(), () -> onGiftRequest(), () -> onBeckonRequest(), () -> onCancelRequest());
    }

    public void showRemarkDialog(String oldName) {
        RemarkNameDialog remarkNameDialog = new RemarkNameDialog(this);
        remarkNameDialog.setContent(oldName);
        remarkNameDialog.setCallBack(new RemarkNameDialog.RemarkNameCallback() {
            @Override
            public void onNameSubmit(String newName) {
                // Comparing the trimmed name with oldName makes an unchanged name a no-op. An
                // empty name goes through checkFriend2 and a non-empty one through
                // presenter.editRemark.
                String remark = newName.trim();
                if (oldName.equals(remark)) {
                    return;
                }
                if (remark.isEmpty()) {
                    FriendshipHelper.checkFriend2("" + targetUserId, remark, handlerRef.get());
                } else {
                    presenter.editRemark(MYNewUserDetailActivity.this, "" + targetUserId, newName);
                }

            }
        });

        new XPopup.Builder(this).navigationBarColor(Color.BLACK).autoOpenSoftInput(true).asCustom(remarkNameDialog).show();

    }


    /**
     * Uses the per-user "_tips" preferences keyed by the target id. The tip is scheduled only when
     * that flag is unset and guide is not 1, and after 5 timer units the presenter plays the tip
     * animation.
     */
    public final void scheduleStarTip(int guide, final String param) {

        if (!SPUtils.getInstance(UserInfo.getInstance().getUserId() + "_tips")
                .getBoolean(param) && guide != 1) {
            TimerManager.getInstance().schedule("starTip", 5, new TimerManager.TimerListener() {
                @Override
                public void onTimeEnd(String key) {
                    if (key.equals("starTip")) {
                        presenter.playTipSvga(param, binding.tipSvga);
                    }
                }

                @Override
                public void onExecution(String key, int time) {

                }
            });

        }
    }

    public void stopVoice() {
        AudioPlayer.getInstance().stopPlay();
        binding.playSvag.setVisibility(View.GONE);
        binding.playIv.setVisibility(View.VISIBLE);
        voicePlaying = false;
    }


    public final void cancelTimers() {
        // Cancels the timer keys by name, and is called from both onPause (when finishing) and
        // onDestroy.
        TimerManager.getInstance().cancel("starTip", "startTipSvga", "my_new_user_detail_gift_remove");
    }

    @Override
    public void onDynamicChecked(CheckDynamicResponse response) {
        binding.userDetailInfoView.setAdapterData(response);
    }


    public final void joinVoiceRoom() {
        // Joins the party room from the last detail reply. partyId stays 0 if no reply carried
        // party info.
        VoiceChatManager.INSTANCE.joinRoom(partyId);
    }

    @Override
    public void onFailed(String tips) {
        // Opens the pay page with the given tips when the service is registered.
        if (ServiceLocator.getService() != null) {
            ServiceLocator.getService().openPayPage(this, tips);
        }
    }
}
