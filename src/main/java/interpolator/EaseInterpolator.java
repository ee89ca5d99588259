package interpolator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

/**
 * The standard Material ease curve (fast out, slow in) used by the popup and gift animations.
 */
public class EaseInterpolator extends FastOutSlowInInterpolator {

    public EaseInterpolator() {
        super();
    }
}
