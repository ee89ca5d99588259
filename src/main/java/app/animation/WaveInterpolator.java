/*
 * Turns animation progress into a single pulse. Over the first third of the input the output rises
 * from 0 to 1, over the last two thirds it falls back to 0, and any input outside [0, 1) returns
 * 0.
 */
package app.animation;

import android.animation.TimeInterpolator;

public class WaveInterpolator implements TimeInterpolator {
    @Override
    public float getInterpolation(float input) {
        float x = input * 6.0F;
        // 先按正弦曲线上升，再按正弦平方曲线回落到0
        if (x >= 0 && x < (1 - 0.6666666F) * 6) {
            return (float) (Math.sin(3.1416F / (6 * 0.33333334F) * (x - (6 * 0.33333334F) / 2.0F - 0)) * 0.5 + 0.5);
        } else if (x >= (1 - 0.6666666F) * 6 && x < 6) {

            // At x = 2 the sine term is 1 and at x = 6 it is -1, so the squared value falls from 1
            // to 0.
            return (float) Math.pow(Math.sin(3.1416F / (0.6666666F * 6) * (x - 2.6666667F * 6 / 2.0F - 0)) * 0.5 + 0.5, 2);
        }

        return 0;
    }
}
