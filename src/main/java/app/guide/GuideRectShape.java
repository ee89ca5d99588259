/*
 * Builds a guide highlight as a fixed-size rectangle, placed by margins against the left or right
 * and top or bottom edges of the drawing surface rather than against any view. The builder-style
 * setters configure size, radius, alignment and margins. Attaching to an activity or fragment
 * rescales any bitmap to that size, so setSize must come before attach. Each draw recomputes the
 * rectangle from the surface size and remembers that size. It then punches either a
 * rounded-rectangle hole or a bitmap-shaped hole into the overlay.
 */
package app.guide;

import aiven.guide.view.SmartGuide;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

import androidx.fragment.app.Fragment;

/**
 * 矩形引导图形
 */
public class GuideRectShape extends GuideShape {
    public static GuideRectShape create() {
        return new GuideRectShape();
    }

    public int width;
    public int height;
    public float lastX;
    public float lastY;
    public SmartGuide.AlignX alignX = SmartGuide.AlignX.ALIGN_LEFT;
    public SmartGuide.AlignY alignY = SmartGuide.AlignY.ALIGN_TOP;

    @Override
    public void onAttachActivity(Activity activity) {
        scaleBitmap();
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        scaleBitmap();
    }

    @Override
    public void draw(Canvas canvas, Paint paint, float sWidth, float sHeight) {
        updateRect(sWidth, sHeight);
        lastY = sHeight;
        lastX = sWidth;
        // Without a bitmap the hole is a plain rounded rectangle; with one, the bitmap's alpha
        // decides the shape of the hole.
        if (bitmap == null) {
            drawCutoutRoundRect(canvas, paint);
        } else {
            drawCutoutBitmap(canvas, paint);
        }
    }

    //适应边框尺寸缩放目标位图
    public final void scaleBitmap() {
        if (bitmap == null) {
            return;
        }
        // Scales to exactly width by height; Bitmap.createScaledBitmap rejects non-positive sizes,
        // so when a bitmap is present width and height must already be set.
        Bitmap scaleBitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
        if (scaleBitmap == null || scaleBitmap.isRecycled()) {
            return;
        }
        bitmap = scaleBitmap;
    }

    //覆盖高亮位图
    public final void drawCutoutBitmap(Canvas canvas, Paint paint) {
        if (rect == null) {
            return;
        }
        // DST_OUT erases the overlay wherever the bitmap is opaque; resetting the mode afterwards
        // lets the same paint draw normally again.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        canvas.drawBitmap(bitmap, rect.left, rect.top, paint);
        paint.setXfermode(null);
    }

    //覆盖高亮圆角矩形
    public final void drawCutoutRoundRect(Canvas canvas, Paint paint) {
        if (rect == null) {
            return;
        }
        // CLEAR wipes the overlay pixels inside the rounded rectangle, leaving a transparent hole.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        canvas.drawRoundRect(rect, radius, radius, paint);
        paint.setXfermode(null);
    }

    public final void updateRect(float sWidth, float sHeight) {
        if (rect == null && sHeight == lastY && sWidth == lastX) {
            return;
        }
        float mLeft;
        // Right alignment measures from the right edge: with a surface 1080 wide, marginX 20 and
        // width 200, left is 1080 - 20 - 200 = 860.
        if (alignX == SmartGuide.AlignX.ALIGN_RIGHT) {
            mLeft = sWidth - marginX - width;
        } else {
            mLeft = marginX;
        }
        float mTop;
        if (alignY == SmartGuide.AlignY.ALIGN_BOTTOM) {
            mTop = sHeight - marginY - height;
        } else {
            mTop = marginY;
        }
        rect = new RectF(mLeft, mTop, mLeft + width, mTop + height);
    }

    public GuideRectShape setSize(int mWidth, int mHeight) {
        width = mWidth;
        height = mHeight;
        return this;
    }

    public GuideRectShape setRadius(float radius) {
        this.radius = radius;
        return this;
    }

    public GuideRectShape setAlignX(SmartGuide.AlignX alignX) {
        this.alignX = alignX;
        return this;
    }

    public GuideRectShape setAlignY(SmartGuide.AlignY alignY) {
        this.alignY = alignY;
        return this;
    }

    public GuideRectShape setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public GuideRectShape setMarginX(float marginX) {
        this.marginX = marginX;
        return this;
    }

    public GuideRectShape setMarginY(float marginY) {
        this.marginY = marginY;
        return this;
    }
}
