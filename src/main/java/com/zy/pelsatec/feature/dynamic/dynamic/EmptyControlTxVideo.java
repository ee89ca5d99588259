/*
 * Wraps a TXVodPlayer in a FrameLayout, with a cover image, a start button and optional rounded
 * corners, for showing video without playback controls. The constructor inflates the layout and
 * the video stub, reads the XML attributes, applies the corner radius and then creates the player
 * bound to the inflated video view. prepareVideo loads a source without starting it, and playUrl
 * starts one. Both compare the requested url with the stored videoUrl to choose between reusing
 * the current source and switching to a new one. Player events hide the start button and the cover
 * and feed the optional listeners, unless an external vodPlayListener takes over entirely. While
 * the view is attached, activity lifecycle callbacks pause, resume or release the player, but only
 * for the activity that was on top when the view was built.
 */
package com.zy.pelsatec.feature.dynamic.dynamic;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.imageview.ShapeableImageView;
import com.tencent.liteav.trtcvideocalldemo.ui.videolayout.MyTXCloudVideoView;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zy.pelsatec.general.business.R;
import com.zy.pelsatec.feature.dynamic.databinding.EmptyControllVideoTxBinding;
import com.zy.pelsatec.utils.GlideImageLoader;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import log.Logger2;

import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * 不带有控制按钮的视频播放器
 */
public class EmptyControlTxVideo extends FrameLayout implements View.OnClickListener {

    /**
     * Tag passed to every Logger2.debug call in this view.
     */
    public static final String TAG = EmptyControlTxVideo.class.getSimpleName();
    public static final ConcurrentHashMap<Activity, List<View>> activityViews = new ConcurrentHashMap<>();
    /**
     * Captured once in the constructor; the lifecycle callbacks compare against this exact
     * instance and ignore events from any other activity.
     */
    public Activity topActivity;
    /**
     * Holds the raw, not yet url-decoded cover url; Glide loads are built from this raw form,
     * while the '#' check and sizing use the decoded form.
     */
    public String coverUrl = "";
    //是否可以点击
    public boolean canClickStop = true;
    public int seekPosition = 0;
    //是否开启圆角
    public boolean radiusEnabled = true;
    //是否所有圆角
    public boolean allRadius;

    public EmptyControllVideoTxBinding binding;
    //控制按钮
    public ImageView startButton;

    /**
     * Stays null until inflateVideoView has inflated the stub; initPlayer and createPlayer depend
     * on it being set.
     */
    public MyTXCloudVideoView videoView;

    //视频播放
    public TXVodPlayer player;

    /**
     * 缩略图
     */
    public RelativeLayout thumbView;
    /**
     * Gets a rounded black background in the constructor when radius > 0; hideThumbnail replaces
     * it with transparent.
     */
    public RelativeLayout container;

    /**
     * 视频容器
     */
    public View surfaceContainer;

    //封面
    public ShapeableImageView coverImage;
    /**
     * Corner radius in pixels from the radius attribute, defaulting to 0; only values above 0
     * round the cover, the container and the video view.
     */
    public float radius;

    /**
     * Loads url without starting playback. For the current url it pauses and restarts loading with
     * autoplay off; for a new url it stores the url, stops any running playback and starts
     * loading.
     */
    public void prepareVideo(String url) {
        Logger2.debug(TAG, "prepare url:" + url + " current videoUrl:" + this.videoUrl);
        // A null or empty url is ignored, so the current source and videoUrl are kept.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Preparing never starts playback by itself; autoPlay stays false until playUrl sets it
        // back.
        autoPlay = false;
        if (url.equals(this.videoUrl)) {
            player.pause();
            player.setAutoPlay(autoPlay);
            player.startVodPlay(this.videoUrl);
        } else {
            // Stored before loading starts so that the prepared event reports this url through
            // onPrepared.
            this.videoUrl = url;
            if (player.isPlaying()) {
                player.stopPlay(true);
            }
            player.setAutoPlay(false);
            player.startVodPlay(url);
        }
    }

