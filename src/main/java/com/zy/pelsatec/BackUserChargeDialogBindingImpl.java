/*
 * Concrete binding for dialog_back_user_charge. It finds the layout's views in one pass over the
 * tree and hands them to the parent constructor in field order. The layout declares no variables
 * and no observed fields. So setVariable accepts anything, onFieldChange ignores every change, and
 * executeBindings only clears the dirty flag. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under the instance lock.
 */
package com.zy.pelsatec;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zy.pelsatec.R;

public class BackUserChargeDialogBindingImpl extends BackUserChargeDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        // Maps each view id to its slot in the array returned by mapBindings, and slot 0 holds the
        // root. For example, R.id.payBtn maps to 14, so bindings[14] becomes payBtn.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.layout, 2);
        sViewsWithIds.put(R.id.worthTv, 3);
        sViewsWithIds.put(R.id.rechargeAmountIv, 4);
        sViewsWithIds.put(R.id.rechargeAmountTv, 5);
        sViewsWithIds.put(R.id.giftBagRcv, 6);
        sViewsWithIds.put(R.id.textView, 7);
        sViewsWithIds.put(R.id.aliPayLayout, 8);
        sViewsWithIds.put(R.id.aliPayIv, 9);
        sViewsWithIds.put(R.id.aliPayTv, 10);
        sViewsWithIds.put(R.id.wxPayLayout, 11);
        sViewsWithIds.put(R.id.wxPayIv, 12);
        sViewsWithIds.put(R.id.wxPayTv, 13);
        sViewsWithIds.put(R.id.payBtn, 14);
        sViewsWithIds.put(R.id.countdownTv, 15);
        sViewsWithIds.put(R.id.closeIv, 16);
        sViewsWithIds.put(R.id.title_iv, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public BackUserChargeDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots are the root at 0 plus the 17 ids mapped to 1 through 17. Adding a mapped view
        // means raising this count, or its index falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private BackUserChargeDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 means no observed fields. Each cast reads the slot that sViewsWithIds gave that id,
        // for example closeIv from bindings[16] and titleIv from bindings[17].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag after mapping. setRootTag then stores this binding on the
        // root so later lookups from the view can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the single bit this binding uses, and it stands for "rebind everything".
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings resets the flags
            // to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Returns true for any variableId, even though nothing is stored. Callers therefore
            // get no signal that a variable is unknown.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the only work, because no view properties are bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
