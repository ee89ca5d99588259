package com.zy.gamlib.base;

import androidx.fragment.app.Fragment;

/**
 * Fragment base with lazy-load hooks: tells subclasses when the fragment really becomes visible
 * to the user (resumed, not hidden, and the current page of a pager) and when it stops being so.
 * onFragmentFirstVisible runs once per view, before the first onFragmentResume.
 */
public abstract class AbstractLazyLoadFragment extends Fragment {

    /** True while the fragment is visible to the user. */
    private boolean fragmentVisible;
    /** True until the first visible moment of the current view. */
    private boolean firstVisible = true;

    /** Called once per view, the first time the fragment becomes visible. */
    public void onFragmentFirstVisible() {
    }

    /** Called each time the fragment becomes visible to the user. */
    public void onFragmentResume() {
    }

    /** Called each time the fragment stops being visible to the user. */
    public void onFragmentPause() {
    }

    /** Whether the fragment is visible to the user right now. */
    public boolean isFragmentVisible() {
        return fragmentVisible;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden() && getUserVisibleHint()) dispatchVisible(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isResumed()) dispatchVisible(!hidden);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Old-style pagers switch pages through this hint while every page stays resumed.
        if (isResumed()) dispatchVisible(isVisibleToUser && !isHidden());
    }

    @Override
    public void onDestroyView() {
        // A recreated view gets its own first-visible call.
        fragmentVisible = false;
        firstVisible = true;
        super.onDestroyView();
    }

    private void dispatchVisible(boolean visible) {
        if (visible == fragmentVisible) return;
        fragmentVisible = visible;
        if (visible) {
            if (firstVisible) {
                firstVisible = false;
                onFragmentFirstVisible();
            }
            onFragmentResume();
        } else {
            onFragmentPause();
        }
    }
}