    public int placeholderRes;
    /**
     * 视频 地址
     */
    public String videoUrl;
    /**
     * 背景颜色
     */
    public int backgroundColor = Color.BLACK;
    /**
     * 是否根据封面/视频内容适配视频大小
     */
    public boolean adjustVideoSize = false;

    /**
     * Registered in onAttachedToWindow and removed either on detach or when the captured top
     * activity is destroyed.
     */
    public Utils.ActivityLifecycleCallbacks lifecycleCallbacks = new Utils.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityResumed(Activity activity) {
            super.onActivityResumed(activity);
            if (topActivity != null && topActivity == activity) {
                resumeForLifecycle();
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
            super.onActivityPaused(activity);
            if (topActivity != null && topActivity == activity) {
                pauseForLifecycle();
            }
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            super.onActivityDestroyed(activity);
            if (topActivity != null && topActivity == activity) {
                // Unregisters before releasing so no further pause or resume reaches a released
                // player; releasePlayer itself runs at most once.
                ActivityUtils.removeActivityLifecycleCallbacks(lifecycleCallbacks);
                releasePlayer();
            }
        }
    };
    /**
     * Set only when pauseForLifecycle actually paused a playing player, so resuming undoes only
     * those pauses and not pauses made by callers.
     */
    public boolean pausedByLifecycle = false;
    /**
     * One-way flag: once releasePlayer sets it, later calls return at once, and nothing shown here
     * sets it back.
     */
    public boolean destroyed = false;
    /**
     * Read by createPlayer once, at construction, while it is still true; later changes reach the
     * player only through explicit setAutoPlay calls.
     */
    public boolean autoPlay = true;

    /**
     * When set, it receives every play event, and the built-in handling in createPlayer (start
     * button, cover, other listeners) is skipped.
     */
    public ITXVodPlayListener vodPlayListener;

    public VideoAllCallBack videoAllCallBack;

    public StateUiListener stateUiListener;

    public VideoProgressListener progressListener;

    public VideoClickListener videoClickListener;

    public EmptyControlTxVideo(Context context) {
        this(context, null);
    }

    /**
     * Order matters: the binding and the video stub must exist before the fields are read from
     * them, and initPlayer runs last because it needs videoView and radius.
     */
    public EmptyControlTxVideo(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = LayoutInflater.from(context);
        binding = EmptyControllVideoTxBinding.inflate(inflater, this, true);

        inflateVideoView();

        startButton = binding.start;
        thumbView = binding.thumb;
        container = binding.container;
        surfaceContainer = binding.surfaceContainer;
        coverImage = binding.mCoverImage;


        // With null attrs, the defaults apply: black background, no size adjustment and radius 0,
        // so no rounding.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.EmptyControlVideo);
        backgroundColor = ta.getColor(R.styleable.EmptyControlVideo_backgroundColor, context.getResources().getColor(R.color.black));
        adjustVideoSize = ta.getBoolean(R.styleable.EmptyControlVideo_adjustVideoSize, false);

        radius = ta.getDimension(R.styleable.EmptyControlVideo_radius, 0);
        ta.recycle();

        thumbView.setBackgroundColor(backgroundColor);
        // Temporary listener; initPlayer replaces it with a debounced one that calls the same
        // onClick.
        setOnClickListener(this);
        topActivity = ActivityUtils.getTopActivity();

        if (radius > 0) {
            ShapeAppearanceModel shapeAppearanceModel =
                    ShapeAppearanceModel.builder().setAllCornerSizes(radius).build();
            coverImage.setShapeAppearanceModel(shapeAppearanceModel);

            GradientDrawable gradientDrawable= new GradientDrawable();
            //添加背景颜色
            gradientDrawable.setColor(0xFF000000);
            //添加圆角
            gradientDrawable.setCornerRadius(radius);
            container.setBackground(gradientDrawable);
        }
        initPlayer();
    }

    public void pausePlayback() {
        if (player != null) {
            player.pause();
        }
    }

    public void showCoverImage() {
        coverImage.setVisibility(VISIBLE);
    }

