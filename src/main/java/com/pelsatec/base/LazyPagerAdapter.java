package com.pelsatec.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.PagerAdapter;

/**
 * Fragment pager that loads pages lazily: a page's fragment is only added when the page becomes
 * the current one. Until then the page shows the placeholder layout of getPlaceholderLayout, which
 * removeProgressBar takes away once the fragment is in. Fragments are detached, not destroyed,
 * when their page leaves the pager window, as in FragmentPagerAdapter.
 */
public abstract class LazyPagerAdapter extends PagerAdapter {

    public final FragmentManager fragmentManager;
    @Nullable
    public Fragment currentPrimaryItem;
    @Nullable
    private FragmentTransaction curTransaction;
    private boolean placeholderShown;

    public LazyPagerAdapter(@NonNull FragmentManager fm) {
        this.fragmentManager = fm;
    }

    @NonNull
    public abstract Fragment getItem(int position);

    /**
     * Layout shown in the page container until the page's fragment is added.
     */
    @LayoutRes
    public abstract int getPlaceholderLayout(int position);

    /**
     * Removes the placeholder (progress) view from the container once the page is loaded.
     */
    public abstract void removeProgressBar(ViewGroup container, int position);

    public long getItemId(int position) {
        return position;
    }

    @Override
    public void startUpdate(@NonNull ViewGroup container) {
        if (container.getId() == View.NO_ID) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        String name = makeFragmentName(container.getId(), getItemId(position));
        Fragment fragment = fragmentManager.findFragmentByTag(name);
        if (fragment != null) {
            // Loaded before and detached when it left the window: it comes back right away.
            beginTransaction().attach(fragment);
        } else {
            fragment = getItem(position);
            // The placeholder is shown once, while the first page is still loading.
            if (!placeholderShown && currentPrimaryItem == null && getPlaceholderLayout(position) != 0) {
                placeholderShown = true;
                LayoutInflater.from(container.getContext()).inflate(getPlaceholderLayout(position), container, true);
            }
        }
        if (fragment != currentPrimaryItem) {
            fragment.setMenuVisibility(false);
        }
        return fragment;
    }

    /**
     * Adds the fragment of a page that became current and was not loaded yet.
     */
    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        Fragment fragment = (Fragment) object;
        if (fragment == currentPrimaryItem) {
            return;
        }
        if (!fragment.isAdded() && fragmentManager.findFragmentByTag(makeFragmentName(container.getId(), getItemId(position))) == null) {
            beginTransaction().add(container.getId(), fragment, makeFragmentName(container.getId(), getItemId(position)));
        }
        if (currentPrimaryItem != null) {
            currentPrimaryItem.setMenuVisibility(false);
            beginTransaction().setMaxLifecycle(currentPrimaryItem, Lifecycle.State.STARTED);
        }
        fragment.setMenuVisibility(true);
        beginTransaction().setMaxLifecycle(fragment, Lifecycle.State.RESUMED);
        currentPrimaryItem = fragment;
        removeProgressBar(container, position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        Fragment fragment = (Fragment) object;
        if (fragment.isAdded()) {
            beginTransaction().detach(fragment);
        }
        if (fragment == currentPrimaryItem) {
            currentPrimaryItem = null;
        }
    }

    @Override
    public void finishUpdate(@NonNull ViewGroup container) {
        if (curTransaction != null) {
            curTransaction.commitNowAllowingStateLoss();
            curTransaction = null;
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return ((Fragment) object).getView() == view;
    }

    private FragmentTransaction beginTransaction() {
        if (curTransaction == null) {
            curTransaction = fragmentManager.beginTransaction();
        }
        return curTransaction;
    }

    private static String makeFragmentName(int viewId, long id) {
        return "android:switcher:" + viewId + ":" + id;
    }
}
