/*
 * Highlights an on-screen view, which is either set directly or looked up by viewId when the shape
 * is attached to an activity or fragment. On draw, updateRect reads the target's window location
 * and applies margins and padding. It sizes the rectangle from setSize or from the view's measured
 * size, then rescales any bitmap to fit. The cutout is painted as a rounded rectangle or as a
 * bitmap-shaped hole.
 */
package app.guide;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * 视图引导图形
 */
public class GuideViewShape extends GuideShape {
    public static GuideViewShape create() {
        return new GuideViewShape();
    }

    public float padding;
    public View targetView;
    public int viewId;
    public int width;
    public int height;
    public float lastX;
    public float lastY;

    @Override
    public void onAttachActivity(Activity activity) {
        // A target view that is already set takes precedence; lookup by viewId happens only when
        // none is set and viewId is nonzero.
        if (targetView != null) {
            return;
        }
        if (viewId != 0) {
            targetView = activity.findViewById(viewId);
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        if (targetView != null) {
            return;
        }
        // Before the fragment has created its view, getView returns null and no lookup is made.
        if (viewId != 0 && fragment.getView() != null) {
            targetView = fragment.getView().findViewById(viewId);
        }
    }

    @Override
    public void draw(Canvas canvas, Paint paint, float sWidth, float sHeight) {
        updateRect(sWidth, sHeight);
        lastY = sHeight;
        lastX = sWidth;
        if (bitmap == null) {
            drawCutoutRoundRect(canvas, paint);
        } else {
            drawCutoutBitmap(canvas, paint);
        }
    }

    public final void scaleBitmap() {
        if (bitmap == null) {
            return;
        }
        // Reads rect's size, so rect must already be assigned; here it runs from updateRect right
        // after the rectangle is built.
        Bitmap scaleBitmap = Bitmap.createScaledBitmap(bitmap, Math.round(rect.width()), Math.round(rect.height()), true);
        if (scaleBitmap == null || scaleBitmap.isRecycled()) {
            return;
        }
        bitmap = scaleBitmap;
    }

    public final void drawCutoutBitmap(Canvas canvas, Paint paint) {
        if (rect == null) {
            return;
        }
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        canvas.drawBitmap(bitmap, rect.left, rect.top, paint);
        paint.setXfermode(null);
    }

    public final void drawCutoutRoundRect(Canvas canvas, Paint paint) {
        if (rect == null) {
            return;
        }
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        canvas.drawRoundRect(rect, radius, radius, paint);
        paint.setXfermode(null);
    }

    public final void updateRect(float sWidth, float sHeight) {
        // Once a rectangle exists this branch runs on every draw, so the hole follows the target
        // view's current window position; with no target view the previous rect, possibly null, is
        // kept.
        if (rect != null || sHeight != lastY || sWidth != lastX) {
            if (targetView == null) {
                return;
            }
            int[] location = new int[2];
            targetView.getLocationInWindow(location);
            // Padding grows the box on every side: a view at window x 100 with marginX 0 and
            // padding 8 gets left 92, and a width of 200 gives right 92 + 216 = 308.
            float mLeft = location[0] + marginX - padding;
            float mRight;
            float mTop = location[1] + marginY - padding;
            float mBottom;
            // The explicit size applies only when both width and height are nonzero; otherwise the
            // measured size is used, which is 0 before the view is measured.
            if (width != 0 && height != 0) {
                mRight = mLeft + (width + padding * 2);
                mBottom = mTop + (height + padding * 2);
            } else {
                mRight = mLeft + (targetView.getMeasuredWidth() + padding * 2);
                mBottom = mTop + (targetView.getMeasuredHeight() + padding * 2);
            }
            rect = new RectF(mLeft, mTop, mRight, mBottom);
            scaleBitmap();
        }
    }

    public GuideViewShape setSize(int mWidth, int mHeight) {
        width = mWidth;
        height = mHeight;
        return this;
    }

    public GuideViewShape setRadius(float radius) {
        this.radius = radius;
        return this;
    }

    public GuideViewShape setTargetView(View targetView) {
        this.targetView = targetView;
        return this;
    }

    public GuideViewShape setMarginX(float marginX) {
        this.marginX = marginX;
        return this;
    }

    public GuideViewShape setMarginY(float marginY) {
        this.marginY = marginY;
        return this;
    }

    public GuideViewShape setPadding(float padding) {
        this.padding = padding;
        return this;
    }
}
