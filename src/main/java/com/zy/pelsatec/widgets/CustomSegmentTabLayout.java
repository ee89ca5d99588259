package com.zy.pelsatec.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.flyco.tablayout.SegmentTabLayout;

/**
 * Segmented tab bar whose selected-tab indicator can be a left-to-right colour gradient
 * (setIndicatorColors) with rounded ends (setRadius). The gradient is drawn under the selected
 * tab in place of the library's single-colour indicator.
 */
public class CustomSegmentTabLayout extends SegmentTabLayout {

    private final GradientDrawable gradientIndicator = new GradientDrawable();
    private int[] indicatorColors;
    private float radius;

    public CustomSegmentTabLayout(Context context) {
        super(context);
    }

    public CustomSegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomSegmentTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Indicator painted as a gradient through these colours, left to right. */
    public void setIndicatorColors(int[] colors) {
        indicatorColors = colors;
        if (colors != null && colors.length > 1) {
            gradientIndicator.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            gradientIndicator.setColors(colors);
            // The library's own indicator is hidden and not animated; the gradient follows the
            // selected tab.
            setIndicatorColor(Color.TRANSPARENT);
            setIndicatorAnimEnable(false);
        } else if (colors != null && colors.length == 1) {
            indicatorColors = null;
            setIndicatorColor(colors[0]);
        }
        invalidate();
    }

    /** Corner radius of the indicator, in px. */
    public void setRadius(float radius) {
        this.radius = radius;
        setIndicatorCornerRadius(radius);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Over the bar background, under the tab titles (children draw after onDraw).
        super.onDraw(canvas);
        if (indicatorColors != null && getTabCount() > 0) {
            drawGradientIndicator(canvas);
        }
    }

    private void drawGradientIndicator(Canvas canvas) {
        TextView title = getTitleView(getCurrentTab());
        if (title == null || !(title.getParent() instanceof View)) return;
        View tab = (View) title.getParent();
        View container = tab.getParent() instanceof View ? (View) tab.getParent() : null;
        int offsetX = container == null ? 0 : container.getLeft();
        int offsetY = container == null ? 0 : container.getTop();
        int left = offsetX + tab.getLeft() + (int) getIndicatorMarginLeft();
        int right = offsetX + tab.getRight() - (int) getIndicatorMarginRight();
        int top = offsetY + tab.getTop() + (int) getIndicatorMarginTop();
        int bottom = offsetY + tab.getBottom() - (int) getIndicatorMarginBottom();
        if (right <= left || bottom <= top) return;
        float corner = radius > 0 ? Math.min(radius, (bottom - top) / 2f) : getIndicatorCornerRadius();
        gradientIndicator.setCornerRadius(corner);
        gradientIndicator.setBounds(left, top, right, bottom);
        gradientIndicator.draw(canvas);
    }
}
