/*
 * Spawns floating like icons on touch or on a timer: a double tap below the top 150dp, or each
 * step of autoPlayClickView, calls clickLikeView, which adds an ImageView near the last touch
 * point and passes it to addAnimationStart. That method pops the icon in, then moves it along a
 * randomized cubic Bezier evaluated by PathEvaluator, fading it out and removing it when done.
 * touchX and touchY are shared state: onTouchEvent writes them and every spawn reads them,
 * auto-played ones included. onMeasure supplies the view size and the offset above the touch
 * point, taken from the first child.
 */
package com.tencent.qcloud.tuikit.tuigift.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ConvertUtils;
import com.tencent.qcloud.tuikit.tuigift.R;

import java.util.ArrayList;
import java.util.Random;

public class LiveLikeView extends FrameLayout {
    private final Context                   context;
    private       ArrayList<Drawable>       mLikeDrawables;
    private       int                       mWidth;
    private       int                       mHeight;
    private       FrameLayout.LayoutParams  mLikePicLayoutParams;
    private       Random                    mRandom;
    /**
     * Icon size in pixels, loaded lazily in clickLikeView from the first drawable's intrinsic
     * size.
     */
    private       int                       mLikePicWidth        = 0;
    private       int                       mLikePicHeight       = 0;
    /**
     * Vertical gap between the touch point and the icon's bottom edge; set once in onMeasure to
     * the first child's measured height.
     */
    private       int                       mLikePicBottomMargin = 0;
    private       int                       mChildHeight         = 0;
    /**
     * Holds only the most recently started icon animation; earlier icons keep running on their own
     * sets.
     */
    private       AnimatorSet               animator;
    private       ValueAnimator             valueAnimator;
    private       float                     touchX;
    private       float                     touchY;
    private       long                      lastTime;
    private       int                       touchCount;
    private       boolean                   isCanTouch           = true;
    private       OnTouchNumberListener     onTouchNumberListener;

    public LiveLikeView(Context context) {
        this(context, null);
    }

