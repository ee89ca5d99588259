/*
 * Plays a frame animation from a drawable resource inside an image view. Both loadAnimation
 * overloads set the resource, cast the resulting drawable to AnimationDrawable and start it. The
 * listener overload also reports the start at once and posts an end callback after one pass
 * through the frames.
 */
package com.tencent.qcloud.tim.uikit.modules.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 用来加载帧动画
 */
public class AnimationImageView extends AppCompatImageView {

    public AnimationImageView(Context context) {
        super(context);
    }

    public void loadAnimation(int resourceId) {
        setImageResource(resourceId);
        // The resource must resolve to an AnimationDrawable, otherwise this cast throws
        // ClassCastException.
        AnimationDrawable animationDrawable = (AnimationDrawable) getDrawable();
        animationDrawable.start();
    }

    public AnimationImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimationImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void loadAnimation(int resourceId, OnFrameAnimationListener listener) {
        setImageResource(resourceId);
        AnimationDrawable animationDrawable = (AnimationDrawable) getDrawable();
        animationDrawable.start();
        if (listener != null) {
            listener.onStart();
        }
        //计算一组帧动画的持续时间
        int duration = 0;
        for (int i = 0; i < animationDrawable.getNumberOfFrames(); i++) {
            duration += animationDrawable.getDuration(i);
        }
        // onEnd is timed, not tied to the drawable: it fires after the summed frame durations
        // whether or not the animation repeats or was stopped. Example: three frames of 100 ms
        // post onEnd after 300 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onEnd();
                }
            }
        }, duration);
    }

    public interface OnFrameAnimationListener {
        void onStart();

        void onEnd();
    }

}
