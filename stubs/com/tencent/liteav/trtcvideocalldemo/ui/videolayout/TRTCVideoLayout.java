/* Stand-in for the TRTC video-call demo (com.tencent.liteav.trtcvideocalldemo), whose source is not in this tree: only the members this app calls. */
package com.tencent.liteav.trtcvideocalldemo.ui.videolayout;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.rtmp.ui.TXCloudVideoView;

/*
 * One participant's tile: a video view, a cover shown while the video is unavailable or
 * covered, a "face closed" mark and a tip line.
 */
public class TRTCVideoLayout extends FrameLayout {
    private final MyTXCloudVideoView videoView;
    private final View cover;
    private final TextView faceClose;
    private final TextView tip;
    private boolean videoAvailable;
    private boolean videoCovered;
    boolean small;

    public TRTCVideoLayout(Context context) {
        super(context);
        videoView = new MyTXCloudVideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        cover = new View(context);
        cover.setBackgroundColor(Color.BLACK);
        addView(cover, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        faceClose = new TextView(context);
        faceClose.setTextColor(Color.WHITE);
        faceClose.setGravity(Gravity.CENTER);
        faceClose.setVisibility(GONE);
        addView(faceClose, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        tip = new TextView(context);
        tip.setTextColor(Color.WHITE);
        tip.setVisibility(GONE);
        addView(tip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        refresh();
    }

    public TXCloudVideoView getVideoView() {
        return videoView;
    }

    public void setVideoAvailable(boolean available) {
        videoAvailable = available;
        refresh();
    }

    public void setVideoCovered(boolean covered) {
        videoCovered = covered;
        refresh();
    }

    /* true hides the tip line, false shows it. */
    public void hideTip(boolean hide) {
        tip.setVisibility(hide ? GONE : VISIBLE);
    }

    public void showFaceClose(boolean show) {
        faceClose.setVisibility(show ? VISIBLE : GONE);
    }

    /* Whether this tile sits in the small (switchable) window. */
    public boolean isSwitchIconVisibility() {
        return small;
    }

    private void refresh() {
        videoView.setVisibility(videoAvailable ? VISIBLE : INVISIBLE);
        cover.setVisibility(!videoAvailable || videoCovered ? VISIBLE : GONE);
    }
}
