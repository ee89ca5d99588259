/*
 * Runs the random video pairing screen. On create it reads an optional pairing response from the
 * "data" extra and styles the screen for male or non-male users. It restores the camera and
 * background-music preferences, asks for camera and microphone permission, and requests the match
 * list from the presenter. After that, presenter callbacks and EventBus events (above all type 138
 * carrying a FateMatchResponse) drive the state: initData or showFateMatchResult set matching,
 * start the SVGA animation and music, and broadcast events. The matching and voiceOn flags are
 * shared by the click handler, onResume and the sound helper, and every exit path ends in finish.
 */
package com.zy.pelsatec.ui.home.homefragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.floatwindow.FloatWindows;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ServiceUtils;
import com.blankj.utilcode.util.StringUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.tencent.liteav.login.UserInfo;
import com.tencent.liteav.model.TRTCAVCallImpl;
import com.tencent.qcloud.tim.uikit.config.CallConfig;
import com.tencent.qcloud.tim.uikit.config.YouMengtEventProvider;
import com.tencent.qcloud.tim.uikit.eventbus.MessageEvent;
import com.tencent.qcloud.tim.uikit.modules.message.ServicePushTextMessage;
import com.tencent.qcloud.tim.uikit.utils.ColorTextUtils;
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils;
import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.gamlib.widgets.RadiusTextView;
import com.zy.pelsatec.FateMatchActivityBinding;
import com.zy.pelsatec.R;
import com.zy.gamlib.base.BaseActivity;
import com.zy.pelsatec.dialogs.ChargeExitDialog;
import com.zy.pelsatec.dialogs.FateMatchTipDialog;
import com.zy.pelsatec.dialogs.IllustrateDialog;
import com.zy.pelsatec.helper.ChatSoundPlayerHelper;
import com.zy.pelsatec.helper.DialogHelper;
import com.zy.pelsatec.helper.FateMatchHelper;
import com.zy.pelsatec.model.responseBean.FateMatchResponse;
import com.zy.pelsatec.service.FloatVideoWindowService;
import com.zy.pelsatec.ui.chat.videocall.TCAudioCallActivity;
import com.zy.pelsatec.ui.chat.videocall.TCVideoCallActivity;
import com.zy.pelsatec.utils.ImageLoader2;
import com.zy.gamlib.base.utils.PermissionUtils2;
import com.zy.pelsatec.utils.PointReporter;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import org.jetbrains.annotations.NotNull;

import app.login.ChannelUtils;

import wallet.RechargeConfig;

/**
 * Bound to FateMatchActivityBinding and driven by FateMatchPresenter; as a FateMatchView, it
 * receives the presenter's results through the overridden show, hide and setRefreshing methods
 * below.
 */
public class FateMatchActivity extends BaseActivity<FateMatchActivityBinding, FateMatchPresenter> implements FateMatchView {
    /**
     * Pairing data in use: read from the "data" extra in onCreate (null when started through
     * launch) and replaced by a type-138 event that carries a FateMatchResponse just before
     * initData runs.
     */
    public FateMatchResponse matchResponse;
    /**
     * 配对视频每分钟消耗的钻石数
     */
    public int diamond = 50;

    /**
     * Camera toggle state; loaded from the per-user SPUtils store (key sp_fate_camera_open,
     * default true), replaced by the server's isOpenFace in showFateMatch and by setRefreshing,
     * and flipped and persisted on an llOpenFace click.
     */
    public boolean faceOpen;

    //匹配中
    public boolean matching;

    /**
     * Background-music switch; read in onCreate from the default SPUtils store (not the per-user
     * one) under sp_play_fate_bgm, default true.
     */
    public boolean voiceOn = true;
    /**
     * Read only by showNoMatch: while empty, the type-32 event there carries 0, otherwise it
     * carries this id.
     */
    public String peerUserId;


