/*
 * Finds the dialog's 18 id'd views and its root in the inflated tree, hands the views to the
 * parent and keeps the ConstraintLayout root privately. mapBindings fills 19 slots, with the root
 * at slot 0 and the ids at slots 1 to 18 as the static table assigns. The private constructor then
 * casts each slot to its field's type. The layout has no variables, so the rebinding methods only
 * set, test and clear a dirty flag.
 */
package com.zy.pelsatec;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class FirstChargeBagDialogBindingImpl extends FirstChargeBagDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView1, 1);
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.layout, 3);
        sViewsWithIds.put(R.id.worthTv, 4);
        sViewsWithIds.put(R.id.rechargeAmountIv, 5);
        sViewsWithIds.put(R.id.rechargeAmountTv, 6);
        sViewsWithIds.put(R.id.giftBagRcv, 7);
        sViewsWithIds.put(R.id.textView, 8);
        sViewsWithIds.put(R.id.wxPayLayout, 9);
        sViewsWithIds.put(R.id.wxPayIv, 10);
        sViewsWithIds.put(R.id.wxPayTv, 11);
        sViewsWithIds.put(R.id.aliPayLayout, 12);
        sViewsWithIds.put(R.id.aliPayIv, 13);
        sViewsWithIds.put(R.id.aliPayTv, 14);
        sViewsWithIds.put(R.id.payBtn, 15);
        sViewsWithIds.put(R.id.countdownTv, 16);
        sViewsWithIds.put(R.id.closeIv, 17);
        sViewsWithIds.put(R.id.title_iv, 18);
    }
    @NonNull
    private final ConstraintLayout boundView0;
    /**
     * -1 reports pending work until invalidateAll narrows the flag to 1.
     */
    private long mDirtyFlags = -1L;

    public FirstChargeBagDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root plus the 18 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FirstChargeBagDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[13]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[14]
            , (ImageView) bindings[17]
            , (TextView) bindings[16]
            , (RecyclerView) bindings[7]
            , (View) bindings[2]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[15]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (ImageView) bindings[18]
            , (TextView) bindings[4]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[11]
            );
        this.boundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.boundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Access to the flag stays under the instance lock across invalidateAll,
        // hasPendingBindings and executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
        // Any id is accepted as set, and no variable is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No views are updated; the pass just clears the flag, so hasPendingBindings turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
