/*
 * Feeds a fixed list of fragments to a pager through FragmentStatePagerAdapter, which creates
 * pages from getItem and saves the state of pages it drops. Page count and order come straight
 * from the list.
 */
package com.zy.pelsatec.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class LazyFragmentPagerAdapter0 extends FragmentStatePagerAdapter {

    /**
     * Replaced by the constructor's list, which is held as given. A null list would make getCount
     * throw.
     */
    public List<Fragment> fragments = new ArrayList<>();

    public LazyFragmentPagerAdapter0(@NonNull FragmentManager fm, List<Fragment> data) {
        super(fm);
        this.fragments = data;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull View container, int position) {
        return super.instantiateItem(container, position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The position runs from 0 to getCount() - 1, as the pager requests it.
        return fragments.get(position);
    }
}
