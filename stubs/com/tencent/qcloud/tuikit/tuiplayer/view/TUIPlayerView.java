/* Stand-in for TUIPlayer (com.tencent.qcloud.tuikit.tuiplayer), an SDK source module only partly in this tree: only the members this app calls. */
package com.tencent.qcloud.tuikit.tuiplayer.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Outline;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import com.tencent.live2.V2TXLivePlayer;
import com.tencent.live2.V2TXLivePlayerObserver;
import com.tencent.live2.impl.V2TXLivePlayerImpl;
import com.tencent.qcloud.tuikit.tuibarrage.view.TUIBarrageButton;
import com.tencent.qcloud.tuikit.tuibarrage.view.TUIBarrageDisplayView;
import com.tencent.qcloud.tuikit.tuigift.view.TUIGiftPlayView;
import com.tencent.qcloud.tuikit.tuiplayer.view.listener.TUIPlayerViewListener;
import com.tencent.rtmp.ui.TXCloudVideoView;

/*
 * The audience's live view: plays the room's stream through the LiteAV V2TXLivePlayer into a
 * TXCloudVideoView, with the room overlay (barrage list, barrage button, gift layer) above it once
 * a group id is set. Link-mic (co-anchoring) needs the TRTC room flow the app does not drive
 * through this view: link data and mic/camera states are only kept.
 */
public class TUIPlayerView extends FrameLayout implements ITUIPlayerView {
    /* State of the viewer's own link-mic push. */
    public enum LinkState {
        LINK_PUSH_SEND_SUCCESS
    }

    private final TXCloudVideoView videoView;
    private final ContainerView containerView;
    private final Handler main = new Handler(Looper.getMainLooper());
    private V2TXLivePlayer player;
    private TUIPlayerViewListener listener;
    private String url;
    private String groupId;
    private boolean playing;
    private boolean pkMode;
    private String linkData;
    private boolean linkMicOpen;
    private boolean linkCameraOpen;

    public TUIPlayerView(Context context) {
        this(context, null);
    }

    public TUIPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        videoView = new TXCloudVideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        containerView = new ContainerView(context);
        addView(containerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setTUIPlayerViewListener(TUIPlayerViewListener listener) {
        this.listener = listener;
    }

    /* Builds the room overlay for this group (once per group). */
    public void setGroupId(String groupId) {
        if (TextUtils.equals(this.groupId, groupId) && containerView.barrageView != null) return;
        this.groupId = groupId;
        containerView.bind(groupId);
    }

    public ContainerView getContainerView() {
        return containerView;
    }

    public View getBarrageView() {
        return containerView.barrageView;
    }

    public View getBarrageViewSend() {
        return containerView.barrageButton;
    }

    public void startPlay(String url) {
        if (TextUtils.isEmpty(url)) return;
        if (player == null) {
            player = new V2TXLivePlayerImpl(getContext());
            player.setRenderView(videoView);
            player.setObserver(new V2TXLivePlayerObserver() {
                @Override
                public void onVideoPlaying(V2TXLivePlayer p, boolean firstPlay, Bundle extraInfo) {
                    if (firstPlay) main.post(() -> {
                        if (listener != null) listener.onPlayStarted(TUIPlayerView.this, TUIPlayerView.this.url);
                    });
                }

                @Override
                public void onError(V2TXLivePlayer p, int code, String msg, Bundle extraInfo) {
                    main.post(() -> stopPlay());
                }
            });
        } else if (playing) {
            player.stopPlay();
        }
        this.url = url;
        playing = player.startLivePlay(url) == 0;
    }

    public void stopPlay() {
        if (player == null || !playing) return;
        player.stopPlay();
        playing = false;
        if (listener != null) listener.onPlayStopped(this, url);
    }

    public void pauseAudio() {
        if (player != null) player.pauseAudio();
    }

    public void resumeAudio() {
        if (player != null) player.resumeAudio();
    }

    public void resumeVideo() {
        if (player != null) player.resumeVideo();
    }

    @Override
    public void updatePlayerUIState(TUIPlayerUIState state) {
        containerView.setVisibility(state == TUIPlayerUIState.TUIPLAYER_UISTATE_VIDEOONLY ? GONE : VISIBLE);
    }

    public void showPKMode(boolean pk) {
        pkMode = pk;
    }

    /* Rounds the corners of the whole view. */
    public void setRadius(boolean enable, int radius) {
        if (enable && radius > 0) {
            setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
                }
            });
            setClipToOutline(true);
        } else {
            setOutlineProvider(ViewOutlineProvider.BACKGROUND);
            setClipToOutline(false);
        }
    }

    public void setLinkClick(String rtcPlayUrl, String toRtcPlayUrl, String livePushUrl, String micId, View linkView) {
    }

    public void setLinkData(String linkData) {
        this.linkData = linkData;
    }

    public void changeLinkMicState(boolean open) {
        linkMicOpen = open;
    }

    public void changeLinkCameraState(boolean open, boolean isRequest) {
        linkCameraOpen = open;
    }

    /* No link can be started through this view, so there is none to stop. */
    public void stopLink() {
    }

    public void destroy() {
        stopPlay();
        if (player != null) player.setObserver(null);
        player = null;
        listener = null;
        containerView.destroy();
    }

    /* The overlay above the video: barrage list, gift layer and barrage button. */
    public static class ContainerView extends FrameLayout {
        private TUIBarrageDisplayView barrageView;
        private TUIBarrageButton barrageButton;
        private TUIGiftPlayView giftPlayView;

        public ContainerView(Context context) {
            super(context);
        }

        void bind(String groupId) {
            destroy();
            removeAllViews();
            int dp = (int) getResources().getDisplayMetrics().density;
            giftPlayView = new TUIGiftPlayView(getContext(), groupId);
            addView(giftPlayView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            barrageView = new TUIBarrageDisplayView(getContext(), groupId);
            LayoutParams blp = new LayoutParams(280 * dp, 240 * dp, android.view.Gravity.BOTTOM | android.view.Gravity.START);
            blp.setMargins(12 * dp, 0, 0, 64 * dp);
            addView(barrageView, blp);
            barrageButton = new TUIBarrageButton(getContext(), groupId);
            LayoutParams slp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.BOTTOM | android.view.Gravity.START);
            slp.setMargins(12 * dp, 0, 0, 12 * dp);
            addView(barrageButton, slp);
        }

        public View getTuiGiftPlayView() {
            return giftPlayView;
        }

        /* Lifts the barrage list above the soft keyboard (height 0 puts it back). */
        public void keyboardChange(int keyboardHeight) {
            if (barrageView != null) barrageView.setTranslationY(-Math.max(0, keyboardHeight));
        }

        void destroy() {
            if (barrageView != null) barrageView.destroy();
            if (giftPlayView != null) giftPlayView.destroy();
        }
    }
}
