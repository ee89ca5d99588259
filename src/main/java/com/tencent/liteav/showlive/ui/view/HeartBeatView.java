/*
 * Draws a pulsing heart: two child views with the same red background, each laid out at two-thirds
 * of this container's size and centered, are scaled and faded by a chained animator sequence.
 * Setting the view to VISIBLE starts the sequence, while hiding or detaching cancels it and clears
 * any queued restart. The running sequence lives in the animator field and loops through a delayed
 * post on the main-thread handler. Each loop swells the heart, then fades and grows the ripple
 * while the heart shrinks back, then waits 500 ms.
 */
package com.tencent.liteav.showlive.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;

import com.tencent.liteav.showlive.R;

public class HeartBeatView extends FrameLayout {

    /**
     * The current beat sequence. startHeartBeat replaces it, and the delayed restart reads it, so
     * the loop always restarts whatever is stored here at that moment.
     */
    private       Animator      animator;
    private       Paint         mCommonPaint;
    /**
     * Runs on the main looper and holds the delayed restart posts, which cancelAnim removes.
     */
    private       Handler       handler        = new Handler(Looper.getMainLooper());
    private       float         last           = -1;
    private       boolean       isShow         = false;
    private final DisplayMetrics mDM            = getResources().getDisplayMetrics();
    private       RippleView    rippleView;
    private       HeartBeat     heartBeat;


    /**
     * Cancel runs first because cancelling a ValueAnimator also fires onAnimationEnd, so a running
     * shrink-back can post a restart; removing the callbacks afterwards drops that post too.
     */
    private void cancelAnim() {
        if (animator != null) {
            animator.cancel();
        }
        handler.removeCallbacksAndMessages(null);
    }

