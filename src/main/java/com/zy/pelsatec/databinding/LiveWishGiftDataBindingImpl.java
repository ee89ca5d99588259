/*
 * Concrete binding for the wish-gift list layout. The public constructor maps the root and eleven
 * id-tagged views into a twelve-slot array once, and the private constructor casts each slot to
 * its field type and passes them up. The root ConstraintLayout is slot 0 and is kept privately
 * only so its mapping tag can be cleared. With no variables or observables, the dirty flag just
 * records a requested rebind: invalidateAll sets it and executeBindings clears it.
 */
package com.zy.pelsatec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zy.pelsatec.R;

public class LiveWishGiftDataBindingImpl extends LiveWishGiftDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot numbers follow the id table, not the superclass field order. For example, the
        // constructor reads slot 2 first because giftIndicator is the first view parameter of the
        // superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.giftViewPager, 1);
        sViewsWithIds.put(R.id.giftIndicator, 2);
        sViewsWithIds.put(R.id.rlBottom, 3);
        sViewsWithIds.put(R.id.tvNumber10, 4);
        sViewsWithIds.put(R.id.tvNumber20, 5);
        sViewsWithIds.put(R.id.tvNumber100, 6);
        sViewsWithIds.put(R.id.tvNumberCustomize, 7);
        sViewsWithIds.put(R.id.tvSave, 8);
        sViewsWithIds.put(R.id.rlError, 9);
        sViewsWithIds.put(R.id.progressBar, 10);
        sViewsWithIds.put(R.id.tvRequest, 11);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * All ones at construction, then only 1 after invalidateAll or 0 after a binding pass.
     */
    private long mDirtyFlags = -1L;

    public LiveWishGiftDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 12 covers slot 0 for the root plus slots 1 to 11 from the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes,
                sViewsWithIds));
    }

    private LiveWishGiftDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow superclass parameter order. For example, tvNumber100 (slot 6) is passed
        // before tvNumber20 (slot 5), so reordering either list without the other swaps those
        // fields.
        super(bindingComponent, root, 0, (com.zy.pelsatec.general.business.gift.GiftIndicatorView) bindings[2],
                (androidx.viewpager.widget.ViewPager) bindings[1],
                (android.widget.ProgressBar) bindings[10],
                (android.widget.LinearLayout) bindings[3],
                (android.widget.RelativeLayout) bindings[9],
                (com.tencent.qcloud.tuicore.view.RadiusTextView) bindings[4],
                (com.tencent.qcloud.tuicore.view.RadiusTextView) bindings[6],
                (com.tencent.qcloud.tuicore.view.RadiusTextView) bindings[5],
                (com.tencent.qcloud.tuicore.view.RadiusTextView) bindings[7],
                (android.widget.TextView) bindings[11],
                (android.widget.TextView) bindings[8]
        );
        rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that let mapping find the root as slot 0.
        rootLayout.setTag(null);
        setRootTag(root);
        // Queues the first binding pass so hasPendingBindings is true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // A binding pass only resets the flag, because the layout evaluates no expressions.
        synchronized (this) {
            mDirtyFlags = 0;
        }

    }

}
