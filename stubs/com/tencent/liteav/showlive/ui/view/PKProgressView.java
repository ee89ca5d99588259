/* Stand-in for the TRTC show-live module (com.tencent.liteav.showlive), whose source is not in this tree: only the members this app calls. */
package com.tencent.liteav.showlive.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.math.BigInteger;

/*
 * The PK score bar: the left side's share of the total is drawn red from the left, the rest blue,
 * with each side's number on it. With no score on either side the bar splits in the middle. The
 * boundary's x position is reported to the listener after every layout or score change.
 */
public class PKProgressView extends View {
    public interface OnWidthCalculatedListener {
        void onWidthCalculated(float pos);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private BigInteger leftNum = BigInteger.ZERO;
    private BigInteger rightNum = BigInteger.ZERO;
    private float lastPos;
    private OnWidthCalculatedListener listener;

    public PKProgressView(Context context) {
        this(context, null);
    }

    public PKProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setLeftNum(BigInteger num) {
        leftNum = num == null ? BigInteger.ZERO : num;
        update();
    }

    public void setRightNum(BigInteger num) {
        rightNum = num == null ? BigInteger.ZERO : num;
        update();
    }

    public float getLastPos() {
        return lastPos;
    }

    public void setOnWidthCalculatedListener(OnWidthCalculatedListener listener) {
        this.listener = listener;
        if (listener != null && getWidth() > 0) listener.onWidthCalculated(lastPos);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        update();
    }

    private void update() {
        int w = getWidth();
        BigInteger total = leftNum.add(rightNum);
        double share = total.signum() == 0 ? 0.5 : leftNum.doubleValue() / total.doubleValue();
        float minSide = w * 0.1f;
        float pos = (float) (w * share);
        if (w > 0) pos = Math.max(minSide, Math.min(w - minSide, pos));
        lastPos = pos;
        if (listener != null && w > 0) listener.onWidthCalculated(pos);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        paint.setColor(0xFFFF3B6B);
        rect.set(0, 0, lastPos, h);
        canvas.drawRect(rect, paint);
        paint.setColor(0xFF3B8BFF);
        rect.set(lastPos, 0, w, h);
        canvas.drawRect(rect, paint);
        float baseline = h / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
        float pad = 6 * getResources().getDisplayMetrics().density;
        canvas.drawText(leftNum.toString(), pad, baseline, textPaint);
        String right = rightNum.toString();
        canvas.drawText(right, w - pad - textPaint.measureText(right), baseline, textPaint);
    }
}
