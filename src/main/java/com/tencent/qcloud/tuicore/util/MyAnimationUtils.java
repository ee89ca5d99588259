/*
 * Builds exit animations for a view: each public animation moves the view from its laid-out
 * position toward the window's left edge, by a randomized multiple of its window x offset, along a
 * curve while fading it. startAnimation feeds a quadratic Path to an ObjectAnimator.
 * startFreeLoveAnimation drives a ValueAnimator through BezierEvaluator, with the private helpers
 * picking the end and control points. PathEvaluator offers a cubic curve with two fixed control
 * points.
 */
package com.tencent.qcloud.tuicore.util;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.graphics.Path;
import android.graphics.PointF;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.Random;

/**
 * 动画相关工具类
 */
public class MyAnimationUtils {

    /**
     * Mutates and returns its argument: x is halved, then y is set to half of that new x. For
     * (-200, 0) this gives (-100, -50), a point above the straight path.
     */
    private static PointF getControlPointF(PointF pointF) {
        pointF.x *= 0.5f;
        pointF.y = pointF.x * 0.5f;
        return pointF;
    }

    private static PointF getEndPointF(View view) {
        int[] viewLoc = new int[2];
        view.getLocationInWindow(viewLoc);
        PointF endPointF = new PointF();

        // Negated window x, scaled by 0.8 to 1.4. For a view at x 200 the end lies between -160
        // and -280; -200 would put its left edge on the window's left edge.
        float temp = -viewLoc[0];
        temp *= random(0.8f, 1.4f);
        endPointF.x = temp;
        endPointF.y = 0;
        return endPointF;
    }

    /**
     * 启动滑屏消失动画
     *
     * @param view 需要移动消失的控件
     */
    public static void startAnimation(View view, Animator.AnimatorListener listener) {
        ObjectAnimator am = null, am1;

        // 位移属性 view.setTranslationX()
        int[] viewLoc = new int[2];
        view.getLocationInWindow(viewLoc);

        Random random = new Random();
        random.nextFloat();

        // 终点的x坐标x轴反方向 正方向是 = viewLoc[0]
        float x = -viewLoc[0];
        // The control point below uses 0.8 of this x on both axes. For x -300 the control is
        // (-240, -240), so the curve rises to y -120 at its middle and ends at y 0.
        x *= random(0.6f, 1.2f);

        // 控制点的坐标 x,y
        float control = x * 0.8f;

        // 开始点的坐标
        float startX = 0;
        float startY = 0;

        // 构建贝塞尔轨迹
        Path path = new Path();
        path.moveTo(startX, startY); // 设置路径起点
        path.quadTo(control, control, x, 0); // 设置路径终点

        am = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, View.TRANSLATION_Y, path);
        am.setDuration(1500);
        am.setInterpolator(new DecelerateInterpolator());

        am1 = ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f);
        am1.setDuration(1500);

        AnimatorSet set = new AnimatorSet();
        set.playTogether(am, am1);
        set.start();

        // Attached to the path animator, which lasts the same 1500 ms as the fade, so its end
        // coincides with the set's end.
        am.addListener(listener);
    }

    /**
     * 启动滑屏消失动画
     *
     * @param imageView 需要移动消失的控件
     */
    public static void startFreeLoveAnimation(final View imageView, Animator.AnimatorListener listener) {
        final PointF startF = new PointF(0, 0);
        PointF endPointF = getEndPointF(imageView);

        // End and control come from two separate getEndPointF calls, each with its own random
        // factor, and the control is then halved.
        ValueAnimator valueAnimator = ValueAnimator.ofObject(new BezierEvaluator(getControlPointF(getEndPointF(imageView))), startF, endPointF);
        valueAnimator.setDuration(2000);
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {

                // 判断当前View释放已经被释放了
                if (imageView == null) {
                    return;
                }

                PointF pointF = (PointF) animation.getAnimatedValue();
                // Sets translation x and y from points that start at 0, so motion is relative to
                // the view's laid-out position.
                imageView.setTranslationX(pointF.x);
                imageView.setTranslationY(pointF.y);
                float fraction = animation.getAnimatedFraction();

                // Gives 3 at the start, 1 at fraction 2/3 and 0 at the end, so the visible fade
                // happens in the last third.
                imageView.setAlpha((1 - fraction) * 3);
            }
        });
        valueAnimator.setTarget(imageView);

        ObjectAnimator animator = ObjectAnimator.ofFloat(imageView, "alpha", 0.1f, 1f);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setTarget(imageView);
        animatorSet.playTogether(valueAnimator, animator);
        // The listener is on the set, so its end fires after the 2000 ms path animator, not after
        // the fade-in, which keeps the default duration.
        animatorSet.addListener(listener);
        animatorSet.start();
    }

    /**
     * 根据某个范围获得随机数
     *
     * @param from 起始值
     * @param to   结束值
     */
    public static float random(float from, float to) {
        // Scales Math.random's [0, 1) onto the span starting at from.
        return (float) (Math.random() * (to - from) + from);
    }

    public static class BezierEvaluator implements TypeEvaluator<PointF> {

        private PointF controllPoint;

        public BezierEvaluator(PointF controllPoint) {
            this.controllPoint = controllPoint;
        }

        /**
         * B(t) = (1 - t)^2 * p0 + 2*t*(1 - t)*p1 + t^2 * p2  , t ∈ [0,1]
         *
         * @param t         当前动画的进度，取值范围[0,1]
         * @param startF    起点位置
         * @param endPointF 终点位置
         * @return t对应的point
         */
        @Override
        public PointF evaluate(float t, PointF startF, PointF endPointF) {
            PointF pointF = new PointF();
            // The int cast truncates toward zero, so positions snap to whole pixels. With control
            // (-100, -50) and end (-200, 0), t 0.5 gives (-100, -25).
            pointF.x = (int) (startF.x * (1 - t) * (1 - t) + 2 * controllPoint.x * t * (1 - t)
                    + endPointF.x * t * t);
            pointF.y = (int) (startF.y * (1 - t) * (1 - t) + 2 * controllPoint.y * t * (1 - t)
                    + endPointF.y * t * t);
            return pointF;
        }
    }

    public static class PathEvaluator implements TypeEvaluator<PointF> {
        private final PointF point01;
        private final PointF point02;

        public PathEvaluator(PointF point01, PointF point02) {
            this.point01 = point01;
            this.point02 = point02;
        }

        /**
         * B(t) = (1 - t)^3 * p0 + 3 * t * (1 - t)^2 * p1 + 3 * t^2 * (1 - t) * p2 + t^3 * p3
         */
        @Override
        public PointF evaluate(float t, PointF startF, PointF endF) {
            float u = 1.0f - t;
            PointF pointF = new PointF();
            // Keeps float precision, unlike BezierEvaluator. t 0 returns the start and t 1 the
            // end; the two stored points only shape the curve between them.
            pointF.x = (float) (u * u * u * startF.x + 3 * u * u * t * point01.x + 3 * u * t * t * point02.x + t * t * t * endF.x);
            pointF.y = (float) (u * u * u * startF.y + 3 * u * u * t * point01.y + 3 * u * t * t * point02.y + t * t * t * endF.y);
            return pointF;
        }
    }
}
