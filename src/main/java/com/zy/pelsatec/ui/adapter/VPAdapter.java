/*
 * Pages through a list of views that is built elsewhere. Each view is the key of its own page: it
 * is added to the pager when the page is created and removed when the page is destroyed.
 */
package com.zy.pelsatec.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

public class VPAdapter extends PagerAdapter {
    public List<View> views;


    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ((ViewPager) container).addView(views.get(position));
        // Returning the view as the page key lets isViewFromObject match pages by identity.
        return views.get(position);
    }

    /**
     * The adapter is not notified here, so a caller that swaps the list after attaching must call
     * notifyDataSetChanged itself.
     */
    public void setViews(List<View> views){
        this.views =views;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // A list that was never set gives zero pages.
        return views==null?0:views.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view==o;
    }
}
