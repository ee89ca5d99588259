/*
 * Binds the share-poster dialog layout for data binding. This includes a Banner with a
 * CircleIndicator, a close icon, a text view and three LinearLayout buttons. No variables exist,
 * so rebinding only clears the dirty flag. The constructor fills eight slots via mapBindings and
 * passes seven to the parent binding in its parameter order. It stores the root ConstraintLayout
 * from slot 0 in mboundView0 and then invalidates. hasPendingBindings reports a non-zero
 * mDirtyFlags until executeBindings clears it.
 */
package com.zy.pelsatec.databinding;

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

import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.zy.pelsatec.R;

public class DialogSharePosterBindingImpl extends DialogSharePosterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers pick the casts below. For example, download_btn in slot 5 is handed over as
        // the first LinearLayout, ahead of guide_indicator in slot 2.
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.guide_indicator, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.textView, 4);
        sViewsWithIds.put(R.id.download_btn, 5);
        sViewsWithIds.put(R.id.ll_wx, 6);
        sViewsWithIds.put(R.id.ll_space, 7);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Starts with all bits set so the binding reads as pending from the start.
     */
    private long mDirtyFlags = -1L;
    public DialogSharePosterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are slot 0 for the root plus the seven ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogSharePosterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Banner) bindings[1]
            , (LinearLayout) bindings[5]
            , (CircleIndicator) bindings[2]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Drops the tag that mapBindings relied on, then setRootTag records this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices with no variables, and requestRebind schedules executeBindings
                // to clear it.
                mDirtyFlags = 0b1L;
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields are registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
