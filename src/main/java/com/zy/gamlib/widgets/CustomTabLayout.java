package com.zy.gamlib.widgets;

import android.content.Context;
import android.util.AttributeSet;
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
}
