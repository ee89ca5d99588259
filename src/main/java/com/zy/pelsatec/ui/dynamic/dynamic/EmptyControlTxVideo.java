/*
 * Wraps a Tencent VOD player and its cloud video view in a FrameLayout that also shows a cover
 * image, a start button and an optional rounded frame. The constructor inflates the layout, reads
 * the styled attributes, and then builds the player through initView and createPlayer. Callers
 * then drive playback with prepareUrl (load without playing) and startPlayback or playUrl (play).
 * Both compare the URL with the stored videoUrl to decide between reusing the current stream and
 * replacing it. Player events update the cover, the start button and the registered listeners.
 * Lifecycle callbacks tied to the activity on top at construction pause, resume and release the
 * player.
 */
package com.zy.pelsatec.ui.dynamic.dynamic;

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

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.tencent.liteav.trtcvideocalldemo.ui.videolayout.MyTXCloudVideoView;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zy.pelsatec.R;
import com.zy.pelsatec.databinding.EmptyControllVideoTxBinding;
import com.zy.pelsatec.utils.AppLogger;
import com.zy.pelsatec.utils.ImageLoader2;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.NotNull;

public class EmptyControlTxVideo extends FrameLayout implements View.OnClickListener {
    public static final String TAG = EmptyControlTxVideo.class.getSimpleName();
    public static final ConcurrentHashMap<Activity, List<View>> ACTIVITY_VIEWS = new ConcurrentHashMap<>();

    public interface StateUiListener {
        void onStateChanged(int state);
    }

    public interface VideoAllCallBack {
        void onVideoReady(String url);
    }

    public interface VideoClickListener {
        void onVideoClick();
    }

    public interface VideoProgressListener {
        void onProgress(int progress);
    }

