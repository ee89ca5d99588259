/* Stand-in for TUIGift (com.tencent.qcloud.tuikit.tuigift), an SDK source module only partly in this tree: only the members this app calls. */
package com.tencent.qcloud.tuikit.tuigift.view.particle;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.ContextCompat;

import com.tencent.qcloud.tuikit.tuigift.view.particle.animation.ParticleAnimation;
import com.tencent.qcloud.tuikit.tuigift.view.particle.particle.configuration.Rotation;
import com.tencent.qcloud.tuikit.tuigift.view.particle.particle.configuration.RotationDirection;
import com.tencent.qcloud.tuikit.tuigift.view.particle.particle.configuration.Shape;

import java.util.Random;

/*
 * A one-shot particle burst: images picked at random from the given drawables fly out from the
 * anchor's centre, spinning and fading, drawn on a view added to the container and removed when
 * the burst ends.
 */
public class Particles {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public Builder with(Context context, ViewGroup container) {
            return new Builder(context, container);
        }
    }

    public static final class Builder {
        private final Context context;
        private final ViewGroup container;
        private View anchor;
        private Shape shape = Shape.BITMAP;
        private int width = 50;
        private int height = 50;
        private Rotation rotation;
        private int[] drawables;
        private ParticleAnimation animation = ParticleAnimation.Companion.getEXPLOSION();

        Builder(Context context, ViewGroup container) {
            this.context = context;
            this.container = container;
        }

        public Builder anchor(View anchor) {
            this.anchor = anchor;
            return this;
        }

        public Builder shape(Shape shape) {
            this.shape = shape;
            return this;
        }

        public Builder size(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder rotation(Rotation rotation) {
            this.rotation = rotation;
            return this;
        }

        public Builder bitmap(int[] drawableRes) {
            this.drawables = drawableRes;
            return this;
        }

        public Builder anim(ParticleAnimation animation) {
            this.animation = animation;
            return this;
        }

        public void start() {
            if (container == null || drawables == null || drawables.length == 0 || animation == null) return;
            float cx = container.getWidth() / 2f;
            float cy = container.getHeight() / 2f;
            if (anchor != null) {
                int[] a = new int[2];
                int[] c = new int[2];
                anchor.getLocationInWindow(a);
                container.getLocationInWindow(c);
                cx = a[0] - c[0] + anchor.getWidth() / 2f;
                cy = a[1] - c[1] + anchor.getHeight() / 2f;
            }
            BurstView view = new BurstView(context, this, cx, cy);
            container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            view.run();
        }
    }

    private static final class BurstView extends View {
        private final Drawable[] images;
        private final float[] angle;
        private final float[] distance;
        private final float[] spin;
        private final float cx;
        private final float cy;
        private final Builder b;
        private float progress;

        BurstView(Context context, Builder b, float cx, float cy) {
            super(context);
            this.b = b;
            this.cx = cx;
            this.cy = cy;
            int n = b.animation.count;
            Random random = new Random();
            images = new Drawable[n];
            angle = new float[n];
            distance = new float[n];
            spin = new float[n];
            float maxReach = Math.max(b.container.getWidth(), b.container.getHeight()) / 2f * b.animation.reach;
            for (int i = 0; i < n; i++) {
                Drawable d = ContextCompat.getDrawable(context, b.drawables[random.nextInt(b.drawables.length)]);
                if (d != null) d = d.mutate();
                images[i] = d;
                angle[i] = (float) (random.nextFloat() * Math.PI * 2);
                distance[i] = maxReach * (0.4f + 0.6f * random.nextFloat());
                float speed = b.rotation == null ? 0 : b.rotation.speed;
                spin[i] = (b.rotation != null && b.rotation.direction == RotationDirection.ClockWise ? 1 : -1) * speed;
            }
        }

        void run() {
            ValueAnimator va = ValueAnimator.ofFloat(0f, 1f);
            va.setDuration(b.animation.durationMs);
            va.setInterpolator(new DecelerateInterpolator());
            va.addUpdateListener(a -> {
                progress = (float) a.getAnimatedValue();
                invalidate();
            });
            va.addListener(new android.animation.AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(android.animation.Animator animation) {
                    ViewGroup parent = (ViewGroup) getParent();
                    if (parent != null) parent.removeView(BurstView.this);
                }
            });
            va.start();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int alpha = (int) (255 * (1f - progress));
            float seconds = progress * b.animation.durationMs / 1000f;
            for (int i = 0; i < images.length; i++) {
                Drawable d = images[i];
                if (d == null) continue;
                float x = cx + (float) Math.cos(angle[i]) * distance[i] * progress;
                float y = cy + (float) Math.sin(angle[i]) * distance[i] * progress;
                canvas.save();
                canvas.translate(x, y);
                canvas.rotate(spin[i] * seconds);
                d.setBounds(-b.width / 2, -b.height / 2, b.width / 2, b.height / 2);
                d.setAlpha(alpha);
                d.draw(canvas);
                canvas.restore();
            }
        }
    }
}
