/*
 * Concrete binding for fragment_bind_phone with one included tool bar and no stored variables. Its
 * constructor maps the view tree into twelve slots, casts each into the parent's constructor,
 * registers the tool bar as a child binding and requests an initial pass. mDirtyFlags, guarded by
 * this, records pending work: invalidateAll and onChangeToolBar set bits, and executeBindings
 * zeroes them and then runs the tool bar's pending bindings. hasPendingBindings reports pending
 * work from either source.
 */
package com.zy.pelsatec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BindPhoneDataBindingImpl extends BindPhoneDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 is the root ConstraintLayout, 1 is the tool_bar include, and 2 to 11 are
        // the views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar"},
            new int[] {1},
            new int[] {com.zy.pelsatec.R.layout.tool_bar});
        // Slots follow layout order, e.g. input_phone_et at 4 and faq_tv at 11. The parent's
        // constructor takes fields alphabetically, which is why the casts below read 11, 6, 4, 5,
        // 8 and so on.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zy.pelsatec.R.id.text1, 2);
        sViewsWithIds.put(com.zy.pelsatec.R.id.text2, 3);
        sViewsWithIds.put(com.zy.pelsatec.R.id.input_phone_et, 4);
        sViewsWithIds.put(com.zy.pelsatec.R.id.line1, 5);
        sViewsWithIds.put(com.zy.pelsatec.R.id.input_code_et, 6);
        sViewsWithIds.put(com.zy.pelsatec.R.id.obtain_code_btn, 7);
        sViewsWithIds.put(com.zy.pelsatec.R.id.line2, 8);
        sViewsWithIds.put(com.zy.pelsatec.R.id.submit_btn, 9);
        sViewsWithIds.put(com.zy.pelsatec.R.id.safe_iv, 10);
        sViewsWithIds.put(com.zy.pelsatec.R.id.faq_tv, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BindPhoneDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private BindPhoneDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: only the tool bar binding is observed, as localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[8]
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.zy.pelsatec.databinding.ToolBarBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag puts this binding on it.
        this.mboundView0.setTag(null);
        // From here on, changes in toolBar are routed to onFieldChange.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value, so bit 0x2 alone marks the full
                // invalidation until the next executeBindings.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child too means the tool bar also rebinds, not just this object.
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
        // Pending work may sit only in the tool bar, so it is checked even when this object's
        // flags are zero.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are stored, and every variableId gets true.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The case matches the single observed field; any other localFieldId returns
                // false.
                return onChangeToolBar((com.zy.pelsatec.databinding.ToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(com.zy.pelsatec.databinding.ToolBarBinding ToolBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only fieldId 0 sets bit 0x1; other field ids return false and leave the
                    // flags unchanged.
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
        // The tool bar's own pending bindings run after this object's flags are reset.
        executeBindingsOn(toolBar);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
