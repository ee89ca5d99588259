/*
 * Ignores the Context and always answers STANDARD_MOTION, so animations are never reduced.
 */
package reducedmotion;

import android.content.Context;

import com.airbnb.lottie.configurations.reducemotion.ReducedMotionMode;

public class StandardReducedMotionProvider implements ReducedMotionProvider {
  @Override
  public ReducedMotionMode getMotionMode(Context ctx) {
    return ReducedMotionMode.STANDARD_MOTION;
  }
}
