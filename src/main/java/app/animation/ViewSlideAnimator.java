/*
 * Plays a drop-and-bounce effect on a view. slideOut moves a visible view 400 px down over 300 ms,
 * and when that ends it marks the view INVISIBLE and calls slideIn. slideIn makes the view visible
 * again and bounces it back to its original position over 500 ms. Visibility carries the state
 * between the two steps, and each method returns at once for a view not in the state it expects.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.BounceInterpolator;

import com.blankj.utilcode.util.Utils;

public class ViewSlideAnimator {

    /**
     * 下移隐藏view，结束后再弹回显示
     */
    public static void slideOut(final View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        ViewPropertyAnimator animate = view.animate();
        // COMPLEX_UNIT_PX returns the value unchanged, so the drop is 400 pixels at any screen
        // density.
        ViewPropertyAnimator viewPropertyAnimator = animate.setDuration(300)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .translationY(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 400.0f, Utils.getApp().getResources().getDisplayMetrics()));
        viewPropertyAnimator.setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The view must be INVISIBLE before slideIn is called, because slideIn only acts
                // on INVISIBLE views.
                view.setVisibility(View.INVISIBLE);
                slideIn(view);
            }
        });
        viewPropertyAnimator.start();
    }

    /**
     * 弹回显示view
     */
    public static void slideIn(final View view) {
        // Views that are VISIBLE or GONE are left alone.
        if (view.getVisibility() != View.INVISIBLE) {
            return;
        }
        view.setVisibility(View.VISIBLE);
        view.animate().setDuration(500)
                .setInterpolator(new BounceInterpolator())
                .translationY(0)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        view.setVisibility(View.VISIBLE);
                    }
                });
    }
}
