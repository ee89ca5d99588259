/*
 * Plays a burst of 25 small images that fly from the view's bottom-right corner toward the left
 * while spinning and fading. startAnimation picks a random drawable and a rising angle for each
 * particle. addFlower builds one ImageView per particle and plays its move, alpha and rotation
 * animators together, removing the view when they end. Every AnimatorSet from the latest burst is
 * kept in a list so that onDetachedFromWindow can cancel those still running. mWidth and mHeight
 * come from onMeasure and set both the start corner and the end points.
 */
package com.tencent.qcloud.tuikit.tuigift.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.blankj.utilcode.util.ConvertUtils;
import com.tencent.qcloud.tuikit.tuigift.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ParticleAnimationView extends FrameLayout {
  private final int particleNumber = 25;
  private int mWidth;
  private int mHeight;
  private List<AnimatorSet> animatorSetList = new ArrayList<>();
  private int[] resIds = {
      R.drawable.tuigift_ic_particle_1,
      R.drawable.tuigift_ic_particle_2,
      R.drawable.tuigift_ic_particle_3,
      R.drawable.tuigift_ic_particle_4,
      R.drawable.tuigift_ic_particle_5,
      R.drawable.tuigift_ic_particle_6,
      R.drawable.tuigift_ic_particle_7,
      R.drawable.tuigift_ic_particle_8,
      R.drawable.tuigift_ic_particle_9,
      R.drawable.tuigift_ic_particle_10,
      R.drawable.tuigift_ic_particle_11,
      R.drawable.tuigift_ic_particle_12,
      R.drawable.tuigift_ic_particle_13,
      R.drawable.tuigift_ic_particle_14,
      R.drawable.tuigift_ic_particle_15,
      R.drawable.tuigift_ic_particle_16,
      R.drawable.tuigift_ic_particle_17,
      R.drawable.tuigift_ic_particle_18,
      R.drawable.tuigift_ic_particle_19,
      R.drawable.tuigift_ic_particle_20,
      R.drawable.tuigift_ic_particle_21,
      R.drawable.tuigift_ic_particle_22,
      R.drawable.tuigift_ic_particle_23,
      R.drawable.tuigift_ic_particle_24,
      R.drawable.tuigift_ic_particle_25,
      R.drawable.tuigift_ic_particle_26,
      R.drawable.tuigift_ic_particle_27,
      R.drawable.tuigift_ic_particle_28,
      R.drawable.tuigift_ic_particle_29,
      R.drawable.tuigift_ic_particle_30,
      R.drawable.tuigift_ic_particle_31,
      R.drawable.tuigift_ic_particle_32,
      R.drawable.tuigift_ic_particle_33,
      R.drawable.tuigift_ic_particle_34,
      R.drawable.tuigift_ic_particle_35,
      R.drawable.tuigift_ic_particle_36,
      R.drawable.tuigift_ic_particle_37,
      R.drawable.tuigift_ic_particle_38,
      R.drawable.tuigift_ic_particle_39,
      R.drawable.tuigift_ic_particle_40
  };

  public ParticleAnimationView(Context context) {
    this(context, null);
  }

  public ParticleAnimationView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ParticleAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * Changes the given point in place and returns that same object: x moves 20 % toward the
   * horizontal center (scaled by 0.8 on the right half, 1.2 on the left), and y becomes a random
   * 20 % to 50 % of the height.
   */
  private PointF getControlPointF(PointF flowerPointF) {
    if (flowerPointF.x > mWidth / 2) {
      flowerPointF.x = 0.8f * (flowerPointF.x);
    } else {
      flowerPointF.x = 1.2f * (flowerPointF.x);
    }
    flowerPointF.y = (mHeight) * random(0.2f, 0.5f);
    return flowerPointF;
  }

  /**
   * End x is a random 15 % to 40 % of the width; end y is tan(angle) times the remaining width.
   * With width 1000 and end x 300, an angle of 3 degrees gives y about 37, near the top, while 75
   * degrees gives about 2612, which can lie past the view's height.
   */
  private PointF getEndPointF(double angle) {
    PointF endPointF = new PointF();
    float endPointFX = mWidth * random(0.15f, 0.4f);
    float endPointFY = (float) (Math.tan(angle) * (mWidth - (endPointFX)));
    endPointF.x = endPointFX;
    endPointF.y = endPointFY;
    return endPointF;
  }

  /**
   * Uniform float in [min, max), based on Math.random.
   */
  public float random(float min, float max) {
    return (float) (Math.random() * (max - min) + min);
  }

  /**
   * The 35dp image has bottom-left gravity, but the update listener then places it with setX and
   * setY, starting at (mWidth, mHeight). It moves in a straight line to the end point over 1000 ms
   * with deceleration.
   */
  public void addFlower(int res, double angle) {
    final ImageView imageView = new ImageView(getContext());
    LayoutParams layoutParams = new LayoutParams(ConvertUtils.dp2px(35), ConvertUtils.dp2px(35));
    imageView.setImageResource(res);
    layoutParams.gravity = Gravity.BOTTOM | Gravity.LEFT;
    imageView.setLayoutParams(layoutParams);
    addView(imageView);
    PointF flowerPointF = new PointF(mWidth, mHeight);
    PointF endPointF = getEndPointF(angle);
    ValueAnimator valueAnimator =
        ValueAnimator.ofObject(new PointEvaluator(), flowerPointF, endPointF);
    valueAnimator.setDuration(1000);
    valueAnimator.setInterpolator(new DecelerateInterpolator());
    valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animation) {
        if (imageView == null) {
          return;
        }
        PointF pointF = (PointF) animation.getAnimatedValue();
        imageView.setX(pointF.x);
        imageView.setY(pointF.y);
        // 3 * (1 - fraction) stays at 1 or more until two thirds of the move, then falls to 0 at
        // the end.
        imageView.setAlpha(3 * (1 - animation.getAnimatedFraction()));
      }
    });
    valueAnimator.setTarget(imageView);
    ObjectAnimator alphaObjectAnimator = ObjectAnimator.ofFloat(imageView, "alpha", 0.1f, 1f);
    // Spins from a random start of 0 to 100 degrees to a random end of 120 to 360 degrees over 800
    // ms, finishing before the 1000 ms move.
    ObjectAnimator objectAnimator =
        ObjectAnimator.ofFloat(imageView, View.ROTATION, random(0, 100), random(120, 360));
    objectAnimator.setDuration(800);
    AnimatorSet animatorSet = new AnimatorSet();
    animatorSet.setTarget(imageView);
    animatorSet.playTogether(valueAnimator, alphaObjectAnimator, objectAnimator);
    animatorSet.addListener(new Animator.AnimatorListener() {
      @Override
      public void onAnimationStart(Animator animation) {
      }

      @Override
      public void onAnimationEnd(Animator animation) {
        removeView(imageView);
      }

      @Override
      public void onAnimationCancel(Animator animation) {
      }

      @Override
      public void onAnimationRepeat(Animator animation) {
      }
    });
    animatorSet.start();
    animatorSetList.add(animatorSet);
  }

  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Only sets from the latest startAnimation call remain in the list, because each call clears
    // it first.
    for (AnimatorSet animatorSet : animatorSetList) {
      if (animatorSet.isRunning()) {
        animatorSet.cancel();
      }
    }
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    mWidth = getMeasuredWidth();
    mHeight = getMeasuredHeight();
  }

  /**
   * A new Random is made for each particle; each index is in 0 to 39, matching the 40 entries of
   * resIds.
   */
  public void startAnimation() {
    animatorSetList.clear();
    for (int i = 0; i < particleNumber; i++) {
      int res = new Random().nextInt(resIds.length);
      // Integer division: 90 / 25 is 3, so the angles are 3, 6, ..., 75 degrees, passed in radians.
      int angle = 90 / particleNumber;
      addFlower(resIds[res], Math.toRadians(angle * (i + 1)));
    }
  }

  /**
   * Quadratic Bezier through one control point; the result is truncated to whole pixels before it
   * is returned as a PointF.
   */
  public class BezierEvaluator implements TypeEvaluator<PointF> {
    private PointF controllPoint;

    public BezierEvaluator(PointF controllPoint) {
      this.controllPoint = controllPoint;
    }

    @Override
    public PointF evaluate(float t, PointF startValue, PointF endValue) {
      float tempTime = 1.0f - t;
      int x = (int) (tempTime * tempTime * startValue.x + 2 * t * tempTime * controllPoint.x
                    + t * t * endValue.x);
      int y = (int) (tempTime * tempTime * startValue.y + 2 * t * tempTime * controllPoint.y
                    + t * t * endValue.y);
      return new PointF(x, y);
    }
  }

  /**
   * Interpolates linearly between two PointF values; at t = 0.5 it returns the midpoint.
   */
  public class PointEvaluator implements TypeEvaluator {
    @Override
    public Object evaluate(float t, Object startValue, Object endValue) {
      PointF startPoint = (PointF) startValue;
      PointF endPoint = (PointF) endValue;
      float x = startPoint.x + t * (endPoint.x - startPoint.x);
      float y = startPoint.y + t * (endPoint.y - startPoint.y);
      return new PointF(x, y);
    }
  }
}
