/*
 * Builds the concrete binding for activity_topic_center: mapBindings fills an 11-slot array,
 * placing the root CoordinatorLayout at 0 and the views named in sViewsWithIds at 1 through 10,
 * and the private constructor casts each slot into the matching parent field. The layout has no
 * includes and no observed fields, so the dirty flags only signal that a first pass is due, and
 * executeBindings clears them without touching any view.
 */
package com.zy.pelsatec;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TopicCenterBindingImpl extends TopicCenterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no nested binding layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers must agree with the constructor's casts; for example rcvDynamic goes to
        // slot 10 and viewMask to slot 9.
        sViewsWithIds.put(R.id.appbarLayout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.clLabelsView, 5);
        sViewsWithIds.put(R.id.talkLabelsView1, 6);
        sViewsWithIds.put(R.id.talkLabelsView2, 7);
        sViewsWithIds.put(R.id.talkLabelsView3, 8);
        sViewsWithIds.put(R.id.viewMask, 9);
        sViewsWithIds.put(R.id.rcvDynamic, 10);
    }
    /**
     * Every bit is set, so hasPendingBindings is true until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public TopicCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots cover the root plus ten id-bearing views; the count must be one more than the
        // highest index, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private TopicCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because nothing in this layout is observed.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.zy.pelsatec.widgets.LabelsView) bindings[6]
            , (com.zy.pelsatec.widgets.LabelsView) bindings[7]
            , (com.zy.pelsatec.widgets.LabelsView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The layout's marker tag is cleared from the root, and setRootTag then records this
        // binding on it so a later bind on the same view returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR leaves only bit 0x1 set, enough to make the binding
                // report pending work.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The empty switch means every change report falls through and returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Zeroing the flags is the whole pass; no expressions exist to push values into the
            // views.
            mDirtyFlags = 0;
        }
    }
}
