/*
 * Picks reduced motion when the device animation scale is turned off, standard motion otherwise.
 */
package reducedmotion;

import android.content.Context;

import androidx.annotation.Nullable;

import com.airbnb.lottie.configurations.reducemotion.ReducedMotionMode;

import ui.MineLabelView;

public class SystemReducedMotionProvider implements ReducedMotionProvider {


  @Override
  public ReducedMotionMode getMotionMode(@Nullable Context ctx) {

    // Only an exact 0.0f counts; a scale of 0.5f, or a null Context, keeps standard motion.
    if ((ctx != null) && MineLabelView.getAnimationScale(ctx) == 0.0f) {
      return ReducedMotionMode.REDUCED_MOTION;
    }

    return ReducedMotionMode.STANDARD_MOTION;
  }
}
