/*
 * Slides a view in from, or out to, one edge of its parent. initState stores the current
 * translation as the rest position, moves the view past the chosen edge and stores that as the
 * hidden position. animateOut returns to the rest position over the full duration. animateIn
 * recomputes the hidden offset from the current layout bounds and moves there in 80% of the
 * duration. The right and bottom cases cast getParent to View.
 */
package popupanim;

import android.view.View;
import android.view.ViewPropertyAnimator;

import com.lxj.xpopup.enums.PopupAnimation;

import interpolator.EaseInterpolator;

/**
 * Description: 移动动画器
 */
public class TranslateAnimator extends PopupAnimator {
  public float restX;
  public float restY;
  public float hiddenY;
  public float hiddenX;
  /**
   * When true, initState leaves the view and all four stored positions unchanged.
   */
  public boolean skipInit = false;

  public TranslateAnimator(View target, int animationDuration,
                           PopupAnimation popupAnimation) {
    super(target, animationDuration, popupAnimation);
  }

  @Override
  public void animateIn() {
    if (isAnimating) return;
    ViewPropertyAnimator animator = null;
    switch (animation) {
      case TranslateFromLeft:
        // This ignores the current translation. For example, right = 200 gives hiddenX = -200,
        // which places the view's right edge at the parent's left edge.
        hiddenX = -target.getRight();
        animator = target.animate()
            .translationX(hiddenX);
        break;
      case TranslateFromTop:
        hiddenY = -target.getBottom();
        animator = target.animate()
            .translationY(hiddenY);
        break;
      case TranslateFromRight:
        // For example, a parent width of 1080 and left = 100 give hiddenX = 980, which puts the
        // view's left edge on the parent's right edge.
        hiddenX = ((View) target.getParent()).getMeasuredWidth() - target.getLeft();
        animator = target.animate()
            .translationX(hiddenX);
        break;
      case TranslateFromBottom:
        hiddenY = ((View) target.getParent()).getMeasuredHeight() - target.getTop();
        animator = target.animate()
            .translationY(hiddenY);
        break;
    }
    // Any PopupAnimation other than the four Translate cases leaves animator null, so nothing
    // runs.
    if (null != animator) {
      addViewAnimatorListener(animator.setInterpolator(new EaseInterpolator())
          .setDuration((long) (animationDuration * .8))
          .withLayer()).start();
    }
  }

  @Override
  public void animateOut() {
    ViewPropertyAnimator animator = null;
    switch (animation) {
      case TranslateFromLeft:
      case TranslateFromRight:
        animator = target.animate()
            .translationX(restX);
        break;
      case TranslateFromTop:
      case TranslateFromBottom:
        animator = target.animate()
            .translationY(restY);
        break;

    }
    if (null != animator) {
      animator.setInterpolator(new EaseInterpolator())
          .setDuration(animationDuration)
          .withLayer()
          .start();
    }
  }

  @Override
  public void initState() {
    if (skipInit) return;
    restX = target.getTranslationX();
    restY = target.getTranslationY();
    setInitialPosition();
    hiddenX = target.getTranslationX();
    hiddenY = target.getTranslationY();
  }

  public final void setInitialPosition() {
    switch (animation) {
      case TranslateFromLeft:
        // Unlike animateIn, this adds the current translation. For example, right = 200 and
        // translationX = 20 give -180, which leaves the right edge at 20 on screen.
        target.setTranslationX(-target.getRight() + target.getTranslationX());
        break;
      case TranslateFromTop:
        target.setTranslationY(-target.getBottom() + target.getTranslationY());
        break;
      case TranslateFromRight:
        target.setTranslationX(((View) target.getParent()).getMeasuredWidth() - target.getLeft() + target.getTranslationX()
        );
        break;
      case TranslateFromBottom:
        target.setTranslationY(((View) target.getParent()).getMeasuredHeight() - target.getTop() + target.getTranslationY()
        );
        break;
    }
  }
}
