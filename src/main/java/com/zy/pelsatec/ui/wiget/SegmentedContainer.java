package com.zy.pelsatec.ui.wiget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/** A row of equal segments, the first {@code filled} of them highlighted (the chat subsidy progress). */
public class SegmentedContainer extends LinearLayout {

    private int filledColor = Color.parseColor("#FF5C8A");
    private int emptyColor = Color.parseColor("#33FFFFFF");

    public SegmentedContainer(Context context) {
        this(context, null);
    }

    public SegmentedContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setColors(int filledColor, int emptyColor) {
        this.filledColor = filledColor;
        this.emptyColor = emptyColor;
    }

    /** Rebuilds the row with {@code total} segments, of which the first {@code filled} are highlighted. */
    public void setSegments(int total, int filled) {
        removeAllViews();
        int gap = (int) (2 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < total; i++) {
            View segment = new View(getContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setCornerRadius(gap);
            shape.setColor(i < filled ? filledColor : emptyColor);
            segment.setBackground(shape);
            LayoutParams lp = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f);
            if (i > 0) lp.leftMargin = gap;
            addView(segment, lp);
        }
    }
}
