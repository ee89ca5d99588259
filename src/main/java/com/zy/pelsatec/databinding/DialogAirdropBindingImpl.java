/*
 * Binds the airdrop dialog's layout by having mapBindings collect 21 views into an array by slot.
 * Twenty of those slots go to the superclass constructor, and the root ConstraintLayout in slot 0
 * is kept here. No bindable variables or expressions are declared: setVariable returns true for
 * any id, onFieldChange returns false, and executeBindings only clears the dirty flag. The one
 * piece of shared state is mDirtyFlags, always read and written under synchronized(this).
 * invalidateAll sets it to 1 and requests a rebind, hasPendingBindings reports whether it is
 * nonzero, and executeBindings resets it to zero.
 */
package com.zy.pelsatec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogAirdropBindingImpl extends DialogAirdropBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts exist here, so mapBindings receives null for them.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root, so the
        // ids fill slots 1 to 20.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zy.pelsatec.R.id.rootView, 1);
        sViewsWithIds.put(com.zy.pelsatec.R.id.ivDoubt, 2);
        sViewsWithIds.put(com.zy.pelsatec.R.id.rcvAirdrop, 3);
        sViewsWithIds.put(com.zy.pelsatec.R.id.view, 4);
        sViewsWithIds.put(com.zy.pelsatec.R.id.ivSendAirdrop, 5);
        sViewsWithIds.put(com.zy.pelsatec.R.id.ivDelaySel, 6);
        sViewsWithIds.put(com.zy.pelsatec.R.id.tvDelaySend, 7);
        sViewsWithIds.put(com.zy.pelsatec.R.id.ivNowSel, 8);
        sViewsWithIds.put(com.zy.pelsatec.R.id.tvNowSend, 9);
        sViewsWithIds.put(com.zy.pelsatec.R.id.viewSecond, 10);
        sViewsWithIds.put(com.zy.pelsatec.R.id.viewTitleBg, 11);
        sViewsWithIds.put(com.zy.pelsatec.R.id.tvTitle1, 12);
        sViewsWithIds.put(com.zy.pelsatec.R.id.tvTitle2, 13);
        sViewsWithIds.put(com.zy.pelsatec.R.id.tvDes1, 14);
        sViewsWithIds.put(com.zy.pelsatec.R.id.tvDes2, 15);
        sViewsWithIds.put(com.zy.pelsatec.R.id.rcvRecords, 16);
        sViewsWithIds.put(com.zy.pelsatec.R.id.groupLeft, 17);
        sViewsWithIds.put(com.zy.pelsatec.R.id.groupRight, 18);
        sViewsWithIds.put(com.zy.pelsatec.R.id.groupAll, 19);
        sViewsWithIds.put(com.zy.pelsatec.R.id.ivClose, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    public DialogAirdropBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the bindings array size: the root in slot 0 plus the 20 mapped slots. A view given
        // slot 21 would need this count raised to 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private DialogAirdropBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, matching onFieldChange, which never reports
        // a change. Each cast takes a slot by its number, not by its position in this list, so
        // bindings[19] (groupAll) is passed first; the argument order must follow the superclass
        // constructor's parameters.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            );
        // Slot 0 holds the layout's root ConstraintLayout, kept in this class rather than passed
        // up. Its tag is set to null once mapping has read it.
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        // Stores this binding as the root's tag, so the binding can later be found from the root
        // view.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass, so a new binding starts
        // with pending work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the single invalidate-all bit; with no variables, no other bit is ever
                // set.
                mDirtyFlags = 0x1L;
        }
        // Called after leaving the lock, so the rebind request does not run while this object's
        // monitor is held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending; this is true from construction until the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every variableId is reported as set and the value is
        // ignored.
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
            // Clearing the flag is the whole binding pass, since no expressions write into the
            // views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
