/*
 * Wraps a bitmap as a BitmapDrawable. Its draw first lets the base class render the bitmap within
 * its bounds, then draws the bitmap again at the canvas origin with the drawable's paint, skipping
 * that second pass when the bitmap is null or recycled. Every constructor only forwards to the
 * matching BitmapDrawable constructor.
 */
package com.tencent.qcloud.tuikit.tuibarrage.widget.html;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;

import java.io.InputStream;

public class HtmlDrawable extends BitmapDrawable {

    public HtmlDrawable(Bitmap bitmap) {
        super(bitmap);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Bitmap bitmap=getBitmap();
        if (bitmap != null && !bitmap.isRecycled()) {
            canvas.drawBitmap(bitmap, 0, 0, getPaint());
        }
    }

    public HtmlDrawable(Resources res, Bitmap bitmap) {
        super(res, bitmap);
    }

    public HtmlDrawable(String filepath) {
        super(filepath);
    }

    public HtmlDrawable(Resources res, String filepath) {
        super(res, filepath);
    }

    public HtmlDrawable(InputStream is) {
        super(is);
    }

    public HtmlDrawable(Resources res, InputStream is) {
        super(res, is);
    }


}
