/*
 * Draws a span's text, optionally at its own size, vertically centered on its line rather than
 * sitting on the shared baseline.
 */
package com.tencent.qcloud.tim.uikit.modules.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VerticalAlignTextSpan extends ReplacementSpan {
    private int fontSizeSp;

    public VerticalAlignTextSpan() {
        // -1 means the size of the paint passed in is kept.
        this.fontSizeSp = -1;
    }

    public VerticalAlignTextSpan(int fontSizeSp) {
        this.fontSizeSp = fontSizeSp;
    }

    private TextPaint getCustomTextPaint(Paint srcPaint) {
        TextPaint result = new TextPaint(srcPaint);
        if (this.fontSizeSp != -1) {
            // The size value is multiplied by the paint's density: 12 with density 3 gives 36 px.
            result.setTextSize((float)this.fontSizeSp * result.density);
        }
        return result;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        TextPaint customPaint = getCustomTextPaint(paint);
        Paint.FontMetricsInt fm = customPaint.getFontMetricsInt();
        // Text-box center minus line center. Example: top 0, bottom 60, baseline 45, ascent -30
        // and descent 8 give (-30+45+45+8)/2 - 30 = 4, so the text is drawn with its baseline at
        // 41.
        int newY = (fm.ascent + y + y + fm.descent) / 2 - (top + bottom) / 2;
        canvas.drawText(text, start, end, x, (float)(y - newY), customPaint);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        TextPaint customPaint = getCustomTextPaint(paint);
        return (int)customPaint.measureText(text, start, end);
    }
}
