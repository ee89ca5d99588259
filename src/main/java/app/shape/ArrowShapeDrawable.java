/*
 * Draws a filled downward arrow sized to the drawable's bounds. The tip sits at the bottom center,
 * the head's outer corners sit at mid-height on both edges, and a shaft rises from the head to the
 * top edge.
 */
package app.shape;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

import app.drawable.BasePaintDrawable;

public class ArrowShapeDrawable extends BasePaintDrawable {

    public Path path = new Path();

    public int lastWidth = 0;
    public int lastHeight = 0;

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();

        // The path is rebuilt only when the size differs from lastWidth and lastHeight. Shaft
        // width is width*30/225 in integer math, so width 225 gives 30. The factor 0.70710678 is
        // sin 45°, which gives a head diagonal of about 21.2 and an offset ww of about 42.4.
        if (lastWidth != width || lastHeight != height) {
            int arrowHeight = width * 30 / 225;
            path.reset();

            float arrowLength45 = 0.70710678f * (float) arrowHeight;
            float ww = arrowHeight / 0.70710678f;

            float centerX = (float) width / 2.0f;
            float halfArrowHeight = arrowHeight / 2.0f;

            float y = (float) height / 2.0f;
            path.moveTo(centerX, height - 0.0f);                                     //底部中间
            path.lineTo(0, y);

            path.lineTo(arrowLength45, y - arrowLength45);  //左斜线

            path.lineTo(centerX - halfArrowHeight, (float) height - ww - halfArrowHeight);

            path.lineTo(centerX - halfArrowHeight, 0.0f);                      //左顶点

            path.lineTo(centerX + halfArrowHeight, 0.0f);                      //右顶点

            path.lineTo(centerX + halfArrowHeight, (float) height - ww - halfArrowHeight);

            path.lineTo((float) width - arrowLength45, y - arrowLength45);  //右斜线

            path.lineTo((float) width, y);  //右侧中心

            path.close();
            lastWidth = width;
            lastHeight = height;
        }

        canvas.drawPath(path, paint);
    }
}
