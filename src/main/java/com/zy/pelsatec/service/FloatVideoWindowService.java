/*
 * Shows an ongoing call as a small floating window while the call screen is not in front. The view
 * tree is inflated in onCreate. onBind, which runs after it, reads the userId and isOpenFace
 * extras, sets CallConfig.isSmallCalling, looks up the views, starts the call timer and attaches
 * the window. It then hands back a FloatWindowBinder that lets the client switch the window
 * between remote video and a placeholder. Tapping the window reopens the video or audio call
 * activity chosen by CallConfig.callType. onDestroy clears isSmallCalling and releases the views
 * on the UI thread.
 */
package com.zy.pelsatec.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ThreadUtils;
import com.tencent.liteav.login.UserInfo;
import com.tencent.liteav.model.ITRTCAVCall;
import com.tencent.liteav.trtcvideocalldemo.ui.videolayout.MyTXCloudVideoView;
import com.tencent.qcloud.tim.uikit.config.CallConfig;
import com.zy.pelsatec.feature.chat.R;
import com.zy.pelsatec.ui.chat.chat.ProcessUtils;
import com.zy.pelsatec.ui.chat.chat.VoiceFloatingView;
import com.zy.pelsatec.ui.chat.videocall.TCAudioCallActivity;
import com.zy.pelsatec.ui.chat.videocall.TCVideoCallActivity;
import com.zy.pelsatec.utils.GlideImageLoader;
import com.zy.gamlib.base.BaseApplication;

import logging.AppLogger;

import java.lang.ref.WeakReference;

public class FloatVideoWindowService extends Service {

    /**
     * Inflated without a parent in onCreate; initViews finds every child through it, so it must
     * exist before onBind runs.
     */
    public View rootView;
    public String userId;
    /**
     * Strong reference to the binder handed out in onBind; binderRef alone is weak and would not
     * keep it alive.
     */
    public FloatWindowBinder binder;
    public VoiceFloatingView floatingView;
    public LinearLayout voiceSmallLayout;
    public ImageView headView;

    public MyTXCloudVideoView videoView;
    public FrameLayout noVideoLayout;
    public Chronometer timer;
    public TextView faceTip;
    public TextView tip;
    /**
     * Read from the isOpenFace extra, and true when the extra is missing.
     */
    public boolean openFace;
    public WeakReference<FloatWindowBinder> binderRef;

    /**
     * Holds the service's views and the remote userId only weakly, so a client holding the binder
     * does not keep the views alive. Its methods dereference them directly, so they may only be
     * called while the service still has its views.
     */
    public static class FloatWindowBinder extends Binder {
        public WeakReference<String> userIdRef;
        public WeakReference<MyTXCloudVideoView> videoViewRef;
        public WeakReference<FrameLayout> noVideoLayoutRef;
        public WeakReference<TextView> faceTipRef;
        public WeakReference<TextView> tipRef;


        public FloatWindowBinder(String userId, MyTXCloudVideoView videoView, FrameLayout noVideoLayout, TextView faceTip, TextView tip) {
            this.userIdRef = new WeakReference<>(userId);
            this.videoViewRef = new WeakReference<>(videoView);
            this.noVideoLayoutRef = new WeakReference<>(noVideoLayout);
            this.faceTipRef = new WeakReference<>(faceTip);
            this.tipRef = new WeakReference<>(tip);
        }

        /**
         * Swaps the video view for the no-video layout, and the flag picks which of tip or faceTip
         * is shown. If the call SDK object exists, it then stops rendering the remote user's
         * video.
         */
        public void showPlaceholder(boolean isSmallScreenStylePayGirl) {
            noVideoLayoutRef.get().setVisibility(View.VISIBLE);
            videoViewRef.get().setVisibility(View.GONE);
            if (isSmallScreenStylePayGirl) {
                faceTipRef.get().setVisibility(View.GONE);
                tipRef.get().setVisibility(View.VISIBLE);
            } else {
                faceTipRef.get().setVisibility(View.VISIBLE);
                tipRef.get().setVisibility(View.GONE);
            }

            // 停止展示视频画面
            ITRTCAVCall call = CallConfig.mITRTCAVCall;
            if (call != null) {
                call.stopRemoteView(userIdRef.get());
            }
        }

        /**
         * Shows the video view again. Only when the call SDK object exists does it set
         * CallConfig.isSmallYellow and start rendering the remote user's video into that view.
         */
        public void showVideo() {
            noVideoLayoutRef.get().setVisibility(View.GONE);
            videoViewRef.get().setVisibility(View.VISIBLE);

            // 开始展示视频画面
            if (CallConfig.mITRTCAVCall != null) {
                CallConfig.isSmallYellow = true;
                // 显示远端画面
                CallConfig.mITRTCAVCall.startRemoteView(userIdRef.get(), videoViewRef.get());
            }
        }

    }


