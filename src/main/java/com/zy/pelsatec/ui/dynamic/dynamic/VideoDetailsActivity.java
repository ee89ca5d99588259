/*
 * Plays a looping video and, when opened with a moment object, shows the poster's details, a like
 * toggle and a greet or chat action. There are two launch paths. start passes a MomentData; the
 * details are bound straight away from that copy and bound again once the presenter returns fresh
 * data and the blacklist flag. startByUrl passes only a video and cover URL, so every social view
 * is hidden. Presenter callbacks update the like state and count, clear the blacklist flag, show a
 * recharge popup, or close the screen after a greeting is sent.
 */
package com.zy.pelsatec.ui.dynamic.dynamic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.liteav.login.UserInfo;
import com.tencent.liteav.showlive.ui.common.LiveConstants;
import com.tencent.qcloud.tim.uikit.config.CallConfig;
import com.tencent.qcloud.tim.uikit.config.ImageUrlConfig;
import com.tencent.qcloud.tim.uikit.eventbus.MessageEvent;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.pelsatec.R;
import com.zy.pelsatec.VideoDetailsViewBing;
import com.pelsatec.base.BaseActivity;
import com.zy.pelsatec.dialogs.BaseXpopup;
import com.zy.pelsatec.family.Router;
import com.zy.pelsatec.model.responseBean.VideoDetailsResponse;
import com.zy.pelsatec.ui.chat.chat.ChatActivity;
import com.zy.pelsatec.ui.home.details.NewUserDetailActivity;
import helper.ChatJumpUtils;
import com.zy.pelsatec.utils.UserCheckUtils;
import com.zy.pelsatec.utils.ImageLoader2;
import com.zy.gamlib.base.ktx.ImageUrlKt;

