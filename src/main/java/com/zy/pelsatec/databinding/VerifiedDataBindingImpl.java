/*
 * Binds a layout whose root FrameLayout (slot 0) holds a LinearLayout (slot 1). That LinearLayout
 * includes the tool_bar layout as a nested binding (slot 2), and eleven id-tagged views fill slots
 * 3 to 13. The constructor collects all fourteen views through mapBindings, hands them to the
 * superclass, links the tool bar as a contained binding and marks everything dirty. Dirty state
 * lives in mDirtyFlags, guarded by synchronizing on this: invalidateAll, onChangeToolBar and
 * executeBindings write it, and hasPendingBindings reads it. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings also pass the call on to the tool bar binding.
 */
package com.zy.pelsatec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VerifiedDataBindingImpl extends VerifiedDataBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots match the count passed to mapBindings; setIncludes records that the view
        // in slot 1 contains one include, tool_bar, whose binding is stored in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"tool_bar"},
            new int[] {2},
            new int[] {com.zy.pelsatec.R.layout.tool_bar});
        // Maps each view id to its slot in the bindings array; for example submit_btn lands in
        // slot 9, which the constructor casts to the TextView passed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zy.pelsatec.R.id.profile_iv, 3);
        sViewsWithIds.put(com.zy.pelsatec.R.id.face_iv, 4);
        sViewsWithIds.put(com.zy.pelsatec.R.id.profile_ll, 5);
        sViewsWithIds.put(com.zy.pelsatec.R.id.face_ll, 6);
        sViewsWithIds.put(com.zy.pelsatec.R.id.realName_et, 7);
        sViewsWithIds.put(com.zy.pelsatec.R.id.idCardNumber_et, 8);
        sViewsWithIds.put(com.zy.pelsatec.R.id.submit_btn, 9);
        sViewsWithIds.put(com.zy.pelsatec.R.id.kefu_tv, 10);
        sViewsWithIds.put(com.zy.pelsatec.R.id.feedback_tv, 11);
        sViewsWithIds.put(com.zy.pelsatec.R.id.agreementCb, 12);
        sViewsWithIds.put(com.zy.pelsatec.R.id.agreement_text, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public VerifiedDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns an array of 14 entries indexed by
        // the slot numbers set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private VerifiedDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of local observed fields; field 0 is the included tool bar, handled
        // in onFieldChange. Arguments follow the superclass constructor's order, not slot order.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (com.zy.pelsatec.databinding.ToolBarBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Resets the tags on the two unnamed container views once they have been mapped into
        // slots.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the included tool bar binding to this one, so its rebinds are driven through this
        // binding.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        // Marks the binding dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with flag 1 (0x2) alone rather than OR-ing it in; the
                // tool bar is invalidated separately on the next line.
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
        // Pending work in the nested tool bar counts too, so a caller checking this binding also
        // sees the tool bar's state.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so lifecycle-aware observers inside the tool bar use the same owner as this
        // binding.
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the tool bar; any other id is ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((com.zy.pelsatec.databinding.ToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(com.zy.pelsatec.databinding.ToolBarBinding ToolBar, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) sets flag 0 (0x1) and returns true; a change to
            // one property of the tool bar returns false and leaves the flags alone.
            case com.zy.pelsatec.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No layout variables exist, so every id is reported as accepted without anything being
        // stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // All flags are cleared first; nothing here reads them afterwards, so the only real
            // work is rebinding the nested tool bar.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 1 (0x2L): null
    flag mapping end*/
}