    /**
     * Starts the screen with no extra, so matchResponse stays null until a type-138 event supplies
     * one.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, FateMatchActivity.class);
        context.startActivity(intent);
    }

    /**
     * Stores the response under the same "data" key that onCreate reads back with
     * getSerializableExtra.
     */
    public static void launchWithData(Context context, FateMatchResponse data) {
        Intent intent = new Intent(context, FateMatchActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_fate_match;
    }

    @Override
    public void beforeCreate() {
        // The presenter is created and attached once, before onCreate calls
        // presenter.loadMatchList.
        if (presenter == null) {
            presenter = new FateMatchPresenter();
            presenter.attachView(this);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FloatWindows.dismissPartyFloat();
        matchResponse = (FateMatchResponse) getIntent().getSerializableExtra("data");
        // Registered here and unregistered in onDestroy; onMessageEvent receives the events on the
        // main thread.
        EventBus.getDefault().register(this);
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .statusBarDarkFont(false)
                .init();

        // Camera preference is kept in a store named after the user id, so each account on the
        // device keeps its own value.
        faceOpen = SPUtils.getInstance(UserInfo.getInstance().getUserId()).getBoolean("sp_fate_camera_open", true);

        boolean man = UserInfo.getInstance().isMan();

        // Non-male users get the tip dialog while the default store has no true value under
        // sp_fate_match_show plus the user id; neither an outside touch nor back closes it.
        if (!man) {
            if (!SPUtils.getInstance().getBoolean("sp_fate_match_show" + UserInfo.getInstance().getUserId())) {
                FateMatchTipDialog chargeExitDialog = new FateMatchTipDialog(FateMatchActivity.this);
                new XPopup.Builder(FateMatchActivity.this).navigationBarColor(R.color.black)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .asCustom(chargeExitDialog)
                        .show();

            }
            // Non-male layout shows both background images and tv_tricks, hides tv_rule and uses
            // violet button colours; the male branch does the opposite and sets the bg_fate_man
            // background.
            binding.ivBg1.setVisibility(View.VISIBLE);
            binding.ivBg2.setVisibility(View.VISIBLE);
            binding.tvTricks.setVisibility(View.VISIBLE);
            binding.tvRule.setVisibility(View.GONE);
            binding.tvBack.setBackgroundColor(Color.parseColor("#26C3C0FF"));
            binding.tvBack.setTextColor(Color.parseColor("#DA82FF"));
            binding.tvStart.setBackgroundColor(Color.parseColor("#26C3C0FF"));
            binding.tvStart.setTextColor(Color.parseColor("#DA82FF"));
        } else {
            binding.tvTricks.setVisibility(View.GONE);
            binding.tvRule.setVisibility(View.VISIBLE);
            binding.tvBack.setBackgroundColor(Color.parseColor("#26C0D5FF"));
            binding.tvBack.setTextColor(Color.parseColor("#73C2FE"));
            binding.tvStart.setBackgroundColor(Color.parseColor("#26C0D5FF"));
            binding.tvStart.setTextColor(Color.parseColor("#73C2FE"));
            binding.clBg.setBackgroundResource(R.mipmap.bg_fate_man);
        }
        voiceOn = SPUtils.getInstance().getBoolean("sp_play_fate_bgm", true);
        // For male users a granted permission starts matching at once; non-male users wait for
        // showFateMatch to decide.
        requestPermissions();


        ChannelUtils.getInstance().sendEventSimple(this, YouMengtEventProvider.VIDEO_MATCH, "", "click_videomatch");

        setUpClickEvent(
                R.id.tv_back,
                R.id.tv_tricks,
                R.id.iv_voice,
                R.id.tv_close,
                R.id.faq_iv,
                R.id.tv_start,
                R.id.tv_rule,
                R.id.llOpenFace);

        PointReporter.INSTANCE.reportEvent("matchvideopage");
        // The server's answer comes back through showFateMatch, which sets diamond, the camera
        // state and the user count.
        presenter.loadMatchList(this);
    }

    @Override
    public void onDestroy() {
        // Drops the playVoice timer added in onResume, so playBgm is not called after the screen
        // is gone, then frees the sounds.
        TimerDispatchHelper.getInstance().removeTimer("playVoice");
        ChatSoundPlayerHelper.getInstance().releaseSounds();
        // Both SVGA views are cleared only when both bindings are present.
        if (binding.svgaStart != null && binding.svgaRipple != null) {
            binding.svgaStart.clear();
            binding.svgaRipple.clear();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    /**
     * Shows the explanation dialog, then requests CAMERA_AND_AUDIO. Success starts matching only
     * for men, and every failure callback finishes the activity.
     */
    public final void requestPermissions() {
        DialogHelper.getInstance().showPermissionDesDialog(this, "相机，麦克风权限说明", "需要开启相机和麦克风权限，以保证您能正常使用语音，视频通话功能。", PermissionUtils2.CAMERA_AND_AUDIO);
        PermissionUtils2.request(this,
                new PermissionUtils2.PermissionCallback() {
                    @Override
                    public void onRequestSuccess() {
                        if (UserInfo.getInstance().isMan()) {
                            startMatching();
                        }
                    }

                    @Override
                    public void onRequestFail() {
                        // Finishes first, then after 800 ms shows the settings dialog on whatever
                        // activity is then on top, because this one is already closing.
                        finish();

                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                DialogHelper.getInstance().showPermissionDialog(ActivityUtils.getTopActivity(), "相机、麦克风");
                            }
                        }, 800);
                    }

                    @Override
                    public void onExplainResult(List<String> permissionsList) {
                        ToastUtil.toastShortMessage("权限请求失败");
                        finish();
                    }

                    @Override
                    public void onForwardToSettings(List<String> permissionsList) {

                        String permissionName = " ";
                        for (String s : permissionsList) {
                            if (s.equals(Manifest.permission.CAMERA)) {
                                permissionName += "相机" + " ";
                            }
                            if (s.equals(Manifest.permission.RECORD_AUDIO)) {
                                permissionName += "麦克风" + " ";
                            }
                        }
                        permissionName = permissionName.trim();
                        if (permissionName.contains(" ")) {
                            permissionName.replaceAll(" ", "、");
                        }
                        // Same exit as onRequestFail: finish, then show the fixed camera and
                        // microphone dialog on the top activity 800 ms later.
                        finish();

                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                DialogHelper.getInstance().showPermissionDialog(ActivityUtils.getTopActivity(), "相机、麦克风");
                            }
                        }, 800);
                    }
                },
                PermissionUtils2.CAMERA_AND_AUDIO
        );
    }




    /**
     * Matching is run by FateMatchHelper against the top activity, not by this screen directly.
     */
    public final void startMatching() {
        FateMatchHelper.getInstance().startMatchInTopActivity();
    }


    public final void showMatchRule() {
        // Repeated fast taps are ignored, so only one rule dialog opens.
        if (DoubleClickUtils.isFastDoubleClick()) {
            return;
        }
        IllustrateDialog dialog = new IllustrateDialog(FateMatchActivity.this);


        // The dialog body is built in code: five numbered rule TextViews at 13sp with a 22 dp top
        // margin on the first and 10 dp on the rest, plus a gradient button.
        dialog.setBackgroundRes(R.drawable.zentetec_bg_fate_rule);
        TextView textView = new TextView(this);
        textView.setText("1.缘分配对是快速找到有缘人视频交友的一种玩法");
        textView.setTextColor(Color.parseColor("#B2FFFFFF"));
        textView.setLineSpacing(12, 1);
        textView.setTextSize(13);
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams1.topMargin = ConvertUtils.dp2px(22);
        textView.setLayoutParams(layoutParams1);


        TextView textView1 = new TextView(this);
        textView1.setText("2.可以消耗视频卡免费参与");
        textView1.setTextColor(Color.parseColor("#B2FFFFFF"));
        textView1.setTextSize(13);
        textView1.setLineSpacing(12, 1);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams2.topMargin = ConvertUtils.dp2px(10);
        textView1.setLayoutParams(layoutParams2);


        TextView textView2 = new TextView(this);
        // Formats the current diamond value; with the default of 50 the third rule reads
        // "...消耗50钻石/分钟".
        textView2.setText(String.format("3.缘分配对视频消耗%s钻石/分钟", diamond));
        textView2.setTextColor(Color.parseColor("#B2FFFFFF"));
        textView2.setLineSpacing(12, 1);
        textView2.setTextSize(13);
        LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams3.topMargin = ConvertUtils.dp2px(10);
        textView2.setLayoutParams(layoutParams3);


        TextView textView5 = new TextView(this);
        textView5.setText("4.视频通话中请遵守社区公约，严谨涉黄低俗等违规行为");
        textView5.setTextColor(Color.parseColor("#B2FFFFFF"));
        textView5.setLineSpacing(12, 1);
        textView5.setTextSize(13);
        LinearLayout.LayoutParams layoutParams5 = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams5.topMargin = ConvertUtils.dp2px(10);
        textView5.setLayoutParams(layoutParams5);

        TextView textView6 = new TextView(this);
        textView6.setText("5.通话不满足30秒将不下发奖励");
        textView6.setTextColor(Color.parseColor("#B2FFFFFF"));
        textView6.setLineSpacing(12, 1);
        textView6.setTextSize(13);
        LinearLayout.LayoutParams layoutParams6 = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams6.topMargin = ConvertUtils.dp2px(10);
        textView6.setLayoutParams(layoutParams6);

        RadiusTextView textView3 = new RadiusTextView(this);
        textView3.setText("知道了");
        textView3.setTextColor(Color.parseColor("#FFFFFF"));
        textView3.setTextSize(16);
        // Button gradient follows the user's gender, matching the screen colours set in onCreate.
        if (UserInfo.getInstance().isMan()) {
            textView3.setStartColor(Color.parseColor("#7ACCFF"));
            textView3.setEndColor(Color.parseColor("#7F68FF"));
        } else {
            textView3.setStartColor(Color.parseColor("#877AFF"));
            textView3.setEndColor(Color.parseColor("#E868FF"));
        }
        textView3.setGravity(Gravity.CENTER);//内容居中
        // The button is 160×50 dp with a 30 dp corner radius, so the ends are fully rounded.
        textView3.setCornerRadius(AutoSizeUtils.dp2px(this, 30));
        LinearLayout.LayoutParams layoutParams3_ = new LinearLayout.LayoutParams(
                AutoSizeUtils.dp2px(this, 160),
                AutoSizeUtils.dp2px(this, 50));
        layoutParams3_.topMargin = ConvertUtils.dp2px(20);
        textView3.setLayoutParams(layoutParams3_);
        textView3.setOnClickListener(v -> dialog.dismiss());


        // Rules 1–4 and the button are added for everyone. Rule 5, about calls shorter than 30
        // seconds, is added only for non-male users, after the button.
        dialog.setButtonTopMargin(28).setMessage("缘分配对规则").setTextColor(Color.WHITE).setHideKnowButton(true).addContentText(textView).addContentText(textView1).addContentText(textView2).addContentText(textView5)
                .addButton(textView3);
        if (!UserInfo.getInstance().isMan()) {
            dialog.addContentText(textView6);
        }
        new XPopup.Builder(this)
                .navigationBarColor(Color.BLACK)
                .asCustom(dialog)
                .show();

    }

    /**
     * Same double-tap guard and build pattern as showMatchRule, but with dark 15sp text, three
     * items and no custom button.
     */
    public final void showVideoCardRule() {
        if (DoubleClickUtils.isFastDoubleClick()) {
            return;
        }
        IllustrateDialog dialog = new IllustrateDialog(FateMatchActivity.this);

        TextView textView = new TextView(this);
        textView.setText("1.使用视频卡可免费视频1分钟，超出时间正常扣费。");
        textView.setTextColor(Color.parseColor("#E6000000"));
        textView.setLineSpacing(12, 1);
        textView.setTextSize(15);
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams1.topMargin = ConvertUtils.dp2px(22);
        textView.setLayoutParams(layoutParams1);


        TextView textView1 = new TextView(this);
        textView1.setText("2.接通时优先使用视频卡。");
        textView1.setTextColor(Color.parseColor("#E6000000"));
        textView1.setTextSize(15);
        textView1.setLineSpacing(12, 1);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        textView1.setLayoutParams(layoutParams2);


        TextView textView2 = new TextView(this);
        textView2.setText("3.开通VIP、和她培养亲密度、参与视频活动等方式可以领取视频卡。");
        textView2.setTextColor(Color.parseColor("#E6000000"));
        textView2.setLineSpacing(12, 1);
        textView2.setTextSize(15);
        LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams3.topMargin = ConvertUtils.dp2px(8);
        textView2.setLayoutParams(layoutParams3);


        dialog.setButtonTopMargin(36).setMessage("视频卡说明").addContentText(textView).addContentText(textView1).addContentText(textView2);
        new XPopup.Builder(FateMatchActivity.this)
                .navigationBarColor(Color.BLACK)
                .asCustom(dialog)
                .show();

    }


    /**
     * Only asks the presenter for the balance; any result comes back through the presenter.
     */
    public final void hideTip() {
        presenter.loadBalance(this);
    }

    public final void initData() {
        // initData needs a response: with none it shows a failure toast and closes the screen.
        if (matchResponse == null) {
            ToastUtil.toastShortMessage("请求失败");
            finish();
            return;
        }
        ImageLoader2.loadWithThumbnail(this, binding.ivHead, matchResponse.getHeadImgUrl());
        matching = true;
        // Re-reads the stored camera preference, so the local choice overrides the isOpenFace
        // value applied in showFateMatch.
        faceOpen = SPUtils.getInstance(UserInfo.getInstance().getUserId()).getBoolean("sp_fate_camera_open", true);
        updateFaceButton();
        playStartAnimation();
        binding.ivVoice.setVisibility(View.VISIBLE);
        updateVoiceIcon();
        // Broadcasts a type-32 event with value 1 when matching starts.
        EventBus.getDefault().post(new MessageEvent(32, 1));
        ServicePushTextMessage servicePushTextMessage = new ServicePushTextMessage();
        // Only with a peer in userBase: packs the peer's avatar, nickname and id (turned into a
        // String by + "") into a ServicePushTextMessage, logs it as JSON and posts that JSON in a
        // type-33 event.
        if (matchResponse.getUserBase() != null) {
            servicePushTextMessage.setData(new ServicePushTextMessage.DataDTO("", 1, matchResponse.getUserBase().getHeadImgUrl(),
                    matchResponse.getUserBase().getNickName(), matchResponse.getUserBase().getUserId() + ""));
            LogUtils.e("发送通话请求" + GsonUtils.toJson(servicePushTextMessage));
            EventBus.getDefault().post(new MessageEvent(33, GsonUtils.toJson(servicePushTextMessage)));
        }

        // The video-card tag is shown only for a positive coupon count, e.g. 3 gives "视频卡x3".
        // Nothing in this class hides it again.
        if (matchResponse.getVideoCouponNum() > 0) {
            binding.freeTagLl.setVisibility(View.VISIBLE);
            binding.videoCardTv.setText("视频卡x" + matchResponse.getVideoCouponNum());
        }
    }

    @Override
    public void showFateMatch(FateMatchResponse fateMatchResponse) {
        if (fateMatchResponse.getVideoMatchButtonState()) {
            binding.llOpenFace.setVisibility(View.VISIBLE);
        } else {
            binding.llOpenFace.setVisibility(View.GONE);
        }
        faceOpen = fateMatchResponse.isOpenFace();
        updateFaceButton();
        diamond = fateMatchResponse.getDiamond();

        if (UserInfo.getInstance().isMan()) {
            // The count text is coloured #73C2FE for men and #DA82FF otherwise, e.g. a count of 12
            // gives "当前12人正在配对".
            binding.tvPerson.setText(ColorTextUtils.setSignalSpanClick("当前" + fateMatchResponse.getCount() + "人正在配对", fateMatchResponse.getCount(), "#73C2FE", null));
        } else {
            binding.tvPerson.setText(ColorTextUtils.setSignalSpanClick("当前" + fateMatchResponse.getCount() + "人正在配对", fateMatchResponse.getCount(), "#DA82FF", null));
            if (!fateMatchResponse.getVideo()) {
                presenter.showMatchDialog(this, fateMatchResponse.getOpenTips());
            } else {
                startMatching();
            }
        }
    }

    @Override
    public void showNoMatch() {
        if (StringUtils.isEmpty(peerUserId)) {
            EventBus.getDefault().post(new MessageEvent(32, 0));
        } else {
            EventBus.getDefault().post(new MessageEvent(32, peerUserId));
        }

        ChatSoundPlayerHelper.getInstance().releaseSounds();
        ToastUtil.toastShortMessage("您已退出匹配");
        EventBus.getDefault().post(new MessageEvent(169, 1));
        finish();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The call is hung up and CallConfig reset only when it is a pairing call
        // (CallConfig.isFate).
        if (CallConfig.isFate) {
            TRTCAVCallImpl.sharedInstance(this).hangup();
            CallConfig.reSet();
        }
        presenter.loadMatchPrompt(this);
        ChannelUtils.getInstance().sendEventSimple(this, YouMengtEventProvider.VIDEO_MATCH, "", "click_quick");
    }

    /**
     * Switches the UI to the waiting state. tv_start now means "wait in background", which the
     * click handler acts on while matching is true.
     */
    public final void playStartAnimation() {
        binding.tvStart.setText("后台等待");
        binding.tvPerson.setVisibility(View.VISIBLE);
        binding.ivVoice.setVisibility(View.VISIBLE);
        binding.tvBack.setVisibility(View.VISIBLE);
        binding.tvClose.setVisibility(View.GONE);
        updateVoiceIcon();
        // Decoding is asynchronous. The callbacks touch binding, so they can land after onDestroy
        // has cleared the views. A decode error is ignored.
        SVGAParser.Companion.shareParser().decodeFromAssets("fate_start.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NotNull SVGAVideoEntity svgaVideoEntity) {
                binding.svgaStart.clear();
                binding.svgaStart.setVideoItem(svgaVideoEntity);
                binding.svgaStart.startAnimation();
                binding.svgaRipple.setVisibility(View.VISIBLE);
                binding.svgaRipple.startAnimation();

            }

            @Override
            public void onError() {

            }
        }, null);
    }

    /**
     * 停止
     */
    @Override
    public void hideMatchLoading() {
        matching = false;
        binding.tvStart.setText("开始匹配");
    }

    @Override
    public void showMatchMessage(String message) {
        ToastUtil.toastShortMessage("获取余额失败，请检查网络");
        finish();
    }

    @Override
    public void showMatchCount(int count) {
        if (count < 50) {
            showInsufficientBalance();
        } else {
            FateMatchHelper.getInstance().startMatchInTopActivity();
        }
    }

    /**
     * Neither an outside touch nor back closes the dialog. "暂不需要" and close both finish the
     * activity, while recharge leaves both the dialog and the activity open.
     */
    public void showInsufficientBalance(){
        ChargeExitDialog chargeExitDialog = new ChargeExitDialog(FateMatchActivity.this);
        chargeExitDialog.setTitle("余额不足");
        chargeExitDialog.taskButtonText = "暂不需要";
        chargeExitDialog.setContent(String.format("开启视频缘分配对需要%s钻。随机连麦在线异性，抓住美好缘分", diamond));
        chargeExitDialog.setOnCloseListener(new ChargeExitDialog.ChargeExitListener() {
            @Override
            public void onTaskClick() {
                chargeExitDialog.dismiss();
                finish();
            }

            @Override
            public void onRechargeClick() {
                // The recharge dialog opens 500 ms later on the current top activity, using the
                // source and scene from RechargeConfig.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        DialogHelper.getInstance().showRechargeDialog(ActivityUtils.getTopActivity(), RechargeConfig.INSTANCE.getRechargeSource(), RechargeConfig.INSTANCE.getRechargeScene());
                    }
                }, 500L);

            }

            @Override
            public void close() {
                finish();
            }
        });
        new XPopup.Builder(FateMatchActivity.this).navigationBarColor(Color.BLACK)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(chargeExitDialog)
                .show();
    }

    @Override
    public void showFateMatchResult(FateMatchResponse fateMatchResponse) {
        ImageLoader2.loadWithThumbnail(this, binding.ivHead, UserInfo.getInstance().getAvatar());
        matching = true;
        playStartAnimation();
        binding.ivVoice.setVisibility(View.VISIBLE);
        updateVoiceIcon();
        EventBus.getDefault().post(new MessageEvent(32, 1));
        ServicePushTextMessage servicePushTextMessage = new ServicePushTextMessage();
        if (fateMatchResponse.getUserBase() != null) {
            servicePushTextMessage.setData(new ServicePushTextMessage.DataDTO("", 1, fateMatchResponse.getUserBase().getHeadImgUrl(),
                    fateMatchResponse.getUserBase().getNickName(), fateMatchResponse.getUserBase().getUserId() + ""));
            LogUtils.e("发送通话请求" + GsonUtils.toJson(servicePushTextMessage));
            EventBus.getDefault().post(new MessageEvent(33, GsonUtils.toJson(servicePushTextMessage)));

        }
        if (fateMatchResponse.getVideoCouponNum() > 0) {
            binding.freeTagLl.setVisibility(View.VISIBLE);
            binding.videoCardTv.setText("视频卡x" + fateMatchResponse.getVideoCouponNum());
        }
    }

    @Override
    public void setRefreshing(boolean enable) {
        faceOpen = enable;
        updateFaceButton();
    }

    /**
     * Turning the icon on also starts the music, so any caller that refreshes the icon may start
     * playback.
     */
    public final void updateVoiceIcon() {
        if (voiceOn) {
            playBgm();
            binding.ivVoice.setImageResource(R.mipmap.zentetec_ic_fate_voice_open);
        } else {
            binding.ivVoice.setImageResource(R.mipmap.zentetec_ic_fate_voice_close);
        }
    }

    public void playBgm() {
        // Music is skipped while CallConfig.isCalling is set, so the ring does not play over a
        // call.
        if (!CallConfig.isCalling) {
            ChatSoundPlayerHelper.getInstance().play(ChatSoundPlayerHelper.RingerTypeEnum.FATE_RING);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llOpenFace:
                // The new camera state is saved to the per-user store right away, so the next
                // visit restores it.
                faceOpen = !faceOpen;
                SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_fate_camera_open", faceOpen);
                updateFaceButton();

                break;
            case R.id.tv_back:
            // Back and close share one exit path: hang up a pairing call, ask the presenter for
            // the match prompt, and report the click.
            case R.id.tv_close:
                if (CallConfig.isFate) {
                    TRTCAVCallImpl.sharedInstance(this).hangup();
                    CallConfig.reSet();
                }

                presenter.loadMatchPrompt(this);
                ChannelUtils.getInstance().sendEventSimple(this, YouMengtEventProvider.VIDEO_MATCH, "", "click_quick");
                PointReporter.INSTANCE.reportEvent("macthvideo_quit_click");
                break;
            case R.id.tv_tricks:
                Intent intent = new Intent(this, FateMatchMethodActivity.class);
                intent.putExtra("diamond", diamond);
                startActivity(intent);
                break;
            case R.id.tv_start:
                // Only while matching: posts type 169 with value 2 and finishes. The report calls
                // after finish still run in this same click.
                if (matching) {
                    EventBus.getDefault().post(new MessageEvent(169, 2));
                    finish();
                    ChannelUtils.getInstance().sendEventSimple(this, YouMengtEventProvider.VIDEO_MATCH, "", "click_wait");
                    PointReporter.INSTANCE.reportEvent("macthvideo_bgrun_click");
                }
                break;

            case R.id.iv_voice:
                // Each toggle updates the icon and saves the choice to the default store under
                // sp_play_fate_bgm, the key onCreate reads.
                if (voiceOn) {
                    voiceOn = false;
                    ChatSoundPlayerHelper.getInstance().releaseSounds();
                    binding.ivVoice.setImageResource(R.mipmap.zentetec_ic_fate_voice_close);
                    SPUtils.getInstance().put("sp_play_fate_bgm", false);
                } else {
                    voiceOn = true;
                    playBgm();
                    binding.ivVoice.setImageResource(R.mipmap.zentetec_ic_fate_voice_open);
                    SPUtils.getInstance().put("sp_play_fate_bgm", true);
                }
                break;

            case R.id.faq_iv:
                showVideoCardRule();
                break;

            case R.id.tv_rule:
                showMatchRule();
                break;
        }
    }

    public final void updateFaceButton() {
        // The label is the same fixed text in both states; only the icon follows faceOpen (false
        // gives face_on, true gives face_off).
        binding.tvOpenFace.setText("关闭摄像头");
        if (!faceOpen) {
            binding.ivOpenFace.setImageResource(R.mipmap.zentetec_ic_fate_face_on);
        } else {
            binding.ivOpenFace.setImageResource(R.mipmap.zentetec_ic_fate_face_off);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.getType() == 60) {
            EventBus.getDefault().post(new MessageEvent(32, 0));
            finish();
        } else if (event.getType() == 138) {
            if (event.getObjValue() instanceof FateMatchResponse) {
                matchResponse = (FateMatchResponse) event.getObjValue();
                initData();
            } else {
                if (event.getIntValue() == -2) {
                    showInsufficientBalance();
                } else {
                    finish();
                }
            }

        } else if (event.getType() == 1) {
            startMatching();
        } else if (event.getType() == 139) {
            finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Sound stops whenever the screen leaves the foreground; onResume can restart it through
        // the playVoice timer.
        ChatSoundPlayerHelper.getInstance().releaseSounds();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Music restarts only when it is switched on, no call is running and matching is active;
        // playBgm runs when the one-interval playVoice timer ends.
        if (voiceOn && !CallConfig.isCalling && matching) {
            TimerDispatchHelper.getInstance().addTimer("playVoice", 1, new TimerDispatchHelper.OnTimerDispatchListener() {
                @Override
                public void onExecution(String timerType, int intervalCount) {

                }

                @Override
                public void onTimeEnd(String timerType) {
                    if ("playVoice".equals(timerType)) {
                        playBgm();
                    }
                }
            });
        }


        // Reopens the call screen when a call is running with neither the small window nor
        // FloatVideoWindowService showing it, or when a call is waiting to be answered. callType 1
        // opens video, 0 opens audio, and any other value opens nothing.
        if ((!CallConfig.isSmallCalling && !ServiceUtils.isServiceRunning(FloatVideoWindowService.class) && CallConfig.isCalling)
                || CallConfig.isToAnswer) {
            if (CallConfig.callType == 1) {
                Intent intent = new Intent(this, TCVideoCallActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);

            } else if (CallConfig.callType == 0) {
                Intent intent = new Intent(this, TCAudioCallActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);

            }
        }
    }
}
