/*
 * Concrete binding for the login layout. It locates each view in one pass over the inflated tree,
 * hands them to the parent constructor and keeps a bit mask of pending work. executeBindings does
 * no work of its own beyond clearing the mask and then running the included LoginStyleDataBinding.
 * A change reported by that included binding sets bit 0x1, while invalidateAll sets bit 0x2 and
 * forwards the invalidation to the child. A set bit in either binding keeps hasPendingBindings
 * true until the next pass.
 */
package com.zy.pelsatec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.pelsatec.R;

public class LoginActivityDataBindingImpl extends LoginActivityDataBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six slots: slot 0 is the root, slot 1 is the included binding and slots 2–5
        // are the id-mapped views. The root in slot 0 holds one include, whose binding is stored
        // in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"login_other_login_item"},
            new int[] {1},
            new int[] {com.zy.pelsatec.R.layout.login_other_login_item});
        // Each id maps to the slot the constructor casts, for example R.id.tvPhone goes to slot 5,
        // which becomes tvPhone as a TextView. Change both sides together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bgLogin, 2);
        sViewsWithIds.put(R.id.cbAgree, 3);
        sViewsWithIds.put(R.id.tvPrivacy, 4);
        sViewsWithIds.put(R.id.tvPhone, 5);
    }

    public LoginActivityDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LoginActivityDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because observed field 0 is the included binding, as
        // onFieldChange expects.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (com.zy.pelsatec.databinding.LoginStyleDataBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        setContainedBinding(this.include);
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full invalidation, so it replaces any pending bits instead
                // of adding to them.
                mDirtyFlags = 0x2L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.zy.pelsatec.databinding.LoginStyleDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.zy.pelsatec.databinding.LoginStyleDataBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): null
    flag mapping end*/
}
