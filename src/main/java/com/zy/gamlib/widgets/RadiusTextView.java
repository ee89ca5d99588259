/*
 * A text view that paints its own rounded-rectangle background under the text: either a solid
 * colour or a linear gradient of two or three colours at a given angle, with uniform or per-corner
 * radii and an optional stroke border. init reads all values from XML attributes and can load a
 * font from the assets "fonts" folder. onDraw builds the shape, shader and border paint from the
 * public fields on each pass, then lets the base class draw the text on top. Each setter stores
 * its value and posts an invalidate so the next draw uses it.
 */
package com.zy.gamlib.widgets;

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

import androidx.appcompat.widget.AppCompatTextView;

import com.zy.gamlib.R;

import app.clientlog.BaseLog;

public class RadiusTextView extends AppCompatTextView {

    public int backgroundColor;
    public int startColor; // 渐变开始颜色
    public int endColor; // 渐变结束颜色
    /**
     * 0 means no middle stop, so a fully transparent colour cannot serve as the middle colour.
     */
    public int centerColor; // 渐变中间颜色


    /**
     * A non-zero value replaces the four per-corner radii below.
     */
    public float cornerRadius;
    public float cornerTopLeft;
    public float cornerTopRight;
    public float cornerBottomRight;
    public float cornerBottomLeft;
    public int borderColor;
    public float borderWidth;
    /**
     * Fraction from 0 to 1 along the gradient where the middle colour sits; used only when
     * centerColor is set.
     */
    public float centerPosition = 0.5f; // 中心颜色位置
    public String typefaceName; // 自定义字体名称
    /**
     * In degrees; 0 keeps the default left-to-right direction across the vertical middle.
     */
    public int gradientAngle; // 渐变角度

    public RadiusTextView(Context context) {
        this(context, null);
    }

