/*
 * Concrete binding for activity_introduce_youself. mapBindings fills fourteen slots: 0 holds the
 * root LinearLayout, 1 holds the ToolBarBinding of the included tool_bar, and 2 to 13 hold the
 * views keyed by id. The private constructor passes those slots to the parent in parameter order.
 * Each lifecycle step is then forwarded to toolBar: invalidation, the pending-bindings check, the
 * lifecycle owner and execution. The dirty flags use 0x1 for a toolbar change and 0x2 for a full
 * invalidation.
 */
package com.zy.pelsatec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zy.pelsatec.R;

public class IntroduceYourselfDataBidingImpl extends IntroduceYourselfDataBiding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The argument 14 matches the slot count passed to mapBindings. The include sits under
        // slot 0, is tagged "tool_bar", and binds R.layout.tool_bar into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar"},
            new int[] {1},
            new int[] {R.layout.tool_bar});
        // Slots 2 to 13 follow the include's slot 1, one per id, so no index repeats and none
        // reaches 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nest_scroll, 2);
        sViewsWithIds.put(R.id.textView2, 3);
        sViewsWithIds.put(R.id.content_length_tv, 4);
        sViewsWithIds.put(R.id.learn_others_tv, 5);
        sViewsWithIds.put(R.id.fqa_iv, 6);
        sViewsWithIds.put(R.id.content_et, 7);
        sViewsWithIds.put(R.id.textView1, 8);
        sViewsWithIds.put(R.id.sync_dynamic_tv, 9);
        sViewsWithIds.put(R.id.sync_dynamic_cb, 10);
        sViewsWithIds.put(R.id.add_iv, 11);
        sViewsWithIds.put(R.id.photo_iv, 12);
        sViewsWithIds.put(R.id.delete_iv, 13);
    }
    /**
     * The root LinearLayout, taken from slot 0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IntroduceYourselfDataBidingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 covers the root, the include and twelve id-mapped views. A lower count would leave
        // mapped indexes outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private IntroduceYourselfDataBidingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order. For example, addIv comes first and reads
        // slot 11 because R.id.add_iv was put at 11, and toolBar comes last from slot 1.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[11]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (ToolBarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then stores this binding on root so a later
        // lookup finds it.
        this.mboundView0.setTag(null);
        // Registers toolBar so its changes arrive at onFieldChange as local field 0.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any pending 0x1. Invalidating the child as well makes the next
                // pass refresh the toolbar.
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
        // The binding also reports pending work while the included toolbar has unexecuted
        // bindings.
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
        // Passes the owner on, so the toolbar's observers follow the same lifecycle.
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Case 0 is the toolBar, the only local field, so any other id returns false.
                return onChangeToolBar((ToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(ToolBarBinding ToolBar, int fieldId) {
        // field id 0 marks a change of the whole included tool bar
        if (fieldId == 0) {
            synchronized(this) {
                    // OR preserves a pending 0x2. Returning true requests a rebind.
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
        // Runs the child's pending bindings after the parent's flags are cleared, since the parent
        // has no expressions of its own.
        executeBindingsOn(toolBar);
    }

    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 1 (0x2L): null
    flag mapping end*/
}
