package com.zy.gamlib.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

/**
 * The served sliding tab strip, with the pager it was bound to and the row holding the tab views
 * open to the pages (they check whether the tabs have been set up yet).
 */
public class CustomTabLayout extends SlidingTabLayout {

    /** The row of tab views (the strip's only child). */
    public LinearLayout tabsContainer;
    /** The pager given to setViewPager; null until then. */
    public ViewPager viewPager;

    public CustomTabLayout(Context context) {
        this(context, null);
    }

    public CustomTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getChildCount() > 0 && getChildAt(0) instanceof LinearLayout) {
            tabsContainer = (LinearLayout) getChildAt(0);
        }
    }

    @Override
    public void setViewPager(ViewPager vp) {
        super.setViewPager(vp);
        viewPager = vp;
    }

    @Override
    public void setViewPager(ViewPager vp, String[] titles) {
        super.setViewPager(vp, titles);
        viewPager = vp;
    }

    @Override
    public void setViewPager(ViewPager vp, String[] titles, FragmentActivity fa, ArrayList<Fragment> fragments) {
        super.setViewPager(vp, titles, fa, fragments);
        viewPager = vp;
    }
    /** Colours of the gradient indicator set by setIndicatorColors; null while the plain one is used. */
    private int[] indicatorColors;
    private final GradientDrawable gradientIndicator = new GradientDrawable();

    /**
     * Paints the selected-tab indicator as a left-to-right gradient through these colours; one
     * colour (or null) keeps the library's plain indicator.
     */
    public void setIndicatorColors(int[] colors) {
        if (colors != null && colors.length > 1) {
            indicatorColors = colors;
            gradientIndicator.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            gradientIndicator.setColors(colors);
            // The library's own indicator is hidden; onDraw paints the gradient in its place.
            setIndicatorColor(Color.TRANSPARENT);
        } else {
            indicatorColors = null;
            if (colors != null && colors.length == 1) setIndicatorColor(colors[0]);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (indicatorColors == null || tabsContainer == null || getTabCount() == 0) return;
        View tab = tabsContainer.getChildAt(getCurrentTab());
        if (tab == null) return;
        float left = tab.getLeft();
        float right = tab.getRight();
        // A set indicator width is centred under the tab, as the library does.
        if (getIndicatorWidth() > 0) {
            float center = (left + right) / 2f;
            left = center - getIndicatorWidth() / 2f;
            right = center + getIndicatorWidth() / 2f;
        }
        int bottom = (int) (getHeight() - getIndicatorMarginBottom());
        int top = (int) (bottom - getIndicatorHeight());
        gradientIndicator.setCornerRadius(getIndicatorCornerRadius());
        gradientIndicator.setBounds(getPaddingLeft() + (int) (left + getIndicatorMarginLeft()), top,
                getPaddingLeft() + (int) (right - getIndicatorMarginRight()), bottom);
        gradientIndicator.draw(canvas);
    }
}
