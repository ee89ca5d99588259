/*
 * Slides and fades a view. initState stores the current translation as the shown position and
 * makes the view transparent. It then offsets the view by its measured width or height toward the
 * side named by the PopupAnimation and stores that as the hidden position. animateIn moves to the
 * hidden position and fades to alpha 0, and animateOut returns to the shown position at alpha 1.
 * Because the offsets use measured size, initState only works after the view has been measured.
 */
package popupanim;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;

import interpolator.EaseInterpolator;

/**
 * Description: 平移透明度动画器
 */
public class TranslateAlphaAnimator extends PopupAnimator {
  public float shownX;
  public float shownY;
  public float hiddenY;
  public float hiddenX;

  @Override
  public void animateIn() {
    if (isAnimating) return;
    addViewAnimatorListener(target.animate().translationX(hiddenX).translationY(hiddenY).alpha(0f).setInterpolator(new EaseInterpolator())
        .setDuration(animationDuration).withLayer()).start();
  }

  public TranslateAlphaAnimator(View target, int duration,
                                PopupAnimation popupAnimation) {
    super(target, duration, popupAnimation);
  }

  @Override
  public void animateOut() {
    target.animate().translationX(shownX).translationY(shownY)
        .alpha(1f).setInterpolator(new EaseInterpolator()).setDuration(animationDuration).withLayer()
        .start();
  }

  @Override
  public void initState() {
    shownX = target.getTranslationX();
    shownY = target.getTranslationY();
    target.setAlpha(0f);
    setInitialOffset();
    // These are read after the offset, so they hold the offset position. For a PopupAnimation
    // outside the switch, nothing moves and hidden equals shown.
    hiddenX = target.getTranslationX();
    hiddenY = target.getTranslationY();
  }

  public final void setInitialOffset() {
    switch (animation){
      case TranslateAlphaFromLeft:
        // The offset replaces any existing translation rather than adding to it. For example, a
        // measured width of 300 sets translationX to -300.
        target.setTranslationX(-target.getMeasuredWidth());
        break;
      case TranslateAlphaFromTop:
        target.setTranslationY(-target.getMeasuredHeight());
        break;
      case TranslateAlphaFromRight:
        target.setTranslationX(target.getMeasuredWidth());
        break;
      case TranslateAlphaFromBottom:
        target.setTranslationY(target.getMeasuredHeight());
        break;
    }
  }
}
