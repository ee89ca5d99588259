/*
 * Draws a span's text on a rounded rectangle, widening the span by one corner radius on each side.
 */
package com.tencent.qcloud.tim.uikit.modules.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

public class RadiusBackgroundSpan extends ReplacementSpan {
    /**
     * 背景矩形圆角半径
     */
    private int mRadius;
    /**
     * 文本字体颜色
     */
    private int mColor;
    /**
     * 文本字体背景颜色
     */
    private int mBgColor;

    /**
     * 背景宽度，含左右圆角半径
     */
    private int mSize;

    /**
     * @param color   文本字体颜色
     * @param bgColor 文本背景颜色
     * @param radius  背景矩形圆角半径
     */
    public RadiusBackgroundSpan(int color, int bgColor, int radius) {
        mColor = color;
        mRadius = radius;
        mBgColor = bgColor;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, Paint paint) {
        //画笔颜色
        paint.setColor(mBgColor);
        //抗锯齿
        paint.setAntiAlias(true);

        //根据文本宽高初始化矩形宽高
        RectF rect = new RectF(x, y + paint.ascent(), mSize + x, y + paint.descent());
        //1. 绘制圆角矩形
        canvas.drawRoundRect(rect, mRadius, mRadius, paint);//第二个参数是x半径，第三个参数是y半径
        //画笔颜色
        paint.setColor(mColor);
        //起始点x坐标加上圆角半径的长度（之间的距离由ReplacementSpan类的getSize()方法设置）
        canvas.drawText(text, start, end, x + mRadius, y, paint);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end,
                       Paint.FontMetricsInt fm) {
        //获取文本占用宽度
        float size = paint.measureText(text, start, end);
        //设置Span宽度（包括左右各 mRadius 的宽度）
        mSize = (int) (size + mRadius * 2);
        return mSize;
    }
}
