/*
 * Changes how long a Banner's page-change animation takes by replacing the layout manager inside
 * its ViewPager2. setScrollSpeed builds a ScrollSpeedManger that keeps the old manager's
 * orientation and installs it on the inner RecyclerView. It then uses reflection to point the
 * mLayoutManager fields of ViewPager2 and of its page-transformer and scroll-event helpers at that
 * same instance. From then on, every smooth scroll reads the banner's scroll time to set the
 * length of its final deceleration.
 */
package com.zy.banner.util;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zy.banner.Banner;

import java.lang.reflect.Field;

public class ScrollSpeedManger extends LinearLayoutManager {
    /**
     * Read on each smooth scroll through getBanner rather than copied out, so the scroll time is
     * fetched anew for every page change.
     */
    public Banner banner;
    
    public ScrollSpeedManger(Banner banner, LinearLayoutManager layoutManager) {
        // Only the orientation carries over from the replaced manager; reverseLayout is fixed to
        // false.
        super(banner.getContext(), layoutManager.getOrientation(), false);
        this.banner = banner;
    }
    
    
    public static void setScrollSpeed(Banner banner) {
        //如果这个时间小于100 就让他走原来的流程
        if (banner.getScrollTime() < 100) {
            return;
        }
        try {
            /* 设置速度全部都在这里*/
            ViewGroup viewPager2 = banner.getViewPager2();
            // Expects ViewPager2's first child to be its RecyclerView; a failed cast or a
            // reflection failure jumps to the catch and skips the remaining steps.
            RecyclerView recyclerView = (RecyclerView) viewPager2.getChildAt(0);
            recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            ScrollSpeedManger scrollSpeedManger = new ScrollSpeedManger(banner, ((LinearLayoutManager) recyclerView.getLayoutManager()));
            recyclerView.setLayoutManager(scrollSpeedManger);
            
            //反射修改成员变量mLayoutManager的值
            Field field = ViewPager2.class.getDeclaredField("mLayoutManager");
            field.setAccessible(true);
            // ViewPager2 keeps its own reference to the manager; without this it would keep
            // referring to the replaced instance.
            field.set(viewPager2, scrollSpeedManger);
            
            //找到mPageTransformerAdapter，替换其中的mLayoutManager
            Field fieldPageTransformerAdapter = ViewPager2.class.getDeclaredField("mPageTransformerAdapter");
            fieldPageTransformerAdapter.setAccessible(true);
            Object objPageTransformerAdapter = fieldPageTransformerAdapter.get(viewPager2);
            // A helper that is still null is skipped, and the swaps already made stay in effect.
            if (objPageTransformerAdapter != null) {
                Class<?> cPageTransformerAdapter = objPageTransformerAdapter.getClass();
                Field fieldLayoutManager = cPageTransformerAdapter.getDeclaredField("mLayoutManager");
                fieldLayoutManager.setAccessible(true);
                fieldLayoutManager.set(objPageTransformerAdapter, scrollSpeedManger);
            }
            //找到mScrollEventAdapter，替换其中的mLayoutManager
            Field fieldScrollEventAdapter = ViewPager2.class.getDeclaredField("mScrollEventAdapter");
            fieldScrollEventAdapter.setAccessible(true);
            Object objScrollEventAdapter = fieldScrollEventAdapter.get(viewPager2);
            if (objScrollEventAdapter != null) {
                Class<?> cScrollEventAdapter = objScrollEventAdapter.getClass();
                Field fieldLayoutManager = cScrollEventAdapter.getDeclaredField("mLayoutManager");
                fieldLayoutManager.setAccessible(true);
                fieldLayoutManager.set(objScrollEventAdapter, scrollSpeedManger);
            }
        } catch (Exception e) {
            // Exceptions are only printed, not rethrown, so the caller cannot tell whether the new
            // speed took effect.
            e.printStackTrace();
        }
        
        
    }
    
    /**
     * 系统源码中onLayoutChildren(recycler, state)方法会抛出IndexOutofBoundsException异常
     */
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // An IndexOutOfBoundsException from the superclass layout is printed and swallowed, which
        // abandons the rest of that layout pass instead of crashing.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * 需要更改默认滑动速度，在此创建新的LinearSmoothScroller
     */
    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // A new scroller is built per call; the override makes the deceleration step last
        // getScrollTime milliseconds whatever the distance dx, e.g. 800 for both a short and a
        // long jump.
        LinearSmoothScroller linearSmoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public int calculateTimeForDeceleration(int dx) {
                return getBanner(ScrollSpeedManger.this).getScrollTime();
            }
        };
        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }
    
    /**
     * Static accessor that the anonymous scroller uses to reach the banner field of the enclosing
     * manager.
     */
    public static Banner getBanner(ScrollSpeedManger scrollSpeedManger) {
        return scrollSpeedManger.banner;
    }
}
