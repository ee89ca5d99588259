/*
 * Concrete binding for the privacy settings layout. A static table maps each child view id to a
 * slot number. The constructor has mapBindings fill a 42-slot array from the view tree, then
 * passes the slots to the parent constructor in its parameter order. Slot 0 holds the
 * NestedScrollView root. The layout declares no variables or observed fields. setVariable stores
 * nothing, onFieldChange always returns false, and executeBindings only clears the dirty flag that
 * invalidateAll sets.
 */
package com.zy.pelsatec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zy.pelsatec.R;

public class PrivacySettingsDataBindingImpl extends PrivacySettingsDataBinding  {

    /**
     * Null because the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 41 go to child views in layout order. Slot 0 is left for the root, which has
        // no entry here. That is why 42 slots are requested below: 41 children plus the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_btn, 1);
        sViewsWithIds.put(R.id.my_level_rl, 2);
        sViewsWithIds.put(R.id.my_level_title, 3);
        sViewsWithIds.put(R.id.my_level_des, 4);
        sViewsWithIds.put(R.id.my_level_sw, 5);
        sViewsWithIds.put(R.id.my_fans_rl, 6);
        sViewsWithIds.put(R.id.my_fans_title, 7);
        sViewsWithIds.put(R.id.my_fans_des, 8);
        sViewsWithIds.put(R.id.my_fans_sw, 9);
        sViewsWithIds.put(R.id.auto_sayhi_rl, 10);
        sViewsWithIds.put(R.id.auto_sayhi_title, 11);
        sViewsWithIds.put(R.id.auto_sayhi_des, 12);
        sViewsWithIds.put(R.id.auto_sayhello_sw, 13);
        sViewsWithIds.put(R.id.show_sayhi_content_rl, 14);
        sViewsWithIds.put(R.id.show_sayhi_content_title, 15);
        sViewsWithIds.put(R.id.show_sayhi_content_des, 16);
        sViewsWithIds.put(R.id.show_sayhi_content_sw, 17);
        sViewsWithIds.put(R.id.hide_location_rl, 18);
        sViewsWithIds.put(R.id.hide_location_title, 19);
        sViewsWithIds.put(R.id.hide_location_des, 20);
        sViewsWithIds.put(R.id.hide_location_sw, 21);
        sViewsWithIds.put(R.id.auto_signature_rl, 22);
        sViewsWithIds.put(R.id.auto_signature_title, 23);
        sViewsWithIds.put(R.id.auto_signature_des, 24);
        sViewsWithIds.put(R.id.auto_signature_sw, 25);
        sViewsWithIds.put(R.id.on_tv_rl, 26);
        sViewsWithIds.put(R.id.on_tv_title, 27);
        sViewsWithIds.put(R.id.on_tv_des, 28);
        sViewsWithIds.put(R.id.on_tv_sw, 29);
        sViewsWithIds.put(R.id.on_family_rl, 30);
        sViewsWithIds.put(R.id.on_family_title, 31);
        sViewsWithIds.put(R.id.on_family_des, 32);
        sViewsWithIds.put(R.id.on_family_sw, 33);
        sViewsWithIds.put(R.id.on_gift_wall_rl, 34);
        sViewsWithIds.put(R.id.on_gift_wall_title, 35);
        sViewsWithIds.put(R.id.on_gift_wall_des, 36);
        sViewsWithIds.put(R.id.on_gift_wall_sw, 37);
        sViewsWithIds.put(R.id.on_guard_rl, 38);
        sViewsWithIds.put(R.id.on_guard_title, 39);
        sViewsWithIds.put(R.id.on_guard_des, 40);
        sViewsWithIds.put(R.id.on_guard_sw, 41);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public PrivacySettingsDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and places each view in the slot from
        // sViewsWithIds. For example, the view with id back_btn lands in bindings[1], which is
        // later passed as backBtn.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private PrivacySettingsDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched. Each argument is taken
        // from the slot that the table gives its id. For example, the first parameter,
        // autoSayhelloSw, comes from slot 13, which is auto_sayhello_sw.
        super(bindingComponent, root, 0
            , (android.widget.Switch) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.Switch) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.Switch) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.Switch) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.Switch) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[32]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.Switch) bindings[33]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[36]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.Switch) bindings[37]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[40]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.Switch) bindings[41]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[28]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.Switch) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.Switch) bindings[17]
            , (android.widget.TextView) bindings[15]
            );
        // Slot 0 holds the layout's root view. If that root is not a NestedScrollView, this cast
        // throws.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's tag. setRootTag then stores this binding on the root view so it can be
        // found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables to track separately. This
                // also replaces the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now, which clears mDirtyFlags later.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending. This is true from construction until
            // executeBindings resets it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored. The method returns true for any
        // variableId and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, no observed field can report a change, so this never
        // requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no binding expressions to evaluate, so the only work is resetting the
            // dirty state. The views keep whatever the layout set on them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
