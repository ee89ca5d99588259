/* Stand-in for the SVGA Glide plugin (com.dallenix.glide), which the registry does not serve: only the members this app calls. Loading really goes through Glide; the SVGA content renders nothing. */
package com.dallenix.glide;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import com.opensource.svgaplayer.SVGACallback2;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAVideoEntity;

/**
 * Drawable a target shows for a loaded SVGA resource. It draws nothing. start() reports onStart;
 * with a finite loop count the play ends at once (no frames) and reports onFinished, with loops 0
 * it runs until stop(), which reports onFinished.
 */
public class SVGAAnimationDrawable extends Drawable implements Animatable {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final SVGAVideoEntity videoItem;
    private final SVGADynamicEntity dynamicItem;
    private final int loops;
    private final SVGACallback2 callback;
    private boolean running;
    private final Runnable finish = this::stop;

    public SVGAAnimationDrawable(SVGAVideoEntity videoItem, int loops, SVGADynamicEntity dynamicItem, SVGACallback2 callback) {
        this.videoItem = videoItem;
        this.loops = loops;
        this.dynamicItem = dynamicItem;
        this.callback = callback;
    }

    public SVGAVideoEntity getVideoItem() {
        return videoItem;
    }

    public SVGADynamicEntity getDynamicItem() {
        return dynamicItem;
    }

    @Override
    public void start() {
        if (running) {
            return;
        }
        running = true;
        if (callback != null) {
            callback.onStart();
        }
        if (loops > 0) {
            mainHandler.post(finish);
        }
    }

    @Override
    public void stop() {
        mainHandler.removeCallbacks(finish);
        if (!running) {
            return;
        }
        running = false;
        if (callback != null) {
            callback.onFinished();
        }
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }
}
