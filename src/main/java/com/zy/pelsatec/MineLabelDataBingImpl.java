/*
 * Binds a ConstraintLayout-rooted layout that holds an included tool bar, an add-item view and a
 * RecyclerView to its parent class's fields. The static tables tell mapBindings where each view
 * lands in a four-slot array, and the constructor casts those slots into fields. dirtyFlags is
 * guarded by the object's lock: invalidateAll sets it, onChangeTitle ORs in a bit when the tool
 * bar changes, and executeBindings clears it before running the tool bar's pending bindings.
 */
package com.zy.pelsatec;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.pelsatec.databinding.ToolBarBinding;
import com.zy.pelsatec.widgets.MineItemView;

public class MineLabelDataBingImpl extends MineLabelDataBing {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * -1 marks every bit dirty until the constructor's invalidateAll sets it to 0x2.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout boundView0;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The root, slot 0, includes the tool_bar layout, and that layout's binding lands in slot
        // 1.
        sIncludes.setIncludes(0, new String[]{"tool_bar"}, new int[]{1}, new int[]{R.layout.tool_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addItemView, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    public MineLabelDataBingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MineLabelDataBingImpl(final DataBindingComponent bindingComponent, final View root,
                                  final Object[] bindings) {
        // The 1 is the number of observed local fields, and the only one is the tool bar binding.
        super(bindingComponent, root, 1, (MineItemView) bindings[2], (RecyclerView) bindings[3], (ToolBarBinding) bindings[1]);
        this.boundView0 = (ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        // Registers title as a child binding, so its changes reach onFieldChange as localFieldId
        // 0.
        setContainedBinding(this.title);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // This check runs outside the lock, and a pending tool bar update counts even when this
        // binding's own flags are 0.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitle((ToolBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitle(ToolBarBinding TitleObj, int fieldId) {
        // Only a whole-object change (BR._all) marks this binding dirty, and any other field id
        // returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Brings the included tool bar up to date in the same pass.
        ViewDataBinding.executeBindingsOn(title);
    }
}
