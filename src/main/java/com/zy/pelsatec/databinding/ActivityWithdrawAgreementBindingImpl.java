/*
 * Implements the withdraw-agreement binding for a layout whose only named view is back_btn. The
 * constructor maps the tree into a two-slot array, keeps the root LinearLayout and the back
 * button, tags the root and marks the binding dirty. After that the dirty flags are the only
 * state: invalidateAll sets them and requests a rebind, hasPendingBindings reports them, and
 * executeBindings clears them without touching any view.
 */
package com.zy.pelsatec.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zy.pelsatec.R;

public class ActivityWithdrawAgreementBindingImpl extends ActivityWithdrawAgreementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with back_btn goes to index 1 of the bindings array and the root takes index 0,
        // which is why mapBindings is called with a size of 2.
        sViewsWithIds.put(R.id.back_btn, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWithdrawAgreementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawAgreementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so ViewDataBinding can find it again from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are read and written under this object's lock, so a rebind request and
        // executeBindings on different threads see a consistent value.
        synchronized(this) {
            // 1 sets the single dirty bit, which makes hasPendingBindings return true until
            // executeBindings runs.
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
            // The variable is not stored anywhere, and true is returned for every id.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change triggers a rebind; the constructor registers 0
        // local fields.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set. The field initializer runs before the constructor body, whose
     * invalidateAll call then sets the value to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