    public LiveLikeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveLikeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    /**
     * Runs a 200 ms pop-in (alpha 0.5 to 1, scale 0.6 to 1), then a 3000 ms path move, one after
     * the other. Example with touchY 900, bottom margin 100 and icon height 60: the path starts at
     * y = 740 and ends at y = 300, a third of touchY, with x shifted randomly by up to 99 pixels
     * either way.
     */
    private void addAnimationStart(final ImageView likeIv) {
        ObjectAnimator anim1 = ObjectAnimator.ofFloat(likeIv, "alpha", 0.5f, 1f);
        ObjectAnimator anim21 = ObjectAnimator.ofFloat(likeIv, "scaleX", 0.6f, 1f);
        ObjectAnimator anim22 = ObjectAnimator.ofFloat(likeIv, "scaleY", 0.6f, 1f);
        AnimatorSet animSet2 = new AnimatorSet();
        animSet2.playTogether(anim1, anim21, anim22);
        animSet2.setDuration(200);
        animSet2.setTarget(likeIv);
        // Control point 1 gets y in [0, 740) and control point 2 gets y in [0, 370) for the
        // numbers above, so curves vary from icon to icon.
        PathEvaluator pathEvaluator =
                new PathEvaluator(getControlPointF(1), getControlPointF(2));
        float pointFX = touchX;
        final float pointFY = touchY;
        float pointLX = touchX - (mLikePicWidth / 2);
        float pointLY = pointFY - mLikePicBottomMargin - mLikePicHeight;
        float pointLX1 = pointFX + (mRandom.nextBoolean() ? 1 : -1) * (mRandom.nextInt(100));
        float pointLY1 = pointFY / 3;
        ValueAnimator mAnim =
                ValueAnimator.ofObject(pathEvaluator, new PointF(pointLX, pointLY),
                        new PointF(pointLX1, pointLY1));
        mAnim.setDuration(3000);
        mAnim.setInterpolator(new DecelerateInterpolator());
        mAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (likeIv == null) {
                    return;
                }
                PointF pointF = (PointF) animation.getAnimatedValue();
                likeIv.setX(pointF.x);
                likeIv.setY(pointF.y);
                // Fades linearly in animation progress, from fully opaque at the start of the move
                // to invisible at its end.
                likeIv.setAlpha(1 - animation.getAnimatedFraction());
            }
        });
        mAnim.setTarget(likeIv);
        animator = new AnimatorSet();
        animator.setTarget(likeIv);
        animator.playSequentially(animSet2, mAnim);
        // The icon is removed from the layout once both phases finish, so icons do not pile up as
        // children.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                removeView(likeIv);
            }
        });
        animator.start();
    }

    /**
     * Spawns one icon each time the integer animated value changes, so count 10 gives about ten
     * icons per 3000 ms pass; count is capped at 30. With repeat false the pass runs twice,
     * because a repeat count of 1 adds one replay. Count 0 spawns nothing, since the value stays
     * equal to lastValue. Icons appear at the last recorded touch point, which is (0, 0) before
     * any touch.
     */
    public void autoPlayClickView(int count, boolean repeat) {
        // Cancels any earlier auto-play first, so only one timer spawns icons at a time.
        if (valueAnimator != null) {
            valueAnimator.cancel();
            valueAnimator.removeAllUpdateListeners();
            valueAnimator = null;
        }
        valueAnimator = ValueAnimator.ofInt(0, Math.min(count, 30));
        valueAnimator.setDuration(3000);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.setRepeatCount(repeat ? ValueAnimator.INFINITE : 1);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            // Kept across repeats: when a replay restarts at 0 and the previous pass ended at
            // count, the values differ, so an icon is spawned.
            int lastValue = 0;

            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                int value = (int) animator.getAnimatedValue();
                if (value == lastValue) {
                    return;
                }
                clickLikeView();
                lastValue = value;
            }
        });
        valueAnimator.start();
    }

    /**
     * Needs at least one drawable; init adds one, and setLikeDrawables ignores empty input, so
     * index 0 is present.
     */
    public void clickLikeView() {
        if (mLikePicWidth == 0 || mLikePicHeight == 0
                || mLikePicLayoutParams == null) {
            mLikePicWidth = mLikeDrawables.get(0).getIntrinsicWidth();
            mLikePicHeight = mLikeDrawables.get(0).getIntrinsicHeight();
        }
        FrameLayout.LayoutParams mLikePicLayoutParams =
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);

        // Centers the icon on the touch x and places its bottom edge mLikePicBottomMargin above
        // the touch y; with touchX 500 and icon width 60, leftMargin is 470.
        mLikePicLayoutParams.leftMargin = (int) (touchX - (mLikePicWidth / 2));
        mLikePicLayoutParams.topMargin = (int) (touchY - mLikePicBottomMargin - mLikePicHeight);

        //set the Image
        ImageView likeIv = new ImageView(context);
        likeIv.setImageDrawable(mLikeDrawables.get(mRandom.nextInt(mLikeDrawables.size())));

        likeIv.setLayoutParams(mLikePicLayoutParams);
        likeIv.layout((int) touchX, (int) touchY, (int) (mWidth - touchX), (int) (mHeight - touchY));
        addView(likeIv);
        addAnimationStart(likeIv);
    }

    /**
     * Makes a Bezier control point: x lies up to 99 pixels left of the touch point, and y lies in
     * [0, space above the icon / flag). When that space is zero or negative, maxY becomes 0.1,
     * which truncates to 0, and the bound falls back to 1, so y is 0.
     */
    private PointF getControlPointF(int flag) {
        PointF pointF = new PointF();
        pointF.x = touchX - mRandom.nextInt(100);
        float maxY = (touchY - mLikePicBottomMargin - mLikePicHeight) / (float) flag > 0
                ? (touchY - mLikePicBottomMargin - mLikePicHeight) / (float) flag
                : 0.1F;
        // nextInt needs a positive bound
        pointF.y = mRandom.nextInt(Math.max((int) maxY, 1));
        return pointF;
    }

    private void init() {
        mLikeDrawables = new ArrayList<>();
        mLikeDrawables.add(ContextCompat.getDrawable(context, R.drawable.tuigift_give_like1));
        mRandom = new Random();
    }

    /**
     * Checks the latest icon set first and consults the auto-play animator only when no icon has
     * been spawned yet.
     */
    public boolean isAnimationRunning() {
        if (animator != null) {
            return animator.isRunning();
        } else if (valueAnimator != null) {
            return valueAnimator.isRunning();
        }
        return false;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int count = getChildCount();
        // Measures the first child only once, while mChildHeight is still 0, and reuses its height
        // as the bottom margin for every icon.
        if (mChildHeight == 0 && count > 0) {
            final View child = getChildAt(0);
            this.measureChild(child, widthMeasureSpec, heightMeasureSpec);
            mChildHeight = child.getMeasuredHeight();
            mLikePicBottomMargin = mChildHeight;
        }
        mHeight = getMeasuredHeight();
        mWidth = getMeasuredWidth();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isCanTouch) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            // Only ACTION_DOWN is handled, and the event is always passed on to the superclass.
            case MotionEvent.ACTION_DOWN:
                touchX = event.getX();
                touchY = event.getY();
                // The touch point is recorded before this check, so a tap in the top 150dp still
                // moves where later auto-played icons appear, but spawns nothing.
                if (touchY < ConvertUtils.dp2px(150)) {
                    return super.onTouchEvent(event);
                }
                // An icon spawns only when this press comes within 300 ms of the previous one.
                // lastTime is reset on every press, so each further quick tap spawns another icon.
                if (System.currentTimeMillis() - lastTime < 300) {
                    clickLikeView();
                    lastTime = System.currentTimeMillis();
                    touchCount++;
                    // With a listener set, the count resets right after reporting, so each call
                    // receives 1; without a listener it keeps growing.
                    if (onTouchNumberListener != null) {
                        onTouchNumberListener.touchNumber(touchCount);
                        touchCount = 0;
                    }
                }
                lastTime = System.currentTimeMillis();
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Stops auto-play and cancels only the most recent icon animation held in animator.
     */
    public void release() {
        stopAutoPlay();
        if (animator != null) {
            animator.cancel();
            animator.removeAllListeners();
        }
    }

    public void setCanTouch(boolean canTouch) {
        isCanTouch = canTouch;
    }

    /**
     * Replaces the icon pool; null or empty input keeps the current drawables, so clickLikeView
     * always has one to pick.
     */
    public void setLikeDrawables(int... drawable) {
        if (drawable == null || drawable.length <= 0) {
            return;
        }
        mLikeDrawables.clear();
        for (int id : drawable) {
            mLikeDrawables.add(ContextCompat.getDrawable(context, id));
        }
    }

    public void setOnTouchNumberListener(OnTouchNumberListener onTouchNumberListener) {
        this.onTouchNumberListener = onTouchNumberListener;
    }

    public void stopAutoPlay() {
        if (valueAnimator != null) {
            valueAnimator.cancel();
            valueAnimator.removeAllUpdateListeners();
        }
    }

    public interface OnTouchNumberListener {
        void touchNumber(int number);
    }

    /**
     * Evaluates a cubic Bezier with point0 and point3 as the ends and point01 and point02 as fixed
     * control points. At t = 0.5, u is 0.5 and the four weights are 1/8, 3/8, 3/8 and 1/8.
     */
    public static class PathEvaluator implements TypeEvaluator<PointF> {
        private final PointF point01;
        private final PointF point02;

        public PathEvaluator(PointF point01, PointF point02) {
            this.point01 = point01;
            this.point02 = point02;
        }

        @Override
        public PointF evaluate(float t, PointF point0, PointF point3) {
            PointF pointF = new PointF();
            float u = 1.0f - t;
            pointF.x = u * u * u * point0.x + 3 * u * u * t * point01.x + 3 * u * t * t * point02.x
                    + t * t * t * point3.x;
            pointF.y = u * u * u * point0.y + 3 * u * u * t * point01.y + 3 * u * t * t * point02.y
                    + t * t * t * point3.y;
            return pointF;
        }
    }
}
