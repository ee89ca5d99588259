/*
 * Shows another user's profile page and handles every action on it: follow, greet or message,
 * remarks, block and report, voice signature, photo banner, gifts, the guard panel and the couple
 * agreement. onCreate reads the intent extras and draws any cached UserBasesBean at once. After
 * that, onResume and event-bus messages ask ProfilePresenter for fresh data, and the presenter
 * answers through the DynamicDetailView callbacks, mainly onUserDetailLoaded. Friendship
 * operations report back as messages to handler4, keyed by msg.what. Fields filled from the detail
 * reply, such as closeNum, isBlackList, isLovers and needAlbumAddTip, later decide how the menu,
 * the banner, the couple views and the click branches behave.
 */
package com.zy.pelsatec.ui.home.details;

import android.app.Activity;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ServiceUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.UriUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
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
import com.yalantis.ucrop.UCrop;
import com.zy.pelsatec.dialogs.BaseBottomPopup;
import com.zy.pelsatec.dialogs.CustomImageViewerPopup;
import com.zy.pelsatec.dialogs.RemarkNameDialog;
import com.zy.pelsatec.feature.api.GuardDialog;
import com.zy.pelsatec.feature.api.IChatService;
import com.zy.pelsatec.feature.api.IGuardService;
import com.zy.pelsatec.feature.api.RouteNavigator;
import com.zy.pelsatec.feature.gift.GiftAndBackpackDialog;
import com.zy.pelsatec.feature.profile.databinding.ActivityTxUserDetailBinding;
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