    /**
     * Clearing videoUrl makes the next prepareVideo or playUrl treat even the same url as new, and
     * makes replay and isCurrentUrl see no current source.
     */
    public void stopPlayback() {
        if (player != null) {
            player.stopPlay(true);
            videoUrl = "";
            Logger2.log("stopPlay");
        }
    }


    /**
     * 设置视频点击监听器
     */
    public void setVideoClickListener(VideoClickListener listener) {
        videoClickListener = listener;
    }

    public void playVideo(String url) {
        playUrl(url);
    }

    public void setMute(boolean isMute) {
        if (player != null) {
            player.setMute(isMute);
        }
    }

    public void setLooping(boolean looping) {
        if (player != null) {
            player.setLoop(looping);
        }
    }

    public void setAllRadius(boolean allRadius) {
        this.allRadius = allRadius;
    }

    public void replay() {
        // Goes through playUrl's same-url branch, which resumes or restarts the stored source.
        if (!TextUtils.isEmpty(videoUrl)) {
            playVideo(videoUrl);
        }
    }

    public void pauseVideo() {
        if (player != null) {
            player.pause();
        }
    }

    public void resumeVideo() {
        if (player != null) {
            player.resume();
        }
    }

    /**
     * Resumes the player if one exists; resumeForLifecycle uses it to undo a lifecycle pause.
     */
    public void resumeVideoFlag(boolean autoPlay) {
        if (player != null) {
            player.resume();
        }

    }


    /**
     * Mute is applied after prepareVideo has already issued startVodPlay for the url.
     */
    public void prepareVideoMuted(String url, boolean isMuted, String cacheKey) {
        prepareVideo(url);
        if (player != null) {
            player.setMute(isMuted);
        }
    }

    /**
     * Shows the start icon whenever isPlaying is false, including when there is no player, and
     * hides it while playing.
     */
    public void updateStartButton() {
        ImageView startButton = this.startButton;
        if (startButton != null) {
            if (!isPlaying()) {
                startButton.setVisibility(View.VISIBLE);
                startButton.setImageResource(R.mipmap.zentetec_ic_start);
            } else {
                startButton.setVisibility(View.GONE);
            }
        }

    }

    /**
     * 获取继续播放的位置
     */
    public long getCurrentPositionWhenPlaying() {
        long position = 0;
        if (player != null) {
            // The cast drops any fractional part of the player's float playback time.
            position = (long) player.getCurrentPlaybackTime();
        }
        return position;
    }

    /**
     * 释放播放器
     */
    public void releasePlayer() {
        if (destroyed) {
            return;
        }
        destroyed = true;
        if (player != null) {
            // Removing the listener stops play events from reaching this view after release.
            player.stopPlay(true);
            player.setVodListener(null);
        }
        if (videoView != null) {
            videoView.onDestroy();
            videoView.removeAllViews();
        }
    }

    /**
     * 触发播放
     */
    public void playUrl(String url) {
        // 判断url是否发生变更
        if (url.equals(videoUrl)) {
            // Same url: resume, turn autoplay back on and, if the player still reports not
            // playing, issue startVodPlay again so that a stopped or merely prepared source
            // begins.
            player.resume();
            player.setAutoPlay(true);
            if (!player.isPlaying()) {
                player.startVodPlay(videoUrl);
            }
        } else {
            // Stored first so that the prepared event for the new source reports this url.
            videoUrl = url;
            // Playing sets back the autoPlay flag that prepareVideo clears, so a new url starts.
            autoPlay = true;
            player.setAutoPlay(autoPlay);
            // Any running playback is stopped before the new url is started on the same player.
            if (player != null && player.isPlaying()) {
                player.stopPlay(true);
            }
            player.startVodPlay(url);
        }
    }

    public void inflateVideoView() {
        // A ViewStub can be inflated only once, so this must run a single time; the constructor
        // calls it.
        binding.videoStub.inflate();
        videoView = binding.surfaceContainer.findViewById(R.id.videoView);
    }


