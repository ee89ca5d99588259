package com.zy.pelsatec.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView with a dashed line under its text, as used for the note text of the blind-box details.
 */
public class DashedTextView extends AppCompatTextView {
    private final Paint dashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DashedTextView(Context context) {
        this(context, null);
    }

    public DashedTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setStrokeWidth(density);
        dashPaint.setPathEffect(new DashPathEffect(new float[]{4 * density, 3 * density}, 0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getLayout() == null) return;
        dashPaint.setColor(getCurrentTextColor());
        // One dashed line under each line of text, as wide as that line.
        for (int i = 0; i < getLayout().getLineCount(); i++) {
            float y = getTotalPaddingTop() + getLayout().getLineBottom(i) - dashPaint.getStrokeWidth();
            float left = getTotalPaddingLeft() + getLayout().getLineLeft(i);
            float right = getTotalPaddingLeft() + getLayout().getLineRight(i);
            canvas.drawLine(left, y, right, y, dashPaint);
        }
    }
}
