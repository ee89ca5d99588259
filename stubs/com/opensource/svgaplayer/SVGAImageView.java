/* Stand-in for SVGAPlayer (com.opensource.svgaplayer), which the registry does not serve: only the members this app calls. It renders nothing. */
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Player view stand-in: it shows nothing of an animation. A started animation with a finite loop
 * count ends at once (the entities have no frames) and reports onFinished; an endless one
 * (loops 0) runs until stopAnimation or detach, which report onFinished.
 */
public class SVGAImageView extends ImageView {
    public enum FillMode {
        Backward, Forward, Clear
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Runnable finishRunnable = this::stopAnimation;
    private SVGACallback callback;
    private int loops;
    private FillMode fillMode = FillMode.Forward;
    private boolean animating;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public SVGACallback getCallback() {
        return callback;
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public int getLoops() {
        return loops;
    }

    public void setFillMode(FillMode fillMode) {
        this.fillMode = fillMode == null ? FillMode.Forward : fillMode;
    }

    public FillMode getFillMode() {
        return fillMode;
    }

    public boolean isAnimating() {
        return animating;
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        setImageDrawable(videoItem == null ? null : new SVGADrawable(videoItem, new SVGADynamicEntity()));
    }

    public void startAnimation() {
        mainHandler.removeCallbacks(finishRunnable);
        animating = true;
        if (loops > 0) {
            mainHandler.post(finishRunnable);
        }
    }

    public void stopAnimation() {
        stopAnimation(true);
    }

    /** Ends the animation, reporting onFinished if one was running; nothing is shown either way. */
    public void stopAnimation(boolean clear) {
        mainHandler.removeCallbacks(finishRunnable);
        boolean wasAnimating = animating;
        animating = false;
        if (wasAnimating && callback != null) {
            callback.onFinished();
        }
    }

    /** There are no frames to step to; andPlay starts the animation as startAnimation does. */
    public void stepToFrame(int frame, boolean andPlay) {
        if (andPlay) {
            startAnimation();
        }
    }

    /** Drops the shown animation without reporting to the callback. */
    public void clear() {
        mainHandler.removeCallbacks(finishRunnable);
        animating = false;
        if (getDrawable() instanceof SVGADrawable) {
            setImageDrawable(null);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation(true);
    }
}