    @Override
    public IBinder onBind(Intent intent) {
        userId = intent.getStringExtra("userId");
        openFace = intent.getBooleanExtra("isOpenFace", true);
        CallConfig.isSmallCalling = true;
        initViews();
        binder = new FloatWindowBinder(userId, videoView, noVideoLayout, faceTip, tip);
        binderRef = new WeakReference<>(binder);
        return binderRef.get();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        inflateView();
    }

    @Override
    public void onDestroy() {
        AppLogger.log("移除窗口");
        CallConfig.isSmallCalling = false;
        // Releasing is posted to the UI thread because the floating window and the chronometer are
        // view objects.
        ThreadUtils.runOnUiThread(this::releaseViews);
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    public final void inflateView() {
        rootView = LayoutInflater.from(this).inflate(R.layout.layout_float_voice_layout, null);
    }

    public final void initViews() {

        floatingView = rootView.findViewById(R.id.ll_content);
        videoView = rootView.findViewById(R.id.myTXCloudVideoView);
        voiceSmallLayout = rootView.findViewById(R.id.llVoiceSmall);
        timer = rootView.findViewById(R.id.chronometer);
        noVideoLayout = rootView.findViewById(R.id.fl_no_video);
        faceTip = rootView.findViewById(R.id.tv_face_tip);
        tip = rootView.findViewById(R.id.tv_tip);
        // The base is moved back by the call time already elapsed, so counting resumes from there:
        // with callTime 65 the chronometer starts at 01:05.
        timer.setBase(SystemClock.elapsedRealtime() - CallConfig.callTime * 1000);
        timer.start();
        headView = rootView.findViewById(R.id.ivHead);
        floatingView.setOnClickListener(this::openCallActivity);
        // callType 为 1 时是视频通话
        if (CallConfig.callType == 1) {
            // With face open the remote video is shown at once; with face closed, updateViewState
            // chooses by user.
            if (openFace) {
                voiceSmallLayout.setVisibility(View.GONE);
                videoView.setVisibility(View.VISIBLE);
                startRemoteView(userId);
            } else {
                updateViewState();
            }
        } else {
            // For any other call type there is no video, and the avatar from callHeadUrl is shown
            // instead.
            videoView.setVisibility(View.GONE);
            voiceSmallLayout.setVisibility(View.VISIBLE);
            GlideImageLoader.loadImage(BaseApplication.getAppContext(), headView, CallConfig.callHeadUrl);
        }
        // Attached last, after its content and click handler are set up.
        floatingView.attachToWindow();
    }

    /**
     * Brings the app forward, then opens the call activity that matches callType.
     * FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from a Service context.
     */
    private void openCallActivity(View v) {
        ProcessUtils.bringAppToFront(this);
        Intent floatWindowIntent;
        // 启动 Activity 的 Intent
        if (CallConfig.callType == 1) {
            floatWindowIntent = new Intent(this, TCVideoCallActivity.class);
        } else {
            floatWindowIntent = new Intent(this, TCAudioCallActivity.class);
        }
        floatWindowIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(floatWindowIntent);
    }

    /**
     * Each step checks for null first, so a second call does nothing; stopping the chronometer
     * ends its ticking.
     */
    private void releaseViews() {
        if (floatingView != null) {
            floatingView.detachFromWindow();
            floatingView = null;
        }
        if (rootView != null) {
            rootView = null;
        }
        if (timer != null) {
            timer.stop();
            timer = null;
        }
    }

    /**
     * Logs and does nothing when CallConfig holds no call SDK object, for example before it has
     * been initialised.
     */
    public final void startRemoteView(String userId) {
        ITRTCAVCall call = CallConfig.mITRTCAVCall;
        if (call == null) {
            AppLogger.log("TRTC SDK 未初始化，忽略悬浮窗 startRemoteView userId = " + userId);
            return;
        }

        // 显示远端画面
        call.startRemoteView(userId, videoView);
    }

    /**
     * With face closed, a male user still gets the remote video; any other user sees the no-video
     * layout with faceTip in place of the video view.
     */
    public final void updateViewState() {
        if (UserInfo.getInstance().isMan()) {
            startRemoteView(userId);
        } else {
            noVideoLayout.setVisibility(View.VISIBLE);
            faceTip.setVisibility(View.VISIBLE);
            tip.setVisibility(View.GONE);
            videoView.setVisibility(View.GONE);
        }

    }

}
