/* Stand-in for the LiteAV VOD player classes (com.tencent.rtmp), which the served TRTC edition lacks: only the members this app calls. It plays nothing. */
package com.tencent.rtmp;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

/* Keeps the settings it is given; startVodPlay renders nothing and raises no events, and the
   player never reports itself as playing. */
public class TXVodPlayer {
    private ITXVodPlayListener listener;
    private TXCloudVideoView playerView;
    private boolean autoPlay = true;
    private boolean loop;
    private boolean mute;
    private float startTime;
    private String url;

    public TXVodPlayer(Context context) {
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    public void setPlayerView(TXCloudVideoView view) {
        this.playerView = view;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public void setStartTime(float seconds) {
        this.startTime = seconds;
    }

    public int startVodPlay(String url) {
        this.url = url;
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) {
        url = null;
        return 0;
    }

    public void pause() {
    }

    public void resume() {
    }

    public boolean isPlaying() {
        return false;
    }

    public float getCurrentPlaybackTime() {
        return 0f;
    }
}