    public RadiusTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadiusTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }


    /**
     * For a non-zero angle the endpoints lie on an ellipse of half the width and half the height
     * around the centre, with integer halving, so a width of 201 counts as 100. Example: 200x100
     * at 90 degrees gives cos 0 and sin 1, so the gradient runs from (100, 0) to (100, 100), top
     * to bottom.
     */
    private LinearGradient getGradient() {
        float startX = 0;
        float startY = getHeight() / 2.0f;
        float endX = getWidth();
        float endY = getHeight() / 2.0f;

        // 根据角度设置渐变方向
        if (gradientAngle != 0) {
            float centerX = getWidth() / 2.0f;
            float centerY = getHeight() / 2.0f;
            float angleRad = (float) Math.toRadians(gradientAngle);
            int gradientWidth = getWidth();
            int gradientHeight = getHeight();

            startX = centerX - (float) (gradientWidth / 2 * Math.cos(angleRad));
            startY = centerY - (float) (gradientHeight / 2 * Math.sin(angleRad));
            endX = centerX + (float) (gradientWidth / 2 * Math.cos(angleRad));
            endY = centerY + (float) (gradientHeight / 2 * Math.sin(angleRad));
        }

        int[] colors;
        // Left null for two colours, so LinearGradient spaces them evenly.
        float[] positions = null;

        if (centerColor != 0) {
            colors = new int[]{startColor, centerColor, endColor};
            positions = new float[]{0f, centerPosition, 1f};
        } else {
            colors = new int[]{startColor, endColor};
        }

        // CLAMP repeats the edge colours beyond the endpoints, which matters when an angle leaves
        // corners outside the line.
        return new LinearGradient(startX, startY, endX, endY, colors, positions, Shader.TileMode.CLAMP);
    }


    /**
     * The TypedArray is recycled once every value is read. With no typeface attribute, the view
     * keeps its current typeface.
     */
    public final void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RadiusTextView);
        backgroundColor = typedArray.getColor(R.styleable.RadiusTextView_radius_backgroundColor, Color.WHITE);
        startColor = typedArray.getColor(R.styleable.RadiusTextView_radius_startColor, Color.WHITE);
        endColor = typedArray.getColor(R.styleable.RadiusTextView_radius_endColor, Color.WHITE);
        centerColor = typedArray.getColor(R.styleable.RadiusTextView_radius_centerColor, 0);
        cornerRadius = typedArray.getDimension(R.styleable.RadiusTextView_radius_cornerRadius, 0);
        cornerTopLeft = typedArray.getDimension(R.styleable.RadiusTextView_radius_corner_top_left, 0);
        cornerTopRight = typedArray.getDimension(R.styleable.RadiusTextView_radius_corner_top_right, 0);
        cornerBottomLeft = typedArray.getDimension(R.styleable.RadiusTextView_radius_corner_bottom_left, 0);
        cornerBottomRight = typedArray.getDimension(R.styleable.RadiusTextView_radius_corner_bottom_right, 0);
        borderColor = typedArray.getColor(R.styleable.RadiusTextView_radius_borderColor, 0);
        borderWidth = typedArray.getDimensionPixelSize(R.styleable.RadiusTextView_radius_borderWidth, 0);
        centerPosition = typedArray.getFloat(R.styleable.RadiusTextView_radius_center_position, 0.5f);
        typefaceName = typedArray.getString(R.styleable.RadiusTextView_radius_typeface);
        gradientAngle = typedArray.getInt(R.styleable.RadiusTextView_radius_gradientAngle, 0);
        typedArray.recycle();

        if (typefaceName != null) {
            Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), String.format("fonts/%s", typefaceName));
            setTypeface(typeface);
        } else {
            setTypeface(getTypeface());
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        BaseLog.logTagged("RadiusTextView","onDraw: ");
        float[] radiusArray;
        // RoundRectShape takes eight values, an x and y radius per corner, in the order top-left,
        // top-right, bottom-right, bottom-left.
        if (cornerRadius != 0) {
            radiusArray = new float[]{
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius};
        } else {
            radiusArray = new float[]{
                    cornerTopLeft,
                    cornerTopLeft,
                    cornerTopRight,
                    cornerTopRight,
                    cornerBottomRight,
                    cornerBottomRight,
                    cornerBottomLeft,
                    cornerBottomLeft};
        }
        // Null inset and inner radii give a solid filled shape rather than a ring.
        RoundRectShape shape = new RoundRectShape(radiusArray, null, null);
        ShapeDrawable drawable = new ShapeDrawable(shape);
        drawable.getPaint().setColor(backgroundColor);

        // 渐变色设置
        if (centerColor != 0) {
            // A shader overrides the paint colour, so a gradient is used when a middle colour is
            // set or the start and end colours differ. If both are the same non-white colour, it
            // is drawn solid. Because both default to white, backgroundColor shows only when they
            // stay white.
            drawable.getPaint().setShader(getGradient());
        } else if (startColor != endColor) {
            drawable.getPaint().setShader(getGradient());
        } else if (startColor != Color.WHITE) {
            drawable.getPaint().setColor(startColor);
        } else {
            drawable.getPaint().setColor(backgroundColor);
        }

        // Bounds are set on each draw so the shape follows the current view size.
        drawable.setBounds(0, 0, getWidth(), getHeight());
        drawable.draw(canvas);

        // 设置边框
        if (borderWidth > 0) {
            Paint borderPaint = new Paint();
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setColor(borderColor);
            borderPaint.setStrokeWidth(borderWidth);
            RectF rectF = new RectF(borderWidth / 2, borderWidth / 2,
                    getWidth() - borderWidth / 2, getHeight() - borderWidth / 2);
            // The border follows the same corner radii as the background.
            Path borderPath = new Path();
            borderPath.addRoundRect(rectF, radiusArray, Path.Direction.CW);
            canvas.drawPath(borderPath, borderPaint);
        }

        // Called last so the text is drawn over the background and border.
        super.onDraw(canvas);
    }

    /**
     * 设置背景颜色
     */
    @Override
    public void setBackgroundColor(int backgroundColor) {
        // Does not call the base method, so the colour shows only through this view's own onDraw.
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

    public void setCenterColor(int centerColor) {
        this.centerColor = centerColor;
        postInvalidate();
    }

    public void setCenterPosition(float centerPosition) {
        this.centerPosition = centerPosition;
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
