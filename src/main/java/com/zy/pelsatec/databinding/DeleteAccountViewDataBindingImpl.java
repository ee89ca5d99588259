/*
 * Concrete binding for the activity_delete_account layout. The constructor collects the layout's
 * views into a ten-slot array, casts each slot into the matching base-class field and keeps the
 * root RelativeLayout. No variables are bound, so the dirty flags only track a full invalidation
 * and changes reported by the nested toolBar binding. executeBindings clears those flags and
 * forwards the work to toolBar.
 */
package com.zy.pelsatec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DeleteAccountViewDataBindingImpl extends DeleteAccountViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: index 0 is the root and index 1 the tool_bar include, whose binding
        // mapBindings stores there.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar"},
            new int[] {1},
            new int[] {com.zy.pelsatec.R.layout.tool_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the bindings array; content_des5 takes slot 9, after the
        // button, so the constructor casts must follow these indices, not field order.
        sViewsWithIds.put(com.zy.pelsatec.R.id.title_des, 2);
        sViewsWithIds.put(com.zy.pelsatec.R.id.content_des, 3);
        sViewsWithIds.put(com.zy.pelsatec.R.id.content_des2, 4);
        sViewsWithIds.put(com.zy.pelsatec.R.id.content_des3, 5);
        sViewsWithIds.put(com.zy.pelsatec.R.id.content_des4, 6);
        sViewsWithIds.put(com.zy.pelsatec.R.id.agree_cb, 7);
        sViewsWithIds.put(com.zy.pelsatec.R.id.delete_account_btn, 8);
        sViewsWithIds.put(com.zy.pelsatec.R.id.content_des5, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DeleteAccountViewDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DeleteAccountViewDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: toolBar is the only observed field, registered as local
        // field 0.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (com.zy.pelsatec.databinding.ToolBarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared here, and setRootTag then stores this binding on root.
        this.mboundView0.setTag(null);
        // Registers toolBar so its changes arrive through onFieldChange with local id 0.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier flags with flag 1 (0x2), which no variable owns; toolBar is
                // invalidated separately just below.
                mDirtyFlags = 0x2L;
        }
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts too, even when this binding's own flags are
        // clear.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here; true is returned for any id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolBar binding shares the same lifecycle owner.
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((com.zy.pelsatec.databinding.ToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(com.zy.pelsatec.databinding.ToolBarBinding ToolBar, int fieldId) {
        // Only fieldId 0 sets the toolBar bit 0x1 and reports a change; other field ids are
        // ignored.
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
            // Flags are cleared under the lock before binding, so changes arriving during the
            // toolBar pass set them again.
            mDirtyFlags = 0;
        }
        // With no expressions of its own, all binding work is toolBar's pending bindings.
        executeBindingsOn(toolBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 1 (0x2L): null
    flag mapping end*/
}