    /**
     * Registered in onAttachedToWindow and removed in onDetachedFromWindow or when the tracked
     * activity is destroyed. Every callback compares against topActivity, so events from other
     * activities are ignored.
     */
    public Utils.ActivityLifecycleCallbacks lifecycleCallbacks = new Utils.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
            super.onActivityDestroyed(activity);
            if (topActivity != null && topActivity == activity) {
                ActivityUtils.removeActivityLifecycleCallbacks(lifecycleCallbacks);
                release();
            }
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
            super.onActivityPaused(activity);
            if (topActivity != null && topActivity == activity) {
                pauseIfPlaying();
            }
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
            super.onActivityResumed(activity);
            if (topActivity != null && topActivity == activity) {
                resumeIfPausedByActivity();
            }
        }
    };

    /**
     * Captured once in the constructor; the lifecycle callbacks only react to this activity, even
     * if the view later moves elsewhere.
     */
    public Activity topActivity;
    /**
     * Set only when pauseIfPlaying actually paused a playing video, so a video the user paused is
     * not resumed when the activity comes back.
     */
    public boolean pausedByActivity = false;
    /**
     * Never reset, so release runs its cleanup at most once per instance.
     */
    public boolean released = false;
    /**
     * Passed to the player in createPlayer. It is true at construction, so a new player starts as
     * soon as it has a URL; prepareUrl clears it and startPlayback sets it again.
     */
    public boolean autoPlay = true;

    public EmptyControllVideoTxBinding binding;
    public TXVodPlayer player;
    public MyTXCloudVideoView videoView;
    public ITXVodPlayListener vodListener;
    public boolean adjustVideoSize = false;
    public float radius;//圆角
    public String coverUrl = "";
    public int coverResId = 0;
    public boolean canClickStop = true;
    public boolean isRadius = true;
    public ImageView startButton;
    public RelativeLayout thumbLayout;//把个RelativeLayout，用来显示封面之类的
    public RelativeLayout containerLayout;
    public View surfaceContainer;
    public ShapeableImageView coverImage;
    public VideoProgressListener progressListener;
    public VideoClickListener videoClickListener;
    public StateUiListener stateUiListener;
    public VideoAllCallBack videoAllCallBack;
    public boolean allRadius;
    public int backgroundColor = Color.BLACK;
    public String videoUrl;
    public int placeholderResId;

    public EmptyControlTxVideo(Context context) {
        this(context, null);
    }

    public EmptyControlTxVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The binding must exist before inflateVideoView, and initView needs the inflated
        // videoView to build the player, so these steps run in this order.
        binding = EmptyControllVideoTxBinding.inflate(LayoutInflater.from(context), this, true);
        inflateVideoView();
        startButton = binding.start;
        thumbLayout = binding.thumb;
        containerLayout = binding.container;
        surfaceContainer = binding.surfaceContainer;
        coverImage = binding.mCoverImage;
        // Attributes are read by index position within the EmptyControlVideo styleable: 0 is the
        // auto-size flag, 1 the background colour and 2 the corner radius.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.EmptyControlVideo);
        backgroundColor = typedArray.getColor(1, context.getResources().getColor(R.color.black));
        adjustVideoSize = typedArray.getBoolean(0, false);
        radius = typedArray.getDimension(2, 0);
        typedArray.recycle();
        thumbLayout.setBackgroundColor(backgroundColor);
        // initView later replaces this listener with a debounced one that still routes to onClick.
        setOnClickListener(this);
        topActivity = ActivityUtils.getTopActivity();
        // The radius is applied to the cover shape and the container background here; initView
        // applies it to the video view.
        if (radius > 0) {
            // 设置圆角
            ShapeAppearanceModel shapeAppearanceModel = ShapeAppearanceModel.builder().setAllCornerSizes(radius).build();
            coverImage.setShapeAppearanceModel(shapeAppearanceModel);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.BLACK);
            bg.setCornerRadius(radius);
            containerLayout.setBackground(bg);
        }
        initView();
    }

    public void resumePlayer(boolean isPause) {
        if (player != null) {
            player.resume();
        }
    }

    public void pausePlayer() {
        if (player != null) {
            player.pause();
        }
    }

    public void startPlayback(String url) {
        // The same URL is reused rather than reloaded. Resume covers a paused stream, and
        // startVodPlay runs again only if the player is still not playing afterwards.
        if (url.equals(videoUrl)) {
            player.resume();
            player.setAutoPlay(true);
            if (!player.isPlaying()) {
                player.startVodPlay(videoUrl);
            }
            return;
        }
        videoUrl = url;
        // Playing sets back the autoPlay flag that prepareUrl clears, so a new URL starts. The
        // player gets it before the null check below, so a missing player fails here first.
        autoPlay = true;
        player.setAutoPlay(autoPlay);
        if (player != null && player.isPlaying()) {
            player.stopPlay(true);
        }
        player.startVodPlay(url);
    }

    public void prepareUrl(String url) {
        LogUtils.e(TAG, "prepare url:" + url + " current videoUrl:" + videoUrl);
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Preparing never starts playback by itself; autoPlay stays false until startPlayback sets
        // it back.
        autoPlay = false;
        // Re-preparing the current URL pauses it and reloads it with auto-play off, so it is ready
        // but stays still.
        if (url.equals(videoUrl)) {
            player.pause();
            player.setAutoPlay(autoPlay);
            player.startVodPlay(videoUrl);
            return;
        }
        videoUrl = url;
        // A different URL stops whatever is playing before loading the new stream without playing
        // it.
        if (player.isPlaying()) {
            player.stopPlay(true);
        }
        player.setAutoPlay(false);
        player.startVodPlay(url);

    }

    public void release() {
        // The guard makes repeated calls, such as from both onActivityDestroyed and an explicit
        // call, do nothing.
        if (released) {
            return;
        }
        released = true;
        if (player != null) {
            player.stopPlay(true);
            // Detaching the listener keeps late player events from reaching views and listeners
            // after release.
            player.setVodListener(null);
        }
        if (videoView != null) {
            videoView.onDestroy();
            videoView.removeAllViews();
        }
    }

    public void prepareWithMute(String url, boolean withMute, String title) {
        // Muting is applied after prepareUrl, so it is set on the player that is loading the new
        // URL.
        prepareUrl(url);
        if (player != null) {
            player.setMute(withMute);
        }
    }

    public void initView() {
        // The view and the inner video view share the same debounced handler, so rapid taps on
        // either reach onClick once.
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
        // createPlayer reads autoPlay and the listener fields, so the player gets the values
        // current at this point.
        player = createPlayer(videoView);
        if (radius > 0) {
            videoView.setRadius(radius);
        }
    }

    public void restartVideo() {
        // Goes through startPlayback with the stored URL, which resumes the same stream instead of
        // reloading it.
        if (!TextUtils.isEmpty(videoUrl)) {
            playUrl(videoUrl);
        }
    }

    public void stopAndClear() {
        if (player != null) {
            player.stopPlay(true);
            // Clearing the URL makes the next prepareUrl or startPlayback treat any URL, even the
            // previous one, as new. It is cleared only when a player exists.
            videoUrl = "";
            LogUtils.e("stopPlay");
        }
    }

    public void updateStartButton() {
        if (startButton == null) return;

        // When canClickStop is false the button stays hidden even while paused;
        // updateStartButtonAlways ignores that flag.
        if (isPlaying() || !canClickStop) {
            startButton.setVisibility(GONE);
        } else {
            startButton.setVisibility(VISIBLE);
            startButton.setImageResource(R.mipmap.zentetec_ic_start);
        }
    }

    public void updateStartButtonAlways() {
        if (startButton == null) return;

        if (isPlaying()) {
            startButton.setVisibility(GONE);
        } else {
            startButton.setVisibility(VISIBLE);
            startButton.setImageResource(R.mipmap.zentetec_ic_start);
        }
    }

    public long getCurrentPositionWhenPlaying() {
        // The playback time is cast to long, dropping any fraction; without a player the result is
        // 0.
        return player != null ? (long) player.getCurrentPlaybackTime() : 0;
    }

    public void inflateVideoView() {
        // The video view lives in a ViewStub, so it exists only after this inflate; every later
        // use of videoView depends on it.
        binding.videoStub.inflate();
        videoView = binding.surfaceContainer.findViewById(R.id.videoView);
    }

    /**
     * Expects a string containing '#' followed by width_height. For example, "cover#1920_1080"
     * gives the parts "1920" and "1080" and a ratio of 1.778. Nothing changes when auto-sizing is
     * off or there is no '#'. A width or height of -1 also leaves the size unchanged. Any parse
     * error, including a missing height, is caught and leaves the layout unchanged.
     */
    public final void applyAspectRatio(String resolution) {
        if (adjustVideoSize) {
            try {
                String split[] = resolution.split("#");
                if (split.length < 2) {
                    return;
                }
                String split2[] = split[1].split("_");
                if (split2.length > 0) {
                    float videoWidth = Integer.parseInt(split2[0]);//原始宽度
                    float videoHeight = Integer.parseInt(split2[1]);//原始高度
                    if (videoWidth == -1 || videoHeight == -1) {
                        return;
                    }
                    adjustViewSize(surfaceContainer, videoWidth / videoHeight);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sizes the view to the screen from a width-to-height ratio, changing only its existing layout
     * params.
     */
    public final void adjustViewSize(View view, float ratio) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        int displayWidth = getResources().getDisplayMetrics().widthPixels;
        int maxHeight = getResources().getDisplayMetrics().heightPixels;

        // 根据 ratio 计算目标宽高
        if (ratio > 1) {
            // 横屏图：固定宽
            lp.width = displayWidth;
            // A landscape ratio fills the screen width. With a 1080 px wide screen and a ratio of
            // 1.778, the height becomes 607.
            lp.height = (int) (displayWidth / ratio);
        } else {
            // 竖屏图：固定高
            lp.height = maxHeight;
            // A ratio of 1 or below fills the screen height, unless the width would then exceed
            // the screen width. With a 2400 px tall screen and a ratio of 0.5625, the width is
            // 1350 before that limit.
            lp.width = (int) (maxHeight * ratio);
            if (lp.width > displayWidth) {
                lp.width = displayWidth;
                lp.height = (int) (displayWidth / ratio);
            }
        }

        LogUtils.e("doPlayPrepared adjustVideoViewSize videoWidth:" + lp.width + " videoHeight:" + lp.height);
        view.setLayoutParams(lp);
    }

    // 页面进入后台时暂停正在播放的视频，并记下以便恢复
    public final void pauseIfPlaying() {
        // Only a video that is actually playing is flagged, so resumeIfPausedByActivity will not
        // start one that was already paused.
        if (isPlaying()) {
            pausedByActivity = true;
            pauseVideo();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registering on attach pairs with the removal in onDetachedFromWindow, so a view added
        // again registers again.
        ActivityUtils.addActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    @Override
    public void onClick(View view) {
        // Clicks are forwarded only when canClickStop is false. Otherwise a click does nothing
        // here, since no pause or play is done in this method.
        if (!canClickStop) {
            if (videoClickListener != null) {
                videoClickListener.onVideoClick();
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (player != null) {
            // Detaching stops playback and forgets the URL, so a view attached again must be given
            // its URL again.
            player.stopPlay(false);
            videoUrl = "";
        }
        if (videoView != null) {
            videoView.onDestroy();
        }
        ActivityUtils.removeActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    public final void resumeIfPausedByActivity() {
        // The flag is cleared whether or not a resume happened, so each background pause allows at
        // most one automatic resume.
        if (pausedByActivity) {
            resumePlayer(false);
        }
        pausedByActivity = false;
    }

    @NonNull
    public final TXVodPlayer createPlayer(TXCloudVideoView videoView) {
        // The player is built with the activity on top at this moment as its context, not the
        // view's own context.
        TXVodPlayer player = new TXVodPlayer(ActivityUtils.getTopActivity());
        player.setPlayerView(videoView);
        // Storing the player as a tag on the video view lets code that only holds the view get
        // back to its player.
        videoView.setTag(R.id.tag_key_video, player);
        // Players loop and play with sound by default; setLooping and setMute change this
        // afterwards.
        player.setLoop(true);
        player.setMute(false);
        player.setAutoPlay(autoPlay);
        player.setVodListener(new ITXVodPlayListener() {
            @Override
            public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
                // A custom vodListener receives every event, and all of the built-in handling
                // below is then skipped. Events numbered 2007 are ignored by the built-in
                // handling.
                if (vodListener != null) {
                    vodListener.onPlayEvent(player, event, param);
                } else if (event != 2007) {
                    if (event == 2004) {
                        LogUtils.e(TAG, "onPlayEvent PLAY_EVT_PLAY_BEGIN");
                        // When playback begins the start button is hidden and the state listener
                        // gets the same event code.
                        startButton.setVisibility(GONE);
                        if (stateUiListener != null) {
                            stateUiListener.onStateChanged(2004);
                        }
                    } else if (event == 2003) {
                        //隐藏封面
                        LogUtils.e(TAG, "onPlayEvent PLAY_EVT_RCV_FIRST_I_FRAME");
                        // The cover is hidden only once the first frame arrives, so it stays
                        // visible while the stream loads.
                        coverImage.setVisibility(View.GONE);
                    } else if (event == 2013) {
                        LogUtils.e(TAG, "onPlayEvent PLAY_EVT_VOD_PLAY_PREPARED");
                        startButton.setVisibility(GONE);
                        if (videoAllCallBack != null) {
                            // The ready callback gets the URL stored at the time of the event,
                            // which is the last one given to prepareUrl or startPlayback.
                            videoAllCallBack.onVideoReady(videoUrl);
                        }
                        if (stateUiListener != null) {
                            stateUiListener.onStateChanged(2013);
                        }
                    } else if (event == 2005) {
                        // Progress is reported as a whole percentage of the played time over the
                        // total time. For example, 30000 ms of 120000 ms gives 25. Events with a
                        // zero duration report nothing.
                        int progress = param.getInt("EVT_PLAYABLE_DURATION_MS"); //缓存进度
                        int currentPlayedDuration = param.getInt("EVT_PLAY_PROGRESS_MS"); //当前播放时长
                        int duration = param.getInt("EVT_PLAY_DURATION_MS"); //总时长
                        // 时间戳，单位毫秒，表示视频流中当前播放帧的 UTC 时间戳
                        long pt = param.getLong("EVT_PLAY_PDT_TIME_MS");
                        if (progressListener != null && duration > 0) {
                            progressListener.onProgress((int) (currentPlayedDuration / Float.valueOf(duration) * 100));
                        }
                    }
                }
            }

            @Override
            public void onNetStatus(TXVodPlayer player, Bundle status) {

            }
        });
        return player;
    }

    public void hideThumb() {
        thumbLayout.setVisibility(View.GONE);
        // The container goes transparent together with the thumb, so the rounded black background
        // no longer shows.
        containerLayout.setBackgroundColor(Color.TRANSPARENT);
    }

    public void setCanClickStop(boolean canClickStop) {
        this.canClickStop = canClickStop;
        // Only hides the button; turning the flag back on does not show it until updateStartButton
        // runs.
        if (!canClickStop) {
            startButton.setVisibility(GONE);
        }
    }

    public void setIfCurrentIsFullscreen(boolean isIfCurrentIsFullscreen) {
    }

    public void setIsRadius(boolean isRadius) {
        this.isRadius = isRadius;
        // Turning rounding off zeroes the stored radius, so a later setIsRadius(true) restores
        // nothing unless setRadius gives a new value first.
        if (!isRadius) {
            radius = 0;
            ShapeAppearanceModel shapeAppearanceModel = ShapeAppearanceModel.builder().setAllCornerSizes(0).build();
            coverImage.setShapeAppearanceModel(shapeAppearanceModel);
        }
        if (videoView == null) {
            return;
        }
        // This applies only to the video view. Turning rounding on does not reshape the cover
        // image or the container background.
        videoView.setRadius(isRadius ? radius : 0);
    }


    public void setAdjustVideoSize(boolean playerAdjustVideoSize) {
        adjustVideoSize = playerAdjustVideoSize;
    }

    public void setAllRadius(boolean allRadius) {
        this.allRadius = allRadius;
    }

    public void setITXVodPlayListener(ITXVodPlayListener vodListener) {
        this.vodListener = vodListener;
    }

    public void setLooping(boolean looping) {
        if (player != null) {
            player.setLoop(looping);
        }
    }

    public void setMute(boolean mute) {
        if (player != null) {
            player.setMute(mute);
        }
    }

    public void setRadius(float radius) {
        // The radius reaches the video view through setIsRadius(true), but the cover shape keeps
        // whatever corners it had before.
        this.radius = radius;
        setIsRadius(true);
    }

    public void setSeekOnStart(long seekOnStartPosition) {
        if (player != null) {
            // Sets the start offset on the current player, so it has to be called before the
            // stream starts to affect it.
            player.setStartTime(seekOnStartPosition);
        }
    }

    public boolean isCurrentUrl(String url) {
        // Empty or null URLs never match, even when videoUrl has been cleared to "".
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        return url.equals(videoUrl);
    }

    public void setCoverImage(String coverUrl, int placeholderResId) {
        coverImage.setVisibility(VISIBLE);
        coverImage.setBackgroundResource(placeholderResId);
        // The field keeps the raw URL, which is what Glide loads. The local variable is decoded
        // and is used only for the emptiness check, the '#' test and the aspect ratio.
        this.coverUrl = coverUrl;
        coverUrl = EncodeUtils.urlDecode(coverUrl);
        // With no URL the placeholder is shown as both the background and the image, and
        // placeholderResId is left unchanged.
        if (StringUtils.isEmpty(coverUrl)) {
            coverImage.setImageResource(placeholderResId);
        } else {
            this.placeholderResId = placeholderResId;
            // URLs carrying '#' dimensions are loaded straight into the view and also resize the
            // surface through applyAspectRatio. Other URLs are loaded as a bitmap without a
            // placeholder image and leave the size unchanged.
            if (coverUrl.contains("#")) {
                Glide.with(getContext())
                        .load(ImageLoader2.resolveUrl(this.coverUrl))
                        .placeholder(placeholderResId)
                        .centerCrop()
                        .into(coverImage);
                applyAspectRatio(coverUrl);
            } else {
                Glide.with(getContext()).asBitmap()
                        .load(ImageLoader2.resolveUrl(this.coverUrl))
                        .centerCrop()
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NotNull Bitmap resource,  Transition<? super Bitmap> transition) {
                                coverImage.setImageBitmap(resource);
                            }
                        });
                AppLogger.logError("封面视频===" + coverUrl);
            }


        }

    }

    public void setCoverResource(int resId, int placeholderResId) {
        // Only the resource is shown; the placeholder id is stored but not displayed.
        this.coverResId = resId;
        this.placeholderResId = placeholderResId;
        coverImage.setImageResource(resId);
    }

    public void setTXStateUiListener(StateUiListener stateUiListener) {
        this.stateUiListener = stateUiListener;
    }

    public void setTXVideoProgressListener(VideoProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        this.videoAllCallBack = videoAllCallBack;
    }

    public void setVideoClickListener(VideoClickListener videoClickListener) {
        this.videoClickListener = videoClickListener;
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

    public void playUrl(String url) {
        // An alias for startPlayback, used by restartVideo.
        startPlayback(url);
    }

    public void showCoverImage() {
        coverImage.setVisibility(View.VISIBLE);
    }

    public void hideCoverImage() {
        coverImage.setVisibility(View.GONE);
    }

    public boolean isPaused() {
        // This is true whenever a player exists and is not playing, including before any URL has
        // been loaded.
        return player != null && !player.isPlaying();
    }

    public boolean isPlaying() {
        // Reads the player's own state on each call, so it reflects pauses made directly on the
        // player as well.
        return player != null && player.isPlaying();
    }


    public TXCloudVideoView getCloudVideoView() {
        // Returns the view created by inflateVideoView; it is the same view createPlayer attached
        // the player to.
        return videoView;
    }


    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }
}
