/*
 * Concrete binding for the watch-guide layout. It maps the root and two id-tagged image views into
 * a three-slot array and passes them up as fields. With no variables or observables, the dirty
 * flag only records a requested rebind: invalidateAll sets it and executeBindings clears it.
 */
package com.zy.pelsatec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zy.pelsatec.R;

public class LiveWatchGuideDataBindingImpl extends LiveWatchGuideDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root FrameLayout, which needs no id entry. The two image views take slots
        // 1 and 2, matching the count of 3 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivIcon, 1);
        sViewsWithIds.put(R.id.ivKnow, 2);
    }

    /**
     * All ones at construction, 1 after the constructor's invalidateAll, and 0 after each binding
     * pass.
     */
    private long mDirtyFlags = -1L;

    public LiveWatchGuideDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes,
                sViewsWithIds));
    }

    private LiveWatchGuideDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[0], (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]);
        // Clears the tag that let mapping find the root frame as slot 0.
        container.setTag(null);
        setRootTag(root);
        // Queues the first binding pass so hasPendingBindings stays true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The only work of a binding pass is resetting the flag under the same lock that
            // invalidateAll uses.
            mDirtyFlags = 0;
        }

    }

}