import app.dynamic.DynamicDetailPresenter;
import app.dynamic.VideoDetailsView;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class VideoDetailsActivity extends BaseActivity<VideoDetailsViewBing, DynamicDetailPresenter> implements VideoDetailsView {
    
    /**
     * Intent extra keys shared by the two launchers and onCreate; whether videoBeanKey carries a
     * value decides which mode onCreate takes.
     */
    public static String videoUrlKey = "video_url";
    public static String videoCoverKey = "video_cover";
    public static String videoBeanKey = "video_bean";
    public static String getDetailsKey = "get_details";
    
    /**
     * Null in URL mode; replaced wholesale by the server copy in showVideoDetails.
     */
    public MomentData moment;
    public boolean fromDetails;
    
    @Override
    public int getLayoutId() {
        return R.layout.activity_video_details;
    }
    
    /**
     * Only state 2004 hides the loading overlay; every state, including that one, is logged.
     */
    private void onPlayerState(int state) {
        if (state == 2004) {
            binding.loading.setVisibility(View.GONE);
        }
        LogUtils.e("当前状态==" + state);
    }
    
    /**
     * Both launchers refuse to open while LiveConstants.isInLive is set or a talk live room is
     * active, showing a toast and starting nothing.
     */
    public static void start(Context context, MomentData momentData, boolean fromDetail) {
        if (LiveConstants.isInLive) {
            ToastUtil.toastShortMessage("正在观看直播，暂无法播放");
            return;
        }
        if (Router.INSTANCE.isInTalkLiveRoom()) {
            ToastUtil.toastShortMessage("语音聊天中，无法使用此功能~");
            return;
        }
        Intent intent = new Intent(context, VideoDetailsActivity.class);
        intent.putExtra(videoBeanKey, momentData);
        intent.putExtra(getDetailsKey, fromDetail);
        context.startActivity(intent);
    }
    
    /**
     * No bean is put in the intent, so onCreate finds moment null and takes the URL-only branch.
     */
    public static void startByUrl(Context context, String url, String coverUrl) {
        if (LiveConstants.isInLive) {
            ToastUtil.toastShortMessage("正在观看直播，暂无法播放");
            return;
        }
        if (Router.INSTANCE.isInTalkLiveRoom()) {
            ToastUtil.toastShortMessage("语音聊天中，无法使用此功能~");
            return;
        }
        Intent intent = new Intent(context, VideoDetailsActivity.class);
        intent.putExtra(videoUrlKey, url);
        intent.putExtra(videoCoverKey, coverUrl);
        context.startActivity(intent);
    }
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .statusBarDarkFont(false)
                .init();
        String videoUrl = getIntent().getStringExtra(videoUrlKey);
        String videoCover = getIntent().getStringExtra(videoCoverKey);
        moment = (MomentData) getIntent().getSerializableExtra(videoBeanKey);
        // A null moment selects URL mode and leaves the presenter unused for loading; otherwise
        // details are requested and shown from the intent copy meanwhile.
        if (moment == null) {
            hideViews();
            binding.videoPlayer.prepareUrl(videoUrl);
            binding.videoPlayer.setCoverImage(videoCover, R.mipmap.zentetec_ic_loading);
        } else {
            fromDetails = getIntent().getBooleanExtra(getDetailsKey, false);
            presenter.loadVideoDetails(this, moment.getMomentId(), moment.getUserId());
            // Plays the first entry of the moment's URL list, so that list must hold at least one
            // element.
            binding.videoPlayer.prepareUrl((String) moment.getUrl().get(0));
            // The cover address is the moment's cover URL with ImageUrlConfig.endFindDynamicUrl
            // appended.
            binding.videoPlayer.setCoverImage(moment.getVideoCoverUrl() + ImageUrlConfig.endFindDynamicUrl, R.mipmap.zentetec_ic_loading);
            bindDetails();
        }
        binding.videoPlayer.setIfCurrentIsFullscreen(false);
        // Progress values from the player listener are drawn against a max of 100, so a value of
        // 50 fills half the bar.
        binding.progressbar.setMax(100);
        binding.videoPlayer.setLooping(true);
        binding.videoPlayer.setTXVideoProgressListener(progress -> updateProgress(progress));
        binding.videoPlayer.setTXStateUiListener(state -> onPlayerState(state));
        // The player is muted only while CallConfig.isSmallCalling is set; otherwise sound stays
        // on.
        if (CallConfig.isSmallCalling) {
            binding.videoPlayer.setMute(true);
        }
        binding.videoPlayer.resumeVideo();
        // Taps on these four views are routed to onClick.
        setClickListeners(new int[]{R.id.iv_back, R.id.iv_head, R.id.iv_like, R.id.ll_hello});
    }
    
    /**
     * Used only in URL mode; tvMsg becomes INVISIBLE and keeps its space, while the other views
     * are GONE.
     */
    public final void hideViews() {
        binding.ivHead.setVisibility(View.GONE);
        binding.tvName.setVisibility(View.GONE);
        binding.tvCity.setVisibility(View.GONE);
        binding.ivAge.setVisibility(View.GONE);
        binding.tvAge.setVisibility(View.GONE);
        binding.ivLike.setVisibility(View.GONE);
        binding.tvLikeNum.setVisibility(View.GONE);
        binding.llHello.setVisibility(View.GONE);
        binding.tvMsg.setVisibility(View.INVISIBLE);
        binding.progressbar.setVisibility(View.GONE);
    }
    
    /**
     * Set from the details response; while true, like and hello taps open the remove-blacklist
     * dialog instead. hideLoading5 clears it.
     */
    public boolean blackList;
    
    /**
     * Needs a non-null moment; it runs once with the intent copy and again when showVideoDetails
     * supplies the server copy.
     */
    public final void bindDetails() {
        binding.tvMsg.setText(moment.getDescription());
        binding.tvCity.setText(moment.getLocation());
        // A likeFlag of 1 selects the heart and any other value clears it; onClick reads that
        // selection to choose like or unlike.
        if (moment.getLikeFlag() == 1) {
            binding.ivLike.setSelected(true);
        } else {
            binding.ivLike.setSelected(false);
        }
        binding.tvLikeNum.setText(moment.getLikeCnt() + "");
        // An empty location hides the city view; the non-empty branch only sets the text, so a
        // view hidden on the first bind stays GONE.
        if (StringUtils.isEmpty(moment.getLocation())) {
            binding.tvCity.setVisibility(View.GONE);
        } else {
            binding.tvCity.setText(moment.getLocation());
        }
        // Without a userBase, name, avatar and the hello visibility are left as they are.
        if (moment.getUserBase() != null) {
            binding.tvName.setText(moment.getUserBase().getNickName());
            ImageLoader2.loadImage(this, binding.ivHead, ImageUrlKt.fullImageUrl(moment.getUserBase().getHeadImgUrl()));
            // Only male users can greet other users
            if (UserInfo.getInstance().getUserId().equals(moment.getUserBase().getUserId() + "")
                    || !UserInfo.getInstance().isMan()) {
                binding.llHello.setVisibility(View.GONE);
            }
        }
    }
    
    @Override
    public void preInit() {
        // The presenter is created and attached only if none exists yet.
        if (isPresenterNull()) {
            presenter = new DynamicDetailPresenter();
            presenter.onAttach(this);
        }
    }
    
    @Override
    public void onPause() {
        super.onPause();
        // The player is paused and released only when the activity is finishing; an ordinary pause
        // leaves it intact.
        if (isFinishing()) {
            binding.videoPlayer.pauseVideo();
            binding.videoPlayer.release();
        }
    }
    
    @Override
    public void onResume() {
        super.onResume();
    }
    
    @Override
    public void showVideoDetails(VideoDetailsResponse response) {
        // The server object replaces the intent copy, so later likes count from the server's
        // values.
        moment = response.getMomentObject();
        blackList = response.isBlackList();
        bindDetails();
    }
    
    @Override
    public void likeDynamicSuccess() {
        // The count is updated locally, for example 3 becomes 4, and stored back in moment so a
        // later unlike starts from 4.
        binding.ivLike.setSelected(true);
        int likeCnt = moment.getLikeCnt() + 1;
        moment.setLikeCnt(likeCnt);
        binding.tvLikeNum.setText(likeCnt + "");
    }
    
    @Override
    public void showLikeError(int code) {
        // Clicks on the like view are re-enabled for any error code except 6.
        if (code != 6) {
            binding.ivLike.setClickable(true);
        }
    }
    
    @Override
    public void unLikeDynamicSuccess() {
        binding.ivLike.setSelected(false);
        // Mirrors likeDynamicSuccess, for example 4 becomes 3.
        int likeCnt = moment.getLikeCnt() - 1;
        moment.setLikeCnt(likeCnt);
        binding.tvLikeNum.setText(likeCnt + "");
    }
    
    @Override
    public void hideLoading5() {
        // Clearing the flag lets the next like or hello tap go ahead normally.
        blackList = false;
    }
    
    @Override
    public void moneyNotEnough() {
        // Confirm opens the recharge dialog and cancel does nothing; the popup cannot be dismissed
        // by an outside tap or the back button.
        BaseXpopup baseXpopup = new BaseXpopup(this);
        baseXpopup.setContent("当前余额不足，充值才能继续打招呼哦~<br>是否去充值");
        baseXpopup.setTitle("");
        baseXpopup.setCancelText("取消");
        baseXpopup.setConfirmText("确认");
        baseXpopup.setOnBtnClickListener(new BaseXpopup.ButtonListener() {
            @Override
            public void onConfirm() {
                ChatJumpUtils.showRechargeDialog(VideoDetailsActivity.this);
            }
            
            @Override
            public void cancel() {
                
            }
        });
        new XPopup.Builder(this)
                .navigationBarColor(R.color.black).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                .asCustom(baseXpopup)
                .show();
    }
    
    @Override
    public void showAddLikeSuccess(String nicknameAndSex) {
        // Posts event 54 with the poster's id as a string and like set to true, for EventBus
        // subscribers elsewhere.
        HashMap<String, Object> data = new HashMap<>();
        data.put("targetId", moment.getUserId() + "");
        data.put("like", true);
        MessageEvent messageEvent = new MessageEvent(54, data);
        EventBus.getDefault().post(messageEvent);
    }
    
    @Override
    public void onHiSent() {
        // The screen closes once a greeting has been sent.
        finish();
    }
    
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_like:
                // When the access check fails, the tap is dropped without any further action.
                if (!UserCheckUtils.checkAccess(this)) {
                    return;
                }
                // moment is null in URL mode, so like taps are ignored there.
                if (moment != null) {
                    if (!blackList) {
                        if (binding.ivLike.isSelected()) {
                            presenter.unLikeDynamic(moment.getMomentId(), moment.getUserId());
                        } else {
                            presenter.likeDynamic(this, moment);
                        }
                    } else {
                        // The poster's id is converted to a long with CommonUtils.toLong before
                        // opening the dialog.
                        presenter.showRemoveBlackListDialog(this, com.zy.gamlib.base.utils.CommonUtils.toLong(moment.getUserId()));
                    }
                }
                break;
            case R.id.ll_hello:
                if (!UserCheckUtils.checkAccess(this)) {
                    return;
                }
                // The blacklist is checked before any gender logic, so a blacklisted poster always
                // gets the dialog.
                if (blackList) {
                    presenter.showRemoveBlackListDialog(this, com.zy.gamlib.base.utils.CommonUtils.toLong(moment.getUserId()));
                    return;
                }
                if (UserInfo.getInstance().isMan()) {//男用户直接跳转到聊天页
                    ChatActivity.startChat(this, V2TIMConversation.V2TIM_C2C, moment.getUserId() + "", moment.getUserBase().getNickName());
                } else {
                    if (moment.getFirstSendMsg() == 1) {//除了男用户，其他用户检测是否打过招呼，true直接跳转到聊天界面，否则打打招呼
                        ChatActivity.startChat(this, V2TIMConversation.V2TIM_C2C, moment.getUserId(), moment.getUserBase().getNickName());
                    } else {
                        if (!UserInfo.getInstance().isMan()) {
                            // The third argument is 2 when the viewer is a man or the poster is
                            // not a man, and 1 otherwise; in this branch the viewer is not a man,
                            // so a male poster gives 1 and any other poster gives 2.
                            presenter.sayHi(this, moment.getUserId(), UserInfo.getInstance().isMan() || !moment.getUserBase().isMan() ? 2 : 1);
                        } else {
                            ChatActivity.startChat(this, V2TIMConversation.V2TIM_C2C, moment.getUserId() + "", moment.getUserBase().getNickName());
                        }
                    }
                }
                break;
            case R.id.iv_head:
                if (moment != null) {
                    // Long.parseLong throws NumberFormatException if the user id is not numeric.
                    NewUserDetailActivity.start(this, Long.parseLong(moment.getUserId()));
                }
                break;
        }
    }
    
    /**
     * Values from the player's progress listener are written to the bar unchanged.
     */
    private void updateProgress(int progress) {
        binding.progressbar.setProgress(progress);
    }
}
