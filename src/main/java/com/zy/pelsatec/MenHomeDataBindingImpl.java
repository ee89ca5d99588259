/*
 * Collects the sixteen views of the home layout, root included, into an array and hands fifteen of
 * them to the superclass in its parameter order. mapBindings places each tagged view at the slot
 * given by sViewsWithIds, and the root ConstraintLayout stays in mboundView0. Rebind state is one
 * flag word under the instance lock: invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings tests it. Because the layout has no variables or observed
 * fields, executing the bindings changes no view.
 */
package com.zy.pelsatec;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MenHomeDataBindingImpl extends MenHomeDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // view id -> index in the bindings array
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen ids fill slots 1 to 15 after the root in slot 0, so mapBindings is asked for 16
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topView, 1);
        sViewsWithIds.put(R.id.barView, 2);
        sViewsWithIds.put(R.id.manTopPagerView, 3);
        sViewsWithIds.put(R.id.bannerView, 4);
        sViewsWithIds.put(R.id.tvLoopView, 5);
        sViewsWithIds.put(R.id.tabLayout, 6);
        sViewsWithIds.put(R.id.iv_filter, 7);
        sViewsWithIds.put(R.id.iv_rank, 8);
        sViewsWithIds.put(R.id.view1, 9);
        sViewsWithIds.put(R.id.view, 10);
        sViewsWithIds.put(R.id.home_vp, 11);
        sViewsWithIds.put(R.id.newMessageLoopView, 12);
        sViewsWithIds.put(R.id.task_guide_iv, 13);
        sViewsWithIds.put(R.id.container, 14);
        sViewsWithIds.put(R.id.taskBollView, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public MenHomeDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private MenHomeDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to match the superclass parameters. bannerView comes first
        // from slot 4, container from slot 14, and view1 comes last from slot 9.
        super(bindingComponent, root, 0
            , (com.zy.pelsatec.widgets.BannerView) bindings[4]
            , (android.view.View) bindings[2]
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.viewpager.widget.ViewPager) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.zy.pelsatec.ui.home.topview.ManTopPagerView) bindings[3]
            , (com.zy.pelsatec.widgets.NewMessageLoopView) bindings[12]
            , (com.zy.pelsatec.widgets.CustomTabLayout) bindings[6]
            , (com.zy.pelsatec.ui.wiget.TaskBollView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.view.View) bindings[1]
            , (com.zy.pelsatec.widgets.TVLoopView) bindings[5]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the layout tag from the root once mapBindings has found it, so the tag is not
        // left on the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after every field is assigned, so the pending bit is set and a rebind requested
        // only once construction is complete.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The home layout declares no variables, so any id is reported as set and nothing is
        // stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Resets the pending state only; with no variables or observed fields, no view is updated
        // here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