    public boolean isPaused() {
        // True whenever a player exists and is not playing, which also covers a player that has no
        // source or has been stopped.
        return player != null && !player.isPlaying();
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public void initPlayer() {
        // Debounced listeners on both this view and videoView route taps to onClick.
        setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                EmptyControlTxVideo.this.onClick(v);
            }
        });
        videoView.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                EmptyControlTxVideo.this.onClick(v);
            }
        });
        // The player is tagged onto videoView by createPlayer, so code holding only the view can
        // reach it.
        player = createPlayer(videoView);
        if (radius > 0) {
            videoView.setRadius(radius);
        }
    }

    @Override
    public void onClick(View v) {
        // Taps are forwarded only when canClickStop is false and a listener is set; with the
        // default true, onClick does nothing.
        if (!canClickStop && videoClickListener != null) {
            videoClickListener.onVideoClick();
        }
    }

    /**
     * 创建播放器并绑定到视图
     */
    public final TXVodPlayer createPlayer(TXCloudVideoView vodVideo) {

        // Creates a player bound to vodVideo with loop on, sound on and autoplay taken from the
        // field. It is stored as the view's tag under tag_key_video.
        TXVodPlayer txVodPlayer = new TXVodPlayer(getContext());
        txVodPlayer.setPlayerView(vodVideo);
        vodVideo.setTag(R.id.tag_key_video, txVodPlayer);
        txVodPlayer.setLoop(true);
        txVodPlayer.setMute(false);
        txVodPlayer.setAutoPlay(autoPlay);
        txVodPlayer.setVodListener(new ITXVodPlayListener() {
            @Override
            public void onPlayEvent(TXVodPlayer txVodPlayer, int event, Bundle bundle) {
                if (vodPlayListener != null) {
                    vodPlayListener.onPlayEvent(txVodPlayer, event, bundle);
                    // Returning here means the start button, cover and other listeners are left to
                    // the external listener.
                    return;
                }
                switch (event) {
                    case TXLiveConstants.PLAY_EVT_PLAY_BEGIN: //视频播放开始 隐藏播放按钮
                        Logger2.debug(TAG, "onPlayEvent PLAY_EVT_PLAY_BEGIN");
                        startButton.setVisibility(View.GONE); // 隐藏开始播放按钮

                        if (stateUiListener != null) {
                            // Passes the fixed code 2004 on play begin; the prepared branch passes
                            // 2013.
                            stateUiListener.onStateChanged(2004);
                        }
                        break;
                    case TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED://视频加载完成
                        Logger2.debug(TAG, "onPlayEvent PLAY_EVT_VOD_PLAY_PREPARED");
                        startButton.setVisibility(View.GONE); // 隐藏开始播放按钮
                        /** 视频加载完成回调 */
                        if (videoAllCallBack != null) {
                            // Reports whatever videoUrl holds when the event arrives.
                            videoAllCallBack.onPrepared(videoUrl);
                        }
                        if (stateUiListener != null) {
                            stateUiListener.onStateChanged(2013);
                        }
                        break;

                    case TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME: // 收到首帧 隐藏封面
                        Logger2.debug(TAG, "onPlayEvent PLAY_EVT_RCV_FIRST_I_FRAME");
                        // The cover stays visible until the first picture frame arrives, which
                        // avoids showing an empty surface.
                        coverImage.setVisibility(View.GONE);
                        break;

                    case TXLiveConstants.PLAY_EVT_PLAY_PROGRESS:
                        // Bundle.getInt returns 0 for a missing key, so an event without duration
                        // data fails the playDuration > 0 check below.
                        int playableDuration = bundle.getInt("EVT_PLAYABLE_DURATION_MS");  //当前可播放时长（ms）
                        int playProgress = bundle.getInt("EVT_PLAY_PROGRESS_MS"); //点播：已播放时长（进度）（ms）
                        int playDuration = bundle.getInt("EVT_PLAY_DURATION_MS"); //点播文件总时长（ms）
                        long pdtTimeStamp = bundle.getLong("EVT_PLAY_PDT_TIME_MS");
                        if (progressListener != null && playDuration > 0) {
                            // Float.valueOf forces floating-point division before truncation, e.g.
                            // 30000 ms of 120000 ms gives (int) 25.0 = 25.
                            int progress = (int) (playProgress / Float.valueOf(playDuration) * 100);
                            progressListener.onProgress(progress);
                        }
                        break;
                }

            }

            @Override
            public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {

            }
        });
        return txVodPlayer;
    }

    public void hideThumbnail() {
        // Also drops the rounded black drawable that the constructor put on container.
        thumbView.setVisibility(View.GONE);
        container.setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * 触发暂停
     */
    public final void pauseForLifecycle() {
        // Only a playing player is paused and flagged, so a video that was already paused stays
        // paused on resume.
        if (isPlaying()) {
            pausedByLifecycle = true;
            pauseVideo();
        }
    }

    /**
     * 触发播放
     */
    public final void resumeForLifecycle() {
        if (pausedByLifecycle) {
            // The flag is cleared after every resume event, whether or not this pause came from
            // the lifecycle.
            resumeVideoFlag(false);
        }
        pausedByLifecycle = false;
    }

    public void setCanClickStop(boolean canClickStop) {
        this.canClickStop = canClickStop;
        // Disabling hides the start button; enabling does not show it again, but updateStartButton
        // can.
        if (!canClickStop) {
            startButton.setVisibility(View.GONE);
        }
    }

    public TXCloudVideoView getCloudVideoView() {
        return videoView;
    }

    public void setIfCurrentIsFullscreen(boolean isFullscreen) {
        //空实现
    }

    /**
     * Passing false zeroes radius itself, so a later setIsRadius(true) keeps 0 until setRadius
     * supplies a new value. It also resets the cover to square corners.
     */
    public void setIsRadius(boolean isRadius) {
        this.radiusEnabled = isRadius;
        if (!isRadius) {
            radius = 0;
            ShapeAppearanceModel shapeAppearanceModel =
                    ShapeAppearanceModel.builder().setAllCornerSizes(radius).build();
            coverImage.setShapeAppearanceModel(shapeAppearanceModel);
        }
        if (videoView == null) {
            return;
        }
        videoView.setRadius(isRadius ? radius : 0);
    }

    /**
     * The new radius reaches the video view through setIsRadius(true); the cover and container
     * keep the shapes set in the constructor.
     */
    public void setRadius(float radius) {
        this.radius = radius;
        setIsRadius(true);
    }

    public void setSeekOnStart(long seekToInAdvance) {
        if (player != null) {
            // Passes the value to the player as its start time.
            player.setStartTime(seekToInAdvance);
        }
    }

    public void setITXVodPlayListener(ITXVodPlayListener listener) {
        this.vodPlayListener = listener;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        this.videoAllCallBack = callBack;
    }

    public void setTXStateUiListener(StateUiListener listener) {
        this.stateUiListener = listener;
    }

    public void setTXVideoProgressListener(VideoProgressListener listener) {
        this.progressListener = listener;
    }

    public boolean isCurrentUrl(String url) {
        // Empty input is never current; after stopPlayback or a detach, videoUrl is "", so every
        // url compares as not current.
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        return url.equals(videoUrl);
    }

    public void hideCoverImage() {
        coverImage.setVisibility(GONE);
    }

    /**
     * Shows the cover with resImageView as background. An empty decoded url leaves only that
     * resource; a url with '#' loads directly with a placeholder and then sizes the video from the
     * suffix; any other url loads as a bitmap and sets it when ready.
     */
    public void setCoverImage(String url, int resImageView) {
        coverImage.setVisibility(VISIBLE);
        coverImage.setBackgroundResource(resImageView);
        this.coverUrl = url;
        url = EncodeUtils.urlDecode(url);
        if (StringUtils.isEmpty(url)) {
            coverImage.setImageResource(resImageView);
            return;
        }
        // Recorded only for non-empty urls; the empty case returns before this.
        this.placeholderRes = resImageView;
        if (url.contains("#")) {
            Glide.with(getContext())
                    .load(GlideImageLoader.resolveUrl(coverUrl))
                    .placeholder(resImageView)
                    .centerCrop()
                    .into(coverImage);
            adjustVideoSizeFromUrl(url);
            return;
        }else {
            Glide.with(getContext())
                    .asBitmap()
                    .load(GlideImageLoader.resolveUrl(coverUrl))
                    .centerCrop()
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            coverImage.setImageBitmap(resource);
                        }
                    });
        }
        // Reached only on the path without '#', since the '#' branch returns first.
        Logger2.log("封面视频===" + url);
    }

    /**
     * 是否根据封面尺寸调整视频大小
     */
    public void setAdjustVideoSize(boolean isRadius) {
        this.adjustVideoSize = isRadius;
    }

    /**
     * 根据url中携带的宽高调整视频大小
     */
    public final void adjustVideoSizeFromUrl(String url) {
        // Acts only when adjustVideoSize is set. It parses the part after '#' as width_height,
        // e.g. "a.jpg#720_1280" gives ratio 720/1280 = 0.5625. A -1 in either value skips
        // resizing; a bad number or a missing height throws, and the catch leaves the size
        // unchanged.
        if (adjustVideoSize) {
            try {
                String[] splits = url.split("#");
                if(splits.length < 2){
                    return;
                }
                String sizeStr = splits[1];
                splits = sizeStr.split("_");
                if (splits.length > 0) {
                    // Integer.parseInt rejects decimals, and the result widens to float so the
                    // ratio is computed as a float division.
                    float videoWidth = Integer.parseInt(splits[0]);
                    float videoHeight = Integer.parseInt(splits[1]);
                    if (videoWidth == -1 || videoHeight == -1) {
                        return;
                    }
                    // Only surfaceContainer is resized; the cover and container keep their layout.
                    adjustViewSize(surfaceContainer, videoWidth / videoHeight);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Resizes the view to fit the screen with the given aspect ratio
     */
    public final void adjustViewSize(View view, float ratio) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Sizes come from the full display metrics, not from the parent's bounds.
        int windowWidth = getResources().getDisplayMetrics().widthPixels;
        int windowHeight = getResources().getDisplayMetrics().heightPixels;
        // Landscape ratios fill the screen width, e.g. width 1080 and ratio 1.5 give height 720;
        // ratios of 1 or less fill the screen height instead, unless that is wider than the screen.
        if (ratio > 1) {
            layoutParams.width = windowWidth;
            layoutParams.height = (int) (windowWidth / ratio);
        } else {
            layoutParams.height = windowHeight;
            layoutParams.width = (int) (windowHeight * ratio);
            // E.g. on a 1080x1920 screen, ratio 0.5625 gives 1080x1920, while ratio 0.8 gives
            // width 1536, which is capped to 1080 with height 1080 / 0.8 = 1350.
            if (layoutParams.width > windowWidth) {
                layoutParams.width = windowWidth;
                layoutParams.height = (int) (windowWidth / ratio);
            }
        }
        Logger2.log("doPlayPrepared adjustVideoViewSize videoWidth:" + layoutParams.width + " videoHeight:" + layoutParams.height);
        view.setLayoutParams(layoutParams);
    }

    /**
     * 初始化监听
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with the removal in onDetachedFromWindow, so callbacks are active only while the
        // view is attached.
        ActivityUtils.addActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    /**
     * 释放视频
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (player != null) {
            // Clearing videoUrl here makes a reattached view treat the same url as new. The
            // listener is not detached and destroyed stays false, so releasePlayer can still run
            // later.
            player.stopPlay(false);
            videoUrl = "";
        }
        if (videoView != null) {
            videoView.onDestroy();
        }
        ActivityUtils.removeActivityLifecycleCallbacks(lifecycleCallbacks);
    }


    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    public interface VideoClickListener {
        void onVideoClick();
    }

    /**
     * Receives a percentage computed in createPlayer from progress events, truncated to an int.
     */
    public interface VideoProgressListener {
        void onProgress(int progress);
    }

    /**
     * Receives only the fixed codes that createPlayer passes on play begin and on prepared.
     */
    public interface StateUiListener {
        void onStateChanged(int state);
    }

    /**
     * Called with the videoUrl current when the prepared event arrives.
     */
    public interface VideoAllCallBack {
        void onPrepared(String url);
    }


}
