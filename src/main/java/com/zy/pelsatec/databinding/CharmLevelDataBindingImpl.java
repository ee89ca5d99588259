/*
 * Concrete binding for fragment_charm_level that has no variables and no observable fields. It
 * only locates the 22 child views and keeps the dirty-flag bookkeeping that the base class
 * expects. Construction runs mapBindings once to fill 23 slots, passes the slots to the parent
 * constructor, registers the binding on the root and marks it dirty. The later executeBindings,
 * triggered through requestRebind, only clears the flag because there is nothing to evaluate.
 */
package com.zy.pelsatec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CharmLevelDataBindingImpl extends CharmLevelDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zy.pelsatec.R.id.head_iv, 1);
        sViewsWithIds.put(com.zy.pelsatec.R.id.charm_num_tv, 2);
        sViewsWithIds.put(com.zy.pelsatec.R.id.textView1, 3);
        sViewsWithIds.put(com.zy.pelsatec.R.id.level_tv, 4);
        sViewsWithIds.put(com.zy.pelsatec.R.id.textView2, 5);
        sViewsWithIds.put(com.zy.pelsatec.R.id.progressbar, 6);
        sViewsWithIds.put(com.zy.pelsatec.R.id.current_level_tv, 7);
        sViewsWithIds.put(com.zy.pelsatec.R.id.next_level_tv, 8);
        sViewsWithIds.put(com.zy.pelsatec.R.id.level_dis_tv, 9);
        sViewsWithIds.put(com.zy.pelsatec.R.id.textView3, 10);
        sViewsWithIds.put(com.zy.pelsatec.R.id.imageView1, 11);
        sViewsWithIds.put(com.zy.pelsatec.R.id.textView4, 12);
        sViewsWithIds.put(com.zy.pelsatec.R.id.imageView2, 13);
        sViewsWithIds.put(com.zy.pelsatec.R.id.textView5, 14);
        sViewsWithIds.put(com.zy.pelsatec.R.id.imageView3, 15);
        sViewsWithIds.put(com.zy.pelsatec.R.id.textView6, 16);
        sViewsWithIds.put(com.zy.pelsatec.R.id.imageView4, 17);
        sViewsWithIds.put(com.zy.pelsatec.R.id.textView7, 18);
        sViewsWithIds.put(com.zy.pelsatec.R.id.imageView5, 19);
        sViewsWithIds.put(com.zy.pelsatec.R.id.textView8, 20);
        sViewsWithIds.put(com.zy.pelsatec.R.id.imageView6, 21);
        sViewsWithIds.put(com.zy.pelsatec.R.id.textView9, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CharmLevelDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and stores each view whose id is in
        // sViewsWithIds in its slot. A view missing from the layout leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private CharmLevelDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because nothing observable is tracked. The slots then
        // follow the parent's parameter order, for example bindings[2] (charm_num_tv) comes first
        // because charmNumTv is the first view parameter.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag set on the root element so it does not stay on the view after binding.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can later return it
        // for that view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
