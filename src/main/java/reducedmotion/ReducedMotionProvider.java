/*
 * Defines one method that picks the Lottie ReducedMotionMode for a possibly null Context.
 */
package reducedmotion;

import android.content.Context;

import androidx.annotation.Nullable;

import com.airbnb.lottie.configurations.reducemotion.ReducedMotionMode;

public interface ReducedMotionProvider {
  ReducedMotionMode getMotionMode(@Nullable Context ctx);
}
