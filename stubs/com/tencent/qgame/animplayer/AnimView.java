/* Stand-in for VAP (com.tencent.qgame.animplayer), which the registry does not serve: only the members this app calls. It plays nothing. */
package com.tencent.qgame.animplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.qgame.animplayer.inter.IAnimListener;
import com.tencent.qgame.animplayer.inter.IFetchResource;
import com.tencent.qgame.animplayer.inter.OnResourceClickListener;
import com.tencent.qgame.animplayer.util.ScaleType;

import java.io.File;

/**
 * Player view stand-in. It decodes nothing and shows nothing. startPlay on a readable file plays
 * an empty animation: onVideoStart, onVideoComplete, onVideoDestroy. An unreadable file reports
 * onFailed and then onVideoDestroy. stopPlay during a play reports onVideoDestroy. Listener calls
 * arrive on the main thread.
 */
public class AnimView extends FrameLayout {
    /** errorType reported for a file that is missing or unreadable. */
    private static final int FAILED_FILE_UNREADABLE = -1;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private IAnimListener animListener;
    private IFetchResource fetchResource;
    private OnResourceClickListener resourceClickListener;
    private ScaleType scaleType = ScaleType.CENTER_CROP;
    private int loop = 1;
    private boolean running;
    private Runnable pending;

    public AnimView(Context context) {
        super(context);
    }

    public AnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAnimListener(IAnimListener animListener) {
        this.animListener = animListener;
    }

    public void setFetchResource(IFetchResource fetchResource) {
        this.fetchResource = fetchResource;
    }

    public void setOnResourceClickListener(OnResourceClickListener resourceClickListener) {
        this.resourceClickListener = resourceClickListener;
    }

    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    public void setLoop(int loop) {
        this.loop = loop;
    }

    /** Alpha-mask support has nothing to act on here. */
    public void supportMask(boolean isSupport, boolean isEdgeBlur) {
    }

    public boolean isRunning() {
        return running;
    }

    public void startPlay(File file) {
        cancelPending();
        running = true;
        boolean readable = file != null && file.isFile() && file.canRead();
        pending = () -> {
            pending = null;
            running = false;
            IAnimListener listener = animListener;
            if (listener == null) {
                return;
            }
            if (readable) {
                listener.onVideoStart();
                listener.onVideoComplete();
            } else {
                listener.onFailed(FAILED_FILE_UNREADABLE, "file not readable: " + file);
            }
            listener.onVideoDestroy();
        };
        mainHandler.post(pending);
    }

    public void stopPlay() {
        boolean wasRunning = running;
        cancelPending();
        running = false;
        if (wasRunning && animListener != null) {
            animListener.onVideoDestroy();
        }
    }

    private void cancelPending() {
        if (pending != null) {
            mainHandler.removeCallbacks(pending);
            pending = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopPlay();
    }
}
