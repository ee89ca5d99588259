/*
 * Concrete binding for activity_general_setting. Its constructor walks the inflated hierarchy once
 * through mapBindings, collecting views into a 26-slot array indexed by the table in
 * sViewsWithIds, then hands those slots to the abstract parent's fields. setVariable stores
 * nothing and onFieldChange reports no change, so the binding logic is only dirty-flag
 * bookkeeping: invalidateAll sets one flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set. mDirtyFlags is read and written under the
 * instance lock.
 */
package com.zy.pelsatec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zy.pelsatec.R;
import com.zy.pelsatec.widgets.CustomRelativeLayout;

public class GeneralSettingsDataBindingImpl extends GeneralSettingsDataBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root, and
        // slots 1 to 25 must match the indices read in the private constructor, e.g.
        // R.id.chat_reward_sw goes to 25, which becomes chatRewardSw.
        sViewsWithIds.put(R.id.back_btn, 1);
        sViewsWithIds.put(R.id.verify_fl, 2);
        sViewsWithIds.put(R.id.today_fate_rl, 3);
        sViewsWithIds.put(R.id.today_fate_title, 4);
        sViewsWithIds.put(R.id.today_fate_des, 5);
        sViewsWithIds.put(R.id.today_fate_sw, 6);
        sViewsWithIds.put(R.id.push_rl, 7);
        sViewsWithIds.put(R.id.push_title, 8);
        sViewsWithIds.put(R.id.push_des, 9);
        sViewsWithIds.put(R.id.push_sw, 10);
        sViewsWithIds.put(R.id.matcher_aides_rl, 11);
        sViewsWithIds.put(R.id.matcher_aides_title, 12);
        sViewsWithIds.put(R.id.matcher_aides_des, 13);
        sViewsWithIds.put(R.id.matcher_aides_iv, 14);
        sViewsWithIds.put(R.id.rlCupidEffectRingleRl, 15);
        sViewsWithIds.put(R.id.rlCupidEffectRingleTitle, 16);
        sViewsWithIds.put(R.id.rlCupidEffectRingleDec, 17);
        sViewsWithIds.put(R.id.rlCupidEffectRingleSwitch, 18);
        sViewsWithIds.put(R.id.matcher_video, 19);
        sViewsWithIds.put(R.id.matcher_video_title, 20);
        sViewsWithIds.put(R.id.matcher_video_des, 21);
        sViewsWithIds.put(R.id.matcher_video_sw, 22);
        sViewsWithIds.put(R.id.chat_reward, 23);
        sViewsWithIds.put(R.id.chat_reward_title, 24);
        sViewsWithIds.put(R.id.chat_reward_sw, 25);
    }
    /**
     * The root view, kept here because the parent class has no field for it.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public GeneralSettingsDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the array size: the root at index 0 plus the 25 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private GeneralSettingsDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, matching onFieldChange, which never reports a change.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[23]
            , (Switch) bindings[25]
            , (TextView) bindings[24]
            , (TextView) bindings[13]
            , (ImageView) bindings[14]
            , (RelativeLayout) bindings[11]
            , (TextView) bindings[12]
            , (RelativeLayout) bindings[19]
            , (TextView) bindings[21]
            , (Switch) bindings[22]
            , (TextView) bindings[20]
            , (TextView) bindings[9]
            , (RelativeLayout) bindings[7]
            , (Switch) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[17]
            , (CustomRelativeLayout) bindings[15]
            , (Switch) bindings[18]
            , (TextView) bindings[16]
            , (TextView) bindings[5]
            , (RelativeLayout) bindings[3]
            , (Switch) bindings[6]
            , (TextView) bindings[4]
            , (FrameLayout) bindings[2]
            );
        // Casting slot 0 assumes the layout's root is a LinearLayout.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to root after the root's plain tag has been cleared.
        setRootTag(root);
        // Marks the binding dirty at construction so the first rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, leaving the single flag bit that is all this binding
                // uses.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the rebind is not scheduled while this binding's
        // monitor is held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and never reads variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, executing bindings only clears the flags, so
        // hasPendingBindings turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
