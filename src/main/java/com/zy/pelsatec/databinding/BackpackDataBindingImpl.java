/*
 * Concrete binding for fragment_backpack. The public constructor has ViewDataBinding.mapBindings
 * walk the inflated tree into a 13-slot array, using sViewsWithIds to place each view that has an
 * id at a fixed index. The private constructor then hands those slots to the base class as typed
 * fields. The only state is mDirtyFlags: construction marks it dirty and executeBindings clears
 * it.
 */
package com.zy.pelsatec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zy.pelsatec.general.business.gift.GiftIndicatorView;
import com.zy.pelsatec.R;

public class BackpackDataBindingImpl extends BackpackDataBinding {
    /**
     * No included layouts, so mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The value is the view's slot in the bindings array, and slot 0 is used for the root,
        // read below as mboundView0. For example, R.id.tvGiftNum maps to 6, so bindings[6] becomes
        // tvGiftNum.
        sViewsWithIds.put(R.id.giftViewPager, 1);
        sViewsWithIds.put(R.id.giftIndicator, 2);
        sViewsWithIds.put(R.id.rlBottom, 3);
        sViewsWithIds.put(R.id.tvBalance, 4);
        sViewsWithIds.put(R.id.tvRecharge, 5);
        sViewsWithIds.put(R.id.tvGiftNum, 6);
        sViewsWithIds.put(R.id.tvSendGift, 7);
        sViewsWithIds.put(R.id.rlError, 8);
        sViewsWithIds.put(R.id.progressBar, 9);
        sViewsWithIds.put(R.id.tvRequest, 10);
        sViewsWithIds.put(R.id.empty_rl, 11);
        sViewsWithIds.put(R.id.empty_tv, 12);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * -1L sets every bit, so a fresh instance already counts as having pending bindings.
     */
    private long mDirtyFlags = -1L;

    public BackpackDataBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The array size of 13 is the root slot 0 plus the twelve id slots 1 to 12, so it covers
        // the largest index, 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value counts as dirty, because hasPendingBindings only compares against
            // zero.
            mDirtyFlags = 1L;
        }
        // Schedules executeBindings rather than running it inline.
        requestRebind();
    }

    private BackpackDataBindingImpl(DataBindingComponent bindingComponent, View root,
            @NonNull Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order, which is why the indices
        // jump (11, 12, 2, 1, and so on).
        super(bindingComponent, root, 0, ((RelativeLayout) bindings[11]), ((TextView) bindings[12]), ((GiftIndicatorView) bindings[2]), ((ViewPager) bindings[1]), ((ProgressBar) bindings[9]), ((RelativeLayout) bindings[3]), ((RelativeLayout) bindings[8]), ((TextView) bindings[4]), ((TextView) bindings[6]), ((TextView) bindings[5]), ((TextView) bindings[10]), ((TextView) bindings[7]));
        this.mboundView0 = ((RelativeLayout) bindings[0]);
        // Clears the tag on the root layout, and setRootTag then records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing, and every variable id is reported as accepted.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (localFieldCount is 0), and returning false requests no
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // The layout has no bound expressions; only the dirty flags are cleared.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
