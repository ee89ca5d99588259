/*
 * Hosts one fragment per ViewPager page inside a container layout. instantiateItem inflates each
 * page's layout once, caches it by position and gives it a generated view id. The fragment is
 * added into that layout only when the page becomes primary, and destroyItem hides it rather than
 * removing it. Fragment changes collect in one transaction that destroyItem or setPrimaryItem
 * opens lazily and finishUpdate commits synchronously.
 */
package com.zy.pelsatec.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 每一页先加载一个布局, 再把对应的Fragment放进该布局中
 */
public abstract class BaseFragmentPagerAdapter extends PagerAdapter {
    public final FragmentManager fragmentManager;
    public FragmentTransaction transaction = null;
    public final Map<String, Fragment> fragmentMap = new HashMap<>();
    public View currentPrimary = null;
    public final List<View> itemViews = new ArrayList<>();

    public BaseFragmentPagerAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public abstract Fragment createFragment(int position);

    public abstract void prepareItem(ViewGroup container, int position);

    public abstract int getLayoutResId(int position);

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * viewId is the page layout's generated id, so each page view gets its own tag.
     */
    public static String makeFragmentName(int viewId, int id) {
        return "android:switcher:" + viewId + ":" + id;
    }

    public final int getItemId(int position) {
        return position;
    }

    /**
     * fragmentMap covers fragments added in the still-uncommitted transaction, which
     * findFragmentByTag cannot see until commit.
     */
    public final Fragment findFragment(String tag) {
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment == null) {
            return fragmentMap.get(tag);
        }
        return fragment;
    }

    @Override
    public void startUpdate(ViewGroup container) {
        if (container.getId() == View.NO_ID) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Pads the cache with nulls up to position: size 1 and position 3 adds three entries.
        // Cached views are returned without being added again, since destroyItem never removes
        // them from the container.
        while (itemViews.size() <= position) {
            itemViews.add(null);
        }
        View itemView = itemViews.get(position);
        if (itemView == null) {
            itemView = LayoutInflater.from(container.getContext()).inflate(getLayoutResId(position), container, false);
            itemViews.set(position, itemView);
            container.addView(itemView);
            itemView.setId(View.generateViewId());
        }

        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (transaction == null) {
            transaction = fragmentManager.beginTransaction();
        }
        int itemId = getItemId(position);
        Fragment fragment = findFragment(makeFragmentName(((View) object).getId(), itemId));
        if (fragment != null) {
            transaction.hide(fragment);
        }
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        ViewGroup group = (ViewGroup) object;
        if (transaction == null) {
            transaction = fragmentManager.beginTransaction();
        }
        // Work happens only when the primary page changes. Exceptions from prepareItem are
        // swallowed, so the fragment is still shown or added.
        if (group != currentPrimary) {
            try {
                prepareItem(group, position);
            } catch (Exception e) {}

            final int itemId = getItemId(position);
            final String tag = makeFragmentName(group.getId(), itemId);
            Fragment fragment = findFragment(tag);
            if (fragment != null) {
                transaction.show(fragment);
            } else {
                fragment = createFragment(position);
                // createFragment may return an instance that is already added or pending, and such
                // an instance is shown instead of being added twice.
                if (!fragment.isAdded() && !fragmentMap.containsValue(fragment)) {
                    transaction.add(group.getId(), fragment, tag);
                    fragmentMap.put(tag, fragment);
                } else {
                    transaction.show(fragment);
                }
            }
            currentPrimary = group;
        }
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (transaction != null) {
            try {
                // The finally block resets the transaction and pending map even if the commit
                // throws, so the next update starts fresh.
                transaction.commitNowAllowingStateLoss();
            } finally {
                transaction = null;
                fragmentMap.clear();
            }
        }
    }
}
