/*
 * Serves a list of fragments to a pager through LazyPagerAdapter, which uses a placeholder layout
 * for each page and calls removeProgressBar on the container. The list decides the page count and
 * the page content. setFragments swaps the list after removing the old fragments from the fragment
 * manager, and it clears currentPrimaryItem.
 */
package com.zy.pelsatec.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zy.pelsatec.R;
import com.pelsatec.base.LazyPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class LazyFragmentPagerAdapter extends LazyPagerAdapter {

    /**
     * Starts empty, so getCount returns 0 until data arrives. A list passed in is held by
     * reference, so later changes to it change the pages.
     */
    public List<Fragment> fragments = new ArrayList<>();

    public LazyFragmentPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    public LazyFragmentPagerAdapter(@NonNull FragmentManager fm, List<Fragment> data) {
        super(fm);
        this.fragments = data;
    }


    @Override
    public void removeProgressBar(ViewGroup container, int position) {
        // Searches the whole container by id and removes the first match, or does nothing when no
        // progress bar is found.
        View view = container.findViewById(R.id.progressBar);
        if (view != null) container.removeView(view);
    }

    public void setFragments(List<Fragment> data) {
        // Each old fragment is removed with commitNow, which runs at once, so the manager no
        // longer holds them before the new list is installed. For example, three old pages give
        // three immediate transactions.
        if (!this.fragments.isEmpty()) {
            for (Fragment fragment : fragments) {
                fragmentManager.beginTransaction().remove(fragment).commitNow();
            }
        }
        // Cleared because the previous primary fragment was just removed.
        this.currentPrimaryItem = null;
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
    public int getPlaceholderLayout(int position) {
        return R.layout.fragment_placeholder;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
