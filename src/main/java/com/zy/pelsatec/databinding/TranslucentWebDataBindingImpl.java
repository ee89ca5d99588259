/*
 * Concrete data binding for a layout that declares no variables. The two constructors first
 * collect eight id-tagged child views into a nine-slot array through the static id-to-slot table,
 * then pass the views to the superclass by slot index. A single dirty bit records that a rebind is
 * wanted, and executeBindings only clears it because there are no expressions to evaluate. The
 * slot numbers in the table must match the indices cast in the private constructor, or views land
 * in the wrong fields.
 */
package com.zy.pelsatec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.pelsatec.R;

public class TranslucentWebDataBindingImpl extends TranslucentWebDataBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 8 go to the id-tagged views. Slot 0 is reserved for the root, which is why
        // the constructor asks mapBindings for nine slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view, 1);
        sViewsWithIds.put(R.id.frameLayout, 2);
        sViewsWithIds.put(R.id.loadProgress, 3);
        sViewsWithIds.put(R.id.animView, 4);
        sViewsWithIds.put(R.id.netError, 5);
        sViewsWithIds.put(R.id.null_iv, 6);
        sViewsWithIds.put(R.id.null_tv, 7);
        sViewsWithIds.put(R.id.reloadBtn, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TranslucentWebDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the root plus the eight ids in the table. A null sIncludes means no included
        // layouts are expanded.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TranslucentWebDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, so onFieldChange has no field ids to
        // dispatch.
        super(bindingComponent, root, 0
            , (com.tencent.qgame.animplayer.AnimView) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.tencent.qcloud.tuicore.view.RadiusTextView) bindings[8]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared so only setRootTag below leaves a binding reference on the
        // view tree.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs last, after every field is set, so the first scheduled rebind sees a fully
        // built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, mapped to null in the table below, and means a full
                // rebind.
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
        // Any variable id is accepted and ignored because the layout has none.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all this does, and it makes hasPendingBindings report false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
