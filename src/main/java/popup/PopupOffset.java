package popup;

import android.view.View;

import com.lxj.xpopup.animator.PopupAnimator;

/**
 * Popup animator that shows and hides the popup in place, without any movement or fade; the
 * popup's own position (e.g. atView) is left as it is.
 */
public class PopupOffset extends PopupAnimator {

    public PopupOffset(View target, int animationDuration) {
        super(target, animationDuration);
    }

    @Override
    public void prepareEnter() {
        if (targetView != null) targetView.setAlpha(1f);
    }

    @Override
    public void animateDismiss() {
        isAnimating = false;
    }
}
