/*
 * Pages a list of fragments through the androidx FragmentPagerAdapter, with one page per list
 * entry.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * fragment的适配器
 */

public class ListFragmentPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

    public List<Fragment> fragments = new ArrayList<Fragment>();

    public ListFragmentPagerAdapter(FragmentManager fm,
                                    List<Fragment> fragments) {
        super(fm);
        // The caller's list is kept as is, not copied, so edits to it change the pages, though the
        // pager only notices after notifyDataSetChanged.
        this.fragments = fragments;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    @Override
    public Object instantiateItem(View container, int position) {
        return super.instantiateItem(container, position);
    }

    @Override
    public Fragment getItem(int position) {
        // The position indexes the list directly, so it must lie within its bounds.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
