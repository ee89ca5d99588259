/*
 * A LinearLayout that clips itself and its children to a rounded rectangle, paints either a
 * diagonal gradient or a flat color inside, and can draw a border. init reads all settings once
 * from the RadiusTextView attribute set, with white colors, zero radii and zero border by default.
 * dispatchDraw uses those fields on every draw, before the children are drawn. The setters only
 * store new values and do not trigger a redraw themselves.
 */
package com.tencent.qcloud.tuikit.tuigift.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.tencent.qcloud.tuikit.tuigift.R;

public class RadiusLinearLayout extends LinearLayout {
  private float cornerRadius;
  private float cornerTopLeft;
  private float cornerTopRight;
  private float cornerBottomLeft;
  private float cornerBottomRight;

  private float borderWidth;
  private int borderColor;
  private int backgroundColor;
  private int startColor;
  private int endColor;

  public RadiusLinearLayout(Context context) {
    this(context, null);
  }

  public RadiusLinearLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public RadiusLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context, attrs);
  }

  private void init(Context context, AttributeSet attrs) {
    TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RadiusTextView);
    backgroundColor = typedArray.getColor(R.styleable.RadiusTextView_radius_backgroundColor,
        Color.WHITE);
    startColor = typedArray.getColor(R.styleable.RadiusTextView_radius_startColor, Color.WHITE);
    endColor = typedArray.getColor(R.styleable.RadiusTextView_radius_endColor, Color.WHITE);
    cornerRadius =
        typedArray.getDimension(R.styleable.RadiusTextView_radius_cornerRadius, 0);

    cornerTopLeft =
        typedArray.getDimension(R.styleable.RadiusTextView_radius_corner_top_left, 0);
    cornerTopRight =
        typedArray.getDimension(R.styleable.RadiusTextView_radius_corner_top_right, 0);
    cornerBottomLeft =
        typedArray.getDimension(R.styleable.RadiusTextView_radius_corner_bottom_left, 0);
    cornerBottomRight =
        typedArray.getDimension(R.styleable.RadiusTextView_radius_corner_bottom_right, 0);

    borderColor = typedArray.getColor(R.styleable.RadiusTextView_radius_borderColor, 0);
    // Read as a whole pixel count, then stored as a float.
    borderWidth = typedArray.getDimensionPixelSize(R.styleable.RadiusTextView_radius_borderWidth, 0);
    typedArray.recycle();
  }

  /**
   * Builds a new clip path and paints on every draw; the children are drawn last, on top of the
   * fill and the border.
   */
  @Override public void dispatchDraw(Canvas canvas) {
    Paint paint = new Paint();//创建画笔对象
    Path path = new Path();//创建路径对象
    RectF rectF = new RectF(0, 0, getWidth(), getHeight());
    float[] radiusArrays = new float[8];
    // A nonzero cornerRadius overrides all four per-corner values. The array holds x and y radius
    // pairs in the order top-left, top-right, bottom-right, bottom-left, which is the order
    // Path.addRoundRect expects.
    if (cornerRadius != 0) {
      radiusArrays = new float[] {
          cornerRadius, cornerRadius, cornerRadius, cornerRadius,
          cornerRadius, cornerRadius, cornerRadius, cornerRadius
      };
    } else {
      radiusArrays[0] = radiusArrays[1] = cornerTopLeft;
      radiusArrays[2] = radiusArrays[3] = cornerTopRight;
      radiusArrays[4] = radiusArrays[5] = cornerBottomRight;
      radiusArrays[6] = radiusArrays[7] = cornerBottomLeft;
    }

    path.addRoundRect(rectF, radiusArrays, Path.Direction.CW);
    // From API 28 the single-argument clipPath is used; older versions pass Region.Op.REPLACE.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      canvas.clipPath(path);
    } else {
      canvas.clipPath(path, Region.Op.REPLACE);
    }
    // The gradient runs from the top-left corner to the bottom-right corner. With the default
    // white start and end colors, the colors are equal and the flat backgroundColor is painted
    // instead.
    if (startColor != endColor) {
      LinearGradient linearGradient = new LinearGradient(0, 0, getWidth(), getHeight(), startColor,
          endColor, Shader.TileMode.CLAMP);
      paint.setShader(linearGradient);
      canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
    } else {
      canvas.drawColor(backgroundColor);
    }
    if (borderWidth > 0) {
      Paint borderPaint = new Paint();
      borderPaint.setColor(borderColor);
      borderPaint.setStyle(Paint.Style.STROKE);
      borderPaint.setStrokeWidth(borderWidth);
      // Insets the stroke by half its width so that the whole line falls inside the bounds. The
      // rectangle has square corners, but the rounded clip trims them.
      canvas.drawRect(
          borderWidth / 2, borderWidth / 2, getWidth() - borderWidth / 2, getHeight() - borderWidth / 2, borderPaint);
    }
    super.dispatchDraw(canvas);
  }

  public int getBackgroundColor() {
    return backgroundColor;
  }

  public int getBorderColor() {
    return borderColor;
  }

  public float getBorderWidth() {
    return borderWidth;
  }

  public float getCornerBottomLeft() {
    return cornerBottomLeft;
  }

  public float getCornerBottomRight() {
    return cornerBottomRight;
  }

  public float getCornerRadius() {
    return cornerRadius;
  }

  public float getCornerTopLeft() {
    return cornerTopLeft;
  }

  public float getCornerTopRight() {
    return cornerTopRight;
  }

  public int getEndColor() {
    return endColor;
  }

  public int getStartColor() {
    return startColor;
  }

  /**
   * Stores only the color that dispatchDraw paints; super is not called, so the View's own
   * background is unchanged.
   */
  @Override public void setBackgroundColor(int backgroundColor) {
    this.backgroundColor = backgroundColor;
  }

  public void setBorderColor(int borderColor) {
    this.borderColor = borderColor;
  }

  public void setBorderWidth(float borderWidth) {
    this.borderWidth = borderWidth;
  }

  public void setCornerBottomLeft(float cornerBottomLeft) {
    this.cornerBottomLeft = cornerBottomLeft;
  }

  public void setCornerBottomRight(float cornerBottomRight) {
    this.cornerBottomRight = cornerBottomRight;
  }

  public void setCornerRadius(float cornerRadius) {
    this.cornerRadius = cornerRadius;
  }

  public void setCornerTopLeft(float cornerTopLeft) {
    this.cornerTopLeft = cornerTopLeft;
  }

  public void setCornerTopRight(float cornerTopRight) {
    this.cornerTopRight = cornerTopRight;
  }

  public void setEndColor(int endColor) {
    this.endColor = endColor;
  }

  public void setStartColor(int startColor) {
    this.startColor = startColor;
  }
}