    private void initPaint() {
        mCommonPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCommonPaint.setAntiAlias(true);
        mCommonPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Log.e("onDetachedFromWindow", "onDetachedFromWindow:" + animator);
        cancelAnim();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Both children get two-thirds of the container. For a 300x300 view that is 200x200,
        // placed from 50 to 250 on each axis, since (300-200)/2 = 50 and 300-50 = 250.
        int width = (int) (getWidth() / 1.5F);
        int height = (int) (getHeight() / 1.5F);
        int distanceWidth = right - left;
        int distanceHeight = bottom - top;
        heartBeat.layout((distanceWidth - width) / 2, (distanceHeight - height) / 2, getWidth() - (distanceWidth - width) / 2, getHeight() - (distanceHeight - height) / 2);
        LayoutParams layoutParams = (LayoutParams) heartBeat.getLayoutParams();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = width;
        layoutParams.height = height;
        // The params carry the same size and centering, so a later measure and FrameLayout layout
        // pass give the child the same box.
        heartBeat.setLayoutParams(layoutParams);

        int rippleWidth = (int) (getWidth() / 1.5F);
        int rippleHeight = (int) (getHeight() / 1.5F);
        rippleView.layout((distanceWidth - rippleWidth) / 2, (distanceHeight - rippleHeight) / 2, getWidth() - (distanceWidth - rippleWidth) / 2, getHeight() - (distanceHeight - rippleHeight) / 2);
        LayoutParams rippleLayoutParams = (LayoutParams) rippleView.getLayoutParams();
        rippleLayoutParams.gravity = Gravity.CENTER;
        rippleLayoutParams.width = rippleWidth;
        rippleLayoutParams.height = rippleHeight;
        rippleView.setLayoutParams(rippleLayoutParams);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * VISIBLE restarts the beat from scale 1.0, and INVISIBLE or GONE cancels it.
     */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == VISIBLE) {
            startHeartBeat();
        } else {
            cancelAnim();
        }
    }

    public float sp2px(float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, mDM);
    }

    public float dp2px(float dp) {
        // Converts with this view's display metrics, so at density 2.0, 10 dp gives 20 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, mDM);
    }

    public void startHeartBeat() {
        if (animator != null) {
            animator.cancel();
        }

        // The ripple starts at the heart's peak scale, so animator3's growth begins where phase
        // one ends.
        rippleView.setScaleX(1.35f);
        rippleView.setScaleY(1.35f);

        heartBeat.setScaleX(1.0F);
        heartBeat.setScaleY(1.0F);

        // Phase one runs over 400 ms: the heart dips to 0.95, then swells to 1.35. The keyframes
        // are evenly spaced, so each segment gets about 133 ms.
        ValueAnimator animator = ValueAnimator.ofFloat(1.0F, 0.95f, 1.1F, 1.35f);
        {
            //heartBeat
            animator.setDuration(400);
            animator.addUpdateListener(animation -> {
                float cur = (float) animation.getAnimatedValue();
                heartBeat.setScaleX(cur);
                heartBeat.setScaleY(cur);
            });
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                }
            });
        }

        // The ripple's alpha runs 0.2, 0.4, 0.5, 0.5, then 0 over 340 ms. The end listener forces
        // alpha to 0, so the ripple stays hidden between beats even after a cancel.
        ValueAnimator animator2 = ValueAnimator.ofFloat(0.2F, 0.4F, 0.5F, 0.5F, 0.0F);
        {
            //rippleView
            animator2.setDuration(340);
            animator2.setInterpolator(new AccelerateDecelerateInterpolator());
            animator2.addUpdateListener(animation -> {
                float cur = (float) animation.getAnimatedValue();
                rippleView.setAlpha(cur);
            });
            animator2.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    rippleView.setAlpha(0f);
                }
            });
        }

        // The ripple grows from 1.35 to 1.5 over 300 ms.
        ValueAnimator animator3 = ValueAnimator.ofFloat(1.35F, 1.5F);
        {
            //rippleView
            animator3.setDuration(300);
            animator3.addUpdateListener(animation -> {
                float cur = (float) animation.getAnimatedValue();
                rippleView.setScaleX(cur);
                rippleView.setScaleY(cur);
            });
        }

        // The heart shrinks back from 1.35 to 1.0 over 270 ms. Only this animator's end schedules
        // the next loop.
        ValueAnimator animator4 = ValueAnimator.ofFloat(1.35F, 1.1f, 1.0F);
        {
            //heartBeat
            animator4.setDuration(270);
            animator4.addUpdateListener(animation -> {
                float cur = (float) animation.getAnimatedValue();
                heartBeat.setScaleX(cur);
                heartBeat.setScaleY(cur);
            });
            animator4.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    heartBeat.setScaleX(1.0F);
                    heartBeat.setScaleY(1.0F);
                    Log.e("startHeartBeat", "onAnimationEnd");
                    // restart the whole beat after a short pause
                    handler.postDelayed(() -> {
                        // Reading the field rather than the local means a sequence built by a
                        // later startHeartBeat call is the one restarted.
                        if (HeartBeatView.this.animator != null) {
                            HeartBeatView.this.animator.start();
                        }
                    }, 500);
                }
            });
        }

        AnimatorSet animatorSet = new AnimatorSet();
        {
            // The fade, the ripple growth and the heart shrink all start together as phase two.
            animatorSet.playTogether(animator2, animator3, animator4);
        }

        AnimatorSet animatorSet2 = new AnimatorSet();
        {
            // Phase two begins only after the phase-one heart swell ends.
            animatorSet2.play(animatorSet).after(animator);
        }


        this.animator = animatorSet2;
        this.animator.start();
    }

    public HeartBeatView(Context context) {
        this(context, null);
    }

    public HeartBeatView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The heart is added before the ripple, so the ripple draws on top of it. Both start at
     * MATCH_PARENT, and onLayout then resizes them to two-thirds.
     */
    public HeartBeatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();


        rippleView = new RippleView(context);
        heartBeat = new HeartBeat(context);


        {
            LayoutParams layoutParams = new LayoutParams(-1, -1);
            layoutParams.gravity = Gravity.CENTER;
            heartBeat.setBackgroundResource(R.drawable.zentetec_shape_red_alpha);
            super.addView(heartBeat, layoutParams);
        }


        {
            LayoutParams layoutParams = new LayoutParams(-1, -1);
            layoutParams.gravity = Gravity.CENTER;
            rippleView.setBackgroundResource(R.drawable.zentetec_shape_red_alpha);
            rippleView.setAlpha(1f);
            super.addView(rippleView, layoutParams);
        }


    }

    /**
     * A plain View whose whole appearance comes from its background drawable; startHeartBeat
     * scales and fades it.
     */
    public class RippleView extends View {

        public RippleView(Context context) {
            super(context);
        }
    }

    /**
     * Also drawn only by its background drawable; startHeartBeat drives its scale.
     */
    public class HeartBeat extends View {

        public HeartBeat(Context context) {
            this(context, null);
        }

        public HeartBeat(Context context, AttributeSet attrs) {
            super(context, attrs);
        }


        @Override
        public void onDraw(Canvas canvas) {
            super.onDraw(canvas);
        }
    }
}
