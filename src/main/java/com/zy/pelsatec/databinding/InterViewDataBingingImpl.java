/*
 * Concrete binding for activity_interview. mapBindings fills three slots: 0 holds the root
 * LinearLayout, 1 holds the ToolBarBinding for the included tool_bar layout, and 2 holds the
 * RecyclerView. Invalidation, the pending-bindings check, the lifecycle owner and binding
 * execution are all passed on to the nested toolBar, so parent and child stay in step. Bit 0x1
 * records a toolbar change and bit 0x2 records a full invalidation.
 */
package com.zy.pelsatec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zy.pelsatec.R;

public class InterViewDataBingingImpl extends InterViewDataBinging  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the slot count of 3. setIncludes(0, ...) states that under slot 0 an include
        // tagged "tool_bar" with layout R.layout.tool_bar is bound into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar"},
            new int[] {1},
            new int[] {R.layout.tool_bar});
        sViewsWithIds = new SparseIntArray();
        // Slot 2 follows the include's slot 1, and together they fill the 3-slot array.
        sViewsWithIds.put(R.id.interview_rcv, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public InterViewDataBingingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private InterViewDataBingingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because toolBar is watched as local field 0, which is the id
        // onFieldChange switches on.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (ToolBarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the child binding so its changes come back through onFieldChange as local
        // field 0.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces any earlier bits. The child is invalidated too, so a full rebind
                // also refreshes the toolbar.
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
        // The parent counts as pending while the toolbar still has its own work, even after the
        // parent's flags are cleared.
        if (toolBar.hasPendingBindings()) {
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
        // Gives the child the same owner, so its observers follow the same lifecycle as the
        // parent.
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((ToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(ToolBarBinding ToolBar, int fieldId) {
        // field id 0 marks a change of the whole included tool bar
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps a 0x2 already set. Returning true tells the base class a rebind is
                    // needed.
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
        // The parent's flags are cleared first, then the child's pending bindings run, which keeps
        // the toolbar current after each parent pass.
        executeBindingsOn(toolBar);
    }

    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 1 (0x2L): null
    flag mapping end*/
}
