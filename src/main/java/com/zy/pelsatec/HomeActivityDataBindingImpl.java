/*
 * Builds the concrete binding for activity_home, which has no includes, variables or expressions.
 * The static table gives each of the 21 view ids its own slot from 1 to 21. The public constructor
 * has mapBindings fill a 22-slot array, with the root at slot 0, and the private constructor casts
 * each slot into the superclass field. A single dirty bit, 0x1, guarded by synchronized(this),
 * tracks whether a rebind is pending. Clearing that bit is the only work executeBindings does.
 */
package com.zy.pelsatec;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class HomeActivityDataBindingImpl extends HomeActivityDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // A null include table means the layout contains no included layouts.
        sIncludes = null;
        // Slot numbers follow the order of the views in the table, starting at 1 because slot 0 is
        // reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_layout, 1);
        sViewsWithIds.put(R.id.bottom_tabs, 2);
        sViewsWithIds.put(R.id.home_tab_layout, 3);
        sViewsWithIds.put(R.id.ivHome, 4);
        sViewsWithIds.put(R.id.home_tab, 5);
        sViewsWithIds.put(R.id.dynamic_tab_layout, 6);
        sViewsWithIds.put(R.id.ivDynamic, 7);
        sViewsWithIds.put(R.id.unread_find, 8);
        sViewsWithIds.put(R.id.dynamic_tab, 9);
        sViewsWithIds.put(R.id.video_tab_layout, 10);
        sViewsWithIds.put(R.id.ivVideo, 11);
        sViewsWithIds.put(R.id.video_tab, 12);
        sViewsWithIds.put(R.id.conversation_tab_layout, 13);
        sViewsWithIds.put(R.id.ivMessage, 14);
        sViewsWithIds.put(R.id.unread_logo, 15);
        sViewsWithIds.put(R.id.conversation_tab, 16);
        sViewsWithIds.put(R.id.mine_tab_layout, 17);
        sViewsWithIds.put(R.id.ivMine, 18);
        sViewsWithIds.put(R.id.signTag, 19);
        sViewsWithIds.put(R.id.mine_tab, 20);
        sViewsWithIds.put(R.id.followLiveLoop, 21);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HomeActivityDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the root slot 0 plus slots 1 to 21. It must match the highest index the private
        // constructor reads, bindings[21].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private HomeActivityDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, which is why onFieldChange has no case to handle.
        super(bindingComponent, root, 0
            , (com.zy.pelsatec.widgets.MyRadioGroup) bindings[2]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (com.zy.pelsatec.widgets.FollowLiveLoopView) bindings[21]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only dirty bit this binding uses and then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no included bindings, pending work depends on this binding's own flags alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because no local fields are observed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass, since no view in this layout has a
            // bound expression.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set so the binding reports pending work from the start. The
     * constructor's call to invalidateAll then narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
