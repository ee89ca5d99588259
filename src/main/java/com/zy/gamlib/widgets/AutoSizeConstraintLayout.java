/*
 * A ConstraintLayout that resets the shared Resources density each time a child's XML layout
 * params are parsed, so children's dp sizes scale to a design size. The global AutoSize setting is
 * applied first, then overridden by sizeInDp and baseOnWidth.
 */
package com.zy.gamlib.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import me.jessyan.autosize.AutoSizeCompat;

public class AutoSizeConstraintLayout extends ConstraintLayout {

    /**
     * Design width or height in dp, 375 by default; it only affects children inflated after it is
     * set.
     */
    public int sizeInDp = 375;
    public boolean baseOnWidth = true;
    public AutoSizeConstraintLayout(Context context) {
        super(context);
    }

    public AutoSizeConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoSizeConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // The global conversion runs first so that the per-layout call on the next line wins.
        AutoSizeCompat.autoConvertDensityOfGlobal(getResources());
        AutoSizeCompat.autoConvertDensity(getResources(),sizeInDp,baseOnWidth);
        return super.generateLayoutParams(attrs);
    }

    public void setBaseOnWidth(boolean baseOnWidth) {
        this.baseOnWidth = baseOnWidth;
    }

    public void setSizeInDp(int sizeInDp) {
        this.sizeInDp = sizeInDp;
    }
}
