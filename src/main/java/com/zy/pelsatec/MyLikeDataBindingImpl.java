/*
 * Fills MyLikeDataBinding's view fields by mapping the activity_like view tree into a seven-slot
 * array and casting each slot. The layout has no variables or observed fields. So dirtyFlags only
 * records whether invalidateAll ran since the last executeBindings, which clears it without
 * changing any view.
 */
package com.zy.pelsatec;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyLikeDataBindingImpl extends MyLikeDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout boundView0;

    static {
        // There are no included layouts, so mapBindings needs only the id table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must agree with the casts in the private constructor: 1 back button, 2
        // title, 3 switch, 4 empty placeholder, 5 refresh layout and 6 list, with slot 0 the root.
        sViewsWithIds.put(R.id.back_btn, 1);
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.each_like_sw, 3);
        sViewsWithIds.put(R.id.list_null, 4);
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.like_rv, 6);
    }

    public MyLikeDataBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MyLikeDataBindingImpl(final DataBindingComponent bindingComponent, final View root,
                                  final Object[] bindings) {
        // Zero observed local fields are declared, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (Switch) bindings[3], (RecyclerView) bindings[6], (LinearLayout) bindings[4], (SmartRefreshLayout) bindings[5], (AppCompatTextView) bindings[2]);
        this.boundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find the root, and setRootTag then
        // records this binding on the root view so it can be looked up from it.
        this.boundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
