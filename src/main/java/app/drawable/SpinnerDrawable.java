/*
 * Draws a loading spinner of twelve capsule-shaped ticks around the center of its bounds and turns
 * it in 30-degree jumps. The ValueAnimator drives onAnimationUpdate, which snaps the angle and
 * invalidates. draw rebuilds the tick shape only when the bounds size changes. The spinner turns
 * only after start, which attaches the update listener; stop detaches every listener again.
 */
package app.drawable;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;

import androidx.annotation.NonNull;

/**
 * description 加载转圈动画
 */
public class SpinnerDrawable extends BasePaintDrawable implements Animatable, ValueAnimator.AnimatorUpdateListener {
    public ValueAnimator animator;
    public int rotation, lastHeight, lastWidth;
    //角度
    final int baseAngle = 30;
    final int baseStep = 17;
    public Path tickPath = new Path();

    public SpinnerDrawable() {
        lastWidth = lastHeight = rotation = 0;
        // Animates from 30 to 3600 over ten seconds with linear timing (a null interpolator), so
        // nearly ten full turns per cycle.
        animator = ValueAnimator.ofInt(baseAngle, 360 * 10);
        animator.setDuration(10000);
        animator.setInterpolator(null);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect rect = getBounds();
        int width = rect.width(), height = rect.height();
        // Tick size scales with width: bounds 220 pixels wide give radius 10, and the capsule
        // below then spans x from 160 to 220 at mid-height and is 20 pixels thick.
        float radius = Math.max(1, width / 22f);
        if (lastWidth != width || lastHeight != height) {
            tickPath.reset();
            tickPath.addCircle(width - radius, height / 2f, radius, Path.Direction.CW);
            tickPath.addRect(width - 5 * radius, height / 2f - radius,
                    width - radius, height / 2f + radius, Path.Direction.CW);
            tickPath.addCircle(width - 5 * radius, height / 2f, radius, Path.Direction.CW);
            lastWidth = width;
            lastHeight = height;
        }
        canvas.save();
        canvas.rotate(rotation, width / 2f, height / 2f);
        // Twelve ticks 30 degrees apart fill the circle, and alpha rises by 17 per tick from 85, capped at 255.
        for (int i = 0; i < 12; i++) {
            paint.setAlpha(Math.min(255, (5 + i) * baseStep));
            canvas.rotate(baseAngle, width / 2f, height / 2f);
            canvas.drawPath(tickPath, paint);
        }
        canvas.restore();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Integer division snaps the value to a multiple of 30, e.g. 97 becomes 90, so the spinner
        // steps one tick at a time instead of rotating smoothly.
        rotation = ((int) animation.getAnimatedValue()) / baseAngle * baseAngle;
        invalidateSelf();
    }

    @Override
    public void start() {
        if (animator.isRunning()) {
            return;
        }
        animator.addUpdateListener(this);
        animator.start();
    }

    @Override
    public void stop() {
        if (!animator.isRunning()) {
            return;
        }
        animator.removeAllListeners();
        animator.removeAllUpdateListeners();
        animator.cancel();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }
}
