/*
 * Concrete binding for activity_women_income. The static block maps each view id to a slot in the
 * bindings array. The public constructor has the base mapBindings walk the view tree into a
 * 22-slot array, and the private constructor passes those slots to the parent constructor. Because
 * there are no variables or observed fields, the dirty-flag methods only track the single 0x1 bit:
 * invalidateAll sets it and executeBindings clears it.
 */
package com.zy.pelsatec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zy.pelsatec.R;

public class IncomeWomenDataBindingImpl extends IncomeWomenDataBinding  {

    /**
     * Null because this layout has no included sub-layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a unique slot from 1 to 21. Slot 0 is kept for the root
        // ConstraintLayout, so the array needs 22 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.status_bar_view, 2);
        sViewsWithIds.put(R.id.back_iv, 3);
        sViewsWithIds.put(R.id.detail_btn, 4);
        sViewsWithIds.put(R.id.textView1, 5);
        sViewsWithIds.put(R.id.faq_iv, 6);
        sViewsWithIds.put(R.id.income_tv, 7);
        sViewsWithIds.put(R.id.rate_tv, 8);
        sViewsWithIds.put(R.id.record_btn, 9);
        sViewsWithIds.put(R.id.tvFreezeDetail, 10);
        sViewsWithIds.put(R.id.tvFreezeReward, 11);
        sViewsWithIds.put(R.id.ivActivity, 12);
        sViewsWithIds.put(R.id.ivInvite, 13);
        sViewsWithIds.put(R.id.nest_scroll, 14);
        sViewsWithIds.put(R.id.received_gold_number_tv, 15);
        sViewsWithIds.put(R.id.weekly_income_crystal_tv, 16);
        sViewsWithIds.put(R.id.next_level_gold_tv, 17);
        sViewsWithIds.put(R.id.tabLayout, 18);
        sViewsWithIds.put(R.id.eg_tv, 19);
        sViewsWithIds.put(R.id.redeem_diamonds_btn, 20);
        sViewsWithIds.put(R.id.crystal_redemption_btn, 21);
    }
    /**
     * The root view, taken from slot 0 of the mapped array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IncomeWomenDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array length, covering the root in slot 0 plus the twenty-one id slots. A
        // smaller count would leave a mapped index outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private IncomeWomenDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, backIv comes
        // first and reads slot 3 because R.id.back_iv was put at 3. The local field count is 0
        // since nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then stores this binding on root, so a later
        // lookup on that view returns this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind, so hasPendingBindings is true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, because 0x1 is the only flag this binding has.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to run the pending bindings later instead of running them on this
        // call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check runs under the same lock that invalidateAll and executeBindings use when
            // they write the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever requires a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No bound expressions exist, so clearing the flags is the whole rebind and no view is
            // touched.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
