/* Stand-in for TUIBarrage (com.tencent.qcloud.tuikit.tuibarrage), an SDK source module only partly in this tree: only the members this app calls. */
package com.tencent.qcloud.tuikit.tuibarrage.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/* Shared arithmetic of the centred image spans: the image's middle sits on the line's middle. */
final class SpanCentering {
    private SpanCentering() {
    }

    static int size(Drawable d, Paint paint, Paint.FontMetricsInt fm) {
        if (d == null) return 0;
        Rect r = d.getBounds();
        if (fm != null) {
            Paint.FontMetricsInt pfm = paint.getFontMetricsInt();
            int fontHeight = pfm.descent - pfm.ascent;
            int imgHeight = r.height();
            if (imgHeight > fontHeight) {
                int center = pfm.ascent + fontHeight / 2;
                fm.ascent = center - imgHeight / 2;
                fm.descent = center + imgHeight / 2;
            } else {
                fm.ascent = pfm.ascent;
                fm.descent = pfm.descent;
            }
            fm.top = fm.ascent;
            fm.bottom = fm.descent;
        }
        return r.right;
    }

    static void draw(Drawable d, Canvas canvas, float x, int top, int bottom) {
        if (d == null) return;
        canvas.save();
        int transY = top + (bottom - top - d.getBounds().height()) / 2;
        canvas.translate(x, transY);
        d.draw(canvas);
        canvas.restore();
    }
}
