/*
 * Binds a layout with a LinearLayout root to fields of its parent binding: an included toolbar
 * binding, a refresh layout, a RecyclerView and an SVGA image view. Two static tables tell
 * mapBindings which array slot each view fills. Slot 0 is the root, slot 1 is the included
 * toolbar, and slots 2 to 4 are views found by id. Pending work is tracked in mDirtyFlags under
 * the object's lock. invalidateAll and onFieldChange set the flags, and executeBindings clears
 * them and runs the toolbar's bindings, since this binding holds no variables of its own.
 */
package com.zy.pelsatec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.pelsatec.R;

public class NewMyDynamicDataBindingImpl extends NewMyDynamicDataBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 5 must match the count passed to mapBindings. Index 0 says that the "tool_bar"
        // include inside the root fills slot 1 and uses R.layout.tool_bar.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar"},
            new int[] {1},
            new int[] {R.layout.tool_bar});
        // Each value is the slot the view with that id takes, so R.id.dynamic_rv lands in
        // bindings[3] and becomes the RecyclerView argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smartRefreshLayout, 2);
        sViewsWithIds.put(R.id.dynamic_rv, 3);
        sViewsWithIds.put(R.id.svga_push, 4);
    }
    /**
     * Bit 0x1 marks a toolbar change and 0x2 a full invalidation. Starting at -1 sets every bit,
     * so hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public NewMyDynamicDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NewMyDynamicDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. The toolbar binding is field 0, the id
        // that onFieldChange switches on.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[4]
            , (com.zy.pelsatec.databinding.ToolBarBinding) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the toolbar as a child binding so that it is tracked as observed field 0.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        // Marks everything dirty so the first rebind pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced; executeBindings treats
                // every nonzero value the same.
                mDirtyFlags = 0x2L;
        }
        // The toolbar keeps its own dirty flags, so it must be invalidated separately.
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
        // A pending change in the toolbar alone also counts as pending here.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Reports any variable id as handled but stores nothing, so setting a variable never
            // schedules a rebind.
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so both bindings observe under one lifecycle.
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Any local field id other than 0 falls through and returns false.
                return onChangeToolBar((com.zy.pelsatec.databinding.ToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(com.zy.pelsatec.databinding.ToolBarBinding ToolBar, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the data binding "all fields" id. Any other field id of the toolbar is
            // ignored and returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the toolbar runs, so a change reported during the pass sets
            // them again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolBar);
    }
}
