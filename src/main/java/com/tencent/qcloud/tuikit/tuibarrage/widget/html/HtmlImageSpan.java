/*
 * An image span that draws its drawable vertically centred between the line's top and bottom. It
 * also reports font metrics centred on the drawable's half height, raised by a quarter of the font
 * height. Both draw and getSize read the bounds of getDrawable, so the drawable needs bounds set
 * before layout. The constructors only forward to ImageSpan.
 */
package com.tencent.qcloud.tuikit.tuibarrage.widget.html;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

public class HtmlImageSpan extends ImageSpan {

    public HtmlImageSpan(@NonNull Bitmap b) {
        super(b);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable b = getDrawable();
        canvas.save();
        int transY;
        // 垂直居中
        transY = ((bottom - top) - b.getBounds().bottom) / 2 + top;
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable d = getDrawable();
        Rect rect = d.getBounds();

        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int font = fmPaint.bottom - fmPaint.top;

            int drHeight = rect.bottom - rect.top;
            int drHalfHeight = drHeight / 2;

            int lineHeight = font / 4;
            fm.ascent = -drHalfHeight - lineHeight;
            fm.top = fm.ascent;
            fm.bottom = drHalfHeight - lineHeight;
            fm.descent = drHalfHeight - lineHeight;
        }
        return rect.right;
    }

    public HtmlImageSpan(@NonNull Bitmap b, int verticalAlignment) {
        super(b, verticalAlignment);
    }

    public HtmlImageSpan(@NonNull Context context, @NonNull Bitmap b) {
        super(context, b);
    }

    public HtmlImageSpan(@NonNull Context context, @NonNull Bitmap b, int verticalAlignment) {
        super(context, b, verticalAlignment);
    }

    public HtmlImageSpan(@NonNull Drawable d) {
        super(d);
    }

    public HtmlImageSpan(@NonNull Drawable d, int verticalAlignment) {
        super(d, verticalAlignment);
    }

    public HtmlImageSpan(@NonNull Drawable d, @NonNull String source) {
        super(d, source);
    }

    public HtmlImageSpan(@NonNull Drawable d, @NonNull String source, int verticalAlignment) {
        super(d, source, verticalAlignment);
    }

    public HtmlImageSpan(@NonNull Context context, @NonNull Uri uri) {
        super(context, uri);
    }

    public HtmlImageSpan(@NonNull Context context, @NonNull Uri uri, int verticalAlignment) {
        super(context, uri, verticalAlignment);
    }

    public HtmlImageSpan(@NonNull Context context, int resourceId) {
        super(context, resourceId);
    }

    public HtmlImageSpan(@NonNull Context context, int resourceId, int verticalAlignment) {
        super(context, resourceId, verticalAlignment);
    }


}
