/*
 * Maps the inflated activity_setting tree into an eighteen-slot array, fills the superclass fields
 * from it, and tracks a dirty-flag word under this object's lock. The only observed child is the
 * included toolbar binding, local field 0. A change on it sets bit 0x1, and invalidateAll sets
 * 0x2. executeBindings clears the flags and then runs the toolbar's pending bindings. Lifecycle
 * owner, invalidation and pending checks are all forwarded to the toolbar, so the two bindings
 * stay in step.
 */
package com.zy.pelsatec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zy.pelsatec.R;

public class SettingDataBindingImpl extends SettingDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(18);
        includedLayouts.setIncludes(0, 
            new String[] {"tool_bar"},
            new int[] {1},
            new int[] {R.layout.tool_bar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.fees_setting_btn, 2);
        viewsWithIds.put(R.id.receive_setting_rl, 3);
        viewsWithIds.put(R.id.privacy_setting_btn, 4);
        viewsWithIds.put(R.id.general_setting_btn, 5);
        viewsWithIds.put(R.id.permission_setting_btn, 6);
        viewsWithIds.put(R.id.beauty_setting_btn, 7);
        viewsWithIds.put(R.id.blacklist_btn, 8);
        viewsWithIds.put(R.id.notification_btn, 9);
        viewsWithIds.put(R.id.rl_account, 10);
        viewsWithIds.put(R.id.auth_setting_btn, 11);
        viewsWithIds.put(R.id.rl_teen_mode, 12);
        viewsWithIds.put(R.id.rl_info_list, 13);
        viewsWithIds.put(R.id.rl_sdk_list, 14);
        viewsWithIds.put(R.id.application_setting_btn, 15);
        viewsWithIds.put(R.id.rl_about, 16);
        viewsWithIds.put(R.id.sign_out_btn, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SettingDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 18-slot array that the private
        // constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includedLayouts, viewsWithIds));
    }
    private SettingDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // applicationSettingBtn comes from slot 15 because viewsWithIds put
        // application_setting_btn there. The 1 declares one observed local field, the toolbar.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (com.zy.pelsatec.databinding.ToolBarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapping is done; setRootTag below then records this binding
        // on the root.
        this.mboundView0.setTag(null);
        // Makes this binding the toolbar's container, so the toolbar's rebinds are driven through
        // this object.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        // The field initializer set every dirty bit; this call narrows the flags to 0x2,
        // invalidates the toolbar and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced by 0x2; either way the
                // word is nonzero and a rebind follows.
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
        // Checked outside the lock, since the toolbar's state is guarded by its own binding.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; true is returned for any id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes the same lifecycle as this binding.
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the toolBar binding, the single field counted in the constructor.
            case 0 :
                return onChangeToolBar((com.zy.pelsatec.databinding.ToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(com.zy.pelsatec.databinding.ToolBarBinding ToolBar, int fieldId) {
        // Only fieldId 0 marks the toolbar dirty; any other change is reported as unhandled by
        // returning false.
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
            // Flags are cleared before work runs, so a change arriving during execution sets a
            // fresh bit and leads to another pass.
            mDirtyFlags = 0;
        }
        // The only work in a pass is running the toolbar's pending bindings.
        executeBindingsOn(toolBar);
    }
    // dirty flag; flag 0 (0x1L): toolBar
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