import adapter.PhotoAdapter;
import event.EventMessage;
import app.liveroom.launch.LiveRoomLauncher;
import service.ServiceLocator;
import service.ServiceLocator2;
import logging.Logger;
import moment.DynamicBannerItem;
import app.recharge.RechargeParameters;
import app.like.DynamicBannerAdapter;
import app.like.DynamicDetailView;
import app.like.ProfilePresenter;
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

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class TXNewUserDetailActivity extends BaseActivity<ActivityTxUserDetailBinding, ProfilePresenter> implements DynamicDetailView {

    /** Opens the detail page of targetUserId (extras read back in this activity's init). */
    public static void start(android.content.Context context, long targetUserId) {
        // FLAG_ACTIVITY_NEW_TASK lets this be called from a non-activity context. If the extra
        // were missing, initData would read targetUserId as -1.
        Intent intent = new Intent(context, TXNewUserDetailActivity.class);
        intent.putExtra("targetUserId", targetUserId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** start with the list type and a cached UserBasesBean, so the page can render before the reply. */
    public static void startWithBean(android.content.Context context, long targetUserId, int listType, UserBasesBean userBasesBean) {
        Intent intent = new Intent(context, TXNewUserDetailActivity.class);
        intent.putExtra("targetUserId", targetUserId);
        intent.putExtra("listType", listType);
        // Stored as a Serializable extra. initData reads it back with getSerializableExtra, and
        // loadLocalUserInfo draws it as cached data before any reply arrives.
        intent.putExtra("userbasesbean", userBasesBean);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
    public PhotoAdapter photoIndicatorAdapter;
    public UserBasesBean userBasesBean;
    public long targetUserId;
    /**
     * Id of the profile that next_page opens. onErrorMessage parses it from JSON, and onError sets
     * it to targetUserId. A value of 0 makes next_page show a toast instead of navigating.
     */
    public long nextUserId;
    public DynamicBannerAdapter bannerAdapter;
    /**
     * 1 when the current user has liked the voice signature, 0 otherwise. onClick flips it at
     * once, without waiting for the request.
     */
    public int voiceSignLikeFlag;
    public String voiceSignUrl;
    public long voiceDuration;
    public boolean isVoicePlaying;
    /**
     * Kept so onDestroy can cancel the 30-second timer that hides the large-gift tip.
     */
    public ThreadUtils.ThreadTask<Object> hideTipTask;
    public String[] tabTitles = new String[]{"个人信息"};
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * Taken from the "call_source" extra. When true, the say-hi button shows the per-minute
     * video-call price and opens a web view instead of greeting.
     */
    public boolean isCallSource;

    public GuardDialog guardDialog;

    public UploadHeadDialogFragment uploadHeadDialog;
    public EditInfoViewModel viewModel;
    /**
     * Set in onCreate when the stored "sp_user_today_time" is not today. Together with an album
     * count under 3, it adds an add-photo tile to the banner, and showPhotoViewer must then skip
     * that tile when mapping positions.
     */
    public boolean needAlbumAddTip;

    public boolean isSameGender;
    /**
     * Stays -1 until the first detail reply. Any value above 0 shows the "x<n>" remaining-times
     * badge.
     */
    public int beckoningNum = -1;
    public int listType;
    public String nickName;
    public long partyId;
    public String roomId;
    public boolean isLovers;
    public String loversId;
    public int voiceSignLikeCnt;
    public boolean isBlackList;
    /**
     * Compared against 40 in the llSayHi branch. A non-male user whose value is below 40 is sent
     * to startService instead of greeting.
     */
    public double dataDegree;
    public GiftAndBackpackDialog giftDialog;
    /**
     * Read by setupMenu (above 0 adds the remark item), by onUserDetailLoaded (above 0 switches to
     * the message state) and by updateCoupleViews (10 or more shows the couple views).
     */
    public double closeNum;

    /**
     * Holds "toUserId" as the int-cast target id. It is sent with most profile click reports.
     */
    public ArrayMap<String, Integer> pointParams = new ArrayMap<>();

    /**
     * Main-looper handler that receives FriendshipHelper results. Other code reaches it through
     * handlerRef, and onDestroy clears its callbacks and sets it to null.
     */
    public Handler handler4 = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // These result codes carry only a message string, which is shown as a toast.
                case 4097:
                case 4098:
                case 4100:
                case 4102:
                    ToastUtil.toastShortMessage((String) msg.obj);
                    break;
                // The remark was saved: the name view shows the remark, and event 31 is posted.
                // This activity also handles event 31 in onMessageEvent, so the profile then
                // refreshes itself.
                case 4099:
                case 4101:
                    String remark = (String) msg.obj;
                    binding.userDetailInfoView.setUserName(remark);
                    org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage(31, remark));
                    ToastUtil.toastShortMessage("备注成功");
                    break;
                // Clears the remark on the server by sending an empty remark. onOrderCreated then
                // takes its empty-remark path and puts the nickname back.
                case 4103:
                    presenter.editRemark(TXNewUserDetailActivity.this, targetUserId + "", "");
                    break;
                // A non-blank remark changes the friend remark. A blank one deletes the friendship
                // instead. The handler passes itself so that the follow-up result also comes back
                // here.
                case 4104:
                    String friendRemark = (String) msg.obj;
                    if (!friendRemark.trim().isEmpty()) {
                        FriendshipHelper.modifyRemark(targetUserId + "", friendRemark, this);
                    } else {
                        FriendshipHelper.deleteFriend(targetUserId + "", this);
                    }
                    break;
                // Adds the friend with the given remark. A blank remark does nothing.
                case 4105:
                    String addFriendRemark = (String) msg.obj;
                    if (!addFriendRemark.trim().isEmpty()) {
                        FriendshipHelper.addFriend2(targetUserId + "", addFriendRemark, this);
                    }
                    break;
            }
        }
    };
    public AutoTransition autoTransition;

    /**
     * Posted through handlerRef 200 ms after a fresh, non-cached detail reply to auto-play the
     * signature. onDestroy removes it, so it cannot fire after the page is gone.
     */
    public Runnable voiceSignRunnable = new Runnable() {
        @Override
        public void run() {
            playVoiceSignature(voiceSignUrl, voiceDuration);
        }
    };

    /**
     * The add-photo tile is the only item that setupPhotoBanner tags with the current user's id,
     * so tapping it opens the user's own album page instead of the viewer.
     */
    private void showPhotoViewer(List localPaths, UserCoverVideo userCoverVideo, UserDetailResponse dataBean, Object item, int position, View view) {
        if (((DynamicBannerItem) item).getUserId().equals(UserInfo.getInstance().getUserId())) {
            //跳转到相册页面
            startActivity(MyPhotoAlbumActivity.createIntent(TXNewUserDetailActivity.this));
        } else {
            MyImageViewerPopupView customImageViewerPopup = new CustomImageViewerPopup(TXNewUserDetailActivity.this);
            customImageViewerPopup.setImageUrls(localPaths);
            //去掉视频和添加相册占位后的图片下标
            int index = userCoverVideo == null ? position : position - 1;
            final int layer = userCoverVideo == null ? 1 : 2;
            // This must match the condition setupPhotoBanner used when it built the tile, or every
            // index after the tile is off by one.
            if (dataBean.getMyAlbumCnt() < 3 && needAlbumAddTip) {
                if (position > layer) {
                    index--;
                }
            }
            // The tapped page's image view is the source for the viewer's opening transition at
            // that index.
            customImageViewerPopup.setSrcView((ImageView) view.findViewById(com.zy.pelsatec.feature.chat.R.id.image), index);
            customImageViewerPopup.setImageLoader(new ImageLoaderHelper());
            customImageViewerPopup.setShowSaveButton(false);
            customImageViewerPopup.setShowIndicator(false);
            new XPopup.Builder(TXNewUserDetailActivity.this).navigationBarColor(com.zy.gamlib.R.color.black).asCustom(customImageViewerPopup).show();
        }
    }

    /**
     * Compares the label text instead of the position, because setupMenu adds the remark item only
     * when closeNum > 0, which shifts every position after it.
     */
    private void onMenuItemClick(int position) {
        if (menuItems.get(position).equals("修改备注")) {
            showRemarkDialog(binding.userDetailInfoView.getUserName());
        } else if (menuItems.get(position).equals("举报")) {
            // Report and block both pass the same two gates in order: real-name verification
            // first, then the restriction check. Each failed gate shows its prompt and stops.
            if (!UserCheckUtils.isRealNameVerified()) {
                IAppDependencyService service = ServiceLocator.get();
                if (service != null) {
                    service.showRealNameVerify(TXNewUserDetailActivity.this);
                }
                return;
            }
            if (UserCheckUtils.isRestricted()) {
                IAppDependencyService service = ServiceLocator.get();
                if (service != null) {
                    service.showRestrictedTip(TXNewUserDetailActivity.this);
                }
                return;
            }
            // Opens the report page for this user with request code 111 and a source label naming
            // the profile page.
            RouteNavigator.MineRoutes.openReport(this, targetUserId + "", 111, "", "用户资料");
        } else if (menuItems.get(position).equals("拉黑")) {
            if (!UserCheckUtils.isRealNameVerified()) {
                IAppDependencyService service = ServiceLocator.get();
                if (service != null) {
                    service.showRealNameVerify(TXNewUserDetailActivity.this);
                }
                return;
            }
            if (UserCheckUtils.isRestricted()) {
                IAppDependencyService service = ServiceLocator.get();
                if (service != null) {
                    service.showRestrictedTip(TXNewUserDetailActivity.this);
                }
                return;
            }
            BaseXpopup contentPopup = new BaseXpopup(this);
            contentPopup.setContent("拉黑后对方将无法给你发消息\n是否确认拉黑？");
            contentPopup.setTitle("");
            contentPopup.setCancelText("取消");
            contentPopup.setConfirmText("确认");
            contentPopup.setOnBtnClickListener(new BaseXpopup.ClickListener() {
                @Override
                public void onConfirm() {
                    // Only the confirm button sends the block request. onRetry is what marks the
                    // page as blocked and rebuilds the menu.
                    presenter.addToBlacklist(TXNewUserDetailActivity.this, targetUserId);
                }

                @Override
                public void cancel() {
                }
            });

            new XPopup.Builder(this).navigationBarColor(com.zy.gamlib.R.color.black).asCustom(contentPopup).show();
        } else if (menuItems.get(position).equals("取消拉黑")) {
            BaseXpopup contentPopup = new BaseXpopup(this);
            contentPopup.setContent("对方已被你拉黑，无法给你发消息\n是否确认取消拉黑");
            contentPopup.setTitle("");
            contentPopup.setCancelText("取消");
            contentPopup.setConfirmText("确认");
            contentPopup.setOnBtnClickListener(new BaseXpopup.ClickListener() {
                @Override
                public void onConfirm() {
                    presenter.removeFromBlacklist(TXNewUserDetailActivity.this, targetUserId);
                }

                @Override
                public void cancel() {
                }
            });
            // Unlike the block dialog, this one cannot be closed by touching outside or pressing
            // back. Only its buttons close it.
            new XPopup.Builder(this).navigationBarColor(com.zy.gamlib.R.color.black).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(contentPopup).show();
        }

    }

    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // AppBarLayout reports negative offsets while collapsing, so the absolute value is the
        // distance scrolled.
        verticalOffset = Math.abs(verticalOffset);
        if (verticalOffset < AutoSizeUtils.dp2px(this, 310.f)) {
            // The background alpha is offset / 350dp. Example: at 175dp it is 0.5. Just before the
            // 310dp threshold it reaches about 0.89, and then jumps to opaque in the branch below.
            // At exactly 310dp neither branch runs.
            binding.llTitle.setBackgroundColor(presenter.withAlpha(getResources().getColor(com.zy.gamlib.R.color.white), Math.abs((verticalOffset * 1.0f)) / AutoSizeUtils.dp2px(getApplicationContext(), 350)));
            binding.ivBack.setImageResource(com.zy.pelsatec.flavor.resources.R.mipmap.zentetec_back_white);
            binding.ivMore.setImageResource(com.zy.pelsatec.feature.profile.R.mipmap.zentetec_ic_more);
            binding.tvTitle.setAlpha(0f);
        } else if (verticalOffset > (AutoSizeUtils.dp2px(TXNewUserDetailActivity.this, 310.f))) {
            binding.llTitle.setBackgroundColor(TXNewUserDetailActivity.this.getResources().getColor(com.zy.gamlib.R.color.white));
            binding.ivBack.setImageResource(com.zy.pelsatec.feature.dynamic.R.mipmap.zentetec_ic_back_dark);
            binding.ivMore.setImageResource(com.tencent.qcloud.tim.uikit.R.drawable.zentetec_ic_more_dark);
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.tvTitle.setAlpha(1f);
            binding.ivBack.setImageAlpha(255);
            binding.ivMore.setImageAlpha(255);
        }
    }

    //显示添加备注的对话框
    public void showRemarkDialog(String name) {
        RemarkNameDialog popupView = new RemarkNameDialog(TXNewUserDetailActivity.this);
        popupView.setContent(name);
        popupView.setCallBack(new RemarkNameDialog.RemarkNameCallback() {
            @Override
            public void onNameSubmit(String remark) {
                String trimmed = remark.trim();
                if (name.equals(trimmed)) {
                    return;
                }
                // An empty remark goes through the friend check with handler4, so the result
                // arrives as a handler message. A non-empty one is saved by the presenter with the
                // untrimmed text, and onOrderCreated handles the reply.
                if (trimmed.isEmpty()) {
                    //走取消备注逻辑
                    FriendshipHelper.checkFriend2(targetUserId + "", trimmed, handlerRef.get());
                } else {
                    //走添加备注逻辑
                    presenter.editRemark(TXNewUserDetailActivity.this, targetUserId + "", remark);
                }
            }
        });
        XPopup.Builder builder = new XPopup.Builder(TXNewUserDetailActivity.this).navigationBarColor(Color.BLACK).autoOpenSoftInput(true);
        builder.asCustom(popupView).show();
    }

    public final void showStarTip(final int guide, final String userId) {
        // Each tip is remembered in the per-user prefs file "<userId>_tips", keyed by the target's
        // id. For male users, onCreate clears that file when the stored day changes.
        boolean showTip = SPUtils.getInstance(UserInfo.getInstance().getUserId() + "_tips").getBoolean(userId);
        if (showTip) {
            return;
        }
        if (guide == 1) {
            return;
        }

        // After the 5-unit countdown tagged "starTip", the presenter plays the tip animation.
        // cancelStarTip cancels this by tag.
        TimerManager.getInstance().schedule("starTip", 5, new TimerManager.TimerListener() {
            @Override
            public void onExecution(String timerTag, int remainingTime) {
            }

            @Override
            public void onTimeEnd(String timerTag) {
                if (timerTag.equals("starTip")) {
                    presenter.playTipSvga(userId, binding.tipSvga);
                }
            }
        });
    }


    /**
     * Resets both the play icon and isVoicePlaying, so the voice_signature_ll toggle starts
     * playback on its next tap.
     */
    public void stopVoicePlay() {
        AudioPlayer.getInstance().stopPlay();
        binding.playIv.setImageResource(com.zy.pelsatec.feature.dynamic.R.mipmap.zentetec_ic_profile_voice_play);
        isVoicePlaying = false;
    }


    //加载本地对于用户的信息
    public final void loadLocalUserInfo() {
        if (userBasesBean == null) {
            return;
        }
        onUserDetailLoaded(new UserDetailResponse(userBasesBean), true);
    }

    /**
     * Weak reference to handler4, created in onCreate after initData and cleared in onDestroy.
     */
    public WeakReference<Handler> handlerRef;
    public List<String> menuItems = new ArrayList<>();
    /**
     * Stays null until setupMenu runs on the first detail reply. Until then the iv_more tap does
     * nothing.
     */
    public BaseBottomPopup moreMenuPopup;

    @Override
    public void onUserDetailLoaded(UserDetailResponse response, boolean isCache) {
        beckoningNum = response.getBeckoningNum();
        isLovers = response.isLovers();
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
        // Gender code 1 means male and 2 otherwise. The result hides the couple views in
        // updateCoupleViews for same-gender pairs.
        isSameGender = response.getUserBaseInfo().getGender() == (UserInfo.getInstance().isMan() ? 1 : 2);
        binding.userDetailInfoView.showDetailFragment(getSupportFragmentManager(), response);
        binding.userDetailInfoView.setData(response);
        // The ban dialog appears only for a fresh reply with bannedPop equal to 1, never for
        // cached data.
        if (response.getBannedRecord() != null && (response.getBannedPop() == 1) && !isCache) {
            presenter.showBanDialog(TXNewUserDetailActivity.this, response.getBannedRecord(), response.isMyLike());
        }

        if (null != response.getUserInfo()) {
            showStarTip(response.getGuide(), response.getUserInfo().getUserId() + "");
        }

        //显示到底接通所需钻石数量
        closeNum = response.getCloseNum();
        // A call-source page always shows the video-call price. Otherwise, a closeNum above 0 or
        // an earlier greeting switches the button to direct messaging. If neither holds, the
        // gender-based label from initView stays.
        if (isCallSource) {
            binding.tvMessage.setVisibility(View.VISIBLE);
            binding.tvSayHi.setText(String.format("接通后%s钻/分钟", response.getOfferVideoCost()));
            binding.ivHeart.setImageResource(com.zy.pelsatec.feature.dynamic.R.mipmap.zentetec_ic_video_call);
        } else if (closeNum > 0 || response.isSayHello()) {
            binding.tvMessage.setVisibility(View.GONE);
            binding.tvSayHi.setText("私信");
            binding.tvRemainTimes.setVisibility(View.GONE);
            binding.tvSayHi.setTextColor(Color.WHITE);
            binding.llSayHi.setSelected(true);
            binding.ivHeart.setImageResource(com.zy.pelsatec.feature.dynamic.R.mipmap.zentetec_ic_user_detail_msg);
        }
        isBlackList = response.isBlackList();
        loversId = response.getLoversId();
        //设置更多的按钮
        setupMenu(isBlackList);
        nickName = response.getUserBaseInfo().getNickName();
        dataDegree = response.getDataDegree();
        // The cached render from initData runs before onCreate sets needAlbumAddTip, so the
        // add-photo tile can only appear in later renders.
        setupPhotoBanner(response, isCache);
        binding.tvTitle.setText(nickName);
        voiceSignLikeFlag = response.getUserVoiceSignLikeFlag();
        voiceSignLikeCnt = response.getUserBaseInfo().getVoiceSignLikeCnt();
        if (response.getUserVoiceSignLikeFlag() == 1) {
            binding.signatureLikeTv.setCompoundDrawablesWithIntrinsicBounds(com.zy.pelsatec.feature.dynamic.R.mipmap.zentetec_ic_voice_signature_like_en, 0, 0, 0);
        } else {
            binding.signatureLikeTv.setCompoundDrawablesWithIntrinsicBounds(com.zy.pelsatec.feature.dynamic.R.mipmap.zentetec_ic_voice_signature_like_nor, 0, 0, 0);
        }
        binding.signatureLikeTv.setText(response.getUserBaseInfo().getVoiceSignLikeCnt() + "");
        if (response.isIsMyLike()) {
            binding.tvFollow.setSelected(true);
            binding.tvFollow.setText("已关注");
        } else {
            binding.tvFollow.setSelected(false);
            binding.tvFollow.setText("关注");
        }

        // The signature row is shown only when the status is "1" and the duration is over 4.
        // Otherwise it is hidden.
        if (response.getUserBaseInfo().getVoiceSignStatus() != null && response.getUserBaseInfo().getVoiceDuration() > 4 && response.getUserBaseInfo().getVoiceSignStatus().equals("1")) {
            binding.voiceSignatureLl.setVisibility(View.VISIBLE);
            voiceSignUrl = response.getUserBaseInfo().getVoiceSignUrl();
            voiceDuration = response.getUserBaseInfo().getVoiceDuration();
            // Auto-play runs only when the "sp_auto_play_signature" flag is false, no live overlay
            // is showing, and the data is fresh.
            if (!(SPUtils.getInstance().getBoolean("sp_auto_play_signature")) && !LiveConstants.isShowing) {
                if (!isCache) {
                    handlerRef.get().postDelayed(voiceSignRunnable, 200);
                }
                binding.voiceSignatureLl.setVisibility(View.VISIBLE);
            }
        } else {
            binding.voiceSignatureLl.setVisibility(View.GONE);
        }
    }

    @Override
    public void onErrorMessage(String nextUserId) {
        // The argument is a JSON reply. Strings of two characters or fewer, such as "{}", are
        // ignored. For '{"nextUserId":42}' the field becomes 42, and it defaults to 0 when the key
        // is absent.
        if (StringUtils.isEmpty(nextUserId)) {
            return;
        }
        if (nextUserId.length() > 2) {
            this.nextUserId = JsonUtils.getLong(nextUserId, "nextUserId", 0);
        }
    }

    @Override
    public void onLikeStateChanged(boolean isCancel) {
        // isCancel true is handled as a successful unblock, so the menu is rebuilt with the block
        // item. In every case the follow button, disabled in onClick, becomes clickable again.
        if (isCancel) {
            isBlackList = false;
            setupMenu(false);
        }
        binding.tvFollow.setClickable(true);
    }

    @Override
    public void onDataEmpty() {
        // Puts the page into the after-greeting state: the button shows a direct-message label and
        // icon, the remaining-times badge is hidden, and the say-hi row gets a 500 ms auto
        // transition.
        binding.userDetailInfoView.onGreeted();
        binding.tvMessage.setVisibility(View.GONE);
        binding.tvSayHi.setText("私信");
        binding.tvRemainTimes.setVisibility(View.GONE);
        binding.tvSayHi.setTextColor(Color.WHITE);
        binding.llSayHi.setSelected(true);
        binding.ivHeart.setImageResource(com.zy.pelsatec.feature.dynamic.R.mipmap.zentetec_ic_user_detail_msg);
        animateLayoutChange(binding.llSayHi);
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Recreating reruns onCreate, which reads the intent extras again and redraws the cached
        // bean.
        this.recreate();
    }

    public TranslateAnimation giftInAnim;
    public TranslateAnimation giftOutAnim;

    public final void animateLayoutChange(ViewGroup viewGroup) {
        autoTransition = new AutoTransition();
        autoTransition.setDuration(500);
        TransitionManager.beginDelayedTransition(viewGroup, autoTransition);
    }

    /**
     * Type 1 with the target id and an empty name. The gift dialog uses it to address gifts to
     * this user.
     */
    public ChatInfo buildChatInfo() {
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(1);
        chatInfo.setId(targetUserId + "");
        chatInfo.setChatName("");
        return chatInfo;
    }

    @Override
    public void beforeCreate() {
        // Creates the presenter only if none exists, then attaches this page as its view so the
        // callbacks reach it.
        if (presenter == null) {
            presenter = new ProfilePresenter();
        }
        presenter.attachView(TXNewUserDetailActivity.this);
    }

    @Override
    public void onShowLoading() {
        binding.tvFollow.setClickable(true);
        binding.tvFollow.setText("关注");
        binding.tvFollow.setSelected(false);

        Map<String, Object> map = new HashMap<>();
        map.put("targetId", targetUserId + "");
        map.put("like", false);
        org.greenrobot.eventbus.EventBus.getDefault().postSticky(new EventMessage(54, map));
    }

    @Override
    public void showTip(String headImgUrl) {
        hideLoading();
        if (!TextUtils.isEmpty(headImgUrl)) {
            ArrayMap<String, Object> params = new ArrayMap<>();
            params.put("headImgUrl", headImgUrl);
            viewModel.saveUserInfo(params);
        }
    }

    public final void startHideTipTimer() {
        // doInBackground does nothing, so the task only serves as a 30-second delay before
        // onSuccess hides the tip.
        ThreadUtils.executeWithDelay(hideTipTask = new ThreadUtils.ThreadTask<Object>() {
            @Override
            public Object doInBackground() {
                return null;
            }

            @Override
            public void onSuccess(Object result) {
                binding.tipPage.llTip.setVisibility(View.GONE);
            }
        }, 30L, TimeUnit.SECONDS);
    }

    public final void loadGiftAnimations() {
        // Both animations must load before onDestroy, which cancels them without a null check. The
        // casts also require each resource to be a single translate animation.
        giftInAnim = (TranslateAnimation) AnimationUtils.loadAnimation(this, com.tencent.liteav.showlive.R.anim.gift_in);
        giftOutAnim = (TranslateAnimation) AnimationUtils.loadAnimation(this, com.tencent.liteav.showlive.R.anim.gift_out);
    }

    public final void initData() {
        // Missing extras fall back to -1, 0, false and null. With a null bean, loadLocalUserInfo
        // draws nothing and the page waits for the presenter.
        targetUserId = getIntent().getLongExtra("targetUserId", -1);
        listType = getIntent().getIntExtra("listType", 0);
        isCallSource = getIntent().getBooleanExtra("call_source", false);
        userBasesBean = (UserBasesBean) getIntent().getSerializableExtra("userbasesbean");
        loadLocalUserInfo();
    }

    public final void initView() {
        if (isCallSource) {
            binding.ivGratiaTag.setVisibility(View.VISIBLE);
        }
        // Default button label, chosen by the current user's gender. onUserDetailLoaded or
        // onDataEmpty may replace it later.
        binding.tvSayHi.setText(UserInfo.getInstance().isMan() ? "搭讪" : "心动");
        binding.userDetailInfoView.setAvatarView(binding.ivHeart);

        // 添加AppBar偏移监听
        binding.appbarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            onAppBarOffsetChanged(appBarLayout, verticalOffset);
        });

        // Every id listed here is routed to onClick.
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
                com.zy.pelsatec.feature.profile.R.id.tvFollow,
                com.zy.pelsatec.feature.profile.R.id.goLiveRoomBtn,
                com.zy.pelsatec.feature.profile.R.id.medal_wall_ll,
        });
    }


    @Override
    public void moneyNotEnough() {
        // With no app service there is no toast and no recharge prompt. Otherwise the currency
        // name from the service is shown as insufficient, and the required-diamond recharge flow
        // opens.
        IAppDependencyService service = ServiceLocator.get();
        if (service == null) {
            return;
        }
        ToastUtil.toastShortMessage(service.getToken() + "不足");
        service.showMessage(TXNewUserDetailActivity.this, "CHAT", RechargeParameters.INSTANCE.consumeRequiredDiamond());
    }

    @Override
    public void onLoadFinish() {
        binding.tvFollow.setClickable(true);
        binding.tvFollow.setText("已关注");
        binding.tvFollow.setSelected(true);
        Map<String, Object> map = new HashMap<>();
        map.put("targetId", targetUserId + "");
        map.put("like", true);
        org.greenrobot.eventbus.EventBus.getDefault().postSticky(new EventMessage(54, map));
    }

    @Override
    public int getLayoutId() {
        return com.zy.pelsatec.feature.profile.R.layout.activity_tx_user_detail;
    }

    @Override
    public void onFailed(String errorMsg) {
        IAppDependencyService service = ServiceLocator.get();
        if (service != null) {
            service.showErrorToast(this, errorMsg);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful crop is compressed, shown as "uploading" and sent by the presenter. showTip
        // later ends the loading and saves the URL. The upload dialog that started the pick is
        // dismissed here.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            if (data != null) {
                final Uri resultUri = UCrop.getOutput(data);
                File file = ImageCompressUtils.compressHeadFile(this, UriUtils.uri2File(resultUri));
                showLoading("头像上传中");
                presenter.uploadImage(file);
                if (uploadHeadDialog != null) {
                    uploadHeadDialog.dismiss();
                    uploadHeadDialog = null;
                }
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            Logger.log("裁切失败");
            ToastUtil.toastShortMessage("裁切失败，您可以换一张图片试试");
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.zy.pelsatec.feature.profile.R.id.iv_back) {
            finish();
        } else if (id == com.zy.pelsatec.feature.profile.R.id.iv_more) {
            // The popup is built by setupMenu, so the menu opens only after a detail reply.
            if (moreMenuPopup != null) {
                new XPopup.Builder(TXNewUserDetailActivity.this)
                        .moveUpToKeyboard(false)
                        .navigationBarColor(com.zy.gamlib.R.color.black)
                        .asCustom(moreMenuPopup).show();
            }
        } else if (id == com.zy.pelsatec.feature.profile.R.id.tvFollow) {
            if (!UserCheckUtils.isRealNameVerified()) {
                IAppDependencyService service = ServiceLocator.get();
                if (service != null) {
                    service.showRealNameVerify(TXNewUserDetailActivity.this);
                }
                return;
            }
            if (UserCheckUtils.isRestricted()) {
                IAppDependencyService service = ServiceLocator.get();
                if (service != null) {
                    service.showRestrictedTip(TXNewUserDetailActivity.this);
                }
                return;
            }
            // The button is disabled until a presenter callback (onLoadFinish, onShowLoading or
            // onLikeStateChanged) enables it again, which blocks double requests. Its selected
            // state means "already following".
            binding.tvFollow.setClickable(false);
            if (!binding.tvFollow.isSelected()) {
                presenter.addLike(TXNewUserDetailActivity.this, targetUserId);
                PointReporter.INSTANCE.reportEvent("profile_follow_click", pointParams);
            } else {
                presenter.unlikeUser(TXNewUserDetailActivity.this, targetUserId);
                PointReporter.INSTANCE.reportEvent("profile_unfollow_click", pointParams);
            }
        } else if (id == com.zy.pelsatec.feature.profile.R.id.llDynamic) {
            UserDynamicActivity.start(TXNewUserDetailActivity.this, targetUserId + "", nickName);
        } else if (id == com.zy.pelsatec.feature.profile.R.id.tvMessage) {
            if (!UserCheckUtils.checkAccess(this)) {
                return;
            }
            // With a block in place, messaging first asks the presenter to confirm lifting it. The
            // same guard protects say-hi, signature like and both couple entries.
            if (isBlackList) {
                presenter.confirmBlacklist(this, targetUserId);
                return;
            }
            PointReporter.INSTANCE.reportEvent("profile_msg_click", pointParams);
            openSimpleChat(String.valueOf(targetUserId), nickName);
        } else if (id == com.zy.pelsatec.feature.profile.R.id.tv_copy) {
            ClipboardUtils.copyText(targetUserId + "");
            ToastUtil.toastShortMessage("复制成功");
        } else if (id == com.zy.pelsatec.feature.profile.R.id.voice_signature_ll) {
            if (isVoicePlaying) {
                stopVoicePlay();
            } else {
                playVoiceSignature(voiceSignUrl, voiceDuration);
            }
        } else if (id == com.zy.pelsatec.feature.profile.R.id.next_page) {
            ArrayMap<String, Integer> map = new ArrayMap<>();
            map.put("toUserId", (int) nextUserId);
            PointReporter.INSTANCE.reportEvent("profile_next_click", map);
            //检查是否达到弹窗上传头像下限时间
            boolean isUploadHead = UserCheckUtils.hasDefaultAvatar();
            boolean isOver24h = com.tencent.qcloud.tuicore.util.DateTimeUtil.isOver24Hours(SPUtils.getInstance(UserInfo.getInstance().getUserId()).getLong("sp_upload_head_time2", 0));
            if (isUploadHead && isOver24h) {
                SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_upload_head_time2", System.currentTimeMillis());
                uploadHeadDialog = UploadHeadDialogFragment.Companion.create();
                uploadHeadDialog.show(getSupportFragmentManager(), "UploadHeadDialogFragment");
                return;
            }

            // Taps less than 1000 ms apart are rejected before navigation.
            if (DoubleClickUtils.isFastDoubleClick(1000)) {
                ToastUtil.toastShortMessage("点太快了哦~");
                return;
            }
            if (nextUserId == 0) {
                ToastUtil.toastShortMessage("已经没有了哦！");
                return;
            }
            // The first transition applies to closing this page and the second to opening the next
            // profile, so the pages appear to slide vertically.
            finish();
            overridePendingTransition(com.zy.pelsatec.feature.dynamic.R.anim.slide_from_bottom, com.zy.pelsatec.feature.dynamic.R.anim.slide_to_top);

            RouteNavigator.ProfileRoutes.openUserDetail(this, nextUserId);
            overridePendingTransition(com.zy.pelsatec.feature.dynamic.R.anim.slide_from_top, com.zy.pelsatec.feature.dynamic.R.anim.slide_to_bottom);
        } else if (id == com.zy.pelsatec.feature.profile.R.id.llSayHi) {
            if (ServiceLocator2.get() != null) {
                ServiceLocator2.get().showBadge(binding.llSayHi, "用户搭讪");
            }
            if (!UserCheckUtils.checkAccess(this)) {
                return;
            }
            if (isBlackList) {
                presenter.confirmBlacklist(this, targetUserId);
                return;
            }
            // On call-source pages the button opens a web view with mode 3 instead of greeting or
            // messaging.
            if (isCallSource) {
                if (ServiceLocator.get() != null) {
                    ServiceLocator.get().openWebView(this, targetUserId + "", 3);
                }
                PointReporter.INSTANCE.reportEvent("profile_page_click");
            } else {
                // The label text decides the action. The direct-message label is set by
                // onUserDetailLoaded and onDataEmpty after a greeting or when closeNum is above 0.
                if ("私信".equals(binding.tvSayHi.getText().toString())) {
                    PointReporter.INSTANCE.reportEvent("profile_msg_click", pointParams);
                    openSimpleChat(String.valueOf(targetUserId), nickName);
                } else {
                    // Example: a non-male user with dataDegree 35 is sent to startService. At 40
                    // or more, or for a male user, the greeting request is sent.
                    if (!UserInfo.getInstance().isMan() && dataDegree < 40) {
                        IAppDependencyService service = ServiceLocator.get();
                        if (service != null) {
                            service.startService(TXNewUserDetailActivity.this);
                        }
                    } else {
                        presenter.sayHello(TXNewUserDetailActivity.this, this, targetUserId + "");
                    }
                }
            }

        } else if (id == com.zy.pelsatec.feature.profile.R.id.signature_like_tv) {
            if (!UserCheckUtils.checkRestrictionAccess(this)) {
                return;
            }
            if (isBlackList) {
                presenter.confirmBlacklist(this, targetUserId);
                return;
            }
            // The icon and count change before the request returns. When unliking, the count is
            // never allowed below 0.
            if (voiceSignLikeFlag == 0) {
                presenter.likeUser(this, targetUserId);
                binding.signatureLikeTv.setCompoundDrawablesWithIntrinsicBounds(com.zy.pelsatec.feature.dynamic.R.mipmap.zentetec_ic_voice_signature_like_en, 0, 0, 0);
                voiceSignLikeFlag = 1;
                voiceSignLikeCnt = ++voiceSignLikeCnt;
            } else {
                presenter.dislikeUser(this, targetUserId);
                binding.signatureLikeTv.setCompoundDrawablesWithIntrinsicBounds(com.zy.pelsatec.feature.dynamic.R.mipmap.zentetec_ic_voice_signature_like_nor, 0, 0, 0);
                voiceSignLikeFlag = 0;
                voiceSignLikeCnt = --voiceSignLikeCnt;
                if (voiceSignLikeCnt < 0) {
                    voiceSignLikeCnt = 0;
                }
            }
            binding.signatureLikeTv.setText(voiceSignLikeCnt + "");
        } else if (id == com.zy.pelsatec.feature.profile.R.id.couple_rl) {
            if (isBlackList) {
                presenter.confirmBlacklist(this, targetUserId);
                return;
            }
            showGuardPanel();
        } else if (id == com.zy.pelsatec.feature.profile.R.id.be_couple_iv) {
            if (isBlackList) {
                presenter.confirmBlacklist(this, targetUserId);
                return;
            }
            showCoupleDialog();
        } else if (id == com.zy.pelsatec.feature.profile.R.id.goLiveRoomBtn) {
            // Opens the target's live room and closes this profile.
            LiveRoomLauncher.openLiveRoomDefault(this, targetUserId + "");
            finish();
        } else if (id == com.zy.pelsatec.feature.profile.R.id.goVoiceRoomBtn) {
            openVoiceRoom();
        } else if (id == com.zy.pelsatec.feature.profile.R.id.medal_wall_ll) {
            MedalWallGalleryActivity.Companion.openGalleryWithName(this, "galaxy_heart", targetUserId + "", nickName);
        }
    }

    private void onPhotoItemClick(BaseQuickAdapter adapter, View v, int position) {
        // A tap on an indicator thumbnail scrolls the banner to the same position with animation.
        binding.userPhotosBanner.setCurrentItem(position, true);
    }

    @Override
    public void onDynamicChecked(CheckDynamicResponse checkDynamicResponse) {
        binding.userDetailInfoView.setAdapterData(checkDynamicResponse);
    }

    @Override
    public void onUserDetailChecked(UserDetailResponse response) {
    }

    public final void openVoiceRoom() {
        // partyId keeps its previous value, 0 at first, when the reply had no party info.
        VoiceChatManager.instance.enterRoom(partyId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        viewModel = new ViewModelProvider(this).get(EditInfoViewModel.class);

        ImmersionBar.with(this).fitsSystemWindows(false).transparentStatusBar().statusBarDarkFont(true).init();
        initData();
        initView();
        loadGiftAnimations();
        handlerRef = new WeakReference<>(handler4);

        if (UserInfo.getInstance().isMan()) {
            // For male users, the "<userId>_tips" prefs file is cleared when its stored day
            // differs from today's yyyy-MM-dd string, so star tips can show again.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            String dateString = TimeUtils.getNowString(formatter);
            String oldData = SPUtils.getInstance(UserInfo.getInstance().getUserId() + "_tips").getString("sp_day_time");
            if (!oldData.equals(dateString)) {
                SPUtils.getInstance(UserInfo.getInstance().getUserId() + "_tips").clear();
            }
        }

        //新手引导
        showBeginnerGuide();

        // needAlbumAddTip is false only if the add-photo tile was reached today. onPageSelected
        // records that time.
        boolean today = TimeUtils.isToday(SPUtils.getInstance(UserInfo.getInstance().getUserId()).getLong("sp_user_today_time"));
        if (!today) {
            needAlbumAddTip = true;
        }
        pointParams.put("toUserId", (int) targetUserId);
        PointReporter.INSTANCE.reportEventAlt("theirprofile", pointParams);
    }

    @Override
    public void onDestroy() {
        cancelStarTip();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        moreMenuPopup = null;

        // Callbacks and messages are removed before the handler reference is dropped, so the
        // queued signature auto-play does not run.
        handler4.removeCallbacks(voiceSignRunnable);
        handler4.removeCallbacksAndMessages(this);
        handler4 = null;
        if (handlerRef != null) {
            handlerRef.clear();
        }
        handlerRef = null;
        if (bannerAdapter != null) {
            bannerAdapter.releaseVideo();
        }
        // Cancels both gift animations. They were loaded in onCreate.
        giftOutAnim.cancel();
        giftInAnim.cancel();
        //取消任务队列
        if (hideTipTask != null) {
            hideTipTask.cancel();
        }
        ThreadUtils.cancelAll();

        // The dialog is dismissed with state loss allowed, because the activity may already have
        // saved its state.
        if (uploadHeadDialog != null) {
            if (uploadHeadDialog.isAdded()) {
                uploadHeadDialog.dismissAllowingStateLoss();
            }
            uploadHeadDialog = null;
        }

        if (guardDialog != null) {
            guardDialog.dismiss();
            guardDialog = null;
        }
        super.onDestroy();
    }

    /**
     * Slides the gift-count view in. After a 3-unit countdown tagged
     * "tx_new_user_detail_gift_remove" it slides out, and the out-animation's end listener hides
     * the view.
     */
    public final void showGiftNumber(String name, String avatarUrl, boolean isShare, String giftName, String giftUrl, int giftCount) {
        binding.giftNumberView.setGiftInfo(isShare, name, avatarUrl, giftName, giftUrl, giftCount);
        binding.giftNumberView.setVisibility(View.VISIBLE);
        binding.giftNumberView.startAnimation(giftInAnim);
        giftOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                Logger.log("=================onAnimationEnd");
                binding.giftNumberView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        TimerManager.getInstance().schedule("tx_new_user_detail_gift_remove", 3, new TimerManager.TimerListener() {
            @Override
            public void onExecution(String timerTag, int remainingTime) {

            }

            @Override
            public void onTimeEnd(String timerTag) {
                if (timerTag.equals("tx_new_user_detail_gift_remove")) {
                    binding.giftNumberView.startAnimation(giftOutAnim);
                }

            }
        });
    }

    @Override
    public void onRetry() {
        ToastUtil.toastShortMessage("已拉黑");
        isBlackList = true;
        //此处需要判断黑名单状态，然后刷新菜单
        setupMenu(true);
    }

    public final void cancelStarTip() {
        // Cancels every named countdown this page may have started, so none fires after the page
        // closes or pauses while finishing.
        TimerManager.getInstance().cancel(
                "starTip",
                "startTipSvga",
                "tx_new_user_detail_gift_remove"
        );
    }

    @Override
    public void onError(String errorMsg) {
        // Setting nextUserId to the current id makes next_page reopen this same profile instead of
        // failing with "no more".
        ToastUtil.toastShortMessage(errorMsg);
        nextUserId = targetUserId;
    }

    public final void showBeginnerGuide() {
        // The guide shows once per install, and only to non-male users. The flag is saved before
        // showing.
        boolean isShow = SPUtils.getInstance().getBoolean("sp_is_show_user_detail_beginner_guide");
        boolean isMan = UserInfo.getInstance().isMan();
        if (!isShow && !isMan) {
            SPUtils.getInstance().put("sp_is_show_user_detail_beginner_guide", true);
            if (binding.tvMessage.getVisibility() == View.VISIBLE) {
                GuideHelper.getInstance().showFollowGuide(this, binding.tvMessage, com.zy.pelsatec.feature.dynamic.R.mipmap.zentetec_ic_beginner_guide3, "toChat");
            } else {
                GuideHelper.getInstance().showFollowGuide(this, binding.llSayHi, com.zy.pelsatec.feature.dynamic.R.mipmap.zentetec_ic_beginner_guide3, "toChat");
            }
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN, priority = 1)
    public void onMessageEvent(EventMessage eventMessage) {
        // Events 21 and 31 always reload the profile. Event 31 is also posted by this page after
        // remark changes. Event 62 reloads only when its data equals this target's id as a string.
        if (eventMessage.getType() == 21) {
            Logger.log("==========onMessageEvent");
            refreshUserData(true);
        } else if (eventMessage.getType() == 31) {
            refreshUserData(true);
        } else if (eventMessage.getType() == 62) {
            if (eventMessage.getData().equals(targetUserId + "")) {
                refreshUserData(true);
            }
        }


    }

    @Override
    public void onResultCode(int resultCode, String msg) {
        // Code 1001 shows the message and closes the page. Other codes are ignored.
        if (resultCode == 1001) {
            ToastUtil.toastShortMessage(msg);
            finish();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Logger.log("==========onNewIntent");
        // Switches this page to the new target id and list type, then reloads its data.
        targetUserId = intent.getLongExtra("targetUserId", -1);
        listType = intent.getIntExtra("listType", 0);
        userBasesBean = (UserBasesBean) getIntent().getSerializableExtra("userbasesbean");
        refreshUserData(true);
    }

    @Override
    public void onPause() {
        // Audio stops on every pause. Timers and banner video are released early only when the
        // page is finishing.
        AudioPlayer.getInstance().stopPlay();
        super.onPause();
        if (isFinishing()) {
            cancelStarTip();
            if (bannerAdapter != null) {
                bannerAdapter.releaseVideo();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads the detail, likes and moments. This is the first network load after
        // onCreate, because initData draws only the cached bean.
        refreshUserData(true);
        if (bannerAdapter != null) {
            bannerAdapter.togglePlayback();
        }
        //通话中时重新打开通话页面
        if (!CallConfig.isSmallCalling && !ServiceUtils.isServiceRunning(FloatVideoWindowService.class)
                && CallConfig.isCalling || CallConfig.isToAnswer) {
            int callType = CallConfig.callType;
            if (callType == 1) {
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/chat/videoCall").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation(this);
            } else if (callType == 0) {
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/chat/audioCall").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation(this);
            }
        }
    }

    /**
     * Banner order is: optional cover video, avatar, optional add-photo tile, then album items.
     * localPaths holds only the avatar and album URLs, which is why showPhotoViewer adjusts
     * indexes.
     */
    public final void setupPhotoBanner(UserDetailResponse dataBean, boolean isCacheData) {
        List<DynamicBannerItem> bannerItems = new ArrayList<>();
        final List localPaths = new ArrayList<>();
        UserCoverVideo userCoverVideo = dataBean.getUserBaseInfo().getUserCoverVideo();
        if (userCoverVideo != null) {
            DynamicBannerItem videoBean = new DynamicBannerItem(userCoverVideo.getVideoUrl(), userCoverVideo.getCoverUrl(), isCacheData);
            bannerItems.add(videoBean);
        }
        DynamicBannerItem item = new DynamicBannerItem(dataBean.getUserBaseInfo().getHeadImgUrl(), isCacheData);
        bannerItems.add(item);
        localPaths.add(dataBean.getUserBaseInfo().getHeadImgUrl());

        if (dataBean.getMyAlbumCnt() < 3 && needAlbumAddTip) {
            // The tile is marked with the current user's id. onPageSelected and showPhotoViewer
            // use that mark to tell it apart from real photos.
            DynamicBannerItem addPhoto = new DynamicBannerItem("https://file.example/images/album_add.png", false);
            addPhoto.setUserId(UserInfo.getInstance().getUserId());
            bannerItems.add(addPhoto);
        }
        if (dataBean.getAlbumList() != null) {
            for (ResourceBean bean : dataBean.getAlbumList()) {
                DynamicBannerItem bannerItem = new DynamicBannerItem(bean.getResourceUrl(), isCacheData);

                bannerItems.add(bannerItem);
                localPaths.add(bean.getResourceUrl());
            }
        }
        photoIndicatorAdapter = new PhotoAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.indicatorRcv.setLayoutManager(layoutManager);
        binding.indicatorRcv.setAdapter(photoIndicatorAdapter);
        // The thumbnail strip is hidden when there are no album photos.
        if (dataBean.getAlbumList() == null || dataBean.getAlbumList().isEmpty()) {
            binding.indicatorRcv.setVisibility(View.GONE);
        }
        photoIndicatorAdapter.setList(bannerItems);
        photoIndicatorAdapter.setOnItemClickListener(this::onPhotoItemClick);
        // This runs on every detail reply. firstSetup makes sure the page transformer, lifecycle
        // observer and page listener are added only once. The old adapter's video is released
        // before a new adapter replaces it.
        boolean firstSetup = bannerAdapter == null;
        if (bannerAdapter != null) {
            bannerAdapter.releaseVideo();
        }
        bannerAdapter = new DynamicBannerAdapter(bannerItems);
        binding.userPhotosBanner.setAdapter(bannerAdapter, false);
        if (firstSetup) {
            binding.userPhotosBanner.addPageTransformer(new com.youth.banner.transformer.AlphaPageTransformer());
        }
        binding.userPhotosBanner.getViewPager2().setOffscreenPageLimit(5);
        // Auto-loop is turned off when a cover video exists, so the video page is not swiped away
        // by the loop.
        if (userCoverVideo != null) {
            binding.userPhotosBanner.isAutoLoop(false);
        } else {
            binding.userPhotosBanner.isAutoLoop(true);
        }
        if (firstSetup) {
        binding.userPhotosBanner.addBannerLifecycleObserver(this);
        binding.userPhotosBanner.addOnPageChangeListener(new com.youth.banner.listener.OnPageChangeListener() {
            @Override

            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (bannerAdapter != null) {
                    DynamicBannerItem data = bannerAdapter.getData(position);
                    // Reaching the add-photo tile records today's time and stops the loop. The
                    // indicator and video are not updated for that page.
                    if (data.getUserId().equals(UserInfo.getInstance().getUserId())) {
                        SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_user_today_time", System.currentTimeMillis());
                        binding.userPhotosBanner.stop();
                        binding.userPhotosBanner.isAutoLoop(false);
                        return;
                    }
                }
                // Keeps the thumbnail strip and video playback in step with the visible page.
                photoIndicatorAdapter.setSelectedPosition(position);
                binding.indicatorRcv.scrollToPosition(position);
                Logger.log("onPageSelected:" + position + " photosAdapter:" + bannerAdapter);
                if (bannerAdapter != null) {
                    bannerAdapter.playVideoAt(position);
                }
            }
        });
        }
        binding.indicatorRcv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        // The listener gives no view, so the tapped page is the one the pager currently shows.
        binding.userPhotosBanner.setOnBannerListener((data, position) -> showPhotoViewer(localPaths, userCoverVideo, dataBean, data, position,
                ((androidx.recyclerview.widget.RecyclerView) binding.userPhotosBanner.getViewPager2().getChildAt(0)).getLayoutManager().findViewByPosition(binding.userPhotosBanner.getCurrentItem())));

    }


    public void showGuardPanel() {
        // Only one guard panel is shown at a time. Without the guard service, nothing opens.
        if (guardDialog != null && guardDialog.isShowing()) {
            return;
        }
        IGuardService service = com.alibaba.android.arouter.launcher.ARouter.getInstance().navigation(IGuardService.class);
        if (service == null) {
            return;
        }
        // The four callbacks handle the panel's message, gift, couple and cancel actions.
        guardDialog = service.showSimpleGuardDialog(TXNewUserDetailActivity.this, targetUserId + "", loversId, isBlackList, TXNewUserDetailActivity.this::onGuardMessageAction, TXNewUserDetailActivity.this::onGuardGiftAction, TXNewUserDetailActivity.this::onGuardCoupleAction, TXNewUserDetailActivity.this::onGuardCancelAction);
    }

    private Unit onGuardMessageAction() {
        // Sending a message from the panel passes the same real-name and restriction gates as the
        // menu before opening the web page for the target.
        if (!UserCheckUtils.isRealNameVerified()) {
            IAppDependencyService service = ServiceLocator.get();
            if (service != null) {
                service.showRealNameVerify(TXNewUserDetailActivity.this);
            }
            return Unit.INSTANCE;

        }
        if (UserCheckUtils.isRestricted()) {
            IAppDependencyService service = ServiceLocator.get();
            if (service != null) {
                service.showRestrictedTip(TXNewUserDetailActivity.this);
            }
            return Unit.INSTANCE;
        }
        if (ServiceLocator.get() != null) {
            ServiceLocator.get().openWebPage(this, targetUserId + "");
        }
        return Unit.INSTANCE;
    }

    /**
     * Gifts sent from the panel pass the same two gates before the gift dialog opens.
     */
    private Unit onGuardGiftAction() {
        if (!UserCheckUtils.isRealNameVerified()) {
            IAppDependencyService service = ServiceLocator.get();
            if (service != null) {
                service.showRealNameVerify(TXNewUserDetailActivity.this);
            }
            return Unit.INSTANCE;
        }
        if (UserCheckUtils.isRestricted()) {
            IAppDependencyService service = ServiceLocator.get();
            if (service != null) {
                service.showRestrictedTip(TXNewUserDetailActivity.this);
            }
            return Unit.INSTANCE;
        }
        showGiftDialog();
        return Unit.INSTANCE;
    }

    private Unit onGuardCoupleAction() {
        showCoupleDialog();
        return Unit.INSTANCE;
    }

    private Unit onGuardCancelAction() {
        // After the relationship ends, the couple views are redrawn with isLovers false.
        isLovers = false;
        updateCoupleViews();
        return Unit.INSTANCE;
    }

    public void showCoupleDialog() {
        IGuardService service = com.alibaba.android.arouter.launcher.ARouter.getInstance().navigation(IGuardService.class);
        if (service == null) {
            return;
        }
        // loversId changes only when result is 1 and the returned id is non-empty and not "0".
        // isLovers becomes true on every callback. The page then reloads, and any open guard panel
        // closes.
        service.showGuardAgreement(this, targetUserId + "", isLovers, (result, message, newLoversId) -> {
            if (!TextUtils.isEmpty(newLoversId) && !newLoversId.equals("0")) {
                if (result == 1) {
                    loversId = newLoversId;
                }
            }
            ToastUtil.toastShortMessage(message);
            isLovers = true;
            refreshUserData(true);
            if (guardDialog != null && guardDialog.isShowing()) {
                guardDialog.dismiss();
                guardDialog = null;
            }
            return Unit.INSTANCE;
        });
    }

    public void updateCoupleViews() {
        // Same-gender pairs never see either couple view.
        if (isSameGender) {
            binding.userDetailInfoView.setBeCoupleIvVisible(View.GONE);
            binding.userDetailInfoView.setCoupleRlVisible(View.GONE);
            return;
        }
        // Only male users with closeNum of 10 or more see a couple view. Example: closeNum 12 and
        // not lovers shows the apply icon, and the same closeNum as lovers shows the panel entry.
        // Other cases leave the views unchanged.
        if (closeNum >= 10 && !isLovers && UserInfo.getInstance().isMan()) {
            binding.userDetailInfoView.setBeCoupleIvVisible(View.VISIBLE);
            binding.userDetailInfoView.setCoupleRlVisible(View.GONE);
        } else if (closeNum >= 10 && isLovers && UserInfo.getInstance().isMan()) {
            binding.userDetailInfoView.setBeCoupleIvVisible(View.GONE);
            binding.userDetailInfoView.setCoupleRlVisible(View.VISIBLE);
        }
    }

    public final void setupMenu(boolean isBlackList) {
        // The list is rebuilt from scratch in order: remark item (only when closeNum > 0), block
        // or unblock, then report. Example: closeNum 0 and not blocked gives two items.
        menuItems.clear();
        if (closeNum > 0) {
            menuItems.add("修改备注");
        }
        if (isBlackList) {
            menuItems.add("取消拉黑");
        } else {
            menuItems.add("拉黑");
        }
        menuItems.add("举报");
        // A new popup is built on every call. clickPosition -1 leaves no item preselected.
        moreMenuPopup = new BaseBottomPopup(TXNewUserDetailActivity.this);
        moreMenuPopup.setList(menuItems);
        moreMenuPopup.setClickPosition(-1);
        moreMenuPopup.setBottomPopupItemClickListener(this::onMenuItemClick);
    }


    public final void playVoiceSignature(String url, long duration) {
        // Playback goes ahead only when the top activity's simple name contains
        // "NewUserDetailActivity", which "TXNewUserDetailActivity" does. Without a top activity,
        // the check is skipped.
        Activity activity = ActivityUtils.getTopActivity();
        if (activity != null) {
            String topName = ActivityUtils.getTopActivity().getClass().getSimpleName();
            Class detailClass = NewUserDetailActivity.class;
            if (!topName.contains(detailClass.getSimpleName())) {
                return;
            }
        }
        // Playback is refused while watching a live room or during voice chat, each with its own
        // toast.
        if (LiveConstants.isInLive) {
            ToastUtil.toastShortMessage("正在观看直播中，暂无法播放");
            return;
        }
        if (VoiceChatManager.instance.isInVoiceChat()) {
            ToastUtil.toastShortMessage("语音聊天中，无法使用此功能~");
            return;
        }

        // The completion callback and stopVoicePlay both reset the icon and flag. The stop icon is
        // set right after playback starts.
        AudioPlayer.getInstance().startPlay(url, new AudioPlayer.Callback() {
            @Override
            public void onCompletion(Boolean success) {
                isVoicePlaying = false;
                binding.playIv.setImageResource(com.zy.pelsatec.feature.dynamic.R.mipmap.zentetec_ic_profile_voice_play);
            }
        });
        binding.playIv.setImageResource(com.zy.pelsatec.feature.dynamic.R.mipmap.zentetec_ic_profile_voice_stop);
        isVoicePlaying = true;
    }

    @Override
    public void showNoFreeDialog(String tips) {
        IAppDependencyService service = ServiceLocator.get();
        if (service != null) {
            service.checkUpdate(this);
        }
    }

    @Override
    public void onOrderCreated(String remark, String responseJson) {
        // An empty remark means the remark was cleared: the nickname from the reply JSON goes back
        // on the name view, and event 31 triggers a refresh. A reply without "nickName" changes
        // nothing.
        if (remark.trim().isEmpty()) {
            try {
                JSONObject object = new JSONObject(responseJson);
                if (object.has("nickName")) {
                    String name = object.get("nickName").toString();
                    binding.userDetailInfoView.setUserName(name);
                    org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage(31, name));
                    ToastUtil.toastShortMessage("已取消备注");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // A non-empty remark goes to the friend check with handler4, so its outcome arrives as
            // a handler message.
            FriendshipHelper.checkFriend2(targetUserId + "", remark, handlerRef.get());
        }
    }

    public final void refreshUserData(boolean isCacheData) {
        // Every refresh sends three requests: profile detail, the like list for this listType, and
        // the moment list. Each answers through its own view callback.
        presenter.loadUserDetail(this, targetUserId, isCacheData);
        presenter.loadLikeList(this, targetUserId, isCacheData, listType);
        presenter.loadMoments(this, targetUserId + "");
    }

    public final void openSimpleChat(String userId, String name) {
        // The chat service is found through ARouter. When it is missing, the tap does nothing.
        IChatService service = (IChatService) com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/chat/service/simpleChat").navigation();
        if (service == null) {
            return;
        }
        service.openChat(this, 1, userId, name);
    }

    public final void showGiftDialog() {
        giftDialog = new GiftAndBackpackDialog(this);
        giftDialog.putTabTitle(GiftFragment.class.getSimpleName(), "礼物");
        giftDialog.putTabTitle(VipKnapsackFragment.class.getSimpleName(), "特权");
        giftDialog.putTabTitle(BackpackFragment.class.getSimpleName(), "背包");
        giftDialog.setGiftActionListener(new GiftAndBackpackDialog.GiftActionListener() {
            @Override
            public void onBackpackGiftSend(GiftListBean bean, int count) {

            }

            @Override
            public void onGiftSend(GiftListBean bean, int count) {
                // The check uses the total diamonds sent. Example: a 520-diamond gift sent 10
                // times totals 5200, which shows the rational-spending tip for 30 seconds.
                if (bean.getDiamond() * (count) >= 5200) {
                    binding.tipPage.llTip.setVisibility(View.VISIBLE);
                    String text = "您当前有赠送大额礼物，官方提醒您理性消费，谨慎交友";
                    SpannableStringBuilder spannableStringBuilder = ColorTextUtils.setSignalSpanClick(text, R.color.read_dot_bg, null, "理性消费", "谨慎交友");
                    binding.tipPage.tvTip.setText(spannableStringBuilder);
                    startHideTipTimer();
                }
                // Only multi-count sends show the gift-count view, with the current user as the
                // sender.
                if (count > 1) {
                    showGiftNumber("你", UserInfo.getInstance().getAvatar(), true, bean.getTitle(), bean.getStaticImgUrl(), count);
                }
            }

            @Override
            public void onBackpackGiftClick(GiftListBean bean, int count) {

            }
        });
        // The dialog addresses gifts through buildChatInfo and plays animations in this page's
        // SVGA and animation views.
        giftDialog.setChatInfo(buildChatInfo());
        giftDialog.setSvgaImage(binding.svgaPlayer);
        giftDialog.setAnimView(binding.animView);
        if (giftDialog == null) {
            return;
        }
        giftDialog.show(getSupportFragmentManager(), "gift");
    }

}
