/*
 * Concrete binding for activity_about. A static table maps nine view ids and one included toolbar
 * layout to slots in an 11-element array, and mapBindings fills that array from the root view. The
 * private constructor then hands the slots to the superclass in parameter order. With no layout
 * variables, dirty tracking covers only the included toolbar: invalidation, pending checks,
 * lifecycle owner and rebinding are all forwarded to includeToolbar.
 */
package com.zy.pelsatec;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zy.pelsatec.databinding.ToolBarBinding;
import com.zy.pelsatec.widgets.MineItemView;

public class AboutDataBindingImpl extends AboutDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 11 is the total slot count: the root is 0, the toolbar include is 1, and the nine ids
        // take 2 through 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Index 0 places the include directly inside the root; its binding fills slot 1 and is
        // built from R.layout.tool_bar.
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar"},
            new int[] {1},
            new int[] {R.layout.tool_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon_img, 2);
        sViewsWithIds.put(R.id.version_tv, 3);
        sViewsWithIds.put(R.id.protocol_policy_tv, 4);
        sViewsWithIds.put(R.id.privacy_policy_tv, 5);
        sViewsWithIds.put(R.id.child_policy_tv, 6);
        sViewsWithIds.put(R.id.kefu_phone_tv, 7);
        sViewsWithIds.put(R.id.update_tv, 8);
        sViewsWithIds.put(R.id.appRecordItem, 9);
        sViewsWithIds.put(R.id.server_time_tv, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public AboutDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 must match the table above, or slots would be missing or out of range when
        // mapBindings fills them by id and include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AboutDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the toolbar binding, which uses local field id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.zy.pelsatec.widgets.MineItemView) bindings[9]
            , (com.zy.pelsatec.widgets.MineItemView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (com.zy.pelsatec.databinding.ToolBarBinding) bindings[1]
            , (com.zy.pelsatec.widgets.MineItemView) bindings[7]
            , (com.zy.pelsatec.widgets.MineItemView) bindings[5]
            , (com.zy.pelsatec.widgets.MineItemView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (com.zy.pelsatec.widgets.MineItemView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar binding as contained in this one, so it is rebound together with
        // this layout.
        setContainedBinding(this.includeToolbar);
        setRootTag(root);
        // Marks everything dirty, so the first rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 (0x2), the bit with no field of its own in the mapping below; the
                // toolbar's 0x1 bit is left clear.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated as well, so both layouts rebind.
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if either this binding's flags or the included toolbar has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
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
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((com.zy.pelsatec.databinding.ToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(com.zy.pelsatec.databinding.ToolBarBinding IncludeToolbar, int fieldId) {
        // Only a whole-object change (BR._all) sets the toolbar bit; a specific field id returns
        // false and marks nothing.
        if (fieldId == BR._all) {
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
            // Flags are cleared under the lock before the toolbar is rebound, so a change raised
            // during rebinding sets them again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
