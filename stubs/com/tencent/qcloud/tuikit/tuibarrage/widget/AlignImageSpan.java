/* Stand-in for TUIBarrage (com.tencent.qcloud.tuikit.tuibarrage), an SDK source module only partly in this tree: only the members this app calls. */
package com.tencent.qcloud.tuikit.tuibarrage.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/* An ImageSpan centred vertically on its line; reads the drawable at draw time so late loads show. */
public class AlignImageSpan extends ImageSpan {
    public AlignImageSpan(Drawable drawable) {
        super(drawable);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        return SpanCentering.size(getDrawable(), paint, fm);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        SpanCentering.draw(getDrawable(), canvas, x, top, bottom);
    }
}
