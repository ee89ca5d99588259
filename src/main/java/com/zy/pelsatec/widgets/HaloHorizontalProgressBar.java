/*
 * Draws a rounded horizontal bar in three passes on each draw: a full-width track, a progress fill
 * with an inner blur, and an outline. The constructor first reads colours, corner radius, maximum,
 * progress and stroke from styled attributes, then builds the paints from those values. Each layer
 * uses a two-colour gradient when its start colour is nonzero and a solid colour otherwise. onDraw
 * refreshes the padding and size fields before calling the layer methods, which read them.
 * setProgress changes the fill and requests a redraw.
 */
package com.zy.pelsatec.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.pelsatec.R;

public class HaloHorizontalProgressBar extends View {
    public int viewWidth;
    public int viewHeight;
    public Paint firstPaint;
    public Paint secondPaint;
    public Paint strokePaint;
    public RectF firstRect;
    public RectF secondRect;
    public RectF strokeRect;
    public LinearGradient firstGradient;
    public LinearGradient secondGradient;

    public int firstStartColor;
    public int firstEndColor;
    public int firstColor;
    public int secondStartColor;
    public int secondEndColor;
    public int secondColor;

    public int strokeColor = 0;
    public float strokeWidth = 0;
    public float cornerRadius;

    public int maxProgress;
    public float progress;

    public int paddingTop;
    public int paddingBottom;
    public int paddingLeft;
    public int paddingRight;

    /**
     * Placeholder arrays only; initPaints replaces both with the colours read from attributes.
     */
    public int[] secondColors = new int[]{0xffffff, 0xffffff};
    public int[] firstColors = new int[]{0xffffff, 0xffffff};

    public HaloHorizontalProgressBar(Context context) {
        this(context, null);
    }

    public HaloHorizontalProgressBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * readAttributes must run before initPaints, because the colour arrays and stroke paint are
     * built from the attribute values. In the other order they would all be zero.
     */
    public HaloHorizontalProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs); //读取配置属性
        initPaints();
    }

    /**
     * Only calls super. The size is read again from getWidth and getHeight in each onDraw.
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    public final void drawFirstLayer(Canvas canvas) {
        // A new gradient is built on every draw from the current width and padding.
        firstGradient = new LinearGradient(paddingLeft, paddingTop, getWidth() - paddingRight, paddingBottom, firstColors, null, Shader.TileMode.CLAMP);
        // A start colour of 0, the attribute default, chooses the solid colour instead of the
        // gradient.
        if (firstStartColor != 0) firstPaint.setShader(firstGradient);
        else firstPaint.setColor(firstColor);
        // The track always spans the full padded width, whatever the progress.
        firstRect.set(paddingLeft, paddingTop, viewWidth - paddingRight, viewHeight - paddingBottom);
        canvas.drawRoundRect(firstRect, cornerRadius, cornerRadius, firstPaint);
    }

    public final void drawSecondLayer(Canvas canvas) {
        secondGradient = new LinearGradient(paddingLeft, paddingTop, getWidth() - paddingRight, paddingBottom, secondColors, null, Shader.TileMode.CLAMP);
        // This is a float division. Example: progress 50 of 100 on a 400 px view with 10 px left
        // and right padding gives a fill ending at x=200.
        float widthPercent = progress / maxProgress;
        // The fill starts at the left padding and covers the stated fraction of the padded width.
        float progressWidth = paddingLeft + (viewWidth - paddingLeft - paddingRight) * widthPercent;
        secondRect.set(paddingLeft, paddingTop, progressWidth, viewHeight - paddingBottom);
        // This uses the same start-colour test as the track: nonzero picks the gradient, and 0
        // picks the solid colour.
        if (secondStartColor != 0) secondPaint.setShader(secondGradient);
        else secondPaint.setColor(secondColor);
        canvas.drawRoundRect(secondRect, cornerRadius, cornerRadius, secondPaint);
    }

    public final void drawStroke(Canvas canvas) {
        strokeRect.set(paddingLeft, paddingTop, viewWidth - paddingRight, viewHeight - paddingBottom);
        canvas.drawRoundRect(strokeRect, cornerRadius, cornerRadius, strokePaint);
    }

    public final void initPaints() {
        firstPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        firstPaint.setStyle(Paint.Style.FILL);
        firstRect = new RectF();
        firstColors = new int[]{firstStartColor, firstEndColor};

        secondPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        secondPaint.setStyle(Paint.Style.FILL);
        // An inner blur with an 8 px radius softens the inside edge of the fill.
        secondPaint.setMaskFilter(new BlurMaskFilter(8, BlurMaskFilter.Blur.INNER));
        secondRect = new RectF();
        secondColors = new int[]{secondStartColor, secondEndColor};

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(strokeColor);
        strokePaint.setStrokeWidth(strokeWidth);
        strokeRect = new RectF();

        // Mask filters such as the blur are not drawn by hardware-accelerated canvases on older
        // Android versions, so the view renders in software.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        // Attributes are read by index within this styleable. A missing colour attribute defaults
        // to 0, which is fully transparent.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.HaloHorizontalProgressBar);

        firstStartColor = array.getColor(2, 0x000000);
        firstEndColor = array.getColor(1, 0x000000);
        firstColor = array.getColor(0, 0x000000);

        secondStartColor = array.getColor(7, 0x000000);
        secondEndColor = array.getColor(6, 0x000000);
        secondColor = array.getColor(5, 0x000000);

        cornerRadius = array.getDimension(8, 0);

        // With no attributes set, the bar runs from 0 to 100.
        maxProgress = array.getInt(3, 100);
        progress = array.getFloat(4, 0);

        // The default stroke width is 2 px, since getDimension returns pixels.
        strokeWidth = array.getDimension(10, 2);
        strokeColor = array.getColor(9, 0x000000);
    }

    @Override
    public void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);

        // These fields are refreshed each frame so that padding or size changes made after
        // construction are picked up by the three layer methods.
        paddingTop = getPaddingTop();
        paddingBottom = getPaddingBottom();
        paddingLeft = getPaddingLeft();
        paddingRight = getPaddingRight();

        viewWidth = getWidth();
        viewHeight = getHeight();

        // Drawing order sets the stacking: track first, fill over it, outline on top.
        drawFirstLayer(canvas);
        drawSecondLayer(canvas);
        drawStroke(canvas);
    }

    public void setProgress(int progress) {
        // Values outside 0 to maxProgress are ignored and keep the old progress. For example,
        // setProgress(120) with a maximum of 100 does nothing.
        if (progress < 0 || progress > maxProgress) return;
        this.progress = progress;
        invalidate();
    }
}
