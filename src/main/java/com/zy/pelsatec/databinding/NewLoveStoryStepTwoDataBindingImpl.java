/*
 * Concrete binding for the step-two layout, built like the step-one binding but over 9 slots: the
 * tool_bar include at slot 1 and seven views with ids at slots 2 to 8. mDirtyFlags, guarded by
 * synchronized(this), is its only state. Invalidation, pending checks, the lifecycle owner and
 * execution each forward to the nested toolBar binding.
 */
package com.zy.pelsatec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class NewLoveStoryStepTwoDataBindingImpl extends NewLoveStoryStepTwoDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 9 slots: 0 is the root LinearLayout, 1 the tool bar, and 2 to 8 come from sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar"},
            new int[] {1},
            new int[] {com.zy.pelsatec.R.layout.tool_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zy.pelsatec.R.id.textView1, 2);
        sViewsWithIds.put(com.zy.pelsatec.R.id.photo_rcv, 3);
        sViewsWithIds.put(com.zy.pelsatec.R.id.view1, 4);
        sViewsWithIds.put(com.zy.pelsatec.R.id.textView3, 5);
        sViewsWithIds.put(com.zy.pelsatec.R.id.story_length_tv, 6);
        // Example: content_et maps to slot 7, which the constructor casts to EditText and passes
        // first as contentEt.
        sViewsWithIds.put(com.zy.pelsatec.R.id.content_et, 7);
        sViewsWithIds.put(com.zy.pelsatec.R.id.submit_btn, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NewLoveStoryStepTwoDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private NewLoveStoryStepTwoDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one observed local field, the toolBar at id 0 in onFieldChange; the views
        // follow field-name order, not slot order.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.zy.pelsatec.databinding.ToolBarBinding) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag used during mapping before setRootTag stores this binding on the
        // root.
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolBar);
        setRootTag(root);
        // Sets flag 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces any earlier bits, including the toolBar bit 0x1, since toolBar is
                // invalidated on the next line.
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
        // A pending tool bar keeps this binding pending even when its own flags are 0.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts and ignores any variable, reporting true.
        boolean variableSet = true;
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
                return onChangeToolBar((com.zy.pelsatec.databinding.ToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(com.zy.pelsatec.databinding.ToolBarBinding ToolBar, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0x1 without clearing 0x2, so flags of 0x2 become 0x3; true signals
                    // that a rebind is due.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared first, so a change raised while the tool bar rebinds marks a new bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolBar);
    }
    /**
     * All bits are set at the start; the constructor's invalidateAll then leaves 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 1 (0x2L): null
    flag mapping end*/
}
