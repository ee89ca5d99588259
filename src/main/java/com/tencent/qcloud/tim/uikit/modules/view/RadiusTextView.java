/*
 * Paints a text view's own rounded background, with an optional two-color gradient and border,
 * before the normal text drawing. init reads colors, corner radii and border width from the
 * RadiusTextView XML attributes. onDraw rebuilds the shape from those fields on every draw, and
 * each setter stores its value and calls postInvalidate so that the next draw uses it.
 */
package com.tencent.qcloud.tim.uikit.modules.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.tencent.qcloud.tim.uikit.R;

public class RadiusTextView extends AppCompatTextView {

    private int backgroundColor;
    private int borderColor;
    private int startColor;
    private int endColor;

    private float borderWidth;
    private float cornerRadius; //圆角半径
    private float cornerTopLeft;
    private float cornerTopRight;
    private float cornerBottomLeft;
    private float cornerBottomRight;


    public RadiusTextView(Context context) {
        this(context, null);
    }

    public RadiusTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadiusTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RadiusTextView);

        // All three colors default to white, and that default drives the fill rule in onDraw: when
        // start and end are both white, the background color is used.
        backgroundColor = typedArray.getColor(R.styleable.RadiusTextView_radius_backgroundColor, Color.WHITE);
        startColor = typedArray.getColor(R.styleable.RadiusTextView_radius_startColor, Color.WHITE);
        endColor = typedArray.getColor(R.styleable.RadiusTextView_radius_endColor, Color.WHITE);

        cornerRadius = typedArray.getDimension(R.styleable.RadiusTextView_radius_cornerRadius, 0);

        cornerTopLeft = typedArray.getDimension(R.styleable.RadiusTextView_radius_corner_top_left, 0);
        cornerTopRight = typedArray.getDimension(R.styleable.RadiusTextView_radius_corner_top_right, 0);
        cornerBottomLeft = typedArray.getDimension(R.styleable.RadiusTextView_radius_corner_bottom_left, 0);
        cornerBottomRight = typedArray.getDimension(R.styleable.RadiusTextView_radius_corner_bottom_right, 0);

        borderColor = typedArray.getColor(R.styleable.RadiusTextView_radius_borderColor, Color.TRANSPARENT);
        // Read as whole pixels, while the corner radii keep fractional pixel values.
        borderWidth = typedArray.getDimensionPixelSize(R.styleable.RadiusTextView_radius_borderWidth, 0);
        typedArray.recycle();

        setTypeface(getTypeface());
    }


    @Override
    public void onDraw(Canvas canvas) {
        //添加 ShapeDrawable
        ShapeDrawable drawable;

        float[] radius = null;
        // A non-zero cornerRadius overrides the four per-corner values, so the per-corner setters
        // only take effect while it is 0.
        if (cornerRadius != 0) {
            // 优先级 统一圆角半径 > 四角圆角半径
            radius = new float[]{
                    cornerRadius, cornerRadius, cornerRadius, cornerRadius,
                    cornerRadius, cornerRadius, cornerRadius, cornerRadius,
            };
        } else {
            // RoundRectShape takes x and y radius pairs in the order top-left, top-right,
            // bottom-right, bottom-left; each corner uses the same value for both x and y.
            radius = new float[]{
                    cornerTopLeft, cornerTopLeft, cornerTopRight, cornerTopRight,
                    cornerBottomRight, cornerBottomRight, cornerBottomLeft, cornerBottomLeft,
            };
        }
        // With no inset rectangle, the whole shape is filled.
        RoundRectShape shape = new RoundRectShape(radius, null, null);
        drawable = new ShapeDrawable(shape);
        drawable.getPaint().setColor(backgroundColor);

        if (startColor != endColor) {
            //如果start color 不等于 end color 则开始渐变
            LinearGradient shader = new LinearGradient(0, 0, getWidth(), getHeight(), startColor, endColor, Shader.TileMode.CLAMP);
            drawable.getPaint().setShader(shader);
        } else {
            //start color 与 end color 相同时，非白色则使用 start color，否则使用 background color
            if (startColor != Color.WHITE) {
                drawable.getPaint().setColor(startColor);
            } else {
                drawable.getPaint().setColor(backgroundColor);
            }
        }

        drawable.setBounds(0, 0, getWidth(), getHeight());
        drawable.draw(canvas);

        // 设置描边
        if (borderWidth > 0) {
            Paint borderPaint = new Paint();
            borderPaint.setStyle(Paint.Style.STROKE); // 仅描边
            borderPaint.setColor(borderColor);
            borderPaint.setStrokeWidth(borderWidth);
            // The stroke is centered on the path, so the rectangle is inset by half the width to
            // keep the whole border inside the view. Example: width 4 on a 100 by 40 view gives a
            // rectangle from (2, 2) to (98, 38).
            RectF rectF = new RectF(borderWidth / 2, borderWidth / 2, getWidth() - borderWidth / 2, getHeight() - borderWidth / 2);
            Path borderPath = new Path();
            // Uses the same radius array as the fill, so the border follows the same corners.
            borderPath.addRoundRect(rectF, radius, Path.Direction.CW);
            canvas.drawPath(borderPath, borderPaint);
        }
        // Called last so that the text is drawn over the background and border.
        super.onDraw(canvas);
    }

    @Override
    public void setBackgroundColor(int backgroundColor) {
        // Does not call super, so the view's normal background is left alone and only the painted
        // shape color changes; postInvalidate allows the call from a non-UI thread.
        this.backgroundColor = backgroundColor;
        postInvalidate();
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
        postInvalidate();
    }

    public void setBorderWidth(float borderWidth) {
        this.borderWidth = borderWidth;
        postInvalidate();
    }

    public void setCornerBottomLeft(float cornerBottomLeft) {
        this.cornerBottomLeft = cornerBottomLeft;
        postInvalidate();
    }

    public void setCornerBottomRight(float cornerBottomRight) {
        this.cornerBottomRight = cornerBottomRight;
        postInvalidate();
    }

    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        postInvalidate();
    }

    public void setCornerTopLeft(float cornerTopLeft) {
        this.cornerTopLeft = cornerTopLeft;
        postInvalidate();
    }

    public void setCornerTopRight(float cornerTopRight) {
        this.cornerTopRight = cornerTopRight;
        postInvalidate();
    }

    public void setEndColor(int endColor) {
        this.endColor = endColor;
        postInvalidate();
    }

    public void setStartColor(int startColor) {
        this.startColor = startColor;
        postInvalidate();
    }
}
