package com.lxj.xpopup.animator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

/**
 * Stand-in for XPopup's PopupAnimator (the XPopup library is not served).
 * Base of a popup's show/dismiss animation: holds the animated view and duration; subclasses set
 * the pre-show state, the dismiss animation and the restore after a cancelled dismiss.
 */
public abstract class PopupAnimator {
    public View targetView;
    public long animationDuration;
    public boolean isAnimating;

    public PopupAnimator(View target, int animationDuration) {
        this.targetView = target;
        this.animationDuration = animationDuration;
    }

    /** Puts the view into its state before the show animation. */
    public abstract void prepareEnter();

    /** Show animation: back to full size and opacity. */
    public void animateEnter() {
        if (targetView == null) return;
        attachListener(targetView.animate().scaleX(1f).scaleY(1f).alpha(1f)
                .setDuration(animationDuration).withLayer()).start();
    }

    public abstract void animateDismiss();

    /** Brings the view back after a dismiss was cancelled; nothing by default. */
    public void animateRestore() {
    }

    /** Tracks isAnimating over the animator's run and returns the animator for chaining. */
    protected ViewPropertyAnimator attachListener(ViewPropertyAnimator animator) {
        isAnimating = true;
        return animator.setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                isAnimating = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                isAnimating = false;
            }
        });
    }
}
