/*
 * Animates a view's background color through an ArgbEvaluator with an easing curve. initState
 * paints initialColor. animateIn runs from targetColor back to initialColor, and animateOut runs
 * from initialColor to targetColor. applyFraction sets an in-between color directly, without an
 * animation. skipAnimation gives both runs a duration of 0, so the color jumps to the end value.
 */
package popupanim;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.view.View;

import interpolator.EaseInterpolator;

/**
 * Description: 背景颜色动画器
 */
public class ColorAnimator extends PopupAnimator {
  public ArgbEvaluator evaluator = new ArgbEvaluator();
  public int targetColor;
  /**
   * The default of 0 is a fully transparent ARGB color.
   */
  public int initialColor = 0;

  public boolean skipAnimation = false;

  public ColorAnimator(View target, int duration, int targetColor) {
    super(target, duration);
    this.targetColor = targetColor;
  }

  @Override
  public void animateIn() {
    // A second in-animation is ignored while one is running; animateOut has no such guard.
    if (isAnimating) return;
    final ValueAnimator colorAnim = ValueAnimator.ofObject(evaluator, targetColor, initialColor);
    colorAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animator) {
        target.setBackgroundColor((Integer) animator.getAnimatedValue());
      }
    });
    // Only the in-animation is passed to the base class listeners.
    addAnimatorListeners(colorAnim);
    colorAnim.setInterpolator(new EaseInterpolator());
    colorAnim.setDuration(skipAnimation?0:animationDuration).start();
  }

  @Override
  public void animateOut() {
    final ValueAnimator colorAnim = ValueAnimator.ofObject(evaluator, initialColor, targetColor);
    colorAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animator) {
        target.setBackgroundColor((Integer) animator.getAnimatedValue());
      }
    });
    colorAnim.setInterpolator(new EaseInterpolator());
    colorAnim.setDuration(skipAnimation?0:animationDuration).start();
  }

  @Override
  public void initState() {
    target.setBackgroundColor(initialColor);
  }

  public void applyFraction(float fraction) {
    target.setBackgroundColor(evaluateColor(fraction));
  }

  public int evaluateColor(float fraction) {
    // A fraction of 0 returns initialColor and a fraction of 1 returns targetColor; values in
    // between blend the channels.
    return (int) evaluator.evaluate(fraction, initialColor, targetColor);
  }
}
