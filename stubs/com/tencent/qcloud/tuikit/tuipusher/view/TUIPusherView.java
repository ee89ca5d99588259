/* Stand-in for TUIPusher (com.tencent.qcloud.tuikit.tuipusher), an SDK source module only partly in this tree: only the members this app calls. */
package com.tencent.qcloud.tuikit.tuipusher.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.model.ExtInfo;
import com.tencent.qcloud.tuikit.tuipusher.view.listener.TUIPusherViewListener;

import java.util.HashMap;
import java.util.Map;

/*
 * The anchor's push view. No camera or stream is available here: the view is a black preview
 * with a (hidden) music panel, and it only keeps the state the caller sets. PK requests travel
 * as the kit's signalling would, between the pushers started in this process (kept by the
 * signed-in user id): the invited anchor's listener hears the request, its answer starts the PK
 * on both pushers, and stopPK stops it on both. sendRestartPKRequest reports false.
 */
public class TUIPusherView extends FrameLayout {
    public enum State {
        PREVIEW, PUSH_SUCCESS, PK, LINK
    }

    public enum LinkState {
        IDLE
    }

    public enum PKState {
        IDLE, PK_REQ, PK_ACCAPT, PK_STSRT, PK_STOP
    }

    private final FrameLayout audioViewParent;
    private final View audioView;
    private boolean mute;
    private boolean pkMute;
    private boolean audioPaused;
    private boolean frontCamera = true;
    private PKState pkState = PKState.IDLE;
    private static final Map<String, TUIPusherView> STARTED = new HashMap<>();
    private TUIPusherViewListener listener;
    private String userId;
    private TUIPusherView pkPeer;

    public TUIPusherView(Context context) {
        this(context, null);
    }

    public TUIPusherView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        audioViewParent = new FrameLayout(context);
        audioView = new View(context);
        audioView.setVisibility(GONE);
        audioViewParent.addView(audioView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(audioViewParent, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.BOTTOM));
    }

    private String pushUrl;

    /* Starts pushing to the URL: nothing is captured or sent here; the URL is kept until stop. */
    public void start(String url) {
        pushUrl = url;
        userId = TUILogin.getUserId();
        STARTED.put(userId, this);
    }

    public void stop() {
        pushUrl = null;
        STARTED.remove(userId, this);
    }

    public void setTUIPusherViewListener(TUIPusherViewListener listener) {
        this.listener = listener;
    }

    public View getAudioViewParent() {
        return audioViewParent;
    }

    public View getAudioView() {
        return audioView;
    }

    public void switchCamera(boolean front) {
        frontCamera = front;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public void pauseAudio() {
        audioPaused = true;
    }

    public void resumeAudio() {
        audioPaused = false;
    }

    public void setPkMute(boolean mute) {
        pkMute = mute;
    }

    public void sendPKRequest(String userId, ExtInfo extInfo) {
        TUIPusherView to = STARTED.get(userId);
        if (to == null || to.listener == null || pkPeer != null) {
            return;
        }
        pkState = PKState.PK_REQ;
        to.listener.onReceivePKRequest(to, this.userId, extInfo, accept -> {
            if (!accept || pkState != PKState.PK_REQ) {
                pkState = PKState.IDLE;
                return;
            }
            pkPeer = to;
            to.pkPeer = this;
            pkState = to.pkState = PKState.PK_STSRT;
            if (listener != null) {
                listener.onStartPK(this);
            }
            to.listener.onStartPK(to);
        });
    }

    public boolean sendRestartPKRequest(String userId, ExtInfo extInfo) {
        return false;
    }

    public void sendPkHeartBeat() {
    }

    public void stopPK() {
        pkState = PKState.IDLE;
        pkMute = false;
        TUIPusherView peer = pkPeer;
        pkPeer = null;
        if (peer != null && peer.pkPeer == this) {
            peer.pkPeer = null;
            peer.pkState = PKState.IDLE;
            if (peer.listener != null) {
                peer.listener.onStopPK(peer);
            }
        }
    }
}
