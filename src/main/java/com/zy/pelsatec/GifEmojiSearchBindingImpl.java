/*
 * Connects the views of a ConstraintLayout-rooted layout to GifEmojiSearchBinding's fields. The
 * layout has no data expressions, so binding only tracks whether a rebind is pending. mapBindings
 * fills a five-slot array, with slot 0 for the root and slots 1 to 4 from sViewsWithIds. The
 * private constructor casts each slot into the superclass argument for that view. invalidateAll
 * sets the single dirty flag and schedules a rebind, and executeBindings clears it.
 */
package com.zy.pelsatec;

import android.view.View;

import androidx.annotation.Nullable;

public class GifEmojiSearchBindingImpl extends GifEmojiSearchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_et, 1);
        sViewsWithIds.put(R.id.close_tv, 2);
        sViewsWithIds.put(R.id.hot_tv, 3);
        sViewsWithIds.put(R.id.emoji_rcv, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GifEmojiSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GifEmojiSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. For example,
        // closeTv comes first but reads bindings[2] because R.id.close_tv was mapped to 2, while
        // searchEt comes last and reads bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.zy.pelsatec.widgets.LabelsView) bindings[3]
            , (com.zy.pelsatec.widgets.ClearEditText) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // Returns true without storing anything, whatever the id.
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
