/*
 * A text span that draws its characters with a two-color linear gradient. getSize reports the
 * plain measured width and fills the font metrics, so the span takes the same room as unstyled
 * text. draw copies the paint, builds a gradient whose start and end points follow
 * gradientDirection, and draws the text at the position the layout gives it. Colors and direction
 * are plain fields read on every draw, so setter changes show on the next redraw.
 */
package com.tencent.qcloud.tuicore.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LinearGradientFontSpan extends ReplacementSpan {
    /**
     * 效果示例
     * SpannableString formatRevenueIncreased = new SpannableString("$");
     * formatRevenueIncreased.setSpan(new LinearGradientFontSpan(ContextCompat.getColor(getContext(), R.color.linear_gradient_green_start_color),
     * ContextCompat.getColor(getContext(), R.color.linear_gradient_green_end_color),
     * true), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
     */
    private int startColor = Color.BLUE;
    /**
     * Blue-to-red, left-to-right are the defaults the no-argument constructor keeps.
     */
    private int endColor = Color.RED;
    private GradientDirection gradientDirection = GradientDirection.LEFT; // 默认水平渐变

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        // fm is null when the layout only needs the width; when it is given, filling it from the
        // paint keeps the line height unchanged.
        if (fm != null) {
            paint.getFontMetricsInt(fm);
        }
        // Rounds the float width, so 12.4px reports 12.
        return Math.round(paint.measureText(text, start, end));
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        // Works on a copy so the shader is not left on the shared paint, where it would color
        // other text drawn with it.
        TextPaint textPaint = (paint instanceof TextPaint) ?
                new TextPaint((TextPaint) paint) : new TextPaint(paint);

        float textLength = textPaint.measureText(text, start, end);
        // ascent is negative, so textHeight is the top edge of the glyphs above the baseline y,
        // and baseline holds the bottom edge at y + descent.
        float textHeight = y + textPaint.ascent();
        float baseline = y + textPaint.descent();

        LinearGradient gradient;
        // TOP runs top edge to bottom edge and BOTTOM the reverse; RIGHT runs from the text's
        // right end back to x; LEFT and any other value run x to x + width. CLAMP holds the end
        // colors past those points.
        switch (gradientDirection) {
            case TOP:
                gradient = new LinearGradient(x, textHeight, x, baseline, startColor, endColor, Shader.TileMode.CLAMP);
                break;
            case RIGHT:
                gradient = new LinearGradient(x + textLength, y, x, y, startColor, endColor, Shader.TileMode.CLAMP);
                break;
            case BOTTOM:
                gradient = new LinearGradient(x, baseline, x, textHeight, startColor, endColor, Shader.TileMode.CLAMP);
                break;
            case LEFT:
            default:
                gradient = new LinearGradient(x, y, x + textLength, y, startColor, endColor, Shader.TileMode.CLAMP);
                break;
        }

        textPaint.setShader(gradient);
        canvas.drawText(text, start, end, x, y, textPaint);
    }

    /**
     * Each value names the side where startColor is placed.
     */
    public enum GradientDirection {
        LEFT,   // 从左到右
        TOP,    // 从上到下
        RIGHT,  // 从右到左
        BOTTOM  // 从下到上
    }

    public LinearGradientFontSpan(int startColor, int endColor, GradientDirection direction) {
        this.startColor = startColor;
        this.endColor = endColor;
        this.gradientDirection = direction;
    }

    public LinearGradientFontSpan(int startColor, int endColor, boolean isHorizontal) {
        this.startColor = startColor;
        this.endColor = endColor;
        // true maps to LEFT and false to TOP.
        this.gradientDirection = isHorizontal ? GradientDirection.LEFT : GradientDirection.TOP;
    }

    public LinearGradientFontSpan() {
    }

    public void setGradientDirection(GradientDirection direction) {
        this.gradientDirection = direction;
    }

    public void setEndColor(int endColor) {
        this.endColor = endColor;
    }

    public void setStartColor(int startColor) {
        this.startColor = startColor;
    }
}
