package com.zy.gamlib.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

/**
 * Frame that paints a rounded card with a soft shadow behind its children. The children are inset
 * by the shadow size so the shadow has room around the card.
 */
public class ShadowLayout extends FrameLayout {

    private final Paint cardPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF cardRect = new RectF();
    private int shadowColor = Color.parseColor("#2A000000");
    private int layoutBackground = Color.WHITE;
    private float shadowSize;
    private float cornerRadius;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        shadowSize = dp(5);
        cornerRadius = dp(8);
        setWillNotDraw(false);
        setClipToPadding(false);
        int inset = (int) shadowSize;
        setPadding(getPaddingLeft() + inset, getPaddingTop() + inset, getPaddingRight() + inset, getPaddingBottom() + inset);
    }

    /** Colour of the shadow around the card. */
    public void setShadowColor(int color) {
        shadowColor = color;
        invalidate();
    }

    /** Fill colour of the card under the children. */
    public void setLayoutBackground(int color) {
        layoutBackground = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        cardRect.set(shadowSize, shadowSize, getWidth() - shadowSize, getHeight() - shadowSize);
        cardPaint.setColor(layoutBackground);
        cardPaint.setShadowLayer(shadowSize, 0, 0, shadowColor);
        canvas.drawRoundRect(cardRect, cornerRadius, cornerRadius, cardPaint);
        super.onDraw(canvas);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
