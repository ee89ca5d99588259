/*
 * Stateless helpers: one blends two ARGB colors channel by channel at a given ratio, and the other
 * converts dp to pixels with the display density.
 */
package app.util

import android.content.Context
import android.graphics.Color

object ColorUtils {
    /**
     * 根据比例获取两个颜色间的过渡颜色
     * @param rate  0~1
     */
    @JvmStatic
    fun blendColor(startColor: Int, endColor: Int, rate: Float): Int {
        // rate is clamped to 0..1, so any value outside that range returns exactly startColor or
        // endColor.
        var rate = rate
        if (0 > rate) rate = 0f
        if (1 < rate) rate = 1f
        val start = startColor
        val normalize = rate
        val baseA: Int = Color.alpha(start)
        val baseR: Int = Color.red(start)
        val baseG: Int = Color.green(start)
        val baseB: Int = Color.blue(start)
        val targetA: Int = Color.alpha(endColor) - baseA
        val targetR: Int = Color.red(endColor) - baseR
        val targetG: Int = Color.green(endColor) - baseG
        val targetB: Int = Color.blue(endColor) - baseB
        // Each channel moves from start toward end by rate and is rounded, e.g. alpha 0 to 255 at
        // rate 0.5 gives 127.5, which rounds to 128.
        return Color.argb(
            Math.round(baseA + targetA * normalize),
            Math.round(baseR + targetR * normalize),
            Math.round(baseG + targetG * normalize),
            Math.round(baseB + targetB * normalize)
        )
    }

    /**
     * dp转px
     *
     * @param context
     * 上下文
     */
    @JvmStatic
    fun dpToPx(context: Context, dpValue: Float): Int {
        val scale: Float = context.getResources().getDisplayMetrics().density
        // Adding 0.5 before truncating rounds positive results to the nearest pixel, e.g. 10.3 dp
        // at density 2.0 gives 20.6 + 0.5 = 21.1, which becomes 21.
        return (dpValue * scale + 0.5f).toInt()
    }
}
