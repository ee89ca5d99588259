/*
 * Popup animator that fades a card in from a slightly smaller size and, on dismiss, shrinks it
 * toward another view. prepareEnter saves the view's translation, scale and alpha before setting
 * the start state, and animateRestore returns to those saved values, so prepareEnter must run
 * first. animateDismiss turns the screen distance between the content view and the dismiss target
 * into a translation.
 */
package app.match.animation

import android.util.Log
import android.view.View
import interpolator.EaseInterpolator
import com.lxj.xpopup.animator.PopupAnimator

class MatchCardTopLeftShrinkAnimator(
    target: View?,
    animationDuration: Int,
    private val contentView: View?,
    private val dismissTargetView: View?
) : PopupAnimator(target, animationDuration) {

    /**
     * Identity defaults cover restore or dismiss running before prepareEnter.
     */
    private var savedTranslationX = 0f
    private var savedTranslationY = 0f
    private var savedScaleX = 1f
    private var savedScaleY = 1f
    private var savedAlpha = 1f

    private val tag = "MatchCardTopLeftShrinkAnimator"

    override fun prepareEnter() {
        savedTranslationX = targetView.translationX
        savedTranslationY = targetView.translationY
        savedScaleX = targetView.scaleX
        savedScaleY = targetView.scaleY
        savedAlpha = targetView.alpha

        // A center pivot makes the 0.86 start scale shrink evenly.
        targetView.pivotX = targetView.width / 2f
        targetView.pivotY = targetView.height / 2f
        targetView.scaleX = 0.86f
        targetView.scaleY = 0.86f
        targetView.alpha = 0f
    }

    override fun animateDismiss() {
        // 未设置内容视图时以动画目标本身为准
        val v = contentView ?: targetView

        // Each array holds x then y on screen; with no dismiss target, its array stays 0,0.
        val cardLocation = IntArray(2)
        val screenLocation = IntArray(2)
        val targetLocation = IntArray(2)

        v.getLocationOnScreen(cardLocation)
        targetView.getLocationOnScreen(screenLocation)
        dismissTargetView?.getLocationOnScreen(targetLocation)

        val displayMetrics = targetView.resources.displayMetrics
        val density = displayMetrics.density
        // 80 dp in pixels, for example 240 at density 3.
        val dismissOffset = 80f * density

        // 目标位移：目标视图与内容视图的屏幕坐标差，再加上固定偏移。
        val targetTranslationX =
            savedTranslationX +
                ((targetLocation.getOrElse(0) { 0 } - cardLocation.getOrElse(0) { 0 }).toFloat()) +
                dismissOffset

        // For example, saved 0, card y 400, target y 100 and offset 240 give 0 + (100 - 400) + 240
        // = -60.
        val targetTranslationY =
            savedTranslationY +
                ((targetLocation.getOrElse(1) { 0 } - cardLocation.getOrElse(1) { 0 }).toFloat()) +
                dismissOffset

        Log.d(
            tag,
            "animateDismiss: x=$targetTranslationX,y=$targetTranslationY,offset=$dismissOffset," +
                "content=${cardLocation.getOrElse(0){0}},${cardLocation.getOrElse(1){0}}," +
                "target=${targetLocation.getOrElse(0){0}},${targetLocation.getOrElse(1){0}}"
        )

        // The pivot is the content view's corner relative to the animated view; with no content
        // view both locations match and the pivot is 0,0.
        targetView.pivotX = (cardLocation.getOrElse(0) { 0 } - screenLocation.getOrElse(0) { 0 }.toFloat())
        targetView.pivotY = (cardLocation.getOrElse(1) { 0 } - screenLocation.getOrElse(1) { 0 }.toFloat())

        attachListener(
            targetView.animate()
                .translationX(targetTranslationX)
                .translationY(targetTranslationY)
                .scaleX(0.08f)
                .scaleY(0.08f)
                .alpha(0f)
                .setInterpolator(EaseInterpolator())
                .setDuration(animationDuration.toLong())
                .withLayer()
        ).start()
    }

    override fun animateRestore() {
        // Back to center, since animateDismiss may have moved the pivot.
        targetView.pivotX = targetView.width / 2f
        targetView.pivotY = targetView.height / 2f

        attachListener(
            targetView.animate()
                .translationX(savedTranslationX)
                .translationY(savedTranslationY)
                .scaleX(savedScaleX)
                .scaleY(savedScaleY)
                .alpha(savedAlpha)
                .setInterpolator(EaseInterpolator())
                .setDuration(animationDuration.toLong())
                .withLayer()
        ).start()
    }
}
